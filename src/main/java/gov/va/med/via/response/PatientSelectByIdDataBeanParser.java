package gov.va.med.via.response;

import gov.va.med.via.databeans.DataBean;
import gov.va.med.via.databeans.Fault;
import gov.va.med.via.databeans.HospitalLocation;
import gov.va.med.via.databeans.Patient;
import gov.va.med.via.databeans.QueryBean;
import gov.va.med.via.rpc.RPCStringUtils;
import gov.va.med.via.rpc.Timestamp;
import gov.va.med.via.vistalink.command.VistaLinkCommand;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Parses the Patient List results by Patient Id from the remote procedure call return
 * string. It parses the DFN, name, room/bed information and returns an array of Patient
 * Objects.
 *
 */
public class PatientSelectByIdDataBeanParser extends BaseDataBeanParser {

	/**
	 * Override that calls toPatients to parse patient information
	 * from the return data from the remote procedure call.
	 */
	@Override
	public List<DataBean> populateDataBeans(String response, QueryBean queryBean, String dfn,
			String siteId, String webMethodName, VistaLinkCommand vistaLinkCommand) {
		return Arrays.asList((DataBean[])toPatients(response, queryBean, dfn, siteId, webMethodName, vistaLinkCommand));
	}
	
	/**
	 * For each line of return data (patient information), the Patient TO is set
	 * to contain the Patient Id, name and Hospital Location.  This is added
	 * to a temporary list that is converted to an array to be returned.
	 * @param response
	 * @param queryBean
	 * @param dfn
	 * @param siteId
	 * @param webMethodName
	 * @param vistaLinkCommand
	 * @return if successful the Patient[]
	 */
	protected Patient[] toPatients(String response, QueryBean queryBean, String dfn, String siteId, String webMethodName, VistaLinkCommand vistaLinkCommand) {
		// The patient is created up front so the else branch can use it to carry the fault.
		List<Patient> responseArray = new ArrayList<Patient>();
		Patient patient = new Patient();		
		
		// A null or empty response, or one containing either "no data" text, yields one Patient
		// holding a fault rather than an empty array.
		if (response != null && !response.equals("") && !response.contains("No appointments") && !response.contains("No patients found")) {
			// Line endings are normalised so the CRLF split below sees consistent separators.
			response = RPCStringUtils.replaceEndofLineCharacters(response);
			String[] lines = RPCStringUtils.split(response, "\r\n");
			lines = RPCStringUtils.trimArray(lines);
			for (int i=0; i < lines.length; i++) {
				String[] fields = RPCStringUtils.split(lines[i], "^");
				patient = new Patient();
				// Every line is read as at least pid^name.
				patient.setLocalPid(fields[0]);
				patient.setName(fields[1]);
				// Only the ward and clinic methods fill a location. Other methods get pid and name
				// only.
				if (("TbiSvc.getPatientsByWard".equals(webMethodName))
						|| ("EmrSvc.getPatientsByWard".equals(webMethodName))
						|| ("TbiSvc.getPatientsByClinic".equals(webMethodName))
						|| ("EmrSvc.getPatientsByClinic".equals(webMethodName))) {
					if (fields.length > 2 && !fields[2].equals("")) {
						// For wards, piece 3 is read as room-bed; for example "201-A" gives room
						// 201 and bed A.
						String[] parts = RPCStringUtils.split(fields[2], "-");
						HospitalLocation location = new HospitalLocation();
						if (("TbiSvc.getPatientsByWard".equals(webMethodName))
								|| ("EmrSvc.getPatientsByWard".equals(webMethodName))) {
							location.setRoom(parts[0]);
							location.setBed(parts.length > 1 ? parts[1] : null);
							patient.setInpatient(new Boolean(true));
						}
						if (("TbiSvc.getPatientsByClinic".equals(webMethodName))
								|| ("EmrSvc.getPatientsByClinic".equals(webMethodName))) {
							// For clinics, piece 3 is the location id, piece 4 the appointment
							// time and piece 9 the clinic name. A missing or empty piece becomes
							// null.
							location.setId(fields[2]);
							location.setName(fields.length > 8 && !fields[8].equals("") ? fields[8] : null);
							location.setAppointmentTimestamp(fields.length > 3 && !fields[3].equals("") ? Timestamp.toUtcString(fields[3]) : null);
							patient.setInpatient(new Boolean(false));
						}
						patient.setLocation(location);
					}
				}
				responseArray.add(patient);
			}
			
		} else {
			patient.setFault(new Fault("Cannot retrieve patients using the Id provided"));
			responseArray.add(patient);
		}
		
		return responseArray.toArray(new Patient[0]);
	}	
}
