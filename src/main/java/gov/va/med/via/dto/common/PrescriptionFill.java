package gov.va.med.via.dto.common;

import java.util.Calendar;

/**
 * 
 * Encapsulates a prescription fill.
 */

public class PrescriptionFill extends DataBean {

   /**
    * The fields start with capitals, but the accessors use normal bean casing, so the bean
    * properties are dispenseDate, dispensingPharmacy and dispensingQuantity.
    */
   private Calendar DispenseDate;
   private String DispensingPharmacy;
   /**
    * The quantity is kept as the text given, with no parsing or range check.
    */
   private String DispensingQuantity;

    /**
     * @return the DispenseDate
     */
    public Calendar getDispenseDate()
    {
        return this.DispenseDate;
    }

    /**
     * @param dispenseDate the DispenseDate to set
     */
    public void setDispenseDate(Calendar dispenseDate)
    {
        // Stores the caller's Calendar reference. Calendar is mutable, so later changes made
        // through either reference show in both.
        this.DispenseDate = dispenseDate;
    }

    /**
     * @return the DispensingPharmacy
     */
    public String getDispensingPharmacy()
    {
        return this.DispensingPharmacy;
    }

    /**
     * @param dispensingPharmacy the DispensingPharmacy to set
     */
    public void setDispensingPharmacy(String dispensingPharmacy)
    {
        this.DispensingPharmacy = dispensingPharmacy;
    }

    /**
     * @return the DispensingQuantity
     */
    public String getDispensingQuantity()
    {
        return this.DispensingQuantity;
    }

    /**
     * @param dispensingQuantity the DispensingQuantity to set
     */
    public void setDispensingQuantity(String dispensingQuantity)
    {
        this.DispensingQuantity = dispensingQuantity;
    }

   /**
     * @see gov.va.med.via.dto.common.DataBean#toString()
     */
    @Override
    public String toString()
    {
        return "PrescriptionFill [DispensingPharmacy=" + DispensingPharmacy + ", DispensingQuantity="
                + DispensingQuantity + ", toString()=" + super.toString() + "]";
    }

}
