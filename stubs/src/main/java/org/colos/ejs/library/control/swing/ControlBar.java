// Stand-in for the simulation runtime: a progress bar showing a variable, with its format as the string.
package org.colos.ejs.library.control.swing;

import java.awt.Dimension;
import java.text.DecimalFormat;

import javax.swing.JProgressBar;
import javax.swing.SwingConstants;

import org.colos.ejs.library.control.ControlElement;

public class ControlBar extends ControlElement {
  static private final int STEPS = 1000;
  private final JProgressBar bar = new JProgressBar(0, STEPS);
  private double value, minimum = 0, maximum = 1;
  private DecimalFormat format;

  public ControlBar() {
    bar.setStringPainted(true);
    bar.setPreferredSize(new Dimension(100, bar.getPreferredSize().height));
  }

  public Object getObject() { return bar; }

  protected void set(String property, Object value) {
    switch (property) {
      case "variable": this.value = dbl(value); break;
      case "minimum": minimum = dbl(value); break;
      case "maximum": maximum = dbl(value); break;
      case "format": format = new DecimalFormat(value.toString()); break;
      case "orientation": bar.setOrientation("VERTICAL".equals(value) ? SwingConstants.VERTICAL : SwingConstants.HORIZONTAL); return;
      default: super.set(property, value); return;
    }
    bar.setValue((int) Math.round((this.value - minimum) / (maximum - minimum) * STEPS));
    bar.setString(format == null ? String.valueOf(this.value) : format.format(this.value));
  }
}
