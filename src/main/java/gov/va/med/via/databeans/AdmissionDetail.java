package gov.va.med.via.databeans;

public class AdmissionDetail extends PatientAdmission {

	private Procedure[] procedures;
	private Diagnosis[] diagnoses;
	
	/**
	 * Both arrays start null, not empty, so the getters return null until a setter is called.
	 */
	public AdmissionDetail() {
		procedures = null;
		diagnoses = null;
	}
	
	/**
	 * The copy constructor also leaves procedures and diagnoses null, so callers must set them
	 * again.
	 */
	public AdmissionDetail(PatientAdmission adm) {
		super(adm);
	}
	/**
	 * @return the procedures
	 */
	public Procedure[] getProcedures() {
		return procedures;
	}
	/**
	 * @param newProcedures the procedures to set
	 */
	public void setProcedures(Procedure[] newProcedures) {
		procedures = newProcedures;
	}
	/**
	 * @return the diagnoses
	 */
	public Diagnosis[] getDiagnoses() {
		return diagnoses;
	}
	/**
	 * @param newDiagnoses the diagnoses to set
	 */
	public void setDiagnoses(Diagnosis[] newDiagnoses) {
		diagnoses = newDiagnoses;
	}

}
