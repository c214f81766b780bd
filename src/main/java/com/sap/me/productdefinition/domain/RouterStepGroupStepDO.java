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
@XmlType(name = "RouterStepGroupStepDO", propOrder = {"routerStepRef", "successors", "sequence", "routerStepGroupRef"})
@DataObject(name = "RouterBO", allowNonUnique = false, interfaceClass = "com.sap.me.productdefinition.RouterBO", custom = false, dateValidity = false, prefix = "RouterStepGroupStepBO")
@Table(name = "ROUTER_STEP_GROUP_STEP")
public class RouterStepGroupStepDO extends DomainObject implements Serializable {

   private static final long serialVersionUID = 1001;

   @XmlElement(required = true)
   @MaxLength(value = 412)
   @Column(name = "ROUTER_STEP_BO", parent = "RouterStepDO", crudType = "ROUTER_STEP_BO", globalConstraintName = "Handle")
   protected String routerStepRef;

   @MaxLength(value = 4000)
   @Column(name = "SUCCESSORS", crudType = "SUCCESSORS", globalConstraintName = "string")
   protected String successors;

   @XmlElement(namespace = "http://www.sap.com/me/common/domain", required = true)
   @MaxLength(value = 1215752191)
   @MinLength(value = 0)
   @Column(name = "SEQUENCE", keyOrder = 2, crudType = "SEQUENCE", globalConstraintName = "Sequence")
   protected BigDecimal sequence;

   @XmlElement(required = true)
   @MaxLength(value = 412)
   @Generated
   @Column(name = "ROUTER_STEP_GROUP_BO", parent = "RouterStepGroupDO", cascade = true, keyOrder = 1, crudType = "ROUTER_STEP_GROUP_BO", globalConstraintName = "Handle")
   protected String routerStepGroupRef;

   public RouterStepGroupStepDO() {
   }

   public RouterStepGroupStepDO(String routerStepRef, BigDecimal sequence, String routerStepGroupRef) {
      this.routerStepRef = routerStepRef;
      this.sequence = sequence;
      this.routerStepGroupRef = routerStepGroupRef;
   }

   /**
    * Get the routerStepRef from this step
    * 
    * @return the routerStepRef
    */
   public String getRouterStepRef() {
      return routerStepRef;
   }

   /**
    * Set the routerStepRef from this step
    * 
    * @param value the routerStepRef
    */
   public void setRouterStepRef(String value) {
      this.routerStepRef = value;
   }

   /**
    * Get the successors from this step
    * 
    * @return the successors
    */
   public String getSuccessors() {
      return successors;
   }

   /**
    * Set the successors from this step
    * 
    * @param value the successors
    */
   public void setSuccessors(String value) {
      this.successors = value;
   }

   /**
    * Get the sequence from this step
    * 
    * @return the sequence
    */
   public BigDecimal getSequence() {
      return sequence;
   }

   /**
    * Set the sequence from this step
    * 
    * @param value the sequence
    */
   public void setSequence(BigDecimal value) {
      this.sequence = value;
   }

   /**
    * 
    * @return
    *     The routerStepGroupRef
    */
   public String getRouterStepGroupRef() {
      return routerStepGroupRef;
   }

   /**
    * 
    * @param value
    *     The RouterStepGroupRef
    */
   public void setRouterStepGroupRef(String value) {
      this.routerStepGroupRef = value;
   }

   public boolean equals(Object value) {
      if (value == null) {
         return false;
      }

      if (value instanceof RouterStepGroupStepDO == false) {
         return false;
      }

      RouterStepGroupStepDO compareValue = (RouterStepGroupStepDO) value;

      if (sequence != null && sequence.equals(compareValue.getSequence()) == false) {
         return false;
      }

      if (sequence == null && compareValue.getSequence() != null) {
         return false;
      }

      if (routerStepGroupRef != null && routerStepGroupRef.equals(compareValue.getRouterStepGroupRef()) == false) {
         return false;
      }

      if (routerStepGroupRef == null && compareValue.getRouterStepGroupRef() != null) {
         return false;
      }

      return true;
   }

   public int hashCode() {
      int result = 0;

      if (sequence != null) {
         result += sequence.hashCode();
      }

      if (routerStepGroupRef != null) {
         result += routerStepGroupRef.hashCode();
      }

      return result;
   }

}
