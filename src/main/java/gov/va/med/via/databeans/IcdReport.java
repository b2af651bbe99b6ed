package gov.va.med.via.databeans;

/***
 * IcdReport pojo containing information related to ICD codes.  
 */

public class IcdReport extends Report {
	/**
	 * This is the only field added to Report, and it stays null until setIcdCode is called.
	 */
	private String icdCode;

	public String getIcdCode() {
		return icdCode;
	}

	public void setIcdCode(String icdCode) {
		this.icdCode = icdCode;
	}
}
