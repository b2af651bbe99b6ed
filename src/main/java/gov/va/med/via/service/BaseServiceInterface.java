package gov.va.med.via.service;

import javax.jws.WebMethod;
import javax.jws.WebService;

/**
 * Base VIA service interface
 */
@WebService
public interface BaseServiceInterface
{
	/**
	 * Get version
	 * 
	 * @return version
	 */
	@WebMethod(operationName="getVersion")
	public String getVersion();
}
