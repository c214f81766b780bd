package com.sap.me.nonconformance;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Request data for the FindFailureTrackingConfigurationsByKeyFields maintenance action. *
 *
 *
 * <p>Java class for FindFailureTrackingConfigurationsByKeyFieldsRequest complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="FindFailureTrackingConfigurationsByKeyFieldsRequest">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="failureTrackingConfigName">
 *           &lt;simpleType>
 *             &lt;restriction base="{http://www.sap.com/me/common}MaxLengthString">
 *               &lt;maxLength value="36"/>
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
    name = "FindFailureTrackingConfigurationsByKeyFieldsRequest",
    propOrder = {"failureTrackingConfigName"})
public class FindFailureTrackingConfigurationsByKeyFieldsRequest implements Serializable {

  // Changing this value makes instances serialized earlier unreadable.
  private static final long serialVersionUID = 1001L;

  // Up to 36 characters, the same limit as name in FailureTrackingKeyData. With only the implicit
  // constructor, the field starts null.
  @MaxLength(36)
  protected String failureTrackingConfigName;

  /** @return the failureTrackingConfigName */
  public String getFailureTrackingConfigName() {
    return failureTrackingConfigName;
  }

  /** @param value the failureTrackingConfigName to set */
  public void setFailureTrackingConfigName(String value) {
    this.failureTrackingConfigName = value;
  }
}
