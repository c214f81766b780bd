/*
 * Holds the basic descriptive fields of a data format: a reference, a description, the format key
 * and a format type. They map field by field to XML in the order ref, description, format,
 * formatType. It is the base of the configuration classes, so its ref-only equality and hash also
 * apply to the richer subclasses.
 */
package com.sap.me.dataformat;

import com.zaltero.frame.metadata.KeyField;
import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name="DataFormatBasicConfiguration", propOrder={"ref", "description", "format", "formatType"})
public class DataFormatBasicConfiguration
  implements Serializable
{
  private static final long serialVersionUID = 1001L;
  @MaxLength(412)
  protected String ref;
  @MaxLength(40)
  protected String description;
  // On unmarshalling, CollapsedStringAdapter trims the key and reduces inner runs of whitespace to
  // one space. The KeyField pattern allows only uppercase letters, digits, spaces and the listed
  // punctuation, so a lowercase key would not match it.
  @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
  @XmlElement(required=true)
  @MaxLength(36)
  @KeyField(pattern="^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
  protected String format;
  @MaxLength(50)
  protected String formatType;
  
  public DataFormatBasicConfiguration() {}
  
  public DataFormatBasicConfiguration(String format)
  {
    this.format = format;
  }
  
  public String getRef()
  {
    return ref;
  }
  
  public void setRef(String value)
  {
    ref = value;
  }
  
  public String getDescription()
  {
    return description;
  }
  
  public void setDescription(String value)
  {
    description = value;
  }
  
  public String getFormat()
  {
    return format;
  }
  
  public void setFormat(String value)
  {
    format = value;
  }
  
  public String getFormatType()
  {
    return formatType;
  }
  
  public void setFormatType(String value)
  {
    formatType = value;
  }
  
  // Equality is based on the ref only.
  public boolean equals(Object value)
  {
    if (value == null)
      return false;
    if (!(value instanceof DataFormatBasicConfiguration)) {
      return false;
    }
    DataFormatBasicConfiguration compareValue = (DataFormatBasicConfiguration)value;
    // Because of the instanceof test, a subclass instance equals a base instance with the same
    // ref. Two instances whose refs are both null are equal even when their formats differ.
    if ((ref != null) && (!ref.equals(compareValue
      .getRef())))
      return false;
    if ((ref == null) && (compareValue
      .getRef() != null)) {
      return false;
    }
    return true;
  }
  
  public int hashCode()
  {
    // A null ref hashes to 0, which matches equals treating all null-ref instances as equal.
    int result = 0;
    if (ref != null)
      result += ref.hashCode();
    return result;
  }
}
