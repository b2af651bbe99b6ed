package gov.va.med.via.dto.common;

/**
 * Does not extend AbstractTO, so super.toString() in toString gives Object's form.
 */
public class DiagnosisTO {

	protected String icd9;

	protected String text;

	/**
	 * Boxed so a diagnosis can be primary, not primary, or unspecified (null). Unboxing a null
	 * into boolean throws NullPointerException.
	 */
	protected Boolean primary;

	/**
	 * @return the icd9
	 */
	public String getIcd9() {
		return icd9;
	}

	/**
	 * @param icd9 the icd9 to set
	 */
	public void setIcd9(String icd9) {
		this.icd9 = icd9;
	}

	/**
	 * @return the text
	 */
	public String getText() {
		return text;
	}

	/**
	 * @param text the text to set
	 */
	public void setText(String text) {
		this.text = text;
	}

	/**
	 * @return the primary
	 */
	public Boolean getPrimary() {
		return primary;
	}

	/**
	 * @param primary the primary to set
	 */
	public void setPrimary(Boolean primary) {
		this.primary = primary;
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		return "DiagnosisTO [icd9=" + icd9 + ", text=" + text + ", primary=" + primary + ", toString()="
				+ super.toString() + "]";
	}

}
