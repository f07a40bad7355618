/*
 * Checks the other ways the program starts and ends: closing the main window, running inside an
 * applet frame, handing its content pane to another frame, and start-up options for look and feel,
 * decoration and screen. Tests that change global state restore it in finally so later tests are
 * unaffected: the security manager, system properties and look-and-feel defaults.
 */
package users.br.ahmed.Circularwave00_pkg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.awt.BorderLayout;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Window;
import java.awt.event.WindowEvent;
import java.security.Permission;

import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.UIManager;

import org.colos.ejs.library.AppletHost;
import org.colos.ejs.library.control.EjsControl;
import org.junit.Test;
import org.opensourcephysics.drawing2d.PlottingPanel2D;

public class StartsTest extends ProgramFixture {
  @Test
  public void closingTheWindowRunsOnExitAndExits() throws Exception {
    start();
    JFrame frame = (JFrame) view.mainFrame;
    // The exit status starts at -1 so the assertion can tell that an exit with status 0 was
    // actually requested.
    int[] status = {-1};
    SecurityManager previous = System.getSecurityManager();
    // This security manager permits everything except exit: it records the status and throws, so
    // System.exit does not end the test JVM, and the throw is caught on the event thread.
    System.setSecurityManager(new SecurityManager() {
      @Override public void checkPermission(Permission permission) { }
      @Override public void checkExit(int code) {
        status[0] = code;
        throw new SecurityException("exit");
      }
    });
    try {
      onEdt(() -> {
        try {
          frame.dispatchEvent(new WindowEvent(frame, WindowEvent.WINDOW_CLOSING));
        } catch (SecurityException exit) {
          // the program asked to exit
        }
      });
    } finally {
      System.setSecurityManager(previous);
    }
    assertEquals(0, status[0]);
    // After closing, outArray is expected to be null and the simulation paused, so the exit path
    // both freed memory and stopped the loop.
    assertNull(model.outArray);
    assertTrue(model._simulation.isPaused());
  }

  @Test
  public void appletRunsTheSimulationInItsArea() throws Exception {
    // The host opens a frame holding the applet, and the loop finds that frame among the showing
    // frames by its first content component.
    AppletHost.main(new String[] {Circularwave00Applet.class.getName()});
    Circularwave00Applet applet = null;
    for (Frame frame : Frame.getFrames()) {
      if (frame.isShowing() && ((JFrame) frame).getContentPane().getComponent(0) instanceof Circularwave00Applet) {
        applet = (Circularwave00Applet) ((JFrame) frame).getContentPane().getComponent(0);
      }
    }
    model = (Circularwave00) applet._model;
    view = model._view;
    // Run as an applet, the main frame stays hidden and its plotting panel moves into the applet's
    // content pane.
    assertFalse(view.mainFrame.isShowing());
    assertSame(applet.getContentPane(), view.plottingPanel.getParent());
    assertTrue(view.plottingPanel.isShowing());
    assertEquals(650, applet.getWidth());
    click(view.stepButton2);
    // After one step, reset brings t back to 0, and _initialize keeps the default energy text.
    applet._reset();
    assertEquals(0, model.t, 0);
    applet._initialize();
    assertEquals("0.463", view.energyField.getText());
    click(view.startStopButton2);
    // Stopping the applet pauses the running simulation and clears outArray.
    applet.stop();
    assertTrue(model._simulation.isPaused());
    assertNull(model.outArray);
  }

  @Test
  public void modelPaneHoldsTheMainWindowContent() throws Exception {
    JFrame own = new JFrame();
    // Given a parent frame, getModelPane builds the content without showing any window; the test
    // then shows that content in its own frame.
    JComponent pane = Circularwave00.getModelPane(new String[0], own);
    for (Window window : Window.getWindows()) assertFalse(window.isShowing());
    assertTrue(((BorderLayout) pane.getLayout()).getLayoutComponent(BorderLayout.CENTER) instanceof PlottingPanel2D);
    onEdt(() -> {
      own.setContentPane(pane);
      own.pack();
      own.setVisible(true);
    });
    assertTrue(pane.isShowing());
  }

  @Test
  public void startOptionsSetLookAndFeelAndScreen() throws Exception {
    try {
      // The screen property is set before each start; the values 0 and 7 are both expected to
      // place the frame at (296, 1).
      System.setProperty("screen", "0");
      // Nimbus is named by its short name and Metal by its class name. Swing's look-and-feel
      // decoration paints the frame's border itself, so -_decorateWindows gives an undecorated
      // JFrame and -_doNotDecorateWindows a decorated one.
      start("-_lookAndFeel", "Nimbus", "-_doNotDecorateWindows");
      assertEquals("Nimbus", UIManager.getLookAndFeel().getName());
      assertFalse(((JFrame) view.mainFrame).isUndecorated());
      assertEquals(new Point(296, 1), view.mainFrame.getLocation());
      closeWindows();
      System.setProperty("screen", "7");
      start("-_lookAndFeel", "javax.swing.plaf.metal.MetalLookAndFeel", "-_decorateWindows");
      assertEquals("Metal", UIManager.getLookAndFeel().getName());
      assertTrue(((JFrame) view.mainFrame).isUndecorated());
      assertEquals(new Point(296, 1), view.mainFrame.getLocation());
      closeWindows();
      System.setProperty("screen", "first");
      // An unknown look-and-feel name leaves Metal, set by the previous start, in place.
      start("-_lookAndFeel", "NoSuchLook");
      assertEquals("Metal", UIManager.getLookAndFeel().getName());
    } finally {
      // Puts back the screen property, the default screen and the frame-decoration default so
      // later tests start from the defaults.
      System.clearProperty("screen");
      EjsControl.setDefaultScreen(0);
      JFrame.setDefaultLookAndFeelDecorated(false);
    }
  }
}
