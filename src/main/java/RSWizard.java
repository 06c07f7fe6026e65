import JWizard.Main.JWizardClass;

/**
 *	RSWizard implements a the Reed-Solomon wizard class
 */

public class RSWizard extends RSWizardClass {

	private static final String WIZARD_NAME_STRING = "Reed-Solomon Compiler";
	
	/**
	 * Pages are built before the constructor body; each reaches the document through this wizard,
	 * whose base class already created it.
	 */
	private RSWizardPageOne		m_objWizardPageOne =	new RSWizardPageOne(this, "Page1");
	private RSWizardPageTwo		m_objWizardPageTwo =	new RSWizardPageTwo(this, "Page2");
	private RSWizardPageThree	m_objWizardPageThree =	new RSWizardPageThree(this, "Page3");
	private RSWizardPageFour	m_objWizardPageFour =	new RSWizardPageFour(this, "Page4");

	/**
	 * Field initialisers run after the RSWizardClass constructor, so getDoc already returns the
	 * document here.
	 */
	private RSWizardSymbol		m_objSymbol =			new RSWizardSymbol(this.getDoc());

	/**
	 *	Constructor
	 */
	public RSWizard() {
		
		super(WIZARD_NAME_STRING);
		
		setWizardSymbol(m_objSymbol);
		
		//add pages
		addPages();
		
	}

	/**
	 *	Initialize the wizard and pass the config file settings to the document
	 *	@param argv The arguments from the command line
	 *  @return Return success or failure
	 */
	protected boolean initializeWizard(String[] argv) {
		// The document receives the config settings only when base initialisation succeeded.
		boolean retval=super.initializeWizard(argv);
		if(retval) {
		    getDoc().setFilename(this.getConfigFileName());
		    getDoc().setFilepath(getConfigFilePath());
		    getDoc().setOpenCorePlus(m_openCorePlus);
		    getDoc().setDSPBuilder(m_dspBuilder);
		}
		return retval;
	}
	
	/**
	 *	Main:  Start the wizard
	 *	@param args The command line arguments
	 */
	public static void main(String[] args) {
		RSWizard wiz = new RSWizard();
		
		try {
			wiz.startWizard(args);
			wiz.pack();
		} catch (Exception e) {
			e.printStackTrace();
			System.out.println(e.getMessage());
			System.exit(1);
		}
	}

	/**
	 *	Main:  Start the wizard
	 *	@param args The command line arguments
	 *  @return the Wizard object
	 */
	public static JWizardClass iptb_main(String[] args) {
		// Same start-up as main, but the wizard is returned to the caller; a start-up exception
		// still ends the process with status 1.
		RSWizard wiz = new RSWizard();
		
		try {
			wiz.startWizard(args);
			wiz.pack();
		} catch (Exception e) {
			e.printStackTrace();
			System.out.println(e.getMessage());
			System.exit(1);
		}
    	return wiz;

	}

	/**
	 *	Add a summary page as the last page
	 */
	protected void setSummaryPage() {
		
		// Built here rather than in addPages, with the config path, name and extension that the
		// page lists.
		addWizardPage(new RSSummaryPage(this.getDoc(), this.getSummaryPageID(), this.getConfigFilePath(),
				this.getConfigFileName(), this.getConfigFileExt()));
		
	}
	
	/**
	 *	Add all pages needed
	 */
	protected void addPages() {
		
		addWizardPage(m_objWizardPageOne);
		addWizardPage(m_objWizardPageTwo);
		addWizardPage(m_objWizardPageThree);
		addWizardPage(m_objWizardPageFour);
		
	}
	
}
