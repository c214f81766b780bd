package com.sap.me.nonconformance;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Request data for the FindDispositionGroupByKeyFields maintenance action. *
 *
 *
 * <p>Java class for FindDispositionGroupByKeyFieldsRequest complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="FindDispositionGroupByKeyFieldsRequest">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="dispositionGroup">
 *           &lt;simpleType>
 *             &lt;restriction base="{http://www.sap.com/me/common}MaxLengthString">
 *               &lt;maxLength value="20"/>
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
    name = "FindDispositionGroupByKeyFieldsRequest",
    propOrder = {"dispositionGroup"})
public class FindDispositionGroupByKeyFieldsRequest implements Serializable {

  // Changing this value makes instances serialized earlier unreadable.
  private static final long serialVersionUID = 1001L;

  // Up to 20 characters and not marked required in XML. The class has only the implicit
  // constructor, so the field starts null.
  @MaxLength(20)
  protected String dispositionGroup;

  /** @return the dispositionGroup */
  public String getDispositionGroup() {
    return dispositionGroup;
  }

  /** @param value the dispositionGroup to set */
  public void setDispositionGroup(String value) {
    this.dispositionGroup = value;
  }
}
