// Stand-in for the simulation runtime: finds resources on the class path, under its search paths.
package org.opensourcephysics.tools;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import javax.swing.ImageIcon;

public class ResourceLoader {
  static private final List<String> searchPaths = new ArrayList<>();

  static public void addSearchPath(String path) {
    if (!searchPaths.contains(path)) searchPaths.add(path);
  }

  static public void addAppletSearchPath(String path) { addSearchPath(path); }

  /** The image named, under a search path or as it is; null when none is found. */
  static public ImageIcon getIcon(String name) {
    List<String> candidates = new ArrayList<>();
    for (String path : searchPaths) candidates.add(path + name);
    candidates.add(name);
    for (String candidate : candidates) {
      URL url = ResourceLoader.class.getResource("/" + candidate.replaceFirst("^/", ""));
      if (url != null) return new ImageIcon(url);
    }
    return null;
  }
}
