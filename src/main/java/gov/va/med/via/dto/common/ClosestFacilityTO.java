package gov.va.med.via.dto.common;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "ClosestFacilityTO")
@XmlAccessorType(XmlAccessType.NONE)
public class ClosestFacilityTO extends AbstractTO {

	/**
	 * The first ten fields describe the queried location. Every one is a String, so values such as
	 * coordinates pass through exactly as the producer formatted them. Nothing here parses them or
	 * checks their range.
	 */
	@XmlElement(name = "visn")
	protected String visn;

	@XmlElement(name = "city")
	protected String city;

	@XmlElement(name = "state")
	protected String state;

	@XmlElement(name = "county")
	protected String county;

	@XmlElement(name = "zip")
	protected String zip;

	/**
	 * Longitude and latitude are independent strings, and nothing here requires both to be set. A
	 * caller may receive one without the other.
	 */
	@XmlElement(name = "longitude")
	protected String longitude;

	@XmlElement(name = "latitude")
	protected String latitude;

	@XmlElement(name = "fips")
	protected String fips;

	@XmlElement(name = "msa")
	protected String msa;

	@XmlElement(name = "urb")
	protected String urb;

	/**
	 * Four result groups follow, each a SiteTO plus Distance, Msa and Urb strings: nearest
	 * facility, nearest medical center, and the InRegion form of each. Keep each group's four
	 * fields together under the same prefix, because the element names follow the same pattern.
	 */
	@XmlElement(name = "nearestFacility")
	protected SiteTO nearestFacility;

	/**
	 * Distance is a String, so units and precision are whatever the producer supplied. Parse it
	 * before comparing or sorting.
	 */
	@XmlElement(name = "nearestFacilityDistance")
	protected String nearestFacilityDistance;

	@XmlElement(name = "nearestFacilityMsa")
	protected String nearestFacilityMsa;

	@XmlElement(name = "nearestFacilityUrb")
	protected String nearestFacilityUrb;

	@XmlElement(name = "nearestMedicalCenter")
	protected SiteTO nearestMedicalCenter;

	@XmlElement(name = "nearestMedicalCenterDistance")
	protected String nearestMedicalCenterDistance;

	@XmlElement(name = "nearestMedicalCenterMsa")
	protected String nearestMedicalCenterMsa;

	@XmlElement(name = "nearestMedicalCenterUrb")
	protected String nearestMedicalCenterUrb;

	/**
	 * Each SiteTO may be null on its own. JAXB leaves a null field's element out of the XML rather
	 * than writing an empty one.
	 */
	@XmlElement(name = "nearestFacilityInRegion")
	protected SiteTO nearestFacilityInRegion;

	@XmlElement(name = "nearestFacilityInRegionDistance")
	protected String nearestFacilityInRegionDistance;

	@XmlElement(name = "nearestFacilityInRegionMsa")
	protected String nearestFacilityInRegionMsa;

	@XmlElement(name = "nearestFacilityInRegionUrb")
	protected String nearestFacilityInRegionUrb;

	@XmlElement(name = "nearestMedicalCenterInRegion")
	protected SiteTO nearestMedicalCenterInRegion;

	@XmlElement(name = "nearestMedicalCenterInRegionDistance")
	protected String nearestMedicalCenterInRegionDistance;

	@XmlElement(name = "nearestMedicalCenterInRegionMsa")
	protected String nearestMedicalCenterInRegionMsa;

	@XmlElement(name = "nearestMedicalCenterInRegionUrb")
	protected String nearestMedicalCenterInRegionUrb;

	/**
	 * JAXB needs this no-argument constructor to instantiate the class when unmarshalling; every
	 * field starts null.
	 */
	public ClosestFacilityTO() {
		super();
	}

	/**
	 * @return the visn
	 */
	public String getVisn() {
		return visn;
	}

	/**
	 * @param visn the visn to set
	 */
	public void setVisn(String visn) {
		this.visn = visn;
	}

	/**
	 * @return the city
	 */
	public String getCity() {
		return city;
	}

	/**
	 * @param city the city to set
	 */
	public void setCity(String city) {
		this.city = city;
	}

	/**
	 * @return the state
	 */
	public String getState() {
		return state;
	}

	/**
	 * @param state the state to set
	 */
	public void setState(String state) {
		this.state = state;
	}

	/**
	 * @return the county
	 */
	public String getCounty() {
		return county;
	}

	/**
	 * @param county the county to set
	 */
	public void setCounty(String county) {
		this.county = county;
	}

	/**
	 * @return the zip
	 */
	public String getZip() {
		return zip;
	}

	/**
	 * @param zip the zip to set
	 */
	public void setZip(String zip) {
		this.zip = zip;
	}

	/**
	 * @return the longitude
	 */
	public String getLongitude() {
		return longitude;
	}

	/**
	 * @param longitude the longitude to set
	 */
	public void setLongitude(String longitude) {
		this.longitude = longitude;
	}

