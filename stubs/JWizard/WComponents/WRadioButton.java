// Stand-in for the host tool's wizard framework: the wizard's plain Swing JRadioButton.
package JWizard.WComponents;

import javax.swing.JRadioButton;

public class WRadioButton extends JRadioButton {

	public WRadioButton(String text) {
		super(text);
	}
}
