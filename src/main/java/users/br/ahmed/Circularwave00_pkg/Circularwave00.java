/*
 * Simulates a particle in a circular well on an np by np grid spanning -a..a in x and y. Each grid
 * point holds J_|m|(z r/a)·e^{i m θ} inside radius a and zero outside, where z is the n-th value
 * from Bessel.besselnZeros. The table outArray holds one row per state (energy, n, m,
 * coefficient), and reData/imData hold one stored grid per row, so all three must always have the
 * same length. Each step advances t. Each update sums every stored grid, rotated by its phase
 * energy·t and scaled by its coefficient, into waveFunction. It then resamples the single (n, m)
 * state into data, refreshes the radial traces and recomputes energy.
 */
package users.br.ahmed.Circularwave00_pkg;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Frame;
import java.net.URL;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.HashSet;
import java.util.Set;

import javax.swing.JComponent;
import javax.swing.JFrame;

import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.Model;
import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.external.ExternalApp;
import org.colos.ejs.library.external.ExternalAppsHandler;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.numerics.specialfunctions.Bessel;
import org.opensourcephysics.tools.ResourceLoader;

public class Circularwave00 extends Model
{
  /**
   * Also assigned by the Circularwave00Simulation constructor before it builds the view.
   */
  public Circularwave00Simulation _simulation = null;
  public Circularwave00View _view = null;
  public Circularwave00 _model = this;

  /* _internal */

  // _getEjsModel

  static public String _getEjsModel () {
    return "/users/br/ahmed/Circularwave00.xml"; //$NON-NLS-1$
  }

  // _getModelDirectory

  static public String _getModelDirectory () {
    return "users/br/ahmed/"; //$NON-NLS-1$
  }

  // _getEjsAppletDimension

  static public Dimension _getEjsAppletDimension () {
    return new Dimension(650, 574);
  }

  // _getEjsResources

  static public Set<String> _getEjsResources () {
    // These are the button images that setViewLocale assigns to the start/stop, step and reset
    // buttons.
    Set<String> resources = new HashSet<String>();
    resources.add("/_data/step.gif"); //$NON-NLS-1$
    resources.add("/_data/reset.gif"); //$NON-NLS-1$
    resources.add("/_data/pause.gif"); //$NON-NLS-1$
    resources.add("/_data/play.gif"); //$NON-NLS-1$
    return resources;
  }

  // _common_initialization

  static public boolean _common_initialization (String[] _arguments) {
    // The look and feel is applied only when a name was passed, and window decoration defaults to
    // on.
    String _lookAndFeel = null;
    boolean _decorateWindows = true;
    if(_arguments != null) {
      for(int _i = 0; _i < _arguments.length; _i++) {
        if(_arguments[_i].equals("-_lookAndFeel")) { //$NON-NLS-1$
          // Consumes the following argument as the look-and-feel name, so the flag must be
          // followed by a value.
          _lookAndFeel = _arguments[++_i];
        }
        else if(_arguments[_i].equals("-_decorateWindows")) { //$NON-NLS-1$
          _decorateWindows = true;
        }
        else if(_arguments[_i].equals("-_doNotDecorateWindows")) { //$NON-NLS-1$
          _decorateWindows = false;
        }
      }
    }
    if (_lookAndFeel != null) {
      OSPRuntime.setLookAndFeel(_decorateWindows,_lookAndFeel);
    }
    ResourceLoader.addSearchPath("users/br/ahmed/"); //$NON-NLS-1$
    boolean _ejs_library = false;
    try {
      if(System.getProperty("osp_ejs") != null) { //$NON-NLS-1$
        Simulation.setPathToLibrary("D:/EJS_4.3.0/bin/config/"); //$NON-NLS-1$
        _ejs_library = true;
      }
    } catch(Exception _exc) {
      _ejs_library = false;
    }
    try {
      // A missing or non-numeric "screen" property throws here, and the exception is ignored, so
      // the default screen is kept.
      EjsControl.setDefaultScreen(Integer.parseInt(System.getProperty("screen")));
    } catch(Exception _exc) {
    }
    if(!_ejs_library) {
      Simulation.setPathToLibrary("D:/EJS_4.3.0/bin/config/"); //$NON-NLS-1$
    }
    return true;
  }

