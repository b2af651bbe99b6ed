package gov.va.med.via.databeans;

/**
 * Detailed demographics of a patient.
 */
public class PatientDemographicsDetail extends BaseDataBean
{
}
