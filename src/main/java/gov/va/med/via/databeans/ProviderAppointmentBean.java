/*
 * Flat carrier for one appointment joined with patient and location details, every value a string.
 * Unlike the other beans here, it extends no base type. The sixteen-argument constructor fills
 * every field in one call, in the order id, encounter, date, time, patient name, SSN, DOB, type,
 * reason, patient id, clinic, location code, location name, then cpts, icds and ems; the
 * no-argument one leaves all of them null for filling setter by setter.
 */
package gov.va.med.via.databeans;

public class ProviderAppointmentBean {
		
		private String apptId;
		private String encounterId;
		/**
		 * Date and time live in two separate strings, apptDate and apptTime, with no combined or
		 * parsed form.
		 */
		private String apptDate;
		private String apptTime;
		private String patientName;
		/**
		 * Held as plain text; this bean neither masks nor validates it.
		 */
		private String patSSN;
		private String patDOB;
		private String apptType;
		private String apptReason;
		private String patientId;  // DFN
		private String clinicName;
		private String locationCode;
		private String locationName;
 		private String cpts;
 		private String icds;
 		private String ems;
 		
 		
 		
		public ProviderAppointmentBean()
		{
		// intentionally blank
		}

		/**
		 * Assigns each argument by position to the field of the same name; because all sixteen are
		 * strings, swapping two arguments still compiles and silently stores data in the wrong
		 * field.
		 */
		public ProviderAppointmentBean(String apptId, String encounterId, String apptDate, String apptTime, String patientName,
				String patSSN, String patDOB,
				String apptType, String apptReason,
				String patientId, String clinicName, String locationCode, String locationName,
				String cpts, String icds, String ems) {
			this.apptId=apptId;
			this.encounterId=encounterId;
			this.apptDate=apptDate;
			this.apptTime=apptTime;
			this.patientName=patientName;
			this.patSSN=patSSN;
			this.patDOB=patDOB;
			this.apptType=apptType;
			this.apptReason=apptReason;
			this.patientId=patientId;
			this.clinicName=clinicName;
			this.locationCode=locationCode;
			this.locationName=locationName;
			this.cpts=cpts;
			this.icds=icds;
			this.ems=ems;
		}
		
		public String getApptId() {
			return apptId;
		}

		public void setEncounterId(String encId)
		{
			encounterId = encId;
		}
		public String getEncounterId()
		{
			return encounterId;
		}
		public void setApptId(String apptId) {
			this.apptId = apptId;
		}
		
		public String getApptDate() {
			return apptDate;
		}
		public void setApptDate(String apptDate) {
			this.apptDate = apptDate;
		}

		public String getApptTime() {
			return apptTime;
		}
		public void setApptTime(String apptTime) {
			this.apptTime = apptTime;
		}
		
		public String getPatientName() {
			return patientName;
		}
		public void setPatientName(String patientName) {
			this.patientName = patientName;
		}
		
		public String getPatSSN() {
			return patSSN;
		}
		public void setPatSSN(String patSSN) {
			this.patSSN = patSSN;
		}

		public void setPatDOB(String patDOB) {
			this.patDOB = patDOB;
		}
		public String getPatDOB() {
			return patDOB;
		}

		public String getApptType() {
			return apptType;
		}
		public void setApptType(String apptType) {
			this.apptType = apptType;
		}
		public String getApptReason() {
			return apptReason;
		}
		public void setApptReason(String apptReason) {
			this.apptReason = apptReason;
		}
		public String getPatientId() {
			return patientId;
		}
		public void setPatientId(String patientId) {
			this.patientId = patientId;
		}
		public String getClinicName() {
			return clinicName;
		}
		public void setClinicName(String clinicName) {
			this.clinicName = clinicName;
		}
		public String getLocationCode() {
			return locationCode;
		}
		public void setLocationCode(String locationCode) {
			this.locationCode = locationCode;
		}
		public String getLocationName() {
			return locationName;
		}
		public void setLocationName(String locationName) {
			this.locationName = locationName;
		}
		/**
		 * These accessors use capitalized names (getCPTs, setICDs, getEMs) over lowercase fields,
		 * so JavaBeans introspection reports the properties as CPTs, ICDs and EMs, not cpts, icds
		 * and ems.
		 */
		public String getCPTs() {
			return cpts;
		}
		public void setCPTs(String cpts) {
			this.cpts = cpts;
		}
		public String getICDs() {
			return icds;
		}
		public void setICDs(String icds) {
			this.icds = icds;
		}
		public String getEMs() {
			return ems;
		}
		public void setEMs(String ems) {
			this.ems = ems;
		}
}
