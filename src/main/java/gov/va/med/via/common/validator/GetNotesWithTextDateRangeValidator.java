package gov.va.med.via.common.validator;

import java.text.SimpleDateFormat;
import java.util.Date;

public class GetNotesWithTextDateRangeValidator extends Value1Value2Validator {
	public static SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");

	public GetNotesWithTextDateRangeValidator(Rule rule, Object webMethodParameter) {
		super(rule, webMethodParameter);
	}

	@Override
	public void validate() throws ValidationException {
		super.validate();

		// value1 and value2 are the start and end dates in yyyyMMdd. Null, blank or 0 leaves that
		// side unlimited.
		String sStartDate = value1;
		String sEndDate = value2;
		Date startDate = null;

		// check startDate - If "0" or null, then unlimited.
		if (sStartDate != null && !sStartDate.trim().isEmpty() && sStartDate.trim().equals("0") == false) {
			try {
				synchronized (sdf) {
					startDate = sdf.parse(sStartDate);
				}
			} catch (Exception e) {
				throw new ValidationException("queryBean.startDate cannot be '" + sStartDate + "'. Accepted values are '0' or date in 'yyyyMMdd' format");
			}
		}

		// check endDate - If "0" or null then unlimited
		Date endDate = null;
		if (sEndDate != null && !sEndDate.trim().equals("") && sEndDate.trim().equals("0") == false) {
			try {
				synchronized (sdf) {
					endDate = sdf.parse(sEndDate);
				}
			} catch (Exception e) {
				throw new ValidationException("queryBean.endDate cannot be '" + sEndDate + "'. Accepted values are '0' or date in 'yyyyMMdd' format");
			}
		}

		// check the range : If both start and end dates are not unlimited, then
		// the end date cannot be previous to the start date.
		if ((startDate != null && endDate != null) && endDate.before(startDate)) {
			// Equal start and end dates pass. Only an end strictly before the start, such as
			// 20200102 to 20200101, fails. If one side is unlimited, the range never fails.
			throw new ValidationException("Invalid date range. queryBean.endDate '" + sEndDate + "' cannot occur before queryBean.startDate '" + sStartDate + "'");
		}
	}

	@Override
	public String toJavadocString() {
		return rule.value1 + " and " + rule.value2 + " must be a valid date range. Accepted values are '0' (for unlimited) or a date in 'yyyyMMdd' format";
	}
}
