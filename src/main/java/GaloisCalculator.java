import java.io.BufferedOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintStream;

/**
 * The Galois Field Library provides common functionality to facilitate
 * Reed-Solomon encoder hardware, and vectors testing this hardware.
 * The library assumes that a chosen set of parameters is applied to both hardware and
 * test vector generation
 */
class GaloisCalculator {

    private int m_bitspersym; /* number of bits per symbol */
    private int m_symbolspercode;  /* number of symbols per code (block length n) */
    private int m_checkspercode; /* number of check symbol per code (number of roots in generator polynomial) */
    private int m_fieldpoly; /* bit mask for galois field generator polynomial */
    private int m_genstart; /* (i) index of first root of generator polynomial */
    private int m_rootspace; /* increment index for additional roots of generator polynomial */
    private int[] powers = new int[1023];
    /**
     * info holds the last codeword built by sysenc, so its length caps n at 1023.
     */
    private int[] info = new int[1023];

    /**
     * Fields are set before calcpowers because gfmul reads m_bitspersym and m_fieldpoly.
     */
    public GaloisCalculator(int bitspersymbol, int symbolspercode, int checkspercode,
            int fieldpoly, int genstart, int rootspace) {
        m_bitspersym = bitspersymbol;
        m_symbolspercode = symbolspercode;
        m_checkspercode = checkspercode;
        m_fieldpoly = fieldpoly;
        m_genstart = genstart;
        m_rootspace = rootspace;

        // calculate the current contents of the powers array
        this.calcpowers();
    }

    /**
     * powers[j] = alpha^j with alpha = 2 (the polynomial x), for j below 2^m - 1. alpha^(2^m-1)
     * wraps back to 1, so callers reduce exponents mod 2^m - 1. The array length caps m at 10, and
     * unfilled entries stay 0.
     */
    private void calcpowers() {
        int a = 2;
        int limit = Math.min( twoToThePowerOf(m_bitspersym) - 1, powers.length );
        powers[0] = 1;
        powers[1] = a;
        for (int j = 2; j < limit; j++) {
            a = gfmul(a, 2);
            powers[j] = a;
        }
    }

    /*
     * returns 2^value
     */
    public static int twoToThePowerOf(int value) {
        // Example: 8 gives 256; 0 or a negative value gives 1; 31 and above overflow int.
        int returnval = 1;
        for( int i = 0; i < value; i++) {
            returnval *= 2;
        }
        return returnval;
    }

    /**
     * get the "negative root" that when multiplied by a given "positive" root of the generator polynomial will yield 1.
     * This is calculated each time for the specified index a.  m_rootspace is only considered, genstart
     * is not applicable.  The entire field is searched for this special value.
     *
     * @param a the index of the "positive" root.
     * @return the "negative root"
     */

    public int getNegrootSeed(int a) {
        int gfmax = twoToThePowerOf(m_bitspersym) - 1;
        int limit = twoToThePowerOf(m_bitspersym);
        // get alpha (the positive root)
        int alpha = powers[m_rootspace * a % gfmax];
        // iterate through the entire field looking for the multiplier to equal 1
        int i;
        // Returns the first i with alpha*i = 1; if none exists the result is 2^m.
        for (i = 1; i < limit; i++) {
            if (gfmul(alpha, i) == 1) {
                break;
            }
        }
        return i;
    }

    /**
     * get the inverse of the root alpha^rootspace
     *
     * @return the inverse of the root alpha^rootspace
     */
    public int gfinv() {
        // get the alpha (the positive root)
        int a = powers[m_rootspace];
        // m_rootspace is used as an index without reduction, so it has to be below 2^m - 1 to land
        // on a filled entry. Returns 2^m when no inverse is found.
        int i;
        // iterate through the entire field looking for the multiplier to equal 1
        for (i = 1; i < twoToThePowerOf(m_bitspersym); i++) {
            if (gfmul(a, i) == 1) {
                break;
            }
        }
        return i;
    }

    /**
     * Multiply together two values in the Galois field.
     *
     * @param a the left parameter in the multiplication.
     * @param b the right parameter in the multiplication.
     * @return a*b calculated in the Galois field
     */
    public int gfmul(int a, int b) {
        int c = 0;
        int cc = 0;
        int pos = 1;
        // Carry-less product. Only the low m bits of a are read, and b must be below 2^m so the
        // product stays within the 2m-1 bits that the reduction covers.
        for (int i = 0; i < m_bitspersym; i++) {
            if ((a & pos) != 0) {
                cc = b * twoToThePowerOf(i);
                c ^= cc;
            }
            pos *= 2;
        }
        // Reduce from the top product bit, 2^(2m-2), down to 2^m. Each set bit i-1 is cleared by
        // XOR with the field polynomial shifted left by i-1-m, so m_fieldpoly must include its x^m
        // bit. Example m=3, poly 11: 4*2 gives 8, and 8^11 = 3.
        pos = twoToThePowerOf(2 * m_bitspersym - 2);
        int limit = 2 * m_bitspersym - 1;
        for (int i = limit; i > m_bitspersym; i--) {
            if ((c & pos) != 0) {
                cc = m_fieldpoly * twoToThePowerOf(i - (m_bitspersym + 1));
                c ^= cc;
            }
            pos /= 2;
        }
        return c;
    }

