/*
 * Lists the ZIP codes and cities of one state by querying the ZIPCodes table through a data source
 * found by JNDI. Each row is copied into a ZipcodeTO, and the results are returned as an array
 * ordered by city name, then ZIP code. The state abbreviation comes from the query bean's
 * criteria. Any exception is rethrown unchecked, and the result set, statement and connection are
 * closed afterwards, with close errors ignored.
 */
package gov.va.med.via.webservices.delegate;

import gov.va.med.via.databeans.QueryBean;
import gov.va.med.via.dto.common.ZipcodeTO;
import gov.va.med.via.service.BaseServiceImpl;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.sql.DataSource;

public class CitiesInStateDelegate extends BaseServiceImpl
{

	public ZipcodeTO[] getCitiesInState(QueryBean queryBean, String webServiceMethodName)
	{
		Connection conn = null;
		PreparedStatement ps = null;
		ResultSet rs = null;

		try
		{
			final List<ZipcodeTO> list = new ArrayList<ZipcodeTO>();
			final String stateAbbreviation = queryBean.getCriteria();

			// Keeps rows whose StateAbbr matches and whose CityType and ZipType both differ from
			// the letters bound below.
			final String sql = "SELECT ZIPCode as zip,CityName as city,StateName as state,StateAbbr as stateabbr FROM ZIPCodes WHERE StateAbbr = ? AND CityType<>? AND ZipType<>? AND ZipType<>? ORDER BY CityName,ZIPCode";

			final Context context = new InitialContext();
			final DataSource dataSource = (DataSource) context.lookup("jdbc.gov.va.med.via");

			conn = dataSource.getConnection();

			ps = conn.prepareStatement(sql);
			// Upper-cases the criteria, so "va" binds as "VA"; a null criteria throws here and
			// surfaces as a RuntimeException.
			ps.setString(1, stateAbbreviation.toUpperCase());
			ps.setString(2, "N");
			ps.setString(3, "U");
			ps.setString(4, "M");

			rs = ps.executeQuery();

			// The first next() both tests for rows and moves onto the first one, so the do-while
			// reads every row without skipping any.
			final boolean hasRecords = rs.next();
			if (hasRecords)
			{
				ZipcodeTO zip = null;
				do
				{
					zip = new ZipcodeTO();
					zip.setCity(rs.getString("city"));
					zip.setCode(rs.getString("zip"));
					zip.setState(rs.getString("state"));
					zip.setStateAbbr(rs.getString("stateabbr"));
					list.add(zip);
				}
				while (rs.next());
			}

			// When no rows match, this returns an empty array, not null.
			return list.toArray(new ZipcodeTO[list.size()]);
		}
		catch (final Exception e)
		{
			// Wraps checked JNDI and SQL exceptions so that callers see an unchecked error.
			throw new RuntimeException(e);
		}
		finally
		{
			try
			{
				if (rs != null)
				{
					rs.close();
				}
			}
			catch (final Exception e)
			{
				;
			}
			try
			{
				if (ps != null)
				{
					ps.close();
				}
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
