import JWizard.Panels.WXPanel;
import JWizard.WComponents.WButton;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 *	Bottom panel on page two with preset value buttons
 */

public class RSPresetsPanel extends WXPanel implements ActionListener {

	private TitledBorderPanel	m_objPanel = new TitledBorderPanel("Preset Values");
	
	private WButton				m_objDVBButton =	new WButton("DVB Standard"),
								m_objCCSDSButton =	new WButton("CCSDS Standard");
	
	private static final String	DVB_ACTION_STRING =		"DVB",
								CCSDS_ACTION_STRING =	"CCSDS";
	
	private RSWizardDoc			m_objDoc;	///	The document for the wizard

	/**
	 *	Constructor
	 *	@param objDoc The document for the wizard
	 */
	public RSPresetsPanel(RSWizardDoc objDoc) {
		
		m_objDoc = objDoc;
		
		// setup buttons' parameters and listeners
		m_objDVBButton.setActionCommand(DVB_ACTION_STRING);
		// This panel listens to both buttons and tells them apart by their action command.
		m_objDVBButton.addActionListener(this);
		
		m_objCCSDSButton.setActionCommand(CCSDS_ACTION_STRING);
		m_objCCSDSButton.addActionListener(this);
		
		// add buttons to panel
		m_objPanel.setOrientation(TitledBorderPanel.HORIZONTAL);
		// setOrientation runs before these adds because add reads the orientation at each call,
		// and HORIZONTAL puts the buttons side by side.
		m_objPanel.add(m_objDVBButton);
		m_objPanel.add(m_objCCSDSButton);
		
		// add panel to panel
		this.add(m_objPanel);
		
	}
	
	/**
	 *	Handle button click events
	 *	@param objEvent The button click event
	 */
	public void actionPerformed(ActionEvent objEvent) {
		
		String	strCommand = objEvent.getActionCommand();
		
		// Commands are matched against the strings set in the constructor; any other command
		// leaves the document unchanged.
		if (strCommand.equals(DVB_ACTION_STRING))
			m_objDoc.setDVBDefaults();
		else if (strCommand.equals(CCSDS_ACTION_STRING))
			m_objDoc.setCCSDSDefaults();
		
	}
	
}
