/*
 * Adds a last-modified timestamp to the work instruction configuration, bound to XML as an
 * xs:dateTime string through Adapter1. The five-argument constructor fills the same required
 * values as its parent plus the timestamp.
 */
package com.sap.me.productdefinition;

import com.zaltero.globalization.util.DateTimeInterface;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name="WorkInstructionFullConfiguration", propOrder={"modifiedDateTime"})
public class WorkInstructionFullConfiguration
  extends WorkInstructionConfiguration
  implements Serializable
{
  private static final long serialVersionUID = 1001L;
  // The element is required and placed in the empty namespace. type=String.class gives JAXB the
  // XML form, and Adapter1 converts between that string and DateTimeInterface.
  @XmlSchemaType(name="dateTime")
  @XmlElement(namespace="", required=true, type=String.class)
  @XmlJavaTypeAdapter(Adapter1.class)
  protected DateTimeInterface modifiedDateTime;
  
  public WorkInstructionFullConfiguration() {}
  
  public WorkInstructionFullConfiguration(String workInstruction, String revision, boolean currentRevision, String statusRef, DateTimeInterface modifiedDateTime)
  {
    super(workInstruction, revision, currentRevision, statusRef);
    this.modifiedDateTime = modifiedDateTime;
  }
  
  public DateTimeInterface getModifiedDateTime()
  {
    return this.modifiedDateTime;
  }
  
  public void setModifiedDateTime(DateTimeInterface value)
  {
    this.modifiedDateTime = value;
  }
}