    /**
     * Get the negative roots, the inverses of alpha^(rootspace * i) for each index i.
     * m_rootspace is only considered, genstart is not applicable.  The entire field is searched for
     * the special values.
     *
     * @param bErasures boolean for 50 versus 25 check symbol matrix.
     * @return the "negative roots"
     */
    public int[] getNegRoots(boolean bErasures) {
        int size = bErasures ? 51 : 26; // add one for the first element of the array which we will throw away
        int gfmax = twoToThePowerOf(m_bitspersym) - 1;
        int arrRet[] = new int[size];
        int limit = twoToThePowerOf(m_bitspersym);

        // Index 0 gives alpha^0 = 1, whose inverse 1 is the element the caller discards. The inner
        // search has no break; inverses are unique, and an element with none stays 0.
        for (int i = 0; i < size; i++) {
            // get alpha
            int alpha = powers[m_rootspace * i % gfmax];
            // iterate through the entire field looking for the multiplier to equal 1
            for (int j = 1; j < limit; j++) {
                if (gfmul(alpha, j) == 1) {
                    arrRet[i] = j;
                }
            }
        }
        return arrRet;
    }

    /**
     * Get the roots of the generator polynomial, stored from index 1 to m_checkspercode.  The first root
     * is alpha^(genstart * rootspace); each further root is m_rootspace powers of alpha beyond the previous one.
     *
     * @return array of roots
     */
    public int[] getRoots() {
        // Index 0 is left 0 and roots fill 1..m_checkspercode, so m_checkspercode may not exceed
        // 50.
        int arrRet[] = new int[51];
        int gfmax = twoToThePowerOf(m_bitspersym) - 1;

        int alpha_step = powers[m_rootspace];
        arrRet[1] = powers[m_genstart * m_rootspace % gfmax];
        int alpha = arrRet[1];

        for (int i = 2; i <= m_checkspercode; i++) {
            // get alpha
            alpha = gfmul(alpha, alpha_step);
            arrRet[i] = alpha;
        }
        return arrRet;
    }

    /**
     * Get the first root of the chien search polynomial, alpha^(rootspace * (n - 1)).
     *
     * @return first root of the chien search polynomial
     */
    public int getFirstRoot() {
        int gfmax = twoToThePowerOf(m_bitspersym) - 1;
        // Example: n = 255, m = 8, rootspace = 1 gives index 254 mod 255 = 254.
        int index = (m_rootspace * (m_symbolspercode - 1) % gfmax);
        return powers[index];
    }

    /**
     * Produce the inverse table file.  This is a file that is input to the Altera compiler to make a memory table.
     *
     * @param inv PrintStream of the output file
     */
    public void writeInvFile(PrintStream inv) {
        int offset = 1, check_sum_nat;
        int limit = twoToThePowerOf(m_bitspersym);
        // Intel HEX extended segment address record of 0; the file ends with the standard
        // end-of-file record.
        inv.println(":020000020000FC");
        if (m_bitspersym > 8) {
            inv.println(":020000000000FE");
            check_sum_nat = 2;
        } else {
            // Address 0 has no inverse and is written as data 0, so the loop starts at offset 1.
            inv.println(":0100000000FF"); // explicit zero case
            check_sum_nat = 1;
        }
        for (int i = 1; i < limit; i++) {
            for (int j = 1; j < limit; j++) {
                // In a field each nonzero i has exactly one inverse, so one record is written per
                // i and the address offset equals i. If m_fieldpoly is not irreducible, some i
                // find no match and later addresses shift.
                if (gfmul(i, j) == 1) {
                    int moffset = (offset / 256);
                    int loffset = offset % 256;
                    int mdata = j / 256;
                    int ldata = j % 256;
                    // Intel HEX checksum: the byte count already in check_sum_nat plus the address
                    // and data bytes (record type is 0), then the two's complement mod 256.
                    // Example, 8-bit, offset 1, data 1: 1+0+1+0+1 = 3, so the checksum is FD.
                    check_sum_nat += moffset + loffset + mdata + ldata;
                    check_sum_nat %= 256;
                    check_sum_nat = (255 - check_sum_nat) + 1;
                    check_sum_nat %= 256;
                    if (m_bitspersym < 9) {  // separate format 8 bit...
                        inv.println(":0100" + getTwoDigitHex(loffset) + "00" + getTwoDigitHex(ldata) + getTwoDigitHex(check_sum_nat));
                        // Reset to the byte count for the next record.
                        check_sum_nat = 1;
                    } else {
                        inv.println(":02" + getTwoDigitHex(moffset) + getTwoDigitHex(loffset) + "00" + getTwoDigitHex(mdata) + getTwoDigitHex(ldata) + getTwoDigitHex(check_sum_nat));
                        check_sum_nat = 2;
                    }

                    offset++;
                }

            }
        }
        inv.println(":00000001FF");// end of file
    }

