/*
 * Starts the program and checks the main window's title, size and layout, the default energy and
 * the single default row of the coefficient table.
 */
package users.br.ahmed.Circularwave00_pkg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.awt.BorderLayout;
import java.awt.Dimension;

import javax.swing.JFrame;
import javax.swing.JTable;

import org.junit.Test;

public class StartTest extends ProgramFixture {
  @Test
  public void startOpensTheWindowWithTheDefaultStates() {
    start();
    JFrame frame = (JFrame) view.mainFrame;
    assertTrue(frame.isShowing());
    assertEquals("Circular Well Wave Function", frame.getTitle());
    assertEquals(new Dimension(650, 551), frame.getSize());
    BorderLayout layout = (BorderLayout) frame.getContentPane().getLayout();
    assertSame(view.plottingPanel, layout.getLayoutComponent(BorderLayout.CENTER));
    assertSame(view.upperPanel, layout.getLayoutComponent(BorderLayout.NORTH));
    assertSame(view.controlPanel, layout.getLayoutComponent(BorderLayout.SOUTH));
    assertEquals("0.463", view.energyField.getText());
    JTable table = view.coefficientArray2;
    assertEquals(1, table.getRowCount());
    // The cells are compared as strings because the table may hold numbers or text.
    String[] row = {"1", "2.438", "2", "0", "1"};
    for (int column = 0; column < row.length; column++) assertEquals(row[column], table.getValueAt(0, column).toString());
  }
}
