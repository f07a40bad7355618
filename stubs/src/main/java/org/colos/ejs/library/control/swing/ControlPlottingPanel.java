// Stand-in for the simulation runtime: the element of a plotting panel; a press, drag or release of the mouse
// records the point and runs pressaction, dragaction or action.
package org.colos.ejs.library.control.swing;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.drawing2d.PlottingPanel2D;

public class ControlPlottingPanel extends ControlElement {
  private final PlottingPanel2D panel = new PlottingPanel2D();

  public ControlPlottingPanel() {
    MouseAdapter mouse = new MouseAdapter() {
      @Override public void mousePressed(MouseEvent event) { mouse(event, "pressaction"); }
      @Override public void mouseDragged(MouseEvent event) { mouse(event, "dragaction"); }
      @Override public void mouseReleased(MouseEvent event) { mouse(event, "action"); }
    };
    panel.addMouseListener(mouse);
    panel.addMouseMotionListener(mouse);
  }

  private void mouse(MouseEvent event, String action) {
    panel.setMouse(event.getX(), event.getY());
    userChange(null, null, action);
  }

  public Object getObject() { return panel; }

  protected void add(ControlElement child) { panel.addDrawable((PlottingPanel2D.Drawable) child.getObject()); }

  protected void set(String property, Object value) {
    switch (property) {
      case "title": panel.title = value.toString(); break;
      case "titleX": panel.titleX = value.toString(); break;
      case "titleY": panel.titleY = value.toString(); break;
      case "showAxes": panel.showAxes = bool(value); break;
      case "square": panel.square = bool(value); break;
      case "BLmessage": panel.message = value == null ? null : value.toString(); break;
      case "interiorBackground": panel.interiorBackground = color(value); break;
      default: super.set(property, value);
    }
  }
}