    /**
     * Produce the table of every field element raised to the power genstart.  This is a file that is input to
     * the Altera compiler to make a memory table.
     */
    public void makeevn(PrintStream evn) {
        int limit = twoToThePowerOf(m_bitspersym);
        int offset = 0;
        evn.print(":020000020000fc\n");
        for (int j = 0; j < limit; j++) {
            int i = j;
            // Raises j to genstart by genstart-1 further multiplications. For genstart of 0 or 1
            // the entry is j itself, and entry 0 is always 0.
            for (int l = 1; l < m_genstart; l++) {
                i = gfmul(i, j);
            }
            // The checksum counts one address byte and one data byte, and pad gives two hex digits
            // only below 256. Records are therefore well formed only while offset and value stay
            // below 256, that is m up to 8.
            int check_sum_nat = 1 + offset + i;
            check_sum_nat %= 256;
            check_sum_nat = (255 - check_sum_nat) + 1;
            check_sum_nat %=256;   
            evn.print(":0100");
            evn.print(pad(Integer.toHexString(offset)));
            evn.print("00");
            evn.print(pad(Integer.toHexString(i)));
            evn.println(pad(Integer.toHexString(check_sum_nat)));
            offset++;
        }
        evn.print(":00000001ff\n");
    }

    /**
     * Returns a hexidecimal string representing the value passed in.  Differs from the ordinary Integer.toHexString
     * method in that this returns at least 2 characters.  If the value is less than 16, prepend a zero. The output
     * is uppercase.
     *
     * @param value the value to be converted to hex.
     * @return formatted hex string.
     */
    private String getTwoDigitHex(int value) {
        String strTemp = Integer.toHexString(value).toUpperCase();
        // Values up to 255 give exactly two characters; larger values give more.
        if (strTemp.length() == 1) {
            strTemp = "0" + strTemp;
        }
        return strTemp;
    }

    /**
     * Produce the antilog table file.  This is a file that is input to the Altera compiler to make a memory table.
     *
     * @param alp PrintStream used to output the data to the file
     */
    public void writeAlphaFile(PrintStream alp) {
        int limit = twoToThePowerOf(m_bitspersym) - 1;
        int offset = 0;
        int check_sum_nat;
        alp.println(":020000020000FC");
        // Writes 2^m records, addresses 0 through 2^m - 1.
        for (int j = 0; j <= limit; j++) {
            int i = 0;
            if (j != 0) {
                try {
                    // Address 0 holds 0; address j holds alpha^(rootspace*(j-1)). Example m=8,
                    // rootspace=1: address 1 holds 1 and address 255 holds powers[254].
                    int index = (m_rootspace * (j - 1) % limit);
                    i = powers[index];
                } catch (ArrayIndexOutOfBoundsException e) {
                    System.out.println("m_rootspace = " + m_rootspace);
                    System.out.println("j = " + j);
                    System.out.println("limit = " + limit);
                    System.out.println("index = " + (m_rootspace * (j - 1) % limit));
                    System.out.println("powers length = " + powers.length);
                    throw e;
                }
            }
            int mdata = i / 256;
            int ldata = i % 256;
            if (m_bitspersym < 9) {  // separate format 8 bit...
                check_sum_nat = 1;
            } else {
                check_sum_nat = 2;
            }
            int moffset = (offset / 256);
            int loffset = offset % 256;
            check_sum_nat += moffset + loffset + mdata + ldata;
            check_sum_nat %= 256;
            check_sum_nat = (255 - check_sum_nat) + 1;
            check_sum_nat %= 256;
            if (m_bitspersym < 9) {
                alp.println(":0100" + getTwoDigitHex(loffset) + "00" + getTwoDigitHex(ldata) + getTwoDigitHex(check_sum_nat));
            } else {
                alp.println(":02" + getTwoDigitHex(moffset) + getTwoDigitHex(loffset) + "00" + getTwoDigitHex(mdata) + getTwoDigitHex(ldata) + getTwoDigitHex(check_sum_nat));
            }
            offset++;
        }
        alp.println(":00000001FF");// end of file
    }

