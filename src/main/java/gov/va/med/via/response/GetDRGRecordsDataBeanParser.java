/*
 * Parses a DRG listing into Drg beans and returns them wrapped in one TaggedDrgArrayDataBean
 * tagged with the caller's siteId. An empty response yields an empty, still tagged, bean.
 */
package gov.va.med.via.response;

import gov.va.med.via.databeans.DataBean;
import gov.va.med.via.databeans.Drg;
import gov.va.med.via.databeans.QueryBean;
import gov.va.med.via.databeans.TaggedDrgArrayDataBean;
import gov.va.med.via.rpc.RPCStringUtils;
import gov.va.med.via.vistalink.command.VistaLinkCommand;

import java.util.ArrayList;
import java.util.List;

public class GetDRGRecordsDataBeanParser extends BaseDataBeanParser {

	@Override
	public List<DataBean> populateDataBeans(String response,
			QueryBean queryBean, String dfn, String siteId,
			String webMethodName, VistaLinkCommand vistaLinkCommand) {
		List<DataBean> list = new ArrayList<DataBean>();
		TaggedDrgArrayDataBean bean = toTaggedDrgArrayDataBean(response, siteId);
		list.add(bean);
		return list;
	}

	protected TaggedDrgArrayDataBean toTaggedDrgArrayDataBean(String response, String siteId) {
		List<Drg> drgList = toDrgList(response);
		return new TaggedDrgArrayDataBean(siteId, drgList);
	}

	protected List<Drg> toDrgList(String response) {
		if (response.equals("")) {
			return new ArrayList<Drg>();
		}
		response = RPCStringUtils.replaceEndofLineCharacters(response);
		String[] lines = RPCStringUtils.split(response, "\r\n");
		ArrayList<Drg> lst = new ArrayList<Drg>();
		for (int i = 0; i < lines.length; i++) {
			// "[Data]" header lines carry no record.
			if (lines[i].contains("[Data]")) {
				// Skip this line
			} else {
				String[] flds = RPCStringUtils.split(lines[i], "^");
				// Only lines whose first field is numeric become records, with field 0 as the id
				// and field 1 as the description. Blank and text lines are ignored.
				if (RPCStringUtils.isNumeric((flds[0]))) {
					Drg drg = new Drg();
					drg.setId(flds[0]);
					drg.setDescription(flds[1]);
					lst.add(drg);
				}
			}
		}
		return lst;
	}

}
