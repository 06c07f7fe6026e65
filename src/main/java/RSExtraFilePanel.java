/*
 * Shows, in read-only fields, which extra files the doc will produce: a vector file flag and name
 * and two memory file lines. docStateChanged sets every control from the doc each time it is
 * called.
 */
import JWizard.Panels.WXPanel;
import JWizard.Utilities.CnxGlobal;
import JWizard.WComponents.WLabel;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.Box;
import javax.swing.JCheckBox;
import javax.swing.JTextField;

public class RSExtraFilePanel extends WXPanel
							implements WizardView
{
	private RSWizardDoc m_objDoc;

	private JCheckBox m_objVectorFileCheck = new JCheckBox( "Generate Vector File" );
	private JTextField m_objVectorTextField = new JTextField();
	private WLabel m_objLabel = new WLabel( "The following memory file will be generated:" );
	private JTextField m_objMemTextOne = new JTextField();
	private JTextField m_objMemTextTwo = new JTextField();

public RSExtraFilePanel(RSWizardDoc objDoc)
{
	super();
	m_objDoc=objDoc;
	TitledBorderPanel panel = new TitledBorderPanel( "Extra files generated" );

	GridBagLayout gbl = new GridBagLayout();
	GridBagConstraints gbc = new GridBagConstraints();

   panel.setLayout( gbl );

   // REMAINDER puts every component on a row of its own, stacked in the order added and stretched
   // to the full width.
   gbc.weighty = 1;
   gbc.weightx = 1;
   gbc.gridwidth = GridBagConstraints.REMAINDER;
   gbc.gridheight = 1;
   gbc.fill = GridBagConstraints.BOTH;

	m_objVectorFileCheck.setFont( CnxGlobal.STD_ARIAL_PLAIN );
	m_objVectorTextField.setFont( CnxGlobal.STD_ARIAL_PLAIN );
	m_objMemTextOne.setFont( CnxGlobal.STD_ARIAL_PLAIN );
	m_objMemTextTwo.setFont( CnxGlobal.STD_ARIAL_PLAIN );
	
	// The 300-pixel strut forms the first row and gives the column a minimum width; the insets are
	// set after it so only the later rows get them.
	Component spacer = Box.createHorizontalStrut( 300 );

   gbl.setConstraints( spacer, gbc );
   panel.add( spacer );

	gbc.insets = new Insets(5,3,5,5);

	gbl.setConstraints( m_objVectorFileCheck, gbc );
   panel.add( m_objVectorFileCheck );

	m_objVectorTextField.setEditable(false);

   gbl.setConstraints( m_objVectorTextField, gbc );
   panel.add( m_objVectorTextField );

   gbl.setConstraints( m_objLabel, gbc );
   panel.add( m_objLabel );

	m_objMemTextOne.setEditable(false);

	gbl.setConstraints( m_objMemTextOne, gbc );
   panel.add( m_objMemTextOne );

	m_objMemTextTwo.setEditable(false);

	gbl.setConstraints( m_objMemTextTwo, gbc );
   panel.add( m_objMemTextTwo );

	this.add( panel );
	m_objDoc.registerView(this);
	
}

public void docStateChanged()
{
	m_objVectorFileCheck.setSelected( m_objDoc.getVectorFileStatus() );
	m_objVectorTextField.setText( m_objDoc.getVectorFilename() );
	m_objLabel.setEnabled( m_objDoc.getInvFileStatus() );
	// The second line has three cases in order: a variable encoder shows a message naming tables 1
	// to the check-symbol count, for example 1 to 16 with 16 checks; otherwise a set alpha file
	// status shows its name; otherwise the line is cleared and disabled.
	if ( m_objDoc.isEncoder() && m_objDoc.isVariable() )
	{
		m_objMemTextTwo.setEnabled(true);
		m_objMemTextTwo.setText( "Tables Files arom<i>.tdf, <i> from 1 to " + m_objDoc.getChecksPerCodeword() + ", will be generated" );
	}
	else if ( m_objDoc.getAlphaFileStatus() )
	{
		m_objMemTextTwo.setEnabled(true);
		m_objMemTextTwo.setText( m_objDoc.getAlphaFilename() );
	}
	else
	{
		m_objMemTextTwo.setText( "" );
		m_objMemTextTwo.setEnabled(false);
	}
	// The first line is filled only for a decoder, with the inv file name; an encoder sees it
	// blank and disabled.
	if ( ! m_objDoc.isEncoder() )
	{
		m_objMemTextOne.setEnabled( true );
		m_objMemTextOne.setText( m_objDoc.getInvFilename() );
	} 
	else
	{
		m_objMemTextOne.setEnabled( false );
		m_objMemTextOne.setText( "" );
	}
}
}
