/*
 * Looks up patients by SSN in the MPI over HL7 rather than through the VistA read service. The SSN
 * from the query bean's criteria is first reduced to digits. The MPI data source is taken from
 * site "500" in the site table. A match request is then built, sent over an MpiConnection, and the
 * HL7 reply is parsed into the patients for that SSN.
 */
package gov.va.med.via.webservices.delegate;

import gov.va.med.via.databeans.Patient;
import gov.va.med.via.databeans.QueryBean;
import gov.va.med.via.dto.common.PatientArray;
import gov.va.med.via.hl7.mpi.MpiConnection;
import gov.va.med.via.hl7.mpi.PatientMatchesRequest;
import gov.va.med.via.hl7.mpi.PatientMatchesResponse;
import gov.va.med.via.rpc.site.DataSource;
import gov.va.med.via.rpc.site.Site;
import gov.va.med.via.rpc.site.SiteTable;
import gov.va.med.via.service.BaseServiceImpl;

public class MpiLookupDelegate extends BaseServiceImpl
{
	public static final boolean DEBUG = false;
	
	public PatientArray mpiLookup (QueryBean queryBean, String webMethodName)
	{
		String ssn = queryBean.getCriteria();
		ssn = removeNonNumericCharactersFromSSN(ssn);
		
		// get MPI data source
		Site site = SiteTable.getInstance().getSite("500");
		DataSource ds = site.getDataSourceByModality("MPI");
		
		MpiConnection conn = null;
		
		try
		{
			PatientMatchesRequest patientMatchesRequest = new PatientMatchesRequest();
			String request = patientMatchesRequest.buildMatchSsnRequest(ssn);
			conn = new MpiConnection(ds);
			// Any failure in connecting, querying or parsing is rethrown as a RuntimeException.
			// The finally block disconnects only if the connection object was created.
			conn.connect();
			String response = conn.query(request);
			String rawMsg = patientMatchesRequest.extractHL7Message(response);
			PatientMatchesResponse hl7 = new PatientMatchesResponse(rawMsg);
			Patient[] matches = hl7.getPatientsForSSN(ssn);
			return new PatientArray(matches);
		}
		catch (Exception e)
		{
			throw new RuntimeException(e);
		}
		finally
		{
			if(conn != null)
				conn.disconnect();
		}
	}
	
	/**
	 * Strips non-numeric characters from the SSN.
	 * @param ssn	the SSN as entered
	 * @return	the SSN holding only digits
	 */
	public String removeNonNumericCharactersFromSSN(String ssn)
	{
		// The ssn must be non-null, since toCharArray would throw on null. Only the characters 0
		// to 9 are kept, in order, so "123-45-6789" becomes "123456789". The capacity of 9 is only
		// a starting size, and longer input still grows the builder.
		StringBuilder result = new StringBuilder(9);
		
		char[] characters = ssn.toCharArray();
		// get acceptable characters
		String acceptableCharacterValues = "0123456789";
		for(char c : characters)
		{
			// if is numeric, then add to result
			if(acceptableCharacterValues.indexOf(c) != -1)
			{
				if(!Character.isDigit(c))
					continue;
				try
				{
					Integer.parseInt(""+c);
				}
				catch(Exception e)
				{
					continue;
				}
				result.append(c); 
			}
		}
		return result.toString();
	}
	
}
