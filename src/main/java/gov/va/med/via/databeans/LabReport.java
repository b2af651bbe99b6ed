package gov.va.med.via.databeans;

/***
 * LabReport pojo containing retrieved information related to 
 * a lab report and its specimen.
 *
 */
 
public class LabReport extends Report {
	/**
	 * Both fields are package-private, so code outside this package uses the accessors. specimen
	 * stays null until set.
	 */
	LabSpecimen specimen;
	String comment;

	/**
	 * @return the specimen
	 */
	public LabSpecimen getSpecimen() {
		return specimen;
	}

	/**
	 * @param specimen the specimen to set
	 */
	public void setSpecimen(LabSpecimen specimen) {
		this.specimen = specimen;
	}

	/**
	 * @return the comment
	 */
	public String getComment() {
		return comment;
	}

	/**
	 * @param comment the comment to set
	 */
	public void setComment(String comment) {
		this.comment = comment;
	}
	
}
