/*
 * Builds the decoder throughput calculator: a unit choice, a frequency entry, a Calculate button
 * and a read-only result line, all inside one titled panel. Clicking Calculate or switching the
 * unit parses the frequency and asks the shared document for throughput in the chosen unit. As a
 * registered view, the panel is disabled while the document is in encoder mode and enabled
 * otherwise.
 */
import JWizard.Panels.WXPanel;
import JWizard.Utilities.CnxGlobal;
import JWizard.WComponents.WButton;
import JWizard.WComponents.WLabel;
import JWizard.WComponents.WRadioButton;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.SystemColor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.DecimalFormat;

import javax.swing.ButtonGroup;
import javax.swing.JTextField;

/**
 *	Throughput panel (page three)
 */

public class RSThroughputPanel	extends			WXPanel
						implements				ActionListener, WizardView {

	private WLabel			m_objThroughLabel =	new WLabel("Display throughput in:"),
							m_objFreqLabel =	new WLabel("Enter max frequency:");
	
	private WRadioButton	m_objSymbolsRadio =	new WRadioButton("Megasymbols/second"),
							m_objBitsRadio =	new WRadioButton("Megabits/second");
	
	/**
	 * The background is swapped on each enable change so a disabled field looks grayed.
	 * TitledBorderPanel.setEnabled reaches this override when it walks its child components.
	 */
	private JTextField		m_objFreqText = new JTextField() {
		public void setEnabled(boolean booEnable) {
			super.setEnabled(booEnable);
			if (booEnable)
				setBackground(SystemColor.window);
			else
				setBackground(SystemColor.control);
			}};

	
	private WButton			m_objCalcButton =	new WButton("Calculate");
	
	private JTextField		m_objResultField =	new JTextField();
	
	private TitledBorderPanel
							m_objPanel;
	
	private static final String
							SYMBOLS_ACTION_STRING =	"SYMBOLS",
							BITS_ACTION_STRING =	"BITS",
							CALC_ACTION_STRING =	"CALCULATE";
	
	private RSWizardDoc		m_objDoc;
	
	/**
	 * Selects which document call calculateThroughput makes: true uses getThroughputMsps, false
	 * uses getThroughputMbps. It starts true to match the radio button preselected in
	 * setupComponents.
	 */
	private boolean			m_booSymbols = true;				///	Display value in Msym/s

	/**
	 *	Constructor
	 *	@param objDoc Wizard document
	 */
	public RSThroughputPanel(RSWizardDoc objDoc) {
		
		m_objDoc = objDoc;
		
		setupComponents();
		
		m_objPanel =	new TitledBorderPanel("Throughput calculation for decoder");
		
		GridBagLayout	gbl =	new GridBagLayout();
		GridBagConstraints
						gbc =	new GridBagConstraints();
		
		m_objPanel.setLayout(gbl);
		
		gbc.weighty =	1.0D;
		gbc.weightx =	1.0D;
		gbc.fill =		GridBagConstraints.BOTH;
		gbc.insets =	new Insets(5,5,5,5);
		
		gbl.setConstraints(m_objThroughLabel, gbc);
		m_objPanel.add(m_objThroughLabel);
		
		gbl.setConstraints(m_objSymbolsRadio, gbc);
		m_objPanel.add(m_objSymbolsRadio);
		
		// REMAINDER closes the row, so the first row is the label and both radios. The second row
		// is the frequency label, text field and button. The result field, still added with
		// REMAINDER, sits alone on a third row.
		gbc.gridwidth =	GridBagConstraints.REMAINDER;
		gbl.setConstraints(m_objBitsRadio, gbc);
		m_objPanel.add(m_objBitsRadio);
		
		gbc.gridwidth =	1;
		gbl.setConstraints(m_objFreqLabel, gbc);
		m_objPanel.add(m_objFreqLabel);
		
		gbl.setConstraints(m_objFreqText, gbc);
		m_objPanel.add(m_objFreqText);
		
		gbc.gridwidth =	GridBagConstraints.REMAINDER;
		gbl.setConstraints(m_objCalcButton, gbc);
		m_objPanel.add(m_objCalcButton);
		
		gbl.setConstraints(m_objResultField, gbc);
		m_objPanel.add(m_objResultField);
		
		//	add panel to page
		this.add(m_objPanel);
		
		//	register with document
		m_objDoc.registerView(this);
		
	}
	
	private void setupComponents() {
		
		//	add radio buttons to radio button group
		ButtonGroup	bg =		new ButtonGroup();
		// The ButtonGroup makes the two radios mutually exclusive, so m_booSymbols always reflects
		// exactly one choice.
		bg.add(m_objSymbolsRadio);
		bg.add(m_objBitsRadio);
		
		//	initially display Msym/s
		m_objSymbolsRadio.setSelected(true);
		
		m_objSymbolsRadio.setActionCommand(SYMBOLS_ACTION_STRING);
		m_objSymbolsRadio.addActionListener(this);
		
		m_objBitsRadio.setActionCommand(BITS_ACTION_STRING);
		m_objBitsRadio.addActionListener(this);
		
		m_objCalcButton.setActionCommand(CALC_ACTION_STRING);
		m_objCalcButton.addActionListener(this);
		
		m_objResultField.setEditable(false);
		m_objResultField.setFont(CnxGlobal.STD_ARIAL_PLAIN);
		m_objResultField.setBackground(SystemColor.control);
		
		m_objFreqText.setFont(CnxGlobal.STD_ARIAL_PLAIN);
		
	}
	
	/**
	 *	Handle button/option events
	 *	@param objEvent The action event
	 */
	public void actionPerformed(ActionEvent objEvent) {
		
		String	strCommand = objEvent.getActionCommand();
		
		if (strCommand.equals(CALC_ACTION_STRING))
			calculateThroughput();
		else if (strCommand.equals(SYMBOLS_ACTION_STRING)) {
			// Changing the unit recalculates at once. With the frequency field still empty, this
			// shows "Invalid frequency".
			m_booSymbols =	true;
			calculateThroughput();
		} else if (strCommand.equals(BITS_ACTION_STRING)) {
			m_booSymbols =	false;
			calculateThroughput();
		}
		
	}
	
	private void calculateThroughput() {
		
		int	intFrequency;
		
		try {
			// Empty text or a decimal such as "100.5" throws here, so the document is never
			// queried with a bad value. A negative integer still parses.
			intFrequency =	Integer.parseInt(m_objFreqText.getText());
		} catch (NumberFormatException objEx) {
			m_objResultField.setText("Invalid frequency");
			return;
		}
			
		// The "0.##" pattern keeps at most two decimals and drops trailing zeros, so 12.5 prints
		// as "12.5" and 40.0 prints as "40".
		DecimalFormat df =	new DecimalFormat("0.##");
		
		if (m_booSymbols) {
			double dblThroughput =	m_objDoc.getThroughputMsps(intFrequency);
			m_objResultField.setText("Throughput is " + df.format(dblThroughput) + " Msym/s");
		} else {
			double dblThroughput =	m_objDoc.getThroughputMbps(intFrequency);
			m_objResultField.setText("Throughput is " + df.format(dblThroughput) + " Mbit/s");
		}
		
	}
	
	/**
	 *	Called by the document to notify that it's state has changed
	 */
	public void docStateChanged() {
		
		//	only enable it if enc/dec = decode
		if (m_objDoc.isEncoder())
			m_objPanel.setEnabled(false);
		else
			m_objPanel.setEnabled(true);
		
	}
	
}
