// Stand-in for the host tool's wizard framework: a panel that lays its children out along X.
package JWizard.Panels;

import javax.swing.BoxLayout;

public class WXPanel extends WPanel {

	public WXPanel() {
		setLayout(new BoxLayout(this, BoxLayout.X_AXIS));
	}
}
