/*
 * Runs VistaLink RPCs as the user identified by a DUZ by passing the inherited site code and
 * context, plus the DUZ, to the injected VistaRpcUserDuzTemplate. The constructor stores all four
 * values through the setters. The setters can later replace any of them, and each RPC call reads
 * whichever values are current when it runs.
 */
package gov.va.med.via.vistalink.command;

import gov.va.med.via.vistalink.VistaRpcUserDuzTemplate;

import java.util.List;

/**
 * Implementation of the VistaLinkDuzCommand interface that relies on an
 * injected VistaRpcUserDuzTemplate and setters for required parameters.
 *
 */
public class VistaLinkDuzCommandImpl extends AbstractBaseVistaLinkCommand
        implements VistaLinkDuzCommand {

    private VistaRpcUserDuzTemplate vistaLinkTemplate;
    private String userDuz;

    public VistaLinkDuzCommandImpl(String targetSiteCode,
            String rpcContext, String userDuz, VistaRpcUserDuzTemplate vistaLinkTemplate) {
        super(targetSiteCode, rpcContext);
        setUserDuz(userDuz);
        setVistaRpcUserDuzTemplate(vistaLinkTemplate);
    }

    /**
     * Calls the template's form that takes no parameter list instead of delegating to the list
     * overload.
     */
    public String executeRpc(String rpcName) {
        return vistaLinkTemplate.callRpcAsUser(targetSiteCode,
                userDuz, rpcContext, rpcName);
    }

    /**
     * Packs the varargs into a list and delegates to the list form.
     */
    public String executeRpc(String rpcName, Object...parameters) {
        return executeRpc(rpcName, createParameterList(parameters));
    }

    public String executeRpc(String rpcName, List<Object> parameters) {
        return vistaLinkTemplate.callRpcAsUser(targetSiteCode, userDuz, rpcContext,
                rpcName, parameters);
    }

    public void setUserDuz(String userDuz) {
        this.userDuz = userDuz;
    }

    public void setVistaRpcUserDuzTemplate(VistaRpcUserDuzTemplate vistaLinkTemplate) {
        this.vistaLinkTemplate = vistaLinkTemplate;
    }

}
