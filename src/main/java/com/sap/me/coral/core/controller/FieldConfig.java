package com.sap.me.coral.core.controller;

import com.sap.me.frame.BaseObject;
import com.sap.me.frame.LogUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The FieldConfig class represents a UI Schema field configuration. Each 
 * attribute of the FieldConfig contains some additional information or metadata 
 * about the named field, such as what object class or type the field maps to, 
 * and also if multiple values are allowed.
 */ 
public class FieldConfig extends BaseObject implements Serializable, Cloneable {
  
  /**
   * The version details
   */  
  public static String _classRevision = "$Revision: #1 $";
  
  /**
   * Only the name is set by the constructor; all other attributes come from setters, so readers
   * must allow a null name, class, type and property list.
   */
  private String _name = null;
  private boolean _key = false;
  private boolean _multipleValues = false;
  private String _objectClass = null;
  private List _objectProperty = null;
  /**
   * Defaults to the form location, so hasStateDependency is true for every field unless a caller
   * explicitly sets the location to null.
   */
  private String _stateLocation = "form";
  private boolean _localize = false;
  private String _type = null;
  
  /**
   * Constant identifying the location of the field's state value as the view model
   */
  public static final String STATE_LOCATION_VIEW_MODEL = "view-model";
  
  /**
   * Constant identifying the location of the field's state value as the form instance
   */
  public static final String STATE_LOCATION_FORM = "form";
  
  /**
   * Default constructor
   */
  public FieldConfig() {}
  
  /**
   * Convenience method for creating a FieldConfig based on the name of the field.
   * 
   * @param fieldName The name of the field
   * 
   * @param isFormBased True to indicate the location of the field's state
   * is in the form instance. False to indicate it is in the view model.
   */
  public static FieldConfig createFieldConfig(String fieldName, boolean isFormBased) {
    FieldConfig fieldConfig = new FieldConfig(fieldName);
    // Always marks the field as multi-valued. The setter parses text, so the flag is passed as the
    // string "true".
    fieldConfig.setMultipleValues(Boolean.toString(true));
    if(isFormBased) {
      fieldConfig.setStateLocation(STATE_LOCATION_FORM);
    }
    else {
      fieldConfig.setStateLocation(STATE_LOCATION_VIEW_MODEL);
    }
    return fieldConfig;
  }
  
  /**
   * Constructor
   * 
   * @param fieldName The named value of the field attribute
   */
  public FieldConfig( String fieldName ) {
    _name = fieldName;
  }
  
  /**
   * Return a copy of this object which is *not* memory-bound to this one. 
   * So any change in state to this object will not be reflected back to the 
   * one returned by this method.
   */
  public Object clone() throws CloneNotSupportedException {
    FieldConfig fieldConfig = (FieldConfig)super.clone();
    
    //now handle _objectProperty list
    if(_objectProperty != null) {
      // Copies the list so adding a property to one object does not show in the other. The cast
      // holds because addObjectProperty is the only place that assigns the list, and it always
      // creates an ArrayList.
      fieldConfig._objectProperty = (List)((ArrayList)_objectProperty).clone();
    }
    
    return fieldConfig;
  }
  
  /**
   * Returns the named value of this field attribute
   * 
   * @return The named value of this field attribute
   */
  public String getFieldName() {
    return _name;
  }

  /**
   * Store whether the field attribute is a key field or not.
   * 
   * @param keyFieldOrNot Possible values are true or false.
   */
  public void setKey( String keyFieldOrNot ) {
    // Only "true", in any letter case, sets the flag; null, "yes", "1" or any other text clears
    // it. Calling equalsIgnoreCase on the literal keeps a null argument from throwing.
    _key = ("true".equalsIgnoreCase(keyFieldOrNot) ? true : false);
  }

  /**
   * Returns true if the field attribute is a key field, false if not.
   * 
   * @return True if the field attribute is a key field, false if not.
   */
  public boolean isKey() {
    return _key;
  }

  /**
   * Store whether the field attribute can have multiple values or not.
   * 
   * @param option Possible values are true or false.
   */
  public void setMultipleValues( String option ) {
    // Same parsing as setKey: only "true", in any letter case, gives true.
    _multipleValues = ("true".equalsIgnoreCase(option) ? true : false);
  }

  /**
   * Returns true if the field attribute can have multiple values, false if not.
   * 
   * @return True if the field attribute can have multiple values, false if not.
   */
  public boolean isMultiple() {
    return _multipleValues;
  }

