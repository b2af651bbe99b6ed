/*
 * Computes six check digits for an ICN from a fixed lookup table. The input is left-padded with
 * zeros to 16 characters and then scanned six times, once per output digit. In each scan, every
 * position's digit is combined with the value carried from the position before, and the result
 * picks the next carried value from the table. The value left after the sixteenth position becomes
 * that scan's check digit. addChecksumToIcn joins the ICN, the letter 'V' and these digits, and no
 * state is kept between calls.
 */
package gov.va.med.via.checksum.util;

/**
 * The Class IcnChecksum.
 */
public class IcnChecksum {
	
	/**
	 * Adds the checksum to icn.
	 * 
	 * @param icn the icn
	 * 
	 * @return the string
	 */
	public static String addChecksumToIcn(String icn) {
		// For "123" the result is "123V" followed by the six digits, and the ICN is appended as
		// given, without padding.
		return icn + 'V' + generateIcnChecksum(icn);
	}
	
	/**
	 * Generate the ICN/MPI check digits for a sixteen-digit versionless ICN/MPI.
	 *
	 * @param icn a possibly sparsely populated sixteen-digit ICN
	 * @return a six-digit check digit that is applicable for the specified, possibly sixteen-digit ICN
	 */
	public static String generateIcnChecksum(String icn) {
		StringBuffer out = new StringBuffer();
		StringBuffer buf = new StringBuffer(icn);
		// Entry j is the value carried into position j. Entry 0 is never written, so every scan
		// starts from 0. Each other entry is written one step before it is read in the same scan,
		// so no value leaks from one scan into the next.
		int map[] = new int[] {0,0,0,0,0,0,0,0,0, 0,0,0,0,0,0,0,0};

		// left-pad with zeros, if needed
		while (buf.length() < 16) {
			buf.insert(0, "0");
		}

		for (int i = 0; i < 6; i++) {
			for (int j = 0; j < 16; j++) {
				String s = buf.substring(j, j + 1);
				int n;
				try {
					// Only single characters are parsed, so n is always between 0 and 9.
					n = Integer.parseInt(s);
				} catch (NumberFormatException e) {
					// A non-digit character, such as a letter or 'V', counts as 0.
					n = 0;
				}

				// For example, digit 7 with a carry of 5 gives (7 + 5) % 10 = 2, which selects row
				// 2.
				int sum = (n + map[j]) % 10;
				// The lookup is indexed by scan i, then by the combined value sum, then by
				// position j, and it sets the carry into the next position.
				map[j + 1] = TABLE[i][sum][j];
			}
			// map[16] holds the value after the last position, and each of the six scans appends
			// exactly one digit.
			out.append(map[16]);
		}

		return out.toString();
	}
	
