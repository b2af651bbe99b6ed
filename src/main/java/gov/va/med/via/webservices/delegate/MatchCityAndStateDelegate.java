/*
 * Looks up cities in a state from a zipcodes table over JDBC and returns them as tagged pairs of
 * city name and county FIPS value. The city prefix comes from the query bean's target and the
 * state abbreviation from its criteria. A lookup with no rows becomes a fault on the result, while
 * database errors propagate as runtime exceptions.
 */
package gov.va.med.via.webservices.delegate;

import gov.va.med.via.databeans.QueryBean;
import gov.va.med.via.dto.common.FaultTO;
import gov.va.med.via.dto.common.TaggedText;
import gov.va.med.via.dto.common.TaggedTextArray;
import gov.va.med.via.rpc.RPCStringUtils;
import gov.va.med.via.service.BaseServiceImpl;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.sql.DataSource;

public class MatchCityAndStateDelegate extends BaseServiceImpl
{
	public TaggedTextArray matchCityAndState (QueryBean queryBean)
	{
		String city = null;
		String stateAbbr = null;
		TaggedTextArray result = new TaggedTextArray();
		
		city = queryBean.getTarget();
		stateAbbr = queryBean.getCriteria();
		
		// A null here means only that no rows matched, because getCityStateList throws on errors
		// rather than returning null.
		String[] cityStateList = getCityStateList(city,stateAbbr);
		if(cityStateList == null)
		{
			String message = "Unable to retrieve the city and state list associated with '" + city + "," + stateAbbr + "' (CITY, STATE ABBREVIATION).";
			FaultTO fault = new FaultTO(message);
			result.setFault(fault);
			return result;
		}
		
		List<TaggedText> textList = new ArrayList<TaggedText>();
		for (int i = 0; i < cityStateList.length; i++)
		{
			// Each entry was built as CITY^FIPS, so the first part becomes the tag and the second
			// the text.
			String[] parts = RPCStringUtils.split(cityStateList[i], "^");
			textList.add(new TaggedText(parts[0], parts[1]));
		}
		result.setCount(textList.size());
		result.setResults(textList);
		
		return result;
	}
	
	/**
	 * The city is matched as a prefix: "SPRING" becomes the LIKE pattern "SPRING%", which matches
	 * both SPRINGFIELD and SPRINGDALE. Distinct collapses repeated city and FIPS pairs. The method
	 * returns null instead of an empty array when nothing matches.
	 */
	private String[] getCityStateList (String city, String stateAbbr)
	{
		String[] cityStateList = null;
		Connection conn = null;
		PreparedStatement ps = null;
		ResultSet rs = null;
		try
		{
			Context context = new InitialContext();
			// The DataSource is resolved from JNDI on every call, so this name must be bound in
			// the container's naming context.
			DataSource dataSource = (DataSource)context.lookup("jdbc.gov.va.med.via");
			conn = dataSource.getConnection();
			
			String sql = "select distinct cityName as CITY, countyFIPS as FIPS from zipcodes where stateAbbr = ? and cityname like ?";
			ps = conn.prepareStatement(sql);
			ps.setString(1, stateAbbr);
			ps.setString(2, city + '%');
			
			rs = ps.executeQuery();

			List<String> myList = new ArrayList<String>();
			while (rs.next())
			{
				myList.add(rs.getString("CITY") + "^" + rs.getString("FIPS"));
			}
			
			cityStateList = !myList.isEmpty() ? myList.toArray(new String[0]) : null;
		}
		catch(Exception e)
		{
			throw new RuntimeException(e);
		}
		finally
		{
			// Each close sits in its own try, so a failure closing one resource still lets the
			// others close.
			try { rs.close(); } catch(Exception e2) { }
			try { ps.close(); } catch(Exception e2) { }
			try { conn.close(); } catch(Exception e2) { }
		}
		return cityStateList;
	}
}
