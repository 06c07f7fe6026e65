/*
 * Shows six labelled combo boxes for numeric code parameters and keeps them in step with an
 * RSWizardDoc in both directions. When the doc calls docStateChanged, the first four combos are
 * refilled with every integer in a doc range and the last two with doc value lists, and each is
 * set to the doc's current value. When the user picks an item, itemStateChanged parses it back to
 * an int and passes it to the matching doc setter. The m_booIgnoreItemChanges flag separates the
 * two directions by muting item events for the whole refill.
 */
import JWizard.Panels.WYPanel;
import JWizard.WComponents.WComboBox;
import JWizard.WComponents.WLabel;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.JComboBox;
import javax.swing.JPanel;

public class RSAlgorithmOptionsPanel extends WYPanel
							implements WizardView,
							ItemListener
{

	private WLabel m_objBitsPerSymbolLabel=new WLabel("Number of bits per symbol");
	private WLabel m_objSymbolsPerCodeLabel=new WLabel("Number of symbols per codeword");
	private WLabel m_objChecksPerCodeLabel=new WLabel("Number of check symbols per codeword");
	private WLabel m_objFieldPolyLabel=new WLabel("Field Polynomial");
	private WLabel m_objFirstRootLabel=new WLabel("First Root of Polynomial Generator");
	private WLabel m_objRootSpaceLabel=new WLabel("Root spacing in generator polynomial");

	private WComboBox m_objBitsPerSymbolCombo=new WComboBox();
	private WComboBox m_objSymbolsPerCodeCombo=new WComboBox();
	private WComboBox m_objChecksPerCodeCombo=new WComboBox();
	private WComboBox m_objFieldPolyCombo=new WComboBox();
	private WComboBox m_objFirstRootCombo=new WComboBox();
	private WComboBox m_objRootSpaceCombo=new WComboBox();

	private RSWizardDoc m_objDoc;
	// set while the combos are being refilled so their item events are not passed to the doc
	private boolean m_booIgnoreItemChanges=false;

/**
 * Registration with the doc comes last, once the combos exist and have their listener, so a
 * refresh finds the panel fully built.
 */
public RSAlgorithmOptionsPanel(RSWizardDoc objDoc)
{
	super();
	m_objDoc=objDoc;
	addComponents();
	addListeners();
	m_objDoc.registerView(this);
}
private void addComponents()
{
	JPanel p=new JPanel();
	GridBagLayout gbl=new GridBagLayout();
	GridBagConstraints gbcleft=new GridBagConstraints();
	// gbcleft ends each label at RELATIVE (next to last in its row) and gbcright, a clone sharing
	// weights, fill and 5-pixel insets, ends the row at REMAINDER, so each label and its combo
	// form one row of a two-column grid.
	gbcleft.weighty=1;
	gbcleft.weightx=1;
	gbcleft.fill=GridBagConstraints.BOTH;
	gbcleft.gridwidth=GridBagConstraints.RELATIVE;
	gbcleft.insets=new Insets(5,5,5,5);

	GridBagConstraints gbcright=(GridBagConstraints)gbcleft.clone();
	gbcright.gridwidth=GridBagConstraints.REMAINDER;
	p.setLayout(gbl);
	gbl.setConstraints(m_objBitsPerSymbolLabel,gbcleft);
	p.add(m_objBitsPerSymbolLabel);
	gbl.setConstraints(m_objBitsPerSymbolCombo,gbcright);
	// Only this combo gets a fixed preferred size of 70 by 20; the others keep their default.
	m_objBitsPerSymbolCombo.setPreferredSize(new Dimension(70,20));
	p.add(m_objBitsPerSymbolCombo);

	gbl.setConstraints(m_objSymbolsPerCodeLabel,gbcleft);
	p.add(m_objSymbolsPerCodeLabel);
	gbl.setConstraints(m_objSymbolsPerCodeCombo,gbcright);

	p.add(m_objSymbolsPerCodeCombo);
	gbl.setConstraints(m_objChecksPerCodeLabel,gbcleft);

	p.add(m_objChecksPerCodeLabel);
	gbl.setConstraints(m_objChecksPerCodeCombo,gbcright);

	p.add(m_objChecksPerCodeCombo);
	gbl.setConstraints(m_objFieldPolyLabel,gbcleft);

	p.add(m_objFieldPolyLabel);
	gbl.setConstraints(m_objFieldPolyCombo,gbcright);
	p.add(m_objFieldPolyCombo);

    gbl.setConstraints(m_objFirstRootLabel, gbcleft);
    p.add(m_objFirstRootLabel);
    gbl.setConstraints(m_objFirstRootCombo, gbcright);
    p.add(m_objFirstRootCombo);

    gbl.setConstraints(m_objRootSpaceLabel, gbcleft);
    p.add(m_objRootSpaceLabel);
    gbl.setConstraints(m_objRootSpaceCombo, gbcright);
    p.add(m_objRootSpaceCombo);

	add(p);
}
private void addListeners()
{
	m_objBitsPerSymbolCombo.addItemListener(this);
	m_objChecksPerCodeCombo.addItemListener(this);
	m_objFirstRootCombo.addItemListener(this);
	m_objFieldPolyCombo.addItemListener(this);
	m_objRootSpaceCombo.addItemListener(this);
	m_objSymbolsPerCodeCombo.addItemListener(this);
}
public void docStateChanged()
{
	// Raised first because removeAllItems and addItem change the selection: adding the first item
	// to an empty combo selects it, which would otherwise send that first value to a doc setter
	// mid-refill.
	m_booIgnoreItemChanges=true;

	String[] arr;
	IntRange range;
	int pos;
	range=m_objDoc.getBitsPerSymbolRange();
	arr=getStringArray(range.MIN,range.MAX);

	// The index is the value's offset from the range start: for a range of 3 to 12 and a current
	// value of 8, the list runs "3" to "12" and index 5 holds "8". A value outside the range gives
	// an index JComboBox rejects with IllegalArgumentException.
	updateCombo(m_objBitsPerSymbolCombo,arr,m_objDoc.getBitsPerSymbol()-range.MIN);

	range=m_objDoc.getSymbolsPerCodewordRange();
	arr=getStringArray(range.MIN,range.MAX);
	updateCombo(m_objSymbolsPerCodeCombo,arr,m_objDoc.getSymbolsPerCodeword()-range.MIN);
	range=m_objDoc.getChecksPerCodewordRange();
	arr=getStringArray(range.MIN,range.MAX);
	updateCombo(m_objChecksPerCodeCombo,arr,m_objDoc.getChecksPerCodeword()-range.MIN);

	range=m_objDoc.getGenFirstRootRange();
	arr=getStringArray(range.MIN,range.MAX);
	updateCombo(m_objFirstRootCombo,arr,m_objDoc.getGenFirstRoot()-range.MIN);

	// These two combos take the doc's own string lists, so the current value is located by its
	// decimal text instead of by offset.
	String[] arrValues=m_objDoc.getFieldPolynomialValues();
	pos=findIndexOf(arrValues,m_objDoc.getFieldPolynomial());

	updateCombo(m_objFieldPolyCombo,arrValues,pos);

	arrValues=m_objDoc.getRootSpaceValues();
	pos=findIndexOf(arrValues,m_objDoc.getRootSpace());
	updateCombo(m_objRootSpaceCombo,arrValues,pos);

	m_booIgnoreItemChanges=false;
}

 /**
  * Replaces the items with the strings in order and selects intSelect; with an empty array the
  * combo stays empty and only -1 is a valid index.
  */
 private void updateCombo(JComboBox objBox,String[] objArray,int intSelect)
	{
		objBox.removeAllItems();
		for ( int i = 0; i < objArray.length; i++)
		{
			objBox.addItem(objArray[i]);
		}

		objBox.setSelectedIndex(intSelect);
	}

	private void updateCombo(JComboBox objBox,int[] objArray,int intSelect)
	{
		objBox.removeAllItems();
		objBox.addItem(objArray);
		objBox.setSelectedIndex(intSelect);
	}

	private int findIndexOf(int[] objArray,int intToFind)
	{
		for ( int i = 0; i < objArray.length; i++)
		{
			if ( objArray[i] == intToFind )
			{
				return i;
			}
		}

		throw new IllegalArgumentException(intToFind+" not found in array");
	}

	/**
	 * Returns the decimal text of every integer from intMin to intMax inclusive, so 1 and 4 give
	 * "1" to "4" and equal bounds give one entry; only intMin above intMax throws.
	 */
	private String[] getStringArray(int intMin,int intMax)
	{
		if ( intMin > intMax)
		{
			throw new IllegalArgumentException("intMin must be less than intMax");
		}

		String[] ret=new String[(intMax-intMin)+1];

		for ( int i = 0; i < (intMax-intMin)+1; i++ )
		{
			ret[i]=Integer.toString(intMin+i);
		}

		return ret;
	}

	/**
	 * Matches by exact decimal text, so an entry such as "08" does not match 8; a value not
	 * present throws.
	 */
	private int findIndexOf(String[] arrStrings,int intToFind)
	{
		String strToFind=Integer.toString(intToFind);

		for ( int i = 0; i < arrStrings.length; i++)
		{
			if ( strToFind.equals(arrStrings[i]) )
			{
				return i;
			}
		}

		throw new IllegalArgumentException(intToFind+" not found in array");
	}

	public void itemStateChanged(ItemEvent objEvent)
	{
		if ( m_booIgnoreItemChanges )
		{
			return;
		}

		// A selection change fires DESELECTED for the old item and SELECTED for the new one; only
		// the new item is passed on, so each pick calls one setter once.
		if ( objEvent.getStateChange() != ItemEvent.SELECTED )
		{
			return;
		}

		Object source=objEvent.getSource();

		if ( source.equals(m_objBitsPerSymbolCombo) )
		{
			// Each combo holds decimal text, so the item parses back to the int shown; non-numeric
			// text would throw NumberFormatException.
			m_objDoc.setBitsPerSymbol(Integer.parseInt(objEvent.getItem().toString()));
		}
		else if ( source.equals(m_objSymbolsPerCodeCombo) )
		{
			m_objDoc.setSymbolsPerCodeword(Integer.parseInt(objEvent.getItem().toString()));
		}
		else if ( source.equals(m_objChecksPerCodeCombo) )
		{
			m_objDoc.setChecksPerCodeword(Integer.parseInt(objEvent.getItem().toString()));
		}
		else if ( source.equals(m_objFieldPolyCombo) )
		{
			m_objDoc.setFieldPolynomial(Integer.parseInt(objEvent.getItem().toString()));
		}
		else if ( source.equals(m_objFirstRootCombo) )
		{
			m_objDoc.setGenFirstRoot(Integer.parseInt(objEvent.getItem().toString()));
		}
		else if ( source.equals(m_objRootSpaceCombo) )
		{
			m_objDoc.setRootSpace(Integer.parseInt(objEvent.getItem().toString()));
		}
	}
}
