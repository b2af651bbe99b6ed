/*
 * Lists one JNDI context and returns only the bindings whose bound objects are DataSource
 * instances, then logs how many it kept. The initial context and the name to list come in through
 * setters. The initial context must be set before getVistaLinkBindings is called. The name
 * defaults to the empty string.
 */
package gov.va.med.via.persistence;

import gov.va.med.via.exceptionframework.LogMessageUtil;

import java.util.ArrayList;
import java.util.Collection;

import javax.naming.Binding;
import javax.naming.Context;
import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.sql.DataSource;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.beans.factory.annotation.Required;

/**
 * JNDI Bindings locator class.
 */
public class JNDIBindingsLocatorImpl implements JNDIBindingsLocator {

    private Log logger = LogFactory.getLog(JNDIBindingsLocatorImpl.class);
    private Context initialContext;
    /**
     * An empty name lists the bindings of the initial context itself, so leaving this unset scans
     * the root of that context.
     */
    private String namedContext = "";

    /**
     * Collects every binding in the named context whose object is a DataSource.
     *
     * @return the located data source bindings
     */
    @Override
    public Collection<Binding> getVistaLinkBindings() {

        Collection<Binding> result = new ArrayList<Binding>();

        try {
            // listBindings returns each bound object and not just its class name, so the
            // instanceof test below can check the object directly.
            NamingEnumeration<Binding> enumeration = initialContext.listBindings(namedContext);
            try {
                while (enumeration.hasMore()) {
                    Binding binding = enumeration.next();
                    Object obj = binding.getObject();
                    if (obj instanceof DataSource) {
                        result.add(binding);
                    }
                }
            } catch (NamingException ex) {
                // A failure partway through the loop is rethrown unchecked, so the caller never
                // receives a partial list.
                throw new RuntimeException(getClass().getName()
                    + " could not retrieve all vista link bindings", ex);
            } finally {
                // Closing in finally releases the enumeration even when the loop fails, and a
                // NamingException thrown by close is caught by the outer handler.
                enumeration.close();
            }
        } catch (NamingException nnfe) {
            throw new RuntimeException(getClass().getName()
                + " could not list vista link bindings", nnfe);
        }

        // The guard skips building the message string when info logging is off.
        if (logger.isInfoEnabled()) {
            String msg = "Located " + result.size()
                + " vista link site bindings in context " + namedContext;
            logger.info(LogMessageUtil.buildMessageInfo(msg), null);
        }

        return result;
    }

    /**
     * @param namedContext the namedContext to set
     */
    public void setNamedContext(String namedContext) {
        this.namedContext = namedContext;
    }

    /**
     * @param initialContext the initialContext to set
     */
    @Required
    public void setInitialContext(Context initialContext) {
        this.initialContext = initialContext;
    }
}
