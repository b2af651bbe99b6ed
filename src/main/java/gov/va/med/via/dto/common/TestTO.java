/*
 * Tagged transfer object carrying one string, myTest, with no JAXB annotations of its own.
 */
package gov.va.med.via.dto.common;

public class TestTO extends AbstractTaggedArrayTO
{
	
	protected String myTest;

	public String getMyTest()
	{
		return myTest;
	}

	public void setMyTest(String myTest)
	{
		this.myTest = myTest;
	}


	@Override
	public String toString()
	{
		return "TestTO [myTest=" + myTest + ", toString()=" + super.toString() + "]";
	}
	
}
