/*
 * Holds one String command array of one, two or three dimensions; each constructor sets
 * cardinality to 1, 2 or 3, and getCommands returns the matching array as an Object, which callers
 * cast by getCardinality.
 */
package com.sap.me.reporting.charts.data;

public class ChartCommand implements ChartCommandInterface {
  
  private String[] commands = null;
  private String[][] commands2 = null;
  private String[][][] commands3 = null;
  private int cardinality = 0;  

  public ChartCommand(String[] _commands) {
    commands = _commands;
    cardinality = 1;
  }

  public ChartCommand(String[][] _commands) {
    commands2 = _commands;
    cardinality = 2;
  }
  
  public ChartCommand(String[][][] _commands) {
    commands3 = _commands;
    cardinality = 3;
  }

  public int getCardinality() {
    return cardinality;
  }

  public Object getCommands() {
    if(cardinality == 1) {
      return commands;
    }
    else if(cardinality == 2) {
      return commands2;
    }
    else if(cardinality == 3) {
      return commands3;
    }
    return null;
  }
}