    private static String pad(String str) {
        if (str.length() < 2) {
            str = "0".concat(str);
        }
        return str;
    }

    /*
       Determine systematic output block
       Used by the tools that write out the input and output code blocks to specific hardware
    */
    private void sysenc(int[] preinfo) {
        int j, point, p;
        int regs[] = new int[51];
        int[] gg = getGGValues();

        for (j = 0; j < m_symbolspercode - m_checkspercode; j++) {
            // Data symbols enter highest index first. The feedback is the top register plus the
            // incoming symbol, since XOR is both add and subtract here.
            point = regs[m_checkspercode - 1] ^ preinfo[m_symbolspercode - m_checkspercode - j - 1];
            for (p = m_checkspercode - 1; p > 0; p--) {
                // Runs from the top register down so regs[p-1] still holds its previous value when
                // read. gg[r-p] is the coefficient of x^p, because gg[0] is the leading 1 and
                // gg[r] the constant term.
                regs[p] = regs[p - 1] ^ gfmul(point, gg[m_checkspercode - p]);
            }
            regs[0] = gfmul(point, gg[m_checkspercode]);
        }
        // Result layout: info[0..r-1] hold the check symbols and info[r..n-1] the data, so info[i]
        // is the coefficient of x^i. The field is shared, so each call overwrites the previous
        // codeword.
        for (j = 0; j < m_symbolspercode - m_checkspercode; j++) {
            info[j + m_checkspercode] = preinfo[j];
        }
        for (j = 0; j < m_checkspercode; j++) {
            info[j] = regs[j];
        }
    }

    /**
     * Get the generator polynomial values. This is used by sysenc() to encode the codewords.
     *
     * @return a list of all the constants in the generator polynomial
     */
    public int[] getGGValues() {
        // Arrays of 51 allow at most 50 check symbols, since p reaches m_checkspercode.
        int ggmul[] = new int[51];
        int[] gg = new int[51];
        int p;

        /* non-poly computation */
        int alphastep = powers[m_rootspace];
        int gfmax = twoToThePowerOf(m_bitspersym) - 1;
        gg[0] = 1;
        // gg starts as (x + first root), with gg[0] as the coefficient of the highest power. The
        // roots follow getRoots: alpha^(rootspace*genstart), then one alpha^rootspace step each.
        gg[1] = powers[m_rootspace * m_genstart % gfmax];
        int alpha = powers[m_rootspace * (m_genstart + 1) % gfmax];
        for (int j = 0; j < m_checkspercode - 1; j++) {
            // Multiplies the current polynomial by (x + alpha) in two passes so every product uses
            // the old coefficients. XOR-ing in place from p=1 upward would reuse values already
            // updated.
            for (p = 1; p <= j + 2; p++) {
                ggmul[p] = gfmul(gg[p - 1], alpha);
            }
            for (p = 1; p <= j + 2; p++) {
                gg[p] ^= ggmul[p];
            }
            alpha = gfmul(alpha, alphastep);
        }
        return gg;
    }

    /**
     * Write the decoder test vectors for a discrete system (separate rs_decode()'s for each codeword).
     * Yields different vector files depending on the booleans passed in.
     *
     * @param out              the PrintStream to use for input/output
     * @param booFull          true for the full decoder, false for the reduced one.
     * @param booErasures      boolean for erasures functionality.
     * @param booVariable      boolean for variable functionality.
     */
    public void writeDiscreteVectorFile(PrintStream out,
            boolean booFull,
            boolean booErasures,
            boolean booVariable) {
        int i, time, ClockPeriod, stop;
        // Bits needed for an error count up to m_checkspercode. Example, 16 checks: log2(17) is
        // about 4.09, so 5.
        int wide = (int) Math.ceil(Math.log(m_checkspercode + 1) / Math.log(2));
        int[] preinfo = new int[1023];

        /*
           setting up some different variables based on the boolean flags to make sure the length of the simulations
           are enough but as short as possible
        */

        int max_latency;
        if (booFull) {
            max_latency = 3 * m_symbolspercode + 8 * m_checkspercode + 4;
        } else {
            max_latency = 3 * m_symbolspercode + 11 * m_checkspercode + 4;
        }
        ClockPeriod = 100;
        // Example n = 255, r = 16, full: latency 3*255 + 128 + 4 = 897, stop = 100 * (897 + 510) =
        // 140700.
        stop = ClockPeriod * (max_latency + 2 * m_symbolspercode);

        /* output the basic input information */

        writeVectorFileHeader(out, stop, ClockPeriod);

        out.println("INPUTS reset;");
        out.println("PATTERN");
        out.println("0> 1");
        out.println("100> 0;");
        out.println("INPUTS dsin;");
        out.println("PATTERN");
        out.println("0> 0");
        out.println("200> 1;");
        out.println("INPUTS dsout;");
        out.println("PATTERN");
        out.println("0> 1;");
        out.println("INPUTS bypass;");
        out.println("PATTERN");
        out.println("0> 0;");

        if (booErasures) {
            writeErasuresInputs(out);
        }

        out.println("RADIX DEC;");
        if (booVariable) {
            writeVariableInputs(out);
        }
        out.println("INPUTS rsin[" + m_bitspersym + "..1];");
        out.println("PATTERN");
        out.println("0> 0 ");

        // The first symbol is driven at 200, when dsin goes high.
        time = 200;

        /* now load the codeword */

        /* codeword data should be systematic */

        for (i = 0; i < m_symbolspercode - m_checkspercode; i++) {
            // Data symbols 0,1,2,...; these stay below n, which fits in m bits for n up to 2^m -
            // 1.
            preinfo[i] = i;
        }

        time = writeCodeWord(out, preinfo, time, true, ClockPeriod); // boolean is for the closing 0 sample
        out.println("OUTPUTS outvalid rsout[" + m_bitspersym + "..1] numerr[" + wide + "..1] decfail rdyin;");
    }

