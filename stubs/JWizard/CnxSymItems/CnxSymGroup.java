// Stand-in for the host tool's wizard framework: the symbol's ports, as one line of the .cnx file.
package JWizard.CnxSymItems;

import JWizard.CnxItems.CnxPort;

import java.util.List;

public class CnxSymGroup {

	private List<CnxPort> m_listPorts;

	public CnxSymGroup(List<CnxPort> ports) {
		m_listPorts = ports;
	}

	/** "SYMBOL name INPUT|OUTPUT width; ..." */
	public String genCnxOutputLine() {
		StringBuilder line = new StringBuilder("SYMBOL");
		for (CnxPort port : m_listPorts)
			line.append(' ').append(port.getName()).append(port.isInput() ? " INPUT " : " OUTPUT ")
					.append(port.getWidth()).append(';');
		return line.toString();
	}
}
