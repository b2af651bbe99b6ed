package gov.va.med.via.databeans;

import java.util.Calendar;

public class Immunization extends BaseDataBean {
	/**
	 * The field Id is capitalised, but the bean property is id, through getId and setId.
	 */
	private String Id;
	/**
	 * dateTime is a Calendar held by reference. The setter keeps the caller's object and the
	 * getter returns it, so later changes to it change this record.
	 */
	private Calendar dateTime;
	private String name;
	private String reaction;
	private String encounterProvider;
	private String orderingProvider;
	/**
	 * series and the provider fields are plain Strings with no format check.
	 */
	private String series;

	/**
	 * @return the id
	 */
	public String getId() {
		return Id;
	}

	/**
	 * @param newId the id to set
	 */
	public void setId(String newId) {
		this.Id = newId;
	}

	/**
	 * @return the dateTime
	 */
	public Calendar getDateTime() {
		return dateTime;
	}

	/**
	 * @param newDateTime the dateTime to set
	 */
	public void setDateTime(Calendar newDateTime) {
		this.dateTime = newDateTime;
	}

	/**
	 * @return the name
	 */
	public String getName() {
		return name;
	}

	/**
	 * @param newName the name to set
	 */
	public void setName(String newName) {
		this.name = newName;
	}

	/**
	 * @return the reaction
	 */
	public String getReaction() {
		return reaction;
	}

	/**
	 * @param newReaction the reaction to set
	 */
	public void setReaction(String newReaction) {
		this.reaction = newReaction;
	}

	/**
	 * @return the encounterProvider
	 */
	public String getEncounterProvider() {
		return encounterProvider;
	}

	/**
	 * @param newEncounterProvider the encounterProvider to set
	 */
	public void setEncounterProvider(String newEncounterProvider) {
		this.encounterProvider = newEncounterProvider;
	}

	/**
	 * @return the orderingProvider
	 */
	public String getOrderingProvider() {
		return orderingProvider;
	}

	/**
	 * @param newOrderingProvider the orderingProvider to set
	 */
	public void setOrderingProvider(String newOrderingProvider) {
		this.orderingProvider = newOrderingProvider;
	}

	/**
	 * @return the series
	 */
	public String getSeries() {
		return series;
	}

	/**
	 * @param newSeries the series to set
	 */
	public void setSeries(String newSeries) {
		this.series = newSeries;
	}
}
