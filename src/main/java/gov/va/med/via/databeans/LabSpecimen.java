package gov.va.med.via.databeans;

/***
 * LabSpecimen pojo containing information related to the 
 * domain of the lab specimen.
 */
public class LabSpecimen extends BaseDataBean {
	/**
	 * The fields are package-private. site and facility are set by neither constructor and stay
	 * null until their setters are called.
	 */
	String id;
	String name;
	String collectionDate;
	String accessionNumber;
	String site;
	SiteId facility;
	String reportDate;
	
	public LabSpecimen() {}
	
	/**
	 * The argument order here is id, name, collection date, accession number, and reportDate is
	 * left null.
	 */
	public LabSpecimen( String id, String name, String collectionDate, String accessionNum ) {
		this.id = id;
		this.name = name;
		this.collectionDate = collectionDate;
		this.accessionNumber = accessionNum;
	}
	
	/**
	 * The argument order differs from the four-argument constructor, because collection date and
	 * report date come before name. All five are Strings, so swapping them still compiles but
	 * stores the values under other fields.
	 */
	public LabSpecimen( String id, String collectionDate, String reportDate, 
			String name, String accessionNumber) 
	{
		this.id = id;
		this.name = name;
		this.collectionDate = collectionDate;
		this.reportDate = reportDate; 
		this.accessionNumber = accessionNumber;
	}

	/**
	 * @return the id
	 */
	public String getId() {
		return id;
	}

	/**
	 * @param id the id to set
	 */
	public void setId(String id) {
		this.id = id;
	}

	/**
	 * @return the name
	 */
	public String getName() {
		return name;
	}

	/**
	 * @param name the name to set
	 */
	public void setName(String name) {
		this.name = name;
	}

	/**
	 * @return the collectionDate
	 */
	public String getCollectionDate() {
		return collectionDate;
	}

	/**
	 * @param collectionDate the collectionDate to set
	 */
	public void setCollectionDate(String collectionDate) {
		this.collectionDate = collectionDate;
	}

	/**
	 * @return the accessionNumber
	 */
	public String getAccessionNumber() {
		return accessionNumber;
	}

	/**
	 * @param accessionNumber the accessionNumber to set
	 */
	public void setAccessionNumber(String accessionNumber) {
		this.accessionNumber = accessionNumber;
	}

	/**
	 * @return the site
	 */
	public String getSite() {
		return site;
	}

	/**
	 * @param site the site to set
	 */
	public void setSite(String site) {
		this.site = site;
	}

	/**
	 * @return the SiteId
	 */
	public SiteId getFacility() {
		return facility;
	}

	/**
	 * @param facility the SiteId to set
	 */
	public void setFacility(SiteId facility) {
		this.facility = facility;
	}


	/**
	 * @return the reportDate
	 */
	public String getReportDate() {
		return reportDate;
	}


	/**
	 * @param reportDate the reportDate to set
	 */
	public void setReportDate(String reportDate) {
		this.reportDate = reportDate;
	}
}
