package com.sap.me.nonconformance;

import com.zaltero.globalization.util.DateTimeInterface;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * A nonconformance part data structure summarizes configuration for a single nonconformance part. *
 *
 *
 * <p>Java class for FailureTrackingFullConfiguration complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="FailureTrackingFullConfiguration">
 *   &lt;complexContent>
 *     &lt;extension base="{http://www.sap.com/me/nonconformance}FailureTrackingConfiguration">
 *       &lt;sequence>
 *         &lt;element name="modifiedDateTime" type="{http://www.w3.org/2001/XMLSchema}dateTime"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(
    name = "FailureTrackingFullConfiguration",
    propOrder = {"modifiedDateTime"})
public class FailureTrackingFullConfiguration extends FailureTrackingConfiguration
    implements Serializable {

  // Instances serialized with this value can only be read back while it stays the same, so change
  // it only when the serialized form is meant to become incompatible.
  private static final long serialVersionUID = 1001L;

  // The adapter converts between DateTimeInterface and the xsd:dateTime text, which is why the
  // XML-side type is String; the empty namespace keeps the element unqualified.
  @XmlElement(namespace = "", required = true, type = String.class)
  @XmlJavaTypeAdapter(Adapter1.class)
  @XmlSchemaType(name = "dateTime")
  protected DateTimeInterface modifiedDateTime;

  /** Default constructor. */
  public FailureTrackingFullConfiguration() {
    super();
  }

  /**
   * Convenience constructor.
   *
   * @param name The name.
   * @param listConfigRef The list configuration reference.
   * @param modifiedDateTime The modified time.
   */
  public FailureTrackingFullConfiguration(
      String name, String listConfigRef, DateTimeInterface modifiedDateTime) {
    // Name and list configuration reference are stored by the superclass; this type adds only the
    // modified time.
    super(name, listConfigRef);

    this.modifiedDateTime = modifiedDateTime;
  }

  /** @return the modifiedDateTime */
  public DateTimeInterface getModifiedDateTime() {
    return modifiedDateTime;
  }

  /** @param value the modifiedDateTime to set */
  public void setModifiedDateTime(DateTimeInterface value) {
    this.modifiedDateTime = value;
  }
}
