import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.BorderFactory;
import javax.swing.JPanel;

/**
 *	TitledBorderPanel is a utility panel 
 */
public class TitledBorderPanel extends JPanel {

	///	Used to construct a vertical list
	public static final int	VERTICAL =	0;
	
	///	Used to construct a horizontal list
	public static final int	HORIZONTAL = 1;
	
	private GridBagLayout	m_objLayout;			///< Layout manager
	
	private int				m_intOrientation =	VERTICAL;	///< Orientation of additions
	
	/**
	 *	Constructor
	 *	<br>Defaults to VERTICAL
	 *	@param strTitle The Title for the border
	 */
	public TitledBorderPanel(String strTitle) {
		
		super();
		
		m_objLayout = new GridBagLayout();
		this.setLayout(m_objLayout);
		
		this.setBorder(BorderFactory.createTitledBorder(strTitle));
			
	}
	
	/**
	 *	Add a compontent to the panel
	 *	@param comp The compontent to add
	 */
	public Component add(Component comp) {
		
		// Fresh constraints on every call; the orientation is read at add time, so setOrientation
		// only affects later additions.
		GridBagConstraints	gbc =	new GridBagConstraints();
		
		gbc.weighty =	1.0D;
		gbc.weightx =	1.0D;
		gbc.insets =	new Insets(5,5,5,5);
		
		// In VERTICAL, gridwidth REMAINDER ends the row after each component, stacking them;
		// otherwise each component follows the previous one in the same row.
		if (m_intOrientation == VERTICAL) {
			
			gbc.gridwidth =	GridBagConstraints.REMAINDER;
			
		} else {
			
			gbc.gridheight =	GridBagConstraints.REMAINDER;
			
		}
		
		gbc.gridheight =	1;
		
		gbc.fill =	GridBagConstraints.BOTH;
		m_objLayout.setConstraints(comp, gbc);
		
		return super.add(comp);
		
	}
	
	/**
	 *	Set the orientation of additions
	 *	@param intOrientation One of TitledBorderPanel.VERTICAL or TitledBorderPanel.HORIZONTAL
	 */
	public void setOrientation(int intOrientation) {
	
		// Only the two constants are accepted; anything else throws and leaves the orientation
		// unchanged.
		if ((intOrientation != VERTICAL) && (intOrientation != HORIZONTAL))
			throw new IllegalArgumentException("Orientation must be TitledBorderPanel.VERTICAL or TitledBorderPanel.HORIZONTAL");
			
		m_intOrientation = intOrientation;
		
	}
	
	//Enable or disable all contained components
	public void setEnabled(boolean booEnable) {

		// Only the direct children are switched; the panel's own enabled flag is left as it is.
		Component[]	comps =	this.getComponents();
		
		for (int intCount = 0; intCount < comps.length; ++intCount)
			comps[intCount].setEnabled(booEnable);
			
	}
	
}
