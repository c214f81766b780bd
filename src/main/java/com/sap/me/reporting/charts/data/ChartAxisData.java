/*
 * Holds one double array of one, two or three dimensions, with its cardinality set to 1, 2 or 3 by
 * the constructor that took it; getDataValues returns that array as an Object, so callers such as
 * ChartData must cast it by getCardinality.
 */
package com.sap.me.reporting.charts.data;

public class ChartAxisData implements ChartAxisDataInterface {
  
  private double[] dataValues = null;
  private double[][] dataValues2 = null;
  private double[][][] dataValues3 = null;
  private int cardinality = 0;  

  public ChartAxisData(double[] _dataValues) {
    dataValues = _dataValues;
    cardinality = 1;
  }

  public ChartAxisData(double[][] _dataValues) {
    dataValues2 = _dataValues;
    cardinality = 2;
  }
  
  public ChartAxisData(double[][][] _dataValues) {
    dataValues3 = _dataValues;
    cardinality = 3;
  }

  public int getCardinality() {
    return cardinality;
  }

  public Object getDataValues() {
    if(cardinality == 1) {
      return dataValues;
    }
    else if(cardinality == 2) {
      return dataValues2;
    }
    else if(cardinality == 3) {
      return dataValues3;
    }
    return null;
  }
}
