// Stand-in for the simulation runtime: an element of a view, whose properties are literals, variables or model methods.
package org.colos.ejs.library.control;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.LayoutManager;
import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.border.EtchedBorder;

public abstract class ControlElement {
  protected EjsControl control;
  protected String name;
  protected ControlElement parent;
  private String position;
  private int[] borderInsets = {0, 0, 0, 0};
  private String borderType;
  private Color borderColor;
  final Map<String, String> bound = new LinkedHashMap<>();
  final Map<String, String> computed = new LinkedHashMap<>();
  final Map<String, String> actions = new LinkedHashMap<>();

  /** The visual object of this element. */
  public abstract Object getObject();

  /** The component that goes into the parent. */
  protected Component component() { return getObject() instanceof Component ? (Component) getObject() : null; }

  /** The container that the children go into. */
  protected Container container() { return (Container) getObject(); }

  protected void add(ControlElement child) {
    Container container = container();
    if (container.getLayout() instanceof BorderLayout) {
      String where = child.position == null ? "center" : child.position;
      container.add(child.component(), Character.toUpperCase(where.charAt(0)) + where.substring(1));
    }
    else container.add(child.component());
    container.revalidate();
  }

  /**
   * A value is a variable's name or %name% (kept in step), %_model.method()% (computed at each
   * update) or a literal. Properties named like an action hold a call.
   */
  public ControlElement setProperty(String property, String value) {
    bound.remove(property);
    computed.remove(property);
    String inner = value.length() > 1 && value.startsWith("%") && value.endsWith("%") ? value.substring(1, value.length() - 1) : null;
    if (property.toLowerCase().contains("action") || property.equals("onExit")) actions.put(property, value);
    else if (property.equals("parent") || property.equals("position")) set(property, value);
    else if (inner != null && inner.contains("(")) computed.put(property, inner);
    else if (inner != null || control.hasVariable(value)) bound.put(property, inner != null ? inner : value);
    else set(property, value);
    refresh(property);
    return this;
  }

  void refresh() {
    for (String property : bound.keySet()) refresh(property);
    for (String property : computed.keySet()) refresh(property);
  }

  private void refresh(String property) {
    if (bound.containsKey(property)) set(property, control.getValue(bound.get(property)).getObject());
    else if (computed.containsKey(property)) set(property, control.invoke(computed.get(property)));
  }

  protected void reset() { }

  /** The view's own window when a caller gave a parent frame: its content goes to that caller. */
  protected boolean isEmbedded() { return name.equals(control.windowName) && control.parentFrame != null; }

  static protected int defaultScreen() { return EjsControl.defaultScreen; }

  /** The user changed this element: the property's variable takes the value, then the action runs. */
  protected void userChange(String property, Object value, String actionProperty) {
    control.userChange(this, property, value, actionProperty);
  }

  protected void runAction(String actionProperty) { control.invoke(actions.get(actionProperty)); }

  /** Applies a literal or a current value to a property. */
  protected void set(String property, Object value) {
    Component component = component();
    JComponent swing = component instanceof JComponent ? (JComponent) component : null;
    switch (property) {
      case "parent": parent = control.getElement(value.toString()); parent.add(this); break;
      case "position": position = value.toString(); break;
      case "visible": component.setVisible(bool(value)); break;
      case "enabled": component.setEnabled(bool(value)); break;
      case "background": component.setBackground(color(value)); break;
      case "foreground": component.setForeground(color(value)); break;
      case "layout": container().setLayout(layout(value.toString())); break;
      case "tooltip": swing.setToolTipText(value.toString()); break;
      case "size":
        int[] size = ints(value);
        Dimension preferred = component.getPreferredSize();
        component.setPreferredSize(new Dimension(size[0] > 0 ? size[0] : preferred.width, size[1] > 0 ? size[1] : preferred.height));
        break;
      case "border": borderInsets = ints(value); border(swing); break;
      case "borderType": borderType = value.toString(); border(swing); break;
      case "borderColor": borderColor = color(value); border(swing); break;
      default: // a property that no job shows
    }
  }

  private void border(JComponent swing) {
    if ("LOWERED_ETCHED".equals(borderType)) swing.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.LOWERED));
    else if ("MATTE".equals(borderType)) swing.setBorder(BorderFactory.createMatteBorder(borderInsets[0], borderInsets[1],
        borderInsets[2], borderInsets[3], borderColor == null ? Color.BLACK : borderColor));
    else swing.setBorder(BorderFactory.createEmptyBorder(borderInsets[0], borderInsets[1], borderInsets[2], borderInsets[3]));
  }

  static private LayoutManager layout(String value) {
    String[] part = value.contains(":") ? value.substring(value.indexOf(':') + 1).split(",") : new String[0];
    if (value.startsWith("FLOW")) {
      int align = part[0].equals("left") ? FlowLayout.LEFT : part[0].equals("right") ? FlowLayout.RIGHT : FlowLayout.CENTER;
      return new FlowLayout(align, Integer.parseInt(part[1]), Integer.parseInt(part[2]));
    }
    if (value.startsWith("GRID")) {
      int[] n = ints(String.join(",", part));
      return new GridLayout(n[0], n[1], n[2], n[3]);
    }
    return new BorderLayout();
  }

  static protected boolean bool(Object value) {
    return value instanceof Boolean ? (Boolean) value : Boolean.parseBoolean(value.toString().trim());
  }

  static protected double dbl(Object value) {
    return value instanceof Number ? ((Number) value).doubleValue() : Double.parseDouble(value.toString().trim());
  }

  static protected int[] ints(Object value) {
    return Arrays.stream(value.toString().split(",")).mapToInt(s -> Integer.parseInt(s.trim())).toArray();
  }

  /** The texts of a literal such as new String[]{"a","b"} or new boolean[]{true,false}. */
  static protected String[] list(Object value) {
    String text = value.toString();
    String[] items = text.substring(text.indexOf('{') + 1, text.lastIndexOf('}')).split(",");
    for (int i = 0; i < items.length; i++) items[i] = items[i].trim().replaceAll("^\"|\"$", "");
    return items;
  }

  /** A colour given as a Color, "null", "r,g,b" or the name of a java.awt.Color in any case. */
  static protected Color color(Object value) {
    if (value == null || value instanceof Color) return (Color) value;
    String text = value.toString().trim();
    if (text.equalsIgnoreCase("null")) return null;
    if (text.contains(",")) {
      int[] rgb = ints(text);
      return new Color(rgb[0], rgb[1], rgb[2]);
    }
    for (Field field : Color.class.getFields()) {
      if (field.getType() == Color.class && field.getName().replace("_", "").equalsIgnoreCase(text)) {
        try { return (Color) field.get(null); } catch (IllegalAccessException exc) { break; }
      }
    }
    throw new IllegalArgumentException("Unknown colour " + text);
  }
}
