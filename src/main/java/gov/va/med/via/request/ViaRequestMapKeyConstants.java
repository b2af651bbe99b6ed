/*
 * Defines the keys for request parameter maps as public static final strings, so code that writes
 * a map entry and code that reads it use the same spelling. Every value is distinct, so no two
 * keys collide in one map.
 */
package gov.va.med.via.request;

/**
 * Constants required for the request mapping.
 */
public class ViaRequestMapKeyConstants {

    public static final String QUERY_BEAN_KEY = "queryBean";
    public static final String NOTE_TITLE_KEY = "noteTitle";
    public static final String DAO_NAME_LIST_KEY = "daoNameList";
    public static final String WEB_METHOD_NAME_KEY = "webMethodName";
    public static final String TARGET_RPC_NAME_KEY = "targetRpcName";
    /**
     * The constant name and its value differ: the key stored in the map is the word input.
     */
    public static final String HASHMAP_KEY = "input";
    public static final String LOGIN_ACCESS_CODE_KEY = "accessCode";
    public static final String LOGIN_VERIFY_CODE_KEY = "verifyCode";
    public static final String LOGIN_SITE_CODE_KEY = "loginSiteCode";
    public static final String REQUESTING_APP_KEY = "requestingApp";
    public static final String REPORT_REQUEST_ARG_KEY = "reportRequestArgKey";
    public static final String GENERIC_USE_PROXY = "genericUseProxy";
    public static final String GENERIC_DUZ = "genericDuz";
    public static final String GENERIC_USER = "genericUser";
    public static final String GENERIC_CONTEXT = "genericContext";
    /**
     * processVistaRead names this key and the parameters-list key below as the two that define a
     * generic read.
     */
    public static final String GENERIC_RPC_NAME = "genericRpcName";
    public static final String GENERIC_RPC_PARAMETERS_LIST_KEY = "genericRpcParametersList";
    public static final String NOTE_DEFINITION_IEN = "noteDefinitionIen";
    public static final String NOTE_ENCOUNTER = "noteEncounter";
    public static final String NOTE_TEXT = "noteText";
    public static final String NOTE_AUTHOR_DUZ = "noteAuthorDuz";
    public static final String NOTE_COSIGNER_DUZ = "noteCosignerDuz";
    /**
     * noteConsultIen and consultIen are separate keys, so a value stored under one is not found
     * under the other.
     */
    public static final String NOTE_CONSULT_IEN = "noteConsultIen";
    public static final String NOTE_PRF_IEN = "notePrfIen";
    public static final String NOTE_IEN = "noteIen";
    public static final String NOTE_ESIG = "noteEsig";
    public static final String CONSULT_IEN = "consultIen";
}
