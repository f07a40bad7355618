// Stand-in for the simulation runtime: an external application, of which this model has none.
package org.colos.ejs.library.external;

public interface ExternalApp {
}
