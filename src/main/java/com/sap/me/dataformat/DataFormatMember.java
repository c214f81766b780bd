/*
 * Defines one member of a data format: the format it belongs to, its position in sequence, a data
 * qualifier, the data field name and an optional description. Instances sit in the member list of
 * a configuration, and the propOrder fixes their XML element order.
 */
package com.sap.me.dataformat;

import com.zaltero.frame.metadata.KeyField;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.MinLength;
import com.zaltero.frame.metadata.ReferenceType;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name="DataFormatMember", propOrder={"formatRef", "sequence", "dataQualifier", "dataField", "description"})
public class DataFormatMember
  implements Serializable
{
  private static final long serialVersionUID = 1001L;
  // ReferenceType names DATA_FORMAT as the kind of object this reference points at. Its maximum
  // length of 412 matches the ref of a basic configuration.
  @XmlElement(required=true)
  @MaxLength(412)
  @ReferenceType("DATA_FORMAT")
  protected String formatRef;
  // Sequence is a BigDecimal, so positions such as 10 and 10.5 both fit. Its declared length
  // bounds run from 0 to 999999999.
  @XmlElement(required=true)
  @MaxLength(999999999)
  @MinLength(0)
  protected BigDecimal sequence;
  @XmlElement(required=true)
  @MaxLength(26)
  protected String dataQualifier;
  // Follows the same key pattern as a format key but allows up to 60 characters, and its
  // whitespace is collapsed on unmarshalling.
  @XmlElement(required=true)
  @MaxLength(60)
  @KeyField(pattern="^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
  @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
  protected String dataField;
  @MaxLength(40)
  protected String description;
  
  public DataFormatMember() {}
  
  // Sets the four elements that the schema marks as required. The description stays null and is
  // left out of the XML until it is set.
  public DataFormatMember(String formatRef, BigDecimal sequence, String dataQualifier, String dataField)
  {
    this.formatRef = formatRef;
    this.sequence = sequence;
    this.dataQualifier = dataQualifier;
    this.dataField = dataField;
  }
  
  public String getFormatRef()
  {
    return formatRef;
  }
  
  public void setFormatRef(String value)
  {
    formatRef = value;
  }
  
  public BigDecimal getSequence()
  {
    return sequence;
  }
  
  public void setSequence(BigDecimal value)
  {
    sequence = value;
  }
  
  public String getDataQualifier()
  {
    return dataQualifier;
  }
  
  public void setDataQualifier(String value)
  {
    dataQualifier = value;
  }
  
  public String getDataField()
  {
    return dataField;
  }
  
  public void setDataField(String value)
  {
    dataField = value;
  }
  
  public String getDescription()
  {
    return description;
  }
  
  public void setDescription(String value)
  {
    description = value;
  }
}
