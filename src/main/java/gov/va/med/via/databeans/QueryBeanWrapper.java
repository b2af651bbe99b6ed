package gov.va.med.via.databeans;

/**
 * Wrapper holding a single query bean
 *
 */
public class QueryBeanWrapper
{
	/**
	 * The field is public and also has accessors. Both refer to the same bean.
	 */
	public QueryBean queryBean;

	public QueryBean getQueryBean()
	{
		return queryBean;
	}

	public void setQueryBean(QueryBean queryBean)
	{
		this.queryBean = queryBean;
	}

}
