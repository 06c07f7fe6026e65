// Stand-in for the host tool's wizard framework: the items of the current symbol, by name.
package JWizard.CnxItems;

import JWizard.Utilities.CnxException;

import java.util.Map;

public class CnxStateList {

	private static Map<String, Object> s_mapItems;

	/** The host runs one wizard at a time: its symbol hands its items here. */
	public static void setCurrentItems(Map<String, Object> items) {
		s_mapItems = items;
	}

	public static void updateState(String name, Object item, int typeID) throws CnxException {
		if (s_mapItems == null)
			throw new CnxException("No symbol to hold " + name);
		s_mapItems.put(name, item);
	}
}
