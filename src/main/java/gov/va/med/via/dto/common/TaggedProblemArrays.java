package gov.va.med.via.dto.common;

import gov.va.med.via.databeans.DataBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "TaggedProblemArrays")
@XmlAccessorType(XmlAccessType.NONE)
public class TaggedProblemArrays extends AbstractArrayTO {

	public TaggedProblemArrays() {
		super();
	}

	@XmlElementWrapper(name = "arrays")
	@XmlElement(name = "taggedProblemArray")
	protected List<TaggedProblemArray> arrays;

	/**
	 * One TaggedProblemArray per site key, so a fault at one site does not hide the problems
	 * returned by other sites.
	 */
	public TaggedProblemArrays(Map<String, List<DataBean>> daoSiteDataBeans) {
		super();
		
		List<TaggedProblemArray> problemList = new ArrayList<TaggedProblemArray>();

		// Get a list of the keyed site collection so that we can find appropriate
		// DataBeans that match the site key.
		Set<String> databeanSiteKeys = daoSiteDataBeans.keySet();
		
		// Iterate through the DataBeans based on having a site key collection entry.
		for(String siteKey : databeanSiteKeys) {
			// Create a new TaggedProblemArray and add it to the arrays collection.
			problemList.add(new TaggedProblemArray(daoSiteDataBeans.get(siteKey), siteKey));
		}
		
		this.setArrays(problemList);
		// Count is the number of sites, not problems; for example sites with 5 and 0 problems give
		// a count of 2.
		this.setCount(problemList.size());
	}

	public List<TaggedProblemArray> getArrays() {
		return arrays;
	}

	public void setArrays(List<TaggedProblemArray> arrays) {
		this.arrays = arrays;
	}

	@Override
	public String toString() {
		return "TaggedProblemArrays [arrays=" + arrays + ", toString()="
				+ super.toString() + "]";
	}

	
}
