package gov.va.med.via.response;

import gov.va.med.via.dao.lookup.ReferenceDataCache;
import gov.va.med.via.rpc.RPCStringUtils;
import gov.va.med.via.rpc.RPCUtils;
import gov.va.med.via.vistalink.command.VistaLinkCommand;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Looks up the .01 value of a VistA file entry by record number, using a shared in-memory cache.
 */
public class ReferenceDataDelegate
{
	private VistaLinkCommand vistaLinkCommand;
    	
	public ReferenceDataDelegate(VistaLinkCommand vistaLinkCommand)
	{
		this.vistaLinkCommand = vistaLinkCommand;
	}

	/**
	 * Return the "Name" field of an entry in a VistA File. The primary key value is needed to identify which record should be retrieved.
	 *
	 * the results are cached in memory to avoid unnecessary calls to VistA for commonly used reference data
	 * 
	 * @param fileNumber The number of the file to be queried for information
	 * @param code The primary key of the record whose name field is to be returned
	 */
	public String getCodeDescription(String fileNumber, String code)
	{
		String result = "";
		// Empty arguments return an empty string without touching the cache or VistA.
		if (RPCStringUtils.isNullOrEmpty(fileNumber)
				|| RPCStringUtils.isNullOrEmpty(code))
		{
			return result;
		}

		String cachedResult = ReferenceDataCache.getInstance().get(fileNumber, code);
		if (cachedResult != null)
		{
			result = cachedResult;
		}
		else
		{
			List<Object> params = new ArrayList<Object>();
			HashMap<Object, Object> hashMap = new HashMap<Object, Object>();
		    // file	     
			hashMap.put("FILE", fileNumber); 
			// values of specific fields or interest
		    hashMap.put("FIELDS", ".01"); // The .01 field is the field whose value is required.
		    // Determines what fields to use from the starting record based on the field specifiers 
		    // and what record may be used as the starting record by specifying the value for field number .01.
		    hashMap.put("FLAGS", "IP"); 
		    // Specifies what record number entry may be used as the starting record. 
		    hashMap.put("FROM", RPCUtils.adjustForNumericSearch(code)); 
		    // XREF "#" walks by record number starting at FROM. With no MAX or PART, several
		    // entries can come back, so the loop keeps only the line whose record number equals
		    // code exactly.
		    hashMap.put("XREF", "#"); 
		    params.add(hashMap);
			
			String response = vistaLinkCommand.executeRpc("SC LISTER", params);

			response = RPCStringUtils.replaceEndofLineCharacters(response);
			String[] lines = RPCStringUtils.split(response, "\r\n");
			for (int i = 0; i < lines.length; i++) 
			{
				if (lines[i].equals(""))
					continue;

				if (lines[i].contains("[Data]"))
					continue;
	
				String[] fields = RPCStringUtils.split(lines[i], "^");
				if(fields != null && fields.length > 0) 
		        {			
					if (!code.equals(fields[0]))
						continue;
					
					// A matching line is assumed to have a second field.
					result = fields[1];
					break;
		        }
			}
		}
		
		// Stored even when no line matched, so an empty result is cached as well, and a cache hit
		// is written back unchanged.
		ReferenceDataCache.getInstance().put(fileNumber, code, result);

		return result;
	}	
}
