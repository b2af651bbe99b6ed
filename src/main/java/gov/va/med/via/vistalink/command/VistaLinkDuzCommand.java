package gov.va.med.via.vistalink.command;

import gov.va.med.via.vistalink.VistaRpcUserDuzTemplate;

/**
 * Extension to the VistaLinkCommand interface that adds setters
 * for the DUZ value required by the command.
 *
 */
public interface VistaLinkDuzCommand extends VistaLinkCommand {

    /**
     * Setters allow the DUZ and template to be replaced after construction.
     */
    public void setUserDuz(String userDuz);
    
    public void setVistaRpcUserDuzTemplate(VistaRpcUserDuzTemplate vistaLinkTemplate);
}
