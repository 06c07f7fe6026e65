import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

/**
 *	RSWizardPageTwo implements the RS wizard page two
 */

public class RSWizardPageTwo extends RSWizardPage {

	/**
	 * Field initialisers run after the RSWizardPage constructor, so getWizard already returns the
	 * parent here.
	 */
	private RSAlgorithmOptionsPanel
				m_objTopPanel =		new RSAlgorithmOptionsPanel(this.getWizard().getDoc());
	
	private RSPresetsPanel
				m_objBottomPanel =	new RSPresetsPanel(this.getWizard().getDoc());

	/**
	 *	Constructor
	 *	@param objWizard The parent wizard class
	 *	@param strPageID Page name (ie. Page1")
	 */
	public RSWizardPageTwo(RSWizardClass objWizard, String strPageID) {
		
		super(objWizard, strPageID);

		GridBagLayout		gbl =	new GridBagLayout();
		
		GridBagConstraints	gbc =	new GridBagConstraints();
		
		setLayout(gbl);
		gbc.weightx =	1.0D;					//all components spread it all
		gbc.weighty =	1.0D;
		gbc.fill =		GridBagConstraints.BOTH;
		gbc.gridheight =	GridBagConstraints.REMAINDER;	//all component on last row

		// Each panel fills its row, so the two stack.
		gbc.gridwidth =		GridBagConstraints.REMAINDER;
		
		gbc.gridheight =	1;
		gbl.setConstraints(m_objTopPanel, gbc);
		add(m_objTopPanel);
		
		// The bottom panel is the last row.
		gbc.gridheight =	GridBagConstraints.REMAINDER;
		gbl.setConstraints(m_objBottomPanel, gbc);
		add(m_objBottomPanel);
		
	}
	
}
