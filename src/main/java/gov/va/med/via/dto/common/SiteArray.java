/*
 * Groups sites for XML transfer as a sites wrapper of siteTO elements, built either from raw site
 * ids or from ready SiteTO objects.
 */
package gov.va.med.via.dto.common;

import gov.va.med.via.databeans.SiteId;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(
		name="SiteArray"
		)
@XmlAccessorType(XmlAccessType.NONE)
public class SiteArray extends AbstractArrayTO
{
	@XmlElementWrapper(
			name="sites"
			)	
	@XmlElement(
			name="siteTO"
			)	
	protected List<SiteTO> sites;
	
	public SiteArray()
	{
	}

	public SiteArray( 
			SiteId[] siteIds 
			)
	{
		super();
						
		// A null array leaves both list and count unset. Three ids give a count of 3 and three
		// SiteTOs in the same order, and an empty array gives count 0 with an empty list.
		if ( siteIds == null ) return;
		
		this.count = siteIds.length;
		sites = new ArrayList<SiteTO>();
		for ( int i = 0; i < siteIds.length; i++ )
		{
			sites.add( new SiteTO( siteIds[ i ] ) );
		}
	}

	public SiteArray( 
			List<SiteTO> sites
			) 
	{
		super();
		
		// Unlike the id constructor, this path does not set count from the list size.
		if ( sites == null ) return;
		
		setSites( sites );
	}

	public List<SiteTO> getSites() {
		return sites;
	}

	public void setSites(List<SiteTO> sites) {
		this.sites = sites;
	}

	@Override
	public String toString() {
		return "SiteArray [sites=" + sites + ", toString()="
				+ super.toString() + "]";
	}	
}
