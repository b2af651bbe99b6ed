/*
 * Fills the ZIPCodes, PSSG and VISNSTATE tables once through the JNDI data source, then checks the
 * facility lookups of CallService and FindPatientService against those rows. Each test builds its
 * bean with query, putting a city or city prefix in target and a state or county code in criteria.
 * It then asserts on the returned rows or on the fault message.
 */
package gov.va.med.via.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import gov.va.med.via.TestServer;
import gov.va.med.via.dto.common.ClosestFacilityTO;
import gov.va.med.via.dto.common.QueryBean;
import gov.va.med.via.dto.common.RegionArray;
import gov.va.med.via.dto.common.SiteArray;
import gov.va.med.via.dto.common.TaggedTextArray;
import gov.va.med.via.dto.common.ZipcodeTO;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.util.Set;
import java.util.TreeSet;

import javax.naming.InitialContext;
import javax.sql.DataSource;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The facility lookups on the facility tables of the database (PSSG, ZIPCodes, VISNSTATE).
 */
public class FacilityLookupTest {

	private static final CallServiceInterface CALL = TestServer.client(CallServiceInterface.class, "CallService");
	private static final FindPatientServiceInterface FIND = TestServer.client(FindPatientServiceInterface.class, "FindPatientService");

	@BeforeClass
	public static void insertRows() throws Exception {
		// The connection is closed in finally, so a failed insert still releases it before the
		// class fails.
		Connection connection = ((DataSource) new InitialContext().lookup("jdbc.gov.va.med.via")).getConnection();
		try {
			// Five Vermont rows are inserted: one has city type N and one has zip type U.
			// getCitiesInState expects both to be skipped, so three cities remain.
			String zip = "INSERT INTO ZIPCodes (ZIPCode, CityName, StateName, StateAbbr, CityType, ZipType, CountyFIPS) VALUES (?, ?, 'VERMONT', 'VT', ?, ?, ?)";
			insert(connection, zip, "05403", "SOUTH BURLINGTON", "D", "S", "50007");
			insert(connection, zip, "05486", "SOUTH HERO", "D", "S", "50013");
			insert(connection, zip, "05001", "WHITE RIVER JUNCTION", "D", "S", "50027");
			insert(connection, zip, "05009", "WHITE RIVER JUNCTION", "D", "U", "50027");
			insert(connection, zip, "05999", "NOWHERE", "N", "S", "50027");
			// The OPC and distance columns are literals, so every row has the same nearest CBOC at
			// 12.5. All three rows share county 50027, while two of them name medical center 405.
			String pssg = "INSERT INTO PSSG (ZIP, STATE, CLSTCITY, CNTYNAME, FIPS, LAT0, LON0, ZIP_VISN, OPC, OPCNAME, OPCTYPE, OPCD,"
					+ " MCC, MCCNAME, MCCD, MCCVISN, MCCV, MCCV_NAME, MCCV_D) VALUES (?, 'VT', ?, 'WINDSOR', 50027, 43.6, -72.3, 1,"
					+ " '405GA', 'BENNINGTON CBOC', 'CBOC', 12.5, ?, ?, 3, 'V1', ?, ?, 3)";
			insert(connection, pssg, "05001", "WHITE RIVER JCT", "405", "WHITE RIVER JCT VAMC", "405", "WHITE RIVER JCT VAMC");
			insert(connection, pssg, "05060", "RANDOLPH", "405", "WHITE RIVER JCT VAMC", "405", "WHITE RIVER JCT VAMC");
			insert(connection, pssg, "05070", "SHARON", "402", "TOGUS VAMC", "402", "TOGUS VAMC");
			// The VISNs are one comma-separated string, which getVisnsForState must split into
			// regions 1 and 2.
			insert(connection, "INSERT INTO VISNSTATE (STATEABBR, VISNS) VALUES (?, ?)", "VT", "1, 2");
		} finally {
			connection.close();
		}
	}

	/**
	 * Binds each value as a string to the placeholder at the same position, counting from 1 as
	 * JDBC requires.
	 */
	private static void insert(Connection connection, String sql, String... values) throws Exception {
		PreparedStatement statement = connection.prepareStatement(sql);
		for (int i = 0; i < values.length; i++) {
			statement.setString(i + 1, values[i]);
		}
		statement.executeUpdate();
		statement.close();
	}

