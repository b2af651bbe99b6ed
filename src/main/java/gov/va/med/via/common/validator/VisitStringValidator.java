/*
 * Validates a semicolon-separated visit string of type, timestamp and location IEN after the
 * inherited non-blank check. Each part is checked in turn and the first failure ends validation,
 * so "H;3130715.163242;45" passes while "X;NOW;45" stops at the type check.
 */
package gov.va.med.via.common.validator;

import gov.va.med.via.util.VistaTimestamp;

public class VisitStringValidator extends StringNotEmptyValidator {

	public VisitStringValidator(final Rule rule, final Object webMethodParameter) {
		super(rule, webMethodParameter);
	}

	@Override
	public void validate() throws ValidationException {

		super.validate();

		// there must be 3 pieces: 1=type, 2=date, 3=locn ien
		final String[] flds = targetValue.split(";");

		// String.split drops trailing empty pieces, so "A;NOW;" yields 2 parts and fails here
		// rather than at the location check.
		if (flds.length != 3) {
			throw new ValidationException("Invalid visit string" + ": " +
					"The visit string does not contain 3 parts separated by semicolons");
		}

		// check visit type
		final String type = flds[0];
		// The comparison is case-sensitive, so "a" is rejected.
		if (!(type.equals("A") || type.equals("H") || type.equals("E"))) {
			throw new ValidationException("Invalid visit string" + ": " +
					"type must be A, H or E." +
					" The type (1st part of the 3 part visit string separated by semicolons) must be A, H, or E");
		}

		// check vista timestamp
		final String vistaTimestamp = flds[1];
		// The literal "NOW" skips the VistaTimestamp format test.
		if (!("NOW".equals(vistaTimestamp)) && !VistaTimestamp.isValidVistaTimestamp(vistaTimestamp)) {
			throw new ValidationException("Invalid vista timestamp" + ": " +
					"The 2nd part of the 3 part, semicolon-separated visit string  " +
					"must have a format of [yyyy -1700]MMdd.HHmmss.  " +
					"For example, 3130715.163242 represents the date and " +
					"time of JUL 15, 2013 at 16:32:42");
		}

		// ensure valid locn ien
		final String locationIEN = flds[2];
		// Catches a whitespace-only third part such as "A;NOW; ", which split keeps.
		if ((locationIEN == null) || locationIEN.trim().equals("")) {
			throw new ValidationException("Invalid visit string" + ": " +
					"non-numeric location IEN.  " +
					"The third part of the 3 part, semicolon-separated visit string " +
					"is a null or empty string");
		}
		// isNumeric is inherited; a value like "12a" fails here.
		if (!isNumeric(locationIEN)) {
			throw new ValidationException("Invalid visit string" + ": " +
					"non-numeric location IEN.  " +
					"The third part of the 3 part visit string " +
					"does not contain a numeric location ien");
		}

	}

	@Override
	public String toJavadocString() {
		return rule.target + " must be a valid visit string";
	}

}
