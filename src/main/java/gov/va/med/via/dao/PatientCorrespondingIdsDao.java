/*
 * Lists a patient's corresponding ids at the site. The query's type decides how the local DFN is
 * found: it is either taken directly from the patient's local pid or looked up from the MPI pid
 * through populateLocalPid. A lister request is then keyed on that DFN, and the reply is filtered
 * here into Text beans instead of going through the inherited parser.
 */
package gov.va.med.via.dao;

import gov.va.med.via.databeans.DataBean;
import gov.va.med.via.databeans.Provider;
import gov.va.med.via.databeans.QueryBean;
import gov.va.med.via.databeans.Text;
import gov.va.med.via.rpc.RPCStringUtils;
import gov.va.med.via.rpc.RPCUtils;
import gov.va.med.via.vistalink.ConnectionFactoryLocator;
import gov.va.med.via.vistalink.command.VistaLinkCommand;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * PatientCorrespondingIdsDao contacts Vista and gets information important to the Patients Corresponding Ids.
 *
 */
public class PatientCorrespondingIdsDao extends BaseDao {

	@Override
	public String getDaoName() {
		return "patientCorrespondingIdsDao";
	}
	
	@SuppressWarnings("unchecked")
	@Override
	public List<DataBean> callRpc(String currentSiteId, Map<String, Object> requestParameterMap, ConnectionFactoryLocator connectionFactoryLocator) {
		QueryBean queryBean = (QueryBean) requestParameterMap.get("queryBean");
		Provider provider = queryBean.getProvider();
		
		VistaLinkCommand vistaLinkCommand =  createVistaLinkCommand(connectionFactoryLocator, currentSiteId, 
				provider, "VIAB WEB SERVICES OPTION");
		String dfn = "";
		
		//determine if the PID passed in is a local one (ICN or DFN)
		String type = queryBean.getType();
		// The type is compared without regard to case. Any value other than DFN or ICN leaves dfn
		// as the empty string, which is then sent as both FROM and PART.
		if(type.equalsIgnoreCase("DFN")){
			dfn = queryBean.getPatient().getLocalPid();
		}
		else if(type.equalsIgnoreCase("ICN")){
			String icn = queryBean.getPatient().getMpiPid();
			dfn = populateLocalPid(icn, vistaLinkCommand);
		}
		
		HashMap<Object, Object> hashMap = new HashMap<Object, Object>();
		List<Object> params = new ArrayList<Object>();
		hashMap = new HashMap<Object, Object>();
		hashMap.put("FILE", 391.91);
		hashMap.put("FIELDS", ".01;.02;.03;.07;.08;.09;10;11;12");
		hashMap.put("FLAGS", "IP");
		hashMap.put("FROM", RPCUtils.adjustForNumericSearch(dfn));
		hashMap.put("PART", dfn);
		hashMap.put("XREF", "B");
		hashMap.put("ID", "S ID=$G(^(1,1,0)) D EN^DDIOL(ID)");
		params.add(hashMap);
		
		String response = vistaLinkCommand.executeRpc("SC LISTER", params);
		
		return parseCorrespondingIdsToText(response, dfn);
	}
	
	/**
	 * Normalizes line endings, splits the reply into CRLF lines and skips empty lines and any line
	 * containing [Data]. Each remaining line is split on ^. A line is kept only if its second
	 * field equals the DFN, its tenth field is A and its third field is exactly three characters
	 * long. For example, with DFN 100, fields 1, 2 and 9 (zero-based) must hold 100, a
	 * three-character value and A, and the Text is built from fields 8 and 2.
	 */
	private List<DataBean> parseCorrespondingIdsToText(String response, String dfn){
		
		List<DataBean> correspondingIds = new ArrayList<DataBean>();
		response = RPCStringUtils.replaceEndofLineCharacters(response);
		String[] lines = RPCStringUtils.split(response, "\r\n");	

		for (int i=0; i < lines.length; i++){
			if(!lines[i].contains("[Data]") && !lines[i].equals("")){
				String[] fields = RPCStringUtils.split(lines[i], "^");
				if(fields[1].equals(dfn) && fields[9].equals("A") && fields[2].length() == 3){						
						Text text = new Text(fields[8], fields[2]);  //IEN, Prefix
						correspondingIds.add(text);
				}
			}
		}
		return correspondingIds;
	}
	
	
	
}
