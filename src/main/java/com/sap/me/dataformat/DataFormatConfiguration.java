/*
 * Extends the basic data format fields with an ordered list of member definitions and a list of
 * custom attribute values, which are marshalled after the inherited elements. Equality still comes
 * only from the inherited ref, so members and custom data do not affect equals or hashCode.
 */
package com.sap.me.dataformat;

import com.sap.me.common.AttributeValue;
import com.zaltero.frame.metadata.CollectionElementType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name="DataFormatConfiguration", propOrder={"dataFormatMemberList", "customData"})
public class DataFormatConfiguration
  extends DataFormatBasicConfiguration
  implements Serializable
{
  private static final long serialVersionUID = 1001L;
  @CollectionElementType(DataFormatMember.class)
  protected List<DataFormatMember> dataFormatMemberList;
  @CollectionElementType(AttributeValue.class)
  protected List<AttributeValue> customData;
  
  public DataFormatConfiguration() {}
  
  public DataFormatConfiguration(String format)
  {
    super(format);
  }
  
  @CollectionElementType(DataFormatMember.class)
  public List<DataFormatMember> getDataFormatMemberList()
  {
    // Creates the list on first access and returns the live list, so callers add members through
    // it. After setDataFormatMemberList(null), the next call starts a fresh empty list.
    if (dataFormatMemberList == null) {
      dataFormatMemberList = new ArrayList<>();
    }
    return dataFormatMemberList;
  }
  
  @CollectionElementType(AttributeValue.class)
  public List<AttributeValue> getCustomData()
  {
    if (customData == null) {
      customData = new ArrayList<>();
    }
    return customData;
  }
  
  public void setDataFormatMemberList(List<DataFormatMember> dataFormatMemberList)
  {
    this.dataFormatMemberList = dataFormatMemberList;
  }
  
  public void setCustomData(List<AttributeValue> customData)
  {
    this.customData = customData;
  }
}
