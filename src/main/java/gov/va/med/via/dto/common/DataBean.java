package gov.va.med.via.dto.common;

/**
 * Base of the plain (unannotated) beans of this package: Medication, PatientAdmission and
 * PrescriptionFill.
 */
public class DataBean {
}
