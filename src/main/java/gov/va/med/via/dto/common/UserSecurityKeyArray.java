/*
 * Plain holder for a list of security key entries. setKeys assigns the list without touching
 * count, and this class carries no XML annotations.
 */
package gov.va.med.via.dto.common;

import java.util.List;

public class UserSecurityKeyArray extends AbstractArrayTO
{
	protected List<UserSecurityKeyTO> keys;

	public List<UserSecurityKeyTO> getKeys()
	{
		return keys;
	}

	public void setKeys(List<UserSecurityKeyTO> keys)
	{
		this.keys = keys;
	}

	@Override
	public String toString()
	{
		return "UserSecurityKeyArray [keys=" + keys + ", toString()=" + super.toString() + "]";
	}

	
}
