/*
 * Holds one tagged group of NoteTO objects for XML; because the access type is NONE, only
 * annotated members such as the notes array below are bound.
 */
package gov.va.med.via.dto.common;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "TaggedNoteArray")
@XmlAccessorType(XmlAccessType.NONE)
public class TaggedNoteArray extends AbstractTaggedArrayTO {

	/**
	 * This is written as a notes wrapper element with one noteTO element per entry, and a null
	 * array leaves the wrapper out.
	 */
	@XmlElementWrapper(name = "notes")
	@XmlElement(name = "noteTO")
	protected NoteTO[] notes;

	public NoteTO[] getNotes() {
		return notes;
	}

	public void setNotes(NoteTO[] notes) {
		this.notes = notes;
	}
	
}
