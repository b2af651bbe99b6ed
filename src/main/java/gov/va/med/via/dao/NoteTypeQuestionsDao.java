package gov.va.med.via.dao;

import gov.va.med.via.databeans.DataBean;
import gov.va.med.via.databeans.QueryBean;
import gov.va.med.via.rpc.RPCStringUtils;
import gov.va.med.via.vistalink.ConnectionFactoryLocator;
import gov.va.med.via.vistalink.command.VistaLinkCommand;

import java.util.List;
import java.util.Map;

/**
 * NoteTypeQuestionsDao contacts Vista and asks specific questions about a specific note type of a Patient.
 *
 */
public class NoteTypeQuestionsDao extends BaseDao {

	@Override
	public String getDaoName() {
		return "noteTypeQuestions";
	}
	
	@SuppressWarnings("unchecked")
	@Override
	public List<DataBean> callRpc(String currentSiteId, Map<String, Object> requestParameterMap, ConnectionFactoryLocator connectionFactoryLocator) {
		QueryBean queryBean = (QueryBean) requestParameterMap.get("queryBean");
		String webMethodName = (String)requestParameterMap.get("webMethodName");
		
		VistaLinkCommand vistaLinkCommand =  createVistaLinkCommand(connectionFactoryLocator, currentSiteId, 
				queryBean.getProvider(), "VIAB WEB SERVICES OPTION");

		String dfn = this.getLocalDfn(queryBean.getPatient(), currentSiteId, vistaLinkCommand);
		String noteDefinitionIEN = queryBean.getItemId();
		
		// A webMethodName that matches none of the branches leaves the result empty, and that
		// empty string still goes to the parser.
		String result = "";
		if( "TBIService.isConsultNote".equals(webMethodName) 
			|| "EMRService.isConsultNote".equals(webMethodName)
			|| "CallService.isConsultNote".equals(webMethodName) )
		{
			result = vistaLinkCommand.executeRpc("TIU IS THIS A CONSULT?", noteDefinitionIEN);
		}
		else if( "TBIService.isOneVisitNote".equals(webMethodName) 
				|| "EMRService.isOneVisitNote".equals(webMethodName)
				|| "CallService.isOneVisitNote".equals(webMethodName) )
		{
			// Here the criteria field carries the visit string, while in the cosigner branch it
			// carries a DUZ.
			String visitString = queryBean.getCriteria();
			result = vistaLinkCommand.executeRpc("TIU ONE VISIT NOTE?", noteDefinitionIEN, dfn, visitString);
		}
		else if( "TBIService.isSurgeryNote".equals(webMethodName) 
				|| "EMRService.isSurgeryNote".equals(webMethodName)
				|| "CallService.isSurgeryNote".equals(webMethodName) )
		{
			result = vistaLinkCommand.executeRpc("TIU IS THIS A SURGERY?", noteDefinitionIEN);
		}
		else if( "TBIService.isPrfNote".equals(webMethodName) 
				|| "EMRService.isPrfNote".equals(webMethodName)
				|| "CallService.isPrfNote".equals(webMethodName) )
		{
			result = vistaLinkCommand.executeRpc("TIU ISPRF", noteDefinitionIEN);
		}
		else if( "TBIService.isCosignerRequired".equals(webMethodName) 
				|| "EMRService.isCosignerRequired".equals(webMethodName)
				|| "CallService.isCosignerRequired".equals(webMethodName) )
		{
			// The user checked first is the provider's user id; the author DUZ from the criteria,
			// when sent, is checked after.
			String duz = queryBean.getProvider().getUserId();
			/** Call the Class 0 RPC */
			result = vistaLinkCommand.executeRpc("TIU REQUIRES COSIGNATURE", "3", "0", duz);
			
			/** If 1 (needs cosigning) then we're done, otherwise continue */
			if(!result.equals("1")){
				/** Call the Class 2 RPC */
				result = vistaLinkCommand.executeRpc("TIU REQUIRES COSIGNATURE", noteDefinitionIEN, "0", duz);
				
				/** If we still didn't get 1 (needs cosigning) then retry both checks with the author DUZ from the criteria */
				
				String authorDuz = queryBean.getCriteria();					
				// The checks stop at the first "1". With no author DUZ in the criteria, the answer
				// is set to "0" rather than taken from the last RPC result.
				if(!result.equals("1"))
				{
					if(RPCStringUtils.isNullOrEmpty(authorDuz)){
						result = "0";
					}
					else{
						/** Call the Class 0 RPC for the author */
						result = vistaLinkCommand.executeRpc("TIU REQUIRES COSIGNATURE", "3", "0", authorDuz);
						if(!result.equals("1")){
							/** Call the Class 2 RPC for the author */
							result = vistaLinkCommand.executeRpc("TIU REQUIRES COSIGNATURE", noteDefinitionIEN, "0", authorDuz);
						}
					}
				}
			}
		}
		
		return this.parseResponseToDataBeans(result, queryBean, dfn, currentSiteId, webMethodName, vistaLinkCommand);
	}
	
}
