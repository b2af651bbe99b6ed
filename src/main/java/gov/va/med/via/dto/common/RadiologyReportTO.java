/*
 * Converts a radiology report data bean into a transfer object that can be written as XML. It
 * accepts either one report or a map of per-site bean lists. Both non-default constructors go
 * through setReport, which copies either the bean's fault or its report fields, wrapping author,
 * facility and exam in their own transfer objects.
 */
package gov.va.med.via.dto.common;

import gov.va.med.via.databeans.DataBean;

import java.util.List;
import java.util.Map;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * With access type NONE, JAXB binds only the annotated fields below, so a new field is left out of
 * the XML unless it gets its own XmlElement.
 */
@XmlRootElement( 
		name="RadiologyReportTO"
		)
@XmlAccessorType(XmlAccessType.NONE)
public class RadiologyReportTO extends AbstractTO 
{
	@XmlElement(name="accessionNumber")
	protected String accessionNumber;
	
	@XmlElement(name="caseNumber")
	protected String caseNumber;
			
	@XmlElement(name="id")
	protected String id;
	
	@XmlElement(name="title")
	protected String title;
	
	@XmlElement(name="timestamp")
	protected String timestamp;
	
	@XmlElement(name="author")
    protected AuthorTO author;
	
	@XmlElement(name="text")
	protected String text;
	
	@XmlElement(name="facility")
    protected TaggedText facility;

	@XmlElement(name="status")
	protected String status;
	
	@XmlElement(name="cptCode")
	protected String cptCode;
	
	@XmlElement(name="clinicalHx")
	protected String clinicalHx;
	
	@XmlElement(name="impression")
	protected String impression; 
	
	/**
	 * Set only from the report's exam in setReport, and written out as the imagingExamTO element.
	 */
	@XmlElement(name="imagingExamTO")
	protected ImagingExamTO imagingExamTO;
	
	public RadiologyReportTO() 
	{
	}
	
	public RadiologyReportTO( 
			gov.va.med.via.databeans.RadiologyReport report 
			) 
	{
		super();
		setReport(report);

	}
	
	/**
	 * Fault and data exclude each other: a bean carrying a fault sets only the fault and leaves
	 * every report field as it was. A null report throws a NullPointerException at the first
	 * getter.
	 */
	private void setReport(
			gov.va.med.via.databeans.RadiologyReport report
			)
	{
		if ( report.getFault() != null )
		{
			setFault( new FaultTO( report.getFault() ) );
		}
		else 
		{
			this.id = report.getId();
			this.title = report.getTitle();
			this.timestamp = report.getTimestamp();
			this.status = report.getStatus();
			this.cptCode = report.getCptCode();
			this.clinicalHx = report.getClinicalHx();
			this.impression = report.getImpression();
			this.accessionNumber = report.getAccessionNumber();
			this.caseNumber = report.getCaseNumber();
			
			// Author, facility and exam are built only when the bean has them, so an absent one
			// keeps the field's prior value rather than clearing it.
			if ( report.getAuthor() != null )
			{
				this.author = new AuthorTO( report.getAuthor() );
			}
			
			this.text = report.getText();
			
			if ( report.getFacility() != null )
			{
				// The facility is reduced to its id and name, paired in a TaggedText.
				this.facility = new TaggedText(
						report.getFacility().getId(), 
						report.getFacility().getName()
						);
			}
			
			if ( report.getExam() != null )
			{
				this.imagingExamTO = new ImagingExamTO( report.getExam() );
			}
		}		
	}

	
	/**
	 * An empty map leaves every field null. Order follows the map's key iteration and then each
	 * site's list order. With sites A then B, the report fields end up from B's last bean, but a
	 * null author there keeps the author from an earlier bean.
	 */
	public RadiologyReportTO( 
			Map<String, List<DataBean>> siteDataBeanMapForDao 
			) 
	{
		super();
		
		// Each bean is treated as a radiology report; the last one processed wins
		for ( String site : siteDataBeanMapForDao.keySet() )
		{
			// A site mapped to a null list throws a NullPointerException when this loop starts.
			for ( DataBean dataBean : siteDataBeanMapForDao.get( site ) )
			{
				// Every bean in the lists must be a RadiologyReport; any other DataBean throws a
				// ClassCastException here.
				gov.va.med.via.databeans.RadiologyReport report = ( gov.va.med.via.databeans.RadiologyReport ) dataBean;
				setReport( report );
			}
		}		
	}
	
	public String getAccessionNumber() {
		return accessionNumber;
	}

	public void setAccessionNumber(String accessionNumber) {
		this.accessionNumber = accessionNumber;
	}

	public String getCaseNumber() {
		return caseNumber;
	}

	public void setCaseNumber(String caseNumber) {
		this.caseNumber = caseNumber;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getTimestamp() {
		return timestamp;
	}

	public void setTimestamp(String timestamp) {
		this.timestamp = timestamp;
	}

	public AuthorTO getAuthor() {
		return author;
	}

	public void setAuthor(AuthorTO author) {
		this.author = author;
	}

	public String getText() {
		return text;
	}

	public void setText(String text) {
		this.text = text;
	}

	public TaggedText getFacility() {
		return facility;
	}

	public void setFacility(TaggedText facility) {
		this.facility = facility;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getCptCode() {
		return cptCode;
	}

	public void setCptCode(String cptCode) {
		this.cptCode = cptCode;
	}

	public String getClinicalHx() {
		return clinicalHx;
	}

	public void setClinicalHx(String clinicalHx) {
		this.clinicalHx = clinicalHx;
	}

	public String getImpression() {
		return impression;
	}

	public void setImpression(String impression) {
		this.impression = impression;
	}

	@Override
	public String toString() {
		return "RadiologyReportTO [accessionNumber=" + accessionNumber
				+ ", caseNumber=" + caseNumber + ", id=" + id + ", title="
				+ title + ", timestamp=" + timestamp + ", author=" + author
				+ ", text=" + text + ", facility=" + facility + ", status="
				+ status + ", cptCode=" + cptCode + ", clinicalHx="
				+ clinicalHx + ", impression=" + impression
				+ ", toString()=" + super.toString() + "]";
	}
		
}
