package gov.va.med.via.dto.common;

import gov.va.med.via.databeans.DataBean;
import gov.va.med.via.databeans.Note;

import java.util.List;
import java.util.Map;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "TaggedNoteArrays")
@XmlAccessorType(XmlAccessType.NONE)
public class TaggedNoteArrays extends AbstractArrayTO {

	public TaggedNoteArrays() {
		super();
	}

	@XmlElementWrapper(name = "arrays")
	@XmlElement(name = "taggedNoteArray")
	protected TaggedNoteArray[] arrays;

	/**
	 * Builds one TaggedNoteArray per site key, in the map's key iteration order. Every bean must
	 * be a Note; any other type, including a Fault bean, throws ClassCastException.
	 */
	public TaggedNoteArrays(Map<String, List<DataBean>> siteDataBeanMap) {
		
		// Count is the number of sites, not notes; for example two sites holding three and five
		// notes give a count of 2.
		this.setCount(siteDataBeanMap.keySet().size());
		
		TaggedNoteArray[] taggedNoteArrayArray = new TaggedNoteArray[siteDataBeanMap.keySet().size()];
		
		// Iterate through each of the sites in the Key collection.
		int siteIndex = 0;
		for(String site : siteDataBeanMap.keySet()) {

			// Create an array of NoteTO objects for the notes list. Use the size of the noteList for the array.
			List<DataBean> noteList = siteDataBeanMap.get(site);
			// The array is sized from the list, so a null list for a key throws
			// NullPointerException. An empty list gives a zero-length array with count 0.
			NoteTO[] noteTOArray = new NoteTO[noteList.size()];
			
			int noteIndex = 0;
			for(DataBean db : noteList) {
				// Treat the data bean as a Note.
				Note note = (Note)db;
				
				// Create a new NoteTO by passing in the Note.
				NoteTO noteTO = new NoteTO(note);
			
				// Add the new NoteTO into the noteTOArray.
				noteTOArray[noteIndex] = noteTO;
				noteIndex++;
			}
			
			// Instantiate a new TaggedNoteArray using the default constructor and set each property.
			TaggedNoteArray taggedNoteArray = new TaggedNoteArray();
			
			// Set the array of NoteTo's.
			taggedNoteArray.setNotes(noteTOArray);
			
			// Set the tagged value.
			taggedNoteArray.setTag(site);
			
			// Set the count.
			taggedNoteArray.setCount(noteTOArray.length);
			
			// Add the new taggedNoteArray to the taggedNoteArrayArray.
			taggedNoteArrayArray[siteIndex] = taggedNoteArray;
			
			// Increment the siteIndex to keep the array index in sync with the siteDataBeanMap keySet.
			siteIndex++;
		}
		
		this.setArrays(taggedNoteArrayArray);
	}

	public TaggedNoteArray[] getArrays() {
		return arrays;
	}

	public void setArrays(TaggedNoteArray[] arrays) {
		this.arrays = arrays;
	}

	
	
}
