// Stand-in for the simulation runtime: a slider over a range of doubles.
package org.colos.ejs.library.control.swing;

import javax.swing.JSlider;

public class JSliderDouble extends JSlider {
  static private final int STEPS = 1000;
  private double minimum = 0, maximum = 1;

  public JSliderDouble() { super(0, STEPS, 0); }

  public void setDoubleRange(double minimum, double maximum) {
    this.minimum = minimum;
    this.maximum = maximum;
  }

  public void setDoubleValue(double value) { setValue((int) Math.round((value - minimum) / (maximum - minimum) * STEPS)); }

  public double getDoubleValue() { return minimum + getValue() * (maximum - minimum) / STEPS; }
}
