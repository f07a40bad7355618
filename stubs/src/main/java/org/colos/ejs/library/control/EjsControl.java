// Stand-in for the simulation runtime: a view's table of variables and elements, kept in step with the model.
package org.colos.ejs.library.control;

import java.awt.Component;
import java.awt.Frame;
import java.lang.reflect.Method;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.swing.RootPaneContainer;

import org.colos.ejs.library.Simulation;
import org.opensourcephysics.drawing2d.ElementTrail;

public class EjsControl {
  static private final Pattern CALL = Pattern.compile("\\s*(?:(\\w+)\\.)?(\\w+)\\((?:\"([^\"]*)\")?\\)\\s*;?\\s*");
  static int defaultScreen = 0;

  /** A view variable's value, as getValue hands it out. */
  static public class Value {
    private final Object object;
    Value(Object object) { this.object = object; }
    public Object getObject() { return object; }
  }

  final String windowName;
  final Frame parentFrame;
  private final Map<String, Object> targets = new LinkedHashMap<>();
  private final Map<String, ControlElement> elements = new LinkedHashMap<>();
  private final Map<String, Object> variables = new HashMap<>();
  private final Map<String, List<String>> listeners = new HashMap<>();
  private boolean updateSimulation = true;

  public EjsControl(Simulation simulation, String windowName, Frame parentFrame) {
    this.windowName = windowName;
    this.parentFrame = parentFrame;
  }

  static public void setDefaultScreen(int screen) { defaultScreen = screen; }

  public void addTarget(String name, Object target) { targets.put(name, target); }

  public ControlElement addElement(ControlElement element, String name) {
    element.control = this;
    element.name = name;
    elements.put(name, element);
    return element;
  }

  public ControlElement getElement(String name) { return elements.get(name); }

  /** A window's content pane, or the element's own component. */
  public Component getComponent(String name) {
    Object object = elements.get(name).getObject();
    return object instanceof RootPaneContainer ? ((RootPaneContainer) object).getContentPane() : (Component) object;
  }

  boolean hasVariable(String name) { return variables.containsKey(name); }

  public void setValue(String name, Object value) { variables.put(name, value); }
  public Value getValue(String name) { return new Value(variables.get(name)); }
  public int getInt(String name) { return ((Number) variables.get(name)).intValue(); }
  public double getDouble(String name) { return ((Number) variables.get(name)).doubleValue(); }
  public boolean getBoolean(String name) { return (Boolean) variables.get(name); }
  public String getString(String name) { Object value = variables.get(name); return value == null ? null : value.toString(); }

  // What the project's view overrides
  public void propagateValues() { }
  public void read(String variable) { }
  public void blockVariable(String variable) { }

  public void update() {
    propagateValues();
    for (ControlElement element : elements.values()) {
      element.refresh();
      if (element.getObject() instanceof Component) ((Component) element.getObject()).repaint();
    }
  }

  public void reset() {
    resetTraces();
    for (ControlElement element : elements.values()) element.reset();
  }

  public void resetTraces() {
    for (ControlElement element : elements.values()) {
      if (element.getObject() instanceof ElementTrail) ((ElementTrail) element.getObject()).clear();
    }
  }

  public void addListener(String variable, String action) {
    listeners.computeIfAbsent(variable, k -> new ArrayList<>()).add(action);
  }

  public void apply(String variable) { read(variable); }

  public void setUpdateSimulation(boolean update) { updateSimulation = update; }

  public void initialize() { }
  public void setUserCodebase(URL codebase) { }
  public void addElementsMenuEntries() { }

  /**
   * A user's change of an element: the variable bound to the property takes the value and is read
   * into the model, then the element's action named by actionProperty runs, then its second action.
   */
  void userChange(ControlElement element, String property, Object value, String actionProperty) {
    String variable = property == null ? null : element.bound.get(property);
    if (variable != null) variables.put(variable, value);
    if (!updateSimulation) return;
    if (variable != null) {
      blockVariable(variable);
      for (String listener : listeners.getOrDefault(variable, List.of())) invoke(listener);
    }
    if (actionProperty != null) invoke(element.actions.get(actionProperty));
    invoke(element.actions.get("_ejs_SecondAction_"));
  }

  /** Runs a call such as "_model.method()" or "apply(\"x\")" on the named target, or on this view and its targets. */
  Object invoke(String call) {
    if (call == null) return null;
    Matcher matcher = CALL.matcher(call);
    if (!matcher.matches()) throw new IllegalArgumentException("Cannot run " + call);
    List<Object> candidates = new ArrayList<>();
    if (matcher.group(1) != null) candidates.add(targets.get(matcher.group(1)));
    else {
      candidates.add(this);
      candidates.addAll(targets.values());
    }
    String argument = matcher.group(3);
    for (Object target : candidates) {
      try {
        Method method = argument == null ? target.getClass().getMethod(matcher.group(2))
            : target.getClass().getMethod(matcher.group(2), String.class);
        return argument == null ? method.invoke(target) : method.invoke(target, argument);
      } catch (NoSuchMethodException exc) {
        // try the next target
      } catch (ReflectiveOperationException exc) {
        throw new IllegalStateException("Error running " + call, exc.getCause());
      }
    }
    throw new IllegalArgumentException("No method for " + call);
  }
}
