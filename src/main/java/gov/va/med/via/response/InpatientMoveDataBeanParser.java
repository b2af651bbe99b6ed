/*
 * Turns a caret-delimited inpatient movement reply into Adt beans, one per line that has at least
 * 20 fields. populateDataBeans hands the raw reply to toAdts. toAdts splits it into trimmed lines,
 * skips "[Data]" marker lines and maps fixed field positions onto each Adt. Within a call, a
 * single ReferenceDataDelegate turns codes into descriptions for movement type, ward, room-bed,
 * treating specialty and mass movement type. decodePatientMovementTransaction maps the numeric
 * transaction code in field 2 to a label.
 */
package gov.va.med.via.response;

import gov.va.med.via.databeans.Adt;
import gov.va.med.via.databeans.DataBean;
import gov.va.med.via.databeans.HospitalLocation;
import gov.va.med.via.databeans.Patient;
import gov.va.med.via.databeans.QueryBean;
import gov.va.med.via.databeans.User;
import gov.va.med.via.rpc.KeyValuePair;
import gov.va.med.via.rpc.RPCStringUtils;
import gov.va.med.via.rpc.Timestamp;
import gov.va.med.via.vistalink.command.VistaLinkCommand;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Parses inpatient patient movement records and transforms the data into Adt objects.
 * Reference data (movement types, wards, room-beds, treating specialties) is
 * resolved through the reference data delegate.
 *
 */
public class InpatientMoveDataBeanParser extends BaseDataBeanParser {
    
    @Override
    public List<DataBean> populateDataBeans(String response, QueryBean queryBean, String dfn, String siteId,
                                                      String webMethodName, VistaLinkCommand vistaLinkCommand) {
       
        // The array is wrapped as a fixed-size list, so a null or empty reply reaches the caller
        // as an empty list.
        return Arrays.asList(toAdts(response, queryBean, dfn, siteId, vistaLinkCommand));
    }

