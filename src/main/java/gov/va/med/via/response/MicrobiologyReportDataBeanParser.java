/*
 * Turns a multi-line microbiology reply into report beans, one per report block. Lines are trimmed
 * and split on carets, and the leading field number routes the data. A field 1 line closes the
 * current report and opens the next. Sample lines (field 4) and text lines (field 7) build up in
 * local strings and are written onto the report only when it closes, at the next field 1 line or
 * after the last line.
 */
package gov.va.med.via.response;

import gov.va.med.via.databeans.DataBean;
import gov.va.med.via.databeans.LabSpecimen;
import gov.va.med.via.databeans.MicrobiologyReport;
import gov.va.med.via.databeans.QueryBean;
import gov.va.med.via.databeans.SiteId;
import gov.va.med.via.rpc.RPCStringUtils;
import gov.va.med.via.rpc.Timestamp;
import gov.va.med.via.rpc.site.SiteException;
import gov.va.med.via.rpc.site.SiteTable;
import gov.va.med.via.vistalink.command.VistaLinkCommand;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MicrobiologyReportDataBeanParser extends BaseDataBeanParser {

	@Override
	public List<DataBean> populateDataBeans(String response, QueryBean queryBean, String dfn, String siteId,
			String webMethodName, VistaLinkCommand vistaLinkCommand) {

		// The array is wrapped as a fixed-size list view, so callers cannot add to it.
		return Arrays.asList((DataBean[]) toMicrobiologyReport(response, queryBean, dfn, siteId, vistaLinkCommand));
	}

	protected MicrobiologyReport[] toMicrobiologyReport(String response, QueryBean queryBean, String dfn,
			String siteId, VistaLinkCommand vistaLinkCommand) {
		if (RPCStringUtils.isNullOrEmpty(response))
			return new MicrobiologyReport[0];

		response = RPCStringUtils.replaceEndofLineCharacters(response);
		String[] lines = RPCStringUtils.split(response, "\r\n");
		lines = RPCStringUtils.trimArray(lines);

		List<MicrobiologyReport> responseArray = new ArrayList<MicrobiologyReport>();
		MicrobiologyReport report = null;
		String sample = "";
		String text = "";

		// Each line has the form {field#}^{data}; a field 1 line starts a new report
		for (int indx = 0; indx < lines.length; indx++) {
			String[] flds = RPCStringUtils.split(lines[indx], "^");
			int fldNum = 0;

			try {
				// Lines whose first field is not an integer are skipped rather than ending the
				// parse.
				fldNum = new Integer(flds[0]);
			} catch (NumberFormatException e) {
				continue;
			}

			switch (fldNum) {
			case 1:
				if (report != null) {
					// Flush the previous report; empty accumulations become null, so a report with
					// no field 4 or 7 lines gets a null sample and text.
					report.setSample(!RPCStringUtils.isNullOrEmpty(sample) ? sample : null);
					report.setText(!RPCStringUtils.isNullOrEmpty(text) ? text : null);
					responseArray.add(report);
				}

				report = new MicrobiologyReport();
				// Default title, replaced only if a field 3 line follows.
				report.setTitle("Microbiology Report");
				sample = "";
				text = "";
				if (flds.length == 2) {
					// A "name;id" value puts the part after the semicolon where the fallbacks put
					// the request's siteId, and the part before it where they put the name. Plain
					// text keeps the request siteId. An empty value asks the site table for the
					// name, and a lookup failure leaves the facility unset.
					String[] facilityParts = RPCStringUtils.split(flds[1], ";");
					if (facilityParts.length == 2) {
						report.setFacility(new SiteId(facilityParts[1], facilityParts[0], "", ""));
					} else if (!flds[1].isEmpty()) {
						report.setFacility(new SiteId(siteId, flds[1], "", ""));
					} else {
						try {
							report.setFacility(new SiteId(siteId,
									SiteTable.getInstance().getSiteName(siteId), "", ""));
						} catch (SiteException e) {
							// ignore, we simply won't set the facility if there
							// is an error
						}
					}
				}
				break;
			case 2:
				report.setTimestamp((flds.length == 2) ? Timestamp.toUtcFromRdv(flds[1]) : null);
				break;
			case 3:
				report.setTitle((flds.length == 2) ? flds[1] : null);
				break;
			case 4: // sample line
				if (flds.length == 2)
					sample += flds[1] + '\n';
				break;
			case 5:// specimen
				report.setSpecimen((flds.length == 2) ? new LabSpecimen("", flds[1], "", "") : null);
				break;
			case 6: // accession number of the specimen
				if (flds.length == 2) {
					// Field 6 writes onto the specimen made by a field 5 line, so it must come
					// after one within the same report.
					report.getSpecimen().setAccessionNumber(flds[1]);
				}
				break;
			case 7: // report text
				if (flds.length == 2)
					text += flds[1] + '\n';
				break;
			}
		}
		if (report != null) {
			report.setSample(!RPCStringUtils.isNullOrEmpty(sample) ? sample : null);
			report.setText(!RPCStringUtils.isNullOrEmpty(text) ? text : null);
			responseArray.add(report);
		}

		return responseArray.toArray(new MicrobiologyReport[0]);
	}

}
