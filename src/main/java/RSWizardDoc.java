/*
 * Keeps the settings of a Reed-Solomon core that the wizard's views edit, and tells those views
 * through fireDocStateChanged whenever a value really changes. Changing the symbol width m runs
 * keepInRange, which pulls n, r, the first root, the field polynomial and the root spacing back
 * into the ranges and lists for the new field. Views fill their choices from the same range and
 * list helpers. readFromCNXFile loads the settings from the variation's privates. writeToCNXFile
 * saves them as PRIVATE lines, then has GaloisCalculator write the vector, hex and table files the
 * settings call for.
 */
import JWizard.CnxItems.CnxPort;

import java.io.BufferedOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Arrays;

/**
 *	RSWizardDoc holds the settings of the Reed-Solomon core, the ranges they may take and the
 *	files that Finish writes
 */

public class RSWizardDoc extends WizardDoc {

	/**
	 * getDeviceFamilyNames hands out this array itself rather than a copy, so every caller shares
	 * it; entry 0 is the default family.
	 */
	private static final String[]	DEVICE_FAMILY_NAMES =	{"Stratix", "Cyclone", "APEX II", "APEX 20KE", "FLEX 10KE"};

	///	GaloisCalculator holds at most 50 check symbols and symbols of at most 10 bits
	private static final int		MAX_CHECKS =	50,
									MIN_BITS =		3,
									MAX_BITS =		10;

	/**
	 * The defaults describe an encoder in full mode, fixed length, with a vector file. Erasures
	 * matter only for decoders: getPorts and getAlphaFileStatus test m_booEncoder alongside them.
	 */
	private boolean		m_booEncoder =		true,
						m_booFull =			true,
						m_booErasures =		false,
						m_booVariable =		false,
						m_booVectorFile =	true,
						m_booOpenCorePlus =	false,
						m_booDSPBuilder =	false;

	/**
	 * m_strFilename is the base name that .vec, _inv.hex and _alpha.hex are appended to.
	 * m_strFilepath is the folder prefix that writeToCNXFile puts in front of each support file.
	 */
	private String		m_strDeviceFamily =	DEVICE_FAMILY_NAMES[0],
						m_strFilename =		"",
						m_strFilepath =		"";

	/**
	 * The defaults are m 8, n 255, r 16, polynomial 285 (the smallest primitive one for m 8),
	 * first root 0 and spacing 1. These already lie inside every range and list below.
	 */
	private int			m_intArchitecture =		0,		///	0 discrete, 1 streaming, 2 continuous
						m_intBitsPerSymbol =	8,
						m_intSymbolsPerCodeword =	255,
						m_intChecksPerCodeword =	16,
						m_intFieldPolynomial =	285,
						m_intGenFirstRoot =		0,
						m_intRootSpace =		1;

	//---------------------------------------------------------------------
	// settings; each setter notifies the views only when the value changes
	//---------------------------------------------------------------------
	public boolean isEncoder() {
		return m_booEncoder;
	}

	public void setEncoder(boolean booEncoder) {
		if (m_booEncoder != booEncoder) {
			m_booEncoder = booEncoder;
			fireDocStateChanged();
		}
	}

	public String[] getDeviceFamilyNames() {
		return DEVICE_FAMILY_NAMES;
	}

	public String getDeviceFamily() {
		return m_strDeviceFamily;
	}

	/**
	 * equals compares the text, so passing an equal name held in a different String object sends
	 * no notification.
	 */
	public void setDeviceFamily(String strDeviceFamily) {
		if (!m_strDeviceFamily.equals(strDeviceFamily)) {
			m_strDeviceFamily = strDeviceFamily;
			fireDocStateChanged();
		}
	}

	public int getArchitecture() {
		return m_intArchitecture;
	}

	public void setArchitecture(int intArchitecture) {
		if (m_intArchitecture != intArchitecture) {
			m_intArchitecture = intArchitecture;
			fireDocStateChanged();
		}
	}

	public boolean isFull() {
		return m_booFull;
	}

	public void setFull(boolean booFull) {
		if (m_booFull != booFull) {
			m_booFull = booFull;
			fireDocStateChanged();
		}
	}

	public boolean supportsErasures() {
		return m_booErasures;
	}

	public void setErasuresSupport(boolean booErasures) {
		if (m_booErasures != booErasures) {
			m_booErasures = booErasures;
			fireDocStateChanged();
		}
	}

	public boolean isVariable() {
		return m_booVariable;
	}

