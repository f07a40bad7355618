// Stand-in for the simulation runtime: runs a model and its view, with a Swing timer as the animation loop.
package org.colos.ejs.library;

import java.net.URL;
import java.util.List;

import javax.swing.Timer;

import org.colos.ejs.library.utils.TranslatorUtil;
import org.colos.ejs.library.utils.VideoUtilClass;

public abstract class Simulation {
  static private String pathToLibrary;
  public TranslatorUtil translatorUtil;
  public VideoUtilClass videoUtil;
  private Model model;
  private View view;
  private URL codebase;
  private boolean underEjs, autoplay;
  private int stepsPerDisplay = 1;
  private final Timer timer = new Timer(100, e -> {
    for (int i = 0; i < stepsPerDisplay; i++) model._stepModel();
    update();
  });

  public abstract List<String> getWindowsList();
  public abstract String getMainWindow();

  static public void setPathToLibrary(String path) { pathToLibrary = path; }

  public void setModel(Model model) { this.model = model; }
  public Model getModel() { return model; }
  public void setView(View view) { this.view = view; setViewLocale(); }
  public View getView() { return view; }
  public void setCodebase(URL codebase) { this.codebase = codebase; }
  public void setUnderEjs(boolean underEjs) { this.underEjs = underEjs; }
  public void setAutoplay(boolean autoplay) { this.autoplay = autoplay; }
  public void setFPS(int fps) { timer.setDelay(1000 / fps); }
  public void setStepsPerDisplay(int steps) { stepsPerDisplay = steps; }
  public void processArguments(String[] arguments) { }
  public void initEmersion() { }

  protected void setViewLocale() { }

  public void reset() {
    pause();
    model._resetModel();
    view.reset();
    model._initializeModel();
    update();
    if (autoplay) play();
  }

  public void initialize() {
    model._initializeModel();
    update();
  }

  public void step() {
    model._stepModel();
    update();
  }

  public void play() { timer.start(); }
  public void pause() { timer.stop(); }
  public boolean isPlaying() { return timer.isRunning(); }
  public boolean isPaused() { return !timer.isRunning(); }

  public void update() {
    model._updateModel();
    view.update();
  }

  public void updateAfterModelAction() {
    model._resetSolvers();
    update();
  }

  public void onExit() {
    pause();
    model._freeMemory();
  }
}
