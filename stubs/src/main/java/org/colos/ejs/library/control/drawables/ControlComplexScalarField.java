// Stand-in for the simulation runtime: the element of a complex scalar field in a plotting panel.
package org.colos.ejs.library.control.drawables;

import org.colos.ejs.library.control.ControlElement;

public class ControlComplexScalarField extends ControlElement {
  private final Plot2DWrapper field = new Plot2DWrapper();

  public Object getObject() { return field; }

  protected void set(String property, Object value) {
    switch (property) {
      case "z": field.z = (double[][][]) value; break;
      case "minimumX": field.minimumX = dbl(value); break;
      case "maximumX": field.maximumX = dbl(value); break;
      case "minimumY": field.minimumY = dbl(value); break;
      case "maximumY": field.maximumY = dbl(value); break;
      case "minimumZ": field.minimumZ = dbl(value); break;
      case "maximumZ": field.maximumZ = dbl(value); break;
      case "plotType": field.plotType = (int) dbl(value); break;
      case "showgrid": field.showGrid = bool(value); break;
      default: super.set(property, value);
    }
  }
}
