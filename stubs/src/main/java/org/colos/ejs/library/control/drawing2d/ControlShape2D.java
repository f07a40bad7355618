// Stand-in for the simulation runtime: the element of a shape in a plotting panel.
package org.colos.ejs.library.control.drawing2d;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.drawing2d.ElementShape;

public class ControlShape2D extends ControlElement {
  private final ElementShape shape = new ElementShape();

  public Object getObject() { return shape; }

  protected void set(String property, Object value) {
    switch (property) {
      case "x": shape.x = dbl(value); break;
      case "y": shape.y = dbl(value); break;
      case "sizeX": shape.sizeX = dbl(value); break;
      case "sizeY": shape.sizeY = dbl(value); break;
      case "style": shape.style = value.toString(); break;
      case "lineColor": shape.lineColor = color(value); break;
      case "fillColor": shape.fillColor = color(value); break;
      case "lineWidth": shape.lineWidth = (float) dbl(value); break;
      case "visible": shape.visible = bool(value); break;
      default: super.set(property, value);
    }
  }
}
