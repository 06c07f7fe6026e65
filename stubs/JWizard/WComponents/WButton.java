// Stand-in for the host tool's wizard framework: the wizard's plain Swing JButton.
package JWizard.WComponents;

import javax.swing.JButton;

public class WButton extends JButton {

	public WButton(String text) {
		super(text);
	}
}
