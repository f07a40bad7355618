/*
 * Connects the model to its view and fixes the view's text, sizes, images and formats. The
 * constructor sets up the translation and video utilities and the EJS flag, links the model,
 * builds the view, captures the main window when running as an applet, sets 10 frames per second,
 * and resets with autoplay off. setViewLocale assigns labels, tooltips, sizes and formats per
 * element, then defers to the base class. The two windows listed are "mainFrame" and "dialog",
 * with "mainFrame" as the main one.
 */
package users.br.ahmed.Circularwave00_pkg;

import java.awt.Frame;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.utils.TranslatorUtil;
import org.colos.ejs.library.utils.VideoUtilClass;

class Circularwave00Simulation extends Simulation
{
  /**
   * The names must match the window elements configured in setViewLocale, where "dialog" holds the
   * Bessel plot.
   */
  public List<String> getWindowsList() {
    List<String> _list = new ArrayList<String>();
    _list.add("mainFrame");
    _list.add("dialog");
return _list;
  }
  public String getMainWindow () { return "mainFrame"; }

  /**
   * Elements that are only looked up, with no property set, keep the values from their view
   * definition.
   */
  protected void setViewLocale()
  {
    getView().getElement("mainFrame").setProperty("title", "Circular Well Wave Function"); //$NON-NLS-1$ //$NON-NLS-2$
    // This frame size differs from the 650 by 574 applet dimension returned by the model.
    getView().getElement("mainFrame").setProperty("size", "650,551"); //$NON-NLS-1$ //$NON-NLS-2$
    getView().getElement("plottingPanel").setProperty("title", "Wave Function $\\Psi$(x,y)"); //$NON-NLS-1$ //$NON-NLS-2$
    getView().getElement("plottingPanel").setProperty("titleX", "x"); //$NON-NLS-1$ //$NON-NLS-2$
    getView().getElement("plottingPanel").setProperty("titleY", "y"); //$NON-NLS-1$ //$NON-NLS-2$
    getView().getElement("complexScalarField");
    getView().getElement("wellShape");
    getView().getElement("controlPanel");
    getView().getElement("dtPanel");
    getView().getElement("dtLabel").setProperty("text", "  dt = "); //$NON-NLS-1$ //$NON-NLS-2$
    getView().getElement("dtField").setProperty("size", "50,22"); //$NON-NLS-1$ //$NON-NLS-2$
    getView().getElement("maxzPanel");
    getView().getElement("zLabel").setProperty("text", "  Intensity = "); //$NON-NLS-1$ //$NON-NLS-2$
    getView().getElement("zSlider");
    getView().getElement("zField").setProperty("format", "0.00"); //$NON-NLS-1$ //$NON-NLS-2$
    getView().getElement("zField").setProperty("size", "40,20"); //$NON-NLS-1$ //$NON-NLS-2$
    getView().getElement("panel").setProperty("size", "40,40"); //$NON-NLS-1$ //$NON-NLS-2$
    getView().getElement("buttonPanel2");
    getView().getElement("startStopButton2").setProperty("size", "90,35"); //$NON-NLS-1$ //$NON-NLS-2$
    // The start/stop toggle shows the play image in its on state and the pause image in its off
    // state; the paths match the model's resource set.
    getView().getElement("startStopButton2").setProperty("imageOn", "_data/play.gif"); //$NON-NLS-1$ //$NON-NLS-2$
    getView().getElement("startStopButton2").setProperty("imageOff", "_data/pause.gif"); //$NON-NLS-1$ //$NON-NLS-2$
    getView().getElement("stepButton2").setProperty("image", "_data/step.gif"); //$NON-NLS-1$ //$NON-NLS-2$
    getView().getElement("stepButton2").setProperty("size", "90,35"); //$NON-NLS-1$ //$NON-NLS-2$
    getView().getElement("resetButton2").setProperty("image", "_data/reset.gif"); //$NON-NLS-1$ //$NON-NLS-2$
    getView().getElement("resetButton2").setProperty("size", "90,35"); //$NON-NLS-1$ //$NON-NLS-2$
    getView().getElement("checkBox").setProperty("text", "Wave Function"); //$NON-NLS-1$ //$NON-NLS-2$
    // The fixed text "time = 0.0" is used as the bar's format string.
    getView().getElement("bar").setProperty("format", "time = 0.0"); //$NON-NLS-1$ //$NON-NLS-2$
    getView().getElement("checkBox2").setProperty("text", "show Bessel"); //$NON-NLS-1$ //$NON-NLS-2$
    getView().getElement("panel2").setProperty("size", "100,100"); //$NON-NLS-1$ //$NON-NLS-2$
    getView().getElement("coefficientArray2").setProperty("format", "0.###"); //$NON-NLS-1$ //$NON-NLS-2$
    // The value is Java array source text giving five headers, one more than outArray's four
    // columns, and the first header is "#".
    getView().getElement("coefficientArray2").setProperty("columnNames", "new String[]{\"# \",\"E\",\"n\",\"m\", \" c[n] \"}"); //$NON-NLS-1$ //$NON-NLS-2$
    getView().getElement("addPanel2");
    getView().getElement("addButton2").setProperty("text", "Add"); //$NON-NLS-1$ //$NON-NLS-2$
    getView().getElement("addButton2").setProperty("tooltip", "Adds a wave with a given wavenumber."); //$NON-NLS-1$ //$NON-NLS-2$
    getView().getElement("clearButton2").setProperty("text", "Clear"); //$NON-NLS-1$ //$NON-NLS-2$
    getView().getElement("upperPanel");
    getView().getElement("typeLabel").setProperty("text", "    plot type: "); //$NON-NLS-1$ //$NON-NLS-2$
    getView().getElement("gridButton").setProperty("text", "grid"); //$NON-NLS-1$ //$NON-NLS-2$
    getView().getElement("interpolatedButton").setProperty("text", "interpolated"); //$NON-NLS-1$ //$NON-NLS-2$
    getView().getElement("surfaceButton").setProperty("text", "surface"); //$NON-NLS-1$ //$NON-NLS-2$
    getView().getElement("nPanel");
    getView().getElement("nLabel").setProperty("text", " n = "); //$NON-NLS-1$ //$NON-NLS-2$
    getView().getElement("nField").setProperty("format", "0"); //$NON-NLS-1$ //$NON-NLS-2$
    getView().getElement("nField").setProperty("size", "0,23"); //$NON-NLS-1$ //$NON-NLS-2$
    getView().getElement("nField").setProperty("tooltip", "Radial quantum number."); //$NON-NLS-1$ //$NON-NLS-2$
    getView().getElement("mPanel");
    getView().getElement("mLabel").setProperty("text", " m = "); //$NON-NLS-1$ //$NON-NLS-2$
    getView().getElement("mField").setProperty("format", "0"); //$NON-NLS-1$ //$NON-NLS-2$
    getView().getElement("mField").setProperty("size", "0,23"); //$NON-NLS-1$ //$NON-NLS-2$
    getView().getElement("mField").setProperty("tooltip", "Angular quantum number."); //$NON-NLS-1$ //$NON-NLS-2$
    getView().getElement("energyPanel");
    getView().getElement("energyLabel").setProperty("text", " E = "); //$NON-NLS-1$ //$NON-NLS-2$
    getView().getElement("energyLabel").setProperty("tooltip", "Energy eigenvalue."); //$NON-NLS-1$ //$NON-NLS-2$
    getView().getElement("energyField").setProperty("format", "0.000"); //$NON-NLS-1$ //$NON-NLS-2$
    getView().getElement("energyField").setProperty("size", "0,23"); //$NON-NLS-1$ //$NON-NLS-2$
    getView().getElement("energyField").setProperty("tooltip", "Energy eigenvalue."); //$NON-NLS-1$ //$NON-NLS-2$
    getView().getElement("dialog").setProperty("title", "Radial Wave Function"); //$NON-NLS-1$ //$NON-NLS-2$
    getView().getElement("dialog").setProperty("size", "614,294"); //$NON-NLS-1$ //$NON-NLS-2$
    getView().getElement("besselFunctionPlottingPanel").setProperty("title", "Bessel Function"); //$NON-NLS-1$ //$NON-NLS-2$
    getView().getElement("besselFunctionPlottingPanel").setProperty("titleX", "r"); //$NON-NLS-1$ //$NON-NLS-2$
    // J_{m}(r) uses subscript markup for the axis label.
    getView().getElement("besselFunctionPlottingPanel").setProperty("titleY", "J_{m}(r)"); //$NON-NLS-1$ //$NON-NLS-2$
    getView().getElement("waveFunctionTrail");
    getView().getElement("besselTrail");
    // Called last, so the base class runs after every element property above has been set.
    super.setViewLocale();
  }

