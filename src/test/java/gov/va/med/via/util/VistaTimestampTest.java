package gov.va.med.via.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import gov.va.med.via.databeans.Encounter;

import java.util.ArrayList;
import java.util.GregorianCalendar;
import java.util.List;

import org.junit.Test;

/**
 * The FileMan timestamp forms that notes, encounters, imaging and the inpatient move lists rest on,
 * with known values.
 */
public class VistaTimestampTest {

	@Test
	public void timestampsAreCheckedAndWrittenAsVistaWritesThem() {
		assertTrue(VistaTimestamp.isValidVistaTimestamp("3130715.163242"));
		assertTrue(VistaTimestamp.isValidVistaTimestamp("3130715"));
		assertFalse(VistaTimestamp.isValidVistaTimestamp("3131315"));
		assertFalse(VistaTimestamp.isValidVistaTimestamp("3130715.25"));
		assertFalse(VistaTimestamp.isValidVistaTimestamp("20130715"));

		assertEquals("3121225.143", VistaTimestamp.trimZeroes("3121225.143000"));
		assertEquals("3121225", VistaTimestamp.trimZeroes("3121225.000000"));
		assertEquals("NOW", VistaTimestamp.trimZeroes("NOW"));
		assertEquals("3121225.143",
				VistaTimestamp.convertDateToVistAFormat(new GregorianCalendar(2012, 11, 25, 14, 30).getTime()));
		assertEquals("64;3121225.143;A",
				VistaUtils.getVisitString(Encounter.parseFromEncounterString("64;3121225.143000;A")));
	}

	@Test
	public void dateTimeRangesAreSteppedByTheUnitAsked() {
		assertEquals("[3121225.22, 3121225.23, 3121226.00]",
				parts(new GregorianCalendar(2012, 11, 25, 22, 15), new GregorianCalendar(2012, 11, 26, 0, 30), "hour"));
		assertEquals("[3121231, 3130101]",
				parts(new GregorianCalendar(2012, 11, 31, 8, 0), new GregorianCalendar(2013, 0, 1, 8, 0), null));
	}

	/** The SC LISTER parts, stepped as InpatientMoveDao steps them. */
	private static String parts(final GregorianCalendar start, final GregorianCalendar end, final String unit) {
		final List<String> parts = new ArrayList<String>();
		final DateTimeIteratorUtil iterator = new DateTimeIteratorUtil(start, end, unit);
		while (!iterator.IsDone()) {
			iterator.SetIterEndDate();
			parts.add(iterator.GetSCListerPart());
			iterator.AdvanceIterStartDate();
		}
		return parts.toString();
	}
}