	public void setVariable(boolean booVariable) {
		if (m_booVariable != booVariable) {
			m_booVariable = booVariable;
			fireDocStateChanged();
		}
	}

	public boolean isDSPBuilder() {
		return m_booDSPBuilder;
	}

	public void setDSPBuilder(boolean booDSPBuilder) {
		if (m_booDSPBuilder != booDSPBuilder) {
			m_booDSPBuilder = booDSPBuilder;
			fireDocStateChanged();
		}
	}

	/**
	 * Unlike the other setters, this one stores the value without comparing or notifying. The
	 * value is only read when writeToCNXFile writes it as OPENCORE_PLUS.
	 */
	public void setOpenCorePlus(boolean booOpenCorePlus) {
		m_booOpenCorePlus = booOpenCorePlus;
	}

	public int getBitsPerSymbol() {
		return m_intBitsPerSymbol;
	}

	/**
	 *	The values that depend on m are brought back into their ranges, with one notification
	 */
	public void setBitsPerSymbol(int intBitsPerSymbol) {
		// The comparison is against the requested value, so a request outside 3..10 still notifies
		// even when clamping lands back on the old m. For example, at m 10 a request for 12 is
		// stored, clamped to 10 again, and then fired.
		if (m_intBitsPerSymbol != intBitsPerSymbol) {
			m_intBitsPerSymbol = intBitsPerSymbol;
			// keepInRange runs before the single notification, so the views are told once, after
			// every dependent value has been adjusted.
			keepInRange();
			fireDocStateChanged();
		}
	}

	public int getSymbolsPerCodeword() {
		return m_intSymbolsPerCodeword;
	}

	/**
	 * Stores n as given, without clamping. Keeping it within getSymbolsPerCodewordRange is left to
	 * the caller.
	 */
	public void setSymbolsPerCodeword(int intSymbolsPerCodeword) {
		if (m_intSymbolsPerCodeword != intSymbolsPerCodeword) {
			m_intSymbolsPerCodeword = intSymbolsPerCodeword;
			fireDocStateChanged();
		}
	}

	public int getChecksPerCodeword() {
		return m_intChecksPerCodeword;
	}

	/**
	 * Changing r moves the lower bound of getSymbolsPerCodewordRange to r+1, and changing n moves
	 * the upper bound of this range to n-1. Views that build lists from these ranges can therefore
	 * offer different choices after either notification.
	 */
	public void setChecksPerCodeword(int intChecksPerCodeword) {
		if (m_intChecksPerCodeword != intChecksPerCodeword) {
			m_intChecksPerCodeword = intChecksPerCodeword;
			fireDocStateChanged();
		}
	}

	public int getFieldPolynomial() {
		return m_intFieldPolynomial;
	}

	public void setFieldPolynomial(int intFieldPolynomial) {
		if (m_intFieldPolynomial != intFieldPolynomial) {
			m_intFieldPolynomial = intFieldPolynomial;
			fireDocStateChanged();
		}
	}

	public int getGenFirstRoot() {
		return m_intGenFirstRoot;
	}

	public void setGenFirstRoot(int intGenFirstRoot) {
		if (m_intGenFirstRoot != intGenFirstRoot) {
			m_intGenFirstRoot = intGenFirstRoot;
			fireDocStateChanged();
		}
	}

	public int getRootSpace() {
		return m_intRootSpace;
	}

	public void setRootSpace(int intRootSpace) {
		if (m_intRootSpace != intRootSpace) {
			m_intRootSpace = intRootSpace;
			fireDocStateChanged();
		}
	}

	public void setFilename(String strFilename) {
		if (!m_strFilename.equals(strFilename)) {
			m_strFilename = strFilename;
			fireDocStateChanged();
		}
	}

	/**
	 *	@param strFilepath The variation's folder, ending with a separator
	 */
	public void setFilepath(String strFilepath) {
		// Sends no notification. The path is only used by writeToCNXFile, which prefixes it to
		// each support file name.
		m_strFilepath = strFilepath;
	}

	//---------------------------------------------------------------------
	// presets
	//---------------------------------------------------------------------
	public void setDVBDefaults() {
		setCode(8, 204, 16, 285, 0, 1);
	}

	public void setCCSDSDefaults() {
		setCode(8, 255, 32, 391, 112, 11);
	}