  // main entry point

  static public void main (String[] _arguments) {
    if(!_common_initialization(_arguments)) {
      if(OSPRuntime.isLauncherMode()) {
        return;
      }
      System.exit(-1);
    }
    new Circularwave00(_arguments);
  }

  // _getModelPane

  static public JComponent getModelPane (String[] _arguments, JFrame _parentFrame) {
    if(!_common_initialization(_arguments)) {
      return null;
    }
    // Builds the model with its main window named "mainFrame" attached to the given parent, so
    // that component can be looked up afterwards.
    Circularwave00 _model = new Circularwave00("mainFrame", _parentFrame, null, null, _arguments, true);
    return (JComponent) _model._getView().getComponent("mainFrame");
  }

  // Constructors

  public Circularwave00 () {
    // Passes no window name, no arguments and _setControl false; the simulation constructor uses
    // that flag only to choose the order of reset and disabling autoplay.
    this(null, null, null, null, null, false);
  }

  public Circularwave00 (String[] _arguments) {
    this(null, null, null, null, _arguments, true);
  }

  public Circularwave00 (String _windowName, Frame _parentFrame, URL _codebase, LauncherApplet _applet, String[] _arguments, boolean _setControl) {
    __theArguments = _arguments;
    __theApplet = _applet;
    NumberFormat _format = NumberFormat.getInstance();
    if(_format instanceof DecimalFormat) {
      DecimalFormatSymbols _symbols = ((DecimalFormat) _format).getDecimalFormatSymbols();
      _symbols.setDecimalSeparator('.');
      ((DecimalFormat) _format).setDecimalFormatSymbols(_symbols);
    }
    // The simulation constructor creates the view and resets the model, so _resetModel and
    // _initializeModel have run before the next line reads the view.
    _simulation = new Circularwave00Simulation(this, _windowName, _parentFrame, _codebase, _setControl);
    _view = (Circularwave00View) _simulation.getView();
    _simulation.processArguments(_arguments);
  }

  /* _internal */

  // _getView

  public View _getView () {
    return _view;
  }

  // _getSimulation

  public Simulation _getSimulation () {
    return _simulation;
  }

  // _getPreferredStepsPerDisplay

  public int _getPreferredStepsPerDisplay() { return 1; }

  // _resetModel

  public void _resetModel () {
    // Every page is re-enabled on reset, undoing any earlier _setPageEnabled calls.
    _isEnabled_initialization1 = true; // _reset()
    _isEnabled_evolution1 = true; // _step()
    _isEnabled_constraints1 = true; // _update()
    plotType = 1; //$NON-NLS-1$
    np = 64; //$NON-NLS-1$
    // Layer 0 holds the real part and layer 1 the imaginary part of the summed wave function.
    waveFunction = new double[2][np][np]; // waveFunction
    for(int _o=0; _o<2; _o++) {
      for(int _c0=0; _c0<np; _c0++) {
        for(int _c1=0; _c1<np; _c1++) {
          waveFunction[_o][_c0][_c1] = 0.;
        }
      }
    }
    // One grid per state; with nstates = 1 here, reData, imData and outArray start with matching
    // lengths of 1.
    reData = new double[1][np][np]; // reData
    for(int _o=0; _o<1; _o++) {
      for(int _c0=0; _c0<np; _c0++) {
        for(int _c1=0; _c1<np; _c1++) {
          reData[_o][_c0][_c1] = 0.;
        }
      }
    }
    imData = new double[1][np][np]; // imData
    for(int _o=0; _o<1; _o++) {
      for(int _c0=0; _c0<np; _c0++) {
        for(int _c1=0; _c1<np; _c1++) {
          imData[_o][_c0][_c1] = 0.;
        }
      }
    }
    a = 5.0; //$NON-NLS-1$
    maxz = 1.0; //$NON-NLS-1$
    t = 0; //$NON-NLS-1$
    dt = 0.1; //$NON-NLS-1$
    showPanel = false; //$NON-NLS-1$
    data = new double[2][np][np]; // data
    for(int _o=0; _o<2; _o++) {
      for(int _c0=0; _c0<np; _c0++) {
        for(int _c1=0; _c1<np; _c1++) {
          data[_o][_c0][_c1] = 0.;
        }
      }
    }
    n = 1; //$NON-NLS-1$
    m = 0; //$NON-NLS-1$
    energy = 0.0; //$NON-NLS-1$
    showBessel = false; //$NON-NLS-1$
    dragMsg = null; // dragMsg
    mass = 1.0; // mass
    hbar = 1.0; // hbar
    nstates = 1; //$NON-NLS-1$
    // Columns are energy, n, m and coefficient, matching the indices used in _initialization1 and
    // computeEigenstate.
    outArray = new double[nstates][4]; // outArray
    for(int _o=0; _o<nstates; _o++) {
      for(int _c0=0; _c0<4; _c0++) {
        outArray[_o][_c0] = 0.;
      }
    }
  }

