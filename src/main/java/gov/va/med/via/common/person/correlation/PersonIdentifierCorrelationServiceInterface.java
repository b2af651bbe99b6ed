package gov.va.med.via.common.person.correlation;

import java.util.Collection;

/**
 * This interface is applied to correlation services that search for ids related to a given id.
 */
public interface PersonIdentifierCorrelationServiceInterface {

    /**
     * Obtain ids related to a specific id.
     * @param pi An id.
     * @return A collection of identifiers.
     */
    public Collection<PersonIdentifierInterface> obtainPersonIdentifiers(PersonIdentifierInterface pi);

}
