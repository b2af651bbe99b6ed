/*
 * Wraps a list of TaggedClinicalProcedureArray values filled only through setArrays; nothing in
 * this class derives the inherited count from the list.
 */
package gov.va.med.via.dto.common;

import java.util.List;

public class TaggedClinicalProcedureArrays extends AbstractArrayTO
{
	/**
	 * Null until setArrays is called.
	 */
	protected List<TaggedClinicalProcedureArray> arrays;

	public List<TaggedClinicalProcedureArray> getArrays()
	{
		return arrays;
	}

	public void setArrays(final List<TaggedClinicalProcedureArray> arrays)
	{
		this.arrays = arrays;
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString()
	{
		return "TaggedClinicalProcedureArrays [arrays=" + arrays
				+ ", toString()=" + super.toString()
				+ "]";
	}
}
