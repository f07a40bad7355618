// Stand-in for the simulation runtime: a button that runs its action.
package org.colos.ejs.library.control.swing;

import javax.swing.JButton;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.tools.ResourceLoader;

public class ControlButton extends ControlElement {
  protected final JButton button = new JButton();

  public ControlButton() { button.addActionListener(event -> pressed()); }

  protected void pressed() { userChange(null, null, "action"); }

  public Object getObject() { return button; }

  protected void set(String property, Object value) {
    if (property.equals("text")) button.setText(value.toString());
    else if (property.equals("image")) button.setIcon(ResourceLoader.getIcon(value.toString()));
    else super.set(property, value);
  }
}
