/*
 * Stores an AuditRequest through the AuditLogPersistenceManager it was given, first filling in
 * missing query dates with the current time. The manager must be set through
 * setAuditLogPersistenceManager before auditRequest is called. Exceptions from filling the dates
 * or storing the record are caught and written to the error log together with the request's
 * category and requesting app, not passed back to the caller.
 */
package gov.va.med.via.audit;

import gov.va.med.via.audit.persistence.AuditLogPersistenceManager;
import gov.va.med.via.exception.ErrorCodeEnum;
import gov.va.med.via.exceptionframework.LogMessageUtil;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class RequestAuditLoggerImpl implements RequestAuditLogger {
	private static Log logger = LogFactory.getLog(RequestAuditLoggerImpl.class);

	private AuditLogPersistenceManager auditLogPersistenceManager;

	/** Creates a new instance of RequestAuditLoggerImpl */
	public RequestAuditLoggerImpl() {
	}

	@Override
	public void auditRequest(AuditRequest auditRequest) {
		try {
			String queryStart = auditRequest.getQueryStartDate();
			String queryEnd = auditRequest.getQueryEndDate();

			// When a start date is present but the end date is missing, the end is set to the
			// current epoch milliseconds as a decimal string.
			if (queryStart != null && queryEnd == null) {
				auditRequest.setQueryEndDate(System.currentTimeMillis() + "");
			}

			// When both dates are missing, both become the current time, read by two separate
			// calls that can differ by a millisecond. An end date with no start date is left
			// unchanged.
			if (queryStart == null && queryEnd == null) {
				auditRequest.setQueryStartDate(System.currentTimeMillis() + "");
				auditRequest.setQueryEndDate(System.currentTimeMillis() + "");
			}

			// store the audit log
			this.auditLogPersistenceManager.storeAuditLog(auditRequest);
		} catch (Exception e) {

			// The logged text is the audit-log error's client message, then a space, then the
			// exception message, which appears as null when the exception has none.
			StringBuilder sb = new StringBuilder();
			sb.append(ErrorCodeEnum.VIA_AUDIT_LOG_ERROR.getClientMessage());
			sb.append(" ");
			sb.append(e.getMessage());

			// audit failures are logged, not rethrown
			if (logger.isErrorEnabled()) {
				logger.error(LogMessageUtil.buildMessage(
						auditRequest.getCategory(),
						auditRequest.getRequestingApp(), sb.toString(), e));
			}
		}
	}

	/**
	 * @param auditLogPersistenceManager
	 *            the auditLogPersistenceManager to set
	 */
	@Override
	public void setAuditLogPersistenceManager(
			AuditLogPersistenceManager auditLogPersistenceManager) {
		this.auditLogPersistenceManager = auditLogPersistenceManager;
	}
}
