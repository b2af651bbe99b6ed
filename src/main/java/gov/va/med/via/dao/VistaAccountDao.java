/*
 * Logs a user in over a direct RPC socket with the access and verify codes from the request map
 * and builds a Provider from the returned DUZ, greeting and ORWU USERINFO reply. When that
 * Provider has no errors and has a name, an SC LISTER lookup over a VistaLink app-proxy command
 * fills in the SSN. The socket client is disconnected in a finally block before that VistaLink
 * call starts. A rejected sign-in comes back as a Provider carrying a Fault; any other RPC failure
 * is rethrown unchecked.
 */
package gov.va.med.via.dao;

import gov.va.med.via.databeans.DataBean;
import gov.va.med.via.databeans.Fault;
import gov.va.med.via.databeans.Provider;
import gov.va.med.via.databeans.QueryBean;
import gov.va.med.via.exception.ErrorCodeEnum;
import gov.va.med.via.exception.RpcException;
import gov.va.med.via.rpc.RPCException;
import gov.va.med.via.rpc.RPCStringUtils;
import gov.va.med.via.rpc.RPCUtils;
import gov.va.med.via.rpc.VistaQuery;
import gov.va.med.via.rpc.client.RPCClient;
import gov.va.med.via.util.StringUtil;
import gov.va.med.via.vistalink.ConnectionFactoryLocator;
import gov.va.med.via.vistalink.VistaLinkTemplate;
import gov.va.med.via.vistalink.command.VistaLinkAppProxyCommandImpl;
import gov.va.med.via.vistalink.command.VistaLinkCommand;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VistaAccountDao extends BaseDao {

    @Override
    public List<DataBean> callRpc(String currentSiteId, Map<String, Object> requestParameterMap, ConnectionFactoryLocator connectionFactoryLocator) {

        // The same context string is used for the socket login, where it also becomes the
        // Provider's permission string, and for the VistaLink command.
        String context = "VIAB WEB SERVICES OPTION";
        String accessCode = (String)requestParameterMap.get("accessCode");
        String verifyCode = (String)requestParameterMap.get("verifyCode");
        QueryBean queryBean = (QueryBean)requestParameterMap.get("queryBean");
        // The login site comes from the caller's Provider, while currentSiteId picks the site the
        // VistaLink command targets.
        String siteCode = queryBean.getProvider().getLoginSiteCode();

        // get the provider first with the rpc sockets
        Provider provider = loginAndGetProviderWithRPCSockets(context, accessCode, verifyCode, siteCode);
        
        // if no errors and there is a provider name, make the 
        // SC LISTER RPC call on file 200 to get the 
        // SSN for the user
        
        if(!provider.hasErrors() && !(RPCStringUtils.isNullOrEmpty(provider.getProviderName()))){

            // The lister request goes as a single map argument: file 200, fields .01 and 9, index
            // B, a MAX of 1, and the provider name as PART.
            List<Object> params = new ArrayList<Object>();
            HashMap<Object, Object> hashMap = new HashMap<Object, Object>();
            hashMap.put("FILE", 200);
            hashMap.put("FIELDS", ".01;9");
            hashMap.put("FLAGS", "IP");
            hashMap.put("MAX", 1);
            hashMap.put("FROM", 
                    RPCUtils.adjustForNameSearch(provider.getProviderName()));
            hashMap.put("PART", provider.getProviderName());
            hashMap.put("XREF", "B");
            params.add(hashMap);

            VistaLinkCommand vistaLinkCommand = createVistaLinkCommand(
                    connectionFactoryLocator, currentSiteId, provider, 
                    "VIAB WEB SERVICES OPTION");

            String result = vistaLinkCommand.executeRpc("SC LISTER", params);
            result = RPCStringUtils.replaceEndofLineCharacters(result);

            // Each remaining line is one lister row of caret-separated fields.
            String[] sclines = RPCStringUtils.split(result, "\r\n");

            for (int j=0; j<sclines.length; j++) {

                // The "[Data]" marker line and blank lines are skipped. The length check
                // guarantees that index 2 exists. For example, row "57^SMITH,A^X" sets the SSN to
                // X only if the DUZ is "57"; if no row matches, the SSN stays unset.
                if (!sclines[j].contains("[Data]") && !RPCStringUtils.isEmpty(sclines[j])) {
                    String[] fields = RPCStringUtils.split(sclines[j], "^");
                    if(fields != null && fields.length > 2){
                        if(provider.getUserId().equals(fields[0])){
                            provider.setSsn(fields[2]);
                            break;
                        }
                    }
                }
            }

        } 

        return Arrays.asList(new DataBean[]{provider});        
    }

    @Override
    protected VistaLinkCommand createVistaLinkCommand(ConnectionFactoryLocator connectionFactoryLocator,
            String targetSiteCode, Provider provider, String rpcContext){

        VistaLinkTemplate vistaLinkTemplate = new VistaLinkTemplate(connectionFactoryLocator);

        // The command is built from the target site, the RPC context and the base class's
        // APP_PROXY_NAME.
        return new VistaLinkAppProxyCommandImpl(targetSiteCode, rpcContext, APP_PROXY_NAME, vistaLinkTemplate);
    }

    /**
     * Passing immediatelyDisconnect as false keeps the socket open for the USERINFO query below.
     */
    protected Provider loginAndGetProviderWithRPCSockets(String context, String accessCode, String verifyCode, String siteCode){

        Provider provider = null;
        RPCClient client = null;
        try {
            boolean immediatelyDisconnect = false;
            client = new RPCClient(accessCode, verifyCode, context, siteCode, immediatelyDisconnect);
            String duz = client.getDuz();

            if (duz == null) {
                throw new RpcException(ErrorCodeEnum.LOGIN_UNABLE_TO_DETERMINE_PROVIDER_DUZ);
            }

            String greeting = client.getGreeting();

            // put this data into the provider proxy
            provider = new Provider();
            provider.setUserId(duz);
            provider.setPermissionString(context);
            provider.setLoginSiteCode(siteCode);
            provider.setGreeting(greeting);

            // get the user info: name and login site name
            VistaQuery vq =
                new VistaQuery("ORWU USERINFO");
            // The reply is caret-separated: index 1 holds the user's name, and index 12 holds the
            // login site name.
            String rtn = (String)client.getRpcConnection().query(vq.buildMessage());
            if (rtn == null) {
                throw new RpcException(ErrorCodeEnum.LOGIN_UNABLE_TO_GET_USER_INFO);
            }
            String[] parts = StringUtil.split(rtn, "^");
            provider.setProviderName(parts[1]);
            // The site name is set only when the reply has at least 13 fields and that field is
            // not blank.
            if (parts.length >= 13) {
                String loginSiteName = parts[12];
                if (loginSiteName != null && !loginSiteName.trim().equals("")) {
                    provider.setLoginSiteName(loginSiteName);
                }
            }

            // Setting Default DUZ on the connection here
            if(StringUtil.isEmpty(provider.getUserId())) {
                throw new RpcException(ErrorCodeEnum.LOGIN_NO_USER_ID_FOR_SITE);
            }
            // The DUZ is stored as the connection's uid.
            client.getRpcConnection().setUid(provider.getUserId());
            
            return provider;
        } catch (RPCException e) {
            // The message is matched case-insensitively. On a match, the caller gets a Provider
            // that has only a Fault and no user id.
            if(e.getMessage().toLowerCase().indexOf("signin was not ok") != -1){
                Provider p = new Provider();
                p.setFault(new Fault("Not a valid ACCESS CODE/VERIFY CODE pair."));
                return p;
            }
            throw new RuntimeException(e);
        } finally {
            // Errors from disconnect are swallowed, so they cannot replace the returned Provider
            // or the exception already in flight.
            try {
                if (client != null) {
                    client.disconnect();
                }
            } catch (Exception ignore) {
        
            }
        }
        
    }

    @Override
    public String getDaoName() {
        // Returns "VistaAccountDao", unlike the fixed string that WardsDao uses.
        return this.getClass().getSimpleName();
    }
}
