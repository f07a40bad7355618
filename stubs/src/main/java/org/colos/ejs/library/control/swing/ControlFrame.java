// Stand-in for the simulation runtime: a frame; closing it runs its onExit action and, with exit, ends the program.
package org.colos.ejs.library.control.swing;

import javax.swing.JFrame;

public class ControlFrame extends ControlWindow {
  private boolean exit;

  public ControlFrame() { super(new JFrame()); }

  protected void closing() {
    runAction("onExit");
    if (exit && !isOwnWindow()) System.exit(0);
  }

  protected void set(String property, Object value) {
    if (property.equals("exit")) exit = bool(value);
    else super.set(property, value);
  }
}
