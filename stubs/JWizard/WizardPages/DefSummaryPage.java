// Stand-in for the host tool's wizard framework: the summary page, a label over a table of entries.
package JWizard.WizardPages;

import java.awt.BorderLayout;

import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;

public class DefSummaryPage extends JWizardPage {

	private JLabel m_objLabel = new JLabel();
	private DefaultTableModel m_objModel = new DefaultTableModel();
	private int m_intEntries;

	public DefSummaryPage(String pageID) {
		super(pageID);
		setLayout(new BorderLayout());
		add(m_objLabel, BorderLayout.NORTH);
		add(new JScrollPane(new JTable(m_objModel)), BorderLayout.CENTER);
	}

	public void setSummaryPageDesc(String desc) {
		m_objLabel.setText(desc);
	}

	public void addTableColumn(String name) {
		m_objModel.addColumn(name);
	}

	/** Fills the next cell, row by row across the columns. */
	public void addEntry(String entry) {
		int columns = m_objModel.getColumnCount();
		if (m_intEntries % columns == 0)
			m_objModel.addRow(new Object[columns]);
		m_objModel.setValueAt(entry, m_intEntries / columns, m_intEntries % columns);
		m_intEntries++;
	}

	public void removeAllTableData() {
		m_objModel.setRowCount(0);
		m_intEntries = 0;
	}
}
