// Stand-in for the host tool's wizard framework: the base panel of the wizard's pages.
package JWizard.Panels;

import javax.swing.JPanel;

public class WPanel extends JPanel {
}
