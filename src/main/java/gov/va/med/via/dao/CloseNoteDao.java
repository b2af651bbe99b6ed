package gov.va.med.via.dao;

import gov.va.med.via.databeans.DataBean;
import gov.va.med.via.databeans.QueryBean;
import gov.va.med.via.databeans.Text;
import gov.va.med.via.exception.ErrorCodeEnum;
import gov.va.med.via.exception.RpcException;
import gov.va.med.via.rpc.RPCUtils;
import gov.va.med.via.util.StringUtil;
import gov.va.med.via.vistalink.ConnectionFactoryLocator;
import gov.va.med.via.vistalink.command.VistaLinkCommand;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Unlocks a note, reads its text and unlocks any order tied to its consult. It returns one Text
 * bean, holding the note text only when the user has VIEW authorization.
 */
public class CloseNoteDao extends BaseDao
{

    @Override
    public List<DataBean> callRpc
        (String currentSiteId, Map<String,Object> requestParameterMap, ConnectionFactoryLocator connectionFactoryLocator)
    {
        QueryBean queryBean = (QueryBean) requestParameterMap.get("queryBean");
        String noteIEN = (String) requestParameterMap.get("noteIen");
        String consultIEN = (String) requestParameterMap.get("noteConsultIen");
        VistaLinkCommand vistaLinkCommand = createVistaLinkCommand(connectionFactoryLocator, 
                                                                   currentSiteId, 
                                                                   queryBean.getProvider(),
                                                                   "VIAB WEB SERVICES OPTION");
        
        // unlock the note
        unlockNote(noteIEN, vistaLinkCommand);
        
        // get the text from the note
        String text = getNoteText(noteIEN, vistaLinkCommand);
        
        // check for an order tied to the consult;  if there is, try to unlock it
        if (!StringUtil.isNullOrEmpty(consultIEN))
        {
            String orderIEN = getOrderNumberForConsult(consultIEN, vistaLinkCommand);
            // An empty order number means no order is tied to the consult, so no unlock is
            // attempted.
            if (!"".equals(orderIEN))
            {
                // If the order cannot be unlocked, the exception ends the call and no Text bean is
                // returned.
                if (! unlockOrder(orderIEN, vistaLinkCommand))
                {
                    //TODO: This is at the user level, so should always be the same
                    //      Determine if we should catch the error here
                    //      or let normal exception handler in ViaRequestHandler deal with it.
                    // this error is fatal for access to the note
                    throw new RpcException(ErrorCodeEnum.NOTE_CANNOT_UNLOCK_CONSULT, consultIEN);
                }
            }
        }
        
        // check the User Authorization
        String permission = isUserAuthorized(noteIEN, "VIEW", vistaLinkCommand);
        
        // this is NOT a fatal error
        String result = null;
        // Any answer other than "OK", including a reason returned by isUserAuthorized, replaces
        // the note text with "OK".
        if (!"OK".equals(permission))
        {
            result = "OK";  //This is a meaningless text string, but it fills the component
        }
        else
        {
            result = text;
        }
        
        // Make final formatted result
        // But the data is really in the text, which was the prior string result.
        // Length should be 1 at the datatype of note_ien
        Text textDataBean = new Text(result, currentSiteId);
        List<DataBean> resultList = new ArrayList<DataBean>();
        resultList.add(textDataBean);
        return resultList;
    }
    
    
    private String unlockNote(String noteIEN, VistaLinkCommand vistaLinkCommand)
    {
        List<Object> params = new ArrayList<Object>();
        params.add(noteIEN);        
        String response = vistaLinkCommand.executeRpc("TIU UNLOCK RECORD", params);        
        
        // should return zero or message
        return RPCUtils.errMsgOrZero(response);
    }

    
    public String getNoteText(String noteIEN, VistaLinkCommand vistaLinkCommand)
    {
        List<Object> params = new ArrayList<Object>();
        params.add(noteIEN);        
        return vistaLinkCommand.executeRpc("TIU GET RECORD TEXT", params);
    }
    
    
    public String getOrderNumberForConsult(String consultIEN, VistaLinkCommand vistaLinkCommand)
    {
        List<Object> params = new ArrayList<Object>();
        params.add(consultIEN);        
        return vistaLinkCommand.executeRpc("ORQQCN GET ORDER NUMBER", params);
    }    
    
    
    /**
     * True only when the RPC replies exactly "1".
     */
    private boolean unlockOrder(String ien, VistaLinkCommand vistaLinkCommand)
    {
        List<Object> params = new ArrayList<Object>();
        params.add(ien);        
        String response = vistaLinkCommand.executeRpc("ORWDX UNLOCK ORDER", params);        
        
        return ("1".equals(response));
    }
    
    
    /**
     * Returns "OK" when the RPC replies "1". Otherwise it returns piece 2 of the reply, which is
     * empty when there is no second piece.
     */
    private String isUserAuthorized
        (String noteIEN, String permission, VistaLinkCommand vistaLinkCommand)
    {        
        List<Object> params = new ArrayList<Object>();
        params.add(noteIEN);
        params.add(permission);        
        String response = vistaLinkCommand.executeRpc("TIU AUTHORIZATION", params);        
        
        if (response.equals("1"))
        {
            return "OK";
        }
        else
        {
            return StringUtil.piece(response, "^", 2);
        }
    }

    @Override
    public String getDaoName()
    {
        return "CloseNoteDao";
    }
}
