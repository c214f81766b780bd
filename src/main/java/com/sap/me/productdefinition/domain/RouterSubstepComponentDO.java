package com.sap.me.productdefinition.domain;

import com.sap.me.common.domain.DomainObject;
import com.zaltero.frame.metadata.Generated;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.MinLength;
import com.zaltero.frame.metadata.crud.DataObject;
import com.zaltero.frame.metadata.ddl.Column;
import com.zaltero.frame.metadata.ddl.Table;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RouterSubstepComponentDO", propOrder = {"routerSubstepRef", "bomComponentRef", "sequence", "quantity"})
@DataObject(name = "RouterSubstepComponentBO", allowNonUnique = false, interfaceClass = "com.sap.me.productdefinition.RouterSubstepComponentBO", custom = false, dateValidity = false, prefix = "RouterSubstepComponentBO")
@Table(name = "ROUTER_SUBSTEP_COMPONENT")
public class RouterSubstepComponentDO extends DomainObject implements Serializable {

   private static final long serialVersionUID = 1001;

   @XmlElement(required = true)
   @MaxLength(value = 412)
   @Generated
   @Column(name = "ROUTER_SUBSTEP_BO", parent = "RouterSubstepDO", cascade = true, keyOrder = 1, crudType = "ROUTER_SUBSTEP_BO", globalConstraintName = "Handle")
   protected String routerSubstepRef;

   @XmlElement(required = true)
   @MaxLength(value = 412)
   @Generated
   @Column(name = "BOM_COMPONENT_BO", parent = "BomComponentDO", cascade = true, keyOrder = 2, crudType = "BOM_COMPONENT_BO", globalConstraintName = "Handle")
   protected String bomComponentRef;

   @XmlElement(namespace = "http://www.sap.com/me/common/domain", required = true)
   @MaxLength(value = 1215752191)
   @MinLength(value = 0)
   @Column(name = "SEQUENCE", keyOrder = 3, crudType = "SEQUENCE", globalConstraintName = "Sequence")
   protected BigDecimal sequence;

   @XmlElement(required = true)
   @MinLength(value = 0)
   @Column(name = "QTY", crudType = "QTY", globalConstraintName = "Qty")
   protected BigDecimal quantity;

   public RouterSubstepComponentDO() {
   }

   public RouterSubstepComponentDO(String routerSubstepRef, String bomComponentRef, BigDecimal sequence, BigDecimal quantity) {
      this.routerSubstepRef = routerSubstepRef;
      this.bomComponentRef = bomComponentRef;
      this.sequence = sequence;
      this.quantity = quantity;
   }

   /**
    * 
    * @return
    *     The routerSubstepRef
    */
   public String getRouterSubstepRef() {
      return routerSubstepRef;
   }

   /**
    * 
    * @param value
    *     The RouterSubstepRef
    */
   public void setRouterSubstepRef(String value) {
      this.routerSubstepRef = value;
   }

   /**
    * 
    * @return
    *     The bomComponentRef
    */
   public String getBomComponentRef() {
      return bomComponentRef;
   }

   /**
    * 
    * @param value
    *     The BomComponentRef
    */
   public void setBomComponentRef(String value) {
      this.bomComponentRef = value;
   }

   /**
    * 
    * @return
    *     The sequence
    */
   public BigDecimal getSequence() {
      return sequence;
   }

   /**
    * 
    * @param value
    *     The Sequence
    */
   public void setSequence(BigDecimal value) {
      this.sequence = value;
   }

   /**
    * 
    * @return
    *     The quantity
    */
   public BigDecimal getQuantity() {
      return quantity;
   }

   /**
    * 
    * @param value
    *     The quantity
    */
   public void setQuantity(BigDecimal value) {
      this.quantity = value;
   }

   public boolean equals(Object value) {
      if (value == null) {
         return false;
      }

      if (value instanceof RouterSubstepComponentDO == false) {
         return false;
      }

      RouterSubstepComponentDO compareValue = (RouterSubstepComponentDO) value;

      if (routerSubstepRef != null && routerSubstepRef.equals(compareValue.getRouterSubstepRef()) == false) {
         return false;
      }

      if (routerSubstepRef == null && compareValue.getRouterSubstepRef() != null) {
         return false;
      }

      if (bomComponentRef != null && bomComponentRef.equals(compareValue.getBomComponentRef()) == false) {
         return false;
      }

      if (bomComponentRef == null && compareValue.getBomComponentRef() != null) {
         return false;
      }

      if (sequence != null && sequence.equals(compareValue.getSequence()) == false) {
         return false;
      }

      if (sequence == null && compareValue.getSequence() != null) {
         return false;
      }

      return true;
   }

   public int hashCode() {
      int result = 0;

      if (routerSubstepRef != null) {
         result += routerSubstepRef.hashCode();
      }

      if (bomComponentRef != null) {
         result += bomComponentRef.hashCode();
      }

      if (sequence != null) {
         result += sequence.hashCode();
      }

      return result;
   }
}