  // _initializeSolvers

  public void _initializeSolvers () {

  }

  // _initializeModel

  public void _initializeModel () {
    // Runs after _resetModel, so the arrays it touches already exist.
    if(_isEnabled_initialization1) {
      _initialization1();            // If not disabled, applies the method _initialization1 
    }
    _initializeSolvers();
  }

  // _resetSolvers

  public void _resetSolvers () {
    // The external handler is created at field initialization and only re-initialized here.
    _external.resetIC();
  }

  // _stepModel

  public void _stepModel () {
    if(_isEnabled_evolution1) {
      _evolution1();
    }
  }

  // _updateModel

  public void _updateModel () {
    // The update recomputes waveFunction and data from t and the state table, so a disabled
    // constraints page freezes the displayed field.
    if(_isEnabled_constraints1) {
      _constraints1();
    }
  }

  // _freeMemory

  public void _freeMemory () {
    // Later steps or updates would fail on these null arrays until the model is reset.
    waveFunction = null; // waveFunction
    reData = null; // reData
    imData = null; // imData
    data = null; // data
    outArray = null; // outArray
    System.gc();
  }

  // _externalInitCommand

  public String _externalInitCommand (String _name) {
    return null;
  }

  // _externalSetValues

  public void _externalSetValues (boolean _alltime, ExternalApp _externalApp) {
  }

  // _externalGetValues

  public void _externalGetValues (boolean _alltime, ExternalApp _externalApp) {

  }

  /* variables */

  private ExternalAppsHandler _external = new ExternalAppsHandler(this);
  /**
   * 0 means grid, 1 interpolated, 3 surface; the plotting-panel callbacks below switch colors,
   * axes and grid on these values.
   */
  public int plotType = 1;
  /**
   * Grid size per axis; every grid is np by np, and the spacing is 2a/(np-1).
   */
  public int np = 64;
  public double[][][] waveFunction;
  public double[][][] reData;
  public double[][][] imData;
  /**
   * Well radius; samples with r > a are set to zero.
   */
  public double a = 5.0;
  /**
   * Intensity control; the field's z-range is 1/maxz, and table changes reset maxz to the state
   * count.
   */
  public double maxz = 1.0;
  public double t = 0.0;
  public double dt = 0.1;
  public boolean showPanel = false;
  /**
   * Single-state sample for the current n and m, kept apart from the summed waveFunction.
   */
  public double[][][] data;
  /**
   * Must stay at least 1, because sampleFunction reads zeros[n-1].
   */
  public int n = 1;
  public int m = 0;
  public double energy = 0.0;
  public boolean showBessel = false;
  public String dragMsg = null;
  public double mass = 1.0;
  public double hbar = 1.0;
  public int nstates = 1;
  /**
   * One row per state, {energy, n, m, coefficient}; its length drives the sum in _constraints1.
   */
  public double[][] outArray;

  /* internal variables */

