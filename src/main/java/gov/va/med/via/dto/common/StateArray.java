/*
 * Holds a list of states with a getter and setter; it carries no JAXB annotations of its own.
 */
package gov.va.med.via.dto.common;

import java.util.List;

public class StateArray extends AbstractArrayTO
{
	protected List<StateTO> states;

	public List<StateTO> getStates() {
		return states;
	}

	public void setStates(List<StateTO> states) {
		this.states = states;
	}

	@Override
	public String toString() {
		return "StateArray [states=" + states + ", toString()="
				+ super.toString() + "]";
	}
}
