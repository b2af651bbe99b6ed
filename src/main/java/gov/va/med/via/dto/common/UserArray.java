/*
 * Converts Provider beans into UserTO entries, either from an array or from a bean list that may
 * contain a fault.
 */
package gov.va.med.via.dto.common;

import gov.va.med.via.databeans.DataBean;
import gov.va.med.via.databeans.Fault;
import gov.va.med.via.databeans.Provider;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "UserArray")
@XmlAccessorType(XmlAccessType.NONE)
public class UserArray extends AbstractArrayTO
{

	@XmlElementWrapper(name = "users")
	@XmlElement(name = "userTO")
	protected List<UserTO> users;

	public UserArray()
	{
		
	}
	
/**
 * The list is created before the loop, so users is non-null even for an empty array. count equals
 * the array length, so an empty array gives 0.
 */
public UserArray(Provider[] providers)
{
	createUsersCollection();
		if(providers.length > 0)
		{
			UserTO userTo;
			for(int i = 0; i < providers.length; i++)
			{
				userTo = new UserTO(providers[i]);
				this.users.add(userTo);
			}
		}
		this.setCount(providers.length);
	}
	
/**
 * A Fault stops conversion and leaves users and count unset, dropping any users already converted.
 * Otherwise every bean must be a Provider.
 */
public UserArray(List<DataBean> databeans)
{
	List<UserTO> userList = new ArrayList<UserTO>();
	boolean foundFault = false;
	
	UserTO userTo;
	for(DataBean databean: databeans)
	{
		if(databean instanceof Fault)
		{
			this.setFault(new FaultTO((Fault) databean));
			foundFault = true;
			break;
		}
		
		userTo = new UserTO((Provider) databean);
		userList.add(userTo);
	}
	
	if(!foundFault)
	{
		setCount(userList.size());
		this.setUsers(userList);
	}
}


/**
 * Creates an empty list on first access, so callers never receive null even after the no-arg
 * constructor.
 */
public List<UserTO> getUsers()
{
	if(this.users == null)
	{
		this.createUsersCollection();
	}
	return users;
}
private void createUsersCollection()
{
	this.users = new ArrayList<UserTO>();
}
public void setUsers(List<UserTO> users)
{
	this.users = users;
}

@Override
public String toString()
{
	return "UserArray [users=" + users + ", toString()=" + super.toString() + "]";
}

	
}
