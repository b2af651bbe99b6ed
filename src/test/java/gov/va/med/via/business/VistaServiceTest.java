/*
 * Drives the VistaService bound in JNDI with request maps that name the DAOs to run, the query
 * bean, the web method and the requesting app. It checks that replies come back keyed by DAO name,
 * then by site code. Class setup writes scripted RPC replies for sites 500 and 501 and adds one
 * user to site 501's users file, then looks the service up. The tests cover a read across two
 * sites, faults kept to one site or one DAO, login, match and select confined to the login site,
 * and a DAO chain that stops at its first fault.
 */
package gov.va.med.via.business;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import gov.va.med.via.TestServer;
import gov.va.med.via.databeans.DataBean;
import gov.va.med.via.databeans.Fault;
import gov.va.med.via.databeans.InpatientStay;
import gov.va.med.via.databeans.Patient;
import gov.va.med.via.databeans.Provider;
import gov.va.med.via.databeans.QueryBean;
import gov.va.med.via.databeans.Text;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardOpenOption;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.naming.InitialContext;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The read path to VistA: the VistaService that the server binds in JNDI, over the wired data
 * layer and the VistA stand-ins of sites 500 and 501.
 */
public class VistaServiceTest {

	private static VistaService vistaService;

	@BeforeClass
	public static void writeVistaData() throws Exception {
		// In the data, each "=== RPC|argument" header is followed by the reply lines for that
		// call.
		TestServer.vista("500", "VistaServiceTest.rpc",
				"=== ORWPT ADMITLST|601",
				"3121225.1030^12^WARD 6A^H",
				"3130102^14^WARD 7B^O",
				"=== ORWPT ADMITLST|602",
				"3130301^12^WARD 6A^H",
				"=== ORWU DT|NOW", "3260115.1045");
		// Site 501 turns ICN 601V601 into local DFN 611 and answers -1^ICN NOT FOUND for 602V602;
		// the fault tests rely on that second reply.
		TestServer.vista("501", "VistaServiceTest.rpc",
				"=== ORWU DT|NOW", "3160101.101530",
				"=== VAFCTFU CONVERT ICN TO DFN|601V601",
				"611",
				"=== VAFCTFU CONVERT ICN TO DFN|602V602",
				"-1^ICN NOT FOUND",
				"=== ORWPT ADMITLST|611",
				"3130215.08^3^ICU^H",
				"=== SC LISTER|{FIELDS=.01;9,FILE=200,FLAGS=IP,FROM=READPATH,PROVIDEQ~,MAX=1,PART=READPATH,PROVIDER,XREF=B}",
				"[Data]",
				"605^READPATH,PROVIDER^666000605",
				"=== ORWPT LAST5|R0605",
				"606^READPATH,ONE^3121225^666000606",
				"607^READPATH,TWO^2500101^666000607",
				"=== ORWPT SELECT|608",
				"-1^^^^^Patient 608 is not registered here");
		// the site's users file is shared by all tests: add this test's user to it
		File users = new File(TestServer.VISTA_DATA, "501/users.txt");
		// APPEND keeps users written by other classes, and the leading newline keeps this entry
		// off the file's last line, which TestServer.vista writes without a trailing newline.
		Files.write(users.toPath(), "\nREADPATH1^READPATH1!^605^READPATH,PROVIDER\n".getBytes(StandardCharsets.UTF_8),
				StandardOpenOption.CREATE, StandardOpenOption.APPEND);
		// The name is only bound once ViaServer has started, which the TestServer call above has
		// already triggered.
		vistaService = (VistaService) new InitialContext().lookup("java:comp/env/ejb/VistaService");
	}

