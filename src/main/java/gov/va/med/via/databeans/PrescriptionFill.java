package gov.va.med.via.databeans;

public class PrescriptionFill extends BaseDataBean {
	private java.util.Calendar DispenseDate;
	private String DispensingPharmacy;
	private String DispensingQuantity;
	
	public PrescriptionFill(){}

	public java.util.Calendar getDispenseDate() {
		return this.DispenseDate; 
	}
	/**
	 * Parses text shaped like yyyy-MM-dd HH:mm, using the default time zone. Any exception from
	 * parsing is swallowed, and the field is then set to null.
	 */
	public void setDispenseDate(String newDispenseDate) {
		java.util.Calendar d = null;
		try {
			java.text.SimpleDateFormat df = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm");
			d = new java.util.GregorianCalendar();
			d.setTime(df.parse(newDispenseDate));
		} catch(Exception e){ d = null; }
		DispenseDate = d;
	}
	public void setDispenseDate(java.util.Calendar newDispenseDate) {
		this.DispenseDate = newDispenseDate;
	}

	public String getDispensingPharmacy() {
		return this.DispensingPharmacy;
	}
	public void setDispensingPharmacy(String newDispensingPharmacy) {
		this.DispensingPharmacy = newDispensingPharmacy; 
	}
	public String getDispensingQuantity() {
		return this.DispensingQuantity;
	}
	public void setDispensingQuantity(String newDispensingQuantity) {
		this.DispensingQuantity = newDispensingQuantity; 
	}
}
