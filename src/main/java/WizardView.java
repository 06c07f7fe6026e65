/**
 * Callback that a document uses to notify views of state changes.
 */
public interface WizardView
{
   public void docStateChanged();
}
