/*
 * Builds a patient's address, phones and related demographic values from a VistA site. Both public
 * methods call getDemographics. It runs an SC LISTER name search, picks the line whose id and name
 * match the patient, and resolves race, marital status, state and optionally county through
 * further SC LISTER lookups by numeric id. It then reads the veteran flag from ORWPT ID INFO.
 * Along the way it writes ethnicity, marital status and veteran directly to the patient, and it
 * returns a map keyed by this delegate's site id holding at most one DemographicSet.
 * addDemographics stores that map, while addHomeData copies the first address and the home phone
 * onto the patient.
 */
package gov.va.med.via.response;

import gov.va.med.via.databeans.Address;
import gov.va.med.via.databeans.DemographicSet;
import gov.va.med.via.databeans.Patient;
import gov.va.med.via.databeans.PhoneNum;
import gov.va.med.via.databeans.QueryBean;
import gov.va.med.via.rpc.RPCStringUtils;
import gov.va.med.via.rpc.RPCUtils;
import gov.va.med.via.vistalink.command.VistaLinkCommand;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * Retrieves the demographics for the patient.
 */
public class PatientDemographicsDelegate {

    private QueryBean queryBean;
    private String siteId;
    private VistaLinkCommand vistaLinkCommand;

    public PatientDemographicsDelegate(QueryBean queryBean, String siteId, VistaLinkCommand vistaLinkCommand) {
        this.queryBean = queryBean;
        this.siteId = siteId;
        this.vistaLinkCommand = vistaLinkCommand;
    }

    public void addDemographics(Patient patient) {
        if (patient.getLocalPid() == null) {
            return;
        }

        // Passing false keeps the county as the raw value from the patient record instead of
        // looking up its name.
        HashMap<String, DemographicSet> demographicsMap = getDemographics(patient, false);
        patient.setDemographics(demographicsMap);
    }

    public void addHomeData(Patient patient) {
        if (patient.getLocalPid() == null) {
            return;
        }

        // Passing true resolves the county to its name before the address is copied onto the
        // patient.
        HashMap<String, DemographicSet> demographicsMap = getDemographics(patient, true);

        // The map is keyed by site id and holds at most one set, so this loop runs once or not at
        // all; an empty map leaves home address and phone untouched.
        for (Iterator<String> i = demographicsMap.keySet().iterator(); i.hasNext();) {
            String tag = i.next();
            DemographicSet demographicsBean = demographicsMap.get(tag);

            // Each set is built with exactly one address, so index 0 is that address.
            Address homeAddress = demographicsBean.getAddresses().get(0);
            patient.setHomeAddress(homeAddress);

            List<PhoneNum> phoneList = demographicsBean.getPhones();

            // A home phone entry is always present in a set, so a match always sets the home
            // phone, even when its number pieces are unset.
            for (PhoneNum phone : phoneList) {
                if ("Home Phone".equals((phone.getDescription()))) {
                    patient.setHomePhone(phone);
                }
            }
        }
    }

