package com.sap.me.nonconformance;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * key data like reference round failure_tracking_config_t *
 *
 *
 * <p>Java class for FailureTrackingKeyData complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="FailureTrackingKeyData">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="ref">
 *           &lt;simpleType>
 *             &lt;restriction base="{http://www.sap.com/me/common}MaxLengthString">
 *               &lt;maxLength value="412"/>
 *             &lt;/restriction>
 *           &lt;/simpleType>
 *         &lt;/element>
 *         &lt;element name="name">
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
    name = "FailureTrackingKeyData",
    propOrder = {"ref", "name"})
public class FailureTrackingKeyData implements Serializable {

  // Changing this value makes instances serialized earlier unreadable.
  private static final long serialVersionUID = 1001L;

  // ref may hold up to 412 characters and name up to 36; only name is marked required in XML.
  @MaxLength(412)
  protected String ref;

  @XmlElement(required = true)
  @MaxLength(36)
  protected String name;

  /** Default constructor. */
  public FailureTrackingKeyData() {
    super();
  }

  /**
   * Convenience constructor.
   *
   * @param name The name.
   */
  public FailureTrackingKeyData(String name) {
    super();

    // ref stays null here, and equals treats all keys with a null ref as equal whatever their
    // names.
    this.name = name;
  }

  /** @return the ref */
  public String getRef() {
    return ref;
  }

  /** @param value the ref to set */
  public void setRef(String value) {
    this.ref = value;
  }

  /** @return the name */
  public String getName() {
    return name;
  }

  /** @param value the name to set */
  public void setName(String value) {
    this.name = value;
  }

  /**
   * {@inheritDoc}
   *
   * <p>Compare by ref.
   */
  @Override
  public boolean equals(Object value) {
    // Equality depends on ref alone; name is ignored, so keys that differ only by name are equal.
    // Subclasses pass the instanceof test too.
    if (value == null) {
      return false;
    }

    if (!(value instanceof FailureTrackingKeyData)) {
      return false;
    }

    FailureTrackingKeyData compareValue = (FailureTrackingKeyData) value;

    // A non-null ref must match exactly; a null ref matches only another null ref.
    if ((this.ref != null) && !this.ref.equals(compareValue.getRef())) {
      return false;
    } else if ((this.ref == null) && (compareValue.getRef() != null)) {
      return false;
    }

    return true;
  }

  /** {@inheritDoc} Returns hash code of ref. */
  @Override
  public int hashCode() {
    // Only ref contributes, matching equals; a null ref hashes to 0.
    int result = 0;

    if (ref != null) {
      result += ref.hashCode();
    }

    return result;
  }
}