	@Test
	public void readOverTwoSitesKeysResultsByDaoThenSite() throws Exception {
		// Patient 601 at site 500 with ICN 601V601, known at sites 500 and 501.
		ViaResponse response = vistaService.processVistaRead(request("admissions", queryBean("500", "601", "601V601")));

		// The map's only key is the DAO name; sites sit one level down.
		assertEquals(Arrays.asList("admissions"), Arrays.asList(response.getResponseMap().keySet().toArray()));
		List<DataBean> site500 = response.getDomainDataBeansForSite("admissions", "500");
		assertEquals(2, site500.size());
		// Stays keep their reply order; the test expects reply time 3121225.1030 to come back as
		// 20121225.103000.
		assertEquals("20121225.103000", ((InpatientStay) site500.get(0)).getAdmitTimestamp());
		assertEquals("WARD 7B", ((InpatientStay) site500.get(1)).getLocation().getName());
		List<DataBean> site501 = response.getDomainDataBeansForSite("admissions", "501");
		assertEquals(1, site501.size());
		assertEquals("ICU", ((InpatientStay) site501.get(0)).getLocation().getName());
		// Site 501's stay carries the DFN 611 that the ICN converted to, not the requested 601.
		assertEquals("611", ((InpatientStay) site501.get(0)).getPatient().getLocalPid());
	}

	@Test
	public void failingSiteAnswersItsFaultAndKeepsTheOtherSitesData() throws Exception {
		// site 501 cannot turn this ICN into a local DFN
		ViaResponse response = vistaService.processVistaRead(request("admissions", queryBean("500", "602", "602V602")));

		List<DataBean> site500 = response.getDomainDataBeansForSite("admissions", "500");
		// Site 500 still answers its one stay, although site 501 failed.
		assertEquals(1, site500.size());
		assertEquals("20130301", ((InpatientStay) site500.get(0)).getAdmitTimestamp());
		List<DataBean> site501 = response.getDomainDataBeansForSite("admissions", "501");
		// Instead of stays, site 501's list holds exactly one Fault naming the site and the ICN.
		assertEquals(1, site501.size());
		String message = ((Fault) site501.get(0)).getMessage();
		assertTrue(message, message.contains("could not retrieve a local DFN at site: 501") && message.contains("602V602"));
	}

	@Test
	public void eachDaoAnswersItsOwnFaults() throws Exception {
		// the admissions fail at site 501, which cannot turn this ICN into a local DFN; its time does not
		QueryBean queryBean = queryBean("500", "602", "602V602");
		Map<String, Object> request = request("admissions", queryBean);
		// Replaces the single-DAO list set by request, so both DAOs run over the same query.
		request.put("daoNameList", Arrays.asList("admissions", "GetVistaTimestampsDao"));
		// The timestamp DAO succeeds at site 501, where admissions fail; reply 3160101.101530 is
		// expected as 20160101.101530.
		List<DataBean> times501 = vistaService.processVistaRead(request).getDomainDataBeansForSite("GetVistaTimestampsDao", "501");
		assertEquals(1, times501.size());
		assertEquals("20160101.101530", ((Text) times501.get(0)).getText());

		// admissions that fail at every site still answer their fault
		queryBean.getPatient().setVistaLocations(new String[] {"501"});
		// The request map holds this same query bean, so narrowing its sites here changes the next
		// call. A failure at every site still yields a Fault entry, not an empty result or an
		// exception.
		assertTrue(vistaService.processVistaRead(request).getDomainDataBeansForSite("admissions", "501").get(0) instanceof Fault);
	}

