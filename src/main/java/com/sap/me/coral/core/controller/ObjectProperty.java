package com.sap.me.coral.core.controller;

import java.io.Serializable;

/**
 * Class object property associated with a field configuration
 */ 
public class ObjectProperty implements Serializable {
  /**
   * Default constructor
   */
  public ObjectProperty() {}
  
  /**
   * Constructor for this class
   * @param name The name of object property
   * @param key The key of object property
   */
  public ObjectProperty( String name, String key ) {
    // Both values are set only here. The class has no setters, so they stay fixed after
    // construction; the default constructor leaves both null.
    _propName = name;
    _stateKey = key;
  }
  
  /**
   * Returns the name of the object property.
   * @return The name of the object property.
   */
  public String getPropertyName() {
    return _propName;
  }

  /**
   * Returns the state key of the object property.
   * @return The state key of the object property.
   */
  public String getStateKey() {
    return _stateKey;
  }

  /**
   * Returns the string representation of this ObjectProperty.
   */
  public String toString() {
      
    StringBuffer output = new StringBuffer();
    output.append("{").append(this.getClass().getName()).append( ", ");
    output.append("property name=").append(_propName).append(", ");
    output.append("state key=").append(_stateKey);
    output.append("}");
    
    return output.toString();
  }
  
  
  private String _propName = null;
  private String _stateKey = null;
}