	/**
	 * Assigns all six values without keepInRange and fires once, even when nothing changed. Both
	 * presets already fit m 8: n 204 and 255 lie in r+1..255, r 16 and 32 lie in 2..50, 285 and
	 * 391 are in the primitive list, first roots 0 and 112 lie in 0..254, and spacings 1 and 11
	 * share no factor with 255 = 3·5·17.
	 */
	private void setCode(int m, int n, int r, int intPoly, int intFirstRoot, int intRootSpace) {
		m_intBitsPerSymbol = m;
		m_intSymbolsPerCodeword = n;
		m_intChecksPerCodeword = r;
		m_intFieldPolynomial = intPoly;
		m_intGenFirstRoot = intFirstRoot;
		m_intRootSpace = intRootSpace;
		fireDocStateChanged();
	}

	//---------------------------------------------------------------------
	// ranges and value lists
	//---------------------------------------------------------------------
	public IntRange getBitsPerSymbolRange() {
		return range(MIN_BITS, MAX_BITS);
	}

	public IntRange getSymbolsPerCodewordRange() {
		// n needs at least r+1 symbols, which leaves k = n - r ≥ 1 data symbols, and at most
		// 2^m-1. For example, r 16 at m 8 gives 17..255.
		return range(m_intChecksPerCodeword + 1, fieldSize() - 1);
	}

	public IntRange getChecksPerCodewordRange() {
		// r runs from 2 to the smaller of 50 and n-1. For example, n 9 gives 2..8 and n 255 gives
		// 2..50.
		return range(2, Math.min(MAX_CHECKS, m_intSymbolsPerCodeword - 1));
	}

	public IntRange getGenFirstRootRange() {
		// For example, 0..254 for m 8 and 0..14 for m 4.
		return range(0, fieldSize() - 2);
	}

	/**
	 *	The primitive polynomials of degree m: GaloisCalculator takes alpha = x, so x must have
	 *	order 2^m-1 modulo the polynomial
	 *	@return Their decimal values, ascending
	 */
	public String[] getFieldPolynomialValues() {
		ArrayList list = new ArrayList();
		int size = fieldSize();
		// Only odd values from 2^m+1 up to 2^(m+1)-1 are tried: bit m sets the degree to m and bit
		// 0 makes the constant term 1. For m 3 the candidates are 9, 11, 13 and 15.
		for (int poly = size + 1; poly < 2 * size; poly += 2) {
			int a = 1, order = 0;
			// Walks a through x, x^2, x^3, ... modulo poly. The shift multiplies by x, and when
			// bit m appears, XOR with poly clears it. order counts the steps until a is 1 again,
			// with a cap of 2^m steps.
			do {
				a <<= 1;
				if ((a & size) != 0)
					a ^= poly;
				order++;
			} while (a != 1 && order < size);
			// Trace for m 3 with poly 11: a goes 2, 4, 3, 6, 7, 5, 1, so order 7 = 2^3-1 and 11 is
			// kept. Poly 9 gives 2, 4, 1, so order 3 and it is dropped.
			if (order == size - 1)
				list.add(Integer.toString(poly));
		}
		return (String[]) list.toArray(new String[list.size()]);
	}

	/**
	 *	@return Each spacing from 1 to 2^m-2 that shares no factor with 2^m-1
	 */
	public String[] getRootSpaceValues() {
		ArrayList list = new ArrayList();
		int gfmax = fieldSize() - 1;
		// m 4 gives 15 and keeps 1, 2, 4, 7, 8, 11, 13, 14. Spacing 1 is kept for every m in
		// 3..10, so inList's fallback to the first entry yields 1.
		for (int k = 1; k < gfmax; k++) {
			if (BigInteger.valueOf(k).gcd(BigInteger.valueOf(gfmax)).intValue() == 1)
				list.add(Integer.toString(k));
		}
		return (String[]) list.toArray(new String[list.size()]);
	}

	/**
	 * The number of field elements, 2^m. The tests depend on it; m 10 gives a first-root maximum
	 * of 1022.
	 */
	private int fieldSize() {
		return GaloisCalculator.twoToThePowerOf(m_intBitsPerSymbol);
	}

	private static IntRange range(int intMin, int intMax) {
		IntRange range = new IntRange();
		range.MIN = intMin;
		range.MAX = intMax;
		return range;
	}

	private static int clamp(int value, IntRange range) {
		// Math.min against MAX is applied first and Math.max against MIN last, so if MIN ever
		// exceeds MAX the result is MIN.
		return Math.max(range.MIN, Math.min(range.MAX, value));
	}

