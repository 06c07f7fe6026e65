/*
 * Shows the fixed product ordering codes for the encoder and the decoder as a read-only name/code
 * grid. When the document changes, only the row matching the document's encoder or decoder mode is
 * enabled.
 */
import JWizard.WComponents.WLabel;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.SystemColor;

import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 *	This page is used to display the product ordering codes
 */
 
public class RSWizardPageFour extends RSWizardPage implements WizardView {

	private JTextField	m_objEncField =		new JTextField("IP-RSENC");
	
	private JTextField	m_objDecField =		new JTextField("IP-RSDEC");
	
	private WLabel		m_objEncLabel =		new WLabel("Encoder"),
						m_objDecLabel =		new WLabel("Decoder");

	/**
	 *	Constructor
	 *	@param objWizard The wizard this page belongs to
	 *	@param strPageID The name of the page
	 */
	public RSWizardPageFour(RSWizardClass objWizard, String strPageID) {
		
		super(objWizard, strPageID);
		
		//set grayed text colour to gray
		m_objEncField.setDisabledTextColor(Color.gray);
		// A disabled field's text turns gray, so the inactive code looks faded.
		m_objDecField.setDisabledTextColor(Color.gray);
		
		TitledBorderPanel	panel =	new TitledBorderPanel("Product Order Codes");
		
		final WLabel
					objMainLabel =	new WLabel("These are the Product Codes you need for the function you have configured");
		
		final WLabel
					objNameLabel =				new WLabel("Name"),
					objCodeLabel =				new WLabel("Ordering Code");
		
		m_objEncField.setEditable(false);
		m_objEncField.setBackground(SystemColor.control);

		m_objDecField.setEditable(false);
		m_objDecField.setBackground(SystemColor.control);
		
		GridBagLayout gbl =	new GridBagLayout();
		GridBagConstraints
					gbc =	new GridBagConstraints();
		
		// The heading label goes in the north area and the grid goes in the center.
		panel.setLayout(new BorderLayout());
		
		final JPanel gridPanel =	new JPanel(gbl);
		
		gbc.weighty =	1.0D;
		gbc.weightx =	1.0D;
		gbc.gridwidth =	GridBagConstraints.REMAINDER;
		gbc.fill =		GridBagConstraints.BOTH;
		gbc.anchor =	GridBagConstraints.NORTHWEST;
		gbc.insets =	new Insets(5, 5, 5, 5);
		
		panel.add(objMainLabel, BorderLayout.NORTH);
		
		// A weighty of 0 keeps the grid rows from absorbing extra height.
		gbc.gridwidth = 1;
		gbc.gridheight = 1;
		gbc.weighty = 0;
		gbc.fill = GridBagConstraints.BOTH;
		gbl.setConstraints(objNameLabel, gbc);
		gridPanel.add(objNameLabel);
		
		// Each REMAINDER closes a row that pairs a label with its code. This gives three rows:
		// header, encoder and decoder.
		gbc.gridwidth = GridBagConstraints.REMAINDER;
		gbl.setConstraints(objCodeLabel,gbc);
		gridPanel.add(objCodeLabel);
		
		gbc.gridwidth = 1;
		gbl.setConstraints(m_objEncLabel,gbc);
		gridPanel.add(m_objEncLabel);

		gbc.gridwidth = GridBagConstraints.REMAINDER;
		gbl.setConstraints(m_objEncField,gbc);
		gridPanel.add(m_objEncField);

		gbc.gridwidth = 1;
		gbl.setConstraints(m_objDecLabel,gbc);
		gridPanel.add(m_objDecLabel);

		gbc.gridwidth = GridBagConstraints.REMAINDER;
		gbl.setConstraints(m_objDecField,gbc);
		gridPanel.add(m_objDecField);
		
		// A JPanel lays out with FlowLayout by default, so wrapping the grid here keeps it at its
		// preferred size instead of stretched across the border panel.
		JPanel centerPanel =	new JPanel();
		
		centerPanel.add(gridPanel);
				
		panel.add(centerPanel,BorderLayout.CENTER);
		
		this.add(panel);
		
		//tell the document that this wants notifications
		getWizard().getDoc().registerView(this);
		
	}
	
	/**
	 *	Notification method called when the document state changes
	 */
	public void docStateChanged() {
		
		// Field initializers run only after the RSWizardPage constructor returns. A notification
		// arriving during super(...) therefore finds m_objEncLabel null, which the check below
		// handles. Reading the document is already possible then, because the superclass stores
		// the wizard before registering.
		boolean	booEncoder =	getWizard().getDoc().isEncoder();

		//in case window has not completed yet
		if (m_objEncLabel == null)
			return;
			
		// enable/disable stuff
		m_objEncLabel.setEnabled(booEncoder);
		m_objEncField.setEnabled(booEncoder);

		// Exactly one row stays enabled. For an encoder, the encoder row is on and the decoder row
		// is off, and the reverse for a decoder.
		m_objDecLabel.setEnabled(!booEncoder);
		m_objDecField.setEnabled(!booEncoder);
		
	}
	
}
