/*
 * Builds a tagged, XML-bound list of ProstheticClaimTO entries from data beans, either from one
 * list, with or without a tag, or from a map of site keys to lists. The list constructors cast
 * every bean to ProstheticClaim without checking for faults. The map constructor merges all sites'
 * claims into one list and checks each bean for a Fault.
 */
package gov.va.med.via.dto.common;

import gov.va.med.via.databeans.DataBean;
import gov.va.med.via.databeans.Fault;
import gov.va.med.via.databeans.ProstheticClaim;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "TaggedProstheticClaimArray")
@XmlAccessorType(XmlAccessType.NONE)
public class TaggedProstheticClaimArray extends AbstractTaggedArrayTO {

	public TaggedProstheticClaimArray() {
		super();
	}

	@XmlElementWrapper(name = "claims")
	@XmlElement(name = "prostheticClaimTO")
	protected List<ProstheticClaimTO> claims;

	/**
	 * Null or empty input gives count 0 and null claims; otherwise count equals beans.size(), so
	 * three claims give count 3.
	 */
	public TaggedProstheticClaimArray(List<DataBean> beans) {
		super();
		if(beans == null || beans.size() == 0) {
			this.count = 0;
			return;
		}
		
		this.claims = new ArrayList<ProstheticClaimTO>();
		
		for(int i = 0; i < beans.size(); i++)
			this.claims.add(new ProstheticClaimTO((ProstheticClaim)beans.get(i)));
			
		this.count = beans.size();
	}

	/**
	 * The tag is set after the one-list constructor returns, so it applies even when that
	 * constructor exits early on empty input.
	 */
	public TaggedProstheticClaimArray(List<DataBean> beans, String tag) {
		this(beans);
		setTag(tag);
	}
	
	public TaggedProstheticClaimArray(Map<String, List<DataBean>> daoSiteDataBeans) {
		super();
		
		List<ProstheticClaimTO> curProstheticClaims   = new ArrayList<ProstheticClaimTO>();

		// Get a list of the keyed site collection so that we can find appropriate
		// DataBeans that match the site key.
		Set<String> databeanSiteKeys = daoSiteDataBeans.keySet();
		// This flag spans all sites: a fault ends only its own site's loop, later sites still add
		// claims, and the merged list is then never stored.
		boolean foundFault = false;
		
		String tag = "";
		
		// Iterate through the DataBeans based on having a site key collection entry.
		for(String siteKey : databeanSiteKeys) {
			// The tag ends as the last key the map yields, so with several sites it names only one
			// of them.
			tag = siteKey;
						
			List<DataBean> siteDataBeans = daoSiteDataBeans.get(siteKey);

			for(int i = 0; i < siteDataBeans.size(); i++) {
				DataBean dataBean = siteDataBeans.get(i);
				
				if (dataBean instanceof Fault) {
					this.setFault(new FaultTO((Fault) dataBean));
					foundFault = true;
					break;
				}

				curProstheticClaims.add(new ProstheticClaimTO((ProstheticClaim)siteDataBeans.get(i)));
			}				
		}
					
		// A map whose lists are all empty leaves claims null and the count unset.
		if (!foundFault && curProstheticClaims.size() > 0) {
			this.setClaims(curProstheticClaims);
			this.setCount(claims.size());
		}

		setTag(tag);
	}

	public List<ProstheticClaimTO> getClaims() {
		return claims;
	}

	public void setClaims(List<ProstheticClaimTO> claims) {
		this.claims = claims;
	}

	@Override
	public String toString() {
		return "TaggedProstheticClaimArray [claims=" + claims + ", toString()="
				+ super.toString() + "]";
	}

	
}
