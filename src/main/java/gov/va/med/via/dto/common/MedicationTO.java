/*
 * Turns a medication bean into the XML element that the meds reports return. The copying
 * constructor either records the bean's fault and stops, or copies each string and Boolean field
 * directly. On that second path it also wraps the documentor as an AuthorTO and the facility as a
 * TaggedText. The six flags are Boolean objects, not primitives, so a flag the bean never set
 * stays null and is left out of the XML rather than written as false. Only annotated fields are
 * bound, since the access type is NONE.
 */
package gov.va.med.via.dto.common;

import gov.va.med.via.databeans.Medication;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * A medication order as the meds reports give it: drug, dosing, dates, supply, who documented it,
 * the facility, and which kinds (outpatient, inpatient, IV, unit dose, non-VA, IMO) it belongs to.
 */
@XmlRootElement(name = "MedicationTO")
@XmlAccessorType(XmlAccessType.NONE)
public class MedicationTO extends AbstractTO {

	@XmlElement(name = "id")
	protected String id;

	@XmlElement(name = "name")
	protected String name;

	@XmlElement(name = "orderId")
	protected String orderId;

	@XmlElement(name = "status")
	protected String status;

	@XmlElement(name = "type")
	protected String type;

	/**
	 * Dose, unit dose and total dose are kept as text exactly as the bean gives them; nothing here
	 * parses or adds them.
	 */
	@XmlElement(name = "dose")
	protected String dose;

	@XmlElement(name = "unitDose")
	protected String unitDose;

	@XmlElement(name = "totalDose")
	protected String totalDose;

	@XmlElement(name = "infRate")
	protected String infRate;

	@XmlElement(name = "route")
	protected String route;

	@XmlElement(name = "sig")
	protected String sig;

	/**
	 * Dates are strings copied unparsed, so their format is whatever the bean holds, and nothing
	 * here compares the start and stop dates.
	 */
	@XmlElement(name = "startDate")
	protected String startDate;

	@XmlElement(name = "stopDate")
	protected String stopDate;

	@XmlElement(name = "lastFillDate")
	protected String lastFillDate;

	/**
	 * Quantity and days supply are text too, so a non-numeric value passes through unchanged.
	 */
	@XmlElement(name = "quantity")
	protected String quantity;

	@XmlElement(name = "daysSupply")
	protected String daysSupply;

	@XmlElement(name = "comment")
	protected String comment;

	@XmlElement(name = "detail")
	protected String detail;

	@XmlElement(name = "dateDocumented")
	protected String dateDocumented;

	/**
	 * Null when the bean had no documentor, because the constructor builds an AuthorTO only for
	 * one that is present.
	 */
	@XmlElement(name = "documentor")
	protected AuthorTO documentor;

	/**
	 * Wrapped as a TaggedText element, not a plain string. It is null, and so left out, when the
	 * bean had no facility.
	 */
	@XmlElement(name = "facility")
	protected TaggedText facility;

	/**
	 * The flags are independent: nothing here stops a medication from being both outpatient and
	 * inpatient, or from having all six null.
	 */
	@XmlElement(name = "isOutpatient")
	protected Boolean isOutpatient;

	@XmlElement(name = "isInpatient")
	protected Boolean isInpatient;

	@XmlElement(name = "isIV")
	protected Boolean isIV;

	@XmlElement(name = "isUnitDose")
	protected Boolean isUnitDose;

	@XmlElement(name = "isNonVA")
	protected Boolean isNonVA;

	@XmlElement(name = "isImo")
	protected Boolean isImo;

	/**
	 * JAXB needs this to create an empty object before it fills the fields from XML; every field
	 * declared here then starts null.
	 */
	public MedicationTO() {
	}

