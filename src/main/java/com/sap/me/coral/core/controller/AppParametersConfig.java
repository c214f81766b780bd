package com.sap.me.coral.core.controller;

import com.sap.me.frame.BaseObject;
import com.sap.me.frame.LogUtils;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * <code>AppParametersConfig</code> implements a class used to represent
 * parameters used by the web application. These are independent of the forms,
 * screens, and commands.
 *
 */
public class AppParametersConfig extends BaseObject implements Serializable, Cloneable {
  // ----------------------------------- PUBLIC ----------------------------------------

  /**
   * Constructs an <code>AppParametersConfig</code> object.
   */
  public AppParametersConfig() {
  }

  /**
   * Construct a <code>AppParametersConfig</code> for the specified parameter set.
   *
   * @param name
   *          the name of the parameter set.
   */
  public AppParametersConfig(String name) {
    // The no-argument constructor leaves the name null. AppConfig keys parameter sets by this
    // name, so such a set is stored under a null key.
    _name = name;
  }

  /**
   * Creates a copy of this <code>AppParametersConfig</code> object.
   * <p/>
   * The parameters map is copied; the parameter values themselves are shared.
   */
  public Object clone() throws CloneNotSupportedException {
    // The map is copied, so addParameter on the clone does not reach the original.
    AppParametersConfig clone = (AppParametersConfig) super.clone();
    if (clone._parametersMap != null) {
      clone._parametersMap = (Map) ((HashMap) clone._parametersMap).clone();
    }
    return clone;
  }

  /**
   * Returns the name of the parameters configuration.
   *
   * @return the name of the parameters configuration.
   */
  public String getParametersName() {
    return _name;
  }

  /**
   * This adds a parameter to this <code>AppParametersConfig</code>.
   *
   * @param name
   *          the name of the parameter.
   * @param value
   *          the value of the parameter.
   */
  public void addParameter(String name, String value) {
    // A repeated name replaces the earlier value. A stored null value reads back the same as a
    // missing parameter.
    if (_parametersMap == null) {
      _parametersMap = new HashMap();
    }
    _parametersMap.put(name, value);
  }

  /**
   * This returns the value of the specified parameter contained in this
   * <code>AppParametersConfig</code>.
   *
   * @param name
   *          the name of the parameter.
   * @return the value of the parameter. This is <code>null</code> if the
   *         parameter could not be found.
   */
  public String getParameter(String name) {
    String retVal = null;
    if (_parametersMap != null) {
      retVal = (String) _parametersMap.get(name);
    }
    return retVal;
  }

  /**
   * This returns the <code>Map</code> of parameters contained in this
   * <code>AppParametersConfig</code>.
   *
   * @return the parameters map.
   */
  public Map getParametersMap() {
    // This is the live map, not a copy. It is null until the first parameter is added.
    return _parametersMap;
  }

  /**
   * Returns a string representation of this <code>AppParametersConfig</code>
   * object instance.
   *
   * @return a string representation of this <code>AppParametersConfig</code>
   *         object.
   */
  public String toString() {
    StringBuffer sb = new StringBuffer();
    sb.append("{");
    sb.append(this.getClass().getName()).append(", ");
    sb.append("name=").append(_name).append(", ");
    sb.append("parameters=").append(LogUtils.mapToString(_parametersMap));
    sb.append("}");
    return sb.toString();
  }

  // ----------------------------------- PRIVATE ---------------------------------------

  public static String _classRevision = "$Revision: #1 $";

  private String _name = null; // the name of the parameters
  private Map _parametersMap = null; // the parameters map
}
