/*
 * Bundles one patient's clinical data into a single transfer object, with one field per data kind,
 * each a tagged collection of that kind. Labs, medications, allergies, appointments, notes,
 * discharge summaries, problems, surgery reports, vitals, immunizations, imaging exams and
 * clinical procedures each get their own field, with patient details and faults held alongside.
 * The class only stores references: every setter keeps what it is given, null included. It has no
 * JAXB annotations.
 */
package gov.va.med.via.dto.common;

/**
 * No constructor is declared, so Java supplies the implicit no-argument one and all fourteen
 * fields start null.
 */
public class PatientMedicalRecordTO extends AbstractTO {

	protected TaggedLabReportArrays labs;

	/**
	 * faultArray sits beside the data fields instead of replacing them, so a record can carry data
	 * and faults at the same time.
	 */
	protected TaggedFaultArray faultArray;
	
	protected TaggedPatientArrays patient;
	
	protected TaggedMedicationArrays meds;
	
	protected TaggedAllergyArrays allergies;
	
	protected TaggedAppointmentArrays appointments;
	
	/**
	 * notes and dischargeSummaries share the type TaggedNoteArrays, so passing one where the other
	 * belongs compiles without complaint.
	 */
	protected TaggedNoteArrays notes;
	
	protected TaggedNoteArrays dischargeSummaries;
	
	protected TaggedProblemArrays problems;
	
	protected TaggedSurgeryReportArrays surgeryReports;
	
	protected TaggedVitalSignArrays vitals;
	
	protected TaggedImmunizationArrays immunizations;
	
	protected TaggedImagingExamArrays imagingExams;
	
	protected TaggedClinicalProcedureArrays ekGs;


	public TaggedLabReportArrays getLabs() {
		return labs;
	}

	public void setLabs(TaggedLabReportArrays labs) {
		this.labs = labs;
	}

	public TaggedFaultArray getFaultArray() {
		return faultArray;
	}

	public void setFaultArray(TaggedFaultArray faultArray) {
		this.faultArray = faultArray;
	}

	public TaggedPatientArrays getPatient() {
		return patient;
	}

	public void setPatient(TaggedPatientArrays patient) {
		this.patient = patient;
	}

	public TaggedMedicationArrays getMeds() {
		return meds;
	}

	public void setMeds(TaggedMedicationArrays meds) {
		this.meds = meds;
	}

	public TaggedAllergyArrays getAllergies() {
		return allergies;
	}

	public void setAllergies(TaggedAllergyArrays allergies) {
		this.allergies = allergies;
	}

	public TaggedAppointmentArrays getAppointments() {
		return appointments;
	}

	public void setAppointments(TaggedAppointmentArrays appointments) {
		this.appointments = appointments;
	}

	public TaggedNoteArrays getNotes() {
		return notes;
	}

	public void setNotes(TaggedNoteArrays notes) {
		this.notes = notes;
	}

	public TaggedNoteArrays getDischargeSummaries() {
		return dischargeSummaries;
	}

	public void setDischargeSummaries(TaggedNoteArrays dischargeSummaries) {
		this.dischargeSummaries = dischargeSummaries;
	}

	public TaggedProblemArrays getProblems() {
		return problems;
	}

	public void setProblems(TaggedProblemArrays problems) {
		this.problems = problems;
	}

	public TaggedSurgeryReportArrays getSurgeryReports() {
		return surgeryReports;
	}

	public void setSurgeryReports(TaggedSurgeryReportArrays surgeryReports) {
		this.surgeryReports = surgeryReports;
	}

	public TaggedVitalSignArrays getVitals() {
		return vitals;
	}

	public void setVitals(TaggedVitalSignArrays vitals) {
		this.vitals = vitals;
	}

	public TaggedImmunizationArrays getImmunizations() {
		return immunizations;
	}

	public void setImmunizations(TaggedImmunizationArrays immunizations) {
		this.immunizations = immunizations;
	}

	public TaggedImagingExamArrays getImagingExams() {
		return imagingExams;
	}

	public void setImagingExams(TaggedImagingExamArrays imagingExams) {
		this.imagingExams = imagingExams;
	}

	public TaggedClinicalProcedureArrays getEkGs() {
		return ekGs;
	}

	public void setEkGs(TaggedClinicalProcedureArrays ekGs) {
		this.ekGs = ekGs;
	}

	@Override
	public String toString() {
		// Prints every field in declaration order through its own toString, then the parent's;
		// null fields print as null.
		return "PatientMedicalRecordTO [labs=" + labs + ", faultArray="
				+ faultArray + ", patient=" + patient + ", meds=" + meds
				+ ", allergies=" + allergies + ", appointments=" + appointments
				+ ", notes=" + notes + ", dischargeSummaries="
				+ dischargeSummaries + ", problems=" + problems
				+ ", surgeryReports=" + surgeryReports + ", vitals=" + vitals
				+ ", immunizations=" + immunizations + ", imagingExams="
				+ imagingExams + ", ekGs=" + ekGs + ", toString()="
				+ super.toString() + "]";
	}
	
	
}
