/*
 * Carries one alert's message text and its id as strings with plain accessors; the fault and site
 * id come from BaseDataBean.
 */
package gov.va.med.via.databeans;

public class Alert extends BaseDataBean {
	private String MessageText;
	private String AlertId;
	public String getMessageText() {
		return MessageText;
	}
	public void setMessageText(String newMessageText) {
		this.MessageText = newMessageText;
	}
	public String getAlertId() {
		return AlertId;
	}
	public void setAlertId(String newAlertId) {
		this.AlertId = newAlertId;
	}
	
}
