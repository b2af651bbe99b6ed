/*
 * Adds fill records to a medication, stored as an array that starts null rather than empty.
 */
package gov.va.med.via.databeans;

public class Prescription extends Medication
{
	private PrescriptionFill[] prescriptionFills = null;
	
	@Override
	public PrescriptionFill[] getPrescriptionFills()
	{
		return this.prescriptionFills;
	}
	@Override
	public void setPrescriptionFills(PrescriptionFill[] newPrescriptionFill) { this.prescriptionFills = newPrescriptionFill; }
	
}
