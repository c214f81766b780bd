package com.sap.me.reporting.charts.data;

/**
 * Interface to provide ChartCommand objects which define region specific commands in 1D, 2D
 * or 3D cardinality.
 *
 */
public interface ChartCommandInterface {
  public int getCardinality();
  /**
   * The result's array depth equals getCardinality, from one to three.
   */
  public Object getCommands();
}
