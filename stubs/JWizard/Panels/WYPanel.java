// Stand-in for the host tool's wizard framework: a panel that lays its children out along Y.
package JWizard.Panels;

import javax.swing.BoxLayout;

public class WYPanel extends WPanel {

	public WYPanel() {
		setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));
	}
}
