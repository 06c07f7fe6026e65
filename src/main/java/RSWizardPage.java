import JWizard.WizardPages.JWizardPage;

/**
 *	RSWizardPage is the parent class for all RS wizard pages
 */

public class RSWizardPage extends JWizardPage implements WizardView {

	private RSWizardClass		m_objWizard;

	/**
	 *	Constructor
	 *	@param objWizard The wizard that is the parent
	 *	@param strPageID The name of the page
	 */
	public RSWizardPage(RSWizardClass objWizard, String strPageID) {
		
		// This runs before subclass fields are initialised, so any notification during
		// registration reaches a subclass override while its fields are still null.
		super(strPageID);
		
		m_objWizard = objWizard;
		
		//tell the document that this wants notifications
		objWizard.getDoc().registerView(this);
		
	}
	
	/**
	 *	Getter for the wizard
	 *	@return The wizard class
	 */
	public RSWizardClass getWizard() {
		
		return m_objWizard;
		
	}
	
	/**
	 *	Notification method called when the document state changes
	 */
	public void docStateChanged() {
		
	}
	
}
