/*
 * Converts one patient record flag bean for the web reply. The constructor either takes the bean's
 * fault and returns, leaving all six fields null, or copies the flag's id and name, its action's
 * id, name and timestamp, and the note id, all as plain strings. Only the annotated fields are
 * bound, since the access type is NONE.
 */
package gov.va.med.via.dto.common;

import gov.va.med.via.databeans.PatientRecordFlag;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * A patient record flag with its latest action and the note linked to it.
 */
@XmlRootElement(name = "PatientRecordFlagTO")
@XmlAccessorType(XmlAccessType.NONE)
public class PatientRecordFlagTO extends AbstractTO {

	@XmlElement(name = "id")
	protected String id;

	@XmlElement(name = "name")
	protected String name;

	@XmlElement(name = "actionId")
	protected String actionId;

	@XmlElement(name = "actionName")
	protected String actionName;

	/**
	 * Kept as the bean's string with no parsing, so its format is whatever the bean holds.
	 */
	@XmlElement(name = "actionTimestamp")
	protected String actionTimestamp;

	@XmlElement(name = "noteId")
	protected String noteId;

	/**
	 * Used by JAXB when reading; all fields start null.
	 */
	public PatientRecordFlagTO() {
	}

	/**
	 * A flag with a fault gives only the fault. The flag must not be null.
	 */
	public PatientRecordFlagTO(PatientRecordFlag flag) {
		// The fault check comes first so that a bean carrying an error yields no flag data at all;
		// the early return skips every copy below it.
		if (flag.getFault() != null) {
			this.fault = new FaultTO(flag.getFault());
			return;
		}
		this.id = flag.getId();
		this.name = flag.getName();
		this.actionId = flag.getActionId();
		this.actionName = flag.getActionName();
		this.actionTimestamp = flag.getActionTimestamp();
		this.noteId = flag.getNoteId();
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getActionId() {
		return actionId;
	}

	public void setActionId(String actionId) {
		this.actionId = actionId;
	}

	public String getActionName() {
		return actionName;
	}

	public void setActionName(String actionName) {
		this.actionName = actionName;
	}

	public String getActionTimestamp() {
		return actionTimestamp;
	}

	public void setActionTimestamp(String actionTimestamp) {
		this.actionTimestamp = actionTimestamp;
	}

	public String getNoteId() {
		return noteId;
	}

	public void setNoteId(String noteId) {
		this.noteId = noteId;
	}

	@Override
	public String toString() {
		return "PatientRecordFlagTO [id=" + id + ", name=" + name + ", actionId=" + actionId
				+ ", actionName=" + actionName + ", actionTimestamp=" + actionTimestamp + ", noteId="
				+ noteId + ", toString()=" + super.toString() + "]";
	}
}
