/*
 * Checks that value1 and value2, supplied by Value1Value2Validator, form an ordered yyyyMMdd
 * range. "-1" stands for an open end. If either value is null or empty, it returns without any
 * check.
 */
package gov.va.med.via.common.validator;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DateRangeValidator extends Value1Value2Validator {
	public static SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMdd");
	public DateRangeValidator(Rule rule, Object webMethodParameter) {
		super(rule, webMethodParameter);
	}

	public void validate()throws ValidationException{
		super.validate();

		// A missing or empty bound means no range check is made at all.
		if (this.value1 ==null || this.value1.isEmpty())
		{
			return;
		}

		if (this.value2 ==null || this.value2.isEmpty())
		{
			return;			
		}

		SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMdd");
		Date rhs1 = null; 
		try {
			// "-1" skips parsing and leaves the date null. The comparison below is guarded by the
			// same "-1" test, so that null date is never dereferenced.
			if (this.value1.equals("-1")==false)
			{
				rhs1 = simpleDateFormat.parse(this.value1);
			}
		} catch (ParseException e) 
                {
			throw new ValidationException(this.value1 + " should be -1 or of format yyyyMMdd");
		}

		Date rhs2 = null;
		try {
			if (this.value2.equals("-1")==false)
			{
				rhs2 = simpleDateFormat.parse(this.value2);
			}
		} catch (ParseException e) 
                {
			throw new ValidationException(this.value2 + " should be -1 or of format yyyyMMdd");
		}
		// cannot compare dates if either is -1
		if ((this.value1.equals("-1") == false) && (value2.equals("-1")==false))
		{
			// The start must be strictly before the end. 20200101 with 20200102 passes. 20200101
			// with 20200101 fails, as does 20200102 with 20200101.
			if (rhs1.after(rhs2) || rhs1.equals(rhs2)) {
				throw new ValidationException(this.value1 + " should be before " + this.value2);
			}
		}
	}

        @Override
        public String toJavadocString() {
                return rule.value1 + " should be before " + rule.value2;
        }        
}
