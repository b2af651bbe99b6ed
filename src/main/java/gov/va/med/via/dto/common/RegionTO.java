/*
 * Describes one region by name and id together with its sites, bound to XML through the annotated
 * fields only.
 */
package gov.va.med.via.dto.common;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(
		name="RegionTO"
		)
@XmlAccessorType(XmlAccessType.NONE)
public class RegionTO extends AbstractTO {

	@XmlElement(name="name")
	protected String name;

	@XmlElement(name="id")
	protected String id;

	/**
	 * The SiteArray adds its own sites wrapper, so the XML nests as sites, then sites again, then
	 * one siteTO per site.
	 */
	@XmlElement(name="sites")
	protected SiteArray sites;

	public RegionTO() {
	}
	
	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public SiteArray getSites() {
		return sites;
	}

	public void setSites(SiteArray sites) {
		this.sites = sites;
	}

	@Override
	public String toString() {
		return "RegionTO [name=" + name + ", id=" + id + ", sites=" + sites
				+ ", toString()=" + super.toString() + "]";
	}

}
