// Stand-in for the simulation runtime: a plain plotting panel. It scales itself to its drawables' extent, draws
// them, and, with axes shown, a box with ticks, the titles and the bottom-left message.
package org.opensourcephysics.drawing2d;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.text.DecimalFormat;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.swing.JPanel;

/**
 * On each paint, fits a world box to the union of its drawables' extents, using a 2-unit range
 * wherever a span is empty. The box fills the panel, less a 55-pixel left and 30-pixel top margin
 * when axes show. Each drawable draws clipped to that box; the frame, about six round ticks,
 * titles and a yellow message strip follow. setMouse inverts xToPix and yToPix, so it uses the
 * scale from the last paint.
 */
public class PlottingPanel2D extends JPanel {
  /** What a plotting panel draws. */
  public interface Drawable {
    void draw(PlottingPanel2D panel, Graphics2D g);

    /** {xmin, xmax, ymin, ymax}, or null when it has none. */
    double[] getExtent();
  }

  private final List<Drawable> drawables = new CopyOnWriteArrayList<>();
  public String title = "", titleX = "", titleY = "", message;
  public boolean showAxes = true, square;
  public Color interiorBackground;
  private double xmin = -1, xmax = 1, ymin = -1, ymax = 1, scaleX = 1, scaleY = 1, mouseX, mouseY;
  private int left, top;

  public void addDrawable(Drawable drawable) { drawables.add(drawable); }

  public double getMouseX() { return mouseX; }

  public double getMouseY() { return mouseY; }

  /** Records the mouse at a pixel of the panel, in world units. */
  public void setMouse(int x, int y) {
    mouseX = xmin + (x - left) / scaleX;
    mouseY = ymax - (y - top) / scaleY;
  }

  public int xToPix(double x) { return left + (int) Math.round((x - xmin) * scaleX); }

  public int yToPix(double y) { return top + (int) Math.round((ymax - y) * scaleY); }

  /** Draws TeX such as $\Psi$ as plain text. */
  static private String tex(String text) {
    return text == null ? null : text.replace("\\Psi", "\u03a8").replace("\\theta", "\u03b8").replace("$", "");
  }

  private void scale(int width, int height) {
    xmin = ymin = Double.MAX_VALUE;
    xmax = ymax = -Double.MAX_VALUE;
    for (Drawable drawable : drawables) {
      double[] extent = drawable.getExtent();
      if (extent == null) continue;
      xmin = Math.min(xmin, extent[0]);
      xmax = Math.max(xmax, extent[1]);
      ymin = Math.min(ymin, extent[2]);
      ymax = Math.max(ymax, extent[3]);
    }
    if (xmin >= xmax) { xmin = Math.min(xmin, 0) - 1; xmax = xmin + 2; }
    if (ymin >= ymax) { ymin = Math.min(ymin, 0) - 1; ymax = ymin + 2; }
    scaleX = width / (xmax - xmin);
    scaleY = height / (ymax - ymin);
    if (square) {
      scaleX = scaleY = Math.min(scaleX, scaleY);
      left += (int) ((width - scaleX * (xmax - xmin)) / 2);
      top += (int) ((height - scaleY * (ymax - ymin)) / 2);
    }
  }

  protected void paintComponent(Graphics graphics) {
    super.paintComponent(graphics);
    Graphics2D g = (Graphics2D) graphics.create();
    g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
    int gutter = showAxes ? 1 : 0;
    left = 55 * gutter;
    top = 30 * gutter;
    scale(getWidth() - 75 * gutter, getHeight() - 75 * gutter);
    int width = (int) Math.round((xmax - xmin) * scaleX), height = (int) Math.round((ymax - ymin) * scaleY);
    if (interiorBackground != null) {
      g.setColor(interiorBackground);
      g.fillRect(left, top, width, height);
    }
    Graphics2D inside = (Graphics2D) g.create();
    inside.clipRect(left, top, width + 1, height + 1);
    for (Drawable drawable : drawables) drawable.draw(this, (Graphics2D) inside.create());
    g.setColor(getForeground());
    if (showAxes) {
      g.drawRect(left, top, width, height);
      int bottom = top + height;
      for (double x : ticks(xmin, xmax)) {
        g.drawLine(xToPix(x), bottom, xToPix(x), bottom - 5);
        centred(g, format(x), xToPix(x), bottom + 15);
      }
      for (double y : ticks(ymin, ymax)) {
        g.drawLine(left, yToPix(y), left + 5, yToPix(y));
        String label = format(y);
        g.drawString(label, left - 6 - g.getFontMetrics().stringWidth(label), yToPix(y) + 5);
      }
      centred(g, tex(title), left + width / 2, top - 10);
      centred(g, tex(titleX), left + width / 2, bottom + 32);
      Graphics2D turned = (Graphics2D) g.create();
      turned.rotate(-Math.PI / 2);
      centred(turned, tex(titleY), -(top + height / 2), left - 40);
    }
    if (message != null) {
      String text = tex(message);
      int textWidth = g.getFontMetrics().stringWidth(text);
      g.setColor(Color.YELLOW);
      g.fillRect(5, getHeight() - 22, textWidth + 8, 18);
      g.setColor(Color.BLACK);
      g.drawString(text, 9, getHeight() - 8);
    }
  }

  static private String format(double value) { return new DecimalFormat("0.###").format(value); }

  static private void centred(Graphics2D g, String text, int x, int y) {
    g.drawString(text, x - g.getFontMetrics().stringWidth(text) / 2, y);
  }

  /** Round values between min and max, about six of them. */
  static private double[] ticks(double min, double max) {
    double raw = (max - min) / 6, magnitude = Math.pow(10, Math.floor(Math.log10(raw))), ratio = raw / magnitude;
    double step = (ratio < 1.5 ? 1 : ratio < 3.5 ? 2 : ratio < 7.5 ? 5 : 10) * magnitude;
    double first = Math.ceil(min / step) * step;
    int count = (int) Math.floor((max - first) / step + 1e-9) + 1;
    double[] ticks = new double[Math.max(count, 0)];
    for (int i = 0; i < ticks.length; i++) ticks[i] = first + i * step;
    return ticks;
  }
}
