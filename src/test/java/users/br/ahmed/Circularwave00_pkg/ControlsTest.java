/*
 * Drives the simulation's controls the way a user would and checks the model variables and widgets
 * they change. It covers play and pause, single steps, reset, the intensity slider and field, the
 * radial-state fields, the coefficient table and page enabling. Each test calls start() first, so
 * it works on a fresh model and view, and the fixture disposes the windows afterwards.
 */
package users.br.ahmed.Circularwave00_pkg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import javax.swing.ImageIcon;
import javax.swing.JTable;
import javax.swing.JTextField;

import org.junit.Test;

public class ControlsTest extends ProgramFixture {
  /**
   * Reads the description of the start/stop button's icon, which the tests match by its file-name
   * ending to tell whether the button offers play or pause.
   */
  private String icon() { return ((ImageIcon) view.startStopButton2.getIcon()).getDescription(); }

  @Test
  public void playRunsTenStepsASecondUntilPaused() throws Exception {
    start();
    // The pixel colour at (32, 32) is taken before running, so the test can later show that the
    // picture changed.
    int colour = view.complexScalarField.rgb(32, 32);
    assertTrue(icon().endsWith("play.gif"));
    click(view.startStopButton2);
    assertTrue(icon().endsWith("pause.gif"));
    assertFalse(view.addButton2.isEnabled());
    // The test expects about ten steps a second: with dt 0.1, 1.3 s of play should put t near 1.2,
    // and the 0.3 tolerance covers timer jitter.
    Thread.sleep(1300);
    click(view.startStopButton2);
    assertTrue(icon().endsWith("play.gif"));
    double t = model.t;
    assertEquals(1.2, t, 0.3);
    assertEquals("time = " + model._format(t, "0.0"), view.bar.getString());
    assertNotEquals(colour, view.complexScalarField.rgb(32, 32));
    // Another 300 ms after pausing must leave t exactly unchanged, which shows that the stepping
    // stopped and not only the icon.
    Thread.sleep(300);
    assertEquals(t, model.t, 0);
  }

  @Test
  public void stepAdvancesByDtAndDtFieldChangesIt() throws Exception {
    start();
    click(view.stepButton2);
    // One step from t = 0 with the default dt gives 0.1, and the tiny delta allows for
    // floating-point sums.
    assertEquals(0.1, model.t, 1e-12);
    assertEquals("time = 0.1", view.bar.getString());
    enter(view.dtField, "0.5");
    click(view.stepButton2);
    // 0.1 + 0.5 = 0.6, so the dt typed into the field applies from the next step.
    assertEquals(0.6, model.t, 1e-12);
    // Text that is not a number is refused: the field shows the last good value 0.5 again, and dt
    // keeps it.
    enter(view.dtField, "fast");
    assertEquals("0.5", view.dtField.getText());
    assertEquals(0.5, model.dt, 0);
  }

  @Test
  public void resetRestoresTimeTableAndFields() throws Exception {
    start();
    click(view.stepButton2);
    click(view.addButton2);
    click(view.gridButton);
    enter(view.dtField, "0.3");
    enter(view.nField, "3");
    // Every change made above is expected to be undone by reset: the step, the added row, the grid
    // plot, dt 0.3 and n 3.
    click(view.resetButton2);
    assertEquals(0, model.t, 0);
    assertEquals(1, view.coefficientArray2.getRowCount());
    assertTrue(view.interpolatedButton.isSelected());
    assertEquals(1, model.plotType);
    assertEquals("0.1", view.dtField.getText());
    assertEquals("1", view.nField.getText());
    assertEquals("1.00", view.zField.getText());
    assertEquals("0.463", view.energyField.getText());
  }

