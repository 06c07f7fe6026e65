// Stand-in for the host tool's wizard framework: reads the initialization file, "key=value" lines.
package JWizard.Utilities;

import java.io.FileInputStream;
import java.io.IOException;
import java.util.Properties;

public class WizardPtfFileReader {

	private static final String OCP_MESSAGE = "ocp_second_message", OCP_TITLE = "ocp_second_window_title";

	private Properties m_objValues = new Properties();

	/** With openCorePlus the file must hold both OpenCore Plus keys. */
	public WizardPtfFileReader(String filename, boolean openCorePlus) throws PtfException {
		if (filename == null)
			throw new PtfException("No initialization file");
		try (FileInputStream in = new FileInputStream(filename)) {
			m_objValues.load(in);
		} catch (IOException e) {
			throw new PtfException(e.getMessage());
		}
		if (openCorePlus && (getOcpSecondMessage() == null || getOcpSecondWindowTitle() == null))
			throw new PtfException(filename + " lacks " + OCP_MESSAGE + " or " + OCP_TITLE);
	}

	public String getOcpSecondMessage() {
		return m_objValues.getProperty(OCP_MESSAGE);
	}

	public String getOcpSecondWindowTitle() {
		return m_objValues.getProperty(OCP_TITLE);
	}

	public static class PtfException extends Exception {

		public PtfException(String message) {
			super(message);
		}
	}
}
