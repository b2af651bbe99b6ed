/*
 * Fills in one Patient object with details fetched from a VistA site through a VistaLinkCommand,
 * using one remote call per method. Every public method first returns without any call when the
 * patient has no local pid. It then runs one RPC, normalises line endings with
 * replaceEndofLineCharacters, splits the reply on CRLF and caret, and copies chosen pieces into
 * the patient through its setters. The methods share no state beyond the command, so callers can
 * invoke any subset in any order, and each one overwrites only the patient fields it sets.
 */
package gov.va.med.via.response;

import gov.va.med.via.databeans.HospitalLocation;
import gov.va.med.via.databeans.Patient;
import gov.va.med.via.databeans.QueryBean;
import gov.va.med.via.databeans.SiteId;
import gov.va.med.via.databeans.Team;
import gov.va.med.via.rpc.KeyValuePair;
import gov.va.med.via.rpc.RPCStringUtils;
import gov.va.med.via.rpc.RPCUtils;
import gov.va.med.via.rpc.Timestamp;
import gov.va.med.via.rpc.site.SiteException;
import gov.va.med.via.rpc.site.SiteTable;
import gov.va.med.via.vistalink.command.VistaLinkCommand;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.apache.commons.lang.StringUtils;

/**
 * Contains the logic to query the vista site to get Patient data.
 */
public class PatientDelegate {

    private QueryBean queryBean;
    private String siteId;
    private VistaLinkCommand vistaLinkCommand;

    public PatientDelegate(QueryBean queryBean, String siteId, VistaLinkCommand vistaLinkCommand) {
        this.queryBean = queryBean;
        this.siteId = siteId;
        this.vistaLinkCommand = vistaLinkCommand;
    }

    /**
     * Perform query to the selected vista Site to retrieve the means test stats.
     */
    public void addNeedsMeansTest(Patient patient) {
        
        if (patient.getLocalPid() == null) {
            return;
        }
        
        //  SC LISTER
        List<Object> params = new ArrayList<Object>();

        // SC LISTER receives one map as its only parameter; here it asks for fields .14 and .6 of
        // the record reached through the "#" cross-reference, starting from the value
        // adjustForNumericSearch computes from the pid.
        HashMap<Object, Object> hashMap = new HashMap<Object, Object>();
        hashMap.put("FILE", 2);
        hashMap.put("FIELDS", ".14;.6");
        hashMap.put("FLAGS", "IP");
        hashMap.put("FROM", RPCUtils.adjustForNumericSearch(patient.getLocalPid()));
        hashMap.put("PART", patient.getLocalPid());
        hashMap.put("MAX", 1);  //one at a time
        hashMap.put("XREF", "#");
        params.add(hashMap);

        String scresponse = vistaLinkCommand.executeRpc("SC LISTER", params);

        scresponse = RPCStringUtils.replaceEndofLineCharacters(scresponse);

        String[] lines = RPCStringUtils.split(scresponse, "\r\n");

        for (int i = 0; i < lines.length; i++) {

            // Any line containing "[Data]" or "More", or empty, is treated as a header rather than
            // a record.
            if (lines[i].contains("[Data]") || lines[i].contains("More") || RPCStringUtils.isEmpty(lines[i])) {
                // Skip over non-data lines.
                continue;
            }

            String[] fields = RPCStringUtils.split(lines[i], "^");

            if (fields != null) {
                // Each data line reads pid^.14 value^.6 value. Only the line whose first piece
                // equals the pid is used, and the loop stops there. A flag is true only when its
                // piece is exactly "1", so "123^1^0" gives needsMeansTest true and testPatient
                // false; a missing piece gives false.
                if (patient.getLocalPid().equals(fields[0])) {
                    // Got the desired record.
                    patient.setNeedsMeansTest((fields.length > 1) && (fields[1] != null) ? fields[1].equals("1") : false);
                    patient.setTestPatient((fields.length > 2) && (fields[2] != null) ? fields[2].equals("1") : false);
                    break;
                }
            }
        }
    }

    /**
     * Get patient info
     */
    public void addPatientIdInfo(Patient patient) {
        if (patient.getLocalPid() == null) {
            return;
        }

        // The reply is one caret-delimited line; an empty reply leaves the patient untouched.
        String response = vistaLinkCommand.executeRpc("ORWPT16 ID INFO", patient.getLocalPid());

        if (!response.equals("")) {
            String[] fields = RPCStringUtils.split(response, "^");


            /*
             patientType       := Piece(5)
             roomBed           := Piece(7)
             */
            patient.setPatientType((fields.length >= 6) && (fields[5] != null) ? fields[5] : null);

            // Index 5 sets the patient type, or null when the reply has fewer than six pieces.
            // Index 7 holds room and bed joined by a hyphen, so "12-B" gives room "12" and bed
            // "B".
            if ((fields.length >= 8) && (fields[7] != null) && !fields[7].equals("")) {
                String[] roomBed = RPCStringUtils.split(fields[7], "-");

                HospitalLocation location = patient.getLocation();

                // Room and bed are written only into a location the patient already has; with no
                // location, or a value without a hyphen, nothing is stored.
                if ((location != null) && (roomBed != null) && (roomBed.length >= 2)) {
                    location.setRoom(roomBed[0]);
                    location.setBed(roomBed[1]);
                }
            }
        }
    }

