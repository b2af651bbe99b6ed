/*
 * Flattens patient record flags gathered per site into one list of PatientRecordFlagTO entries for
 * XML output under a flags element. It sets the inherited count to the number of flags collected.
 */
package gov.va.med.via.dto.common;

import gov.va.med.via.databeans.PatientRecordFlag;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name="PatientRecordFlagArray")
@XmlAccessorType(XmlAccessType.NONE)
public class PatientRecordFlagArray extends AbstractArrayTO {
	
	@XmlElementWrapper(name = "flags")
    @XmlElement(name = "patientRecordFlagTO")
	protected List<PatientRecordFlagTO> flags;
	
	/**
	 * Walks every site and every bean in that site's list, in the map's iteration order. Each bean
	 * must be a PatientRecordFlag, or the cast throws ClassCastException, and a null list throws
	 * NullPointerException. Example: sites holding 2 and 3 flags give five entries and a count of
	 * 5.
	 */
	public PatientRecordFlagArray(Map<String, List<gov.va.med.via.databeans.DataBean>> siteDataBeanMapForDao) {
		List<PatientRecordFlagTO> flagList = new ArrayList<PatientRecordFlagTO>();
		PatientRecordFlag prf;
		int count = 0;
		for (String site : siteDataBeanMapForDao.keySet()) {
			for (gov.va.med.via.databeans.DataBean dataBean : siteDataBeanMapForDao.get(site)) {
				prf = (PatientRecordFlag) dataBean;
				flagList.add(new PatientRecordFlagTO(prf));
				count++;
			}
		}
		setFlags(flagList);
		setCount(count);
	}

	public PatientRecordFlagArray() {
		
	}

	public List<PatientRecordFlagTO> getFlags() {
		return flags;
	}

	public void setFlags(List<PatientRecordFlagTO> flags) {
		this.flags = flags;
	}

	@Override
	public String toString() {
		return "PatientRecordFlagArray [flags=" + flags + ", toString()="
				+ super.toString() + "]";
	}
	
}
