// Stand-in for the host tool's wizard framework: the wizard's plain Swing JComboBox.
package JWizard.WComponents;

import javax.swing.JComboBox;

public class WComboBox extends JComboBox {
}
