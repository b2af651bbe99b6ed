/*
 * Finds the VISN and site entries linked to one county FIPS code by querying the PSSG table
 * through a data source found by JNDI. Each row is mapped to a SiteTO, and the results are
 * returned in a SiteArray. Errors are rethrown unchecked, and in the finally block each close sits
 * in its own try, so one failure does not stop the others.
 */
package gov.va.med.via.webservices.delegate;

import gov.va.med.via.databeans.QueryBean;
import gov.va.med.via.dto.common.SiteArray;
import gov.va.med.via.dto.common.SiteTO;
import gov.va.med.via.service.BaseServiceImpl;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.sql.DataSource;

public class FacilitiesForCountyDelegate extends BaseServiceImpl
{

	public SiteArray getSitesForCounty(QueryBean queryBean, String webServiceMethodName)
	{
		final SiteArray siteArray = new SiteArray();
		Connection conn = null;
		PreparedStatement ps = null;
		ResultSet rs = null;

		try
		{
			final List<SiteTO> list = new ArrayList<SiteTO>();
			final String fips = queryBean.getCriteria();

			// DISTINCT returns each VISN, site ID and name triple once, even if several PSSG rows
			// for the FIPS code repeat it.
			final String sql = "SELECT DISTINCT MCCVISN,MCCV,MCCV_NAME FROM PSSG WHERE FIPS = ?";

			final Context context = new InitialContext();
			final DataSource dataSource = (DataSource) context.lookup("jdbc.gov.va.med.via");

			conn = dataSource.getConnection();

			ps = conn.prepareStatement(sql);
			// The criteria string is bound as it is, with no trimming or change of case.
			ps.setString(1, fips);
			SiteTO site = null;

			rs = ps.executeQuery();

			final boolean hasRecords = rs.next();
			if (hasRecords)
			{
				do
				{
					site = new SiteTO();
					// MCCVISN maps to the region ID, MCCV to the UID and MCCV_NAME to the name.
					site.setRegionID(rs.getString("MCCVISN"));
					site.setUid(rs.getString("MCCV"));
					site.setName(rs.getString("MCCV_NAME"));
					list.add(site);
				}
				while (rs.next());
			}

			// When no rows match, the array holds an empty list rather than null.
			siteArray.setSites(list);
			return siteArray;
		}
		catch (final Exception e)
		{
			throw new RuntimeException(e);
		}
		finally
		{
			try
			{
				rs.close();
			}
			catch (final Exception e)
			{
				;
			}
			try
			{
				ps.close();
			}
			catch (final Exception e)
			{
				;
			}
			try
			{
				conn.close();
			}
			catch (final Exception e)
			{
				;
			}
		}
	}
}
