package gov.va.med.via.databeans;

import java.util.Calendar;

/**
 * An order as VistA lists it: dates, status, signature, the people who handled it, its text and
 * type.
 */
public class Order extends BaseDataBean
{
	private String id;
	private Calendar timestamp;
	private String orderingServiceName;
	private String treatingSpecialty;
	private Calendar startDate;
	private Calendar stopDate;
	private String status;
	private String sigStatus;
	private Calendar dateSigned;
	private String verifyingNurse;
	private Calendar dateVerified;
	private String verifyingClerk;
	private String chartReviewer;
	private Calendar dateReviewed;
	private Provider provider;
	private String text;
	private String detail;
	private String errMsg;
	private Boolean flag;
	private OrderType type;

	/**
	 * @return the id
	 */
	public String getId()
	{
		return id;
	}

	/**
	 * @param id the id to set
	 */
	public void setId(String id)
	{
		this.id = id;
	}

	/**
	 * @return the timestamp
	 */
	public Calendar getTimestamp()
	{
		return timestamp;
	}

	/**
	 * @param timestamp the timestamp to set
	 */
	public void setTimestamp(Calendar timestamp)
	{
		this.timestamp = timestamp;
	}

	/**
	 * @return the ordering service name
	 */
	public String getOrderingServiceName()
	{
		return orderingServiceName;
	}

	/**
	 * @return the treating specialty
	 */
	public String getTreatingSpecialty()
	{
		return treatingSpecialty;
	}

	/**
	 * @return the start date
	 */
	public Calendar getStartDate()
	{
		return startDate;
	}

	/**
	 * @param startDate the start date to set
	 */
	public void setStartDate(Calendar startDate)
	{
		this.startDate = startDate;
	}

	/**
	 * @return the stop date
	 */
	public Calendar getStopDate()
	{
		return stopDate;
	}

	/**
	 * @param stopDate the stop date to set
	 */
	public void setStopDate(Calendar stopDate)
	{
		this.stopDate = stopDate;
	}

	/**
	 * @return the status
	 */
	public String getStatus()
	{
		return status;
	}

	/**
	 * @param status the status to set
	 */
	public void setStatus(String status)
	{
		this.status = status;
	}

	/**
	 * @return the sig status
	 */
	public String getSigStatus()
	{
		return sigStatus;
	}

	/**
	 * @param sigStatus the sig status to set
	 */
	public void setSigStatus(String sigStatus)
	{
		this.sigStatus = sigStatus;
	}

	/**
	 * @return the date signed
	 */
	public Calendar getDateSigned()
	{
		return dateSigned;
	}

	/**
	 * @return the verifying nurse
	 */
	public String getVerifyingNurse()
	{
		return verifyingNurse;
	}

	/**
	 * @param verifyingNurse the verifying nurse to set
	 */
	public void setVerifyingNurse(String verifyingNurse)
	{
		this.verifyingNurse = verifyingNurse;
	}

	/**
	 * @return the date verified
	 */
	public Calendar getDateVerified()
	{
		return dateVerified;
	}

	/**
	 * @return the verifying clerk
	 */
	public String getVerifyingClerk()
	{
		return verifyingClerk;
	}

	/**
	 * @param verifyingClerk the verifying clerk to set
	 */
	public void setVerifyingClerk(String verifyingClerk)
	{
		this.verifyingClerk = verifyingClerk;
	}

	/**
	 * @return the chart reviewer
	 */
	public String getChartReviewer()
	{
		return chartReviewer;
	}

	/**
	 * @param chartReviewer the chart reviewer to set
	 */
	public void setChartReviewer(String chartReviewer)
	{
		this.chartReviewer = chartReviewer;
	}

	/**
	 * @return the date reviewed
	 */
	public Calendar getDateReviewed()
	{
		return dateReviewed;
	}

	/**
	 * @return the provider
	 */
	public Provider getProvider()
	{
		return provider;
	}

	/**
	 * @param provider the provider to set
	 */
	public void setProvider(Provider provider)
	{
		this.provider = provider;
	}

	/**
	 * @return the text
	 */
	public String getText()
	{
		return text;
	}

	/**
	 * @param text the text to set
	 */
	public void setText(String text)
	{
		this.text = text;
	}

	/**
	 * @return the detail
	 */
	public String getDetail()
	{
		return detail;
	}

	/**
	 * @return the err msg
	 */
	public String getErrMsg()
	{
		return errMsg;
	}

	/**
	 * @param errMsg the err msg to set
	 */
	public void setErrMsg(String errMsg)
	{
		this.errMsg = errMsg;
	}

	/**
	 * @return the flag
	 */
	public Boolean getFlag()
	{
		return flag;
	}

	/**
	 * @param flag the flag to set
	 */
	public void setFlag(Boolean flag)
	{
		this.flag = flag;
	}

	/**
	 * @return the type
	 */
	public OrderType getType()
	{
		return type;
	}

	/**
	 * @param type the type to set
	 */
	public void setType(OrderType type)
	{
		this.type = type;
	}
}
