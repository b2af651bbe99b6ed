/*
 * Maps a state abbreviation, taken from the query bean's criteria, to a list of VISN regions by
 * querying the VISNSTATE table directly over JDBC. The query uses a DataSource looked up through
 * JNDI rather than the VistA service. Every matching row's comma-separated VISNS value is split,
 * and each piece becomes one RegionTO. Any failure is rethrown unchecked, and the result set,
 * statement and connection are each closed in the finally block.
 */
package gov.va.med.via.webservices.delegate;

import gov.va.med.via.databeans.QueryBean;
import gov.va.med.via.dto.common.RegionArray;
import gov.va.med.via.dto.common.RegionTO;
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

public class VisnsForStateDelegate extends BaseServiceImpl {

    public RegionArray getVisnsForState(QueryBean queryBean,   
    String webServiceMethodName) {
        String[] visnArray = null;
        RegionArray regionArray = new RegionArray();
        Connection conn = null;
        PreparedStatement ps = null;
        ResultSet rs = null;
        try {
            List<RegionTO> regionList = new ArrayList<RegionTO>();
            // A null criteria fails at toUpperCase below, which lands in the catch and is rethrown
            // as a RuntimeException.
            String stateAbbreviation = queryBean.getCriteria();
            String sql = "SELECT VISNS FROM VISNSTATE WHERE STATEABBR = ?";
            Context context = new InitialContext();
            DataSource dataSource =
                (DataSource)context.lookup("jdbc.gov.va.med.via");
            conn = dataSource.getConnection();

            ps = conn.prepareStatement(sql);
            // Upper-casing lets a lower-case input such as "tx" match a row stored as "TX".
            ps.setString(1, stateAbbreviation.toUpperCase());
            String visns = null;
            RegionTO region = null;
            rs = ps.executeQuery();
            // The first next() decides whether the do-while runs; with no rows, the region list
            // stays empty and the method returns an empty, non-null list.
            boolean hasRecords = rs.next();
            if (hasRecords) {
                do {
                    // Each row holds a comma-separated list of VISN ids
                    visns = rs.getString("VISNS");
                    // The value is split on commas and then run through trimArray. For example, a
                    // row holding "V1,V2" gives two pieces and so two RegionTOs. Ids from several
                    // rows are appended in row order, with duplicates kept.
                    visnArray = RPCStringUtils.split(visns, ",");
                    visnArray = RPCStringUtils.trimArray(visnArray);
                    for (String visnId: visnArray) {
                        region = new RegionTO();
                        region.setId(visnId);
                        regionList.add(region);
                    }
                } while (rs.next());
            }
            regionArray.setRegions(regionList);
            return regionArray;

        } catch (Exception e) {
            // Checked JNDI and SQL exceptions are wrapped so callers need not declare them.
            throw new RuntimeException(e);
        } finally {
            // Each close has its own try, so a null resource (from a failure before it was
            // created) or a failing close never stops the later closes.
            try {
                rs.close();
            } catch (Exception e) {

            }
            try {
                ps.close();
            } catch (Exception e) {

            }
            try {
                conn.close();
            } catch (Exception e) {

            }
        }
    }
}
