import JWizard.Panels.WPanel;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

/**
 *	RSWizardPageOne implements the RS wizard page one
 */

public class RSWizardPageOne extends RSWizardPage {

	/**
	 * Field initialisers run after the RSWizardPage constructor, so getWizard already returns the
	 * parent here.
	 */
	private RSEncDecPanel		m_objTopPanel =	new RSEncDecPanel(this.getWizard().getDoc());
	
	private	RSEncDecOptionsPanel
								m_objBottomPanel =	new RSEncDecOptionsPanel(getWizard().getDoc());

	/**
	 *	Constructor
	 *	@param objWizard The parent wizard class
	 *	@param strPageName Page name (ie. Page1")
	 */
	public RSWizardPageOne(RSWizardClass objWizard, String strPageName) {
		
		super(objWizard, strPageName);
		
		//now add panel
		GridBagLayout		gbl =	new GridBagLayout();
		
		GridBagConstraints	gbc =	new GridBagConstraints();
		
		setLayout(gbl);
		gbc.weightx =	1.0D;					//all components spread it all
		gbc.weighty =	1.0D;
		gbc.fill =		GridBagConstraints.BOTH;
		gbc.gridheight =	0;					//all component on last row

		// gridwidth 0 is REMAINDER, so each panel fills its row and the two stack.
		gbc.gridwidth =		0;
		
		gbc.gridheight =	1;
		gbl.setConstraints(m_objTopPanel, gbc);
		add((WPanel) m_objTopPanel);
		
		// gridheight 0 is REMAINDER, making the bottom panel the last row.
		gbc.gridheight =	0;
		gbl.setConstraints(m_objBottomPanel, gbc);
		add((WPanel) m_objBottomPanel);
		
	}
	
}
