/*
 * Turns a city and state abbreviation into one zip code, then reads one row of nearest-facility
 * data for that zip and maps it into a ClosestFacilityTO holding four nested SiteTO entries. The
 * public method runs the zip lookup first and queries the facility table only when a zip was
 * found. When either query finds no row, a ClosestFacilityTO carrying a FaultTO is returned
 * instead of an exception. Each query gets its own connection from the same JNDI DataSource and
 * closes it in a finally block, and any SQL or naming error is rethrown as a RuntimeException.
 */
package gov.va.med.via.webservices.delegate;

import gov.va.med.via.databeans.QueryBean;
import gov.va.med.via.dto.common.ClosestFacilityTO;
import gov.va.med.via.dto.common.FaultTO;
import gov.va.med.via.dto.common.SiteTO;
import gov.va.med.via.service.BaseServiceImpl;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.sql.DataSource;

public class NearestFacilityDelegate extends BaseServiceImpl {
    
    public NearestFacilityDelegate() {}
    
    /**
     * The bean's target is used as the city and its criteria as the state abbreviation. A null for
     * either fails at toUpperCase inside the zip lookup and reaches the caller wrapped in a
     * RuntimeException.
     */
    public ClosestFacilityTO getNearestFacility(QueryBean queryBean) {
        String city = queryBean.getTarget();
        String stateAbbr = queryBean.getCriteria();
                
        String zip = getZipcodeForCity(city, stateAbbr);
        if (zip == null) {
            // null results mean we couldn't convert city/stateAbbr into valid zip code
            ClosestFacilityTO faultyResult = new ClosestFacilityTO(); 
            // Example: with city "Springfield" and criteria "IL", the message reads Unable to
            // locate US zip code associated with 'Springfield,IL' (CITY, STATE ABBREVIATION).
            String message  =  "Unable to locate US zip code associated with '" + 
                               city + "," + stateAbbr + "' (CITY, STATE ABBREVIATION).";
            
            FaultTO fault = new FaultTO(message);
            faultyResult.setFault(fault);
            return faultyResult;
        }
        return getNearestFacility(zip, city, stateAbbr);
    }
    /**
     * This private overload receives the zip that has already been resolved. City and state appear
     * only in the fault message; the query and the returned zip field use the zip alone.
     */
    private  ClosestFacilityTO getNearestFacility(String zip, String city, String stateAbbr) {
        
        Connection conn = null;   
        PreparedStatement ps = null;
        ResultSet rs = null;
        try {
            Context context = new InitialContext();
            // Every call repeats the JNDI lookup and opens a new connection, separate from the one
            // the zip lookup already used and closed.
            DataSource dataSource = (DataSource) context.lookup("jdbc.gov.va.med.via");
            conn = dataSource.getConnection();
            
           String sql =  "select * from pssg where zip = ?";
        
            ps = conn.prepareStatement(sql); 
            ps.setString(1, zip);
            
            rs = ps.executeQuery();
            // Only the first row for the zip is read; any later rows are ignored.
            boolean hasRecords = rs.next();
            if (!hasRecords) {
                ClosestFacilityTO to = new ClosestFacilityTO();
                String message = "Unable to determine closest facility to  '" +
                                 city + "," + stateAbbr + " " + zip + "' (CITY, STATE ABBREVIATION).";
                
                FaultTO fault = new FaultTO(message);
                to.setFault(fault);
                return to;
            } else {
                ClosestFacilityTO cf = new ClosestFacilityTO();
                // JDBC getInt and getDouble return 0 for SQL NULL, so a NULL numeric column
                // becomes "0" or "0.0" after the string concatenation. Columns read with
                // getString, such as this one, stay null instead.
                cf.setCity(rs.getString("CLSTCITY"));
                cf.setCounty(rs.getString("CNTYNAME"));
                cf.setFips("" + rs.getInt("FIPS") );
                cf.setLatitude ("" + rs.getDouble("LAT0"));
                cf.setLongitude("" + rs.getDouble("LON0"));
                cf.setNearestFacilityDistance("" + rs.getDouble("OPCD"));
                cf.setNearestMedicalCenterDistance("" + rs.getDouble("MCCD"));
                cf.setNearestFacilityInRegionDistance("" + rs.getDouble("OPCV_D"));
                cf.setNearestMedicalCenterInRegionDistance("" +  rs.getDouble("MCCV_D"));
                cf.setNearestFacilityMsa("" + rs.getInt("OPC_CBSA"));
                cf.setNearestFacilityInRegionMsa("" + rs.getInt("OPCV_CBSA"));
                cf.setNearestMedicalCenterMsa("" + rs.getInt("MCC_CBSA"));
                cf.setNearestMedicalCenterInRegionMsa("" + rs.getInt("MCCV_CBSA"));
                cf.setNearestFacilityUrb("" + rs.getInt("OPC_URB"));
                cf.setNearestFacilityInRegionUrb("" + rs.getInt("OPCV_URB"));
                cf.setNearestMedicalCenterUrb ("" + rs.getInt("MCC_URB"));
                cf.setNearestMedicalCenterInRegionUrb("" + rs.getInt("MCCV_URB"));
                // The zip field takes the value resolved from the city lookup, not a column of
                // this row.
                cf.setZip(zip);
                cf.setVisn("" + rs.getInt("ZIP_VISN"));
                cf.setMsa("" + rs.getInt("ZIP_CBSA"));
                cf.setUrb(rs.getString("ZIP_URB"));
                cf.setState(rs.getString("STATE"));
              
                // The nearest facility's site type comes from the row, while both medical center
                // entries below have it fixed as "VAMC".
                SiteTO nearestFacility = new SiteTO();
                nearestFacility.setSitecode(rs.getString("OPC"));
                nearestFacility.setName (rs.getString("OPCNAME"));
                nearestFacility.setSiteType (rs.getString("OPCTYPE"));
                cf.setNearestFacility(nearestFacility);
                
                SiteTO nearestMedicalCenter = new SiteTO();
                nearestMedicalCenter.setSitecode(rs.getString("MCC"));
                nearestMedicalCenter.setName (rs.getString("MCCNAME"));
                nearestMedicalCenter.setSiteType ("VAMC");
                cf.setNearestMedicalCenter(nearestMedicalCenter);
                
                SiteTO nearestFacilityInRegion = new SiteTO();
                nearestFacilityInRegion.setSitecode(rs.getString("OPCV"));
                nearestFacilityInRegion.setName (rs.getString("OPCV_NAME"));
                nearestFacilityInRegion.setSiteType (rs.getString("OPCV_TYPE"));
                cf.setNearestFacilityInRegion(nearestFacilityInRegion);
                
                SiteTO nearestMedicalCenterInRegion = new SiteTO();
                nearestMedicalCenterInRegion.setSitecode(rs.getString("MCCV"));
                nearestMedicalCenterInRegion.setName (rs.getString("MCCV_NAME"));
                nearestMedicalCenterInRegion.setSiteType ("VAMC");
                cf.setNearestMedicalCenterInRegion(nearestMedicalCenterInRegion);
                // The finally block closes the ResultSet before the caller receives cf, so every
                // column has to be copied out before this return.
                return cf;
            }
        } catch (Exception e) {
            // SQLException and NamingException are wrapped as unchecked exceptions, so database
            // failures reach the caller as exceptions, while a missing row becomes a fault TO.
            throw new RuntimeException(e);
        } finally {
            // Each close has its own try, so a failure on one, including a NullPointerException
            // when an earlier step failed before the resource was assigned, does not stop the
            // others from closing; these errors are dropped.
            try {
                rs.close();
            } catch (Exception e) {}
            try {
                ps.close();
            } catch (Exception e) {}
            try {
                conn.close();
            } catch (Exception e) {}         
        }
    }
    
