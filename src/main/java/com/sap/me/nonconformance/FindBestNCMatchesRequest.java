package com.sap.me.nonconformance;

import com.zaltero.frame.metadata.CollectionElementType;
import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Request data for the FindBestNCMatches maintenance action. *
 *
 *
 * <p>Java class for FindBestNCMatchesRequest complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="FindBestNCMatchesRequest">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="sfcRef">
 *           &lt;simpleType>
 *             &lt;restriction base="{http://www.sap.com/me/common}MaxLengthString">
 *               &lt;maxLength value="412"/>
 *             &lt;/restriction>
 *           &lt;/simpleType>
 *         &lt;/element>
 *         &lt;element name="masterNCRefs" maxOccurs="unbounded" minOccurs="0">
 *           &lt;simpleType>
 *             &lt;restriction base="{http://www.sap.com/me/common}MaxLengthString">
 *               &lt;maxLength value="412"/>
 *             &lt;/restriction>
 *           &lt;/simpleType>
 *         &lt;/element>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(
    name = "FindBestNCMatchesRequest",
    propOrder = {"sfcRef", "masterNCRefs"})
public class FindBestNCMatchesRequest implements Serializable {

  // Changing this value makes instances serialized earlier unreadable.
  private static final long serialVersionUID = 1001L;

  @XmlElement(required = true)
  @MaxLength(412)
  protected String sfcRef;

  // Each entry may hold up to 412 characters; the list may be empty.
  @XmlElement(required = true)
  @MaxLength(412)
  @CollectionElementType(String.class)
  protected List<String> masterNCRefs;

  /** Default constructor. */
  public FindBestNCMatchesRequest() {
    super();
  }

  /**
   * Convenience constructor.
   *
   * @param sfcRef The SFC reference.
   */
  public FindBestNCMatchesRequest(String sfcRef) {
    // masterNCRefs stays null until the getter first creates it.
    super();

    this.sfcRef = sfcRef;
  }

  /** @return the sfcRef */
  public String getSfcRef() {
    return sfcRef;
  }

  /** @param value the sfcRef to set */
  public void setSfcRef(String value) {
    this.sfcRef = value;
  }

  /** @return the masterNCRefs */
  @CollectionElementType(String.class)
  public List<String> getMasterNCRefs() {
    // Created on first access, so this never returns null and callers can add entries straight to
    // the returned list. It is the live field, so changes to it change the request.
    if (masterNCRefs == null) {
      masterNCRefs = new ArrayList<String>();
    }

    return this.masterNCRefs;
  }

  /** @param masterNCRefs the nonconformance master data references to set */
  public void setMasterNCRefs(List<String> masterNCRefs) {
    // Stores the given list itself; null is allowed and makes the next get create a fresh empty
    // list.
    this.masterNCRefs = masterNCRefs;
  }
}