    /**
     * Write the decoder test vectors for an undulating discrete system (separate rs_decode()'s for each codeword, but the
     * move to the decoder in constant simultaneous flow).
     * Yields different vector files depending on the booleans passed in.
     *
     * @param out              the PrintStream to use for input/output
     * @param booFull          true for the full decoder, false for the reduced one.
     * @param booErasures      boolean for erasures functionality.
     * @param booVariable      boolean for variable functionality.
     */
    public void writeStreamingVectorFile(PrintStream out,
            boolean booFull,
            boolean booErasures,
            boolean booVariable) {
        int j, time, ClockPeriod, stop;
        int wide = (int) Math.ceil(Math.log(m_checkspercode + 1) / Math.log(2));
        int[] preinfo = new int[1023];
        int max_latency;

        /*
           setting up some different variables based on the boolean flags to make sure the length of the simulations
           are enough but as short as possible
        */

        if (booFull) {
            max_latency = Math.max(m_symbolspercode + m_checkspercode, 7 * (m_checkspercode)) + 4;
        } else {
            max_latency = Math.max(m_symbolspercode + m_checkspercode, 11 * (m_checkspercode)) + 4;
        }
        ClockPeriod = 100;
        // 3 * n / 2 is integer division. Example n = 255, r = 16, full: latency max(271, 112) + 4
        // = 275, interval = 100 * (275 + 382) = 65700, stop = 591300. Because interval exceeds 300
        // + 100n, codewords started at multiples of interval never overlap and pattern times keep
        // rising.
        int interval = ClockPeriod * (max_latency + 3 * m_symbolspercode / 2);
        stop = interval * 9;

        /* output the basic input information */

        writeVectorFileHeader(out, stop, ClockPeriod);

        out.println("INPUTS reset;");
        out.println("PATTERN");
        out.println("0> 0");
        out.println("100> 1");
        out.println("200> 0;");
        out.println("INPUTS dsin;");
        out.println("PATTERN");
        out.println("0> 1");
        out.println("100> 0");
        out.println("300> 1");
        out.println((400 + 100 * m_symbolspercode) + "> 0");
        for (int k = 1; k < 9; k++) {
            out.println((k * interval) + "> 1");
            out.println((k * interval + 101 * m_symbolspercode) + "> 0");
        }
        out.println((8 * interval + 200 * m_symbolspercode + 100) + "> 0;");
        out.println("INPUTS dsout;");
        out.println("PATTERN");
        out.println("0> 1;");
        out.println("INPUTS bypass;");
        out.println("PATTERN");
        out.println("0> 0;");

        if (booErasures) {
            writeErasuresInputs(out);
        }

        out.println("RADIX DEC;");

        if (booVariable) {
            writeVariableInputs(out);
        }

        out.println("INPUTS rsin[" + m_bitspersym + "..1];");
        out.println("PATTERN");
        out.println("0> 0 ");

        time = 300;

        /* now load the codeword */
        /* codeword data should be systematic */

        for (j = 0; j < m_symbolspercode - m_checkspercode; j++) {
            preinfo[j] = j;
        }
        time = writeCodeWord(out, preinfo, time, false, ClockPeriod); // boolean is for the closing 0 sample


        for (j = m_symbolspercode - m_checkspercode; j > 0; j--) {
            preinfo[m_symbolspercode - m_checkspercode - j] = j;
        }
        // The returned time is not reused; each later codeword starts at a fixed multiple of
        // interval.
        time = writeCodeWord(out, preinfo, interval, false, ClockPeriod); // boolean is for the closing 0 sample


        preinfo[0] = 0;
        // Third pattern: 0, then n in every middle position, then m_checkspercode last.
        preinfo[m_symbolspercode - m_checkspercode - 1] = m_checkspercode;
        for (j = 1; j < m_symbolspercode - m_checkspercode - 1; j++) {
            preinfo[j] = (m_symbolspercode);
        }
        time = writeCodeWord(out, preinfo, 2 * interval, false, ClockPeriod); // boolean is for the closing 0 sample


        for (j = 0; j < (m_symbolspercode - m_checkspercode); j++) {
            preinfo[j] = (m_bitspersym);
        }

        time = writeCodeWord(out, preinfo, 3 * interval, false, ClockPeriod); // boolean is for the closing 0 sample


        for (j = 0; j < (m_symbolspercode - m_checkspercode); j++) {
            preinfo[j] = (j * m_bitspersym) % (m_symbolspercode);
        }

        // Only the last codeword closes the PATTERN with the trailing " ;" line.
        time = writeCodeWord(out, preinfo, 4 * interval, true, ClockPeriod); // boolean is for the closing 0 sample

        out.println("OUTPUTS outvalid rsout[" + m_bitspersym + "..1] numerr[" + wide + "..1] decfail rdyin;");
    }

