package gov.va.med.via.databeans;

/**
 * A permission held by a user.
 */
public abstract class AbstractPermission
{
}