  private boolean _isEnabled_initialization1 = true;
  private boolean _isEnabled_evolution1 = true;
  private boolean _isEnabled_constraints1 = true;

  // _setPageEnabled

  public void _setPageEnabled (String _name, boolean _enabled) {
    // The checks are independent, so an unknown name only prints a warning and changes no flag.
    boolean _found = false;
    if("Init Page".equals(_name)) { //$NON-NLS-1$
      _found = true;
      _isEnabled_initialization1 = _enabled; // _reset()
    }
    if("Evol Page".equals(_name)) { //$NON-NLS-1$
      _found = true;
      _isEnabled_evolution1 = _enabled; // _step()
    }
    if("Compute wave function".equals(_name)) { //$NON-NLS-1$
      _found = true;
      _isEnabled_constraints1 = _enabled; // _update()
    }
    if(!_found) {
      System.out.println("_setPageEnabled() warning. Page not found: "+_name); //$NON-NLS-1$
    }
  }

  /* custom code */
  public void _initialization1 () {
      // The first row starts as n=2, m=0, coefficient 1; the energy value 0.5 is replaced when
      // resetTableSize recomputes the eigenstate.
      outArray[0][0]=0.5; //energy
      outArray[0][1]=2; //n
      outArray[0][2]=0; //m
      outArray[0][3]=1; //coef
      resetTableSize();
  }
  public void _evolution1 () {
      t += dt;
  }
  /**
   * For each point, the real part is re·cos − im·sin and the imaginary part is re·sin + im·cos,
   * which multiplies each stored state by e^{i·E·t} before scaling by its coefficient. At t=0 with
   * one state and coefficient 1, waveFunction equals reData[0]/imData[0].
   */
  public void _constraints1 () {
      for (int i=0; i<np; i++){
          for (int j=0; j< np; j++){
              waveFunction[0][i][j] = 0.0;
              waveFunction [1][i][j] = 0.0;
              // Indexes reData and imData by the same k, which requires both arrays to be at least
              // as long as outArray.
              int T = outArray.length;
                  for(int k=0; k<T; k++){
                      double phase = outArray [k][0]*t;
                      double sin = Math.sin(phase);
                      double cos = Math.cos(phase);
                      waveFunction[0][i][j] += outArray[k][3]*(reData[k][i][j]*cos - imData[k][i][j]*sin);
                      waveFunction[1][i][j] += outArray[k][3]*(reData[k][i][j]*sin +imData[k][i][j]*cos);
                  }
             }
          }
        // Refreshes data, the traces and energy on every update, independently of the table sum.
        sampleFunction();
  }
  /**
   * Shrinks the table to its first row and first stored grids, keeping the user's values in that
   * row. It then recomputes grid 0, because its n or m may have been edited.
   */
  public void resetTableSize() {
    nstates = 1;
    maxz = 1;
    
    double[][] re = reData[0];
    reData = new double[1][][];
    reData[0] = re;
    
    double[][] im = imData[0];
    imData = new double[1][][];
    imData[0] = im;
    
    double[] coef = outArray[0];
    // nstates was set to 1 above, so this is a one-row table.
    this.outArray = new double[nstates][4];
    System.arraycopy(coef, 0, outArray[0], 0, 4);
    computeEigenstate(0);
  }
  /**
   * Grows the table by one state. The new row copies the last row's energy, n, m and coefficient,
   * and its grids are computed at index nstates before the count is incremented. Example: with 1
   * state, arrays grow to length 2, row 1 copies row 0, grid 1 is filled, nstates becomes 2 and
   * maxz becomes 2.
   */
  public void incrementTableSize() {
    
    double[][] oldOutArray = this.outArray;
    outArray = new double[nstates + 1][4];
    
    double[][][] oldre = reData;
    double[][][] oldim = imData;
    
    // Only the new slot gets a fresh grid; existing slots reuse the old grid arrays by reference
    // in the loop below.
    reData = new double[nstates + 1][][];
    reData[nstates] = new double[np][np];
    
    imData = new double[nstates + 1][][];
    imData[nstates] = new double[np][np];
    
    for (int i=0; i< nstates; i++) {
        reData[i] = oldre[i];
        imData[i] = oldim[i];
        System.arraycopy(oldOutArray[i], 0, outArray[i], 0, 4);
    }
    System.arraycopy(oldOutArray[nstates-1], 0, outArray[nstates], 0, 4);
    computeEigenstate(nstates);
    nstates++;
    maxz = nstates;
  }
  /**
   * Reads n and m from the given row, writes them back as whole numbers with n raised to at least
   * 1, and fills that state's grids and energy.
   */
  public void computeEigenstate(int state) {
    int nCs = (int) outArray[state][1];
    int mCs = (int) outArray[state][2];
    // zeros is indexed at nCs-1, so n=0 would index −1 without this clamp.
    nCs = Math.max(nCs,1);
    outArray[state][1] = nCs;
    outArray[state][2] = mCs;
    // The Bessel order uses |m|, while the angular phase below keeps the sign of m, so m and −m
    // give conjugate grids.
    int absM = Math.abs(mCs);
    
    // The energy written below is 4ħ²z²/(2·mass·a²); with ħ = mass = 1 and a = 5 that gives
    // 0.08·z².
    double[] zeros = Bessel.besselnZeros(absM, nCs);
    // E = (ℏ k)**2 / (2*μ)
    outArray[state][0] = 4*hbar*hbar*zeros[nCs-1]*zeros[nCs-1]/2/mass/a/a; //energy 
    double x = -a;
    // With np = 64 and a = 5, the step is 10/63 ≈ 0.159, so index 0 is at −a and index 63 at +a.
    double dx = 2*a/(np-1);
    double dy = 2*a/(np-1);
    for (int i=0; i<np; i++) {
      double y = -a;
      for (int j=0; j<np; j++) {
        double r  = Math.sqrt(x*x+y*y);
        double theta = mCs*Math.atan2(y, x);
        // Points outside the well radius get zero amplitude, which gives the circular boundary.
        double mod = r>a? 0: Bessel.besseln(absM, r*zeros[nCs-1]/a);
        reData[state][i][j] = mod*Math.cos(theta);
        imData[state][i][j] = mod*Math.sin(theta);
        y += dy;
      }
      x += dx;
    }
  }
  /**
   * Used when table cells are edited, because any row's n or m may have changed.
   */
  public void computeAllEigenstates() {
    for(int i=0; i<nstates; i++) computeEigenstate(i);
  }
  /**
   * Converts the mouse position to polar coordinates and stores a readout with TeX-style θ markup
   * for display on the panel.
   */
  public void mouseAction() {
    double x = _view.plottingPanel.getMouseX();
    double y = _view.plottingPanel.getMouseY();
    double r = Math.sqrt(x*x+y*y);
    double theta = Math.atan2(y, x);
    dragMsg = "r = "+_format(r, "0.00")+" $  "+"\\theta$"+" = "+_format(theta, "0.00")+" rad";
    }
  /**
   * Calculates the function data
   */
  public void sampleFunction() {
    // Unlike computeEigenstate, this uses the fields n and m directly and does not clamp n here;
    // the nField action keeps n at least 1.
    int absM = Math.abs(m);
    double[] zeros = Bessel.besselnZeros(absM, n);
    double x = -a;
    double dx = 2*a/(np-1);
    double dy = 2*a/(np-1);
    for (int i=0; i<np; i++) {
      double y = -a;
      for (int j=0; j<np; j++) {
        double r  = Math.sqrt(x*x+y*y);
        double theta = m*Math.atan2(y, x);
        double mod = r>a? 0: Bessel.besseln(absM, r*zeros[n-1]/a);
        data[0][i][j]=mod*Math.cos(theta);
        data[1][i][j]=mod*Math.sin(theta);
        y += dy;
      }
      x += dx;
    }
    
    _view.besselTrail.clear();
    _view.waveFunctionTrail.clear();
    // 200 points with step a/199 cover r from 0 to exactly a inside the well.
    double r = 0, dr = a/199.0;
    for (int i=0; i<200; i++) {
      _view.besselTrail.addPoint(r/2, Bessel.besseln(absM, r*zeros[n-1]/a));
      r += dr;
    }
    // After the loop r is 200·dr; stepping back one dr restarts the outside trace at r = a, so
    // both traces meet.
    r -= dr;
    // Continues the same Bessel curve from the well edge up to r < 25 as a separate trace; both
    // traces plot r/2 on the x axis.
    for (; r<25.0; r+=dr) {
      _view.waveFunctionTrail.addPoint(r/2, Bessel.besseln(absM, r*zeros[n-1]/a));
    }
    _println("zero="+zeros[n-1]);
    _println("a="+a);
    // Uses the same formula as computeEigenstate, for the single (n, m) state shown in data.
    energy = 4*hbar*hbar*zeros[n-1]*zeros[n-1]/2/mass/a/a;
  }
  public void _method_for_plottingPanel_pressaction () {
        mouseAction();
  }
  public void _method_for_plottingPanel_dragaction () {
        mouseAction();
  }
  /**
   * Clears the readout set by the press and drag handlers.
   */
  public void _method_for_plottingPanel_action () {
        dragMsg = null;
  }
  /**
   * The surface view (3) hides axes and switches to a white background with black foreground.
   */
  public boolean _method_for_plottingPanel_showAxes () {
    return plotType != 3;
  }
  public Color _method_for_plottingPanel_background () {
    return plotType==3? Color.WHITE: Color.black;
  }
  public Color _method_for_plottingPanel_foreground () {
    return plotType==3? Color.BLACK: Color.orange;
  }
  /**
   * A larger maxz narrows the z-range and saturates colors sooner; maxz = 2 gives 0.5.
   */
  public double _method_for_complexScalarField_maximumZ () {
    return 1.0/maxz;
  }
  /**
   * The field is displayed over −a/2..a/2, half the −a..a span the grids were sampled on, matching
   * the r/2 scaling of the radial traces.
   */
  public double _method_for_complexScalarField_minimumX () {
    return -a/2;
  }
  public double _method_for_complexScalarField_maximumX () {
    return a/2;
  }
  public double _method_for_complexScalarField_minimumY () {
    return -a/2;
  }
  public double _method_for_complexScalarField_maximumY () {
    return a/2;
  }
  /**
   * The grid is drawn for every plot type except interpolated (1).
   */
  public boolean _method_for_complexScalarField_showgrid () {
    return plotType!=1;
  }
  /**
   * The well outline is shown for grid and interpolated views but not for surface.
   */
  public boolean _method_for_wellShape_visible () {
    return plotType<3;
  }
  public void _method_for_zField_action () {
      // Keeps maxz at least 0.01, so the z-range 1/maxz stays at most 100 and never divides by
      // zero.
      maxz = Math.max(.01, maxz);
  }
  public void _method_for_startStopButton2_actionOn () {
          _play();
  }
  public void _method_for_startStopButton2_actionOff () {
          _pause();
  }
  public void _method_for_stepButton2_action () {
          _step();
  }
  public void _method_for_resetButton2_action () {
          _reset();
  }
  public void _method_for_coefficientArray2_action () {
      computeAllEigenstates();
  }
  /**
   * Adds a state copied from the last row; the user then edits its n, m or coefficient, which
   * triggers computeAllEigenstates.
   */
  public void _method_for_addButton2_action () {
      incrementTableSize();
  }
  public void _method_for_clearButton2_action () {
      resetTableSize();
  }
  public void _method_for_gridButton_actionon () {
        plotType = 0;
  }
  public void _method_for_interpolatedButton_actionon () {
        plotType = 1;
  }
  public void _method_for_surfaceButton_actionon () {
    plotType = 3;
  }
  public void _method_for_nField_action () {
    // Raises n to 1 when a smaller value is entered, because sampleFunction indexes zeros[n-1].
    n = Math.max(n, 1);
  }
  public void _method_for_besselFunctionPlottingPanel_pressaction () {
        // Clears the traces plotted in the Bessel dialog.
        _view.resetTraces();
  }
}
