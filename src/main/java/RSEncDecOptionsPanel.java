/*
 * Presents three titled groups of coder options: an exclusive choice of three architectures, two
 * independent option checkboxes, and an exclusive full or half keysize. User input goes to the doc
 * through actionPerformed for the radio buttons and itemStateChanged for the checkboxes, each
 * calling a single doc setter. The other way, docStateChanged reads the doc to enable or disable
 * controls by encoder mode, architecture and isDSPBuilder, then sets every control to the doc's
 * values.
 */
import JWizard.Panels.WXPanel;
import JWizard.Panels.WYPanel;
import JWizard.Utilities.CnxGlobal;
import JWizard.WComponents.WRadioButton;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;

public class RSEncDecOptionsPanel extends WYPanel
							implements ActionListener,
										ItemListener,
										WizardView
{
	private static final String ARC_TITLE = "Architecture";
	private static final String OPT_TITLE = "Available Options";
	private static final String KEY_TITLE = "Keysize";

	private static final String DISC_NAME = "Discrete";
	private static final String STREAM_NAME = "Streaming";
	private static final String CONT_NAME = "Continuous";
	private static final String FULL_NAME = "Full";
	private static final String HALF_NAME = "Half";
	private static final String ERASE_NAME = "Erasures-supporting";
	private static final String VAR_NAME = "Variable";

	/**
	 * actionPerformed dispatches on these command strings, not on the button labels, so each
	 * button's command must stay distinct from the others.
	 */
	private static final String DISCRETE_ACTION_STRING = "Discrete";
	private static final String STREAMING_ACTION_STRING = "Streaming";
	private static final String CONTINUOUS_ACTION_STRING = "Continuous";
	private static final String FULL_ACTION_STRING = "Full";
	private static final String HALF_ACTION_STRING = "Half";


	private WRadioButton m_objDiscreteButton;
	private WRadioButton m_objStreamingButton;
	private WRadioButton m_objContinuousButton;
	private JCheckBox m_objErasuresCheckbox;
	private JCheckBox m_objVariableCheckbox;
	private WRadioButton m_objFullButton;
	private WRadioButton m_objHalfButton;

	private TitledBorderPanel m_objArcPanel;
	private TitledBorderPanel m_objOptPanel;
	private TitledBorderPanel m_objKeyPanel;


	private RSWizardDoc m_objDoc;

	public RSEncDecOptionsPanel(RSWizardDoc objDoc)
	{
		super();
		this.createObjects();
		setupPanels();
		WXPanel panel = new WXPanel();
		panel.add(m_objArcPanel);
		panel.add(m_objOptPanel);
		panel.add(m_objKeyPanel);
		this.add(panel);
		m_objDoc=objDoc;
		m_objDoc.registerView(this);
	}
	private void createObjects()
	{
		m_objArcPanel = new TitledBorderPanel( ARC_TITLE );
		m_objOptPanel = new TitledBorderPanel( OPT_TITLE );
		m_objKeyPanel = new TitledBorderPanel( KEY_TITLE );
		m_objDiscreteButton = new WRadioButton( DISC_NAME );
		m_objStreamingButton = new WRadioButton( STREAM_NAME );
		m_objContinuousButton = new WRadioButton( CONT_NAME );

		// The group makes the three architecture buttons exclusive; actionPerformed, not the
		// group, reports the choice to the doc.
		ButtonGroup bg1 = new ButtonGroup();
		bg1.add(m_objDiscreteButton);
		bg1.add(m_objStreamingButton);
		bg1.add(m_objContinuousButton);

		m_objDiscreteButton.setActionCommand( DISCRETE_ACTION_STRING );
		m_objDiscreteButton.addActionListener( this );
		m_objStreamingButton.setActionCommand( STREAMING_ACTION_STRING );
		m_objStreamingButton.addActionListener( this );
		m_objContinuousButton.setActionCommand( CONTINUOUS_ACTION_STRING );
		m_objContinuousButton.addActionListener( this );

		m_objErasuresCheckbox = new JCheckBox( ERASE_NAME );
		m_objVariableCheckbox = new JCheckBox( VAR_NAME );
		m_objErasuresCheckbox.setFont( CnxGlobal.STD_ARIAL_PLAIN );
		m_objVariableCheckbox.setFont( CnxGlobal.STD_ARIAL_PLAIN );
		// Checkboxes use item listeners so that clearing a box is reported as well as ticking it.
		m_objErasuresCheckbox.addItemListener( this );
		m_objVariableCheckbox.addItemListener( this );

		m_objFullButton = new WRadioButton( FULL_NAME );
		m_objHalfButton = new WRadioButton( HALF_NAME );

		ButtonGroup bg2 = new ButtonGroup();
		bg2.add(m_objFullButton);
		bg2.add(m_objHalfButton);

		m_objFullButton.setActionCommand( FULL_ACTION_STRING );
		m_objFullButton.addActionListener( this );
		m_objHalfButton.setActionCommand( HALF_ACTION_STRING );
		m_objHalfButton.addActionListener( this );
	}

	private void setupPanels()
	{
		m_objArcPanel.add( m_objDiscreteButton );
		m_objArcPanel.add( m_objStreamingButton );
		m_objArcPanel.add( m_objContinuousButton );

		m_objOptPanel.add( m_objErasuresCheckbox );
		m_objOptPanel.add( m_objVariableCheckbox );
		
		m_objKeyPanel.add( m_objFullButton );
		m_objKeyPanel.add( m_objHalfButton );
	}

	/**
	 * Invoked when an action occurs.
	 * Architecture values: 0 = discrete, 1 = streaming, 2 = continuous.
	 */
	public void actionPerformed( java.awt.event.ActionEvent objEvent )
	{
		// Commands are tested in turn; one that matches none changes nothing.
		if ( objEvent.getActionCommand().equals( CONTINUOUS_ACTION_STRING ) )
		{
			m_objDoc.setArchitecture(2);
		}
		else if ( objEvent.getActionCommand().equals( DISCRETE_ACTION_STRING ) )
		{
			m_objDoc.setArchitecture(0);
		}
		else if ( objEvent.getActionCommand().equals( STREAMING_ACTION_STRING ) )
		{
			m_objDoc.setArchitecture(1);
		}
		else if ( objEvent.getActionCommand().equals( FULL_ACTION_STRING ) )
		{
			m_objDoc.setFull(true);
		}
		else if ( objEvent.getActionCommand().equals( HALF_ACTION_STRING ) )
		{
			m_objDoc.setFull(false);
		}
	}

	/**
	 * Invoked when item/selection state changes.
	 */
	public void itemStateChanged( java.awt.event.ItemEvent objEvent)
	{

		Object obj = objEvent.getSource();
		// Each checkbox maps its new state straight to a boolean setter: SELECTED gives true and
		// DESELECTED false.
		if ( obj.equals( m_objErasuresCheckbox ) )
		{
			if ( objEvent.getStateChange() == ItemEvent.SELECTED )
			{
				m_objDoc.setErasuresSupport(true);
			}
			else
			{
				m_objDoc.setErasuresSupport(false);
			}
		}
		else if ( obj.equals( m_objVariableCheckbox ) )
		{
			if ( objEvent.getStateChange() == ItemEvent.SELECTED )
			{
				m_objDoc.setVariable(true);
			}
			else
			{
				m_objDoc.setVariable(false);
			}
		}
	}

	public void docStateChanged()
	{
		// In encoder mode the architecture, keysize and erasures controls are disabled and only
		// the variable option stays enabled; in decoder mode the variable option is enabled unless
		// the architecture is 2 (continuous).
		if ( m_objDoc.isEncoder() )
		{
			m_objArcPanel.setEnabled( false );
			m_objKeyPanel.setEnabled( false );
			m_objErasuresCheckbox.setEnabled( false );
			m_objVariableCheckbox.setEnabled( true );
		}
		else
		{
			m_objArcPanel.setEnabled( true );
			m_objKeyPanel.setEnabled( true );
			
			if ( m_objDoc.getArchitecture() == 2 )
			{
				m_objVariableCheckbox.setEnabled( false );
			}
			else
			{
				m_objVariableCheckbox.setEnabled( true );
			}
			
			m_objErasuresCheckbox.setEnabled( true );
		}

		// setSelected on a grouped radio button clears its partner and fires no action event, so
		// showing the doc's keysize does not call setFull back.
		if ( m_objDoc.isFull() )
		{
			m_objFullButton.setSelected( true );
		}
		else
		{
			m_objHalfButton.setSelected( true );
		}

		// Architecture values other than 0, 1 or 2 select no button, so the previous architecture
		// selection stays visible.
		switch ( m_objDoc.getArchitecture() )
		{
			case 0:
			{
				m_objDiscreteButton.setSelected( true );
				break;
			}
			case 1:
			{
				m_objStreamingButton.setSelected( true );
				break;
			}
			case 2:
			{
				m_objContinuousButton.setSelected( true );
			}
			default:
			{
				break;
			}
		}

		// Unlike the radio buttons, setSelected on a checkbox fires an item event when its state
		// flips, so these lines call setVariable and setErasuresSupport with the value the doc
		// already holds.
		if ( m_objDoc.isVariable() )
		{
			m_objVariableCheckbox.setSelected( true );
		}
		else
		{
			m_objVariableCheckbox.setSelected( false );
		}

		if ( m_objDoc.supportsErasures() )
		{
			m_objErasuresCheckbox.setSelected( true );
		}
		else
		{
			m_objErasuresCheckbox.setSelected( false );
		}

		// This check runs last so it overrides the enabling done above: when isDSPBuilder is true
		// the variable option and the discrete and streaming buttons stay disabled whatever the
		// encoder or architecture state.
		if ( m_objDoc.isDSPBuilder() )
		{
			m_objVariableCheckbox.setEnabled( false );
			m_objDiscreteButton.setEnabled( false );
			m_objStreamingButton.setEnabled( false );
		}
	}
}
