// Stand-in for the simulation runtime: a dialog; closing it sets the variable bound to its visibility false.
package org.colos.ejs.library.control.swing;

import javax.swing.JDialog;

public class ControlDialog extends ControlWindow {
  public ControlDialog() { super(new JDialog()); }

  protected void closing() { userChange("visible", false, null); }
}
