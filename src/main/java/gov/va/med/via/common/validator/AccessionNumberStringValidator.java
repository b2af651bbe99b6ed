/*
 * Checks that a string property has the form MMddyy-caseNumber, for example 042070-123. The parent
 * validator first requires the property to be non-empty. The value is trimmed and split at its
 * first dash, then the case part and the date part are checked in turn. Any failure raises a
 * ValidationException carrying the one message that names rule.target.
 */
package gov.va.med.via.common.validator;

import gov.va.med.via.rpc.RPCStringUtils;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;

public class AccessionNumberStringValidator extends
                StringNotEmptyValidator {
        protected static SimpleDateFormat sdf = new SimpleDateFormat("MMddyy");

        public AccessionNumberStringValidator(Rule rule, Object webMethodParameter) {
                super(rule, webMethodParameter);
        }

        @Override
        public void validate() throws ValidationException {
                super.validate();
                // Trimming keeps surrounding spaces from counting against the date length or the
                // case number.
                String accessionNumber = targetValue.trim();
                String message = rule.target + " (AccessionNumber) does not match 'MMddyy-case#' (e.g. 042070-123) format.";

                // Only the first dash splits the value. For "042070-12-3", dashIndex is 6 and the
                // case number becomes "12-3".
                int dashIndex = accessionNumber.indexOf('-');
                if (dashIndex == -1) {
                        throw new ValidationException(message);
                }
                if (accessionNumber.endsWith("-")) {
                        throw new ValidationException(message);
                }
                // A leading dash would leave an empty date part, so it is rejected here.
                if (accessionNumber.startsWith("-")) {
                        throw new ValidationException(message);
                }
                // The case number is only tested for being blank; its characters are not checked.
                String caseNumber = accessionNumber.substring(dashIndex + 1);
                
                //The case number should not be an empty string
                if (caseNumber.trim().isEmpty())
                {
                	throw new ValidationException( message );
                }
                
                String dateString = accessionNumber.substring(0, dashIndex);
                if (RPCStringUtils.isNullOrEmpty(dateString)) {
                    throw new ValidationException(message);
                }
                
                try {
                        //just a date check.  The value is not used
                        SimpleDateFormat format = new SimpleDateFormat("MMddyy");
                        format.setLenient(false);
                        ParsePosition pos = new ParsePosition(0);
                        // Three conditions must all hold for the date part. Its length must be
                        // exactly 6. Strict parsing must succeed, so "133170" (month 13) and
                        // "023070" (Feb 30) fail. The parse must also consume every character.
                        if (dateString.length() != 6 || format.parse(dateString, pos) == null
                                        || pos.getIndex() != dateString.length()) {
                                throw new ValidationException(message);
                        }
                } catch (Exception e) {
                        throw new ValidationException(message);
                }
        }
        
	@Override
	public String toJavadocString() {
		// Returns fixed text naming queryBean.criteria rather than rule.target.
		return "queryBean.criteria (AccessionNumber) does not match 'MMddyy-<case#>' (e.g. 042070-123) format.";
	}
        
}
