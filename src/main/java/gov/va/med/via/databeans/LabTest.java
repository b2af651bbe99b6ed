package gov.va.med.via.databeans;

/***
 * LabTest pojo containing information relevant to laboratory 
 * tests.
 */

public class LabTest extends ObservationType {
	private String units;
	/**
	 * lowRef, hiRef and refRange are separate Strings. Setting the bounds does not update
	 * refRange, nor the reverse.
	 */
	private String lowRef;
	private String hiRef;
	private String refRange;
	private String loinc;
	
	public LabTest() {}
	
	/**
	 * id and name are inherited from ObservationType and written directly here, and all fields
	 * declared in LabTest stay null.
	 */
	public LabTest(String id, String name) {
		this.id = id;
		this.name = name;
	}
	
	/**
	 * @return the units
	 */
	public String getUnits() {
		return units;
	}
	/**
	 * @param units the units to set
	 */
	public void setUnits(String units) {
		this.units = units;
	}
	/**
	 * @return the lowRef
	 */
	public String getLowRef() {
		return lowRef;
	}
	/**
	 * @param lowRef the lowRef to set
	 */
	public void setLowRef(String lowRef) {
		this.lowRef = lowRef;
	}
	/**
	 * @return the hiRef
	 */
	public String getHiRef() {
		return hiRef;
	}
	/**
	 * @param hiRef the hiRef to set
	 */
	public void setHiRef(String hiRef) {
		this.hiRef = hiRef;
	}
	/**
	 * @return the refRange
	 */
	public String getRefRange() {
		return refRange;
	}
	/**
	 * @param refRange the refRange to set
	 */
	public void setRefRange(String refRange) {
		this.refRange = refRange;
	}
	/**
	 * @return the loinc
	 */
	public String getLoinc() {
		return loinc;
	}
	/**
	 * @param loinc the loinc to set
	 */
	public void setLoinc(String loinc) {
		this.loinc = loinc;
	}
}
