package gov.va.med.via.rpc;

/**
 * A VistA security key that a user holds (Provider.securityKeys).
 */
public class UserSecurityKey {
}
