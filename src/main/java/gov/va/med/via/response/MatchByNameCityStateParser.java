/*
 * Converts a patient-match reply into Patient beans, one caret-delimited patient per line, each
 * with address, home and cell phone, MPI identifiers and age. toPatientArray removes blank replies
 * and "[Data]" marker lines. toPatient maps the fixed positions from its layout comment onto each
 * bean. The result is built as a list and returned directly.
 */
package gov.va.med.via.response;

import gov.va.med.via.databeans.Address;
import gov.va.med.via.databeans.DataBean;
import gov.va.med.via.databeans.Patient;
import gov.va.med.via.databeans.PhoneNum;
import gov.va.med.via.databeans.QueryBean;
import gov.va.med.via.rpc.Timestamp;
import gov.va.med.via.vistalink.command.VistaLinkCommand;

import java.util.ArrayList;
import java.util.List;

public class MatchByNameCityStateParser extends BaseDataBeanParser
{
   @Override
   public List<DataBean> populateDataBeans(String response, QueryBean queryBean, String dfn, String siteId,
                                 String webMethodName, VistaLinkCommand vistaLinkCommand)
   {
      return toPatientArray(response, queryBean, dfn, siteId, webMethodName, vistaLinkCommand);
   }
   
   
   protected List<DataBean> toPatientArray(String response, QueryBean queryBean, String dfn, String siteId, String webMethodName,
	     VistaLinkCommand vistaLinkCommand)
   {
	   List<DataBean> list = new ArrayList<DataBean>();
	   // A reply that is blank or only "[Data]" returns an empty list. This check is
	   // case-sensitive, while the per-line check below ignores case.
	   if(response != null && !response.trim().isEmpty() && !response.trim().equals("[Data]")) {
			// Both "\n" and "\r\n" separate lines. The -1 limit keeps a trailing empty line, which
			// toPatient turns into null and which is then skipped.
			String[] lines = response.split("\\r?\\n",-1);
			for (String line:lines) {
				if (!line.trim().toLowerCase().equals("[data]")) {
					Patient p = toPatient(line,siteId);
					if (p != null) list.add(p);
				}
			}
			return list;
	   } else {
		   return list;
	   }

   }
   private Patient toPatient(String line,String siteId) {
	   // Null comes back for blank lines so that the caller can drop them.
	   if (line == null || line.trim().isEmpty()) return null;
	   /*
       DFN^VA Patient Name^Sex (M/F)^Date of Birth (FM)^SSN^Street Address Line 1^Street Address Line 2^Street Address Line 3^City^State Abbreviation^Zip Code^County Code^Phone^MPI Primary Key^MPI Check Digit^Cell Phone^Age
       	 */
	   final int DFN = 0;
	   final int NAME = 1;
	   final int SEX = 2;
	   final int DATE_OF_BIRTH = 3;
	   final int SSN = 4;
	   final int STREET1 = 5;
	   final int STREET2 = 6;
	   final int STREET3 = 7;
	   final int CITY = 8;
	   final int STATE = 9;
	   final int ZIP = 10;
	   final int COUNTY_CODE = 11;
	   final int PHONE = 12;
	   final int ICN = 13;
	   final int ICN_CHECKSUM = 14;
	   final int CELL_PHONE = 15;
	   final int AGE = 16;
	   // The -1 limit keeps trailing empty fields, so a line ending in "^" still has all its
	   // positions. Indexes up to 16 are read unchecked, so every line is expected to carry all 17
	   // positions.
	   String[] p = line.split("\\^",-1);
	   Patient patient = new Patient();
	   patient.setSiteId(siteId);
	   patient.setLocalPid(p[DFN]);
	   patient.setName(p[NAME]);
	   patient.setGender(p[SEX]);
	   patient.setDob(Timestamp.toUtcString(p[DATE_OF_BIRTH]));
	   patient.setSsn(p[SSN]);
	   Address a = new Address();
	   a.setStreetAddress1(p[STREET1]);
	   a.setStreetAddress2(p[STREET2]);
	   a.setStreetAddress3(p[STREET3]);
	   a.setCity(p[CITY]);
	   a.setState(p[STATE]);
	   a.setCounty(p[COUNTY_CODE]);
	   a.setZipcode(p[ZIP]);
	   patient.setHomeAddress(a);
	   PhoneNum homePhone = new PhoneNum();
	   homePhone.setNumber(p[PHONE]);
	   patient.setHomePhone(homePhone);
	   PhoneNum cellPhone = new PhoneNum();
	   cellPhone.setNumber(p[CELL_PHONE]);
	   patient.setCellPhone(cellPhone);
	   patient.setMpiPid(p[ICN]);
	   patient.setMpiChecksum(p[ICN_CHECKSUM]);
	   // An empty or non-numeric age leaves the age unset without dropping the patient.
	   try {
		   patient.setAge(Integer.parseInt(p[AGE]));
	   } catch(Exception ignore) {

	   }
	   return patient;
   }
}
