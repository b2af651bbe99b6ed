/*
 * Turns the fourth line of a patient-associates reply into one PatientAssociate per filled contact
 * slot. After the first field, that line holds seven slots in the order of associationList. The
 * first five slots use nine fields, and the two guardian slots use eight. A slot whose name field
 * is empty is skipped by jumping over its width. A null or empty reply, or one with three or fewer
 * lines, yields a single bean carrying a Fault.
 */
package gov.va.med.via.response;

import gov.va.med.via.databeans.Address;
import gov.va.med.via.databeans.DataBean;
import gov.va.med.via.databeans.Fault;
import gov.va.med.via.databeans.PatientAssociate;
import gov.va.med.via.databeans.PhoneNum;
import gov.va.med.via.databeans.QueryBean;
import gov.va.med.via.rpc.RPCStringUtils;
import gov.va.med.via.rpc.site.SiteException;
import gov.va.med.via.rpc.site.SiteTable;
import gov.va.med.via.vistalink.command.VistaLinkCommand;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PatientAssociatesParser extends BaseDataBeanParser {

	@Override
	public List<DataBean> populateDataBeans(String response, QueryBean queryBean, String dfn, String siteId,
			String webMethodName, VistaLinkCommand vistaLinkCommand) {

		return Arrays.asList((DataBean[]) toPatientAssociates(response, queryBean, dfn, siteId, webMethodName,
				vistaLinkCommand));
    }

    protected PatientAssociate[] toPatientAssociates(String response, QueryBean queryBean, String dfn, String siteId, String webMethodName, VistaLinkCommand vistaLinkCommand)
    {
		List<PatientAssociate> responseArray = new ArrayList<PatientAssociate>();
		PatientAssociate patientAssociate = new PatientAssociate();
		// Slot labels by position; counter runs from 1 to 7 and picks the label at counter-1.
		String [] associationList = {"Primary NOK", "Secondary NOK", "Primary Emergency Contact", "Secondary Emergency Contact", "Designee", "VA Guardian", "Civil Guardian"};

		if (response == null || response.equals("")) {
			patientAssociate.setFault(new Fault("Cannot retrieve the patient associates using the information provided."));
        }
        else {
            response = RPCStringUtils.replaceEndofLineCharacters(response);
            String[] lines = RPCStringUtils.split(response, "\r\n");

            if (lines.length > 3) {
            	String siteName = "";
                try {
	    			siteName = SiteTable.getInstance().getSiteName(siteId);
    			} catch (SiteException e) {
    				// ignore, we simply won't set the facility name if there is an error
    			}

                String[] flds = RPCStringUtils.split(lines[3], "^");
                int counter = 1;
            	int index = 1;

            	// The walk reads up to index 61 (1 + 5×9 + 2×8 = 62 fields), so line four must
            	// have that many fields.
            	while (counter < 8) {
            		// Slot presence is judged by its name field alone; each index++ below consumes
            		// one field in slot order.
            		if (!RPCStringUtils.isNullOrEmpty(flds[index])) {
            			patientAssociate = new PatientAssociate();
            			patientAssociate.setAssociate(associationList[counter-1]);
	                	patientAssociate.setFacilityName(siteName);
	                	patientAssociate.setName(flds[index++]);
	                	patientAssociate.setRelationshipToPatient(flds[index++]);

	                	Address address = new Address();
	                	address.setStreetAddress1(flds[index++]);
	                	address.setStreetAddress2(flds[index++]);
	                	if (counter < 6)
	                		address.setStreetAddress3(flds[index++]);
	                	address.setCity(flds[index++]);
	                	address.setState(flds[index++]);
	                	address.setZipcode(flds[index++]);
	                	patientAssociate.setHomeAddress(address);

	                	String phoneNumberRetrieved = flds[index++];
	                	if (!RPCStringUtils.isNullOrEmpty(phoneNumberRetrieved)) {
		                	StringBuffer validPhone = new StringBuffer();
		                	// Only digits are kept, and exactly ten form a phone: "(202) 555-0100"
		                	// gives area 202, exchange 555, number 0100. Any other length leaves
		                	// no home phone.
		                	for (int i = 0; i < phoneNumberRetrieved.length(); i++) {
		                        if (Character.isDigit(phoneNumberRetrieved.charAt(i))) {
		                        	validPhone.append(phoneNumberRetrieved.charAt(i));
		                        }
		                    }
		                	if (validPhone.length() == 10) {
			                	PhoneNum phoneNumber = new PhoneNum();
			                	phoneNumber.setAreaCode(validPhone.substring(0,3));
			                	phoneNumber.setExchange(validPhone.substring(3,6));
			                	phoneNumber.setNumber(validPhone.substring(6,10));
			                	patientAssociate.setHomePhone(phoneNumber);
		                	}
	                	}
	                	counter++;
	                    responseArray.add(patientAssociate);
            		} else {
            	    	if (counter < 6)
                    		index = index + 9;
                    	else
                    		index = index + 8; // guardian entries have no third street address line
            			counter++;
            		}
                	// Clearing the variable after each slot stops the add below from repeating the
                	// last associate; if every slot is empty the result is an empty array.
                	patientAssociate = null;
            	}
            }
            else {
            	patientAssociate.setFault(new Fault("Cannot retrieve the patient associates using the information provided."));
            }
        }

		// Reached with a non-null bean only on the fault paths.
		if (patientAssociate != null)
			responseArray.add(patientAssociate);

        return responseArray.toArray(new PatientAssociate[]{});
    }

}