  @Test
  public void sliderAndFieldShareIntensity() throws Exception {
    start();
    // An intensity below the allowed range is raised to 0.01, and the slider then rests at its
    // minimum.
    enter(view.zField, "0.001");
    assertEquals(0.01, model.maxz, 0);
    assertEquals("0.01", view.zField.getText());
    assertEquals(view.zSlider.getMinimum(), view.zSlider.getValue());
    onEdt(() -> view.zSlider.setDoubleValue(5));
    assertEquals(5, model.maxz, 0.01);
    assertEquals("5.00", view.zField.getText());
    // The field's maximum z is the reciprocal of the model's intensity, so an intensity of 5 gives
    // 0.2.
    assertEquals(1 / model.maxz, view.complexScalarField.maximumZ, 1e-12);
  }

  @Test
  public void radialStateFieldsShowItsEnergy() throws Exception {
    start();
    // With the default n = 1, typing m = 1 should show energy 1.175 and move the fourth extent
    // value of the Bessel trail to about 0.58.
    enter(view.mField, "1");
    assertEquals("1.175", view.energyField.getText());
    assertEquals(0.58, view.besselTrail.getExtent()[3], 0.01);
    // An n below 1 is raised to 1, a word leaves the last good value, and 2.4 is taken as 2.
    enter(view.nField, "0");
    assertEquals(1, model.n);
    assertEquals("1", view.nField.getText());
    enter(view.nField, "two");
    assertEquals("1", view.nField.getText());
    enter(view.nField, "2.4");
    assertEquals(2, model.n);
  }

  /**
   * Edits one cell as a user does: it opens the cell editor, types into its text field and commits
   * with stopCellEditing so the table receives the value; callers run it on the event thread
   * through onEdt.
   */
  private static void edit(JTable table, int row, int column, String text) {
    assertTrue(table.editCellAt(row, column));
    ((JTextField) table.getEditorComponent()).setText(text);
    table.getCellEditor().stopCellEditing();
  }

  @Test
  public void tableAddsEditsAndClearsStates() throws Exception {
    start();
    // The check box shows panel2, the panel that holds the coefficient table.
    click(view.checkBox);
    assertTrue(view.panel2.isVisible());
    JTable table = view.coefficientArray2;
    // Adding a state appends row 2 with energy 2.438 in the second column and sets the intensity
    // to 2.
    click(view.addButton2);
    assertEquals(2, table.getRowCount());
    assertEquals("2", table.getValueAt(1, 0).toString());
    assertEquals("2.438", table.getValueAt(1, 1));
    assertEquals(2, model.maxz, 0);
    // The energy column is read-only, while column 2 stays editable until the simulation runs.
    assertFalse(table.isCellEditable(0, 1));
    // Setting column 2 of row 2 to 3 changes that row's energy to 5.991.
    onEdt(() -> edit(table, 1, 2, "3"));
    assertEquals("5.991", table.getValueAt(1, 1));
    // A 0 in column 2 of the first row is refused: the cell shows 1 again and the energy stays
    // 0.463.
    onEdt(() -> edit(table, 0, 2, "0"));
    assertEquals("1", table.getValueAt(0, 2));
    assertEquals("0.463", table.getValueAt(0, 1));
    click(view.clearButton2);
    assertEquals(1, table.getRowCount());
    // While the simulation plays, column 2 is no longer editable.
    click(view.startStopButton2);
    assertFalse(table.isCellEditable(0, 2));
  }

  @Test
  public void disabledPageStopsRunning() throws Exception {
    start();
    // With the page named Evol Page disabled, a step leaves t at 0; once the page is enabled
    // again, the next step reaches 0.1.
    model._setPageEnabled("Evol Page", false);
    click(view.stepButton2);
    assertEquals(0, model.t, 0);
    model._setPageEnabled("Evol Page", true);
    click(view.stepButton2);
    assertEquals(0.1, model.t, 1e-12);
    // System.out is swapped for a buffer to catch the message about an unknown page name, and it
    // is restored in finally even if the call throws.
    PrintStream out = System.out;
    ByteArrayOutputStream printed = new ByteArrayOutputStream();
    System.setOut(new PrintStream(printed));
    try {
      model._setPageEnabled("Evolution", false);
    } finally {
      System.setOut(out);
    }
    assertTrue(printed.toString().contains("Page not found: Evolution"));
  }
}
