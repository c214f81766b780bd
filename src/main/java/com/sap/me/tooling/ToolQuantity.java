/*
 * Pairs a reference to a tool number with a required quantity, both marshalled as required
 * elements in that order. It has no equals override, so two instances with the same values are
 * still unequal.
 */
package com.sap.me.tooling;

import com.sap.me.common.ObjectReference;
import com.zaltero.frame.metadata.MinLength;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name="ToolQuantity", propOrder={"toolNumber", "quantity"})
public class ToolQuantity implements Serializable
 {
   private static final long serialVersionUID = 1001L;
   @XmlElement(required=true)
   protected ObjectReference toolNumber;
   @XmlElement(required=true)
   @MinLength(1)
   protected BigDecimal quantity;
   
   
   public ToolQuantity()
   {

   }

   // Stores both arguments as given, without null or range checks.
   public ToolQuantity(ObjectReference toolNumber, BigDecimal quantity)
   {
      this.toolNumber = toolNumber;
      this.quantity = quantity;
   }

   public ObjectReference getToolNumber()
   {
      return this.toolNumber;
   }

   public void setToolNumber(ObjectReference value)
   {
      this.toolNumber = value;
   }

   public BigDecimal getQuantity()
   {
      return this.quantity;
   }
   
   public void setQuantity(BigDecimal value)
   {
      this.quantity = value;
   }
}