    /**
     * Perform query to the selected vista Site to retrieve the demographic data.
     */
    private HashMap<String, DemographicSet> getDemographics(Patient patient, boolean useCountyName) {
        if (patient.getLocalPid() == null) {
            return null;
        }

        HashMap<String, DemographicSet> demographicsMap = new
                HashMap<String, DemographicSet>();

        //  SC LISTER
        //	.01 	Name
        //	.06 	Race
        //	.05 	Marital Status
        //	.111 	Street Address Line 1
        //	.112 	Street Address Line 2
        //	.114 	City
        //	.115 	State
        //	.116 	Zip Code
        //	.117 	County
        //	.131 	Phone Number [RESIDENCE]
        //	.132 	Phone Number [WORK]
        List<Object> params = new ArrayList<Object>();

        // Reply lines come back as id followed by these fields in the listed order, so index 1 is
        // the name and indexes 2 through 11 are the fields after it.
        HashMap<Object, Object> hashMap = new HashMap<Object, Object>();
        hashMap.put("FILE", 2);
        hashMap.put("FIELDS", ".01;.06;.05;.111;.112;.114;.115;.116;.117;.131;.132");
        hashMap.put("FLAGS", "IP");
        // The search uses the "B" cross-reference by patient name, so the reply can hold several
        // patients sharing a name.
        hashMap.put("FROM", RPCUtils.adjustForNameSearch(patient.getName()));
        hashMap.put("PART", patient.getName());
        hashMap.put("XREF", "B");
        params.add(hashMap);

        String scResponse = vistaLinkCommand.executeRpc("SC LISTER", params);
        scResponse = RPCStringUtils.replaceEndofLineCharacters(scResponse);

        String[] sclines = RPCStringUtils.split(scResponse, "\r\n");

        for (int j = 0; j < sclines.length; j++) {
            if (sclines[j].contains("[Data]")
                    || RPCStringUtils.isEmpty(sclines[j])) {
                // Skip over non-data lines.
                continue;
            }

            // name is one of the fields to be returned.
            String[] fields = RPCStringUtils.split(sclines[j], "^");

            // At least 12 pieces are required before any index up to 11 is read; shorter lines are
            // skipped.
            if ((fields != null) && (fields.length > 11)) {
                // Matched by exact name and local id. The break below makes the first match
                // win.
                if (patient.getName().equals((fields[1])) && fields[0].equals(String.valueOf(patient.getLocalPid()))) {


                    DemographicSet demographics = new DemographicSet();

                    // Race and marital status arrive as ids here. Each one costs an extra SC
                    // LISTER call to turn it into a name, and null comes back when the id is empty
                    // or not found.
                    patient.setEthnicity(getRace(fields[2]));
                    patient.setMaritalStatus(getMaritalStatus(fields[3]));

                    List<Address> addresList = new ArrayList<Address>();
                    Address address = new Address();
                    address.setStreetAddress1(RPCStringUtils.isEmpty(fields[4]) ? null : (fields[4]));
                    address.setStreetAddress2(RPCStringUtils.isEmpty(fields[5]) ? null : (fields[5]));
                    address.setCity(RPCStringUtils.isEmpty(fields[6]) ? null : (fields[6]));
                    // State is resolved to a name. County is looked up within that state only when
                    // useCountyName is true; otherwise the raw value is stored.
                    address.setState(getStateName(fields[7]));
                    address.setZipcode(fields[8]);
                    address.setCounty(useCountyName ? getCountyName(fields[7], fields[9]) : fields[9]);

                    addresList.add(address);
                    demographics.setAddresses(addresList);

                    // Home and work phone entries are always added, filled in when present.
                    List<PhoneNum> phoneList = new ArrayList<PhoneNum>();

                    PhoneNum homePhone = new PhoneNum();
                    homePhone.setDescription("Home Phone");

                    // parse the home phone info
                    if (!RPCStringUtils.isNullOrEmpty(fields[10])) {
                        // A value like "212 555-1234" splits on the hyphen into "212 555" and
                        // "1234", and the first part then splits on a space into area code "212"
                        // and exchange "555". A value without a hyphen leaves all three unset.
                        String[] homePhoneFields = RPCStringUtils.split(fields[10], "-");
                        if ((homePhoneFields != null) && (homePhoneFields.length >= 2)) {
                            String[] areaExchange = RPCStringUtils.split(homePhoneFields[0], " ");
                            // area code, exchange, number
                            homePhone.setAreaCode(((areaExchange != null) && (areaExchange.length >= 1) ? areaExchange[0] : null));
                            homePhone.setExchange(((areaExchange != null) && (areaExchange.length >= 2) ? areaExchange[1] : null));
                            homePhone.setNumber(((homePhoneFields != null) && (homePhoneFields.length >= 2) ? homePhoneFields[1] : null));
                        }
                    }
                    phoneList.add(homePhone);

                    PhoneNum workPhone = new PhoneNum();
                    workPhone.setDescription("Work Phone");

                    // parse the work phone info
                    if (!RPCStringUtils.isEmpty(fields[11])) {
                        // The work phone is parsed the same way as the home phone.
                        String[] workPhoneFields = RPCStringUtils.split(fields[11], "-");
                        if ((workPhoneFields != null) && (workPhoneFields.length >= 2)) {
                            String[] areaExchange = RPCStringUtils.split(workPhoneFields[0], " ");

                            // area code, exchange, number
                            workPhone.setAreaCode(((areaExchange != null) && (areaExchange.length >= 1) ? areaExchange[0] : null));
                            workPhone.setExchange(((areaExchange != null) && (areaExchange.length >= 2) ? areaExchange[1] : null));
                            workPhone.setNumber(((workPhoneFields != null) && (workPhoneFields.length >= 2) ? workPhoneFields[1] : null));
                        }
                    }
                    phoneList.add(workPhone);

                    demographics.setPhones(phoneList);
                    // The key is this delegate's site id, not anything taken from the reply.
                    demographicsMap.put(siteId, demographics);

                    break;
                }
            }
        }

        // veteran flag is retrieved below
        String responseVeteran = vistaLinkCommand.executeRpc("ORWPT ID INFO", patient.getLocalPid());

        if (!RPCStringUtils.isNullOrEmpty(responseVeteran)) {
            String[] fields = RPCStringUtils.split(responseVeteran, "^");

            // Piece 3 is the veteran flag: "Y" sets true, any other non-empty value sets false,
            // and an empty value leaves the flag unchanged.
            if (!RPCStringUtils.isNullOrEmpty(fields[3])) {
                patient.setVeteran(fields[3].equals("Y") ? new Boolean(true) : new Boolean(false));
            }
        }

        return demographicsMap;
    }

