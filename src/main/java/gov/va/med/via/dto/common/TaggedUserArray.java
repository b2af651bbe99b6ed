/*
 * Converts one site's provider beans into UserTO entries tagged with the site code, or into a
 * single fault. The constructor scans the beans in order, and the first Fault sets the fault and
 * leaves users and count unset. Otherwise each bean is cast to Provider and wrapped.
 */
package gov.va.med.via.dto.common;

import gov.va.med.via.databeans.DataBean;
import gov.va.med.via.databeans.Fault;
import gov.va.med.via.databeans.Provider;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name="TaggedUserArray")
@XmlAccessorType(value = XmlAccessType.NONE)
public class TaggedUserArray extends AbstractTaggedArrayTO {
		
	@XmlElementWrapper(name="users")
	@XmlElement(name="userTO")
	protected List<UserTO> users;
	
	public TaggedUserArray()
	{
		super();
	}
	
	public TaggedUserArray(List<DataBean> databeans, String siteCode)
	{
		// The tag is set before the scan, so a faulted result still names its site.
		setTag(siteCode);
		
		// This local list shadows the users field; the field is assigned only through setUsers
		// after a fault-free scan.
		List<UserTO> users = new ArrayList<UserTO>();
		// databeans must not be null.
		Iterator<DataBean> iterator = databeans.iterator();
		boolean foundFault = false;
		while (iterator.hasNext()) {
			DataBean dataBean = iterator.next();
			if (dataBean instanceof Fault) {
				this.setFault(new FaultTO((Fault) dataBean));				
				foundFault = true;
				break;
			}
			
			// Any bean that is neither a Fault nor a Provider makes this cast fail.
			Provider user = (Provider) dataBean;
			users.add(new UserTO(user));
		}
		// An empty input gives an empty users list and a count of 0.
		if (!foundFault)
		{
			setUsers(users);
			setCount(users.size());
		}
	}

	public List<UserTO> getUsers() {
		return users;
	}

	public void setUsers(List<UserTO> users) {
		this.users = users;
	}

	@Override
	public String toString() {
		return "TaggedUserArray [users=" + users + ", toString()=" + super.toString() + "]";
	}
	
}