    public void addActiveInsurance(Patient patient) {
        if (patient.getLocalPid() == null) {
            return;
        }

        String result = vistaLinkCommand.executeRpc("ORVAA VAA", patient.getLocalPid());
        result = RPCStringUtils.replaceEndofLineCharacters(result);

        // The whole reply, trimmed, becomes the active-insurance text; a null reply stores null.
        patient.setActiveInsurance(result != null ? result.trim() : null);
    }

    public void addDeceasedDate(Patient patient) {
        if (patient.getLocalPid() == null) {
            return;
        }

        String result = vistaLinkCommand.executeRpc("ORWPT DIEDON", patient.getLocalPid());
        result = RPCStringUtils.replaceEndofLineCharacters(result);

        String[] fields = RPCStringUtils.split(result, "\r\n");

        // Only the first line counts. "0" means no date and stores null; any other value is
        // converted by Timestamp.toUtcString into the deceased date.
        patient.setDeceasedDate((fields[0] != null) && !fields[0].equals("0") ? Timestamp.toUtcString(fields[0]) : null);
    }

    /**
     * Perform query to the selected vista Site to retrieve the patient data.
     */
    public void addSCListerNodeMPI(Patient patient, String siteId) {
        if (patient.getLocalPid() == null) {
            return;
        }

        //  SC LISTER
        List<Object> params = new ArrayList<Object>();

        // Looks the patient up by name through the "B" cross-reference, asking for the name plus
        // fields 991.01 through 991.04, so each data line reads
        // id^name^991.01^991.02^991.03^991.04.
        HashMap<Object, Object> hashMap = new HashMap<Object, Object>();
        hashMap.put("FILE", 2);
        hashMap.put("FIELDS", ".01;991.01;991.02;991.03;991.04");
        hashMap.put("FLAGS", "IP");
        hashMap.put("FROM", RPCUtils.adjustForNameSearch(patient.getName()));
        hashMap.put("PART", patient.getName());
        hashMap.put("XREF", "B");
        params.add(hashMap);

        String response = vistaLinkCommand.executeRpc("SC LISTER", params);

        // An empty reply leaves the MPI fields unset.
        if (response.equals("")) {
            return;

        }
        response = RPCStringUtils.replaceEndofLineCharacters(response);

        String[] lines = RPCStringUtils.split(response, "\r\n");

        for (int i = 0; i < lines.length; i++) {
            if (lines[i].contains("[Data]") || StringUtils.isEmpty(lines[i])) {
                continue;
            }

            String[] flds = RPCStringUtils.split(lines[i], "^");

            // Only lines whose first piece is numeric are treated as records.
            if (!RPCStringUtils.isNumeric(flds[0])) {
                continue;
            }

            // A name search can return several patients, so the local pid picks the right line.
            // The loop does not break, so if more than one line matched, the last one would win.
            // Pieces 2, 3 and 4 become the MPI pid, checksum and CMOR site id, and piece 5 feeds
            // the locally-assigned test.
            if (patient.getLocalPid().equals(flds[0])) {
                // Got the desired record.
                patient.setMpiPid(flds[2]);
                patient.setMpiChecksum(flds[3]);
                patient.setCmorSiteId(flds[4]);

                boolean assignedValue = determineAssignedValue(flds[5], siteId, flds[2]);
                patient.setLocallyAssignedMpiPid(assignedValue);
            }
        }
    }

    /**
     * Returns true when the MPI pid starts with the site id or the assigned piece is "1" or "Y".
     * For example, site "500" with MPI pid "500123" gives true even when the assigned piece is
     * empty.
     */
    private boolean determineAssignedValue(String assigned, String siteId, String mpiPid) {
        boolean assignedValue = false;

        if (mpiPid.startsWith(siteId) || assigned.equals("1") || assigned.equals("Y")) {
            assignedValue = true;
        }
        return assignedValue;
    }

