package gov.va.med.via.databeans;

/**
 * The Class NoteResult contains information regarding the results of a note transfer.
 */
public class NoteResult extends BaseDataBean
{
	protected String id;
	/**
	 * Null when built with the no-arg constructor; boxed from the int arguments otherwise.
	 */
	protected Integer totalPages;
	protected Integer lastPageRecd;
	protected String explanation;
	
	public NoteResult()
	{
		//default
	}
	
	/**
	 * explanation is left null. Unboxing totalPages or lastPageRecd is safe after this constructor
	 * but not after the no-arg one.
	 */
	public NoteResult(String noteIEN, int npages, int pagenum)
	{
		this.id = noteIEN;
		this.totalPages = npages;
		this.lastPageRecd = pagenum;
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString()
	{
		return "NoteResult [id=" + id + ", totalPages=" + totalPages + ", lastPageRecd=" + lastPageRecd
			+ ", explanation=" + explanation +", toString()=" + super.toString() + "]";
	}

	/**
	 * Gets the id.
	 * 
	 * @return the id
	 */
	public String getId()
	{
		return id;
	}

	/**
	 * Sets the id.
	 * 
	 * @param id the new id
	 */
	public void setId(String id)
	{
		this.id = id;
	}

	/**
	 * Gets the total pages.
	 * 
	 * @return the total pages
	 */
	public Integer getTotalPages()
	{
		return totalPages;
	}

	/**
	 * Sets the total pages.
	 * 
	 * @param totalPages the new total pages
	 */
	public void setTotalPages(Integer totalPages)
	{
		this.totalPages = totalPages;
	}

	/**
	 * Gets the last page recd.
	 * 
	 * @return the last page recd
	 */
	public Integer getLastPageRecd()
	{
		return lastPageRecd;
	}

	/**
	 * Sets the last page recd.
	 * 
	 * @param lastPageRecd the new last page recd
	 */
	public void setLastPageRecd(Integer lastPageRecd)
	{
		this.lastPageRecd = lastPageRecd;
	}

	/**
	 * Gets the explanation.
	 * 
	 * @return the explanation
	 */
	public String getExplanation()
	{
		return explanation;
	}

	/**
	 * Sets the explanation.
	 * 
	 * @param explanation the new explanation
	 */
	public void setExplanation(String explanation)
	{
		this.explanation = explanation;
	}
}
