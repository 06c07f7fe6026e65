// Stand-in for the host tool's wizard framework: one page of the wizard; its panels stack top to bottom.
package JWizard.WizardPages;

import javax.swing.BoxLayout;
import javax.swing.JPanel;

public class JWizardPage extends JPanel {

	private String m_strPageID;
	private String m_strDescription = "";

	public JWizardPage(String pageID) {
		m_strPageID = pageID;
		setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));
	}

	public String getPageID() {
		return m_strPageID;
	}

	/** Shown after the wizard's name in the window title while the page is showing. */
	public void setPageDescription(String description) {
		m_strDescription = description;
	}

	public String getPageDescription() {
		return m_strDescription;
	}
}
