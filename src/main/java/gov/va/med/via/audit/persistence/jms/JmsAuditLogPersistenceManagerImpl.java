/*
 * Publishes each audit request as a JMS ObjectMessage through an injected Spring JmsTemplate
 * instead of writing it to a database. storeAuditLog hands the template a callback, and the
 * template supplies a session and sends the message the callback builds. Any Exception thrown
 * during the send is logged and not rethrown. The template must be injected through the @Resource
 * setter before storeAuditLog is called.
 */
package gov.va.med.via.audit.persistence.jms;

import gov.va.med.via.audit.AuditRequest;
import gov.va.med.via.audit.persistence.AuditLogPersistenceManager;
import gov.va.med.via.exceptionframework.LogMessageUtil;

import java.io.Serializable;

import javax.annotation.Resource;
import javax.jms.JMSException;
import javax.jms.Message;
import javax.jms.ObjectMessage;
import javax.jms.Session;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.jms.core.JmsTemplate;
import org.springframework.jms.core.MessageCreator;

/**
 * The Class JmsAuditLogPersistenceManagerImpl.
 */
public class JmsAuditLogPersistenceManagerImpl 
implements AuditLogPersistenceManager
{
    private static final Log logger = LogFactory.getLog(JmsAuditLogPersistenceManagerImpl.class);

	/**
	 * Stays null until the setter is called.
	 */
	private JmsTemplate requestAuditMessageJmsTemplate = null;

	/**
	 * Store audit log.
	 * 
	 * @param auditRequest the audit request
	 */
	public void storeAuditLog(final AuditRequest auditRequest)
	{
        try
        {
			// send(MessageCreator) uses the template's default destination, so the queue or topic
			// comes from the template's configuration.
			requestAuditMessageJmsTemplate.send(new MessageCreator() {
			    public Message createMessage(Session session) throws JMSException {
					ObjectMessage objectMessage = session.createObjectMessage();
					// The cast needs the runtime AuditRequest to be Serializable; a
					// ClassCastException raised here passes out of send and is caught and logged
					// below.
					objectMessage.setObject((Serializable) auditRequest);
					return objectMessage;
			    }
			});
		}
        catch(Exception exception)
        {
                // Exception is caught, not only JMSException, because Spring's template throws its
                // own unchecked exceptions.
                logger.error(LogMessageUtil.buildMessage(auditRequest.getCategory(), auditRequest.getRequestingApp(), "Error Auditing Request message.", exception), exception);
        }
	}

	/**
	 * Sets the request audit message jms template.
	 * 
	 * @param requestAuditMessageJmsTemplate the new request audit message jms template
	 */
	@Resource
	public void setRequestAuditMessageJmsTemplate(JmsTemplate requestAuditMessageJmsTemplate) 
	{
		this.requestAuditMessageJmsTemplate = requestAuditMessageJmsTemplate;
	}
}
