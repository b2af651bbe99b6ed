/*
 * Parses a report listing in which each line begins with a field number. A "1" line starts a new
 * report. Lines numbered 2 to 5 fill the timestamp, specimen, accession and exam of the current
 * report. Specimen and exam lines accumulate in locals with trailing newlines. Each report is
 * finished, and its last newline trimmed, when the next "1" line arrives or after the loop ends.
 */
package gov.va.med.via.response;

import gov.va.med.via.databeans.DataBean;
import gov.va.med.via.databeans.LabSpecimen;
import gov.va.med.via.databeans.QueryBean;
import gov.va.med.via.databeans.SiteId;
import gov.va.med.via.databeans.SurgicalPathologyReport;
import gov.va.med.via.rpc.RPCStringUtils;
import gov.va.med.via.rpc.Timestamp;
import gov.va.med.via.rpc.site.SiteException;
import gov.va.med.via.rpc.site.SiteTable;
import gov.va.med.via.vistalink.command.VistaLinkCommand;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SurgicalPathologyReportDataBeanParser extends BaseDataBeanParser {

    @Override
    public List<DataBean> populateDataBeans(String response, QueryBean queryBean, String dfn, String siteId, String webMethodName, VistaLinkCommand vistaLinkCommand) {
        // webMethodName is not passed on; this parser behaves the same for every web method.
        return Arrays.asList((DataBean[]) toSurgicalPathologyReport(response, queryBean, dfn, siteId, vistaLinkCommand));
    }

    protected SurgicalPathologyReport[] toSurgicalPathologyReport(String response, QueryBean queryBean, String dfn, String siteId, VistaLinkCommand vistaLinkCommand) {

        if (RPCStringUtils.isNullOrEmpty(response)) {
            return (new SurgicalPathologyReport[]{});
        }

        response = RPCStringUtils.replaceEndofLineCharacters(response);
        String[] lines = RPCStringUtils.split(response, "\r\n");
        // Lines are trimmed before splitting, so leading spaces do not stop the field number from
        // parsing.
        lines = RPCStringUtils.trimArray(lines);

        List<SurgicalPathologyReport> responseArray = new ArrayList<SurgicalPathologyReport>();
        // These locals carry state across iterations and are reset each time a "1" line opens a
        // new report.
        SurgicalPathologyReport report = null;
        String specimenName = "";
        String exam = "";
        String accessionNum = "";
        for (int i = 0; i < lines.length; i++) {
            String[] fields = RPCStringUtils.split(lines[i], "^");
            int fieldNumber = 0;
            // Lines whose first field is not an integer, such as headers, are skipped; integers
            // other than 1 to 5 fall to the default case and are ignored.
            try {
                fieldNumber = new Integer(fields[0]);
            } catch (NumberFormatException e) {
                continue;
            }
            switch (fieldNumber) {
                case 1:
                    if (report != null) { // save off the previous one

                        if (!RPCStringUtils.isNullOrEmpty(specimenName)) {
                            // With start 0 this keeps all but the final character, dropping the
                            // '\n' appended in case 3, so "SKIN\nLIVER\n" becomes "SKIN\nLIVER".
                            specimenName = RPCStringUtils.CSubstring(specimenName, 0, specimenName.length() - 1);
                            // The accession number is attached only through the specimen, so a
                            // report with an accession line but no specimen lines loses it.
                            report.setSpecimen(new LabSpecimen("", specimenName, "", accessionNum));
                        }

                        if (!RPCStringUtils.isNullOrEmpty(exam)) {
                            exam = RPCStringUtils.CSubstring(exam, 0, exam.length() - 1);
                            report.setExam(exam);
                        }
                        responseArray.add(report);
                    }
                    report = new SurgicalPathologyReport();
                    report.setTitle("Surgical Pathology Report");
                    exam = "";
                    specimenName = "";
                    accessionNum = "";
                    // The facility is set only when the line has exactly two caret fields, in one
                    // of three forms: "siteId;name", a bare name paired with the caller's siteId,
                    // or an empty value resolved through SiteTable.
                    if (fields.length == 2) {
                        String[] parts = RPCStringUtils.split(fields[1], ";");
                        // Only exactly two parts count as the long form; "a;b;c" takes the
                        // short-form branch and its whole text becomes the site name.
                        if (parts.length == 2) {
                            report.setFacility(new SiteId(parts[0], parts[1], "", ""));
                        } else {
                            if (!fields[1].isEmpty()) { // short form usage of site info row
                                // we have site name, format siteId;site name where siteId will be the site passed into this method
                                report.setFacility(new SiteId(siteId, fields[1], "", ""));
                            } else { // no site name returned so call SiteTable to get
                                try {
                                    // empty string for site name so use site table to look up and find
                                    report.setFacility(new SiteId(siteId, SiteTable.getInstance().getSiteName(siteId), "", ""));
                                } catch (SiteException se) {
                                    // the facility stays unset when the site cannot be looked up
                                }
                            }
                        }
                    }
                    break;
                case 2:
                    // A "2" line without a value clears the timestamp to null.
                    report.setTimestamp((fields.length == 2) ? Timestamp.toUtcFromRdv(fields[1]) : null);
                    break;
                case 3:
                    if (fields.length == 2) {
                        // Each specimen line adds its text plus a newline, so two lines "SKIN" and
                        // "LIVER" build "SKIN\nLIVER\n".
                        specimenName += fields[1] + '\n';
                    }
                    break;
                case 4:
                    if (fields.length == 2) {
                        // When there are several "4" lines, the last one wins.
                        accessionNum = fields[1];
                    }
                    break;
                case 5:
                    // Blank exam lines are skipped, but non-blank ones are appended untrimmed.
                    if ((fields.length == 2) && !RPCStringUtils.isNullOrEmpty(fields[1].trim())) {
                        exam += fields[1] + '\n';
                    }
                    break;
                default:
                    break;
            }
        }

        // The final report has no following "1" line to trigger its save, so it is flushed here
        // with the same trimming.
        if (report != null) { // save off the last one
            if (!RPCStringUtils.isNullOrEmpty(specimenName)) {
                specimenName = RPCStringUtils.CSubstring(specimenName, 0, specimenName.length() - 1);
                report.setSpecimen(new LabSpecimen("", specimenName, "", accessionNum));
            }
            if (!RPCStringUtils.isNullOrEmpty(exam)) {
                exam = RPCStringUtils.CSubstring(exam, 0, exam.length() - 1);
                report.setExam(exam);
            }
            responseArray.add(report);
        }

        return responseArray.toArray(new SurgicalPathologyReport[]{});
    }
}