  /**
   * Store the object class for the field attribute which it maps to.
   * 
   * @param objectClass The fully qualified object class name.
   */
  public void setObjectClass(String objectClass) {
    _objectClass = objectClass;
  }
  
  /**
   * Returns the object class for the field attribute which it maps to.
   * 
   * @return The object class for the field attribute which it maps to.
   */
  public String getObjectClass() {
    return _objectClass;
  }
  /**
   * Store the state location for this field attribute. Possible values are
   * view-model or form. The view-model value indicates that the state
   * of the field can be found on the view model object. The form value
   * indicates that the state of this field can be found on the form bean.
   * 
   * @param stateLocation The state location for this attribute
   */
  public void setStateLocation(String stateLocation) {
    _stateLocation = stateLocation;
  }
  
  /**
   * Returns true if the state location for this field attribute is on the view model.
   * 
   * @return true if the state location for this field attribute is on the view model.
   */
  public boolean isStateLocationViewModel() {
    // Matched ignoring case. An unrecognised location makes both this and isStateLocationForm
    // false, while hasStateDependency stays true.
    return STATE_LOCATION_VIEW_MODEL.equalsIgnoreCase(_stateLocation);
  }
  
  /**
   * Returns true if the state location for this field attribute is on the form bean.
   * 
   * @return true if the state location for this field attribute is on the form bean.
   */
  public boolean isStateLocationForm() {
    return STATE_LOCATION_FORM.equalsIgnoreCase(_stateLocation);
  }
  
  /**
   * Returns true if a state location is set for this field attribute.
   * 
   * @return true if a state location is set for this field attribute.
   */
  public boolean hasStateDependency() {
    // True for any non-null value, including one that matches neither constant.
    return _stateLocation != null;
  }
  
  /**
   * Sets whether the field attribute requires localized content
   * 
   * @param localizeOption true or false to indicate if the field attribute requires localization
   */
  public void setLocalize(String localizeOption) {
    _localize = "true".equalsIgnoreCase(localizeOption) ? true : false;
  }
  
  /**
   * Returns true if the field attribute requires localized content
   * 
   * @return true if the field attribute requires localized content
   */
  public boolean isLocalize() {
    return _localize;
  }
  
  /**
   * Sets the data type of the field attribute
   * 
   * @param type The data type.
   */
  public void setType( String type ) {
    _type = type;
  }

  /**
   * Returns the data type of the field attribute.
   * 
   * @return The data type of the field attribute.
   */
  public String getType() {
    return _type;
  }
  
  /**
   * Returns true if the data type of the field attribute is DATE
   * @return true if the data type of the field attribute is DATE
   */
  public boolean isDateType() {
    // Unlike the boolean setters, this match is case-sensitive, so "date" is not a date type. A
    // null type gives false.
    return "DATE".equals(_type);
  }
  
  /**
   * Add an ObjectProperty for this field attribute.
   * 
   * @param name The property name of the ObjectProperty.
   * @param key The key by which the ObjectProperty is identified.
   */
  public void addObjectProperty(String name, String key) {
    // The list is created on the first add. Entries keep insertion order, and duplicates are kept.
    if(_objectProperty == null) {
      _objectProperty = new ArrayList();
    }
    ObjectProperty objProperty = new ObjectProperty(name, key);
    _objectProperty.add(objProperty);
  }

  /**
   * Returns a list of ObjectPropery objects associated with this field attribute.
   * 
   * @return A list of ObjectProperty objects associated with this field attribute.
   */
  public List getObjectProperties() {
    // When no property was ever added, a fresh empty list is returned, so adding to it stores
    // nothing. Otherwise the live list is returned, and changes to it change this field.
    if(_objectProperty == null) {
      return new ArrayList();
    }
    else {
      return _objectProperty;
    }
  }

  /**
   * Returns the string representation of this FieldConfig.
   */
  public String toString() {
      
    StringBuffer output = new StringBuffer();
    output.append("{").append(this.getClass().getName()).append( ", ");
    output.append("field name=").append(_name).append(", ");
    output.append("key=").append(_key).append(", ");
    output.append("multiple values=").append(_multipleValues).append(", ");
    output.append("object class=").append(_objectClass).append(", ");
    output.append("state location=").append(_stateLocation).append(", ");
    output.append("localize=").append(_localize).append(", ");            
    output.append("type=").append(_type).append(", ");
    output.append("object properties=").append(LogUtils.collectionToString(_objectProperty));
    output.append("}");
    
    return output.toString();
  }
  
}
