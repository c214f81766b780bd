/*
 * Holds the description of one labeled key/value field. Besides the value itself, it keeps display
 * properties such as browseable, uppercase, nonSqlBrowse, guiPropsKey, field type and a required
 * flag. The class only stores what callers set and checks nothing. toString joins all nine fields
 * into one comma-separated line.
 */
package com.sap.me.nonconformance;

import java.io.Serializable;

public class AssemblyDataJB
  implements Serializable
{
  public static final String _classRevision_ = "$Revision$";
  private String label;
  private String key;
  private String value;
  /**
   * browseable, uppercase and nonSqlBrowse are strings, not booleans, so the caller that sets them
   * decides their format.
   */
  private String browseable;
  private String uppercase;
  private String nonSqlBrowse;
  private String guiPropsKey;
  private String fieldType;
  private boolean isRequired;

  public AssemblyDataJB()
  {
  }

  /**
   * This constructor leaves uppercase and guiPropsKey null; set them afterwards with their
   * setters. Watch the argument order: isRequired comes before fieldType, and nonSqlBrowse comes
   * last.
   */
  public AssemblyDataJB(String label, String key, String value, String browseable, boolean isRequired, String fieldType, String nonSqlBrowse)
  {
    this.label = label;
    this.key = key;
    this.value = value;
    this.browseable = browseable;
    this.nonSqlBrowse = nonSqlBrowse;
    this.isRequired = isRequired;
    this.fieldType = fieldType;
  }

  public String getLabel() { return this.label;
  }

  public void setLabel(String label) {
    this.label = label;
  }

  public String getKey() {
    return this.key;
  }

  public void setKey(String key) {
    this.key = key;
  }

  public String getValue() {
    return this.value;
  }

  public void setValue(String value) {
    this.value = value;
  }

  /**
   * getRequired and getIsRequired both read the single isRequired field, and setRequired and
   * setIsRequired both write it. Either property name sees the same value.
   */
  public boolean getRequired()
  {
    return this.isRequired;
  }

  public boolean getIsRequired()
  {
    return this.isRequired;
  }

  public void setRequired(boolean required) {
    this.isRequired = required;
  }

  public void setIsRequired(boolean required) {
    this.isRequired = required;
  }

  public String getBrowseable() {
    return this.browseable;
  }

  public void setBrowseable(String browseable) {
    this.browseable = browseable;
  }

  public String getUppercase() {
    return this.uppercase;
  }

  public void setUppercase(String uppercase) {
    this.uppercase = uppercase;
  }

  public String getNonSqlBrowse() {
    return this.nonSqlBrowse;
  }

  public void setNonSqlBrowse(String nonSqlBrowse) {
    this.nonSqlBrowse = nonSqlBrowse;
  }

  public String getGuiPropsKey() {
    return this.guiPropsKey;
  }

  public void setGuiPropsKey(String guiPropsKey) {
    this.guiPropsKey = guiPropsKey;
  }

  public String getFieldType() {
    return this.fieldType;
  }

  public void setFieldType(String fieldType) {
    this.fieldType = fieldType;
  }
  @Override
  public String toString() {
    // The output looks like label=Qty,key=QTY,value=null,... with fields in declaration order
    // except isRequired. A null field prints as the text null because string concatenation
    // converts it.
    StringBuffer sb = new StringBuffer();
    sb.append("label=" + this.label);
    sb.append(",key=" + this.key);
    sb.append(",value=" + this.value);
    sb.append(",browseable=" + this.browseable);
    sb.append(",uppercase=" + this.uppercase);
    sb.append(",nonSqlBrowse=" + this.nonSqlBrowse);
    sb.append(",guiPropsKey=" + this.guiPropsKey);
    sb.append(",isRequired=" + this.isRequired);
    sb.append(",fieldType=" + this.fieldType);

    return sb.toString();
  }
}
