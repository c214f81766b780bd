package com.sap.me.nonconformance;

import com.zaltero.frame.metadata.KeyField;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.MinLength;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * Request data for the FindComponentSFCs maintenance action. *
 *
 *
 * <p>Java class for FindComponentSFCsRequest complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="FindComponentSFCsRequest">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="parentSfcRef">
 *           &lt;simpleType>
 *             &lt;restriction base="{http://www.sap.com/me/common}MaxLengthString">
 *               &lt;maxLength value="412"/>
 *             &lt;/restriction>
 *           &lt;/simpleType>
 *         &lt;/element>
 *         &lt;element name="maxLevel" type="{http://www.sap.com/me/common}MinValueInteger">
 *           &lt;minInclusive value="0"/>
 *         &lt;/element>
 *         &lt;element name="sfcFilter" minOccurs="0">
 *           &lt;simpleType>
 *             &lt;restriction base="{http://www.sap.com/me/common}MaxLengthString">
 *               &lt;maxLength value="128"/>
 *               &lt;pattern value="^[0-9A-Z_$!/)(+~@^=#\-\*\. ]+$"/>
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
    name = "FindComponentSFCsRequest",
    propOrder = {"parentSfcRef", "maxLevel", "sfcFilter"})
public class FindComponentSFCsRequest implements Serializable {

  // Changing this value makes instances serialized earlier unreadable.
  private static final long serialVersionUID = 1001L;

  @XmlElement(required = true)
  @MaxLength(412)
  protected String parentSfcRef;

  // maxLevel must be 0 or greater; on this numeric field the bound is a value, not a length.
  @XmlElement(required = true)
  @MinLength(0)
  protected BigDecimal maxLevel;

  /** If filter not specified then include all SFCs. */
  @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
  @MaxLength(128)
  @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=#\\-\\*\\. ]+$")
  protected String sfcFilter;

  /** Default constructor. */
  public FindComponentSFCsRequest() {
    super();
  }

  /**
   * Convenience constructor.
   *
   * @param parentSfcRef The parent SFC reference.
   * @param maxLevel The max level.
   */
  public FindComponentSFCsRequest(String parentSfcRef, BigDecimal maxLevel) {
    super();

    this.parentSfcRef = parentSfcRef;
    // sfcFilter stays null here, which means no filter.
    this.maxLevel = maxLevel;
  }

  /** @return the parentSfcRef */
  public String getParentSfcRef() {
    return parentSfcRef;
  }

  /** @param value the parentSfcRef to set */
  public void setParentSfcRef(String value) {
    this.parentSfcRef = value;
  }

  /** @return the maxLevel */
  public BigDecimal getMaxLevel() {
    return maxLevel;
  }

  /** @param value the maxLevel to set */
  public void setMaxLevel(BigDecimal value) {
    this.maxLevel = value;
  }

  /** @return the sfcFilter */
  public String getSfcFilter() {
    // The filter may hold up to 128 characters from uppercase letters, digits, space and the
    // listed symbols; lowercase text does not match.
    return sfcFilter;
  }

  /** @param value the sfcFilter to set */
  public void setSfcFilter(String value) {
    // Stored as given. The collapsed-string adapter trims and collapses whitespace only when the
    // value is read from XML.
    this.sfcFilter = value;
  }
}
