package gov.va.med.via.databeans;

import java.util.Calendar;
import java.util.List;

/**
 * Groups the lab results of one order under that order's collection details.
 */
public class NHINLabOrder extends BaseDataBean {

    private List<NHINLab> labs;
    private String orderName;
    private Calendar collectedDate;
    private String specimen;
    private String sample; 
    private String accessionNumber;

    /**
     * @return the labs
     */
    public List<NHINLab> getLabs() {
        return labs;
    }

    /**
     * @param labs the labs to set
     */
    public void setLabs(List<NHINLab> labs) {
        this.labs = labs;
    }

    /**
     * @return the orderName
     */
    public String getOrderName() {
        return orderName;
    }

    /**
     * @param orderName the orderName to set
     */
    public void setOrderName(String orderName) {
        this.orderName = orderName;
    }

    /**
     * @return the collectedDate
     */
    public Calendar getCollectedDate() {
        return collectedDate;
    }

    /**
     * @param collectedDate the collectedDate to set
     */
    public void setCollectedDate(Calendar collectedDate) {
        this.collectedDate = collectedDate;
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
     * @return the sample
     */
    public String getSample() {
        return sample;
    }

    /**
     * @param sample the sample to set
     */
    public void setSample(String sample) {
        this.sample = sample;
    }

    /**
     * @return the specimen
     */
    public String getSpecimen() {
        return specimen;
    }

    /**
     * @param specimen the specimen to set
     */
    public void setSpecimen(String specimen) {
        this.specimen = specimen;
    }
}
