package gov.va.med.via.databeans;

/**
 * A diagnosis.
 */
public class Diagnosis extends BaseDataBean
{
}
