/*
 * Carries one medication record as a plain data holder: each value is stored exactly as given,
 * with no parsing, validation or defaulting, and each getter returns what its setter wrote. Dates,
 * counts and quantities are kept as Strings, so formatting and comparison are left to callers.
 * Yes/no flags are Boolean wrappers and read null until a setter runs. Object-valued fields (the
 * fill array, facility, documentor) keep the caller's reference, so later changes made through
 * either side show in both. No method reads another field, so setters may be called in any order.
 */
package gov.va.med.via.databeans;

public class Medication extends BaseDataBean {
    /**
     * The identifiers id, medId, orderId, RXNumber and pharmacyId are independent fields; nothing
     * here keeps them consistent with one another.
     */
    private String id;
    /**
     * Dates are opaque Strings; comparing them orders by characters, which matches time order only
     * when every value shares one fixed-width format.
     */
    private String startDate;
    private String fillOrderDate;
    private String stopDate;
    private String drugName;
    private String refills;
    /**
     * sigCode is separate from the sig field below; setting one leaves the other unchanged.
     */
    private String sigCode;
    private String orderingProvider;
    /**
     * quantity, daysSupply and refills are text, so any arithmetic needs parsing by the caller,
     * and handling of null or non-numeric values is left to that caller.
     */
    private String quantity;
    private String daysSupply;
    private String lastDispensingPharmacy;
    private String medId;
    private String active;
    private String comment;
    /**
     * medType and type are separate fields with no link kept between them.
     */
    private String medType;
    private String RXNumber;

    private String pharmacyId;
    /**
     * The setter and getter pass this array by reference without copying, so an element replaced
     * after setPrescriptionFills is seen through getPrescriptionFills.
     */
    private PrescriptionFill[] prescriptionFills;
    /**
     * From here on most fields are protected, so subclasses and same-package code can write them
     * directly, bypassing the setters.
     */
    protected String status;
    protected String dose;
    protected String orderId;
    protected String totalDose;
    protected String unitDose;
    protected String infRate;
    protected String name;
    protected Facility facility;
    protected String sig;
    /**
     * isOutpatient has no access modifier, so unlike its protected neighbours it is reachable only
     * from this package, and a subclass in another package cannot touch the field directly.
     */
    Boolean isOutpatient;
    /**
     * Wrapper Booleans have three states; unboxing one never set, as in if (m.getIsIV()), throws
     * NullPointerException.
     */
    protected Boolean isInpatient;
    protected Boolean isIV;
    protected Boolean isUnitDose;
    protected Boolean isNonVA;
    protected Boolean isImo;
    private String type;

    private String dateDocumented;
    private Author documentor;

    private String lastFillDate;
    private String detail;

    private String route;

    public String getFillOrderDate() {
        return fillOrderDate;
    }

    /**
     * This writes fillOrderDate. lastFillDate is a separate field, set only through
     * setLastFillDate.
     */
    public void setFillOrderDate(String newFillOrderDate) {
        this.fillOrderDate = newFillOrderDate;
    }

    public String getDrugName() {
        return drugName;
    }

    public void setDrugName(String newDrugName) {
        this.drugName = newDrugName;
    }

    public String getRefills() {
        return refills;
    }

    public void setRefills(String newRefills) {
        this.refills = newRefills;
    }

    public String getSigCode() {
        return sigCode;
    }

    public void setSigCode(String newSigCode) {
        this.sigCode = newSigCode;
    }

    public String getOrderingProvider() {
        return orderingProvider;
    }

    public void setOrderingProvider(String newOrderingProvider) {
        this.orderingProvider = newOrderingProvider;
    }

	public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String newQuantity) {
        this.quantity = newQuantity;
    }

    public String getDaysSupply() {
        return daysSupply;
    }

    public void setDaysSupply(String newDaysSupply) {
        this.daysSupply = newDaysSupply;
    }

    public String getStopDate() {
        return stopDate;
    }

    public void setStopDate(String stopDate) {
        this.stopDate = stopDate;
    }

    public String getLastDispensingPharmacy() {
        return lastDispensingPharmacy;
    }

    public void setLastDispensingPharmacy(String newLastDispensingPharmacy) {
        this.lastDispensingPharmacy = newLastDispensingPharmacy;
    }

    public String getMedId() {
        return medId;
    }

    public void setMedId(String newMedId) {
        this.medId = newMedId;
    }

    public String getActive() {
        return active;
    }

    public void setActive(String newRxActive) {
        this.active = newRxActive;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String newComment) {
        this.comment = newComment;
    }

    public String getMedType() {
        return medType;
    }

    public void setMedType(String newMedType) {
        this.medType = newMedType;
    }

    /**
     * JavaBeans introspection keeps a property name whose first two letters are capitals as is, so
     * this getter exposes the property RXNumber, not rXNumber; mapping code must use that exact
     * name.
     */
    public String getRXNumber() {
        return RXNumber;
    }

    public void setRXNumber(String newRXNumber) {
        this.RXNumber = newRXNumber;
    }

    public String getPharmacyId() {
        return pharmacyId;
    }

    public void setPharmacyId(String pharmacyId) {
        this.pharmacyId = pharmacyId;
    }

    public PrescriptionFill[] getPrescriptionFills() {
        return prescriptionFills;
    }

    public void setPrescriptionFills(PrescriptionFill[] prescriptionFills) {
        this.prescriptionFills = prescriptionFills;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getDose() {
        return dose;
    }

    public void setDose(String dose) {
        this.dose = dose;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getTotalDose() {
        return totalDose;
    }

    public void setTotalDose(String totalDose) {
        this.totalDose = totalDose;
    }

    public String getUnitDose() {
        return unitDose;
    }

    public void setUnitDose(String unitDose) {
        this.unitDose = unitDose;
    }

    public String getInfRate() {
        return infRate;
    }

    public void setInfRate(String infRate) {
        this.infRate = infRate;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Facility getFacility() {
        return facility;
    }

    public void setFacility(Facility facility) {
        this.facility = facility;
    }

    public String getSig() {
        return sig;
    }

    public void setSig(String sig) {
        this.sig = sig;
    }

    /**
     * Because the type is Boolean rather than boolean, introspection recognizes only this
     * get-prefixed form, naming the property isOutpatient rather than outpatient.
     */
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

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getDateDocumented() {
        return dateDocumented;
    }

    public void setDateDocumented(String dateDocumented) {
        this.dateDocumented = dateDocumented;
    }

    public Author getDocumentor() {
        return documentor;
    }

    public void setDocumentor(Author documentor) {
        this.documentor = documentor;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLastFillDate() {
        return lastFillDate;
    }

    /**
     * lastFillDate is not derived from prescriptionFills; the two can disagree unless the caller
     * sets both.
     */
    public void setLastFillDate(String lastFillDate) {
        this.lastFillDate = lastFillDate;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public String getRoute() {
        return route;
    }
    public void setRoute(String route) {
        this.route = route;
    }
}
