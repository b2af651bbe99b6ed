package gov.va.med.via.dto.common;

import gov.va.med.via.databeans.DataBean;
import gov.va.med.via.databeans.Fault;
import gov.va.med.via.databeans.NoteResult;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * Return identifier for longer running operations on notes
 *
 */
@XmlRootElement(name="NoteResultTO")
@XmlAccessorType(XmlAccessType.NONE)
public class NoteResultTO extends AbstractTO {

	@XmlElement(name="id")
	protected String id;
	
	/**
	 * These are boxed so they can stay null and be left out of the XML when the source has no page
	 * counts.
	 */
	@XmlElement(name="totalPages")
	protected Integer totalPages;

	@XmlElement(name="lastPageRecd")
	protected Integer lastPageRecd;
	
	@XmlElement(name="explanation")
	protected String explanation;
	
	public NoteResultTO() {
	}
	
	/**
	 * Creates a note result TO from a databean that is either a fault or a note result.
	 * 
	 * @param noteDatabean the source databean
	 */
	public NoteResultTO(DataBean noteDatabean) {
		// A null databean fails the instanceof test, so populateNote receives it and throws
		// NullPointerException. Any other non-Fault type fails the cast with ClassCastException.
		if (noteDatabean instanceof Fault) {
			this.setFault(new FaultTO((Fault) noteDatabean));
		} else {
			this.populateNote((NoteResult) noteDatabean);
		}
	}
	
	/**
	 * Creates a note result TO from the given note result.
	 * 
	 * @param noteResult the source note result
	 */
	public NoteResultTO(NoteResult noteResult) {
		// The note result must not be null. A fault on it is still honoured through populateNote.
		this.populateNote(noteResult);
	
	}
	
	
	/**
	 * Copies the values of the given note result, or only its fault if it has one.
	 * 
	 * @param noteResult the source note result
	 */
	protected void populateNote(NoteResult noteResult) {
			
		// A fault takes precedence. When it is set, id, the page counts and explanation all stay
		// null.
		if (noteResult.getFault() != null) {
			this.fault = new FaultTO(noteResult.getFault());
		} else {
			this.id = noteResult.getId();
			this.totalPages = noteResult.getTotalPages();
			this.lastPageRecd = noteResult.getLastPageRecd();
			this.explanation = noteResult.getExplanation();
		}
	
	}
	
	
	/**
	 * @return the id
	 */
	public String getId() {
		return id;
	}


	/**
	 * @param id the id to set
	 */
	public void setId(String id) {
		this.id = id;
	}


	/**
	 * @return the totalPages
	 */
	public Integer getTotalPages() {
		return totalPages;
	}


	/**
	 * @param totalPages the totalPages to set
	 */
	public void setTotalPages(Integer totalPages) {
		this.totalPages = totalPages;
	}


	/**
	 * @return the lastPageRecd
	 */
	public Integer getLastPageRecd() {
		return lastPageRecd;
	}


	/**
	 * @param lastPageRecd the lastPageRecd to set
	 */
	public void setLastPageRecd(Integer lastPageRecd) {
		this.lastPageRecd = lastPageRecd;
	}


	/**
	 * @return the explanation
	 */
	public String getExplanation() {
		return explanation;
	}


	/**
	 * @param explanation the explanation to set
	 */
	public void setExplanation(String explanation) {
		this.explanation = explanation;
	}

	@Override
	public String toString() {
		return "NoteResultTO [id=" + id + ", totalPages=" + totalPages + ", lastPageRecd=" + lastPageRecd
				+ ", explanation=" + explanation + ", toString()=" + super.toString() + "]";
	}


}