	/**
	 * @return the latitude
	 */
	public String getLatitude() {
		return latitude;
	}

	/**
	 * @param latitude the latitude to set
	 */
	public void setLatitude(String latitude) {
		this.latitude = latitude;
	}

	/**
	 * @return the fips
	 */
	public String getFips() {
		return fips;
	}

	/**
	 * @param fips the fips to set
	 */
	public void setFips(String fips) {
		this.fips = fips;
	}

	/**
	 * @return the msa
	 */
	public String getMsa() {
		return msa;
	}

	/**
	 * @param msa the msa to set
	 */
	public void setMsa(String msa) {
		this.msa = msa;
	}

	/**
	 * @return the urb
	 */
	public String getUrb() {
		return urb;
	}

	/**
	 * @param urb the urb to set
	 */
	public void setUrb(String urb) {
		this.urb = urb;
	}

	/**
	 * @return the nearestFacility
	 */
	public SiteTO getNearestFacility() {
		return nearestFacility;
	}

	/**
	 * @param nearestFacility the nearestFacility to set
	 */
	public void setNearestFacility(SiteTO nearestFacility) {
		this.nearestFacility = nearestFacility;
	}

	/**
	 * @return the nearestFacilityDistance
	 */
	public String getNearestFacilityDistance() {
		return nearestFacilityDistance;
	}

	/**
	 * @param nearestFacilityDistance the nearestFacilityDistance to set
	 */
	public void setNearestFacilityDistance(String nearestFacilityDistance) {
		this.nearestFacilityDistance = nearestFacilityDistance;
	}

	/**
	 * @return the nearestFacilityMsa
	 */
	public String getNearestFacilityMsa() {
		return nearestFacilityMsa;
	}

	/**
	 * @param nearestFacilityMsa the nearestFacilityMsa to set
	 */
	public void setNearestFacilityMsa(String nearestFacilityMsa) {
		this.nearestFacilityMsa = nearestFacilityMsa;
	}

	/**
	 * @return the nearestFacilityUrb
	 */
	public String getNearestFacilityUrb() {
		return nearestFacilityUrb;
	}

	/**
	 * @param nearestFacilityUrb the nearestFacilityUrb to set
	 */
	public void setNearestFacilityUrb(String nearestFacilityUrb) {
		this.nearestFacilityUrb = nearestFacilityUrb;
	}

	/**
	 * @return the nearestMedicalCenter
	 */
	public SiteTO getNearestMedicalCenter() {
		return nearestMedicalCenter;
	}

	/**
	 * @param nearestMedicalCenter the nearestMedicalCenter to set
	 */
	public void setNearestMedicalCenter(SiteTO nearestMedicalCenter) {
		this.nearestMedicalCenter = nearestMedicalCenter;
	}

	/**
	 * @return the nearestMedicalCenterDistance
	 */
	public String getNearestMedicalCenterDistance() {
		return nearestMedicalCenterDistance;
	}

	/**
	 * @param nearestMedicalCenterDistance the nearestMedicalCenterDistance to set
	 */
	public void setNearestMedicalCenterDistance(String nearestMedicalCenterDistance) {
		this.nearestMedicalCenterDistance = nearestMedicalCenterDistance;
	}

	/**
	 * @return the nearestMedicalCenterMsa
	 */
	public String getNearestMedicalCenterMsa() {
		return nearestMedicalCenterMsa;
	}

	/**
	 * @param nearestMedicalCenterMsa the nearestMedicalCenterMsa to set
	 */
	public void setNearestMedicalCenterMsa(String nearestMedicalCenterMsa) {
		this.nearestMedicalCenterMsa = nearestMedicalCenterMsa;
	}

	/**
	 * @return the nearestMedicalCenterUrb
	 */
	public String getNearestMedicalCenterUrb() {
		return nearestMedicalCenterUrb;
	}

	/**
	 * @param nearestMedicalCenterUrb the nearestMedicalCenterUrb to set
	 */
	public void setNearestMedicalCenterUrb(String nearestMedicalCenterUrb) {
		this.nearestMedicalCenterUrb = nearestMedicalCenterUrb;
	}

	/**
	 * @return the nearestFacilityInRegion
	 */
	public SiteTO getNearestFacilityInRegion() {
		return nearestFacilityInRegion;
	}

	/**
	 * @param nearestFacilityInRegion the nearestFacilityInRegion to set
	 */
	public void setNearestFacilityInRegion(SiteTO nearestFacilityInRegion) {
		this.nearestFacilityInRegion = nearestFacilityInRegion;
	}

	/**
	 * @return the nearestFacilityInRegionDistance
	 */
	public String getNearestFacilityInRegionDistance() {
		return nearestFacilityInRegionDistance;
	}

	/**
	 * @param nearestFacilityInRegionDistance the nearestFacilityInRegionDistance to set
	 */
	public void setNearestFacilityInRegionDistance(String nearestFacilityInRegionDistance) {
		this.nearestFacilityInRegionDistance = nearestFacilityInRegionDistance;
	}

