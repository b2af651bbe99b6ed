/*
 * Fetches a patient's inpatient movement records from a VistA site by running the SC LISTER RPC
 * against file 405 and passing the raw text to BaseDao's parseResponseToDataBeans. callRpc first
 * opens a VistaLink command for the provider and resolves the site-local DFN. It then fills one
 * parameter map whose FROM, PART, XREF and SCREEN entries depend on the web method name. The
 * date-time-range variant calls the lister once per time window and concatenates the data lines.
 * Every other name makes a single call.
 */
package gov.va.med.via.dao;

import gov.va.med.via.databeans.DataBean;
import gov.va.med.via.databeans.QueryBean;
import gov.va.med.via.rpc.DateUtils;
import gov.va.med.via.rpc.RPCStringUtils;
import gov.va.med.via.rpc.RPCUtils;
import gov.va.med.via.rpc.Timestamp;
import gov.va.med.via.util.DateTimeIteratorUtil;
import gov.va.med.via.vistalink.ConnectionFactoryLocator;
import gov.va.med.via.vistalink.command.VistaLinkCommand;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.joda.time.DateTime;

public class InpatientMoveDao extends BaseDao {

	@Override
	public List<DataBean> callRpc(String currentSiteId, Map<String, Object> requestParameterMap,
			ConnectionFactoryLocator connectionFactoryLocator) {

		
		QueryBean queryBean =  (QueryBean)requestParameterMap.get("queryBean");
		String webMethodName = (String) requestParameterMap.get("webMethodName");
		VistaLinkCommand vistaLinkCommand = createVistaLinkCommand(connectionFactoryLocator, currentSiteId, queryBean.getProvider(), "VIAB WEB SERVICES OPTION");
		String result  = "";
		boolean executeSingleRPCCall = true;

		String dfn = getLocalDfn(queryBean.getPatient(), currentSiteId, vistaLinkCommand);
	
		List<Object> params = new ArrayList<Object>();
		// These entries are shared by every branch, so a web method name that matches none of the
		// branches below still runs the single call with only these four keys.
		HashMap<Object, Object> hashMap = new HashMap<Object, Object>();
		hashMap.put("FILE",				405);
		hashMap.put("FIELDS",			".01;.02;.03;.04;.06;.07;.09;.14;.17;.18;.19;.24;201;202;203;.1;.16;.11;.25");
		hashMap.put("FLAGS",			"IP");							
		hashMap.put("ID",				"S DZ=$P(^(0),U,19) I DZ'=\"\",($D(^VA(200,DZ,0))#10)'=0 D EN^DDIOL($P($G(^VA(200,DZ,0)),U,1))");
							
		// The literal is the receiver of compareTo, so a null webMethodName throws
		// NullPointerException here instead of falling through.
		if ("NumiService.getInpatientMoves".compareTo(webMethodName) == 0) {
			hashMap.put("FROM",				RPCUtils.adjustForNumericSearch(dfn));
			hashMap.put("PART",				dfn);
			hashMap.put("XREF",				"C");
		}
		else if ("NumiService.getInpatientMovesByCheckIn".compareTo(webMethodName) == 0) {
			String checkInId = queryBean.getItemId();
			hashMap.put("FROM", 			RPCUtils.adjustForNumericSearch(checkInId));
			hashMap.put("PART",				checkInId);	
			hashMap.put("XREF",	 			"CA");															
		}
		else if ("NumiService.getInpatientMovesByDateRange".compareTo(webMethodName) == 0) {
			// FROM is the start moved back by one or two seconds by buildFromDate, while SCREEN
			// bounds the rows to the start-to-end range using the unadjusted start.
			String startDate = buildFromDate(queryBean.getStartDate());
			String endDate = queryBean.getEndDate();
			hashMap.put("FROM",				 Timestamp.fromUtcString(startDate));
			hashMap.put("XREF",	 			"B");
			hashMap.put("SCREEN",			RPCUtils.buildFromToDateScreenParam(queryBean.getStartDate(), endDate, 0, 1));
		}
		else if ("NumiService.getInpatientMovesByDateTimeRange".compareTo(webMethodName) == 0) {
			//set up the date iterator as well as the Vistalink command
			hashMap.put("XREF",				"B");
			// Turning this off skips the single call at the bottom, so result is built only from
			// the per-window calls in this loop.
			executeSingleRPCCall = false;
			String iterLength = queryBean.getCriteria();
			DateTimeIteratorUtil iteratingDate = new DateTimeIteratorUtil (DateUtils.IsoDateStringToDateTime(queryBean.getStartDate()),DateUtils.IsoDateStringToDateTime(queryBean.getEndDate()),iterLength);

			while (!iteratingDate.IsDone()) {				
				iteratingDate.SetIterEndDate();
				//Remove any sent FROM & PART parameters and add the new ones
				if (hashMap.containsKey("FROM") && hashMap.containsKey("PART")) {
					hashMap.remove("FROM");
					hashMap.remove("PART");
				}
				hashMap.put("FROM",			iteratingDate.GetSCListerPart());						
				hashMap.put("PART",			iteratingDate.GetSCListerPart());
				// The same map instance is added on each pass, and params.clear() at the end of
				// the loop keeps the next call from sending it twice.
				params.add(hashMap);
				String iterResult = vistaLinkCommand.executeRpc("SC LISTER",params);				
				// Some cleaning to remove the header lines.
				if (iterResult != null) {
					iterResult=RPCStringUtils.replaceEndofLineCharacters( iterResult.trim()  );
					String[] lines = RPCStringUtils.split( iterResult, "\r\n");
					// A reply of one line or fewer adds nothing. Otherwise each non-empty line
					// without the [Data] marker is appended with CRLF, so the windows stitch into
					// one block. For example, lines "[Data]", "1^A", "2^B" contribute
					// "1^A\r\n2^B\r\n".
					if( lines != null && lines.length > 1 ) {
						for( int i=0; i < lines.length; i++) {
							if ( !lines[i].contains("[Data]") && !(lines[i]==null || lines[i].isEmpty()) ) { 
								result = result.concat(lines[i]).concat("\r\n");
							}
						}  
					}
				}	
				iteratingDate.AdvanceIterStartDate();
				params.clear();
			}
			
		}
		else if ("NumiService.getStayMovementsByDateRange".compareTo(webMethodName) == 0) {	
			// Stay movements request only fields .01 and .14, and the ID entry is removed so no
			// identifier code runs per row. The date handling matches the date-range branch.
			hashMap.remove("ID");
			hashMap.remove("FIELDS");						
			String startDate = buildFromDate(queryBean.getStartDate());
			String endDate = queryBean.getEndDate();
			hashMap.put("FIELDS",			".01;.14");			
			hashMap.put("FROM",				 Timestamp.fromUtcString(startDate));
			hashMap.put("XREF",	 			"B");
			hashMap.put("SCREEN",			RPCUtils.buildFromToDateScreenParam(queryBean.getStartDate(), endDate, 0, 1));			
		}


		if (executeSingleRPCCall) {
			params.add(hashMap);	
			result = vistaLinkCommand.executeRpc("SC LISTER",params);
		}				
		return parseResponseToDataBeans(result, queryBean, dfn, currentSiteId, webMethodName, vistaLinkCommand);
	}


	private String buildFromDate(String fromDate) {
		Calendar myFromDate =  DateUtils.IsoDateStringToDateTime(fromDate);
		DateTime myDate= new DateTime(myFromDate);
		if (myDate.getSecondOfDay() % 10  == 0) {
			myDate = myDate.minus(-1L);
		}
		myDate.toString("yyyyMMdd.HHmmss");

		myFromDate.add(Calendar.SECOND, -1); // We can not do less than one second. Therefore if the seconds are in 10, we have to subtract 2 to cancel the current seconds and subtract 1.
		// Example: 10:00:21 becomes 10:00:20 after the first subtraction, a multiple of ten, so it
		// moves again to 10:00:19 and formats as yyyyMMdd.100019. By contrast, 10:00:25 only
		// becomes 10:00:24.
		if (myFromDate.get(Calendar.SECOND) % 10  == 0) { 
			myFromDate.add(Calendar.SECOND, -1);
		}
		   
		SimpleDateFormat simpleDateFormat =
				new SimpleDateFormat("yyyyMMdd.HHmmss");

				return simpleDateFormat.format(myFromDate.getTime());
	}


	@Override
	public String getDaoName() {
		return "inpatientMove";
	}

}
