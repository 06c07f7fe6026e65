// Stand-in for the host tool's wizard framework: the wizard's plain Swing JLabel.
package JWizard.WComponents;

import javax.swing.JLabel;

public class WLabel extends JLabel {

	public WLabel(String text) {
		super(text);
	}
}
