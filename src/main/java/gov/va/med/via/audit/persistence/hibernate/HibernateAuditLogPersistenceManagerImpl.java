/*
 * Writes each audit request to the database through an injected Spring HibernateTemplate, which
 * must be set with setHibernateTemplate before storeAuditLog is called. The request is saved and
 * then flushed within the same call, and a RuntimeException from either step is logged rather than
 * rethrown, so a failed audit does not reach the caller.
 */
package gov.va.med.via.audit.persistence.hibernate;

import gov.va.med.via.audit.AuditRequest;
import gov.va.med.via.audit.persistence.AuditLogPersistenceManager;
import gov.va.med.via.exceptionframework.LogMessageUtil;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.orm.hibernate3.HibernateTemplate;

/**
 * The Class HibernateAuditLogPersistenceManagerImpl.
 */
public class HibernateAuditLogPersistenceManagerImpl 
implements AuditLogPersistenceManager
{
    private static final Log logger = LogFactory.getLog(HibernateAuditLogPersistenceManagerImpl.class);

    /**
     * Null until setHibernateTemplate assigns it.
     */
    private HibernateTemplate hibernateTemplate;

	/**
	 * Store audit log.
	 * 
	 * @param auditRequest the audit request
	 */
	public void storeAuditLog(AuditRequest auditRequest)
	{
        try
        {
                hibernateTemplate.save(auditRequest);
                // Flushing pushes the pending insert to the database now, so a database failure is
                // raised inside this try and logged here.
                hibernateTemplate.flush();
        }
        catch(RuntimeException ex)
        {
                // The request's category and requesting app go into the message, and passing ex
                // again keeps its stack trace in the log.
                logger.error(LogMessageUtil.buildMessage(auditRequest.getCategory(), auditRequest.getRequestingApp(), "Error Auditing Request. ", ex), ex);
        }
	}

	/**
	 * Sets the hibernate template.
	 * 
	 * @param loggerHibernateTemplate the new hibernate template
	 */
	public void setHibernateTemplate(HibernateTemplate loggerHibernateTemplate)
    {
            this.hibernateTemplate = loggerHibernateTemplate;
    }
}