  // constructor
  public Circularwave00Simulation (Circularwave00 _model, String _name, java.awt.Frame _frame, URL _codebase, boolean _control) {
    translatorUtil = new TranslatorUtil();
    videoUtil = new VideoUtilClass();
    try {
      // Using "true".equals handles a missing property as false; any exception also leaves the
      // flag false.
      setUnderEjs("true".equals(System.getProperty("osp_ejs"))); //$NON-NLS-1$ //$NON-NLS-2$
    } catch(Exception _exc) {
      setUnderEjs(false);
    }
    setCodebase(_codebase);
    setModel(_model);
    // Set before the view is built, so the model already refers to this simulation while the view
    // is being constructed.
    _model._simulation = this;
    // The cast view is stored on both the model and the simulation in one step.
    setView(_model._view = new Circularwave00View(this, _name, _frame));
    // Only when running as an applet, the model's "mainFrame" window is captured.
    if (_model._isApplet()) _model._getApplet().captureWindow(_model, "mainFrame"); //$NON-NLS-1$
    setFPS(10);
    // The model reports 1, so each displayed frame follows one model step.
    setStepsPerDisplay(_model._getPreferredStepsPerDisplay());
    // Both branches reset the model and disable autoplay; they differ only in the order of those
    // two calls.
    if(_control) {
      setAutoplay(false);
      reset();
    }
    else {
    reset();
    setAutoplay(false);
    }
  } // end of constructor

}
