/*
 * Mirrors the doc's encoder flag and device family and sends user changes back. actionPerformed
 * routes the two radio commands to setEncoder and any other action to setDeviceFamily, while
 * docStateChanged selects the matching radio button, enables the family combo only for a decoder,
 * and reselects the doc's family.
 */
import JWizard.Panels.WYPanel;
import JWizard.WComponents.WRadioButton;

import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BoxLayout;
import javax.swing.ButtonGroup;
import javax.swing.JComboBox;

/**
 * This panel runs in single row mode.
 * It allows the user to choose between encoder and decoder
 * and to select the device family.
 *
 */
public class RSEncDecPanel extends WYPanel
                           implements ActionListener, WizardView
{
	public static final String ENCODER_RADIO_ACTION_STRING = "ENCODER";
	private static final String ENCODER_RADIO_STRING = "Encoder";
	private static final char ENCODER_RADIO_HOTKEY = 'e';
	public static final String DECODER_RADIO_ACTION_STRING = "DECODER";
	private static final String DECODER_RADIO_STRING = "Decoder";
	private static final char DECODER_RADIO_HOTKEY = 'd';
	private static final String DEVICE_ACTION = "DEVICE_ACTION";
	private static final String TITLE = "Type of Device";

	private WRadioButton m_objEncButton;
	private WRadioButton m_objDecButton;
	private JComboBox m_deviceCombo;
	private RSWizardDoc m_objDoc;

	/**
	 * Builds the device family combo box and the encoder/decoder selection.
	 * 
	 * @param objDoc
	 */
	public RSEncDecPanel( RSWizardDoc objDoc )
	{
		super();
		m_objDoc=objDoc;
		// The family names are copied into the combo once, here; docStateChanged only changes
		// which one is selected.
		m_deviceCombo = new JComboBox(m_objDoc.getDeviceFamilyNames());
		
		// encoder/decoder selection
		TitledBorderPanel panel = new TitledBorderPanel( TITLE );
		m_objEncButton = new WRadioButton( ENCODER_RADIO_STRING );
		m_objEncButton.setMnemonic(ENCODER_RADIO_HOTKEY);
		m_objEncButton.setActionCommand(ENCODER_RADIO_ACTION_STRING);
		m_objEncButton.addActionListener(this);
		m_objDecButton = new WRadioButton( DECODER_RADIO_STRING );
		m_objDecButton.setMnemonic(DECODER_RADIO_HOTKEY);
		m_objDecButton.setActionCommand(DECODER_RADIO_ACTION_STRING);
		m_objDecButton.addActionListener(this);
		// The combo shares this listener with the radio buttons; its distinct command is what
		// sends it to the last branch of actionPerformed.
		m_deviceCombo.setActionCommand( DEVICE_ACTION );
		m_deviceCombo.addActionListener( this );
		
		ButtonGroup bg = new ButtonGroup();
		bg.add(m_objEncButton);
		bg.add(m_objDecButton);
		
		panel.add( m_objEncButton );
		panel.add( m_objDecButton );
		
		//Device Family on the left
		TitledBorderPanel devicepanel = new TitledBorderPanel( "Device Family" );
		devicepanel.setLayout(new FlowLayout() );
		devicepanel.add(m_deviceCombo);
		
		//Display side by side
		this.setLayout(new BoxLayout(this,BoxLayout.X_AXIS));
		this.add(devicepanel);
		this.add( panel );
		
		m_objDoc.registerView(this);
	}

	public void docStateChanged()
	{
		if ( m_objDoc.isEncoder() )
		{
			m_objEncButton.setSelected( true );
			m_deviceCombo.setEnabled(false);
		}
		else
		{
			m_objDecButton.setSelected( true );
			m_deviceCombo.setEnabled(true);
		}
		
		setDeviceFamily();
	}

	public void actionPerformed( java.awt.event.ActionEvent objEvent )
  {
		if ( objEvent.getActionCommand().equals( ENCODER_RADIO_ACTION_STRING ) )
		{
			m_objDoc.setEncoder(true);
		}
		else if ( objEvent.getActionCommand().equals( DECODER_RADIO_ACTION_STRING ) )
		{
			m_objDoc.setEncoder(false);
		}
		else
		{
			// Reached by the combo's action event, including the one fired when setDeviceFamily
			// below selects an item, so the doc receives the listed item's own text.
			m_objDoc.setDeviceFamily(m_deviceCombo.getSelectedItem().toString());
		}
	}

	private void setDeviceFamily()
	{
		// The match ignores case, so a doc value in any letter case selects the listed spelling;
		// the loop stops at the first match, and if none matches the current selection is kept.
		String strDevice = m_objDoc.getDeviceFamily();
		
		for (int i = 0; i < m_deviceCombo.getItemCount(); i++)
		{
			if (strDevice.equalsIgnoreCase( m_deviceCombo.getItemAt(i).toString() ) )
			{
				m_deviceCombo.setSelectedIndex( i );
				break;				
			}
		}
	}
}
