package gov.va.med.via.databeans;

/**
 * The service a user belongs to.
 */
public class Service extends BaseDataBean
{
}
