package com.sap.me.nonconformance;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Response data of the FindDefaultNCCode maintenance action. *
 *
 *
 * <p>Java class for FindDefaultNCCodeResponse complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="FindDefaultNCCodeResponse">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="ncCodeRef">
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
    name = "FindDefaultNCCodeResponse",
    propOrder = {"ncCodeRef"})
public class FindDefaultNCCodeResponse implements Serializable {

  // Changing this value makes instances serialized earlier unreadable.
  private static final long serialVersionUID = 1001L;

  // Up to 412 characters. The class has only the implicit constructor, so the field starts null
  // until set.
  @MaxLength(412)
  protected String ncCodeRef;

  /** @return the ncCodeRef */
  public String getNcCodeRef() {
    return ncCodeRef;
  }

  /** @param value the ncCodeRef to set */
  public void setNcCodeRef(String value) {
    this.ncCodeRef = value;
  }
}
