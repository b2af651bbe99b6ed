package gov.va.med.via.dto.common;

import gov.va.med.via.databeans.DataBean;
import gov.va.med.via.databeans.Order;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name="OrderTO")
@XmlAccessorType(XmlAccessType.NONE)
public class OrderTO extends AbstractTO{ 
	
	@XmlElement(name="id")
	protected String id;
	
	/**
	 * The timestamp and date fields hold strings already formatted as yyyyMMdd.HHmmss, not date
	 * objects.
	 */
	@XmlElement(name="timestamp")
	protected String timestamp;
	
	@XmlElement(name="orderingServiceName")
	protected String orderingServiceName;
	
	@XmlElement(name="treatingSpecialty")
	protected String treatingSpecialty;
	
	@XmlElement(name="startDate")
	protected String startDate;
	
	@XmlElement(name="stopDate")
	protected String stopDate;
	
	@XmlElement(name="status")
	protected String status;
	
	@XmlElement(name="sigStatus")
	protected String sigStatus;
	
	@XmlElement(name="dateSigned")
	protected String dateSigned;
	
	@XmlElement(name="verifyingNurse")
	protected String verifyingNurse;
	
	@XmlElement(name="dateVerified")
	protected String dateVerified;
	
	@XmlElement(name="verifyingClerk")
	protected String verifyingClerk;
	
	@XmlElement(name="chartReviewer")
	protected String chartReviewer;
	
	@XmlElement(name="dateReviewed")
	protected String dateReviewed;
	
	@XmlElement(name="provider")
	protected UserTO provider;
	
	@XmlElement(name="text")
	protected String text;

	@XmlElement(name="detail")
	protected String detail;

	@XmlElement(name="errMsg")
	protected String errMsg;
	
	/**
	 * Flag is marshalled straight from the field. The class offers only a setter for it.
	 */
	@XmlElement(name="flag")
	protected Boolean flag;
	
	@XmlElement(name="type")
	protected OrderTypeTO type;
	
	public OrderTO(){
	}
	
	/**
	 * Maps merged order results, which come back as separate databeans
	 * for each site that returns a value.
	 * 
	 * @param daoSiteDataBeans the databeans per site
	 */
	public OrderTO(Map<String,List<DataBean>> daoSiteDataBeans){
		// Every list in the map must be non-null, otherwise size() throws NullPointerException. If
		// no site qualifies, every field stays null.
		Set<String> databeanSiteKeys = daoSiteDataBeans.keySet();
		
		// Each qualifying site is mapped onto this same object, so a later site overwrites earlier
		// values. The result therefore depends on the map's key iteration order. A fault from one
		// site also stays set when another site's order is mapped afterwards.
		for ( String siteKey: databeanSiteKeys ){

			List<DataBean> osDaoDataBeans = daoSiteDataBeans.get(siteKey);
			// Only a site with exactly one order is mapped
			if(osDaoDataBeans.size()==1){
				// The single databean is cast to Order. Any other type throws ClassCastException.
				mapOrderAttributes((Order)osDaoDataBeans.get(0));
			}
		}
	}
	
	/**
	 * The order must not be null.
	 */
	public OrderTO(Order orderDb) {
		this.mapOrderAttributes(orderDb);
	}
		
