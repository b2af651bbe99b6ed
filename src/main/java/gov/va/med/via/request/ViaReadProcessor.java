package gov.va.med.via.request;

import gov.va.med.via.business.ViaResponse;
import gov.va.med.via.transaction.RpcTransactionManager;

import java.util.Map;

/**
 * This interface represents all the read commands that ViaService uses.
 */
public interface ViaReadProcessor {

    /**
     * Sets transaction manager.
     *
     * @param transactionManager to set
     */
    void setTransactionManager(RpcTransactionManager transactionManager);

    /**
     * Login into Vista.
     *
     * @param requestParameterMap contains the user, password, ip, provider
     *                            DUZ, and any additional parameters required for authentication
     * @return the response of the login
     */
    ViaResponse loginProvider(Map<String, Object> requestParameterMap);

    /**
     * matches the patient in the hashmap.
     *
     * @param requestParameterMap contains the user, password, ip, provider
     *                            patient identifier, patient identifier type, and any additional parameters required
     *                            for authentication
     * @return the response of the match
     */
    ViaResponse matchPatient(Map<String, Object> requestParameterMap);

    /**
     * selects the patient in the hashmap.
     *
     * @param requestParameterMap contains the user, password, ip, provider
     *                            patient identifier, patient identifier type, and any additional parameters required
     *                            for authentication
     * @return the response of the selection
     */
    ViaResponse selectPatient(Map<String, Object> requestParameterMap);

    /**
     * Does a generic VistA RPC read, for requests defined by the keys GENERIC_RPC_NAME and
     * GENERIC_RPC_PARAMETERS_LIST_KEY.
     *
     * @param requestParameterMap containing the user, password, ip, provider patient identifier,
     *                            patient identifier type, and any additional parameters required for authentication
     * @return the response of the read
     */
    ViaResponse processVistaRead(Map<String, Object> requestParameterMap);
}
