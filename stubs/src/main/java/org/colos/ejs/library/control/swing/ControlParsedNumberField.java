// Stand-in for the simulation runtime: a field that shows a number with its format and, on Enter, sets its
// variable (an int variable stays int). Text that is not a number leaves the variable as it was.
package org.colos.ejs.library.control.swing;

import java.text.DecimalFormat;
import java.util.Objects;

import javax.swing.JTextField;

import org.colos.ejs.library.control.ControlElement;

public class ControlParsedNumberField extends ControlElement {
  private final JTextField field = new JTextField();
  private Object value;
  private DecimalFormat format;

  public ControlParsedNumberField() { field.addActionListener(event -> entered()); }

  public Object getObject() { return field; }

  private void entered() {
    double number;
    try {
      number = Double.parseDouble(field.getText().trim());
    } catch (NumberFormatException exc) {
      show();
      return;
    }
    Object entered = value instanceof Integer ? (Object) (int) Math.round(number) : (Object) number;
    value = null; // the next update shows what the model keeps
    userChange("variable", entered, "action");
  }

  private void show() {
    field.setText(value == null ? "" : format != null && value instanceof Number ? format.format(value) : value.toString());
  }

  protected void set(String property, Object value) {
    switch (property) {
      case "variable":
        if (Objects.equals(value, this.value)) return;
        this.value = value;
        show();
        break;
      case "format": format = new DecimalFormat(value.toString()); show(); break;
      case "editable": field.setEditable(bool(value)); break;
      case "columns": field.setColumns((int) dbl(value)); break;
      default: super.set(property, value);
    }
  }
}
