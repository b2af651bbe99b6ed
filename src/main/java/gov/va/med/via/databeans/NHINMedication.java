package gov.va.med.via.databeans;

import java.util.Calendar;

/**
 * Holds one medication record. Its dates are Calendar objects and its counts are ints, rather than
 * strings as in Medication. No setter validates, copies or links its value to another field.
 */
public class NHINMedication extends BaseDataBean {

    /**
     * prescriptionID, orderID and id are three independent identifiers. Setting one never fills in
     * the others.
     */
    private String prescriptionID;
    private String orderID;
    private String id;
    private String locationCode;
    private String locationName;
    private String name;
    /**
     * These Calendar fields stay null until set. Each getter returns the very instance that was
     * stored, so a caller who mutates it alters this record.
     */
    private Calendar start;
    private Calendar stop;
    private Calendar ordered;
    private Calendar expiration;
    private Calendar lastFilled;
    /**
     * These int fields default to 0. An unset count therefore cannot be told apart from a real
     * zero, for example a record with no fills remaining.
     */
    private int quantity;
    private int daysSupply;
    private int fillsAllowed;
    private int fillsRemaining;
    private String dose;
    private String doseUnits;
    private String doseUnitsPerDose;
    private String doseNoun;
    /**
     * doseRoute and routing are separate fields. Setting one leaves the other unchanged.
     */
    private String doseRoute;
    private String doseSchedule;
    private String routing;
    private String sig;
    private String status;
    private String type;
    private String vaStatus;
    private String vaType;
    private String currentProviderCode;
    private String currentProviderName;
    /**
     * The cost is held as text, so any arithmetic needs parsing by the caller.
     */
    private String fillCost;
    private String formType;
    private String orderingProviderCode;
    private String orderingProviderName;
    private String pharmacistCode;
    private String pharmacistName;
    private String productCode;
    private String productName;
    private String productRole;
    private String productClassCode;
    private String productVaGenericCode;
    private String productVaGenericName;
    private String productVaGenericVuid;
    private String productVaProductCode;
    private String productVaProductName;
    private String productVaProductVuid;

    /**
     * @return the currentProviderCode
     */
    public String getCurrentProviderCode() {
        return currentProviderCode;
    }

    /**
     * @param currentProviderCode the currentProviderCode to set
     */
    public void setCurrentProviderCode(String currentProviderCode) {
        this.currentProviderCode = currentProviderCode;
    }

    /**
     * @return the currentProviderName
     */
    public String getCurrentProviderName() {
        return currentProviderName;
    }

    /**
     * @param currentProviderName the currentProviderName to set
     */
    public void setCurrentProviderName(String currentProviderName) {
        this.currentProviderName = currentProviderName;
    }

    /**
     * @return the daysSupply
     */
    public int getDaysSupply() {
        return daysSupply;
    }

    /**
     * @param daysSupply the daysSupply to set
     */
    public void setDaysSupply(int daysSupply) {
        this.daysSupply = daysSupply;
    }

    /**
     * @return the expiration
     */
    public Calendar getExpiration() {
        return expiration;
    }

    /**
     * @param expiration the expiration to set
     */
    public void setExpiration(Calendar expiration) {
        this.expiration = expiration;
    }

    /**
     * @return the fillCost
     */
    public String getFillCost() {
        return fillCost;
    }

    /**
     * @param fillCost the fillCost to set
     */
    public void setFillCost(String fillCost) {
        this.fillCost = fillCost;
    }

    /**
     * @return the fillsAllowed
     */
    public int getFillsAllowed() {
        return fillsAllowed;
    }

    /**
     * @param fillsAllowed the fillsAllowed to set
     */
    public void setFillsAllowed(int fillsAllowed) {
        this.fillsAllowed = fillsAllowed;
    }

    /**
     * @return the fillsRemaining
     */
    public int getFillsRemaining() {
        return fillsRemaining;
    }

    /**
     * @param fillsRemaining the fillsRemaining to set
     */
    public void setFillsRemaining(int fillsRemaining) {
        this.fillsRemaining = fillsRemaining;
    }

    /**
     * @return the formType
     */
    public String getFormType() {
        return formType;
    }

