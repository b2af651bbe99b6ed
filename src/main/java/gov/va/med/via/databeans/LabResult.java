package gov.va.med.via.databeans;

import java.util.Calendar;

/***
 * LabResult pojo containing retrieved information related to 
 * a laboratory result.
 */

public class LabResult extends BaseDataBean {
	/**
	 * TestId is capitalised, but the accessors make the property testId.
	 */
	private String TestId;
	private String result;
	private String accession;
	/**
	 * orderId and accession are stored independently, and nothing here links one to the other.
	 */
	private String orderId;
	private String testName;
	private String printName;
	private String verifiedBy;
	/**
	 * hiLoFlag, referenceRange, resultStatus and boundaryStatus are free Strings. Nothing here
	 * derives the flag from the range or checks for allowed values.
	 */
	private String hiLoFlag;
	private String referenceRange;
	private String resultStatus;
	private String units;
	private String comment;
	/**
	 * resultDate and orderDate are Calendar objects stored and returned as given, with no copy, so
	 * changing the caller's instance changes this result. No ordering between the two is checked.
	 */
	private Calendar resultDate;
	/**
	 * specimen here is a String, not a LabSpecimen object. specimenType is a separate String that
	 * setting specimen does not change.
	 */
	private String specimen;
	private String specimenType;
	/**
	 * labTest is held by reference, and the getter returns the same LabTest object the setter was
	 * given.
	 */
	private LabTest labTest;
	/**
	 * value and result are separate fields with their own accessors, and setting one leaves the
	 * other as it was.
	 */
	private String value;
	private String boundaryStatus;
	/**
	 * labSiteId is a String, unlike the SiteId objects held by HospitalLocation and LabSpecimen.
	 */
	private String labSiteId;
	private Calendar orderDate;
	
	/**
	 * @return the testId
	 */
	public String getTestId() {
		return TestId;
	}

	/**
	 * @param newTestId the testId to set
	 */
	public void setTestId(String newTestId) {
		this.TestId = newTestId;
	}

	/**
	 * @return the result
	 */
	public String getResult() {
		return result;
	}

	/**
	 * @param newResult the result to set
	 */
	public void setResult(String newResult) {
		this.result = newResult;
	}

	/**
	 * @return the accession
	 */
	public String getAccession() {
		return accession;
	}

	/**
	 * @param newAccession the accession to set
	 */
	public void setAccession(String newAccession) {
		this.accession = newAccession;
	}

	/**
	 * @return the orderId
	 */
	public String getOrderId() {
		return orderId;
	}

	/**
	 * @param newOrderId the orderId to set
	 */
	public void setOrderId(String newOrderId) {
		this.orderId = newOrderId;
	}

	/**
	 * @return the testName
	 */
	public String getTestName() {
		return testName;
	}

	/**
	 * @param newTestName the testName to set
	 */
	public void setTestName(String newTestName) {
		this.testName = newTestName;
	}

	/**
	 * @return the printName
	 */
	public String getPrintName() {
		return printName;
	}

	/**
	 * @param newPrintName the printName to set
	 */
	public void setPrintName(String newPrintName) {
		this.printName = newPrintName;
	}

	/**
	 * @return the verifiedBy
	 */
	public String getVerifiedBy() {
		return verifiedBy;
	}

	/**
	 * @param newVerifiedBy the verifiedBy to set
	 */
	public void setVerifiedBy(String newVerifiedBy) {
		this.verifiedBy = newVerifiedBy;
	}

	/**
	 * @return the hiLoFlag
	 */
	public String getHiLoFlag() {
		return hiLoFlag;
	}

	/**
	 * @param newHiLoFlag the hiLoFlag to set
	 */
	public void setHiLoFlag(String newHiLoFlag) {
		this.hiLoFlag = newHiLoFlag;
	}

	/**
	 * @return the referenceRange
	 */
	public String getReferenceRange() {
		return referenceRange;
	}

	/**
	 * @param newReferenceRange the referenceRange to set
	 */
	public void setReferenceRange(String newReferenceRange) {
		this.referenceRange = newReferenceRange;
	}

	/**
	 * @return the resultStatus
	 */
	public String getResultStatus() {
		return resultStatus;
	}

	/**
	 * @param newResultStatus the resultStatus to set
	 */
	public void setResultStatus(String newResultStatus) {
		this.resultStatus = newResultStatus;
	}

	/**
	 * @return the units
	 */
	public String getUnits() {
		return units;
	}

	/**
	 * @param newUnits the units to set
	 */
	public void setUnits(String newUnits) {
		this.units = newUnits;
	}

	/**
	 * @return the comment
	 */
	public String getComment() {
		return comment;
	}

	/**
	 * @param newComment the comment to set
	 */
	public void setComment(String newComment) {
		this.comment = newComment;
	}

	/**
	 * @return the resultDate
	 */
	public Calendar getResultDate() {
		return resultDate;
	}

	/**
	 * @param newResultDate the resultDate to set
	 */
	public void setResultDate(Calendar newResultDate) {
		this.resultDate = newResultDate;
	}

	/**
	 * @return the specimen
	 */
	public String getSpecimen() {
		return specimen;
	}

	/**
	 * @param newSpecimen the specimen to set
	 */
	public void setSpecimen(String newSpecimen) {
		this.specimen = newSpecimen;
	}


	/**
	 * @return the orderDate
	 */
	public Calendar getOrderDate() {
		return orderDate;
	}


	/**
	 * @param orderDate the orderDate to set
	 */
	public void setOrderDate(Calendar orderDate) {
		this.orderDate = orderDate;
	}

	/**
	 * @return the specimenType
	 */
	public String getSpecimenType() {
		return specimenType;
	}

	/**
	 * @param specimenType the specimenType to set
	 */
	public void setSpecimenType(String specimenType) {
		this.specimenType = specimenType;
	}


	/**
	 * @return the labTest
	 */
	public LabTest getLabTest() {
		return labTest;
	}


	/**
	 * @param labTest the labTest to set
	 */
	public void setLabTest(LabTest labTest) {
		this.labTest = labTest;
	}

	/**
	 * @return the value
	 */
	public String getValue() {
		return value;
	}

	/**
	 * @param value the value to set
	 */
	public void setValue(String value) {
		this.value = value;
	}

	/**
	 * @return the boundaryStatus
	 */
	public String getBoundaryStatus() {
		return boundaryStatus;
	}


	/**
	 * @param boundaryStatus the boundaryStatus to set
	 */
	public void setBoundaryStatus(String boundaryStatus) {
		this.boundaryStatus = boundaryStatus;
	}


	/**
	 * @return the labSiteId
	 */
	public String getLabSiteId() {
		return labSiteId;
	}


	/**
	 * @param labSiteId the labSiteId to set
	 */
	public void setLabSiteId(String labSiteId) {
		this.labSiteId = labSiteId;
	}
}
