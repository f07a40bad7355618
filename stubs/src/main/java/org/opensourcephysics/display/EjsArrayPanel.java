// Stand-in for the simulation runtime: the table that shows an array (the control element gives it its model).
package org.opensourcephysics.display;

import javax.swing.JTable;

public class EjsArrayPanel extends JTable {
}