	private static QueryBean query(String target, String criteria) throws Exception {
		QueryBean queryBean = TestServer.queryBean(null);
		queryBean.setTarget(target);
		queryBean.setCriteria(criteria);
		return queryBean;
	}

	@Test
	public void getNearestFacilityAnswersThePssgRowOfTheCitysZip() throws Exception {
		// The lowercase state and the mixed-case city still match. The city resolves to its zip in
		// ZIPCodes, and the PSSG row of that zip gives the answer, which is why the city comes
		// back in the PSSG spelling.
		ClosestFacilityTO facility = CALL.getNearestFacility(query("White River Junction", "vt"));
		assertNull(facility.getFault());
		assertEquals("05001", facility.getZip());
		assertEquals("WHITE RIVER JCT", facility.getCity());
		assertEquals("50027", facility.getFips());
		assertEquals("BENNINGTON CBOC", facility.getNearestFacility().getName());
		assertEquals("12.5", facility.getNearestFacilityDistance());
		assertEquals("405", facility.getNearestMedicalCenter().getSitecode());
		assertEquals("VAMC", facility.getNearestMedicalCenter().getSiteType());
	}

	@Test
	public void getNearestFacilityAnswersFaultForUnknownCityOrZipWithoutFacility() throws Exception {
		// ATLANTIS has no zip row, while SOUTH HERO has a zip but no PSSG row, so each yields a
		// different fault. The doubled space in the second message is part of the expected text.
		String unknownCity = CALL.getNearestFacility(query("ATLANTIS", "VT")).getFault().getMessage();
		assertTrue(unknownCity, unknownCity.startsWith("Unable to locate US zip code associated with 'ATLANTIS,VT'"));
		String noFacility = CALL.getNearestFacility(query("SOUTH HERO", "VT")).getFault().getMessage();
		assertTrue(noFacility, noFacility.contains("Unable to determine closest facility to  'SOUTH HERO,VT 05486'"));
	}

	@Test
	public void getCitiesInStateAnswersCitiesWithoutNonCityOrUniqueZips() throws Exception {
		// Three of the five rows remain, expected in the order of their city names.
		ZipcodeTO[] cities = CALL.getCitiesInState(query(null, "VT"));
		assertEquals(3, cities.length);
		assertEquals("SOUTH BURLINGTON", cities[0].getCity());
		assertEquals("05403", cities[0].getCode());
		assertEquals("VERMONT", cities[0].getState());
		assertEquals("SOUTH HERO", cities[1].getCity());
		assertEquals("05001", cities[2].getCode());
	}

	@Test
	public void getFacilitiesForCountyAnswersEachMedicalCenterOnce() throws Exception {
		// The three PSSG rows name medical centers 405, 405 and 402, but only two sites are
		// expected. The TreeSet sorts them, so the assertion ignores reply order.
		SiteArray sites = FIND.getFacilitiesForCounty(query(null, "50027"));
		Set<String> found = new TreeSet<String>();
		for (gov.va.med.via.dto.common.SiteTO site : sites.getSites()) {
			found.add(site.getUid() + " " + site.getName() + " " + site.getRegionID());
		}
		assertEquals("[402 TOGUS VAMC V1, 405 WHITE RIVER JCT VAMC V1]", found.toString());
	}

	@Test
	public void getVisnsForStateAnswersEachVisnOfTheList() throws Exception {
		RegionArray regions = FIND.getVisnsForState(query(null, "vt"));
		assertEquals(2, regions.getRegions().size());
		assertEquals("1", regions.getRegions().get(0).getId());
		assertEquals("2", regions.getRegions().get(1).getId());
	}

	@Test
	public void matchCityAndStateAnswersCitiesOfThePrefixOrFault() throws Exception {
		// The prefix SOUTH matches two cities, each tagged with its name and carrying its county
		// code as text; NORTH matches none and yields a fault.
		TaggedTextArray cities = FIND.matchCityAndState(null, null, query("SOUTH", "VT"));
		assertEquals(2, cities.getCount());
		Set<String> found = new TreeSet<String>();
		for (gov.va.med.via.dto.common.TaggedText city : cities.getResults()) {
			found.add(city.getTag() + "^" + city.getText());
		}
		assertEquals("[SOUTH BURLINGTON^50007, SOUTH HERO^50013]", found.toString());
		String fault = FIND.matchCityAndState(null, null, query("NORTH", "VT")).getFault().getMessage();
		assertTrue(fault, fault.startsWith("Unable to retrieve the city and state list associated with 'NORTH,VT'"));
	}
}