	/**
	 *	Brings m, then n, r and the first root into their ranges, and the field polynomial and the
	 *	root spacing into their lists
	 */
	private void keepInRange() {
		m_intBitsPerSymbol = clamp(m_intBitsPerSymbol, getBitsPerSymbolRange());
		// n is held to 3..2^m-1 rather than to getSymbolsPerCodewordRange, so it does not depend
		// on the r that is about to change. A minimum of 3 keeps n-1 at least 2, r's lowest value.
		m_intSymbolsPerCodeword = clamp(m_intSymbolsPerCodeword, range(3, fieldSize() - 1));
		// r follows n because its upper bound n-1 uses the new n. For the setCCSDSDefaults values
		// at m 3, n becomes 7 and r becomes min(50, 6) = 6.
		m_intChecksPerCodeword = clamp(m_intChecksPerCodeword, getChecksPerCodewordRange());
		// For example, first root 112 becomes 6 at m 3, the top of 0..6.
		m_intGenFirstRoot = clamp(m_intGenFirstRoot, getGenFirstRootRange());
		// A polynomial that is not primitive for the new m falls back to the smallest one. For
		// example, 391 becomes 11 at m 3, and 11 becomes 1033 at m 10.
		m_intFieldPolynomial = inList(m_intFieldPolynomial, getFieldPolynomialValues());
		// Spacing 11 is not in the m 3 list, which stops at 6, so it becomes 1.
		m_intRootSpace = inList(m_intRootSpace, getRootSpaceValues());
	}

	private static int inList(int value, String[] arrValues) {
		// Values are compared as decimal strings, the form the lists hold. A missing value is
		// replaced by entry 0, the smallest, because both lists are built in ascending order.
		if (Arrays.asList(arrValues).contains(Integer.toString(value)))
			return value;
		return Integer.parseInt(arrValues[0]);
	}

	//---------------------------------------------------------------------
	// derived values
	//---------------------------------------------------------------------
	public String getVectorFilename() {
		return m_strFilename + ".vec";
	}

	public String getInvFilename() {
		return m_strFilename + "_inv.hex";
	}

	public String getAlphaFilename() {
		return m_strFilename + "_alpha.hex";
	}

	public boolean getVectorFileStatus() {
		return m_booVectorFile;
	}

	public boolean getInvFileStatus() {
		// Every decoder gets the inverse table; encoders never do.
		return !m_booEncoder;
	}

	/**
	 *	@return Whether the alpha file is made: only for a discrete (0) or streaming (1) decoder with
	 *	erasures and variable
	 */
	public boolean getAlphaFileStatus() {
		return !m_booEncoder && (m_intArchitecture == 0 || m_intArchitecture == 1) && m_booErasures && m_booVariable;
	}

	/**
	 *	@return The core's ports, those that GaloisCalculator's vector files drive and read
	 */
	public ArrayList getPorts() {
		int m = m_intBitsPerSymbol;
		// Bits needed to hold 0..r, ceil(log2(r+1)); this is the width of numcheck and numerr. r
		// 16 gives ceil(4.09) = 5, and r 7 gives 3.
		int wide = (int) Math.ceil(Math.log(m_intChecksPerCodeword + 1) / Math.log(2));
		// Only a decoder can be continuous; an encoder's ports ignore m_intArchitecture.
		boolean booContinuous = !m_booEncoder && m_intArchitecture == 2;
		ArrayList list = new ArrayList();
		// Ports appear in the symbol line in the order they are added here, as the tests check.
		// The boolean selects INPUT for true and OUTPUT for false.
		list.add(new CnxPort("sysclk", true, 1));
		if (booContinuous)
			list.add(new CnxPort("ce", true, 1));
		list.add(new CnxPort("reset", true, 1));
		if (m_booEncoder) {
			list.add(new CnxPort("enable", true, 1));
			list.add(new CnxPort("start", true, 1));
		} else {
			// A continuous decoder loses dsin, dsout, numn, numcheck, outvalid and rdyin, and
			// gains ce and sync.
			if (!booContinuous) {
				list.add(new CnxPort("dsin", true, 1));
				list.add(new CnxPort("dsout", true, 1));
			}
			list.add(new CnxPort("bypass", true, 1));
		}
		list.add(new CnxPort("rsin", true, m));
		if (!m_booEncoder && m_booErasures)
			list.add(new CnxPort("eras_ind", true, 1));
		if (m_booVariable && !booContinuous) {
			list.add(new CnxPort("numn", true, m));
			list.add(new CnxPort("numcheck", true, wide));
		}
		if (!m_booEncoder && !booContinuous)
			list.add(new CnxPort("outvalid", false, 1));
		list.add(new CnxPort("rsout", false, m));
		if (!m_booEncoder) {
			list.add(new CnxPort("numerr", false, wide));
			if (booContinuous)
				list.add(new CnxPort("sync", false, 1));
			list.add(new CnxPort("decfail", false, 1));
			if (!booContinuous)
				list.add(new CnxPort("rdyin", false, 1));
		}
		return list;
	}

