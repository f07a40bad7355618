// Stand-in for the simulation runtime: a shape (an ellipse, or else a rectangle) centred at x,y, sizeX by sizeY.
package org.opensourcephysics.drawing2d;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Shape;
import java.awt.geom.Ellipse2D;
import java.awt.geom.Rectangle2D;

public class ElementShape implements PlottingPanel2D.Drawable {
  public double x, y, sizeX = 1, sizeY = 1;
  public String style = "ELLIPSE";
  public Color lineColor = Color.BLACK, fillColor;
  public float lineWidth = 1;
  public boolean visible = true;

  public void draw(PlottingPanel2D panel, Graphics2D g) {
    if (!visible) return;
    int px = panel.xToPix(x - sizeX / 2), py = panel.yToPix(y + sizeY / 2);
    int width = panel.xToPix(x + sizeX / 2) - px, height = panel.yToPix(y - sizeY / 2) - py;
    // Any style but ELLIPSE gives a rectangle in this stub; the library also draws other styles,
    // such as NONE or ROUND_RECTANGLE.
    Shape shape = "ELLIPSE".equals(style) ? new Ellipse2D.Double(px, py, width, height) : new Rectangle2D.Double(px, py, width, height);
    if (fillColor != null) {
      g.setColor(fillColor);
      g.fill(shape);
    }
    g.setColor(lineColor);
    g.setStroke(new BasicStroke(lineWidth));
    g.draw(shape);
  }

  public double[] getExtent() {
    return visible ? new double[] {x - sizeX / 2, x + sizeX / 2, y - sizeY / 2, y + sizeY / 2} : null;
  }
}
