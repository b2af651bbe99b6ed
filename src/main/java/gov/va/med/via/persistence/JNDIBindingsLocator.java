package gov.va.med.via.persistence;

import java.util.Collection;

import javax.naming.Binding;

/**
 * Interface for classes which locate JNDI bindings.
 */
public interface JNDIBindingsLocator {

    /**
     * Gets the JNDI resources bound in the configured naming context which are VistALink data sources.
     *
     * @return A collection of vista link resources.
     */
    Collection<Binding> getVistaLinkBindings();
}