	@Test
	public void loginMatchAndSelectRunOnTheLoginSiteOnly() throws Exception {
		// No patient; the codes match the user added to site 501 during setup.
		Map<String, Object> login = request("VistaAccountDao", queryBean("501", null, null));
		login.put("accessCode", "READPATH1");
		login.put("verifyCode", "READPATH1!");
		Provider user = (Provider) vistaService.loginProvider(login).getDomainDataBeansForSite("VistaAccountDao", "501").get(0);
		assertEquals("605", user.getUserId());
		assertEquals("READPATH,PROVIDER", user.getProviderName());
		// The users line holds no site name, so this name comes from the server's site setup.
		assertEquals("BRAVO VAMC", user.getLoginSiteName());
		// The SSN comes from the SC LISTER reply, 605^READPATH,PROVIDER^666000605.
		assertEquals("666000605", user.getSsn());

		QueryBean matchQuery = queryBean("501", null, null);
		// The scripted reply is keyed R0605, so the match must send the target in upper case.
		matchQuery.setTarget("r0605");
		Map<String, Object> match = request("patientMatch", matchQuery);
		match.put("webMethodName", "EmrSvc.match");
		match.put("targetRpcName", "ORWPT LAST5");
		Map<String, List<DataBean>> matches = vistaService.matchPatient(match).getSiteDataBeanMapForDao("patientMatch");
		assertEquals(Arrays.asList("501"), Arrays.asList(matches.keySet().toArray()));
		assertEquals("READPATH,TWO", ((Patient) matches.get("501").get(1)).getName());
		// The test expects reply date 2500101 as 19500101.
		assertEquals("19500101", ((Patient) matches.get("501").get(1)).getDob());

		// the patient lives at both sites; select reads the login site alone
		Map<String, Object> select = request("patientSelect", queryBean("501", "608", "608V608"));
		select.put("webMethodName", "EmrSvc.select");
		((QueryBean) select.get("queryBean")).getPatient().setLocalSiteId("501");
		// The patient is known at both sites, yet only 501 appears. Its -1 reply becomes the
		// patient's own fault, not a separate Fault bean.
		Map<String, List<DataBean>> selected = vistaService.selectPatient(select).getSiteDataBeanMapForDao("patientSelect");
		assertEquals(Arrays.asList("501"), Arrays.asList(selected.keySet().toArray()));
		assertEquals("Patient 608 is not registered here", ((Patient) selected.get("501").get(0)).getFault().getMessage());
	}

	@Test
	public void cprsLaunchStopsAtTheFirstDaoThatFaults() throws Exception {
		// a provider without a DUZ fails the user DAO; the patient DAO would fail alike
		QueryBean queryBean = queryBean("500", "609", null);
		// A null DUZ makes the user DAO fail; turning off multi-site keeps the call to login site
		// 500.
		queryBean.getProvider().setUserId(null);
		queryBean.setMultiSiteQuery(false);
		Map<String, Object> request = request("user", queryBean);
		request.put("daoNameList", Arrays.asList("user", "cprslaunchPatientSelect"));
		request.put("webMethodName", "EmrSvc.cprsLaunch");

		Map<String, Map<String, List<DataBean>>> results = vistaService.processVistaRead(request).getResponseMap();

		// Only "user" is present, so the second DAO never ran.
		assertEquals(Arrays.asList("user"), Arrays.asList(results.keySet().toArray()));
		assertTrue(results.get("user").get("500").get(0) instanceof Fault);
	}

	private static Map<String, Object> request(String daoName, QueryBean queryBean) {
		Map<String, Object> request = new HashMap<String, Object>();
		request.put("daoNameList", Arrays.asList(daoName));
		request.put("queryBean", queryBean);
		// A default that several tests overwrite after building the map.
		request.put("webMethodName", "EmrService.getAdmissions");
		request.put("requestingApp", "TESTAPP");
		return request;
	}

	/**
	 * A query of provider DUZ 10 (the plain DUZ, as the advice hands it on) logged in at the site,
	 * on a patient of site 500 who is also known at site 501.
	 */
	private static QueryBean queryBean(String loginSiteCode, String dfn, String icn) throws Exception {
		QueryBean queryBean = TestServer.domainQueryBean(dfn);
		// Replaces the encrypted token with the plain DUZ, because the service is called directly
		// here.
		queryBean.getProvider().setUserId("10");
		queryBean.getProvider().setLoginSiteCode(loginSiteCode);
		queryBean.setRequestingApp("TESTAPP");
		if (dfn != null) {
			queryBean.getPatient().setMpiPid(icn);
			// Patient sites are set only when a DFN is given; the login and match queries pass
			// null.
			queryBean.getPatient().setVistaLocations(new String[] {"500", "501"});
		}
		return queryBean;
	}
}
