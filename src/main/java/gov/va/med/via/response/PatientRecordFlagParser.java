package gov.va.med.via.response;

import gov.va.med.via.databeans.DataBean;
import gov.va.med.via.databeans.PatientRecordFlag;
import gov.va.med.via.databeans.QueryBean;
import gov.va.med.via.util.StringUtil;
import gov.va.med.via.util.VistaTimestamp;
import gov.va.med.via.vistalink.command.VistaLinkCommand;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Parses patient record flag lines. The noteIEN must be set before parsing, and it is stamped on
 * every flag produced.
 */
public class PatientRecordFlagParser extends BaseDataBeanParser {	

	private String noteIEN;
	
	/**
	 * Implementation of IDataBeanParser.populateDataBeans using PatientRecordFlags.
	 */
	@Override
	public List<DataBean> populateDataBeans(String response, QueryBean queryBean, String dfn,
			String siteId, String webMethodName, VistaLinkCommand vistaLinkCommand) {
		PatientRecordFlag[] patientRecordFlags = toPatientRecordFlags(response);
		if (patientRecordFlags == null)
			return Collections.emptyList();

		return Arrays.asList((DataBean[]) patientRecordFlags);
	}

	/**
	 * Parses the response lines to provide an array of PatientRecordFlags containing
	 * the flag name, id, action name, action id and action date.
	 * @param response
	 * @return the PatientRecordFlags
	 */
	public PatientRecordFlag[] toPatientRecordFlags(String response) {
		// This check runs before the empty test, so even an empty response fails if noteIEN is
		// unset.
		if(noteIEN == null)
			throw new IllegalStateException("The noteIEN attribute of the PatientRecordFlagParser must be set prior to invoking this method");
		
		if (StringUtil.isEmpty(response))
			return null;
		
		String[] lines = StringUtil.split(response, "\r\n");
		lines = StringUtil.trimArray(lines);
		
		// The array is sized to the line count. A line with fewer than five pieces leaves a null
		// slot, so callers can receive nulls inside the array.
		PatientRecordFlag[] patientRecordFlags = new PatientRecordFlag[lines.length];
		for (int i = 0; i < lines.length; ++i) {
			patientRecordFlags[i] = toPatientRecordFlag(lines[i]);
			if (patientRecordFlags[i] != null)
				patientRecordFlags[i].setNoteId(noteIEN);
		}
		
		return patientRecordFlags;
	}
	
	/**
	 * The response line contains distinct pieces of PRF information delimited by
	 * '^'. The relevant items are parsed and returned in a PatientRecordfFlag TO.
	 * @param line
	 * @return the PatientRecordFlag
	 */
	public PatientRecordFlag toPatientRecordFlag(String line) {
		/*
			There are 5 pieces of information to be returned:
				PRF Name
				PRF Id
				Action Name
				Action Id
				Action Date	
				
				In the following example line the flag Name is "TEST FLAG", flag Id is "370", action name is "ASSIGN NEW FLAG",
				action Id is "2", and action date is Sept 22, 2014 at 10:25 AM in FM format.  
					
				TEST FLAG^370^ASSIGN NEW FLAG^2^3140922.1025
		 */
		
		String[] flds = StringUtil.split(line, "^");
		
		// Pieces after the fifth are ignored.
		if (flds.length < 5)		// we need at least 5 pieces;
			return null;
	
		PatientRecordFlag result = new PatientRecordFlag();
		// Piece 2 is the id and piece 1 the name, as in the example above.
		result.setId(flds[1]);
		result.setName(flds[0]);
		result.setActionId(flds[3]);
		result.setActionName(flds[2]);
		// Piece 5 is a FileMan date-time such as 3140922.1025 and is stored as a UTC string.
		result.setActionTimestamp(VistaTimestamp.toUtcString(flds[4]));
			
		return result;
	}
	
	public String getNoteIEN() {
		return noteIEN;
	}

	public void setNoteIEN(String noteIEN) {
		this.noteIEN = noteIEN;
	}

}
