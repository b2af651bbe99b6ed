package gov.va.med.via.databeans;

/**
 * A clinical observation (allergy, problem, vital sign, symptom): its type, who observed and
 * recorded it, when and where.
 */
public class Observation extends BaseDataBean
{
	private ObservationType type;
	private Author observer;
	private Author recorder;
	private String timestamp;
	private SiteId facility;
	private HospitalLocation location;
	private String comment;

	/**
	 * @return the type
	 */
	public ObservationType getType()
	{
		return type;
	}

	/**
	 * @param type the type to set
	 */
	public void setType(ObservationType type)
	{
		this.type = type;
	}

	/**
	 * @return the observer
	 */
	public Author getObserver()
	{
		return observer;
	}

	/**
	 * @param observer the observer to set
	 */
	public void setObserver(Author observer)
	{
		this.observer = observer;
	}

	/**
	 * @return the recorder
	 */
	public Author getRecorder()
	{
		return recorder;
	}

	/**
	 * @return the timestamp
	 */
	public String getTimestamp()
	{
		return timestamp;
	}

	/**
	 * @param timestamp the timestamp to set
	 */
	public void setTimestamp(String timestamp)
	{
		this.timestamp = timestamp;
	}

	/**
	 * @return the facility
	 */
	public SiteId getFacility()
	{
		return facility;
	}

	/**
	 * @param facility the facility to set
	 */
	public void setFacility(SiteId facility)
	{
		this.facility = facility;
	}

	/**
	 * @return the location
	 */
	public HospitalLocation getLocation()
	{
		return location;
	}

	/**
	 * @return the comment
	 */
	public String getComment()
	{
		return comment;
	}

	/**
	 * @param comment the comment to set
	 */
	public void setComment(String comment)
	{
		this.comment = comment;
	}
}
