package gov.va.med.via.common.person.correlation;

/**
 * This interface adds identifier management methods to a correlation service.
 */
public interface PersonIdentifierManagementInterface extends PersonIdentifierCorrelationServiceInterface {
    /**
     * Manage ids.
     * @param pi The id being managed.
     * @param operation The operation to apply.
     */
    public void managePersonIdentifier(PersonIdentifierInterface pi, String operation);

}