    /**
     * Write the decoder test vectors for a continuous system (one continuous rs_decode()).
     * Can yield any one of 2 different vector files depending on the booleans passed in.
     *
     * @param out              the PrintStream to use for input/output
     * @param booFull          true for the full decoder, false for the reduced one.
     * @param booErasures      boolean for erasures functionality.
     */
    public void writeContinuousVectorFile(PrintStream out,
            boolean booFull,
            boolean booErasures) {
        int j, time, ClockPeriod;
        int[] preinfo = new int[1023];
        int wide = (int) Math.ceil(Math.log(m_checkspercode + 1) / Math.log(2));

        // INTERVAL becomes 3, so the clock period is 6 time units. The stop time of 48n leaves
        // room after five codewords, which end at 12 + 30n.
        ClockPeriod = 6;

        /* output the basic input information */

        writeVectorFileHeader(out, 8 * ClockPeriod * m_symbolspercode, ClockPeriod);

        out.println("INPUTS ce;");
        out.println("PATTERN");
        out.println("0> 0");
        out.println((2 * ClockPeriod) + "> 1;");
        out.println("INPUTS reset;");
        out.println("PATTERN");
        out.println("0> 1");
        out.println((1 * ClockPeriod) + "> 0;");

        if (booErasures) {
            writeErasuresInputs(out);
        }

        out.println("INPUTS bypass;");
        out.println("PATTERN");
        out.println("0> 0;");


        out.println("RADIX DEC;");
        out.println("INPUTS rsin[" + m_bitspersym + "..1];");
        out.println("PATTERN");
        out.println("0> 0 "); // file format

        /* load the codeword */

        /* codeword data should be systematic */


        for (j = 0; j < (m_symbolspercode - m_checkspercode); j++) {
            preinfo[j] = j;
        }
        // Codewords are written back to back, each starting at the time the previous one returned,
        // so rsin carries a gap-free stream from 12 onward, when ce rises.
        time = writeCodeWord(out, preinfo, 2 * ClockPeriod, false, ClockPeriod); // boolean is for the closing 0 sample

        for (j = m_symbolspercode - m_checkspercode; j > 0; j--) {
            preinfo[m_symbolspercode - m_checkspercode - j] = j;
        }
        time = writeCodeWord(out, preinfo, time, false, ClockPeriod); // boolean is for the closing 0 sample

        // Unlike the streaming file, the first symbol here is m_checkspercode rather than 0.
        preinfo[0] = m_checkspercode;
        preinfo[m_symbolspercode - m_checkspercode - 1] = m_checkspercode;
        for (j = 1; j < m_symbolspercode - m_checkspercode - 1; j++) {
            preinfo[j] = m_symbolspercode;
        }

        time = writeCodeWord(out, preinfo, time, false, ClockPeriod); // boolean is for the closing 0 sample

        for (j = 0; j < (m_symbolspercode - m_checkspercode); j++) {
            preinfo[j] = (m_bitspersym);
        }

        time = writeCodeWord(out, preinfo, time, false, ClockPeriod); // boolean is for the closing 0 sample

        for (j = 0; j < m_symbolspercode - m_checkspercode; j++) {
            preinfo[j] = j * m_bitspersym % m_symbolspercode;
        }

        time = writeCodeWord(out, preinfo, time, true, ClockPeriod); // boolean is for the closing 0 sample

        out.println("OUTPUTS rsout[" + m_bitspersym + "..1] numerr[" + wide + "..1] sync decfail;");
    }

