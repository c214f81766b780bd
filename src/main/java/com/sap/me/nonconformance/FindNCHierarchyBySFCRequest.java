package com.sap.me.nonconformance;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Used to specify the SFC for which all of the nonconformances are to be returned (on the SFC, its
 * components and bypassed operations). *
 *
 * <p>Java class for FindNCHierarchyBySFCRequest complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="FindNCHierarchyBySFCRequest">
 *   &lt;complexContent>
 *     &lt;extension base="{http://www.sap.com/me/nonconformance}FindNCsBySFCRequest">
 *       &lt;sequence>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FindNCHierarchyBySFCRequest")
public class FindNCHierarchyBySFCRequest extends FindNCsBySFCRequest implements Serializable {

  /**
   * Changing this value makes instances serialized earlier unreadable.
   */
  private static final long serialVersionUID = 1001L;

  /** Default constructor. */
  public FindNCHierarchyBySFCRequest() {
    super();
  }

  /**
   * Convenience constructor.
   *
   * @param sfcRef The SFC reference.
   */
  public FindNCHierarchyBySFCRequest(String sfcRef) {
    // sfcRef is held by FindNCsBySFCRequest; this type adds no fields, only its own XML type name.
    super(sfcRef);
  }
}
