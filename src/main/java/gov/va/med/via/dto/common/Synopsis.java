/*
 * Gathers a patient-wide set of clinical collections into one holder, most of them per-site tagged
 * collections of a single record type. It only stores and returns references: setters replace a
 * reference, getters hand back the same object, and nothing is copied or validated. The class
 * carries no JAXB annotations and does not extend AbstractTO. Every field starts null until a
 * caller sets it, so a consumer must expect any section to be missing.
 */
package gov.va.med.via.dto.common;

public class Synopsis {
	/**
	 * This is the only field typed as a plain site array rather than as a tagged per-site
	 * collection.
	 */
	protected SiteArray treatingFacilities;

	protected TaggedAllergyArrays allergies;

	protected TaggedTextArray immunizations;

	/**
	 * Medications and supplements share the same collection type; only the field a caller fills
	 * tells them apart.
	 */
	protected TaggedMedicationArrays medications;

	protected TaggedMedicationArrays supplements;

	/**
	 * Summaries and detailed summaries are kept in separate text collections of the same type, so
	 * a caller can fill one without the other.
	 */
	protected TaggedTextArray healthSummaries;

	protected TaggedTextArray detailedHealthSummaries;

	protected TaggedVitalSignSetArrays vitalSigns;

	protected TaggedChemHemRptArrays chemHemReports;

	protected TaggedMicrobiologyRptArrays microbiologyReports;

	protected TaggedProblemArrays problemLists;

	protected TaggedRadiologyReportArrays radiologyReports;

	protected TaggedSurgeryReportArrays surgeryReports;

	/**
	 * Advance directives reuse the plain tagged text collection type rather than a dedicated
	 * record type.
	 */
	protected TaggedTextArray advanceDirectives;

	public TaggedAllergyArrays getAllergies() {
		return allergies;
	}

	public void setAllergies(final TaggedAllergyArrays allergies) {
		this.allergies = allergies;
	}

	public TaggedTextArray getImmunizations() {
		return immunizations;
	}

	public void setImmunizations(final TaggedTextArray immunizations) {
		this.immunizations = immunizations;
	}

	public SiteArray getTreatingFacilities() {
		return treatingFacilities;
	}

	public void setTreatingFacilities(final SiteArray treatingFacilities) {
		this.treatingFacilities = treatingFacilities;
	}

	public TaggedMedicationArrays getMedications() {
		return medications;
	}

	public void setMedications(final TaggedMedicationArrays medications) {
		this.medications = medications;
	}

	public TaggedMedicationArrays getSupplements() {
		return supplements;
	}

	public void setSupplements(final TaggedMedicationArrays supplements) {
		this.supplements = supplements;
	}

	public TaggedTextArray getHealthSummaries() {
		return healthSummaries;
	}

	public void setHealthSummaries(final TaggedTextArray healthSummaries) {
		this.healthSummaries = healthSummaries;
	}

	public TaggedTextArray getDetailedHealthSummaries() {
		return detailedHealthSummaries;
	}

	public void setDetailedHealthSummaries(final TaggedTextArray detailedHealthSummaries) {
		this.detailedHealthSummaries = detailedHealthSummaries;
	}

	public TaggedVitalSignSetArrays getVitalSigns() {
		return vitalSigns;
	}

	public void setVitalSigns(final TaggedVitalSignSetArrays vitalSigns) {
		this.vitalSigns = vitalSigns;
	}

	public TaggedChemHemRptArrays getChemHemReports() {
		return chemHemReports;
	}

	public void setChemHemReports(final TaggedChemHemRptArrays chemHemReports) {
		this.chemHemReports = chemHemReports;
	}

	public TaggedMicrobiologyRptArrays getMicrobiologyReports() {
		return microbiologyReports;
	}

	public void setMicrobiologyReports(final TaggedMicrobiologyRptArrays microbiologyReports) {
		this.microbiologyReports = microbiologyReports;
	}

	public TaggedProblemArrays getProblemLists() {
		return problemLists;
	}

	public void setProblemLists(final TaggedProblemArrays problemLists) {
		this.problemLists = problemLists;
	}

	public TaggedRadiologyReportArrays getRadiologyReports() {
		return radiologyReports;
	}

	public void setRadiologyReports(final TaggedRadiologyReportArrays radiologyReports) {
		this.radiologyReports = radiologyReports;
	}

	public TaggedSurgeryReportArrays getSurgeryReports() {
		return surgeryReports;
	}

	public void setSurgeryReports(final TaggedSurgeryReportArrays surgeryReports) {
		this.surgeryReports = surgeryReports;
	}

	public TaggedTextArray getAdvanceDirectives() {
		return advanceDirectives;
	}

	public void setAdvanceDirectives(final TaggedTextArray advanceDirectives) {
		this.advanceDirectives = advanceDirectives;
	}

	/**
	 * Concatenates the string form of every field, so a fully loaded synopsis can produce very
	 * long output. The superclass here is Object, so the trailing part is the class name and
	 * identity hash.
	 */
	@Override
	public String toString() {
		return "Synopsis [treatingFacilities=" + treatingFacilities + ", allergies=" + allergies + ", immunizations=" + immunizations
				+ ", medications=" + medications + ", supplements=" + supplements + ", healthSummaries=" + healthSummaries
				+ ", detailedHealthSummaries=" + detailedHealthSummaries + ", vitalSigns=" + vitalSigns + ", chemHemReports=" + chemHemReports
				+ ", microbiologyReports=" + microbiologyReports + ", problemLists=" + problemLists + ", radiologyReports=" + radiologyReports
				+ ", surgeryReports=" + surgeryReports + ", advanceDirectives=" + advanceDirectives + ", toString()=" + super.toString()
				+ "]";
	}

}
