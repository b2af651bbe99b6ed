package gov.va.med.via.dto.common;

public class DischargeDiagnosesTO extends AbstractTO {

	/**
	 * Admit and discharge times are plain strings with no format enforced here. Parse them before
	 * comparing or ordering.
	 */
	protected String admitTimestamp;
	protected String dischargeTimestamp;
	/**
	 * The primary diagnosis is held apart from the secondary list. Nothing here stops the same
	 * diagnosis from appearing in both, or checks its primary flag against where it is stored.
	 */
	protected DiagnosisTO primaryDx;
	protected DiagnosisArray secondaryDxs;

	public DischargeDiagnosesTO() {
		super();
	}

	/**
	 * @return the admitTimestamp
	 */
	public String getAdmitTimestamp() {
		return admitTimestamp;
	}

	/**
	 * @param admitTimestamp the admitTimestamp to set
	 */
	public void setAdmitTimestamp(String admitTimestamp) {
		this.admitTimestamp = admitTimestamp;
	}

	/**
	 * @return the dischargeTimestamp
	 */
	public String getDischargeTimestamp() {
		return dischargeTimestamp;
	}

	/**
	 * @param dischargeTimestamp the dischargeTimestamp to set
	 */
	public void setDischargeTimestamp(String dischargeTimestamp) {
		this.dischargeTimestamp = dischargeTimestamp;
	}

	/**
	 * @return the primaryDx
	 */
	public DiagnosisTO getPrimaryDx() {
		return primaryDx;
	}

	/**
	 * @param primaryDx the primaryDx to set
	 */
	public void setPrimaryDx(DiagnosisTO primaryDx) {
		this.primaryDx = primaryDx;
	}

	/**
	 * @return the secondaryDxs
	 */
	public DiagnosisArray getSecondaryDxs() {
		return secondaryDxs;
	}

	/**
	 * @param secondaryDxs the secondaryDxs to set
	 */
	public void setSecondaryDxs(DiagnosisArray secondaryDxs) {
		this.secondaryDxs = secondaryDxs;
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		return "DischargeDiagnosesTO [admitTimestamp=" + admitTimestamp + ", dischargeTimestamp=" + dischargeTimestamp
				+ ", primaryDx=" + primaryDx + ", secondaryDxs=" + secondaryDxs + ", toString()=" + super.toString()
				+ "]";
	}

}