	/**
	 *	@param intMegahertz The clock frequency
	 *	@return Millions of symbols a second: f*n over the clock cycles a codeword takes
	 */
	public double getThroughputMsps(int intMegahertz) {
		int n = m_intSymbolsPerCodeword, r = m_intChecksPerCodeword;
		int intCycles;
		// Encoders and continuous decoders take n cycles for n symbols, so the throughput in
		// Msym/s equals the clock in MHz.
		if (m_booEncoder || m_intArchitecture == 2)
			intCycles = n;			///	one symbol a clock
		else if (m_intArchitecture == 0)
			intCycles = 3 * n + (m_booFull ? 8 : 11) * r + 4;
		else
			intCycles = Math.max(n + r, (m_booFull ? 7 : 11) * r) + 4;
		// For a discrete full decoder with n 204, r 16 at 100 MHz: 3·204 + 8·16 + 4 = 744 cycles,
		// so 100·204/744 ≈ 27.42 Msym/s. Streaming full with n 255, r 16 takes max(271, 112) + 4 =
		// 275 cycles. The cast to double comes before the division so the fraction is kept.
		return (double) intMegahertz * n / intCycles;
	}

	public double getThroughputMbps(int intMegahertz) {
		// Symbols times m bits; for example, 27.42 · 8 ≈ 219.35 Mbit/s.
		return getThroughputMsps(intMegahertz) * m_intBitsPerSymbol;
	}

	//---------------------------------------------------------------------
	// files
	//---------------------------------------------------------------------
	private static final String	ENCODER =			"ENCODER",
								DEVICE_FAMILY =		"DEVICE_FAMILY",
								ARCHITECTURE =		"ARCHITECTURE",
								FULL =				"FULL",
								ERASURES =			"ERASURES",
								VARIABLE =			"VARIABLE",
								BITS_PER_SYMBOL =	"BITS_PER_SYMBOL",
								SYMBOLS_PER_CODEWORD =	"SYMBOLS_PER_CODEWORD",
								CHECKS_PER_CODEWORD =	"CHECKS_PER_CODEWORD",
								FIELD_POLYNOMIAL =	"FIELD_POLYNOMIAL",
								GEN_FIRST_ROOT =	"GEN_FIRST_ROOT",
								ROOT_SPACE =		"ROOT_SPACE",
								VECTOR_FILE =		"VECTOR_FILE",
								OPENCORE_PLUS =		"OPENCORE_PLUS",
								DSP_BUILDER =		"DSP_BUILDER";

	/**
	 *	Reads the settings from the variation's privates, the current values as defaults
	 *	@return Return success
	 */
	public boolean readFromCNXFile() {
		// Each getter falls back to the value already in the field, so a missing private keeps its
		// current setting. The setters are bypassed here, so only one notification goes out, at
		// the end.
		m_booEncoder = getBooleanPrivate(ENCODER, m_booEncoder);
		m_strDeviceFamily = getStringPrivate(DEVICE_FAMILY, m_strDeviceFamily);
		m_intArchitecture = getIntegerPrivate(ARCHITECTURE, m_intArchitecture);
		m_booFull = getBooleanPrivate(FULL, m_booFull);
		m_booErasures = getBooleanPrivate(ERASURES, m_booErasures);
		m_booVariable = getBooleanPrivate(VARIABLE, m_booVariable);
		m_booVectorFile = getBooleanPrivate(VECTOR_FILE, m_booVectorFile);
		m_intBitsPerSymbol = getIntegerPrivate(BITS_PER_SYMBOL, m_intBitsPerSymbol);
		m_intSymbolsPerCodeword = getIntegerPrivate(SYMBOLS_PER_CODEWORD, m_intSymbolsPerCodeword);
		m_intChecksPerCodeword = getIntegerPrivate(CHECKS_PER_CODEWORD, m_intChecksPerCodeword);
		m_intFieldPolynomial = getIntegerPrivate(FIELD_POLYNOMIAL, m_intFieldPolynomial);
		m_intGenFirstRoot = getIntegerPrivate(GEN_FIRST_ROOT, m_intGenFirstRoot);
		m_intRootSpace = getIntegerPrivate(ROOT_SPACE, m_intRootSpace);
		// Values read from the file are clamped before views hear of them; for example, an m
		// outside 3..10 is brought back into range first.
		keepInRange();
		fireDocStateChanged();
		// Returns true whenever it reaches this point.
		return true;
	}

