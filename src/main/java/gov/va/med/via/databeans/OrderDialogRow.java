package gov.va.med.via.databeans;

/**
 * One row of an order dialog column.
 */
public class OrderDialogRow extends BaseDataBean
{
	private String rowNum;

	/**
	 * @param rowNum the row number
	 */
	public OrderDialogRow(String rowNum)
	{
		this.rowNum = rowNum;
	}
}
