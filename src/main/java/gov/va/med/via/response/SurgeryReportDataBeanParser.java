/*
 * Converts a CRLF-separated, caret-delimited listing into SurgeryReport beans, one per non-empty
 * line. When the web method name is exactly "EmrSvc.getSurgeryReportsWithText", each report's text
 * is fetched through a ReportDelegate. That means one extra lookup per report. populateDataBeans
 * wraps the resulting array as a list.
 */
package gov.va.med.via.response;

import gov.va.med.via.databeans.Author;
import gov.va.med.via.databeans.DataBean;
import gov.va.med.via.databeans.QueryBean;
import gov.va.med.via.databeans.SiteId;
import gov.va.med.via.databeans.SurgeryReport;
import gov.va.med.via.rpc.RPCStringUtils;
import gov.va.med.via.vistalink.command.VistaLinkCommand;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SurgeryReportDataBeanParser extends BaseDataBeanParser {
    @Override
    public List<DataBean> populateDataBeans(String response, QueryBean queryBean, String dfn, String siteId, String webMethodName, VistaLinkCommand vistaLinkCommand) {
        // Arrays.asList returns a fixed-size list backed by the array, so callers cannot add or
        // remove beans.
        return Arrays.asList((DataBean[]) toSurgeryReport(response, queryBean, dfn, siteId, webMethodName, vistaLinkCommand));
    }

    protected SurgeryReport[] toSurgeryReport(String response, QueryBean queryBean, String dfn, String siteId, String webMethodName, VistaLinkCommand vistaLinkCommand) {
        List<SurgeryReport> responseArray = new ArrayList<SurgeryReport>();

        // Null or "" gives an empty array; a whitespace-only response is not caught here and goes
        // on to parsing.
        if (response != null && (response.equals("") == false)) {
            response = RPCStringUtils.replaceEndofLineCharacters(response);

            String[] lines = RPCStringUtils.split(response, "\r\n");
            for (int i = 0; i < lines.length; i++) {
                if (lines[i].equals("")) {
                    continue;
                }

                String[] fields = RPCStringUtils.split(lines[i], "^");
                SurgeryReport report = new SurgeryReport();

                // The first field is expected as "siteId;siteName"; the facility is set only when
                // it has at least two parts.
                String[] parts = RPCStringUtils.split(fields[0], ";");
                if (parts != null && parts.length > 1) {
                    report.setFacility(new SiteId(parts[0], parts[1], "", ""));
                }

                report.setId(fields[1]);
                // The timestamp is stored as received, with no UTC conversion.
                report.setTimestamp(fields[2]);
                report.setTitle(fields[3]);

                // Only the author name is available, so id and signature are empty.
                report.setAuthor(new Author("", fields[4], ""));
                if ("EmrSvc.getSurgeryReportsWithText".compareTo(webMethodName) == 0) {
                    ReportDelegate reportDelegate = new ReportDelegate(vistaLinkCommand);
                    // The delegate receives the patient dfn, the report id just set, and a fixed
                    // report-type string.
                    report.setText(reportDelegate.getReportText(dfn, report.getId(), "28:SURGERY (LOCAL ONLY)~"));
                }
                responseArray.add(report);
            }

            return responseArray.toArray(new SurgeryReport[]{});
        }
        return (new SurgeryReport[]{});
    }
}