	/**
	 * @return the nearestFacilityInRegionMsa
	 */
	public String getNearestFacilityInRegionMsa() {
		return nearestFacilityInRegionMsa;
	}

	/**
	 * @param nearestFacilityInRegionMsa the nearestFacilityInRegionMsa to set
	 */
	public void setNearestFacilityInRegionMsa(String nearestFacilityInRegionMsa) {
		this.nearestFacilityInRegionMsa = nearestFacilityInRegionMsa;
	}

	/**
	 * @return the nearestFacilityInRegionUrb
	 */
	public String getNearestFacilityInRegionUrb() {
		return nearestFacilityInRegionUrb;
	}

	/**
	 * @param nearestFacilityInRegionUrb the nearestFacilityInRegionUrb to set
	 */
	public void setNearestFacilityInRegionUrb(String nearestFacilityInRegionUrb) {
		this.nearestFacilityInRegionUrb = nearestFacilityInRegionUrb;
	}

	/**
	 * @return the nearestMedicalCenterInRegion
	 */
	public SiteTO getNearestMedicalCenterInRegion() {
		return nearestMedicalCenterInRegion;
	}

	/**
	 * @param nearestMedicalCenterInRegion the nearestMedicalCenterInRegion to set
	 */
	public void setNearestMedicalCenterInRegion(SiteTO nearestMedicalCenterInRegion) {
		this.nearestMedicalCenterInRegion = nearestMedicalCenterInRegion;
	}

	/**
	 * @return the nearestMedicalCenterInRegionDistance
	 */
	public String getNearestMedicalCenterInRegionDistance() {
		return nearestMedicalCenterInRegionDistance;
	}

	/**
	 * @param nearestMedicalCenterInRegionDistance the nearestMedicalCenterInRegionDistance to set
	 */
	public void setNearestMedicalCenterInRegionDistance(String nearestMedicalCenterInRegionDistance) {
		this.nearestMedicalCenterInRegionDistance = nearestMedicalCenterInRegionDistance;
	}

	/**
	 * @return the nearestMedicalCenterInRegionMsa
	 */
	public String getNearestMedicalCenterInRegionMsa() {
		return nearestMedicalCenterInRegionMsa;
	}

	/**
	 * @param nearestMedicalCenterInRegionMsa the nearestMedicalCenterInRegionMsa to set
	 */
	public void setNearestMedicalCenterInRegionMsa(String nearestMedicalCenterInRegionMsa) {
		this.nearestMedicalCenterInRegionMsa = nearestMedicalCenterInRegionMsa;
	}

	/**
	 * @return the nearestMedicalCenterInRegionUrb
	 */
	public String getNearestMedicalCenterInRegionUrb() {
		return nearestMedicalCenterInRegionUrb;
	}

	/**
	 * @param nearestMedicalCenterInRegionUrb the nearestMedicalCenterInRegionUrb to set
	 */
	public void setNearestMedicalCenterInRegionUrb(String nearestMedicalCenterInRegionUrb) {
		this.nearestMedicalCenterInRegionUrb = nearestMedicalCenterInRegionUrb;
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		// Prints every field in declaration order, then the AbstractTO form. Nested SiteTO values
		// use their own toString, and null fields print as "null".
		return "ClosestFacilityTO [visn=" + visn + ", city=" + city + ", state=" + state + ", county=" + county
				+ ", zip=" + zip + ", longitude=" + longitude + ", latitude=" + latitude + ", fips=" + fips + ", msa="
				+ msa + ", urb=" + urb + ", nearestFacility=" + nearestFacility + ", nearestFacilityDistance="
				+ nearestFacilityDistance + ", nearestFacilityMsa=" + nearestFacilityMsa + ", nearestFacilityUrb="
				+ nearestFacilityUrb + ", nearestMedicalCenter=" + nearestMedicalCenter
				+ ", nearestMedicalCenterDistance=" + nearestMedicalCenterDistance + ", nearestMedicalCenterMsa="
				+ nearestMedicalCenterMsa + ", nearestMedicalCenterUrb=" + nearestMedicalCenterUrb
				+ ", nearestFacilityInRegion=" + nearestFacilityInRegion + ", nearestFacilityInRegionDistance="
				+ nearestFacilityInRegionDistance + ", nearestFacilityInRegionMsa=" + nearestFacilityInRegionMsa
				+ ", nearestFacilityInRegionUrb=" + nearestFacilityInRegionUrb + ", nearestMedicalCenterInRegion="
				+ nearestMedicalCenterInRegion + ", nearestMedicalCenterInRegionDistance="
				+ nearestMedicalCenterInRegionDistance + ", nearestMedicalCenterInRegionMsa="
				+ nearestMedicalCenterInRegionMsa + ", nearestMedicalCenterInRegionUrb="
				+ nearestMedicalCenterInRegionUrb + ", toString()=" + super.toString() + "]";
	}

}
