// Stand-in for the simulation runtime: start-up flags and the look and feel.
package org.opensourcephysics.display;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.UIManager;

public class OSPRuntime {
  static public boolean loadTranslatorTool = true, loadDataTool = true, loadFourierTool = true, loadExportTool = true;

  static public boolean isLauncherMode() { return false; }

  /** Sets the look and feel by its name or class name, and whether frames and dialogs take its decoration. */
  static public void setLookAndFeel(boolean decorate, String name) {
    String className = name;
    for (UIManager.LookAndFeelInfo info : UIManager.getInstalledLookAndFeels()) {
      if (info.getName().equalsIgnoreCase(name)) className = info.getClassName();
    }
    try {
      UIManager.setLookAndFeel(className);
    } catch (Exception exc) {
      System.err.println("Look and feel not found: " + name);
      return;
    }
    JFrame.setDefaultLookAndFeelDecorated(decorate);
    JDialog.setDefaultLookAndFeelDecorated(decorate);
  }
}