    public void addConfidentiality(Patient patient) {
        if (patient.getLocalPid() == null) {
            return;
        }

        // The first reply line is the sensitivity level; "" or "0" leaves confidentiality unset.
        String response = vistaLinkCommand.executeRpc("DG SENSITIVE RECORD ACCESS", patient.getLocalPid());

        // lines is used to determine if it has a response type other than OK
        response = RPCStringUtils.replaceEndofLineCharacters(response);
        String[] lines = RPCStringUtils.split(response, "\r\n");


        if (!lines[0].equals("") && !lines[0].equals("0")) {
            try {
                // A level that is not an integer throws NumberFormatException, which is caught
                // below, so nothing is stored.
                int level = new Integer(lines[0]).intValue();

                // response will be level(newline)access message
                // message needs to be parsed here for the patient object in order
                // to remove the confidentiality cookie.

                int p = response.indexOf("\r\n");
                // Everything after the first CRLF is the message, so "3\r\nRestricted" yields
                // level 3 and message "Restricted". A single-line reply makes indexOf return -1,
                // and the substring then starts at index 1.
                String message = response.substring(p + 2);
                // p + 2 is needed to skip the \r\n chars


                KeyValuePair<Integer, String> confidentialityPair =
                        new KeyValuePair<Integer, String>();
                confidentialityPair.setKey(new Integer(level));
                confidentialityPair.setValue(message);
                patient.setConfidentiality(confidentialityPair);
            } catch (Exception e) {
                // Unparseable response; confidentiality stays unset.
            }
        }
    }

    public void addPatientFlags(Patient patient) {
        if (patient.getLocalPid() == null) {
            return;
        }

        String response = vistaLinkCommand.executeRpc("ORPRF HASFLG", patient.getLocalPid());
        response = RPCStringUtils.replaceEndofLineCharacters(response);

        String[] lines = RPCStringUtils.split(response, "\r\n");

        // A first line of "" or "0" means no flags, and the patient's flags stay unset. Otherwise
        // each non-empty line is name^value, so "X^Y" maps X to Y, and a repeated name keeps its
        // last value.
        if (!lines[0].equals("") && !lines[0].equals("0")) {
            HashMap<String, String> flags = new HashMap<String, String>();
            for (int i = 0; i < lines.length; i++) {
                if (!lines[i].equals("")) {
                    String[] fields = RPCStringUtils.split(lines[i], "^");
                    flags.put(fields[0], fields[1]);
                }
            }
            patient.setPatientFlags(flags);
        }
    }

    public void addTeam(Patient patient) {
        if (patient.getLocalPid() == null) {
            return;
        }

        String response = vistaLinkCommand.executeRpc("ORWPT1 PRCARE",
                patient.getLocalPid());
        response = RPCStringUtils.replaceEndofLineCharacters(response);

        if (response.equals("^^^")) {
            // No team found.
            return;
        }

        // Pieces map in order to id, name, PCP name and attending name, so "7^Red^Doe^Roe" fills
        // all four; a shorter reply leaves the remaining team fields unset.
        String[] fields = RPCStringUtils.split(response, "^");

        Team team = new Team();

        if (fields.length >= 1) {
            team.setId(fields[0]);
        }

        if (fields.length >= 2) {
            team.setName(fields[1]);
        }

        if (fields.length >= 3) {
            team.setPcpName(fields[2]);
        }

        if (fields.length >= 4) {
            team.setAttendingName(fields[3]);
        }


        patient.setTeam(team);
    }

    public void addSiteIds(Patient patient, String siteId) {
        if (patient.getLocalPid() == null) {
            return;
        }

        String response = vistaLinkCommand.executeRpc("ORWCIRN FACLIST", patient.getLocalPid());
        // The current site is always included, named from SiteTable; if that lookup throws
        // SiteException, the name stays unset.
        SiteId site = new SiteId(siteId);

        try {
            site.setName(SiteTable.getInstance().getSiteName(siteId));
        } catch (SiteException ex) {
        }

        HashMap<String, SiteId> siteMap = new HashMap<String, SiteId>();
        // Putting the current site in first means a facility-list line with the same id cannot
        // replace it.
        siteMap.put(siteId, site);

        // a response beginning with '-1^' has no data to parse
        if (!response.startsWith("-1^")) {
            response = RPCStringUtils.replaceEndofLineCharacters(response);

            String[] lines = RPCStringUtils.split(response, "\r\n");
            for (int i = 0; i < lines.length; i++) {
                String[] fields = RPCStringUtils.split(lines[i], "^");
                // A usable line needs at least four pieces, passed in order to the four-argument
                // SiteId constructor. Shorter lines are ignored, and the first entry seen for an
                // id wins.
                if (fields.length > 3) {
                    SiteId newSite = new SiteId(fields[0], fields[1], fields[2], fields[3]);
                    if (!siteMap.containsKey(newSite.getId())) {
                        siteMap.put(newSite.getId(), newSite);
                    }
                }
            }
        }

        // map now contains the data
        SiteId[] sites = new SiteId[siteMap.size()];
        // The list follows HashMap iteration order, not the order of the reply.
        siteMap.values().toArray(sites);
        patient.setSiteIDs(Arrays.asList(sites));
    }
}
