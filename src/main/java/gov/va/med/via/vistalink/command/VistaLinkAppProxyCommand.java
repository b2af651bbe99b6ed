package gov.va.med.via.vistalink.command;

import gov.va.med.via.vistalink.VistaRpcAppProxyTemplate;

/**
 * Extension of the VistaLinkCommand interface that requires additional setters
 * for VistaLink handles.
 *
 */
public interface VistaLinkAppProxyCommand extends VistaLinkCommand {

    /**
     * Setters allow the proxy name and template to be replaced after construction.
     */
    public void setAppProxyName(String appProxyName);
    
    public void setVistaRpcAppProxyTemplate(VistaRpcAppProxyTemplate vistaLinkTemplate);
}
