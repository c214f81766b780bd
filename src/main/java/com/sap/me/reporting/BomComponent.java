package com.sap.me.reporting;

import com.sap.me.common.ItemType;
import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * component
 */

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BomComponent", propOrder = {"assemblyDataTypeRef"})
public class BomComponent extends AbstractBomComponent implements Serializable {
  // Same value as the parent class. Keep it fixed so serialized instances stay compatible.
  private final static long serialVersionUID = 1001L;

  // The only property this class adds. JAXB writes the parent's elements first and this one last.
  @MaxLength(412)
  protected String assemblyDataTypeRef;

  /**
   * Constructs a new instance.
   *
   */
  public BomComponent() {
  }

  /**
   * Constructs a new instance.
   *
   * @param bomComponentRef
   * @param bomComponentTemplateRef
   * @param sequence
   * @param operationRef
   * @param componentRef
   * @param maximumNc
   * @param maximumUsage
   * @param itemType
   */
  public BomComponent(String bomComponentRef, String bomComponentTemplateRef, BigDecimal sequence, String operationRef,
    String componentRef, BigDecimal maximumNc, BigDecimal maximumUsage, ItemType itemType) {

    // Passes the eight required values to the parent unchanged. The no-arg constructor leaves them
    // all null.
    super(bomComponentRef, bomComponentTemplateRef, sequence, operationRef, componentRef, maximumNc, maximumUsage,
      itemType);
  }

  /**
   * Gets the value of the assemblyDataTypeRef property.
   *
   * @return
   *     possible object is
   *     {@link String }
   */
  public String getAssemblyDataTypeRef() {
    return assemblyDataTypeRef;
  }

  /**
   * Sets the value of the assemblyDataTypeRef property.
   *
   * @param value
   *     allowed object is
   *     {@link String }
   */
  public void setAssemblyDataTypeRef(String value) {
    this.assemblyDataTypeRef = value;
  }

}
