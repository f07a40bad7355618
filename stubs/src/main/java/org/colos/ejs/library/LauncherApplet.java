// Stand-in for the simulation runtime: the applet base class, which takes a window's content into the applet.
package org.colos.ejs.library;

import java.awt.Container;
import java.awt.Frame;
import java.awt.Window;

import javax.swing.JApplet;
import javax.swing.SwingUtilities;

import org.colos.ejs.library.control.swing.ControlWindow;

@SuppressWarnings({"deprecation", "removal"})
public class LauncherApplet extends JApplet {
  public Model _model;
  public Simulation _simulation;
  public View _view;

  public Frame getParentFrame() {
    Window window = SwingUtilities.getWindowAncestor(this);
    return window instanceof Frame ? (Frame) window : null;
  }

  public void captureWindow(Model model, String name) {
    ((ControlWindow) model._getView().getElement(name)).capture();
    setContentPane((Container) model._getView().getComponent(name));
    validate();
  }
}
