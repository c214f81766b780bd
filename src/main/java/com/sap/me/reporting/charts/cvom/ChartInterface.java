package com.sap.me.reporting.charts.cvom;

import com.sap.me.reporting.charts.data.ChartDataInterface;

/**
 * ChartsInterface for CVOM charts.
 */
public interface ChartInterface
{
  /**
   * Return a String representation of the chart.
   * 
   * @return A string representing the chart.
   */
  @Override
  String toString();

  /**
   * Create the chart.
   * 
   * @return A ChartContentInterface object.
   */
  ChartContentInterface createChart();

  /**
   * Return the name of the chart.
   * 
   * @return The chart name.
   */
  String getName();

  /**
   * Return the label of the chart.
   * 
   * @return The chart label.
   */
  String getLabel();

  /**
   * Return the family of the chart.
   * 
   * @return The chart family.
   */
  String getFamily();

  /**
   * Return the data object providing the necessary initial data for the chart.
   * 
   * @return A ChartDataInterface object.
   */
  ChartDataInterface getChartData();
}
