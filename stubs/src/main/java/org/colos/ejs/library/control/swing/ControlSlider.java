// Stand-in for the simulation runtime: a slider bound to a double variable, over minimum..maximum.
package org.colos.ejs.library.control.swing;

import org.colos.ejs.library.control.ControlElement;

public class ControlSlider extends ControlElement {
  private final JSliderDouble slider = new JSliderDouble();
  private double value, minimum = 0, maximum = 1;
  private boolean placing;

  public ControlSlider() {
    slider.addChangeListener(event -> {
      if (!placing) userChange("variable", slider.getDoubleValue(), "action");
    });
  }

  public Object getObject() { return slider; }

  protected void set(String property, Object value) {
    if (property.equals("variable")) this.value = dbl(value);
    else if (property.equals("minimum")) minimum = dbl(value);
    else if (property.equals("maximum")) maximum = dbl(value);
    else {
      super.set(property, value);
      return;
    }
    placing = true;
    slider.setDoubleRange(minimum, maximum);
    slider.setDoubleValue(this.value);
    placing = false;
  }
}
