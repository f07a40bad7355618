// Stand-in for the simulation runtime: a radio button; those of one parent form a group.
package org.colos.ejs.library.control.swing;

import java.util.Map;
import java.util.WeakHashMap;

import javax.swing.ButtonGroup;
import javax.swing.JRadioButton;

import org.colos.ejs.library.control.ControlElement;

public class ControlRadioButton extends ControlElement {
  static private final Map<ControlElement, ButtonGroup> groups = new WeakHashMap<>();
  private final JRadioButton button = new JRadioButton();

  public ControlRadioButton() {
    button.addActionListener(event -> {
      if (button.isSelected()) userChange(null, null, "actionon");
    });
  }

  public Object getObject() { return button; }

  protected void set(String property, Object value) {
    if (property.equals("selected")) button.setSelected(bool(value));
    else if (property.equals("text")) button.setText(value.toString());
    else super.set(property, value);
    if (property.equals("parent")) groups.computeIfAbsent(parent, key -> new ButtonGroup()).add(button);
  }
}