    /**
     * Write the table files necessary for the Berlekamp code.
     *
     * @param strPath the output path of the table files.
     * @throws IOException if a table file cannot be created
     */
    public void writeTableFiles(String strPath) throws IOException {
        int[][] alphamatrix = getAlphaMatrix();
        PrintStream out;
        String strFilename;
        int j, k;
        String sep = System.getProperty("line.separator");

        for (j = 0; j < m_checkspercode; j++) {
            // strPath is joined directly to the file name, so it must end with a separator if it
            // names a folder. One file is written per check position j+1.
            strFilename = strPath + "arom" + (j + 1) + ".tdf";
            out = new PrintStream(new BufferedOutputStream(new FileOutputStream(strFilename)));

            out.println("PARAMETERS");
            out.println("(" + sep + " wide=wide," + sep +
                        " m = m" + sep +
                        ");");
            out.println("subdesign arom" + (j + 1));
            out.println("(" + sep +
                        " romadd[wide..1] : INPUT;");
            out.println(" alpha[m..1] : OUTPUT;" + sep +
                        ")");
            out.println(sep + "BEGIN" + sep);
            out.println("TABLE");
            out.println("romadd[] => alpha[];");
            // romadd values run from m_checkspercode down to 2. Entry r-k is coefficient j+1 of
            // the generator polynomial with r-k roots, taken from row k of getAlphaMatrix. Value 1
            // is not listed.
            for (k = 0; k < (m_checkspercode - 1); k++) {
                out.println((m_checkspercode - k) + " => " + alphamatrix[k][j] + ";");
            }


            out.println("END TABLE;" + sep);
            out.println("END;");
            out.close();

        }


    }

    /**
     * Write the encoder test vectors for a systematic encoding system.
     *
     * @param out  the PrintStream to use for input/output
     * @param booFull true for the full encoder, false for the reduced one.
     * @param  booVariable boolean for inputs that can be varied at runtime
     */
    public void writeEncoderVectorFile(PrintStream out,
            boolean booFull,
            boolean booVariable) {
        int[] preinfo = new int[1023];
        int j, time;

        for (j = 0; j < m_symbolspercode - m_checkspercode; j++) {
            preinfo[j] = j;
        }


        // Fills info with the codeword before any expected outputs are printed.
        sysenc(preinfo);

        writeVectorFileHeader(out, m_symbolspercode * 100 + 1000, 100, false);

        out.println("INPUTS reset;");
        out.println("PATTERN");
        out.println("0> 1");
        out.println("100> 0;");
        out.println("INPUTS enable;");
        out.println("PATTERN");
        out.println("0> 0");
        out.println("100> 1;");
        out.println("INPUTS start;");
        out.println("PATTERN");
        out.println("0> 0");
        out.println("100> 1");
        out.println("200> 0;");

        out.println("RADIX DEC;");

        if (booVariable) {
            writeVariableInputs(out);
        }
        out.println("INPUTS rsin[" + m_bitspersym + "..1];");
        out.println("OUTPUTS rsout[" + m_bitspersym + "..1];");
        out.println("PATTERN");
        // Each pattern line is "time> input = expected output", with rows every 50 time units,
        // half the 100 clock period.
        out.println("0> 0 = 0 ");

        time = 100;
        // The highest-index data symbol goes in first, matching the order sysenc consumed. The
        // expected output changes half a period after the input: first 0, then info[n-1].
        out.println(time + "> " + preinfo[(m_symbolspercode - m_checkspercode - 1)] + " = " + 0);
        time += 50;
        out.println(time + "> " + preinfo[(m_symbolspercode - m_checkspercode - 1)] + " = " + info[(m_symbolspercode - 1)]);


        time += 50;
        for (j = m_symbolspercode - 1; j > m_checkspercode; j--) {
            out.println(time + "> " + preinfo[(j - m_checkspercode - 1)] + " = " + info[j]);
            time += 50;
            out.println(time + "> " + preinfo[(j - m_checkspercode - 1)] + " = " + info[j - 1]);
            time += 50;
        }

        // After the data, the input is held at 0 while the rest of the codeword, down to info[0],
        // is expected.
        for (j = m_checkspercode; j > 0; j--) {
            out.println(time + "> 0 = " + info[j]);
            time += 50;
            out.println(time + "> 0 = " + info[j - 1]);
            time += 50;
        }

        out.println(time + "> 0 = " + info[0]);
        time += 50;
        // Example n = 255: the last line lands at 100n + 150 = 25650, before the stop time of 100n
        // + 1000.
        out.println(time + "> 0 = 0");

        out.println(";");
    }