	/**
	 * Maps DB Databean to TO
	 * 
	 * @param orderDb
	 */
	private void mapOrderAttributes(Order orderDb){
		
		// A fault takes precedence. When it is set, the order fields keep whatever values they
		// already had, which are null for a fresh object.
		if (orderDb.getFault() != null) {
			this.setFault(new FaultTO(orderDb.getFault()));
		} else {
			this.id = orderDb.getId();
			this.orderingServiceName = orderDb.getOrderingServiceName();
			this.treatingSpecialty = orderDb.getTreatingSpecialty();
			this.status = orderDb.getStatus();
			this.sigStatus = orderDb.getSigStatus();
			this.verifyingNurse = orderDb.getVerifyingNurse();
			this.verifyingClerk = orderDb.getVerifyingClerk(); 
			this.chartReviewer = orderDb.getChartReviewer();
			this.text = orderDb.getText();
			this.detail = orderDb.getDetail();
			this.errMsg = orderDb.getErrMsg();
			this.flag = orderDb.getFlag();
	        // The pattern yields 15 characters: eight date digits, a dot, then six time digits on
	        // a 24-hour clock. Formatting uses the JVM default time zone. SimpleDateFormat is not
	        // thread-safe, so the formatter stays local rather than being shared.
	        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd.HHmmss");
			this.timestamp =  orderDb.getTimestamp() != null ?  sdf.format(orderDb.getTimestamp().getTime())  : null;
			this.startDate = orderDb.getStartDate() != null ? sdf.format(orderDb.getStartDate().getTime()) : null;
			this.stopDate = orderDb.getStopDate() != null ? sdf.format(orderDb.getStopDate().getTime()) : null;
			this.dateSigned = orderDb.getDateSigned() != null ? sdf.format(orderDb.getDateSigned().getTime()) : null;
			this.dateVerified = orderDb.getDateVerified() != null ? sdf.format(orderDb.getDateVerified().getTime()) : null;
			this.dateReviewed = orderDb.getDateReviewed() != null ? sdf.format(orderDb.getDateReviewed().getTime()) : null;
			// Provider and type are wrapped only when present. Otherwise they stay null and are
			// omitted from the XML.
			this.provider = orderDb.getProvider() !=null ? new UserTO(orderDb.getProvider()) : null;
			this.type = orderDb.getType() != null ? new OrderTypeTO(orderDb.getType()):null;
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
	 * @return the timestamp
	 */
	public String getTimestamp() {
		return timestamp;
	}

	/**
	 * @param timestamp the timestamp to set
	 */
	public void setTimestamp(String timestamp) {
		this.timestamp = timestamp;
	}

	/**
	 * @return the orderingServiceName
	 */
	public String getOrderingServiceName() {
		return orderingServiceName;
	}

	/**
	 * @param orderingServiceName the orderingServiceName to set
	 */
	public void setOrderingServiceName(String orderingServiceName) {
		this.orderingServiceName = orderingServiceName;
	}

	/**
	 * @return the treatingSpecialty
	 */
	public String getTreatingSpecialty() {
		return treatingSpecialty;
	}

	/**
	 * @param treatingSpecialty the treatingSpecialty to set
	 */
	public void setTreatingSpecialty(String treatingSpecialty) {
		this.treatingSpecialty = treatingSpecialty;
	}

	/**
	 * @return the startDate
	 */
	public String getStartDate() {
		return startDate;
	}

	/**
	 * @param startDate the startDate to set
	 */
	public void setStartDate(String startDate) {
		this.startDate = startDate;
	}

	/**
	 * @return the stopDate
	 */
	public String getStopDate() {
		return stopDate;
	}

	/**
	 * @param stopDate the stopDate to set
	 */
	public void setStopDate(String stopDate) {
		this.stopDate = stopDate;
	}

	/**
	 * @return the status
	 */
	public String getStatus() {
		return status;
	}

	/**
	 * @param status the status to set
	 */
	public void setStatus(String status) {
		this.status = status;
	}

	/**
	 * @return the sigStatus
	 */
	public String getSigStatus() {
		return sigStatus;
	}

	/**
	 * @param sigStatus the sigStatus to set
	 */
	public void setSigStatus(String sigStatus) {
		this.sigStatus = sigStatus;
	}

	/**
	 * @return the dateSigned
	 */
	public String getDateSigned() {
		return dateSigned;
	}

	/**
	 * @param dateSigned the dateSigned to set
	 */
	public void setDateSigned(String dateSigned) {
		this.dateSigned = dateSigned;
	}

	/**
	 * @return the verifyingNurse
	 */
	public String getVerifyingNurse() {
		return verifyingNurse;
	}

	/**
	 * @param verifyingNurse the verifyingNurse to set
	 */
	public void setVerifyingNurse(String verifyingNurse) {
		this.verifyingNurse = verifyingNurse;
	}

	/**
	 * @return the dateVerified
	 */
	public String getDateVerified() {
		return dateVerified;
	}

	/**
	 * @param dateVerified the dateVerified to set
	 */
	public void setDateVerified(String dateVerified) {
		this.dateVerified = dateVerified;
	}

	/**
	 * @return the verifyingClerk
	 */
	public String getVerifyingClerk() {
		return verifyingClerk;
	}

	/**
	 * @param verifyingClerk the verifyingClerk to set
	 */
	public void setVerifyingClerk(String verifyingClerk) {
		this.verifyingClerk = verifyingClerk;
	}

	/**
	 * @return the chartReviewer
	 */
	public String getChartReviewer() {
		return chartReviewer;
	}

	/**
	 * @param chartReviewer the chartReviewer to set
	 */
	public void setChartReviewer(String chartReviewer) {
		this.chartReviewer = chartReviewer;
	}

	/**
	 * @return the dateReviewed
	 */
	public String getDateReviewed() {
		return dateReviewed;
	}

	/**
	 * @param dateReviewed the dateReviewed to set
	 */
	public void setDateReviewed(String dateReviewed) {
		this.dateReviewed = dateReviewed;
	}

	/**
	 * @return the provider
	 */
	public UserTO getProvider() {
		return provider;
	}

	/**
	 * @param provider the provider to set
	 */
	public void setProvider(UserTO provider) {
		this.provider = provider;
	}

	/**
	 * @return the text
	 */
	public String getText() {
		return text;
	}

	/**
	 * @param text the text to set
	 */
	public void setText(String text) {
		this.text = text;
	}

	/**
	 * @return the detail
	 */
	public String getDetail() {
		return detail;
	}

	/**
	 * @param detail the detail to set
	 */
	public void setDetail(String detail) {
		this.detail = detail;
	}

	/**
	 * @return the errMsg
	 */
	public String getErrMsg() {
		return errMsg;
	}

	/**
	 * @param errMsg the errMsg to set
	 */
	public void setErrMsg(String errMsg) {
		this.errMsg = errMsg;
	}

	/**
	 * @param flag the flag to set
	 */
	public void setFlag(Boolean flag) {
		this.flag = flag;
	}

	/**
	 * @return the type
	 */
	public OrderTypeTO getType() {
		return type;
	}

	/**
	 * @param type the type to set
	 */
	public void setType(OrderTypeTO type) {
	
		this.type = type;
	}

}
