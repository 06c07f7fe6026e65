/**
 *	RSWizardPageThree implements the RS wizard page three
 */

public class RSWizardPageThree extends RSWizardPage {

	private RSExtraFilePanel	m_objTopPanel = new RSExtraFilePanel(getWizard().getDoc());
	
	/**
	 * Initialised after the base constructor, so getWizard already returns the parent.
	 */
	private RSThroughputPanel	m_objBottomPanel = new RSThroughputPanel(getWizard().getDoc());

	/**
	 *	Constructor
	 *	@param objWizard The parent wizard class
	 *	@param strPageID Page name (ie. Page1")
	 */
	public RSWizardPageThree(RSWizardClass objWizard, String strPageID) {
		
		super(objWizard, strPageID);
		
		add(m_objTopPanel);
		add(m_objBottomPanel);
		
	}
	
}
