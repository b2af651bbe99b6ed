package gov.va.med.via.webservices.helper;

import gov.va.med.via.common.validator.ValidationException;
import gov.va.med.via.rpc.Timestamp;

/**
 * The helper class contains logic that is used across all of the GetVisits calls
 *
 */
public class GetVisitsHelper {

	/**
	 * Validates the argument. If an error occurs, a ValidationException is thrown. 
	 * @param fromDate
	 * @param toDate
	 * @throws ValidationException
	 */
	public static void validate(String fromDate, String toDate) throws ValidationException{
		if (fromDate == null || fromDate.isEmpty()){
			throw new ValidationException("fromDate cannot be null or empty");
		}
		if (!Timestamp.isWellFormedUtcDateTime(fromDate)){
			throw new ValidationException("Invalid fromDate format");
		}
		// toDate is optional and is checked only when present. fromDate is always required.
		if (toDate != null && !toDate.isEmpty()){
			if (!Timestamp.isWellFormedUtcDateTime(toDate)){
				throw new ValidationException("Invalid toDate format");
			}
		}
	}	
}
