// Stand-in for the simulation runtime: what a frame and a dialog share. A window that waits shows at the first
// reset; the view's own window with a parent frame, or one captured by an applet, never shows: its content goes to the caller.
package org.colos.ejs.library.control.swing;

import java.awt.Container;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.GraphicsDevice;
import java.awt.GraphicsEnvironment;
import java.awt.Rectangle;
import java.awt.Window;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.RootPaneContainer;

import org.colos.ejs.library.control.ControlElement;

public abstract class ControlWindow extends ControlElement {
  protected final Window window;
  private boolean wanted, waiting, captured;

  protected ControlWindow(Window window) {
    this.window = window;
    window.addWindowListener(new WindowAdapter() {
      @Override public void windowClosing(WindowEvent event) { closing(); }
    });
  }

  /** The user closes the window. */
  protected abstract void closing();

  public Object getObject() { return window; }

  protected Container container() { return ((RootPaneContainer) window).getContentPane(); }

  /** Takes the window's content for an applet: the window itself never shows. */
  public void capture() {
    captured = true;
    show();
  }

  protected boolean isOwnWindow() { return captured || isEmbedded(); }

  protected void reset() {
    waiting = false;
    show();
  }

  private void show() {
    boolean visible = wanted && !waiting && !isOwnWindow();
    if (window.isVisible() != visible) window.setVisible(visible);
  }

  protected void set(String property, Object value) {
    switch (property) {
      case "visible": wanted = bool(value); show(); break;
      case "waitForReset": waiting = bool(value); break;
      case "title":
        if (window instanceof Frame) ((Frame) window).setTitle(value.toString());
        else ((Dialog) window).setTitle(value.toString());
        break;
      case "size": int[] size = ints(value); window.setSize(size[0], size[1]); break;
      case "location":
        int[] at = ints(value);
        GraphicsDevice[] screens = GraphicsEnvironment.getLocalGraphicsEnvironment().getScreenDevices();
        int screen = defaultScreen();
        Rectangle bounds = screen >= 0 && screen < screens.length ? screens[screen].getDefaultConfiguration().getBounds() : new Rectangle();
        window.setLocation(bounds.x + at[0], bounds.y + at[1]);
        break;
      case "background": container().setBackground(color(value)); break;
      default: super.set(property, value);
    }
  }
}
