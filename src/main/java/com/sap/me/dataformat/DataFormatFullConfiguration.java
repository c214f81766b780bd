/*
 * Adds the last-modified date and time to a data format configuration; this is the form that
 * create and read return and that update takes.
 */
package com.sap.me.dataformat;

import com.zaltero.globalization.util.DateTimeInterface;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import org.w3._2001.xmlschema.Adapter1;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name="DataFormatFullConfiguration", propOrder={"modifiedDateTime"})
public class DataFormatFullConfiguration
  extends DataFormatConfiguration
  implements Serializable
{
  private static final long serialVersionUID = 1001L;
  // Adapter1 converts the value to and from the xs:dateTime text form. The empty namespace puts
  // this element in no namespace, overriding the qualified default set in package-info, and
  // required marks it as mandatory in the schema.
  @XmlJavaTypeAdapter(Adapter1.class)
  @XmlSchemaType(name="dateTime")
  @XmlElement(namespace="", required=true, type=String.class)
  protected DateTimeInterface modifiedDateTime;
  
  public DataFormatFullConfiguration() {}
  
  public DataFormatFullConfiguration(String format, DateTimeInterface modifiedDateTime)
  {
    super(format);
    this.modifiedDateTime = modifiedDateTime;
  }
  
  public DateTimeInterface getModifiedDateTime()
  {
    return modifiedDateTime;
  }
  
  public void setModifiedDateTime(DateTimeInterface value)
  {
    modifiedDateTime = value;
  }
}
