// Stand-in for the host tool's framework: the privates that a variation file holds, by name.
package altera.ipbu.flowbase.netlist.legacy;

import altera.ipbu.flowbase.exceptions.EntryNotFoundException;

import java.util.Map;

public interface NetlistWriteablePrivateInterface {

	Map.Entry<String, String> getPrivate(String name) throws EntryNotFoundException;
}
