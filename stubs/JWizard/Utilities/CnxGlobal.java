// Stand-in for the host tool's wizard framework: shared font and file extensions.
package JWizard.Utilities;

import java.awt.Font;

public class CnxGlobal {

	public static final Font STD_ARIAL_PLAIN = new Font("Arial", Font.PLAIN, 12);

	public static String getAHDLIncludeExt() {
		return ".inc";
	}

	public static String getVHDLIncludeExt() {
		return ".cmp";
	}

	public static String getSymbolFileExt() {
		return ".bsf";
	}
}
