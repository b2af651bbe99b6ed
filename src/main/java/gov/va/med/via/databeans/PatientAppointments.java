package gov.va.med.via.databeans;

/**
 * A patient's appointments.
 */
public class PatientAppointments extends BaseDataBean
{
}
