/*
 * Runs VistaLink RPCs as a named application proxy by passing the inherited site code and context,
 * plus the proxy name, to the injected VistaRpcAppProxyTemplate. The constructor stores all four
 * values through the setters. The setters can later replace any of them, and each RPC call reads
 * whichever values are current when it runs.
 */
package gov.va.med.via.vistalink.command;

import gov.va.med.via.vistalink.VistaRpcAppProxyTemplate;

import java.util.List;

/**
 * Implementation of the VistaLinkAppProxyCommand interface that relies on an
 * injected VistaRpcAppProxyTemplate and setters for required parameters.
 *
 */
public class VistaLinkAppProxyCommandImpl extends AbstractBaseVistaLinkCommand
        implements VistaLinkAppProxyCommand {

    private VistaRpcAppProxyTemplate vistaLinkTemplate;
    private String appProxyName;

    public VistaLinkAppProxyCommandImpl(String targetSiteCode,
            String rpcContext, String appProxyName, VistaRpcAppProxyTemplate vistaLinkTemplate) {
        super(targetSiteCode, rpcContext);
        setAppProxyName(appProxyName);
        setVistaRpcAppProxyTemplate(vistaLinkTemplate);
    }

    /**
     * Calls the template's form that takes no parameter list instead of delegating to the list
     * overload.
     */
    public String executeRpc(String rpcName) {
        return vistaLinkTemplate.callRpcAsApplication(targetSiteCode,
                appProxyName, rpcContext, rpcName);
    }

    /**
     * Packs the varargs into a list and delegates to the list form, so both forms reach the same
     * template call.
     */
    public String executeRpc(String rpcName, Object...parameters) {
        return executeRpc(rpcName, createParameterList(parameters));
    }

    public String executeRpc(String rpcName, List<Object> parameters) {
        return vistaLinkTemplate.callRpcAsApplication(targetSiteCode, appProxyName, rpcContext,
                rpcName, parameters);
    }

    public void setAppProxyName(String appProxyName) {
        this.appProxyName = appProxyName;
    }

    public void setVistaRpcAppProxyTemplate(VistaRpcAppProxyTemplate vistaLinkTemplate) {
        this.vistaLinkTemplate = vistaLinkTemplate;
    }

}
