// Stand-in for the simulation runtime: Bessel functions of the first kind, handed on to commons-math3.
package org.opensourcephysics.numerics.specialfunctions;

import org.apache.commons.math3.analysis.solvers.BrentSolver;
import org.apache.commons.math3.special.BesselJ;

public class Bessel {
  static private final double SCAN_STEP = 0.1;

  /** J_n(x) */
  static public double besseln(int n, double x) { return BesselJ.value(n, x); }

  /** The first k positive zeros of J_n, ascending: sign changes found on a fine scan, then refined. */
  static public double[] besselnZeros(int n, int k) {
    double[] zeros = new double[k];
    BrentSolver solver = new BrentSolver(1e-12);
    double x = SCAN_STEP, value = besseln(n, x);
    for (int found = 0; found < k; x += SCAN_STEP) {
      double next = besseln(n, x + SCAN_STEP);
      if (value * next < 0) zeros[found++] = solver.solve(1000, t -> besseln(n, t), x, x + SCAN_STEP);
      value = next;
    }
    return zeros;
  }
}
