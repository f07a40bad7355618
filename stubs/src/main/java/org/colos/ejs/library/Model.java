// Stand-in for the simulation runtime: the base class of a model, handing its commands on to the simulation.
package org.colos.ejs.library;

import java.text.DecimalFormat;

public abstract class Model {
  public String[] __theArguments;
  public LauncherApplet __theApplet;

  public abstract Simulation _getSimulation();
  public abstract View _getView();
  public abstract void _resetModel();
  public abstract void _initializeModel();
  public abstract void _stepModel();
  public abstract void _updateModel();
  public abstract void _resetSolvers();
  public abstract void _freeMemory();
  public abstract int _getPreferredStepsPerDisplay();

  public void _play() { _getSimulation().play(); }
  public void _pause() { _getSimulation().pause(); }
  public void _step() { _getSimulation().step(); }
  public void _reset() { _getSimulation().reset(); }
  public void _initialize() { _getSimulation().initialize(); }
  public void _onExit() { _getSimulation().onExit(); }

  public void _println(String text) { System.out.println(text); }

  public String _format(double value, String pattern) { return new DecimalFormat(pattern).format(value); }

  public boolean _isApplet() { return __theApplet != null; }

  public LauncherApplet _getApplet() { return __theApplet; }
}