    /**
     * Looks up one record by numeric id through the "#" cross-reference and returns piece 1 of the
     * reply line whose first piece equals that id. It returns null when the id is empty or no line
     * matches.
     */
    private String getRace(String raceIEN) {
        if (RPCStringUtils.isNullOrEmpty(raceIEN)) {
            return null;
        }
        // SC LISTER
        List<Object> params = new ArrayList<Object>();

        HashMap<Object, Object> hashMap = new HashMap<Object, Object>();
        hashMap.put("FILE", 10);
        hashMap.put("FIELDS", ".01");
        hashMap.put("FLAGS", "IP");
        hashMap.put("FROM", RPCUtils.adjustForNumericSearch(raceIEN));
        hashMap.put("XREF", "#");

        params.add(hashMap);

        String raceStatus = vistaLinkCommand.executeRpc("SC LISTER", params);
        raceStatus = RPCStringUtils.replaceEndofLineCharacters(raceStatus);

        String[] lines = RPCStringUtils.split(raceStatus, "\r\n");

        for (int i = 0; i < lines.length; i++) {
            if (lines[i].contains("[Data]") || RPCStringUtils.isEmpty(lines[i])) {
                // Skip over non-data lines.
                continue;
            }

            String[] fields = RPCStringUtils.split(lines[i], "^");

            if ((fields != null) && (fields.length > 1)) {
                if (raceIEN.equals((fields[0]))) {
                    // Got the desired record.
                    return fields[1];
                }
            }
        }

        return null;
    }

