// Stand-in for the simulation runtime: a button with two states, bound to a boolean variable, each state with
// its image and action.
package org.colos.ejs.library.control.swing;

import javax.swing.Icon;

import org.opensourcephysics.tools.ResourceLoader;

public class ControlTwoStateButton extends ControlButton {
  private boolean on = true;
  private Icon imageOn, imageOff;

  protected void pressed() { userChange(null, null, on ? "actionOn" : "actionOff"); }

  protected void set(String property, Object value) {
    if (property.equals("variable")) on = bool(value);
    else if (property.equals("imageOn")) imageOn = ResourceLoader.getIcon(value.toString());
    else if (property.equals("imageOff")) imageOff = ResourceLoader.getIcon(value.toString());
    else {
      super.set(property, value);
      return;
    }
    button.setIcon(on ? imageOn : imageOff);
  }
}
