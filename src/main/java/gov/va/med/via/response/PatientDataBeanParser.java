/*
 * Turns a patient lookup reply into Patient beans, one per non-blank line. toPatients splits the
 * reply into lines and hands each one to toPatient, which maps caret fields by position. The local
 * id comes from the dfn argument, not the line. The site list holds only the request's siteId.
 */
package gov.va.med.via.response;

import gov.va.med.via.databeans.DataBean;
import gov.va.med.via.databeans.HospitalLocation;
import gov.va.med.via.databeans.Patient;
import gov.va.med.via.databeans.QueryBean;
import gov.va.med.via.rpc.DateUtils;
import gov.va.med.via.rpc.KeyValuePair;
import gov.va.med.via.rpc.RPCStringUtils;
import gov.va.med.via.rpc.Timestamp;
import gov.va.med.via.vistalink.command.VistaLinkCommand;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Patient LookupDataBeanParser
 * 
 */
public class PatientDataBeanParser extends BaseDataBeanParser {

	@Override
	public List<DataBean> populateDataBeans(String response, QueryBean queryBean, String dfn, String siteId,
			String webMethodName, VistaLinkCommand vistaLinkCommand) {

		return Arrays.asList((DataBean[]) toPatients(response, queryBean, dfn, siteId, vistaLinkCommand));
	}

	protected Patient[] toPatients(String response, QueryBean queryBean, String dfn, String siteId,
			VistaLinkCommand vistaLinkCommand) {

		// An empty reply gives an empty array before any splitting.
		if (response.equals(""))
			return new Patient[0];

		response = RPCStringUtils.replaceEndofLineCharacters(response);
		String[] lines = RPCStringUtils.split(response, "\r\n");
		ArrayList<Patient> lst = new ArrayList<Patient>(lines.length);

		for (int i = 0; i < lines.length; i++) {
			if (!lines[i].equals("")) {
				Patient p = toPatient(lines[i], queryBean, dfn, siteId, vistaLinkCommand);
				if (p != null)
					lst.add(p);
			}
		}
		return lst.toArray(new Patient[lst.size()]);
	}

	/**
	 * Parses one caret-delimited patient line. The patient DOB is returned in
	 * UTC format.
	 * 
	 * @param response
	 * @param queryBean
	 * @param dfn
	 * @param siteId
	 * @param vistaLinkCommand
	 * @return the parsed patient
	 */

	protected Patient toPatient(String response, QueryBean queryBean, String dfn, String siteId,
			VistaLinkCommand vistaLinkCommand) {

		if (response.equals(""))
			return new Patient();

		response = RPCStringUtils.replaceEndofLineCharacters(response);
		// Field 14 is always read, so the line needs at least 15 fields, and 16 when a location is
		// present.
		String[] flds = RPCStringUtils.split(response, "^");
		Patient patient = new Patient();
		patient.setName(flds[0]);
		patient.setGender(flds[1]);
		// Field 2 is converted to a UTC string and its time part trimmed, leaving only the date of
		// birth.
		patient.setDob(DateUtils.trimTime(Timestamp.toUtcString(flds[2])));
		patient.setSsn(flds[3]);
		patient.setLocalPid(dfn);
		// Location id and name both present mark the patient as an inpatient; the room is field 6,
		// and the specialty, when non-empty, is field 15 paired with an empty value.
		if (!"".equals(flds[4]) && !"".equals(flds[5])) {
			HospitalLocation hl = new HospitalLocation();
			hl.setId(flds[4]);
			hl.setName(flds[5]);
			hl.setRoom(flds[6]);
			if (!"".equals(flds[15])) {
				hl.setSpecialty(new KeyValuePair(flds[15], ""));
			}

			patient.setLocation(hl);
			patient.setInpatient(true);
		}
		patient.setCwad(flds[7]);
		// Fields 8 and 11 are flags set only on an exact "1"; any other value leaves the bean's
		// default.
		if (flds[8].equals("1")) {
			patient.setRestricted(true);
		}
		if (flds[9] != "") {
		}
		if (flds[11].equals("1")) {
			patient.setServiceConnected(true);
		}
		if (flds[12] != "") {
		}
		patient.setMpiPid((flds[13]));
		if (!RPCStringUtils.isEmpty(flds[14])) {
		}

		patient.setVistaLocations(getSiteIDs(patient.getLocalPid(), siteId, queryBean, vistaLinkCommand));
		return patient;
	}

	/**
	 * Returns a one-element array holding the siteId passed in.
	 */
	private String[] getSiteIDs(String dfn, String siteId, QueryBean queryBean, VistaLinkCommand vistaLinkCommand) {
		ArrayList<String> result = new ArrayList<String>();
		result.add(siteId);
		return result.toArray(new String[0]);

	}
}
