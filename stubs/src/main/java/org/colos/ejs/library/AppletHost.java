// Stand-in for an applet host (no applet viewer runs on Java 17 here): makes the applet named by the first
// argument, gives it a stub whose code base is the working folder, puts it in a frame sized by its model's
// _getEjsAppletDimension(), calls init() and start(), and stop() and destroy() when the frame closes.
package org.colos.ejs.library;

import java.applet.Applet;
import java.applet.AppletContext;
import java.applet.AppletStub;
import java.awt.Dimension;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;

@SuppressWarnings({"deprecation", "removal"})
public class AppletHost implements AppletStub {
  private final URL codeBase;

  private AppletHost() throws MalformedURLException { codeBase = new File("").getAbsoluteFile().toURI().toURL(); }

  static public void main(String[] args) throws Exception {
    Class<?> appletClass = Class.forName(args[0]);
    Dimension size = (Dimension) Class.forName(args[0].replaceFirst("Applet$", "")).getMethod("_getEjsAppletDimension").invoke(null);
    Applet applet = (Applet) appletClass.getConstructor().newInstance();
    applet.setStub(new AppletHost());
    SwingUtilities.invokeAndWait(() -> {
      JFrame frame = new JFrame(appletClass.getSimpleName());
      frame.add(applet);
      frame.getContentPane().setPreferredSize(size);
      frame.pack();
      frame.addWindowListener(new WindowAdapter() {
        @Override public void windowClosing(WindowEvent event) {
          applet.stop();
          applet.destroy();
          System.exit(0);
        }
      });
      frame.setVisible(true);
    });
    applet.init();
    applet.start();
    applet.validate();
  }

  public boolean isActive() { return true; }
  public URL getDocumentBase() { return codeBase; }
  public URL getCodeBase() { return codeBase; }
  public String getParameter(String name) { return null; }
  public AppletContext getAppletContext() { return null; }
  public void appletResize(int width, int height) { }
}
