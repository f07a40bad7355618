// Stand-in for the simulation runtime: video capture, a host feature that no job uses.
package org.colos.ejs.library.utils;

public class VideoUtilClass {
}