    // return the first zip code matching city-state, or null if none
    private String getZipcodeForCity(String city, String stateAbbr) {
        Connection conn = null;
        PreparedStatement ps = null;
        ResultSet rs = null;
        
        try {
            Context context = new InitialContext();
            DataSource dataSource = (DataSource) context.lookup("jdbc.gov.va.med.via");
            conn = dataSource.getConnection();
            
            // Both sides are upper-cased, so the match ignores case. With no ORDER BY, which zip
            // comes first for a city with several depends on the database.
            String sql =  "select ZIPCode as zip from ZIPCodes where upper(StateAbbr) = ? AND upper(CityName) = ?";
        
            ps = conn.prepareStatement(sql);
            ps.setString (1, stateAbbr.toUpperCase());
            ps.setString (2, city.toUpperCase());
            rs = ps.executeQuery();
            
            boolean hasRecords = rs.next();
            if (hasRecords) {
                // The zip string is read before the return, and the finally block then closes rs,
                // ps and conn.
                return rs.getString("zip");
            }
        } catch (Exception e) {
            throw new RuntimeException(e);
        } finally {
            try {
                rs.close();
            } catch (Exception e) {}
            try {
                ps.close();
            } catch (Exception e) {}
            try {
                conn.close();
            } catch (Exception e) {}         
        }
        return null;
    }
    
}
