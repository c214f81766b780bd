/*
 * Pairs a list of SFC reference strings with the data-field values collected for them. JAXB fills
 * both lists through the fields, and the getters create an empty ArrayList when a list is null. A
 * caller can therefore add to either list straight away.
 */
package com.sap.me.production;

import com.zaltero.frame.metadata.CollectionElementType;
import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(
  name = "SfcData",
  propOrder = {"sfcList", "sfcDataFieldList"}
)
public class SfcData implements Serializable {

  private static final long serialVersionUID = 1001L;

  // Only sfcList is marked required for XML; sfcDataFieldList may be absent.
  @XmlElement(required = true)
  @MaxLength(412)
  @CollectionElementType(String.class)
  protected List<String> sfcList;

  @CollectionElementType(SfcDataField.class)
  protected List<SfcDataField> sfcDataFieldList;

  // Lazily creates the list and returns the live instance, so edits made through the result are
  // kept.
  @CollectionElementType(String.class)
  public List<String> getSfcList() {
    if (sfcList == null) {
      sfcList = new ArrayList<String>();
    }
    return this.sfcList;
  }

  @CollectionElementType(SfcDataField.class)
  public List<SfcDataField> getSfcDataFieldList() {
    if (sfcDataFieldList == null) {
      sfcDataFieldList = new ArrayList<SfcDataField>();
    }
    return this.sfcDataFieldList;
  }

  // Keeps the given reference; a null here is turned into a fresh empty list by the next
  // getSfcList call.
  public void setSfcList(List<String> sfcList) {
    this.sfcList = sfcList;
  }

  public void setSfcDataFieldList(List<SfcDataField> sfcDataFieldList) {
    this.sfcDataFieldList = sfcDataFieldList;
  }
}