    protected Adt[] toAdts(String response, QueryBean queryBean, String dfn, String siteId, 
            VistaLinkCommand vistaLinkCommand) {
        // Returning here, before the delegate is built, means an empty reply triggers no reference
        // lookups.
        if (RPCStringUtils.isNullOrEmpty(response)) {
            return new Adt[0];
        }
        
        response = RPCStringUtils.replaceEndofLineCharacters(response);
        String [] lines = RPCStringUtils.split(response, "\r\n");
        lines = RPCStringUtils.trimArray(lines);
        List<Adt> result = new ArrayList<Adt>();
        // One delegate, built on the caller's command, serves every lookup for every line of this
        // reply.
        ReferenceDataDelegate referenceDataDelegate = new ReferenceDataDelegate(vistaLinkCommand); 
        String [] fields;
        for (int i = 0; i < lines.length; i++) {
            // Any line containing "[Data]" anywhere is treated as a marker and produces no Adt.
            if (lines[i].contains("[Data]")) {
                continue;
            }
            fields = RPCStringUtils.split(lines[i], "^");
            // Indexes 0 through 19 are read without further checks, so lines with 19 or fewer
            // fields are dropped silently; field 20 is optional and checked separately below.
            if (fields != null && fields.length > 19) {
                Adt adt = new Adt();
                adt.setSiteId(siteId);
                adt.setId(fields[0]);
                // An empty timestamp field leaves the timestamp null instead of being parsed.
                adt.setTimestamp(! RPCStringUtils.isNullOrEmpty(fields[1])? Timestamp.toDateTime(fields[1]) : null);
                adt.setTransaction(decodePatientMovementTransaction(fields[2]));
                Patient patient = new Patient();
                patient.setLocalPid(fields[3]);
                adt.setPatient(patient);
                // Field 4 is looked up in reference set "405.1"; the movement type is set only
                // when a non-empty description comes back.
                String facilityMovementDesc = referenceDataDelegate.getCodeDescription("405.1", fields[4]);
                if (! RPCStringUtils.isNullOrEmpty(facilityMovementDesc)) {
                    adt.setMovementType(facilityMovementDesc);
                }
                
                // Set the ward location - file 42
                // Field 5 - Ward Location code field
                String wardLocation = referenceDataDelegate.getCodeDescription("42", fields[5]);
                // The ward location is created only when field 5 resolves to a name, and its id is
                // the raw code from field 5.
                if (! RPCStringUtils.isNullOrEmpty(wardLocation)) {
                    HospitalLocation location = new HospitalLocation();
                    location.setId(fields[5]);
                    location.setName(wardLocation);
                    adt.setAssignedLocation(location);
                }
                
                // Get room-bed records to fill out location
                // Field 6 - Room-bed
                // File 405.4
                String roomBedName = referenceDataDelegate.getCodeDescription("405.4", fields[6]);
                if (! RPCStringUtils.isNullOrEmpty(roomBedName)) {
                    HospitalLocation location = null;
                    // Room and bed are added to the ward location when one exists, otherwise to a
                    // new location.
                    if (adt.getAssignedLocation() == null) {
                        location = new HospitalLocation();
                    } else {
                        location = adt.getAssignedLocation();
                    }
                    // The description is split on "-", so "101-A" gives room "101" and bed "A".
                    String[] parts = RPCStringUtils.split(roomBedName, "-");
                    // Without a hyphen nothing is set; a new location built above is then never
                    // attached, while an existing ward location stays as it was.
                    if (parts != null && parts.length > 1) {
                        location.setRoom(parts[0]);
                        location.setBed(parts[1]);
                        adt.setAssignedLocation(location);
                    }
                }
               
                // Treating Specialty - a property of an ADT object
                // Field 7 
                String treatingSpecialties = referenceDataDelegate.getCodeDescription("45.7", fields[7]);
                if (! RPCStringUtils.isNullOrEmpty(treatingSpecialties)) {
                    // The specialty pairs the raw field 7 code with its description.
                    adt.setSpecialty(new KeyValuePair(fields[7], treatingSpecialties)); 
                }
                // Field 8 - Check In Id
                adt.setCheckInId(fields[8]);
                // Field 9 - Check Out Id
                adt.setCheckOutId(fields[9]);
                // Field 10 - Mass Movement Type
                String massMovementTypeDesc = referenceDataDelegate.getCodeDescription("405.2", fields[10]);
                // Unlike the other lookups, the mass movement type is set even when the
                // description is empty, pairing field 10 with whatever the delegate returned.
                adt.setMasMovementType(new KeyValuePair(fields[10], massMovementTypeDesc));
                // Field 11 - Attending user id
                if (! RPCStringUtils.isNullOrEmpty(fields[11])) {
                    // An attending user exists only when field 11 is non-empty, and its uid is
                    // that raw value.
                    User user = new User();
                    user.setUid(fields[11]);
                    // Field 20 has the name of the attending at the move
                    if (fields.length > 20) {
                        // Only the text before the first "~" is the name, so "NAME~X" gives
                        // "NAME"; with no field 20 the name stays unset.
                        String[] attendingParts = RPCStringUtils.split(fields[20], "~");
                        user.setName(attendingParts != null && attendingParts.length > 0? attendingParts[0] : null);
                    }
                    adt.setAttending(user);
                }
                // Field 12 - Related Physical Move
                adt.setRelatedPhysicalMovementId(fields[12]);
                // Field 13 - Length of Stay
                adt.setLengthOfStay(fields[13]);
                // Field 14 Pass Days
                adt.setPassDays(fields[14]);
                // Field 15 Days Absent
                adt.setDaysAbsent(fields[15]);
                // Field 16 Diagnosis/Discharge reason
                adt.setDiagnosis(fields[16]);
                // Field 17 Related patient transaction entry
                adt.setPatientTxId(fields[17]);
                // Field 18 Is this admission for treatment of an SC condition
                adt.setAdmittedForScCondition(fields[18].equals("1"));
                // Field 19 Is admission scheduled
                adt.setScheduledAdmission(fields[19].equals("1"));
                
                // Fields 18 and 19 were read above as flags that are true only for exactly "1", so
                // an empty value or any other value gives false.
                result.add(adt);
            }
        }
       // Adts come back in the order their lines appear in the reply.
       return result.toArray(new Adt[0]);
    }

    /**
     * Decode the movement transaction type: admission, transfer, discharge, etc. 
     */
    private String decodePatientMovementTransaction(String code) {
       // Only the codes "1" through "6" have labels.
       if (code.equals("1")) {
            return "ADMISSION";
        } else if (code.equals("2")) {
            return "TRANSFER";
        } else if (code.equals("3")) {
            return "DISCHARGE";
        } else if (code.equals("4")) {
            return "CHECK-IN LODGER";
        } else if (code.equals("5")) {
            return "CHECK-OUT LODGER";
        } else if (code.equals("6")) {
            return "SPECIALTY TRANSFER";
        }
      // Any other code, including an empty one, gives an empty string, so the Adt's transaction is
      // "" and not null.
      return "";
    }
}
