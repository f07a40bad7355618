/*
 * Starts the model as an applet. The static block turns off optional tool loading before any
 * instance exists. init creates the model, with its main window attached to the applet's parent
 * frame when there is one, and then starts the simulation. Reset, initialize and stop are
 * forwarded to the model.
 */
package users.br.ahmed.Circularwave00_pkg;

import java.awt.Frame;

import org.colos.ejs.library.LauncherApplet;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.tools.ResourceLoader;

public class Circularwave00Applet extends LauncherApplet {

  static {
    OSPRuntime.loadTranslatorTool = false; // Disable translator
    OSPRuntime.loadDataTool = false; // Disable data tool
    OSPRuntime.loadFourierTool = false; // Disable fourier analysis
    OSPRuntime.loadExportTool = false; // Disable simulation export
  }

  public Circularwave00Applet () { 
  }

  // Initialization

  public void init () {
    super.init();
    ResourceLoader.addAppletSearchPath("/users/br/ahmed/");
    ResourceLoader.addSearchPath(getCodeBase()+"users/br/ahmed/"); //$NON-NLS-1$
    ResourceLoader.addSearchPath("users/br/ahmed/"); //$NON-NLS-1$
    // With a parent frame, the model's "mainFrame" window is bound to it; otherwise no window name
    // or frame is passed.
    if(getParentFrame() != null && getParentFrame() instanceof Frame) {
      _model = new Circularwave00("mainFrame", getParentFrame(), getCodeBase(), this, null, true);
      _simulation = _model._getSimulation();
      _view = _model._getView();
    }
    else {
      _model = new Circularwave00(null, null, getCodeBase(), this, null, true);
      _simulation = _model._getSimulation();
      _view = _model._getView();
    }
    // Runs only after the model, simulation and view fields have all been set in the branch above.
    _simulation.initEmersion();
  }

  public void _reset () {
    _model._reset();
  }

  public void _initialize () {
    _model._initialize();
  }

  public void stop () {
    _model._onExit();
  }

}
