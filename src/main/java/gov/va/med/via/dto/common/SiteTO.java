package gov.va.med.via.dto.common;

import gov.va.med.via.databeans.SiteId;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * A site or facility: its code, name and type, and the region (VISN) and id the facility tables
 * give it.
 */
@XmlRootElement(name = "SiteTO")
@XmlAccessorType(XmlAccessType.NONE)
public class SiteTO extends AbstractTO {

	@XmlElement(name = "sitecode")
	protected String sitecode;

	@XmlElement(name = "name")
	protected String name;

	@XmlElement(name = "siteType")
	protected String siteType;

	@XmlElement(name = "regionID")
	protected String regionID;

	@XmlElement(name = "uid")
	protected String uid;

	public SiteTO() {
	}

	/**
	 * The site id becomes the site code; the site id must not be null.
	 */
	public SiteTO(SiteId siteId) {
		this.sitecode = siteId.getId();
		this.name = siteId.getName();
	}

	public String getSitecode() {
		return sitecode;
	}

	public void setSitecode(String sitecode) {
		this.sitecode = sitecode;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getSiteType() {
		return siteType;
	}

	public void setSiteType(String siteType) {
		this.siteType = siteType;
	}

	public String getRegionID() {
		return regionID;
	}

	public void setRegionID(String regionID) {
		this.regionID = regionID;
	}

	public String getUid() {
		return uid;
	}

	public void setUid(String uid) {
		this.uid = uid;
	}

	@Override
	public String toString() {
		return "SiteTO [sitecode=" + sitecode + ", name=" + name + ", siteType=" + siteType
				+ ", regionID=" + regionID + ", uid=" + uid + ", toString()=" + super.toString() + "]";
	}
}
