package gov.va.med.via.response;

import gov.va.med.via.databeans.DataBean;
import gov.va.med.via.databeans.Fault;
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
 * Parses the Request RPC Return String parses the results from the remote procedure call.
 * String into a Patient[] object.
 * 
 *
 */
public class PatientSelectDataBeanParser extends BaseDataBeanParser {

	/**
	 * One line is return per Patient, to populate patients it calls the 
	 * toPatients method.
	 */
	@Override
	public List<DataBean> populateDataBeans(String response, QueryBean queryBean, String dfn,
			String siteId, String webMethodName, VistaLinkCommand vistaLinkCommand) {
		return Arrays.asList((DataBean[])toPatients(response, queryBean, dfn, siteId, vistaLinkCommand, webMethodName));
	}
	
	/**
	 * This method creates the Patient[] object by looping through the lines that are returned.
	 * For each line the toPatient method is used to populate the data bean. Then several
	 * delegate methods are used to further break out the information. Delegate methods address
	 * all ICN information associated with the Patient and then builds it.
	 * 
	 * @param response
	 * @param queryBean
	 * @param dfn
	 * @param siteId
	 * @param vistaLinkCommand
	 * @param webMethodName
	 * @return if successful a Patient[]
	 */
	protected Patient[] toPatients(String response, QueryBean queryBean, String dfn, String siteId, VistaLinkCommand vistaLinkCommand, String webMethodName) {
		// An empty response gives an empty array. The response must not be null.
		if (response.equals(""))
			return new Patient[0];
		
		response = RPCStringUtils.replaceEndofLineCharacters(response);
		String[] lines = RPCStringUtils.split(response, "\r\n");
		ArrayList<Patient> lst = new ArrayList<Patient>(lines.length);
		for (int i=0; i<lines.length; ++i) {
			// Blank lines are skipped and produce no Patient.
			if (!lines[i].equals("")) {
				Patient patient = toPatient(lines[i], queryBean, dfn, siteId, vistaLinkCommand);
			
				// Delegates run only for lines that parsed without a fault. A faulted patient is
				// still added so the caller sees the error.
				if (!patient.hasErrors()) {
					//Delegates
					PatientDelegate patientDelegate = new PatientDelegate(queryBean, siteId, vistaLinkCommand);
					patientDelegate.addPatientIdInfo(patient);
					patientDelegate.addActiveInsurance(patient);
					patientDelegate.addDeceasedDate(patient);
					patientDelegate.addSCListerNodeMPI(patient,siteId);
					patientDelegate.addConfidentiality(patient);
					patientDelegate.addPatientFlags(patient);
					patientDelegate.addTeam(patient);
					patientDelegate.addNeedsMeansTest(patient);
					patientDelegate.addSiteIds(patient, siteId);
					
					PatientDemographicsDelegate patientDemoDelegate = new PatientDemographicsDelegate(queryBean, siteId, vistaLinkCommand);
					patientDemoDelegate.addDemographics(patient);
					// Home data is added only for these two web methods.
					if (("EmrSvc.getDemographics".equals(webMethodName))
							|| ("FixThePhonesService.getDemographics".equals(webMethodName))) {
						patientDemoDelegate.addHomeData(patient);
					}
				}
				
				lst.add(patient);
			}
		}
		
		return lst.toArray(new Patient[0]);
	}
	
		
	//**** NOTE - REVIEW AND VALIDATE ADDITIONAL DATA FOR PATIENT ****
	protected Patient toPatient(String response, QueryBean queryBean, String dfn, String siteId, VistaLinkCommand vistaLinkCommand) {
		Patient patient = new Patient();
		
		if (response.equals(""))
			return patient;
		
		response = RPCStringUtils.replaceEndofLineCharacters(response);
		String[] fields = RPCStringUtils.split(response, "^");
		
		// A first piece of "-1" marks an error line, and piece 6 holds the message used as the
		// fault.
		if (!fields[0].equals("-1")) {
			patient.setName(fields[0]);
			patient.setGender(fields[1]);	
			patient.setDob(DateUtils.trimTime(Timestamp.toUtcString(fields[2])));
			patient.setSsn(fields[3]);
			// The local pid comes from the dfn argument, not from the response.
			patient.setLocalPid(dfn);
			// Inpatient defaults to false and becomes true only when a location is present below.
			patient.setInpatient(false);
			patient.setHasInsurance(false);
			
			// A location is built only when both its id and name are present.
			if (!RPCStringUtils.isEmpty(fields[4]) &&
					!RPCStringUtils.isEmpty(fields[5])) {
				HospitalLocation hl = new HospitalLocation();
				hl.setId(fields[4]);
				hl.setName(fields[5]);
				hl.setRoom(fields[6]);
				//parent_site is ien
				if(!RPCStringUtils.isEmpty(fields[15])) {
					// The specialty carries only the IEN as its key, with an empty value.
					KeyValuePair kvp = new KeyValuePair(fields[15],"");
					hl.setSpecialty(kvp);
				}
				patient.setLocation(hl);
				patient.setInpatient(true);
			}
			
			patient.setCwad(fields[7]);
			patient.setRestricted(fields[8].equals("1"));
			if (!RPCStringUtils.isEmpty(fields[9])) {
				patient.setAdmitTimestamp(Timestamp.toUtcString(fields[9]));
			}
			patient.setServiceConnected(fields[11].equals("1"));
			// An empty or non-numeric SC percent becomes 0, whereas a bad age below is left unset.
			if (!RPCStringUtils.isEmpty(fields[12]) && RPCStringUtils.isNumeric(fields[12])) {
				patient.setScPercent(new Integer(fields[12]));
			} else {
				patient.setScPercent(new Integer(0));
			}

			patient.setMpiPid(fields[13]);
			if (!RPCStringUtils.isEmpty(fields[14]) && RPCStringUtils.isNumeric(fields[14])) {
				patient.setAge(new Integer(fields[14]));
			}

			ArrayList<String> sites = new ArrayList<String>();
			sites.add(siteId);
			// The Vista locations list holds only the site that answered.
			patient.setVistaLocations(sites.toArray(new String[0]));
		} else {
			patient.setFault(new Fault(fields[5]));
		}
		
		return patient;
	}	
}
