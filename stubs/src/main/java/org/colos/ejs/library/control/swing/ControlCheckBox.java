// Stand-in for the simulation runtime: a check box bound to a boolean variable.
package org.colos.ejs.library.control.swing;

import javax.swing.JCheckBox;

import org.colos.ejs.library.control.ControlElement;

public class ControlCheckBox extends ControlElement {
  private final JCheckBox box = new JCheckBox();

  public ControlCheckBox() { box.addActionListener(event -> userChange("variable", box.isSelected(), "action")); }

  public Object getObject() { return box; }

  protected void set(String property, Object value) {
    if (property.equals("variable") || property.equals("selected")) box.setSelected(bool(value));
    else if (property.equals("text")) box.setText(value.toString());
    else super.set(property, value);
  }
}
