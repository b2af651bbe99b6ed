/*
 * Describes one state by name, abbr and fips strings, with the sites and cities inside it held as
 * nested SiteArray and CityArray objects. It has no JAXB annotations or constructor of its own,
 * and toString folds in the nested arrays' own toString text.
 */
package gov.va.med.via.dto.common;

public class StateTO extends AbstractTO 
{
	protected String name;
	protected String abbr;
	protected String fips;
	protected SiteArray sites;
	protected CityArray cities;
	
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public String getAbbr() {
		return abbr;
	}
	public void setAbbr(String abbr) {
		this.abbr = abbr;
	}
	public String getFips() {
		return fips;
	}
	public void setFips(String fips) {
		this.fips = fips;
	}
	public SiteArray getSites() {
		return sites;
	}
	public void setSites(SiteArray sites) {
		this.sites = sites;
	}
	public CityArray getCities() {
		return cities;
	}
	public void setCities(CityArray cities) {
		this.cities = cities;
	}
	
	@Override
	public String toString() {
		return "StateTO [name=" + name + ", abbr=" + abbr + ", fips=" + fips
				+ ", sites=" + sites + ", cities=" + cities + ", toString()="
				+ super.toString() + "]";
	}
	
	
}
