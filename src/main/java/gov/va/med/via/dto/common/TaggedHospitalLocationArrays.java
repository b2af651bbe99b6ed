/*
 * Holds a list of TaggedHospitalLocationArray values set only through setArrays; the class has no
 * XML annotations, and it never sets the count it inherits from AbstractArrayTO.
 */
package gov.va.med.via.dto.common;

import java.util.List;

public class TaggedHospitalLocationArrays extends AbstractArrayTO {
	protected List<TaggedHospitalLocationArray> arrays;
	
	public TaggedHospitalLocationArrays()
	{
		
	}

	public List<TaggedHospitalLocationArray> getArrays() {
		return arrays;
	}

	public void setArrays(final List<TaggedHospitalLocationArray> arrays) {
		this.arrays = arrays;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		return "TaggedHospitalLocationArrays [arrays=" + arrays + ", toString()=" + super.toString() + "]";
	}
}