    /**
     * @param formType the formType to set
     */
    public void setFormType(String formType) {
        this.formType = formType;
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
     * @return the lastFilled
     */
    public Calendar getLastFilled() {
        return lastFilled;
    }

    /**
     * @param lastFilled the lastFilled to set
     */
    public void setLastFilled(Calendar lastFilled) {
        this.lastFilled = lastFilled;
    }

    /**
     * @return the locationCode
     */
    public String getLocationCode() {
        return locationCode;
    }

    /**
     * @param locationCode the locationCode to set
     */
    public void setLocationCode(String locationCode) {
        this.locationCode = locationCode;
    }

    /**
     * @return the locationName
     */
    public String getLocationName() {
        return locationName;
    }

    /**
     * @param locationName the locationName to set
     */
    public void setLocationName(String locationName) {
        this.locationName = locationName;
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
     * @return the orderID
     */
    public String getOrderID() {
        return orderID;
    }

    /**
     * @param orderID the orderID to set
     */
    public void setOrderID(String orderID) {
        this.orderID = orderID;
    }

    /**
     * @return the ordered
     */
    public Calendar getOrdered() {
        return ordered;
    }

    /**
     * @param ordered the ordered to set
     */
    public void setOrdered(Calendar ordered) {
        this.ordered = ordered;
    }

    /**
     * @return the orderingProviderCode
     */
    public String getOrderingProviderCode() {
        return orderingProviderCode;
    }

    /**
     * @param orderingProviderCode the orderingProviderCode to set
     */
    public void setOrderingProviderCode(String orderingProviderCode) {
        this.orderingProviderCode = orderingProviderCode;
    }

    /**
     * @return the orderingProviderName
     */
    public String getOrderingProviderName() {
        return orderingProviderName;
    }

    /**
     * @param orderingProviderName the orderingProviderName to set
     */
    public void setOrderingProviderName(String orderingProviderName) {
        this.orderingProviderName = orderingProviderName;
    }

    /**
     * @return the pharmacistCode
     */
    public String getPharmacistCode() {
        return pharmacistCode;
    }

    /**
     * @param pharmacistCode the pharmacistCode to set
     */
    public void setPharmacistCode(String pharmacistCode) {
        this.pharmacistCode = pharmacistCode;
    }

    /**
     * @return the pharmacistName
     */
    public String getPharmacistName() {
        return pharmacistName;
    }

    /**
     * @param pharmacistName the pharmacistName to set
     */
    public void setPharmacistName(String pharmacistName) {
        this.pharmacistName = pharmacistName;
    }

    /**
     * @return the prescriptionID
     */
    public String getPrescriptionID() {
        return prescriptionID;
    }

    /**
     * @param prescriptionID the prescriptionID to set
     */
    public void setPrescriptionID(String prescriptionID) {
        this.prescriptionID = prescriptionID;
    }

    /**
     * @return the productClassCode
     */
    public String getProductClassCode() {
        return productClassCode;
    }

    /**
     * @param productClassCode the productClassCode to set
     */
    public void setProductClassCode(String productClassCode) {
        this.productClassCode = productClassCode;
    }

    /**
     * @return the productCode
     */
    public String getProductCode() {
        return productCode;
    }

    /**
     * @param productCode the productCode to set
     */
    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    /**
     * @return the productName
     */
    public String getProductName() {
        return productName;
    }

    /**
     * @param productName the productName to set
     */
    public void setProductName(String productName) {
        this.productName = productName;
    }

    /**
     * @return the productRole
     */
    public String getProductRole() {
        return productRole;
    }

    /**
     * @param productRole the productRole to set
     */
    public void setProductRole(String productRole) {
        this.productRole = productRole;
    }

    /**
     * @return the productVaGenericCode
     */
    public String getProductVaGenericCode() {
        return productVaGenericCode;
    }

    /**
     * @param productVaGenericCode the productVaGenericCode to set
     */
    public void setProductVaGenericCode(String productVaGenericCode) {
        this.productVaGenericCode = productVaGenericCode;
    }

    /**
     * @return the productVaGenericName
     */
    public String getProductVaGenericName() {
        return productVaGenericName;
    }

    /**
     * @param productVaGenericName the productVaGenericName to set
     */
    public void setProductVaGenericName(String productVaGenericName) {
        this.productVaGenericName = productVaGenericName;
    }

    /**
     * @return the productVaGenericVuid
     */
    public String getProductVaGenericVuid() {
        return productVaGenericVuid;
    }

    /**
     * @param productVaGenericVuid the productVaGenericVuid to set
     */
    public void setProductVaGenericVuid(String productVaGenericVuid) {
        this.productVaGenericVuid = productVaGenericVuid;
    }

    /**
     * @return the productVaProductCode
     */
    public String getProductVaProductCode() {
        return productVaProductCode;
    }

    /**
     * @param productVaProductCode the productVaProductCode to set
     */
    public void setProductVaProductCode(String productVaProductCode) {
        this.productVaProductCode = productVaProductCode;
    }

    /**
     * @return the productVaProductName
     */
    public String getProductVaProductName() {
        return productVaProductName;
    }

    /**
     * @param productVaProductName the productVaProductName to set
     */
    public void setProductVaProductName(String productVaProductName) {
        this.productVaProductName = productVaProductName;
    }

    /**
     * @return the productVaProductVuid
     */
    public String getProductVaProductVuid() {
        return productVaProductVuid;
    }

    /**
     * @param productVaProductVuid the productVaProductVuid to set
     */
    public void setProductVaProductVuid(String productVaProductVuid) {
        this.productVaProductVuid = productVaProductVuid;
    }

    /**
     * @return the quantity
     */
    public int getQuantity() {
        return quantity;
    }

    /**
     * @param quantity the quantity to set
     */
    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    /**
     * @return the routing
     */
    public String getRouting() {
        return routing;
    }

    /**
     * @param routing the routing to set
     */
    public void setRouting(String routing) {
        this.routing = routing;
    }

    /**
     * @return the sig
     */
    public String getSig() {
        return sig;
    }

    /**
     * @param sig the sig to set
     */
    public void setSig(String sig) {
        this.sig = sig;
    }

    /**
     * @return the start
     */
    public Calendar getStart() {
        return start;
    }

    /**
     * @param start the start to set
     */
    public void setStart(Calendar start) {
        this.start = start;
    }

    /**
     * @return the status
     */
    public String getStatus() {
        return status;
    }

    /**
     * @param status the status to set
     */
    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * @return the stop
     */
    public Calendar getStop() {
        return stop;
    }

    /**
     * @param stop the stop to set
     */
    public void setStop(Calendar stop) {
        this.stop = stop;
    }

    /**
     * @return the type
     */
    public String getType() {
        return type;
    }

    /**
     * @param type the type to set
     */
    public void setType(String type) {
        this.type = type;
    }

    /**
     * @return the vaStatus
     */
    public String getVaStatus() {
        return vaStatus;
    }

    /**
     * @param vaStatus the vaStatus to set
     */
    public void setVaStatus(String vaStatus) {
        this.vaStatus = vaStatus;
    }

    /**
     * @return the vaType
     */
    public String getVaType() {
        return vaType;
    }

    /**
     * @param vaType the vaType to set
     */
    public void setVaType(String vaType) {
        this.vaType = vaType;
    }

    /**
     * @return the dose
     */
    public String getDose() {
        return dose;
    }

    /**
     * @param dose the dose to set
     */
    public void setDose(String dose) {
        this.dose = dose;
    }

    /**
     * @return the doseNoun
     */
    public String getDoseNoun() {
        return doseNoun;
    }

    /**
     * @param doseNoun the doseNoun to set
     */
    public void setDoseNoun(String doseNoun) {
        this.doseNoun = doseNoun;
    }

    /**
     * @return the doseRoute
     */
    public String getDoseRoute() {
        return doseRoute;
    }

    /**
     * @param doseRoute the doseRoute to set
     */
    public void setDoseRoute(String doseRoute) {
        this.doseRoute = doseRoute;
    }

    /**
     * @return the doseSchedule
     */
    public String getDoseSchedule() {
        return doseSchedule;
    }

    /**
     * @param doseSchedule the doseSchedule to set
     */
    public void setDoseSchedule(String doseSchedule) {
        this.doseSchedule = doseSchedule;
    }

    /**
     * @return the doseUnits
     */
    public String getDoseUnits() {
        return doseUnits;
    }

    /**
     * @param doseUnits the doseUnits to set
     */
    public void setDoseUnits(String doseUnits) {
        this.doseUnits = doseUnits;
    }

    /**
     * @return the doseUnitsPerDose
     */
    public String getDoseUnitsPerDose() {
        return doseUnitsPerDose;
    }

    /**
     * @param doseUnitsPerDose the doseUnitsPerDose to set
     */
    public void setDoseUnitsPerDose(String doseUnitsPerDose) {
        this.doseUnitsPerDose = doseUnitsPerDose;
    }

}
