/*
 * Declares an audit logger that is given a persistence manager and then records AuditRequest
 * objects.
 */
package gov.va.med.via.audit;

import gov.va.med.via.audit.persistence.AuditLogPersistenceManager;

public interface RequestAuditLogger {

	public void auditRequest(AuditRequest auditRequest);

	public void setAuditLogPersistenceManager(
			AuditLogPersistenceManager auditLogPersistenceManager);
}
