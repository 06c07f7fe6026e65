// Stand-in for the host tool's wizard framework: a failed update of the symbol's items.
package JWizard.Utilities;

public class CnxException extends Exception {

	public CnxException(String message) {
		super(message);
	}
}
