import JWizard.CnxSymItems.CnxSymGroup;
import JWizard.Main.JWizardClass;
import JWizard.Utilities.WizardPtfFileReader;

import java.io.BufferedOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintWriter;

import javax.swing.JOptionPane;

/**
 *	RSWizardClass implements a the Reed-Solomon wizard class
 */

public class RSWizardClass extends JWizardClass {

	private RSWizardDoc			m_objDoc =			new RSWizardDoc();

	/**
	 *	Constructor
	 *	@param strWizardName The name of the wizard
	 */
	public RSWizardClass(String strWizardName) {
		
		super(strWizardName);
		
	}
	
	/**
	 *	Getter for the document associated with the wizard
	 *	@return The document
	 */
	public RSWizardDoc getDoc() {
		
		return m_objDoc;
		
	}

	/**
	 *	Method called when wizard is starting
	 *	<p>This implementation reads the config file
	 *	@return Return success or failure
	 */
	protected boolean onInitWizard() {
		
		return m_objDoc.readFromCNXFile();
		
	}
	
	/**
	 *	Method called when wizard is ending via user selecting Finish
	 *	<p>This implementation will write the config file, append the symbol 
	 *	to it and show the OpenCore Plus message if needed.
	 *	@return Return success or failure
	 */
	protected boolean onEndWizard() {
		
		// writeSymbol opens this same .cnx path in append mode, so the config file must be written
		// first.
		if (!m_objDoc.writeToCNXFile(getConfigFilePath() + getConfigFileName() + ".cnx"))
			return false;
		
		
		if (!writeSymbol()) {
			return false;
		}
		try {
			WizardPtfFileReader wizardPtfFileReader =
				new WizardPtfFileReader(m_initializationFilename, m_openCorePlus);
			// The OpenCore Plus warning appears only when the flag is set and the window is
			// showing; a failed read of the initialisation file skips it without failing Finish.
			if (m_openCorePlus && isShowing()) {
				JOptionPane.showMessageDialog(this,
					wizardPtfFileReader.getOcpSecondMessage(),
					wizardPtfFileReader.getOcpSecondWindowTitle(),
					JOptionPane.WARNING_MESSAGE);
			}
		} catch (WizardPtfFileReader.PtfException objEx) {
			// do nothing
		}
		return true;
		
	}
	
	private boolean writeSymbol() {
	
		// A wizard without a symbol counts as success.
		if (!isWizardWithSymbol())
			return true;
		
		String strPath = getConfigFilePath() + getConfigFileName() + ".cnx";
		
		PrintWriter out = null;
		
		try {
			// The true flag opens in append mode, adding the symbol line after the config content.
			out = new PrintWriter(new BufferedOutputStream(new FileOutputStream(strPath, true)));
			
			CnxSymGroup group = getSymbol().getSymGroupsList();
			
			out.println(group.genCnxOutputLine());
			
		} catch (IOException objEx) {
			objEx.printStackTrace();
			return false;
		} finally {
			// Closing flushes the buffered output; out stays null when opening the file failed.
			if (out != null)
				out.close();
		}

		return true;
		
	}

}
