import JWizard.Utilities.CnxGlobal;
import JWizard.WizardPages.DefSummaryPage;

/**
 *	Wizard summary page
 */

public class RSSummaryPage extends DefSummaryPage implements WizardView {

	private RSWizardDoc		m_objDoc;
	
	private String			m_strFilename,
							m_strExtension,
							m_strPath;

	/**
	 *	Constructor
	 *	@param objDoc The document for the wizard
	 *	@param strPageID The page name
	 *	@param strPath The config file path
	 *	@param strFilename The config file name
	 *	@param strExtension The config file extension
	 */
	public RSSummaryPage(	RSWizardDoc objDoc,
							String strPageID,
							String strPath,
							String strFilename,
							String strExtension) {
		super(strPageID);
		
		m_objDoc = objDoc;
		
		m_strFilename = strFilename;
		m_strExtension = strExtension;
		m_strPath = strPath;
		
		setupPage();
		
		// Registered last, once the table columns exist, because every document change rebuilds
		// the rows through updatePage.
		m_objDoc.registerView(this);
		
	}
	
	private void setupPage() {
		
		final String	SUMMARY_PAGE_DESC =				" -- summary",
						SUMMARY_PAGE_TOP_LABEL_TEXT =	"Click Finish to create the following files in " +
														"directory \"" + m_strPath + "\":";
		
		this.setPageDescription(SUMMARY_PAGE_DESC);
		
		this.setSummaryPageDesc(SUMMARY_PAGE_TOP_LABEL_TEXT);
		
		this.addTableColumn("File name");
		this.addTableColumn("Description");
		
	}
	
	/**
	 * Rebuilds the whole table from the document state. addEntry is called in pairs that fill the
	 * two columns, file name then description.
	 */
	private void updatePage() {
		
		// Cleared first so repeated notifications do not append the same rows again.
		this.removeAllTableData();
		
		String variationFileName = m_strFilename + m_strExtension;
		this.addEntry(variationFileName);
		this.addEntry("Variation file");
		
		String includeFileName = m_strFilename + CnxGlobal.getAHDLIncludeExt();
		this.addEntry(includeFileName);
		this.addEntry("AHDL/Verilog component instantiation file");
		
		String compFileName = m_strFilename + CnxGlobal.getVHDLIncludeExt();
		this.addEntry(compFileName);
		this.addEntry("VHDL component instantiation file");
		
		String symbolFileName = m_strFilename + CnxGlobal.getSymbolFileExt();
		this.addEntry(symbolFileName);
		this.addEntry("Variation symbol file");
		
		this.addEntry(m_objDoc.getVectorFilename());
		this.addEntry("Vector file");
		
		// Memory files are listed only for the decoder; the alpha file also needs a discrete (0) or
		// streaming (1) architecture, erasure support and a variable setting.
		if (!m_objDoc.isEncoder()) {
			this.addEntry(m_objDoc.getInvFilename());
			this.addEntry("Memory file");
		}
		
		if (m_objDoc.getAlphaFileStatus()) {
			this.addEntry(m_objDoc.getAlphaFilename());
			this.addEntry("Memory File");
		}
		if (m_objDoc.isEncoder()) {
			if (m_objDoc.isVariable()) {
				// A single placeholder row stands for one table file per index, from 1 to the
				// checks per codeword.
				this.addEntry("arom<i>.tdf");
				this.addEntry("Table files for <i> 1 to " + m_objDoc.getChecksPerCodeword());
			}
		}
		
	}
	
	/**
	 *	Called by the document to notify that it's state has changed
	 */
	public void docStateChanged() {
		
		updatePage();
		
	}
	
}
