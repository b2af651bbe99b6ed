/*
 * Holds one chemistry/hematology report for XML transfer, built field by field from a
 * ChemHemReport databean. The constructor copies the string fields and wraps author and facility,
 * and it wraps the specimen only when one is present. Each LabResult and SiteId is converted and
 * appended through addResult and addLabSite. Both lists start null and exist only once an entry is
 * added or a setter supplies one.
 */
package gov.va.med.via.dto.common;

import gov.va.med.via.databeans.ChemHemReport;
import gov.va.med.via.databeans.LabResult;
import gov.va.med.via.databeans.SiteId;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * The VIA TO representation of a Chem/Hem report.
 */
@XmlRootElement(name = "ChemHemRpt")
@XmlAccessorType (XmlAccessType.NONE)
public class ChemHemRpt extends AbstractTO {

	@XmlElement(name = "id")
	protected String id;
	@XmlElement(name = "title")
	protected String title;
	@XmlElement(name = "timestamp")
	protected String timestamp;
	@XmlElement(name = "author")
	protected AuthorTO author;
	@XmlElement(name = "facility")
	protected TaggedText facility;
	@XmlElement(name = "specimen")
	protected LabSpecimenTO specimen;
	@XmlElement(name = "comment")
	protected String comment;
	// Written as a results wrapper with one labResultTO element per entry; labSites below follows
	// the same pattern with siteTO items.
	@XmlElementWrapper(name = "results")
	@XmlElement(name = "labResultTO")
	protected List<LabResultTO> results;
	@XmlElementWrapper(name = "labSites")
	@XmlElement(name = "siteTO")
	protected List<SiteTO> labSites;
	
	// Needed by JAXB for unmarshalling; leaves every field null.
	public ChemHemRpt() {
		// Default
	}
	
	/**
	 * Populates a ChemHemRpt TO using a ChemHemReport databean.
	 * 
	 * @param chemHemReport The ChemHemReport databean.
	 */
	public ChemHemRpt(ChemHemReport chemHemReport) {
		// A null report throws NullPointerException here, before anything else is set.
		this.id = chemHemReport.getId();
		this.title = chemHemReport.getTitle();
		this.timestamp = chemHemReport.getTimestamp();
		// author and facility are wrapped with no null check, while specimen, results and labSites
		// are checked first and left null when absent.
		this.author = new AuthorTO(chemHemReport.getAuthor());
		this.facility = new TaggedText(chemHemReport.getFacility());
		this.comment = chemHemReport.getComment();
		if (null != chemHemReport.getSpecimen()) {
			this.specimen = new LabSpecimenTO(chemHemReport.getSpecimen());
		}
		// For a report with two LabResults and no lab sites, results ends with two LabResultTO
		// entries in source order and labSites stays null.
		if (chemHemReport.getResults() != null) {
			for (LabResult labResult : chemHemReport.getResults()) {
				this.addResult(new LabResultTO(labResult));
			}
		}
		if(chemHemReport.getLabSites() != null){
			for (SiteId labSite : chemHemReport.getLabSites()){
				this.addLabSite(new SiteTO(labSite));
			}
		}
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

	public TaggedText getFacility() {
		return facility;
	}

	public void setFacility(TaggedText facility) {
		this.facility = facility;
	}

	public LabSpecimenTO getSpecimen() {
		return specimen;
	}

	public void setSpecimen(LabSpecimenTO specimen) {
		this.specimen = specimen;
	}

	public String getComment() {
		return comment;
	}

	public void setComment(String comment) {
		this.comment = comment;
	}

	public List<LabResultTO> getResults() {
		return results;
	}

	// Keeps the caller's list by reference, so addResult then appends to that same list.
	public void setResults(List<LabResultTO> results) {
		this.results = results;
	}
	
	/**
	 * Appends a lab result to the list of results.
	 * @param result
	 * 			The resulting lab.
	 */
	public void addResult(LabResultTO result){
		// Lazy creation keeps results null until a first entry arrives.
		if(results == null){
			results = new ArrayList<LabResultTO>();
		}
		results.add(result);
	}

	public List<SiteTO> getLabSites() {
		return labSites;
	}

	/**
	 * Appends a site to the list of labSites
	 * @param labSite
	 */
	public void addLabSite(SiteTO labSite){
		if( labSites == null ){
			labSites = new ArrayList<SiteTO>();
		}
		this.labSites.add(labSite);
	}
	
	// Replaces the list by reference, discarding any sites added earlier through addLabSite.
	public void setLabSites(List<SiteTO> labSites) {
		this.labSites = labSites;
	}

	@Override
	public String toString() {
		return "ChemHemRpt [id=" + id + ", title=" + title + ", timestamp=" + timestamp + ", author=" + author
				+ ", facility=" + facility + ", specimen=" + specimen + ", comment=" + comment + ", results=" + results
				+ ", labSites=" + labSites + ", toString()=" + super.toString() + "]";
	}

}
