// Stand-in for the host tool's wizard framework: the core's symbol, a box with inputs left and outputs right.
package JWizard.Symbol;

import JWizard.CnxItems.CnxPort;
import JWizard.CnxItems.CnxStateList;
import JWizard.CnxSymItems.CnxSymGroup;

import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JPanel;

public class DefWizardSymbol extends JPanel {

	private static final int ROW = 16, MARGIN = 10;

	protected Map<String, Object> m_cnxItemsList = new LinkedHashMap<String, Object>();

	public DefWizardSymbol() {
		CnxStateList.setCurrentItems(m_cnxItemsList);
	}

	public CnxSymGroup getSymGroupsList() {
		List<CnxPort> ports = new ArrayList<CnxPort>(getPorts(true));
		ports.addAll(getPorts(false));
		return new CnxSymGroup(ports);
	}

	private List<CnxPort> getPorts(boolean input) {
		List<CnxPort> ports = new ArrayList<CnxPort>();
		for (Object item : m_cnxItemsList.values())
			if (item instanceof CnxPort && ((CnxPort) item).isInput() == input)
				ports.add((CnxPort) item);
		return ports;
	}

	public void updateSymbol() {
		revalidate();
		repaint();
	}

	public void updateDisplay() {
		updateSymbol();
	}

	public Dimension getPreferredSize() {
		int rows = Math.max(getPorts(true).size(), getPorts(false).size());
		return new Dimension(260, (rows + 2) * ROW + 2 * MARGIN);
	}

	protected void paintComponent(Graphics g) {
		super.paintComponent(g);
		int width = getWidth() - 2 * MARGIN, height = getHeight() - 2 * MARGIN;
		g.drawRect(MARGIN, MARGIN, width, height);
		FontMetrics fm = g.getFontMetrics();
		int y = MARGIN + 2 * ROW;
		for (CnxPort port : getPorts(true)) {
			g.drawString(port.getLabel(), MARGIN + 4, y);
			y += ROW;
		}
		y = MARGIN + 2 * ROW;
		for (CnxPort port : getPorts(false)) {
			g.drawString(port.getLabel(), MARGIN + width - 4 - fm.stringWidth(port.getLabel()), y);
			y += ROW;
		}
	}
}
