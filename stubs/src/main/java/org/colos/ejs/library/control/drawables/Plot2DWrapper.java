// Stand-in for the simulation runtime: a plain renderer of a complex field z[2][nx][ny] (real, imaginary; first
// index along x). Hue is the phase, brightness |z| / maximumZ: grid cells (0), a smooth picture (1) or a surface
// of height |z| seen from above (3).
package org.colos.ejs.library.control.drawables;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Polygon;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;

import org.opensourcephysics.drawing2d.PlottingPanel2D;

public class Plot2DWrapper implements PlottingPanel2D.Drawable {
  public double[][][] z;
  public double minimumX = -1, maximumX = 1, minimumY = -1, maximumY = 1, minimumZ = 0, maximumZ = 1;
  public int plotType = 1;
  public boolean showGrid;

  /** The colour of a point: its phase as the hue, its modulus over the z range as the brightness. */
  public int rgb(int i, int j) {
    double re = z[0][i][j], im = z[1][i][j];
    double brightness = Math.max(0, Math.min(1, (Math.hypot(re, im) - minimumZ) / (maximumZ - minimumZ)));
    return Color.HSBtoRGB((float) (Math.atan2(im, re) / (2 * Math.PI)), 1, (float) brightness);
  }

  public void draw(PlottingPanel2D panel, Graphics2D g) {
    double[][][] field = z;
    if (field == null) return;
    int nx = field[0].length, ny = field[0][0].length;
    if (plotType == 3) {
      surface(panel, g, nx, ny);
      return;
    }
    BufferedImage image = new BufferedImage(nx, ny, BufferedImage.TYPE_INT_RGB);
    for (int i = 0; i < nx; i++) {
      for (int j = 0; j < ny; j++) image.setRGB(i, ny - 1 - j, rgb(i, j));
    }
    int x0 = panel.xToPix(minimumX), x1 = panel.xToPix(maximumX), y0 = panel.yToPix(maximumY), y1 = panel.yToPix(minimumY);
    g.setRenderingHint(RenderingHints.KEY_INTERPOLATION, plotType == 1 ? RenderingHints.VALUE_INTERPOLATION_BILINEAR
        : RenderingHints.VALUE_INTERPOLATION_NEAREST_NEIGHBOR);
    g.drawImage(image, x0, y0, x1 - x0, y1 - y0, null);
    if (!showGrid) return;
    g.setColor(Color.GRAY);
    for (int i = 0; i <= nx; i++) g.drawLine(x0 + i * (x1 - x0) / nx, y0, x0 + i * (x1 - x0) / nx, y1);
    for (int j = 0; j <= ny; j++) g.drawLine(x0, y0 + j * (y1 - y0) / ny, x1, y0 + j * (y1 - y0) / ny);
  }

  /** Cells as quadrilaterals of a surface seen obliquely, drawn from the back to the front. */
  private void surface(PlottingPanel2D panel, Graphics2D g, int nx, int ny) {
    double size = 0.6 * Math.min(panel.getWidth(), panel.getHeight());
    int[][] px = new int[nx][ny], py = new int[nx][ny];
    for (int i = 0; i < nx; i++) {
      for (int j = 0; j < ny; j++) {
        double u = (double) i / (nx - 1) - 0.5, v = (double) j / (ny - 1) - 0.5;
        double height = Math.min(1, Math.hypot(z[0][i][j], z[1][i][j]) / maximumZ);
        px[i][j] = (int) (panel.getWidth() / 2 + (u + v) * 0.87 * size);
        py[i][j] = (int) (panel.getHeight() * 0.6 + (u - v) * 0.5 * size - height * 0.4 * size);
      }
    }
    for (int rank = 2 - ny; rank <= nx - 2; rank++) {
      for (int i = Math.max(0, rank), j = i - rank; i < nx - 1 && j < ny - 1; i++, j++) {
        Polygon cell = new Polygon(new int[] {px[i][j], px[i + 1][j], px[i + 1][j + 1], px[i][j + 1]},
            new int[] {py[i][j], py[i + 1][j], py[i + 1][j + 1], py[i][j + 1]}, 4);
        g.setColor(new Color(rgb(i, j)));
        g.fill(cell);
        if (showGrid) {
          g.setColor(Color.GRAY);
          g.draw(cell);
        }
      }
    }
  }

  public double[] getExtent() { return new double[] {minimumX, maximumX, minimumY, maximumY}; }
}
