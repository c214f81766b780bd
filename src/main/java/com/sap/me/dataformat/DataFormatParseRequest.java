/*
 * Carries one parse call: the raw data string and the key of the format to parse it with, both
 * required elements.
 */
package com.sap.me.dataformat;

import com.zaltero.frame.metadata.KeyField;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name="DataFormatParseRequest", propOrder={"data", "format"})
public class DataFormatParseRequest
  implements Serializable
{
  private static final long serialVersionUID = 1001L;
  // Unlike format, data has no collapsing adapter, so its spacing and any separator characters
  // inside it are kept unchanged after unmarshalling.
  @XmlElement(required=true)
  protected String data;
  // Whitespace-collapsed, and bound by the same key pattern as the format of a basic
  // configuration.
  @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
  @XmlElement(required=true)
  @KeyField(pattern="^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
  protected String format;
  
  public DataFormatParseRequest() {}
  
  public DataFormatParseRequest(String data, String format)
  {
    this.data = data;
    this.format = format;
  }
  
  public String getData()
  {
    return data;
  }
  
  public void setData(String value)
  {
    data = value;
  }
  
  public String getFormat()
  {
    return format;
  }
  
  public void setFormat(String value)
  {
    format = value;
  }
}
