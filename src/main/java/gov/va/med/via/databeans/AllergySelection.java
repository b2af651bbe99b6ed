package gov.va.med.via.databeans;

public class AllergySelection extends AllergyDetail {
    /**
     * Both values are stored exactly as given. Nothing checks their form or ties them to
     * allergyId.
     */
    private String allergyIen;
    private String allergyGlobalLocation;

    /**
     * @return the allergyGlobalLocation
     */
    public String getAllergyGlobalLocation() {
        return allergyGlobalLocation;
    }

    /**
     * @param allergyGlobalLocation the allergyGlobalLocation to set
     */
    public void setAllergyGlobalLocation(String allergyGlobalLocation) {
        this.allergyGlobalLocation = allergyGlobalLocation;
    }

    /**
     * @return the allergyIen
     */
    public String getAllergyIen() {
        return allergyIen;
    }

    /**
     * @param allergyIen the allergyIen to set
     */
    public void setAllergyIen(String allergyIen) {
        this.allergyIen = allergyIen;
    }

}
