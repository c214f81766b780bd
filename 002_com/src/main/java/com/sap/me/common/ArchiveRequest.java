package com.sap.me.common;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * This class wraps the identifier to be archived or portend for archive.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ArchiveRequest", propOrder = {
    "archiving",
    "identifier"
})
public class ArchiveRequest
    implements Serializable {

  // Changing this breaks deserialization of ArchiveRequest instances serialized with the current
  // value.
  private static final long serialVersionUID = 1001L;

  // With FIELD access, JAXB keeps the constructor's true when the element is absent, which matches
  // this schema default.
  @XmlElement(defaultValue = "true")
  protected boolean archiving;
  // Neither constructor nor setter checks the required flag or the 412-character limit, so null or
  // longer values pass through.
  @XmlElement(required = true)
  @MaxLength(412)
  protected String identifier;

  /**
   * Constructor {@code public ArchiveRequest()}.
   * This is the default constructor generated for the 
   * complex type ArchiveRequest
   */
  public ArchiveRequest() {
    super();
    // Keeps a Java-built instance consistent with the schema default of true.
    this.archiving = true;
  }

  /**
   * Constructor {@code public ArchiveRequest(
   * boolean archiving,
   * String identifier)}.
   * This constructor is for the 
   * complex type ArchiveRequest.
   */
  public ArchiveRequest(
      boolean archiving,
      String identifier) {
    super();
    this.archiving = archiving;
    this.identifier = identifier;
  }

  /**
   * Gets the value of the {@code archiving} property.
   */
  public boolean isArchiving() {
    return archiving;
  }

  /**
   * Sets the value of the {@code archiving} property.
   */
  public void setArchiving(boolean value) {
    this.archiving = value;
  }

  /**
   * Gets the value of the {@code identifier} property.
   */
  public String getIdentifier() {
    return identifier;
  }

  /**
   * Sets the value of the {@code identifier} property.
   */
  public void setIdentifier(String value) {
    this.identifier = value;
  }

}
