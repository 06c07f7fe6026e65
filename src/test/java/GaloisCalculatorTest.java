/*
 * Checks that GaloisCalculator's encoder vector file carries the expected check symbols for both
 * preset codes. It rebuilds the rsin/rsout rows the file should hold and compares them with the
 * rows actually written.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;

class GaloisCalculatorTest {

	/** The "input = expected output" of each rsin/rsout pattern row that writeEncoderVectorFile writes. */
	private static List<String> encoderRows(GaloisCalculator calc) {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		// Full, fixed-length encoder; autoflush makes sure bytes holds everything before it is
		// read.
		calc.writeEncoderVectorFile(new PrintStream(bytes, true), true, false);
		List<String> lines = Arrays.asList(bytes.toString().split("\\R"));
		List<String> rows = new ArrayList<String>();
		// Rows start two lines after the OUTPUTS line and end before the lone ";" line. Only the
		// text after "> " is kept.
		for (String line : lines.subList(lines.indexOf("OUTPUTS rsout[8..1];") + 2, lines.indexOf(";")))
			rows.add(line.substring(line.indexOf("> ") + 2).trim());
		return rows;
	}

	/** The rows for data k-1 down to 0 and then these check symbols, each symbol on two rows. */
	private static List<String> expectedRows(int k, int... checks) {
		List<String> rows = new ArrayList<String>(Arrays.asList("0 = 0"));
		int last = 0;
		// Each symbol takes two rows: the first shows the previous output, the second the symbol
		// itself. For k 188 this starts 187 = 0, 187 = 187, 186 = 187.
		for (int d = k - 1; d >= 0; d--) {
			rows.addAll(Arrays.asList(d + " = " + last, d + " = " + d));
			last = d;
		}
		for (int c : checks) {
			rows.addAll(Arrays.asList("0 = " + last, "0 = " + c));
			last = c;
		}
		rows.addAll(Arrays.asList("0 = " + last, "0 = 0"));
		return rows;
	}

	@Test
	void encoderVectorsCarryTheCheckSymbolsOfThePresetCodes() {
		// k is n minus r: 204 - 16 = 188 and 255 - 32 = 223 data symbols, fed in as k-1 down to 0.
		assertEquals(expectedRows(188, 19, 85, 208, 60, 167, 132, 125, 196, 144, 252, 45, 62, 127, 148, 31, 187),
				encoderRows(new GaloisCalculator(8, 204, 16, 285, 0, 1)));
		assertEquals(expectedRows(223, 207, 171, 37, 11, 41, 73, 234, 32, 99, 211, 225, 29, 25, 65, 237, 235,
				179, 238, 18, 114, 98, 84, 213, 172, 185, 148, 132, 116, 180, 79, 189, 47),
				encoderRows(new GaloisCalculator(8, 255, 32, 391, 112, 11)));
	}
}
