/*
 * Models one column holding rows keyed by row-number strings; the map is created lazily, so
 * rowExists reports false until a row is added, and getRow needs addRow or setRows to have run
 * first.
 */
package gov.va.med.via.databeans;

import java.util.HashMap;

public class OrderDialogColumn extends BaseDataBean
{
	String		 colNum;
	HashMap<String, OrderDialogRow> rows;

	public OrderDialogColumn()
	{
		
	}
	
	public OrderDialogColumn(String colNum)
	{
		this.colNum = colNum;
	}
	public String getColNum()
	{
		return colNum;
	}

	public void setColNum(String colNum)
	{
		this.colNum = colNum;
	}

	public HashMap<String, OrderDialogRow> getRows()
	{
		return rows;
	}

	public void setRows(HashMap<String, OrderDialogRow> rows)
	{
		this.rows = rows;
	}
	
	public boolean rowExists(String rowNum)
	{
		if(rows == null) return false;
		return rows.containsKey(rowNum);
	}
	
	public void addRow (String rowNum)
	{
		if(rows == null)
		{
			rows = new HashMap<String, OrderDialogRow>();
		}
		// An existing key is overwritten by a fresh OrderDialogRow, discarding the earlier one.
		rows.put(rowNum, new OrderDialogRow(rowNum));
	}
	
	public OrderDialogRow getRow(String rowNum)
	{
		return rows.get(rowNum);
	}
}
