package gov.va.med.via.response;

import gov.va.med.via.databeans.Author;
import gov.va.med.via.databeans.DataBean;
import gov.va.med.via.databeans.ObservationType;
import gov.va.med.via.databeans.Problem;
import gov.va.med.via.databeans.QueryBean;
import gov.va.med.via.databeans.SiteId;
import gov.va.med.via.rpc.RPCStringUtils;
import gov.va.med.via.rpc.Timestamp;
import gov.va.med.via.rpc.site.SiteException;
import gov.va.med.via.rpc.site.SiteTable;
import gov.va.med.via.vistalink.command.VistaLinkCommand;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Parses the Problem List result from the RPC return string.
 * It returns an array of Problems.
 *
 */
public class ProblemListDataBeanParser extends BaseDataBeanParser {

	/**
	 * Override that fires toProblemList to parse the return RPC String.
	 */
	@Override
	public List<DataBean> populateDataBeans(String response, QueryBean queryBean,
			String dfn, String siteId, String webMethodName, VistaLinkCommand vistaLinkCommand) {
		return Arrays.asList((DataBean[])toProblemList(response, queryBean, dfn, siteId, vistaLinkCommand));
	}
	
	/**
	 * For each problem data line from the return RPC String an array of Problems
	 * is created.  Further details for each problem are contained in each following
	 * line until the next problem data line is received.
	 * @param response
	 * @param queryBean
	 * @param dfn
	 * @param siteId
	 * @param vistaLinkCommand
	 * @return the parsed Problems
	 */
	protected Problem[] toProblemList(String response, QueryBean queryBean, String dfn, String siteId, VistaLinkCommand vistaLinkCommand){
		// A null or empty response gives an empty array.
		if (RPCStringUtils.isNullOrEmpty(response))
			return new Problem[0];
		
		response = RPCStringUtils.replaceEndofLineCharacters(response);
		String[] lines = RPCStringUtils.split(response, "\r\n");
		lines = RPCStringUtils.trimArray(lines);

		List<Problem> responseArray = new ArrayList<Problem>();
		Problem problem = null;
		// Each line is "n^value". Field 1 starts a new problem, and fields 2 to 8 apply to the
		// current one. A value containing '^' fails the length-2 checks and is ignored.
		for (int i = 0; i < lines.length; i++) {
			
			// skip the line if it's empty
			if ("".equals(lines[i]))
				continue;
	        
			String[] fields = RPCStringUtils.split(lines[i], "^");

			// skip the lines if they don't have a field number
			int fieldNumber = 0;
			// Lines whose first piece is not an integer are skipped.
			try {
				fieldNumber = new Integer(fields[0]);
			} catch (NumberFormatException e) {
				continue;
			}
			
			switch (fieldNumber) {
				case 1:
					// Starting a new problem finishes the previous one. The trailing newline is
					// cut from each accumulated text (for example "a\nb\n" becomes "a\nb") before
					// the problem is added.
					if (problem != null) {
						if (problem.getProviderNarrative() != null)
							problem.setProviderNarrative(RPCStringUtils.CSubstring(problem.getProviderNarrative(),0,problem.getProviderNarrative().length() - 1));
						
						if (problem.getNoteNarratives() != null)
							problem.setNoteNarratives(RPCStringUtils.CSubstring(problem.getNoteNarratives(),0,problem.getNoteNarratives().length() - 1));

						if (problem.getExposures() != null)
							problem.setExposures(RPCStringUtils.CSubstring(problem.getExposures(),0,problem.getExposures().length() - 1));
						
						responseArray.add(problem);
					}
					problem = new Problem();
					problem.setType(new ObservationType("", "Problems and Diagnoses", "Problem"));
					// A value in "a;b" form supplies both SiteId values. A single value is paired
					// with siteId. An empty value looks the name up in SiteTable, and if that
					// lookup fails the facility stays unset.
					if (fields.length == 2) {
						String[] parts = RPCStringUtils.split(fields[1], ";");
						if (parts.length == 2) {
							problem.setFacility(new SiteId(parts[1],parts[0],"",""));
						} else if (!fields[1].isEmpty()) {
							problem.setFacility(new SiteId(siteId,fields[1],"",""));
						} else {
							try {
								problem.setFacility(new SiteId(siteId,SiteTable.getInstance().getSiteName(siteId),"",""));
							} catch (SiteException e) {
								// site name lookup failed, leave the facility unset
							}
						}
					}
					break;
					
				// Fields 2 to 8 assume a field 1 line has already created the problem.
				case 2:
					// Status
					problem.setStatus(fields.length == 2 ? fields[1] : null);
					break;
					
				// Repeated lines are appended, each with a trailing newline that is removed when
				// the problem is finished.
				case 3:
					// Provider Narrative
					if (fields.length == 2)
						problem.setProviderNarrative(problem.getProviderNarrative() != null ?
								problem.getProviderNarrative().concat(fields[1] + '\n'): fields[1] + '\n');
					break;
					
				case 4:
					// Problem Onset Date
					problem.setOnsetDate(fields.length == 2 ? Timestamp.toUtcFromRdv(fields[1]) : null);
					break;
					
				case 5:
					// Date of Last Update
					try {
						// A date that fails to parse is swallowed, and the last-modified date
						// keeps its previous value.
						problem.setLastModifiedDate(fields.length == 2 ? Timestamp.toUtcFromRdv(fields[1]) : null );
					} catch (Exception ignore) {
						
					}
					break;
					
				case 6:
					// Author
					if (fields.length == 2)
						problem.setObserver(new Author("", fields[1], ""));
					break;
					
				case 7:
					// Note Narrative (more than one may exist)
					if (fields.length == 2)
						problem.setNoteNarratives(problem.getNoteNarratives() != null ? problem.getNoteNarratives().concat(fields[1] + '\n') : fields[1] + '\n');
					break;
					
				case 8:
					// Exposure (more than one may exist)
					if (fields.length == 2)
						problem.setExposures(problem.getExposures() != null ? problem.getExposures().concat(fields[1] + '\n') : fields[1] + '\n');
					break;
					
				// Unknown field numbers are ignored.
				default:
					
					break;
			}
		}
		
		// add the last problem to the array
		if (problem != null) {
			if (problem.getProviderNarrative() != null)
				problem.setProviderNarrative(RPCStringUtils.CSubstring(problem.getProviderNarrative(),0,problem.getProviderNarrative().length() - 1));
			
			if (problem.getNoteNarratives() != null)
				problem.setNoteNarratives(RPCStringUtils.CSubstring(problem.getNoteNarratives(),0,problem.getNoteNarratives().length() - 1));

			if (problem.getExposures() != null)
				problem.setExposures(RPCStringUtils.CSubstring(problem.getExposures(),0,problem.getExposures().length() - 1));

			responseArray.add(problem);
		}

		return responseArray.toArray(new Problem[0]);
	}
}
