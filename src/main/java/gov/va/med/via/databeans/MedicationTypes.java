/*
 * Two-letter medication type codes held as string constants; the class has no state or methods.
 */
package gov.va.med.via.databeans;

public class MedicationTypes
{
	public static final String NV_MED = "NV";
	public static final String OP_MED = "OP";
	public static final String IV_MED = "IV";
	public static final String UD_MED = "UD";
	public static final String IMO_MED = "CP";
}
