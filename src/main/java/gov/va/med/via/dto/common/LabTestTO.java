/*
 * Carries one lab test's descriptive fields for JAXB output; with accessor type NONE, only the
 * @XmlElement fields below are written, each under its given element name. The LabTest constructor
 * fills either the fault or the descriptive strings, never both. It never touches result or
 * specimen, which only their setters fill.
 */
package gov.va.med.via.dto.common;

import gov.va.med.via.databeans.LabTest;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name="LabTestTO")
@XmlAccessorType(XmlAccessType.NONE)
public class LabTestTO extends AbstractTO {

	/**
	 * Stays null unless setResult is called; JAXB leaves out null elements by default, so a test
	 * built from a LabTest has no result element until one is set.
	 */
	@XmlElement(name="result")
	protected LabResultTO result;

	@XmlElement(name="specimen")
	protected LabSpecimenTO specimen;

	@XmlElement(name="id")
	protected String id;
	
	@XmlElement(name="name")
	protected String name;

	@XmlElement(name="category")
	protected String category;

	@XmlElement(name="units")
	protected String units;

	/**
	 * The reference bounds are kept as strings exactly as the LabTest gives them, and nothing
	 * parses them or checks them against refRange.
	 */
	@XmlElement(name="lowRef")
	protected String lowRef;

	@XmlElement(name="hiRef")
	protected String hiRef;

	@XmlElement(name="refRange")
	protected String refRange;

	@XmlElement(name="loinc")
	protected String loinc;

	
	
	public LabTestTO() { super(); }

	
	/**
	 * Requires a non-null test, since its getFault is called first.
	 */
	public LabTestTO(LabTest test) {
		// With a fault present, all other fields stay null, so the XML carries only the fault held
		// by the base class.
		if (test.getFault() != null) {
			setFault(new FaultTO(test.getFault()));
		}
		else {
			id = test.getId();
			name = test.getName();
			units = test.getUnits();
			lowRef = test.getLowRef();
			hiRef = test.getHiRef();
			refRange = test.getRefRange();
			loinc = test.getLoinc();
			category = test.getCategory();
		}
	}
	
	
	public LabResultTO getResult() {
		return result;
	}

	public void setResult(LabResultTO result) {
		this.result = result;
	}

	public LabSpecimenTO getSpecimen() {
		return specimen;
	}

	public void setSpecimen(LabSpecimenTO specimen) {
		this.specimen = specimen;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getCategory() {
		return category;
	}

	public void setCategory(String category) {
		this.category = category;
	}

	public String getUnits() {
		return units;
	}

	public void setUnits(String units) {
		this.units = units;
	}

	public String getLowRef() {
		return lowRef;
	}

	public void setLowRef(String lowRef) {
		this.lowRef = lowRef;
	}

	public String getHiRef() {
		return hiRef;
	}

	public void setHiRef(String hiRef) {
		this.hiRef = hiRef;
	}

	public String getRefRange() {
		return refRange;
	}

	public void setRefRange(String refRange) {
		this.refRange = refRange;
	}

	public String getLoinc() {
		return loinc;
	}

	public void setLoinc(String loinc) {
		this.loinc = loinc;
	}


	@Override
	public String toString() {
		return "LabTestTO [result=" + result + ", specimen=" + specimen
				+ ", id=" + id + ", name=" + name + ", category=" + category
				+ ", units=" + units + ", lowRef=" + lowRef + ", hiRef="
				+ hiRef + ", refRange=" + refRange + ", loinc=" + loinc
				+ ", toString()=" + super.toString() + "]";
	}
	
}
