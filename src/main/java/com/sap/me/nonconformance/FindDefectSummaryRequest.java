package com.sap.me.nonconformance;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The request data for the FindDefectSummary maintenance action. *
 *
 *
 * <p>Java class for FindDefectSummaryRequest complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="FindDefectSummaryRequest">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="failureId">
 *           &lt;simpleType>
 *             &lt;restriction base="{http://www.sap.com/me/common}MaxLengthString">
 *               &lt;maxLength value="40"/>
 *             &lt;/restriction>
 *           &lt;/simpleType>
 *         &lt;/element>
 *         &lt;element name="operationRef">
 *           &lt;simpleType>
 *             &lt;restriction base="{http://www.sap.com/me/common}MaxLengthString">
 *               &lt;maxLength value="412"/>
 *             &lt;/restriction>
 *           &lt;/simpleType>
 *         &lt;/element>
 *         &lt;element name="itemRef">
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
    name = "FindDefectSummaryRequest",
    propOrder = {"failureId", "operationRef", "itemRef"})
public class FindDefectSummaryRequest implements Serializable {

  // Changing this value makes instances serialized earlier unreadable.
  private static final long serialVersionUID = 1001L;

  // failureId may hold up to 40 characters, while both references allow 412. All three are
  // required in XML, and propOrder fixes the element order as failureId, operationRef, itemRef.
  @XmlElement(required = true)
  @MaxLength(40)
  protected String failureId;

  @XmlElement(required = true)
  @MaxLength(412)
  protected String operationRef;

  @XmlElement(required = true)
  @MaxLength(412)
  protected String itemRef;

  /** Default constructor. */
  public FindDefectSummaryRequest() {
    super();
  }

  /**
   * Convenience constructor.
   *
   * @param failureId The failure ID.
   * @param operationRef The operation reference.
   * @param itemRef The item reference.
   */
  public FindDefectSummaryRequest(String failureId, String operationRef, String itemRef) {
    super();

    // Values are stored as given; their lengths are not checked here.
    this.failureId = failureId;
    this.operationRef = operationRef;
    this.itemRef = itemRef;
  }

  /** @return the failureId */
  public String getFailureId() {
    return failureId;
  }

  /** @param value the failureId to set */
  public void setFailureId(String value) {
    this.failureId = value;
  }

  /** @return the operationRef */
  public String getOperationRef() {
    return operationRef;
  }

  /** @param value the operationRef to set */
  public void setOperationRef(String value) {
    this.operationRef = value;
  }

  /** @return the itemRef */
  public String getItemRef() {
    return itemRef;
  }

  /** @param value the itemRef to set */
  public void setItemRef(String value) {
    this.itemRef = value;
  }
}
