package com.sap.me.nonconformance;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Request data for the FindDispositionOptions maintenance action. *
 *
 * <p>Java class for FindDispositionOptionsRequest complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="FindDispositionOptionsRequest">
 *   &lt;complexContent>
 *     &lt;extension base="{http://www.sap.com/me/nonconformance}DispositionRequest">
 *       &lt;sequence>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FindDispositionOptionsRequest")
public class FindDispositionOptionsRequest extends DispositionRequest implements Serializable {

  /**
   * Changing this value makes instances serialized earlier unreadable.
   */
  private static final long serialVersionUID = 1001L;

  /** Default constructor. */
  public FindDispositionOptionsRequest() {
    super();
  }

  /**
   * Convenience constructor.
   *
   * @param prodCtx The production context.
   * @param sfcRef The SFC reference.
   */
  public FindDispositionOptionsRequest(ProductionContext prodCtx, String sfcRef) {
    // Both values are kept by DispositionRequest; this type adds no fields, only its own XML type
    // name.
    super(prodCtx, sfcRef);
  }
}
