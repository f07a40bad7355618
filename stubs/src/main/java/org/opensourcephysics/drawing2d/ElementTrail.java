// Stand-in for the simulation runtime: a trail of points, drawn as a line when connected.
package org.opensourcephysics.drawing2d;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.Path2D;
import java.util.ArrayList;
import java.util.List;

/**
 * Keeps a synchronized list of world points. draw maps each point through the panel's xToPix and
 * yToPix and strokes one path, or fills a 3-pixel dot when unconnected.
 */
public class ElementTrail implements PlottingPanel2D.Drawable {
  public boolean connected = true, noRepeat;
  public Color lineColor = Color.BLACK;
  public float lineWidth = 1;
  private final List<double[]> points = new ArrayList<>();

  public synchronized void addPoint(double x, double y) {
    double[] last = points.isEmpty() ? null : points.get(points.size() - 1);
    if (noRepeat && last != null && last[0] == x && last[1] == y) return;
    points.add(new double[] {x, y});
  }

  public synchronized void clear() { points.clear(); }

  public synchronized void draw(PlottingPanel2D panel, Graphics2D g) {
    g.setColor(lineColor);
    g.setStroke(new BasicStroke(lineWidth));
    Path2D path = new Path2D.Double();
    for (double[] point : points) {
      int x = panel.xToPix(point[0]), y = panel.yToPix(point[1]);
      if (!connected) g.fillOval(x - 1, y - 1, 3, 3);
      else if (path.getCurrentPoint() == null) path.moveTo(x, y);
      else path.lineTo(x, y);
    }
    g.draw(path);
  }

  public synchronized double[] getExtent() {
    if (points.isEmpty()) return null;
    double[] extent = {Double.MAX_VALUE, -Double.MAX_VALUE, Double.MAX_VALUE, -Double.MAX_VALUE};
    for (double[] point : points) {
      extent[0] = Math.min(extent[0], point[0]);
      extent[1] = Math.max(extent[1], point[0]);
      extent[2] = Math.min(extent[2], point[1]);
      extent[3] = Math.max(extent[3], point[1]);
    }
    return extent;
  }
}
