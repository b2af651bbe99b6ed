/*
 * Holds one tagged list of ClinicalProcedureTO values, set only through setArray, while tag, count
 * and fault come from AbstractTaggedArrayTO.
 */
package gov.va.med.via.dto.common;

import java.util.List;

public class TaggedClinicalProcedureArray extends AbstractTaggedArrayTO
{
	/**
	 * Null until setArray is called.
	 */
	protected List<ClinicalProcedureTO> array;

	public List<ClinicalProcedureTO> getArray()
	{
		return array;
	}

	public void setArray(final List<ClinicalProcedureTO> array)
	{
		this.array = array;
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString()
	{
		return "TaggedClinicalProcedureArray [array=" + array
				+ ", toString()=" + super.toString()
				+ "]";
	}
}
