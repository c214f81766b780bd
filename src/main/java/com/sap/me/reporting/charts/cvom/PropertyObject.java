/*
 * Holds a region id, a property id and a value, matching the arguments of addPropertyValue. The
 * fields are set only in the constructor and read through the getters.
 */
package com.sap.me.reporting.charts.cvom;

public class PropertyObject implements PropertyObjectInterface
{
  private String regionId = null;
  private String propId = null;
  private Object value = null;

  public PropertyObject( String _regionId, String _propId, Object _value )
  {
    regionId = _regionId;
    propId = _propId;
    value = _value;
  }

  @Override
  public String getRegion()
  {
    return regionId;
  }

  @Override
  public String getProperty()
  {
    return propId;
  }

  @Override
  public Object getValue()
  {
    return value;
  }

}
