/*
 * Splits a reply made of one id^name pair per line into LabTest beans. A null or empty reply
 * instead yields a single bean that carries a fault.
 */
package gov.va.med.via.response;

import gov.va.med.via.databeans.DataBean;
import gov.va.med.via.databeans.Fault;
import gov.va.med.via.databeans.LabTest;
import gov.va.med.via.databeans.QueryBean;
import gov.va.med.via.rpc.RPCStringUtils;
import gov.va.med.via.vistalink.command.VistaLinkCommand;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Parses lab test records and transforms the data into LabTest
 * DataBeans.
 *
 */
public class LabTestsDataBeanParser extends BaseDataBeanParser
{
	@Override
	public List<DataBean> populateDataBeans(String response, QueryBean queryBean, String dfn, String siteId,
		String webMethodName, VistaLinkCommand vistaLinkCommand)
	{
		return Arrays.asList(toLabTest(response, queryBean, dfn, siteId, webMethodName, vistaLinkCommand));
	}
	
	protected LabTest[] toLabTest(String response, QueryBean queryBean, String dfn, String siteId, String webMethodName,
			VistaLinkCommand vistaLinkCommand)
	{
		List<LabTest> responseArray = new ArrayList<LabTest>();
		// This first instance matters only on the fault path; the loop below replaces it with a
		// new LabTest for each accepted line.
		LabTest labTest = new LabTest();
		// Callers can tell this case apart because they get one fault bean instead of an empty
		// list.
		if(response == null || response.equals(""))
		{
			labTest.setFault(new Fault("Cannot retrieve data using the information provided."));
			responseArray.add(labTest);
		}
		else
		{
			response = RPCStringUtils.replaceEndofLineCharacters(response);
        	String [] lines = RPCStringUtils.split(response, "\r\n");
        	String [] fields;
        	for(int i = 0; i < lines.length; i++)
        	{
        		// Only truly empty lines are skipped here; lines of spaces are not trimmed and go
        		// on to the split.
        		if(!lines[i].equals(""))
        		{
        			fields = RPCStringUtils.split(lines[i], "^");
        			// Lines must have exactly two fields, so "123" and "123^GLUCOSE^X" are dropped
        			// silently. A non-empty reply with no valid lines therefore returns an empty
        			// array with no fault.
        			if(fields != null && fields.length == 2)
        			{
        				// The first field is passed as the first argument and the second field
        				// as the second: "123^GLUCOSE" gives ("123", "GLUCOSE").
        				labTest = new LabTest(fields[0], fields[1]);
        				responseArray.add(labTest);
        			}
        		}
        	}
		}
		return(responseArray.toArray(new LabTest[0]));
	}

}
