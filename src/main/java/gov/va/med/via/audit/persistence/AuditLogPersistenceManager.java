package gov.va.med.via.audit.persistence;

import gov.va.med.via.audit.AuditRequest;

/**
 * The Interface AuditLogPersistenceManager.
 */
public interface AuditLogPersistenceManager
{
	
	/**
	 * Store audit log.
	 * 
	 * @param auditRequest the audit request
	 */
	void storeAuditLog(AuditRequest auditRequest);
}
