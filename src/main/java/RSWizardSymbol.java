import JWizard.CnxItems.CnxPort;
import JWizard.CnxItems.CnxStateList;
import JWizard.Symbol.DefWizardSymbol;
import JWizard.Utilities.CnxException;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Vector;

/**
 *	RSWizardSymbol implements the RS wizard symbol for the design editor
 */

public class RSWizardSymbol extends	DefWizardSymbol
						implements	WizardView {

	private RSWizardDoc				m_objDoc;
	private boolean called = false;
	
	private Vector					m_vecInputPorts =	new Vector();
	private Vector					m_vecOutputPorts =	new Vector();
	
	private String					m_strName =			"";
	private Vector					m_vecTextLabels =	new Vector();
	

	/**
	 *	Constructor
	 *	@param objDoc The wizard document associated with this symbol
	 */
	public RSWizardSymbol(RSWizardDoc objDoc) {
		
		m_objDoc = objDoc;
		
		m_objDoc.registerView(this);
		
		updateSymbol();
		
	}
	
	/**
	 *	This is a procedure that is called from RSWizardDoc when 
	 *	anything has changed that will effect the symbol for the 
	 *	wizard.  The symbol items are rebuilt from the document's 
	 *	ports and the display is updated if it is showing.
	 */
	public void docStateChanged() {
		
		// A CnxException stops the loop, leaving later ports un-updated, yet the display is still
		// refreshed below.
		try {
		
			// Cleared first so ports the document no longer reports drop off the symbol; each
			// current port is then stored again by name.
			m_cnxItemsList.clear();
			
			ArrayList list = m_objDoc.getPorts();
			for (Iterator iterator = list.iterator(); iterator.hasNext();) {
				CnxPort port = (CnxPort) iterator.next();
				CnxStateList.updateState(port.getName(), port, CnxPort.getCnxTypeID());
			}

		} catch (CnxException objEx) {
			///	Failed port updates are ignored
		}
		
		// Redrawn only while the symbol is on screen.
		if (isShowing())
			updateDisplay();

	}
	
}
