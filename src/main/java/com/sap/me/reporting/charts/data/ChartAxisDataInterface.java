package com.sap.me.reporting.charts.data;

/**
 * Interface to provide ChartAxisData objects which define axis data in 1D, 2D
 * or 3D cardinality.
 */
public interface ChartAxisDataInterface {
  public int getCardinality();
  /**
   * The result's array depth equals getCardinality; ChartData casts by that value.
   */
  public Object getDataValues();
}
