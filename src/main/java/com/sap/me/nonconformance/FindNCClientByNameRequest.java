package com.sap.me.nonconformance;

import com.zaltero.frame.metadata.KeyField;
import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * Used to specify the NcClient for which the nonconformances are to be returned. *
 *
 * <p>Java class for FindNCClientByNameRequest complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="FindNCClientByNameRequest">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="ncClient">
 *           &lt;simpleType>
 *             &lt;restriction base="{http://www.sap.com/me/common}MaxLengthString">
 *               &lt;maxLength value="36"/>
 *               &lt;pattern value="^[0-9A-Z_$!/)(+~@^=\-\*\. ]+$"/>
 *             &lt;/restriction>
 *           &lt;/simpleType>
 *         &lt;/element>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(
    name = "FindNCClientByNameRequest",
    propOrder = {"ncClient"})
public class FindNCClientByNameRequest implements Serializable {

  // Changing this value makes instances serialized earlier unreadable.
  private static final long serialVersionUID = 1001L;

  // Required; whitespace is collapsed when read from XML. The pattern admits uppercase letters,
  // digits, space and the listed symbols, but not '#', which the SFC filter pattern does allow.
  @XmlElement(required = true)
  @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
  @MaxLength(36)
  @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
  protected String ncClient;

  /** Default constructor. */
  public FindNCClientByNameRequest() {
    super();
  }

  /**
   * Convenience constructor.
   *
   * @param ncClient The nonconformance client.
   */
  public FindNCClientByNameRequest(String ncClient) {
    super();

    // Stored as given; neither the pattern nor the 36-character limit is checked here.
    this.ncClient = ncClient;
  }

  /** @return the ncClient */
  public String getNcClient() {
    return ncClient;
  }

  /** @param value the ncClient to set */
  public void setNcClient(String value) {
    this.ncClient = value;
  }
}
