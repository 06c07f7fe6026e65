// Stand-in for the host tool's framework: a private that the variation does not hold.
package altera.ipbu.flowbase.exceptions;

public class EntryNotFoundException extends Exception {

	public EntryNotFoundException(String name) {
		super("No entry " + name);
	}
}
