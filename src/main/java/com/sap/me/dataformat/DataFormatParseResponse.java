/*
 * Returns the result of a parse as a list of parsed members, each pairing a data field name with
 * its value.
 */
package com.sap.me.dataformat;

import com.zaltero.frame.metadata.CollectionElementType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name="DataFormatParseResponse", propOrder={"dataFormatParsedMemberList"})
public class DataFormatParseResponse
  implements Serializable
{
  private static final long serialVersionUID = 1001L;
  @CollectionElementType(DataFormatParsedMember.class)
  protected List<DataFormatParsedMember> dataFormatParsedMemberList;
  
  @CollectionElementType(DataFormatParsedMember.class)
  public List<DataFormatParsedMember> getDataFormatParsedMemberList()
  {
    // The list is created lazily and returned live, so a parser can fill it by adding to the
    // returned list. An empty list and a null field marshal the same way, as no elements.
    if (dataFormatParsedMemberList == null) {
      dataFormatParsedMemberList = new ArrayList<>();
    }
    return dataFormatParsedMemberList;
  }
  
  public void setDataFormatParsedMemberList(List<DataFormatParsedMember> dataFormatParsedMemberList)
  {
    this.dataFormatParsedMemberList = dataFormatParsedMemberList;
  }
}
