/*
 * Holds one medication record as plain mutable properties with getters, setters and a debugging
 * toString. It has no JAXB annotations and no conversion constructor, so its values come only
 * through the setters. Counts such as refills, quantity and daysSupply are kept as strings and are
 * neither parsed nor checked.
 */
package gov.va.med.via.dto.common;

import java.util.Arrays;
import java.util.Calendar;

/**
 * DataBean here is unqualified and not imported, so it resolves to the type in this package, not
 * to the gov.va.med.via.databeans.DataBean that the transfer-object constructors in this package
 * take.
 */
public class Medication extends DataBean {
	/**
	 * The Calendar fields are stored and returned by reference, so a caller that changes a
	 * returned Calendar changes this record too.
	 */
	protected Calendar fillOrderDate;
	protected Calendar stopDate;
	protected String drugName;
	protected String refills;
	protected String sigCode;
	protected String orderingProvider;
	protected String quantity;
	protected String daysSupply;
	protected String lastDispensingPharmacy;
	protected String medId;
	protected String active;
	protected String comment;
	protected String medType;
	/**
	 * Unlike the other fields, this name starts with capitals, and the setter below assigns it
	 * without this because its parameter is spelled rXNumber.
	 */
	protected String RXNumber;
	protected String pharmacyId;
	protected PrescriptionFill [] prescriptionFills;

	public Calendar getFillOrderDate() {
		return fillOrderDate;
	}

	public void setFillOrderDate(Calendar fillOrderDate) {
		this.fillOrderDate = fillOrderDate;
	}

	public Calendar getStopDate() {
		return stopDate;
	}

	public void setStopDate(Calendar stopDate) {
		this.stopDate = stopDate;
	}

	public String getDrugName() {
		return drugName;
	}

	public void setDrugName(String drugName) {
		this.drugName = drugName;
	}

	public String getRefills() {
		return refills;
	}

	public void setRefills(String refills) {
		this.refills = refills;
	}

	public String getSigCode() {
		return sigCode;
	}

	public void setSigCode(String sigCode) {
		this.sigCode = sigCode;
	}

	public String getOrderingProvider() {
		return orderingProvider;
	}

	public void setOrderingProvider(String orderingProvider) {
		this.orderingProvider = orderingProvider;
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

	public String getLastDispensingPharmacy() {
		return lastDispensingPharmacy;
	}

	public void setLastDispensingPharmacy(String lastDispensingPharmacy) {
		this.lastDispensingPharmacy = lastDispensingPharmacy;
	}

	public String getMedId() {
		return medId;
	}

	public void setMedId(String medId) {
		this.medId = medId;
	}

	public String getActive() {
		return active;
	}

	public void setActive(String active) {
		this.active = active;
	}

	public String getComment() {
		return comment;
	}

	public void setComment(String comment) {
		this.comment = comment;
	}

	public String getMedType() {
		return medType;
	}

	public void setMedType(String medType) {
		this.medType = medType;
	}

	public String getRXNumber() {
		return RXNumber;
	}

	public void setRXNumber(String rXNumber) {
		RXNumber = rXNumber;
	}

	public String getPharmacyId() {
		return pharmacyId;
	}

	public void setPharmacyId(String pharmacyId) {
		this.pharmacyId = pharmacyId;
	}

	/**
	 * Returns the stored array itself, not a copy, so writing into it changes this record.
	 */
	public PrescriptionFill [] getPrescriptionFills() {
		return prescriptionFills;
	}

	public void setPrescriptionFills(PrescriptionFill [] prescriptionFills) {
		this.prescriptionFills = prescriptionFills;
	}


	@Override
	public String toString() {
		// Arrays.toString prints each fill in turn, and prints null when no array was set.
		return "Medication [fillOrderDate=" + fillOrderDate + ", stopDate="
				+ stopDate + ", drugName=" + drugName + ", refills=" + refills
				+ ", sigCode=" + sigCode + ", orderingProvider="
				+ orderingProvider + ", quantity=" + quantity + ", daysSupply="
				+ daysSupply + ", lastDispensingPharmacy="
				+ lastDispensingPharmacy + ", medId=" + medId + ", active="
				+ active + ", comment=" + comment + ", medType=" + medType
				+ ", RXNumber=" + RXNumber + ", pharmacyId=" + pharmacyId
				+ ", prescriptionFills="
				+ Arrays.toString(prescriptionFills) + ", toString()="
				+ super.toString() + "]";
	}
 
}
