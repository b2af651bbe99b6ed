/*
 * Turns an inpatient stay data bean into a JAXB-bound transfer object holding patient, location,
 * admit and discharge times, stay type, movement check-in id and ADT entries. Both mapping
 * constructors funnel into initContent; the DataBean one first checks whether the bean is itself a
 * Fault, and otherwise casts it to InpatientStay. initContent then checks the stay's own fault and
 * copies either that fault or the data, never both. Discharge diagnoses are never filled by these
 * constructors.
 */
package gov.va.med.via.dto.common;

import gov.va.med.via.databeans.Adt;
import gov.va.med.via.databeans.DataBean;
import gov.va.med.via.databeans.Fault;
import gov.va.med.via.databeans.InpatientStay;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * InpatientStay Data Transfer Object
 */
@XmlRootElement(name = "InpatientStayTO")
@XmlAccessorType(XmlAccessType.NONE)
public class InpatientStayTO extends AbstractTO {

	@XmlElement(name = "patient")
	protected PatientTO patient;
	
	@XmlElement(name = "location")
	protected HospitalLocationTO location;

	@XmlElement(name = "admitTimestamp")
	protected String admitTimestamp;

	@XmlElement(name = "dischargeTimestamp")
	protected String dischargeTimestamp;

	@XmlElement(name = "dischargeDiagnoses")
	protected DischargeDiagnosesTO dischargeDiagnoses;

	@XmlElement(name = "type")
	protected String type;
	
	/**
	 * The wrapper gives one adts element holding an adtTO element per entry; a null list writes
	 * neither.
	 */
	@XmlElementWrapper(name = "adts")
	@XmlElement(name = "adtTO")
	protected List<AdtTO> adts;

	@XmlElement(name = "movementCheckinId")
	protected String movementCheckinId;
	
	public InpatientStayTO() {

	}
	
	public InpatientStayTO(InpatientStay inpatientStay) {
		initContent(inpatientStay);
	}
	

	/**
	 * A bean that is neither Fault nor InpatientStay throws ClassCastException; a null bean fails
	 * the instanceof test, casts cleanly, then throws NullPointerException inside initContent.
	 */
	public InpatientStayTO(DataBean inpatientStay) {
		if (inpatientStay instanceof Fault) {
			setFault(new FaultTO((Fault)inpatientStay));
		} else {
			initContent((InpatientStay)inpatientStay);
		}
		
	}

	private void initContent(InpatientStay inpatientStay) {
		//If fault found then don't continue
		boolean foundFault = false;

		// A fault on the stay stops all data copying, so a faulted result has null adts rather
		// than an empty list.
		if (inpatientStay.getFault() != null) {
			setFault(new FaultTO(inpatientStay.getFault()));
			foundFault = true;
		}

		if (!foundFault) {
			type = inpatientStay.getType();
			admitTimestamp = inpatientStay.getAdmitTimestamp();
			dischargeTimestamp = inpatientStay.getDischargeTimestamp();
			movementCheckinId = inpatientStay.getMovementCheckinId();
			
			if (inpatientStay.getLocation() != null) {
				location = new HospitalLocationTO(inpatientStay.getLocation());
			}
			if (inpatientStay.getPatient() != null) {
				patient = new PatientTO(inpatientStay.getPatient());
			}
			// A fresh list is made whenever data is copied, so a stay with no ADTs yields an empty
			// adts element rather than none; getAdts must not return null or the loop throws
			// NullPointerException.
			adts = new ArrayList<AdtTO>();
			//  Add all the ADTs
			for (DataBean db : inpatientStay.getAdts()) {
				// Each entry is cast to Adt; any other DataBean in the list throws
				// ClassCastException and aborts construction.
				adts.add(new AdtTO((Adt)db));
			}
		}
	}

	public PatientTO getPatient() {
		return patient;
	}

	public void setPatient(PatientTO patient) {
		this.patient = patient;
	}

	public HospitalLocationTO getLocation() {
		return location;
	}

	public void setLocation(HospitalLocationTO location) {
		this.location = location;
	}

	public String getAdmitTimestamp() {
		return admitTimestamp;
	}

	public void setAdmitTimestamp(String admitTimestamp) {
		this.admitTimestamp = admitTimestamp;
	}

	public String getDischargeTimestamp() {
		return dischargeTimestamp;
	}

	public void setDischargeTimestamp(String dischargeTimestamp) {
		this.dischargeTimestamp = dischargeTimestamp;
	}	
	
	public DischargeDiagnosesTO getDischargeDiagnoses() {
		return dischargeDiagnoses;
	}

	public void setDischargeDiagnoses(DischargeDiagnosesTO dischargeDiagnoses) {
		this.dischargeDiagnoses = dischargeDiagnoses;
	}
	
	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}
	
	public List<AdtTO> getAdts() {
		return adts;
	}

	public void setAdts(List<AdtTO> adts) {
		this.adts = adts;
	}
	
	public String getMovementCheckinId() {
		return movementCheckinId;
	}

	public void setMovementCheckinId(String movementCheckinId) {
		this.movementCheckinId = movementCheckinId;
	}

	@Override
	public String toString() {
		return "InpatientStayTO [patient=" + patient + ", location="
				+ location + ", admitTimestamp=" + admitTimestamp
				+ ", dischargeTimestamp=" + dischargeTimestamp
				+ ", dischargeDiagnoses=" + dischargeDiagnoses + ", type="
				+ type + ", adts=" + adts + ", movementCheckinId="
				+ movementCheckinId + ", toString()=" + super.toString() + "]";
	}

	
}