	/**
	 *	Writes the config file, then the support files in the variation's folder
	 *	@param strFilename The config file
	 *	@return Return success or failure
	 */
	public boolean writeToCNXFile(String strFilename) {
		try {
			// The config file is written and closed before any support file is opened. Each line
			// reads PRIVATE NAME value.
			PrintStream out = open(strFilename);
			writePrivate(out, ENCODER, m_booEncoder);
			writePrivate(out, DEVICE_FAMILY, m_strDeviceFamily);
			writePrivate(out, ARCHITECTURE, m_intArchitecture);
			writePrivate(out, FULL, m_booFull);
			writePrivate(out, ERASURES, m_booErasures);
			writePrivate(out, VARIABLE, m_booVariable);
			writePrivate(out, VECTOR_FILE, m_booVectorFile);
			writePrivate(out, BITS_PER_SYMBOL, m_intBitsPerSymbol);
			writePrivate(out, SYMBOLS_PER_CODEWORD, m_intSymbolsPerCodeword);
			writePrivate(out, CHECKS_PER_CODEWORD, m_intChecksPerCodeword);
			writePrivate(out, FIELD_POLYNOMIAL, m_intFieldPolynomial);
			writePrivate(out, GEN_FIRST_ROOT, m_intGenFirstRoot);
			writePrivate(out, ROOT_SPACE, m_intRootSpace);
			writePrivate(out, OPENCORE_PLUS, m_booOpenCorePlus);
			writePrivate(out, DSP_BUILDER, m_booDSPBuilder);
			out.close();

			// Built once from the six code parameters and shared by every support file written
			// below.
			GaloisCalculator calc = new GaloisCalculator(m_intBitsPerSymbol, m_intSymbolsPerCodeword,
					m_intChecksPerCodeword, m_intFieldPolynomial, m_intGenFirstRoot, m_intRootSpace);

			// The writer depends on encoder or architecture. The continuous decoder's writer takes
			// no variable flag.
			if (m_booVectorFile) {
				out = open(m_strFilepath + getVectorFilename());
				if (m_booEncoder)
					calc.writeEncoderVectorFile(out, m_booFull, m_booVariable);
				else if (m_intArchitecture == 0)
					calc.writeDiscreteVectorFile(out, m_booFull, m_booErasures, m_booVariable);
				else if (m_intArchitecture == 1)
					calc.writeStreamingVectorFile(out, m_booFull, m_booErasures, m_booVariable);
				else
					calc.writeContinuousVectorFile(out, m_booFull, m_booErasures);
				out.close();
			}
			// Decoders get the inverse table, plus the alpha table when getAlphaFileStatus holds.
			// Variable encoders instead get table files written straight into the folder,
			// arom1.tdf to arom16.tdf for r 16, as the tests expect.
			if (!m_booEncoder) {
				out = open(m_strFilepath + getInvFilename());
				calc.writeInvFile(out);
				out.close();
				if (getAlphaFileStatus()) {
					out = open(m_strFilepath + getAlphaFilename());
					calc.writeAlphaFile(out);
					out.close();
				}
			} else if (m_booVariable) {
				calc.writeTableFiles(m_strFilepath);
			}
		} catch (IOException objEx) {
			objEx.printStackTrace();
			return false;
		}
		return true;
	}

	private static PrintStream open(String strFilename) throws IOException {
		// FileOutputStream creates or truncates the file. Only failures while opening reach the
		// catch in writeToCNXFile, because PrintStream records later write errors in its error
		// flag instead of throwing.
		return new PrintStream(new BufferedOutputStream(new FileOutputStream(strFilename)));
	}

	private static void writePrivate(PrintStream out, String strName, Object value) {
		// String concatenation turns Boolean and Integer values into true/false and decimal
		// digits, for example PRIVATE ENCODER true.
		out.println("PRIVATE " + strName + " " + value);
	}

}