	/**
	 * A medication with a fault gives only the fault; documentor and facility are wrapped only when
	 * present. The medication must not be null.
	 */
	public MedicationTO(Medication med) {
		// A faulted medication returns right after setting the inherited fault field. Every data
		// field, documentor and facility included, stays null, and the client gets only the fault.
		if (med.getFault() != null) {
			this.fault = new FaultTO(med.getFault());
			return;
		}
		// These are straight copies of references to immutable Strings and Booleans, so later
		// setter calls on the bean do not reach this copy.
		this.id = med.getId();
		this.name = med.getName();
		this.orderId = med.getOrderId();
		this.status = med.getStatus();
		this.type = med.getType();
		this.dose = med.getDose();
		this.unitDose = med.getUnitDose();
		this.totalDose = med.getTotalDose();
		this.infRate = med.getInfRate();
		this.route = med.getRoute();
		this.sig = med.getSig();
		this.startDate = med.getStartDate();
		this.stopDate = med.getStopDate();
		this.lastFillDate = med.getLastFillDate();
		this.quantity = med.getQuantity();
		this.daysSupply = med.getDaysSupply();
		this.comment = med.getComment();
		this.detail = med.getDetail();
		this.dateDocumented = med.getDateDocumented();
		// The values are assigned to Boolean fields, so nothing here unboxes them, and a null flag
		// from the bean stays null instead of throwing.
		this.isOutpatient = med.getIsOutpatient();
		this.isInpatient = med.getIsInpatient();
		this.isIV = med.getIsIV();
		this.isUnitDose = med.getIsUnitDose();
		this.isNonVA = med.getIsNonVA();
		this.isImo = med.getIsImo();
		// Each nested object is built only when present, so a medication without a documentor or
		// facility still converts and simply omits those elements.
		if (med.getDocumentor() != null) {
			this.documentor = new AuthorTO(med.getDocumentor());
		}
		if (med.getFacility() != null) {
			this.facility = new TaggedText(med.getFacility());
		}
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

	public String getOrderId() {
		return orderId;
	}

	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getDose() {
		return dose;
	}

	public void setDose(String dose) {
		this.dose = dose;
	}

	public String getUnitDose() {
		return unitDose;
	}

	public void setUnitDose(String unitDose) {
		this.unitDose = unitDose;
	}

	public String getTotalDose() {
		return totalDose;
	}

	public void setTotalDose(String totalDose) {
		this.totalDose = totalDose;
	}

	public String getInfRate() {
		return infRate;
	}

	public void setInfRate(String infRate) {
		this.infRate = infRate;
	}

	public String getRoute() {
		return route;
	}

	public void setRoute(String route) {
		this.route = route;
	}

	public String getSig() {
		return sig;
	}

	public void setSig(String sig) {
		this.sig = sig;
	}

	public String getStartDate() {
		return startDate;
	}

	public void setStartDate(String startDate) {
		this.startDate = startDate;
	}

	public String getStopDate() {
		return stopDate;
	}

	public void setStopDate(String stopDate) {
		this.stopDate = stopDate;
	}

	public String getLastFillDate() {
		return lastFillDate;
	}

	public void setLastFillDate(String lastFillDate) {
		this.lastFillDate = lastFillDate;
	}

	public String getQuantity() {
		return quantity;
	}

	public void setQuantity(String quantity) {
		this.quantity = quantity;
	}

	public String getDaysSupply() {
		return daysSupply;
	}

	public void setDaysSupply(String daysSupply) {
		this.daysSupply = daysSupply;
	}

	public String getComment() {
		return comment;
	}

	public void setComment(String comment) {
		this.comment = comment;
	}

	public String getDetail() {
		return detail;
	}

	public void setDetail(String detail) {
		this.detail = detail;
	}

	public String getDateDocumented() {
		return dateDocumented;
	}

	public void setDateDocumented(String dateDocumented) {
		this.dateDocumented = dateDocumented;
	}

	/**
	 * Returns the held AuthorTO itself, so changes made through it show in this medication.
	 */
	public AuthorTO getDocumentor() {
		return documentor;
	}

	public void setDocumentor(AuthorTO documentor) {
		this.documentor = documentor;
	}

	public TaggedText getFacility() {
		return facility;
	}

	public void setFacility(TaggedText facility) {
		this.facility = facility;
	}

	public Boolean getIsOutpatient() {
		return isOutpatient;
	}

	public void setIsOutpatient(Boolean isOutpatient) {
		this.isOutpatient = isOutpatient;
	}

	public Boolean getIsInpatient() {
		return isInpatient;
	}

	public void setIsInpatient(Boolean isInpatient) {
		this.isInpatient = isInpatient;
	}

	public Boolean getIsIV() {
		return isIV;
	}

	public void setIsIV(Boolean isIV) {
		this.isIV = isIV;
	}

	public Boolean getIsUnitDose() {
		return isUnitDose;
	}

	public void setIsUnitDose(Boolean isUnitDose) {
		this.isUnitDose = isUnitDose;
	}

	public Boolean getIsNonVA() {
		return isNonVA;
	}

	public void setIsNonVA(Boolean isNonVA) {
		this.isNonVA = isNonVA;
	}

	public Boolean getIsImo() {
		return isImo;
	}

	public void setIsImo(Boolean isImo) {
		this.isImo = isImo;
	}

	/**
	 * Prints every field, with null ones shown as "null", and then the parent's text.
	 */
	@Override
	public String toString() {
		return "MedicationTO [id=" + id + ", name=" + name + ", orderId=" + orderId +
				", status=" + status + ", type=" + type + ", dose=" + dose + ", unitDose=" + unitDose +
				", totalDose=" + totalDose + ", infRate=" + infRate + ", route=" + route + ", sig=" + sig +
				", startDate=" + startDate + ", stopDate=" + stopDate + ", lastFillDate=" + lastFillDate +
				", quantity=" + quantity + ", daysSupply=" + daysSupply + ", comment=" + comment +
				", detail=" + detail + ", dateDocumented=" + dateDocumented +
				", documentor=" + documentor + ", facility=" + facility +
				", isOutpatient=" + isOutpatient + ", isInpatient=" + isInpatient + ", isIV=" + isIV +
				", isUnitDose=" + isUnitDose + ", isNonVA=" + isNonVA + ", isImo=" + isImo + ", toString()=" + super.toString() + "]";
	}
}