    /**
     * Get the parameters to be used in the matrix that is necessary to generate the altera tdf files.
     *
     * @return a matrix of integers that represent the parameters necessary for the matrix that is necessary to generate the altera tdf files.
     */
    private int[][] getAlphaMatrix() {
        int j, k, p, h, iterate;
        int[] gg = new int[51];
        int[] ggmul = new int[51];
        int gfmax = twoToThePowerOf(m_bitspersym) - 1;

        int[][] alphamatrix = new int[50][50];

        for (j = m_checkspercode; j > 0; j--) {
            iterate = j;
            // gg is reused across rows and must be cleared, since each pass writes one coefficient
            // past the current degree, which has to start at 0.
            for (k = 0; k < 51; k++) {
                gg[k] = 0;
            }
            /* non-poly computation */
            int alpha_step = powers[m_rootspace];
            gg[0] = 1;
            gg[1] = powers[m_rootspace * m_genstart % gfmax];

            int alpha = powers[m_rootspace * (m_genstart + 1) % gfmax];
            for (h = 0; h < iterate - 1; h++) {

                for (p = 1; p <= h + 2; p++) {
                    ggmul[p] = gfmul(gg[p - 1], alpha);
                }
                for (p = 1; p <= h + 2; p++) {
                    gg[p] ^= ggmul[p];
                }
                alpha = gfmul(alpha, alpha_step);

            }

            for (k = 0; k < 50; k++) {
                // Row r-j holds the coefficients below the leading 1 of the generator polynomial
                // with j roots. Row 0 is therefore the full polynomial and row r-1 has a single
                // root. The matrix size limits m_checkspercode to 50.
                alphamatrix[m_checkspercode - j][k] = gg[k + 1];
            }
        }
        return alphamatrix;
    }

    /*
       Encode the data and write one codeword symbol per clock period;
       returns the time following the last symbol
    */
    private int writeCodeWord(PrintStream out,
            int[] preinfo,
            int time,
            boolean writeFinish,
            int ClockPeriod) {
        int i;

        sysenc(preinfo);
        // Sends info[n-1] first, the same highest-degree-first order sysenc consumes data. Returns
        // start + n * ClockPeriod; example 200 + 255 * 100 = 25700.
        for (i = m_symbolspercode - 1; i >= 0; i--) {
            out.println(time + "> " + info[i]);
            time += ClockPeriod;
        }

        if (writeFinish) {
            out.println(time + "> 0 ;");
        }
        return time;
    }

    private void writeVariableInputs(PrintStream out) {
        int wide = (int) Math.ceil(Math.log(m_checkspercode + 1) / Math.log(2));
        out.println("INPUTS numn[" + m_bitspersym + "..1];");
        out.println("PATTERN");
        // numn is m bits wide, enough for n up to 2^m - 1.
        out.println("0> " + m_symbolspercode + ";");
        out.println("INPUTS numcheck[" + wide + "..1];");
        out.println("PATTERN");
        out.println("0> " + m_checkspercode + ";");
    }

    private void writeErasuresInputs(PrintStream out) {
        out.println("INPUTS eras_ind;");
        out.println("PATTERN");
        out.println("0> 0;");
    }

    private void writeVectorFileHeader(PrintStream out,
            int stop,
            int ClockPeriod,
            boolean booStart) {
        int interval;
        // Half the clock period, so the two-value sysclk pattern completes one cycle per
        // ClockPeriod. Odd periods are truncated.
        interval = ClockPeriod / 2;
        out.println("% n = " + m_symbolspercode + " (length of message) %");
        out.println("% m = " + m_bitspersym + " (field size (2^m)) %");
        out.println("% r = " + m_checkspercode + " (number of check symbols) %");
        out.println("% irrpol = " + m_fieldpoly + " (field polynomial) %");
        out.println("% genstart = " + m_genstart + " (first root of generator polynomial) %");
        out.println("% rootspace = " + m_rootspace + " (spacing between roots in generator polynomial) %");
        if (booStart) {
            out.println("START 0;");
        }
        out.println("STOP " + stop + ";");
        out.println("INTERVAL " + interval + ";");
        out.println("INPUTS sysclk;");
        out.println("PATTERN");
        out.println("0 1;");

    }

    private void writeVectorFileHeader(PrintStream out,
            int stop,
            int ClockPeriod) {
        writeVectorFileHeader(out, stop, ClockPeriod, true);
    }

    /**
     * Entry point to the Galois Field Library; it does nothing.
     *
     * @param args command-line argument array.
     */
    public static void main(String[] args) {
    }

}
