/*
 * Holds one field produced by parsing: the data field name, which is required and follows the key
 * pattern, and its extracted value.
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
@XmlType(name="DataFormatParsedMember", propOrder={"dataField", "value"})
public class DataFormatParsedMember
  implements Serializable
{
  private static final long serialVersionUID = 1001L;
  @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
  @XmlElement(required=true)
  @MaxLength(60)
  @KeyField(pattern="^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
  protected String dataField;
  // The value is optional in the schema and declared up to 1024 characters. The single-argument
  // constructor leaves it null, so it stays out of the XML until setValue is called.
  @MaxLength(1024)
  protected String value;
  
  public DataFormatParsedMember() {}
  
  public DataFormatParsedMember(String dataField)
  {
    this.dataField = dataField;
  }
  
  public String getDataField()
  {
    return dataField;
  }
  
  public void setDataField(String value)
  {
    dataField = value;
  }
  
  public String getValue()
  {
    return value;
  }
  
  public void setValue(String value)
  {
    this.value = value;
  }
}
