// Stand-in for the simulation runtime: the element of a trail in a plotting panel.
package org.colos.ejs.library.control.drawing2d;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.drawing2d.ElementTrail;

public class ControlTrail2D extends ControlElement {
  private final ElementTrail trail = new ElementTrail();

  public Object getObject() { return trail; }

  protected void set(String property, Object value) {
    switch (property) {
      case "connected": trail.connected = bool(value); break;
      case "norepeat": trail.noRepeat = bool(value); break;
      case "lineColor": trail.lineColor = color(value); break;
      case "lineWidth": trail.lineWidth = (float) dbl(value); break;
      default: super.set(property, value);
    }
  }
}
