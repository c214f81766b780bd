/*
 * Read-only access to a region id, property id and value.
 */
package com.sap.me.reporting.charts.cvom;

public interface PropertyObjectInterface
{
  public String getRegion();

  public String getProperty();

  public Object getValue();
}
