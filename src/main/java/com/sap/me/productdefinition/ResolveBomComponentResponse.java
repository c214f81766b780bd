/*
 * Returns a resolved BOM component as the inherited production configuration plus an alternate
 * flag; propOrder names only alternate, the one field declared here, and JAXB writes it after the
 * inherited elements.
 */
package com.sap.me.productdefinition;

import com.sap.me.common.ItemType;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ResolveBomComponentResponse", propOrder = { "alternate" })
public class ResolveBomComponentResponse extends BomComponentProductionConfiguration implements Serializable
{

 private static final long serialVersionUID = 1001L;
 // Primitive, so it is false after the no-argument constructor and when the element is absent.
 protected boolean alternate;

 public ResolveBomComponentResponse()
 {
     super();
 }

 public ResolveBomComponentResponse(String bomComponentRef, String bomRef, String componentRef,
                                     String bomComponentTemplateRef, BigDecimal quantity, BigDecimal originalQty, BigDecimal maximumUsage,
                                     String operationRef, boolean panel, BigDecimal lotSize, boolean collector,
                                     String assemblyDataTypeRef, BigDecimal sequence, ItemType itemType, boolean alternate)
 {
     // Hands the fourteen base values on in the superclass order; refDes, customData and other
     // optional fields keep their defaults, with phantomMember starting as FALSE.
     super(bomComponentRef, bomRef, componentRef, bomComponentTemplateRef, quantity, originalQty, maximumUsage, operationRef, panel,
           lotSize, collector, assemblyDataTypeRef, sequence, itemType);
     this.alternate = alternate;
 }

 public boolean isAlternate()
 {
     return alternate;
 }

 public void setAlternate(boolean value)
 {
     this.alternate = value;
 }

}
