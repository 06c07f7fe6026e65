/*
 * Keeps a list of registered views that are told when the document's state changes, and reads
 * named private settings from the wizard's privates store. A view is told once when it registers
 * and again each time a subclass calls fireDocStateChanged. Typed getters go through
 * getPrivateValue and convert its string result.
 */
import JWizard.Main.JWizardClass;

import altera.ipbu.flowbase.exceptions.EntryNotFoundException;
import altera.ipbu.flowbase.netlist.legacy.NetlistWriteablePrivateInterface;

import java.util.Iterator;
import java.util.Vector;

public abstract class WizardDoc
{
   protected Vector       m_vecViews;

   public WizardDoc()
   {
      m_vecViews  = new Vector();

   }

   public void registerView(WizardView objView)
   {
      m_vecViews.addElement(objView);
      // Telling the new view at once lets it show the current state without waiting for the next
      // change.
      objView.docStateChanged();
   }

   public void unRegisterView(WizardView objView)
   {
      // A view registered twice sits in the list twice, and each call removes one copy.
      if (!m_vecViews.remove(objView))
         throw new IllegalArgumentException(
            "Attempt to remove an unregistered WizardView");
   }

   protected void fireDocStateChanged()
   {
      Iterator iterator = m_vecViews.iterator();
      while (iterator.hasNext())
      {
         WizardView objView = (WizardView)iterator.next();
         objView.docStateChanged();
      }
   }

   public boolean writeToCNXFile(String strFilename)
   {
      return true;
   }


   //---------------------------------------------------------------------
   // helpers for retrieving private settings.
   //---------------------------------------------------------------------
   protected int getIntegerPrivate(String strName, int defaultval)
   {
      try {
         String str = getPrivateValue(strName, defaultval + "");
         // Stored text that is not an integer, such as "abc", gives defaultval.
         return Integer.parseInt(str);
      } catch (NumberFormatException e)
      {
         return defaultval;
      }
   }

   protected String getPrivateValue(String strName, String strDefaultValue)
   {
      String retValue = strDefaultValue;
      try {
         retValue = ((NetlistWriteablePrivateInterface)
                  JWizardClass.getIPTBWizardPrivates()).getPrivate(strName).getValue();
      }
      catch (EntryNotFoundException ex) {
      }
      // When no entry has this name, the default is returned.
      return retValue;

   }

   protected boolean getBooleanPrivate(String strName, boolean booDefault)
   {
      String retValue = getPrivateValue(strName, booDefault+"");
      // Only "true" in any letter case gives true; any other stored text gives false, not
      // booDefault.
      return Boolean.valueOf(retValue).booleanValue();
   }

   protected String getStringPrivate(String strName, String strDefault)
   {
      return getPrivateValue(strName, strDefault);
   }

}
