package gov.va.med.via.vistalink.command;

import java.util.List;

/**
 * Generic command interface to be implemented by any VistaLink command type.
 *
 */
public interface VistaLinkCommand {

    public void setTargetSiteCode(String targetSiteCode);

    public void setPermissionContext(String context);

    /**
     * A call with only a name resolves here, not to the varargs overload.
     */
    public String executeRpc(String rpcName);

    public String executeRpc(String rpcName, Object...parameters);

    public String executeRpc(String rpcName, List<Object> parameters);

}
