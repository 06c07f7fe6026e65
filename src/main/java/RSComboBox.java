/*
 * Declares a combo box type that adds nothing to WComboBox and so behaves exactly as one.
 */
import JWizard.WComponents.WComboBox;

public class RSComboBox extends WComboBox 
{
}
