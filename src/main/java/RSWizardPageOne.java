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