    /**
     * Uses the same lookup pattern as getRace against another file. Fields .01 and 1 are
     * requested, but only piece 1, the first requested field, is returned.
     */
    private String getMaritalStatus(String maritalStatusIEN) {
        if (RPCStringUtils.isNullOrEmpty(maritalStatusIEN)) {
            return null;
        }

        // SC LISTER
        List<Object> params = new ArrayList<Object>();

        HashMap<Object, Object> hashMap = new HashMap<Object, Object>();
        hashMap.put("FILE", 11);
        hashMap.put("FIELDS", ".01;1");
        hashMap.put("FLAGS", "IP");
        hashMap.put("FROM", RPCUtils.adjustForNumericSearch(maritalStatusIEN));
        hashMap.put("XREF", "#");

        params.add(hashMap);

        String maritalStatus = vistaLinkCommand.executeRpc("SC LISTER", params);
        maritalStatus = RPCStringUtils.replaceEndofLineCharacters(maritalStatus);

        String[] lines = RPCStringUtils.split(maritalStatus, "\r\n");

        for (int i = 0; i < lines.length; i++) {
            if (lines[i].contains("[Data]") || RPCStringUtils.isEmpty(lines[i])) {
                // Skip over non-data lines.
                continue;
            }

            String[] fields = RPCStringUtils.split(lines[i], "^");

            if ((fields != null) && (fields.length > 1)) {
                if (maritalStatusIEN.equals((fields[0]))) {
                    // Got the desired record.
                    return fields[1];
                }
            }
        }

        return null;
    }

    /**
     * Both ids are required; if either is empty, null is returned without any remote call.
     */
    private String getCountyName(String stateIEN, String countyIEN) {
        if (RPCStringUtils.isNullOrEmpty(countyIEN)) {
            return null;
        }

        if (RPCStringUtils.isNullOrEmpty(stateIEN)) {
            return null;
        }

        // SC LISTER
        List<Object> params = new ArrayList<Object>();

        HashMap<Object, Object> hashMap = new HashMap<Object, Object>();
        hashMap.put("FILE", 5.01);
        hashMap.put("FIELDS", ".01");
        hashMap.put("FLAGS", "IP");
        // The state id is wrapped in commas to form IENS, so "6" becomes ",6,", and the county
        // lookup runs under that state's record.
        hashMap.put("IENS", "," + stateIEN + ",");
        hashMap.put("FROM", RPCUtils.adjustForNumericSearch(countyIEN));
        hashMap.put("XREF", "#");

        params.add(hashMap);

        String countyResponse = vistaLinkCommand.executeRpc("SC LISTER", params);
        countyResponse = RPCStringUtils.replaceEndofLineCharacters(countyResponse);

        String[] lines = RPCStringUtils.split(countyResponse, "\r\n");

        for (int i = 0; i < lines.length; i++) {
            if (lines[i].contains("[Data]") || RPCStringUtils.isEmpty(lines[i])) {
                // Skip over non-data lines.
                continue;
            }

            String[] fields = RPCStringUtils.split(lines[i], "^");

            if ((fields != null) && (fields.length > 1)) {
                if (countyIEN.equals((fields[0]))) {
                    // Got the desired record.
                    return fields[1];
                }
            }
        }

        return null;
    }

    /**
     * Uses the same pattern as getRace, returning null for an empty id or when no line's first
     * piece equals it.
     */
    private String getStateName(String stateIEN) {
        if (RPCStringUtils.isNullOrEmpty(stateIEN)) {
            return null;
        }

        // SC LISTER
        List<Object> params = new ArrayList<Object>();

        HashMap<Object, Object> hashMap = new HashMap<Object, Object>();
        hashMap.put("FILE", 5);
        hashMap.put("FIELDS", ".01");
        hashMap.put("FLAGS", "IP");
        hashMap.put("FROM", RPCUtils.adjustForNumericSearch(stateIEN));
        hashMap.put("XREF", "#");

        params.add(hashMap);

        String stateResponse = vistaLinkCommand.executeRpc("SC LISTER", params);
        stateResponse = RPCStringUtils.replaceEndofLineCharacters(stateResponse);

        String[] lines = RPCStringUtils.split(stateResponse, "\r\n");

        for (int i = 0; i < lines.length; i++) {
            if (lines[i].contains("[Data]") || RPCStringUtils.isEmpty(lines[i])) {
                // Skip over non-data lines.
                continue;
            }

            String[] fields = RPCStringUtils.split(lines[i], "^");

            if ((fields != null) && (fields.length > 1)) {
                if (stateIEN.equals((fields[0]))) {
                    // Got the desired record.
                    return fields[1];
                }
            }
        }

        return null;
    }
}
