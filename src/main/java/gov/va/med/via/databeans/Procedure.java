package gov.va.med.via.databeans;

/**
 * A procedure.
 */
public class Procedure extends BaseDataBean
{
}