	/**
	 * Six blocks, one for each scan, each with ten rows for the combined values 0–9 and sixteen
	 * columns, one per ICN position.
	 */
	private static final int[][][] TABLE = {
		{{4, 9, 7, 4, 4, 4, 4, 0, 9, 9, 7, 7, 8, 4, 6, 8},
		 {5, 0, 6, 5, 1, 1, 2, 3, 6, 5, 3, 5, 7, 6, 5, 5},
		 {9, 4, 2, 0, 3, 7, 5, 1, 7, 1, 0, 9, 0, 3, 2, 2},
		 {3, 2, 1, 7, 7, 0, 6, 9, 2, 4, 1, 1, 3, 8, 1, 0},
		 {2, 3, 3, 9, 5, 9, 9, 2, 3, 8, 6, 0, 1, 9, 8, 1},
		 {1, 6, 8, 2, 0, 6, 1, 7, 4, 3, 5, 4, 4, 2, 3, 3},
		 {7, 8, 9, 1, 2, 2, 0, 8, 1, 6, 8, 6, 9, 0, 0, 4},
		 {6, 7, 0, 8, 8, 8, 3, 4, 5, 2, 4, 3, 5, 1, 4, 6},
		 {0, 1, 5, 6, 6, 3, 8, 5, 0, 0, 9, 2, 2, 5, 9, 7},
		 {8, 5, 4, 3, 9, 5, 7, 6, 8, 7, 2, 8, 6, 7, 7, 9}},

		{{4, 7, 3, 4, 6, 0, 0, 1, 2, 9, 5, 6, 2, 6, 1, 1},
		 {0, 1, 9, 2, 2, 6, 4, 7, 9, 8, 4, 9, 7, 8, 0, 7},
		 {2, 6, 4, 8, 9, 2, 8, 6, 7, 0, 9, 3, 5, 0, 8, 4},
		 {8, 0, 5, 1, 3, 8, 2, 3, 4, 1, 0, 0, 9, 1, 3, 0},
		 {5, 3, 7, 0, 7, 9, 9, 9, 6, 2, 1, 2, 8, 9, 4, 8},
		 {1, 9, 8, 5, 1, 5, 1, 0, 5, 7, 2, 8, 6, 7, 7, 9},
		 {9, 5, 1, 9, 5, 4, 6, 5, 0, 6, 3, 4, 1, 3, 9, 2},
		 {3, 4, 0, 3, 8, 1, 3, 4, 8, 5, 6, 5, 4, 2, 5, 5},
		 {7, 2, 6, 6, 0, 3, 7, 8, 1, 4, 7, 1, 0, 4, 6, 3},
		 {6, 8, 2, 7, 4, 7, 5, 2, 3, 3, 8, 7, 3, 5, 2, 6}},

		{{8, 5, 2, 3, 2, 7, 3, 4, 6, 3, 6, 1, 6, 4, 5, 0},
		 {9, 7, 3, 9, 9, 6, 0, 7, 5, 9, 4, 5, 1, 8, 6, 2},
		 {1, 4, 4, 5, 0, 0, 4, 2, 2, 6, 1, 2, 8, 9, 8, 6},
		 {4, 1, 0, 6, 3, 3, 7, 6, 8, 8, 3, 8, 3, 1, 1, 4},
		 {0, 0, 9, 0, 5, 1, 5, 3, 4, 0, 5, 7, 7, 2, 9, 3},
		 {3, 6, 6, 2, 6, 4, 6, 8, 7, 1, 7, 4, 2, 7, 7, 9},
		 {5, 8, 1, 4, 7, 2, 8, 0, 1, 7, 2, 3, 0, 0, 4, 8},
		 {2, 9, 7, 7, 4, 9, 9, 1, 3, 5, 0, 9, 9, 6, 0, 1},
		 {7, 2, 8, 1, 8, 5, 1, 5, 0, 2, 9, 0, 5, 3, 2, 7},
		 {6, 3, 5, 8, 1, 8, 2, 9, 9, 4, 8, 6, 4, 5, 3, 5}},

		{{5, 0, 3, 6, 4, 0, 6, 7, 1, 6, 4, 3, 5, 5, 6, 6},
		 {0, 9, 7, 7, 1, 3, 4, 5, 2, 9, 6, 6, 9, 6, 7, 1},
		 {2, 3, 5, 5, 9, 2, 5, 6, 4, 4, 8, 1, 3, 4, 2, 4},
		 {4, 5, 4, 1, 0, 4, 2, 4, 6, 7, 5, 2, 0, 1, 5, 3},
		 {7, 1, 2, 3, 6, 6, 3, 0, 0, 5, 9, 8, 2, 9, 9, 2},
		 {3, 4, 0, 4, 8, 8, 9, 9, 9, 0, 7, 0, 4, 2, 0, 0},
		 {6, 7, 6, 9, 2, 5, 1, 3, 5, 8, 2, 4, 8, 3, 8, 5},
		 {1, 8, 8, 8, 3, 7, 0, 2, 3, 2, 3, 9, 7, 0, 4, 9},
		 {9, 6, 9, 0, 5, 1, 7, 1, 8, 3, 0, 7, 1, 7, 1, 8},
		 {8, 2, 1, 2, 7, 9, 8, 8, 7, 1, 1, 5, 6, 8, 3, 7}},

		{{4, 4, 0, 2, 2, 9, 3, 2, 2, 6, 5, 1, 2, 7, 2, 7},
		 {8, 3, 6, 9, 0, 3, 9, 7, 4, 7, 6, 6, 4, 9, 0, 0},
		 {2, 7, 1, 8, 3, 5, 2, 5, 1, 8, 9, 0, 9, 3, 6, 2},
		 {7, 0, 5, 0, 9, 4, 1, 1, 6, 1, 7, 8, 8, 2, 3, 4},
		 {5, 1, 7, 7, 4, 6, 0, 8, 7, 5, 2, 2, 1, 5, 4, 9},
		 {1, 6, 9, 3, 6, 1, 8, 9, 0, 4, 4, 3, 7, 0, 1, 8},
		 {0, 9, 2, 1, 5, 0, 4, 0, 3, 9, 1, 7, 0, 6, 7, 3},
		 {9, 2, 8, 4, 8, 7, 7, 6, 5, 0, 0, 9, 3, 1, 8, 6},
		 {3, 5, 3, 6, 1, 8, 6, 3, 8, 3, 3, 5, 6, 8, 9, 5},
		 {6, 8, 4, 5, 7, 2, 5, 4, 9, 2, 8, 4, 5, 4, 5, 1}},

		{{6, 2, 8, 2, 7, 3, 3, 8, 4, 9, 2, 4, 4, 1, 6, 1},
		 {8, 1, 9, 3, 1, 6, 7, 9, 2, 4, 7, 5, 9, 6, 2, 0},
		 {5, 3, 2, 9, 0, 1, 9, 4, 8, 7, 4, 6, 3, 7, 8, 9},
		 {0, 7, 0, 5, 8, 2, 6, 7, 6, 5, 0, 7, 1, 9, 9, 4},
		 {2, 9, 1, 4, 9, 9, 4, 0, 1, 3, 9, 3, 0, 2, 5, 6},
		 {7, 0, 3, 8, 6, 8, 0, 1, 3, 0, 5, 9, 2, 8, 3, 8},
		 {9, 6, 5, 6, 3, 4, 2, 6, 7, 6, 3, 2, 7, 4, 1, 3},
		 {4, 8, 6, 7, 4, 5, 1, 3, 5, 1, 6, 1, 6, 3, 0, 5},
		 {3, 5, 4, 1, 5, 7, 5, 5, 9, 2, 8, 0, 8, 5, 7, 7},
		 {1, 4, 7, 0, 2, 0, 8, 2, 0, 8, 1, 8, 5, 0, 4, 2}}
	};
}
