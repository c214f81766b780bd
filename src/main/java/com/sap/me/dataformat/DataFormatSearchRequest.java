/*
 * Carries the filter for a data format search, which is a single format key.
 */
package com.sap.me.dataformat;

import com.zaltero.frame.metadata.KeyField;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name="DataFormatSearchRequest", propOrder={"format"})
public class DataFormatSearchRequest
  implements Serializable
{
  private static final long serialVersionUID = 1001L;
  // Not marked required, so the element may be absent and the field null. When present, it is
  // whitespace-collapsed and follows the key pattern.
  @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
  @KeyField(pattern="^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
  protected String format;
  
  public String getFormat()
  {
    return format;
  }
  
  public void setFormat(String value)
  {
    format = value;
  }
}
