/*
 * Checks what the wave-function plot and the radial-function dialog draw, and what mouse presses
 * on the plot report. The helpers paint components into off-screen images and read their pixels.
 * They map plot coordinates to pixels through the panel's own xToPix and yToPix, so the checks do
 * not depend on the window size; mouse sends synthetic events through the same mapping.
 */
package users.br.ahmed.Circularwave00_pkg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;
import java.awt.image.BufferedImage;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.swing.JComponent;

import org.junit.Test;
import org.opensourcephysics.drawing2d.PlottingPanel2D;

public class PlotTest extends ProgramFixture {
  /**
   * Paints at the component's current size on the event thread; the component must already be laid
   * out, because a width or height of 0 makes the BufferedImage constructor throw.
   */
  private static BufferedImage paint(JComponent component) throws Exception {
    BufferedImage image = new BufferedImage(component.getWidth(), component.getHeight(), BufferedImage.TYPE_INT_RGB);
    onEdt(() -> component.paint(image.getGraphics()));
    return image;
  }

  /** The colour drawn at a point of the wave-function plot. */
  private Color at(double x, double y) throws Exception {
    PlottingPanel2D panel = view.plottingPanel;
    return new Color(paint(panel).getRGB(panel.xToPix(x), panel.yToPix(y)));
  }

  @Test
  public void plotTypeButtonsChooseTheDrawing() throws Exception {
    start();
    // After each button the field's plotType is expected to be 0 for grid, 3 for surface and 1 for
    // interpolated.
    click(view.gridButton);
    assertEquals(0, view.complexScalarField.plotType);
    assertTrue(view.complexScalarField.showGrid);
    assertTrue(view.wellShape.visible);
    click(view.surfaceButton);
    assertEquals(3, view.complexScalarField.plotType);
    assertFalse(view.plottingPanel.showAxes);
    assertFalse(view.wellShape.visible);
    // In surface mode the axes and well outline are hidden, and the corner pixel at (3, 3) is
    // expected to be white.
    assertEquals(Color.WHITE.getRGB(), paint(view.plottingPanel).getRGB(3, 3));
    click(view.interpolatedButton);
    assertEquals(1, view.complexScalarField.plotType);
    assertFalse(view.complexScalarField.showGrid);
    assertTrue(view.plottingPanel.showAxes);
    // The centre of the default state is expected to be strongly red: red above 200, with green
    // and blue below 60.
    Color centre = at(0, 0);
    assertTrue(centre.getRed() > 200 && centre.getGreen() < 60 && centre.getBlue() < 60);
  }

  @Test
  public void largerIntensityDrawsBrighter() throws Exception {
    start();
    // The green value at (1.5, 0) is compared before and after raising the intensity to 2; the
    // field's maximum z becomes 1/2 = 0.5, and green must grow by more than half.
    int dim = at(1.5, 0).getGreen();
    enter(view.zField, "2");
    assertEquals(0.5, view.complexScalarField.maximumZ, 1e-12);
    assertTrue(at(1.5, 0).getGreen() > dim * 1.5);
    // The drawn field spans -2.5 to 2.5, matching the well shape's width of 5.
    assertEquals(-2.5, view.complexScalarField.minimumX, 0);
    assertEquals(2.5, view.complexScalarField.maximumY, 0);
    assertEquals(5, view.wellShape.sizeX, 0);
  }

  @Test
  public void besselDialogPlotsTheRadialFunction() throws Exception {
    start();
    click(view.checkBox2);
    assertTrue(view.dialog.isShowing());
    assertEquals("Radial Wave Function", view.dialog.getTitle());
    // The inner Bessel trail runs over x from 0 to 2.5 with a fourth extent value of 1, and the
    // outer trail runs from 2.5 to about 12.5.
    double[] inside = view.besselTrail.getExtent(), outside = view.waveFunctionTrail.getExtent();
    assertEquals(0, inside[0], 0);
    assertEquals(2.5, inside[1], 1e-9);
    assertEquals(1, inside[3], 1e-9);
    assertEquals(2.5, outside[0], 1e-9);
    assertEquals(12.5, outside[1], 0.02);
    // Pressing the plotting panel clears both trails, and the next step draws them again.
    model._method_for_besselFunctionPlottingPanel_pressaction();
    assertNull(view.besselTrail.getExtent());
    assertNull(view.waveFunctionTrail.getExtent());
    click(view.stepButton2);
    assertNotNull(view.besselTrail.getExtent());
    // Closing the dialog through its window-closing event must also clear showBessel and uncheck
    // the box, not only hide the dialog.
    onEdt(() -> view.dialog.dispatchEvent(new WindowEvent(view.dialog, WindowEvent.WINDOW_CLOSING)));
    assertFalse(model.showBessel);
    assertFalse(view.checkBox2.isSelected());
    assertFalse(view.dialog.isVisible());
  }

  /**
   * Sends a button-1 mouse event of the given id at the pixel of plot point (x, y), on the event
   * thread.
   */
  private void mouse(int id, double x, double y) throws Exception {
    PlottingPanel2D panel = view.plottingPanel;
    onEdt(() -> panel.dispatchEvent(new MouseEvent(panel, id, 0, 0, panel.xToPix(x), panel.yToPix(y), 1, false, MouseEvent.BUTTON1)));
  }

  /** The message gives r and theta to two decimals, for a point within a pixel of the one aimed at. */
  private void assertMessage(double r, double theta) {
    // The message must have the form r = value $  \theta$ = value rad; the 0.015 tolerance covers
    // both the two-decimal rounding and the snap to a whole pixel.
    Matcher message = Pattern.compile("r = (\\S+) \\$  \\\\theta\\$ = (\\S+) rad").matcher(model.dragMsg);
    assertTrue(model.dragMsg, message.matches());
    assertEquals(r, Double.parseDouble(message.group(1)), 0.015);
    assertEquals(theta, Double.parseDouble(message.group(2)), 0.015);
  }

  @Test
  public void mouseReadsRadiusAndAngle() throws Exception {
    start();
    paint(view.plottingPanel);
    mouse(MouseEvent.MOUSE_PRESSED, 1, 1);
    // The point (1, 1) has r = √2 ≈ 1.41 and θ = π/4 ≈ 0.785.
    assertMessage(Math.sqrt(2), Math.PI / 4);
    assertEquals(model.dragMsg, view.plottingPanel.message);
    mouse(MouseEvent.MOUSE_DRAGGED, 0, -1);
    // Dragging to (0, -1) gives r = 1 and θ = -π/2, so angles below the x axis come out negative.
    assertMessage(1, -Math.PI / 2);
    mouse(MouseEvent.MOUSE_RELEASED, 0, -1);
    // Releasing the button clears the message in both the model and the panel.
    assertNull(model.dragMsg);
    assertNull(view.plottingPanel.message);
  }
}
