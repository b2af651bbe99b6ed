package gov.va.med.via.request;

import gov.va.med.via.business.ViaResponse;
import gov.va.med.via.transaction.RpcTransactionManager;

import java.util.Map;

/**
 * This class implements all the read commands that ViaService API uses.
 */
public class ViaReadProcessorImpl implements ViaReadProcessor {

    /**
     * This is null until setTransactionManager is called. Every read method then throws
     * NullPointerException.
     */
    protected RpcTransactionManager transactionManager;

    /**
     * Login into Vista.
     *
     * @param requestParameterMap contains the user, password, ip, provider
     *                            DUZ, and any additional parameters required for authentication
     * @return the response of the login
     */
    @Override
    public ViaResponse loginProvider(Map<String, Object> requestParameterMap) {

        // Every method here passes the request map through unchanged. This class adds no
        // validation, so missing or null keys are handled, or not, by the transaction manager.
        return transactionManager.loginProvider(requestParameterMap);
    }

    /**
     * matches the patient in the hashmap.
     *
     * @param requestParameterMap contains the user, password, ip, provider
     *                            patient identifier, patient identifier type, and any additional parameters required
     *                            for authentication
     * @return the response of the match
     */
    @Override
    public ViaResponse matchPatient(Map<String, Object> requestParameterMap) {

        return transactionManager.matchPatient(requestParameterMap);
    }

    /**
     * selects the patient in the hashmap.
     *
     * @param requestParameterMap contains the user, password, ip, provider
     *                            patient identifier, patient identifier type, and any additional parameters required
     *                            for authentication
     * @return the response of the selection
     */
    @Override
    public ViaResponse selectPatient(Map<String, Object> requestParameterMap) {

        return transactionManager.selectPatient(requestParameterMap);
    }

    /**
     * Does a generic VistA RPC read, for requests defined by the keys GENERIC_RPC_NAME and
     * GENERIC_RPC_PARAMETERS_LIST_KEY.
     *
     * @param requestParameterMap containing the user, password, ip, provider patient identifier,
     *                            patient identifier type, and any additional parameters required for authentication
     * @return the response of the read
     */
    @Override
    public ViaResponse processVistaRead(Map<String, Object> requestParameterMap) {

        // Generic reads go to performRpcRead. Per the interface contract, the map is expected to
        // carry GENERIC_RPC_NAME and GENERIC_RPC_PARAMETERS_LIST_KEY.
        return transactionManager.performRpcRead(requestParameterMap);
    }

    /**
     * @param transactionManager the transactionManager to set
     */
    @Override
    public void setTransactionManager(RpcTransactionManager transactionManager) {
        // Replacing the manager affects all later calls on this instance, since the field is
        // shared by every method.
        this.transactionManager = transactionManager;
    }

}
