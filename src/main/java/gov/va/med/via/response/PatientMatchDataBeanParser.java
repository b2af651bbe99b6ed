/*
 * Turns a patient-match reply into Patient beans, one per non-empty line, reading each line as
 * localPid^name^dob^ssn.
 */
package gov.va.med.via.response;

import gov.va.med.via.databeans.DataBean;
import gov.va.med.via.databeans.Patient;
import gov.va.med.via.databeans.QueryBean;
import gov.va.med.via.rpc.RPCStringUtils;
import gov.va.med.via.util.VistaTimestamp;
import gov.va.med.via.vistalink.command.VistaLinkCommand;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PatientMatchDataBeanParser extends BaseDataBeanParser {

    @Override
    public List<DataBean> populateDataBeans(String response, QueryBean queryBean, String dfn, String siteId, String webMethodName, VistaLinkCommand vistaLinkCommand) {

        // Wraps the parsed array as a fixed-size list; an empty reply gives an empty list.
        return Arrays.asList((DataBean[]) toPatients(response));
    }

    protected Patient[] toPatients(String response) {
        if (response.equals("")) {
            return new Patient[0];
        }

        response = RPCStringUtils.replaceEndofLineCharacters(response);

        String[] lines = RPCStringUtils.split(response, "\r\n");

        ArrayList<Patient> lst = new ArrayList<Patient>();

        Patient rec;

        // Parse each patient.  
        for (int i = 0; i < lines.length; i++) {
            if (lines[i].equals("")) {
                continue;
            }

            rec = new Patient();


            String[] flds = RPCStringUtils.split(lines[i], "^");

            rec.setLocalPid(flds[0]);
            rec.setName(flds[1]);

            if (flds[2] != null) {
                // Date of birth is converted with VistaTimestamp.toUtcString, while pid, name and
                // SSN are stored as they arrive.
                rec.setDob(VistaTimestamp.toUtcString(flds[2]));
            }

            rec.setSsn(flds[3]);

            if (rec != null) {
                lst.add(rec);
            }
        }

        return lst.toArray(new Patient[lst.size()]);
    }
}
