// Stand-in for the host tool's wizard framework: a port of the core, input or output, w bits wide.
package JWizard.CnxItems;

public class CnxPort {

	private String m_strName;
	private boolean m_booInput;
	private int m_intWidth;

	public CnxPort(String name, boolean input, int width) {
		m_strName = name;
		m_booInput = input;
		m_intWidth = width;
	}

	public String getName() {
		return m_strName;
	}

	public boolean isInput() {
		return m_booInput;
	}

	public int getWidth() {
		return m_intWidth;
	}

	/** The name as the symbol shows it: a bus is followed by [w..1]. */
	public String getLabel() {
		return m_intWidth > 1 ? m_strName + "[" + m_intWidth + "..1]" : m_strName;
	}

	public static int getCnxTypeID() {
		return 1;
	}
}
