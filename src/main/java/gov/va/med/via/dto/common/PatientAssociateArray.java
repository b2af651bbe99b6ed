/*
 * Holds PatientAssociateTO entries. The list and the inherited count are set separately, and
 * nothing here keeps them equal.
 */
package gov.va.med.via.dto.common;

import java.util.List;

public class PatientAssociateArray extends AbstractArrayTO {
	
	protected List<PatientAssociateTO> pas;

	public List<PatientAssociateTO> getPas() {
		return pas;
	}

	public void setPas(List<PatientAssociateTO> pas) {
		this.pas = pas;
	}

	@Override
	public String toString() {
		return "PatientAssociateArray [pas=" + pas + ", toString()="
				+ super.toString() + "]";
	}
	
}
