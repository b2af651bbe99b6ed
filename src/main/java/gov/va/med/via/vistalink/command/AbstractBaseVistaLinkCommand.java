/*
 * Holds the target site code and RPC permission context shared by concrete VistaLink commands.
 * Subclasses read these protected fields each time they run an RPC, and they supply all three
 * executeRpc forms.
 */
package gov.va.med.via.vistalink.command;

import java.util.ArrayList;
import java.util.List;

public abstract class AbstractBaseVistaLinkCommand implements VistaLinkCommand {

    protected String targetSiteCode;
    protected String rpcContext;

    public void setTargetSiteCode(String targetSiteCode) {
        this.targetSiteCode = targetSiteCode;
    }

    public AbstractBaseVistaLinkCommand(String targetSiteCode,
            String rpcContext) {
        this.targetSiteCode = targetSiteCode;
        this.rpcContext = rpcContext;
    }

    public void setPermissionContext(String context) {
        this.rpcContext = context;
    }

    public abstract String executeRpc(String rpcName);

    public abstract String executeRpc(String rpcName, Object...parameters);

    public abstract String executeRpc(String rpcName, List<Object> parameters);

    /**
     * Copies the varargs into a new mutable list in argument order. For example, ("A", 7) gives
     * [A, 7], and a call with no arguments gives an empty list.
     */
    protected List<Object> createParameterList(Object...params) {
        List<Object> paramList = new ArrayList<Object>();
        for(Object param : params) {
            paramList.add(param);
        }
        return paramList;
    }

}
