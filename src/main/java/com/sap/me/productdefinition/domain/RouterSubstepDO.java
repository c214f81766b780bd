package com.sap.me.productdefinition.domain;

import com.sap.me.common.domain.DomainObject;
import com.zaltero.frame.metadata.CollectionElementType;
import com.zaltero.frame.metadata.Generated;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.MinLength;
import com.zaltero.frame.metadata.crud.DataObject;
import com.zaltero.frame.metadata.ddl.Column;
import com.zaltero.frame.metadata.ddl.Table;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RouterSubstepDO", propOrder = {"routerStepRef", "substep", "sequence", "substepId", "substepType", "group", "description", "timer", "text", "bomComponentList"})
@DataObject(name = "RouterSubstepBO", allowNonUnique = false, interfaceClass = "com.sap.me.productdefinition.RouterSubstepBO", custom = false, dateValidity = false, prefix = "RouterSubstepBO")
@Table(name = "ROUTER_SUBSTEP")
public class RouterSubstepDO extends DomainObject implements Serializable {

   private static final long serialVersionUID = 1001;

   @XmlElement(required = true)
   @MaxLength(value = 412)
   @Generated
   @Column(name = "ROUTER_STEP_BO", parent = "RouterStepDO", cascade = true, keyOrder = 1, crudType = "ROUTER_STEP_BO", globalConstraintName = "Handle")
   protected String routerStepRef;

   @XmlElement(namespace = "http://www.sap.com/me/common/domain", required = true)
   @MaxLength(value = 36)
   @Column(name = "SUBSTEP", keyOrder = 2, crudType = "SUBSTEP", globalConstraintName = "Substep")
   protected String substep;

   @XmlElement(namespace = "http://www.sap.com/me/common/domain", required = true)
   @MaxLength(value = 1215752191)
   @MinLength(value = 0)
   @Column(name = "SEQUENCE", crudType = "SEQUENCE", globalConstraintName = "Sequence")
   protected BigDecimal sequence;

   @XmlElement(namespace = "http://www.sap.com/me/common/domain", required = true)
   @MaxLength(value = 6)
   @Column(name = "SUBSTEP_ID", keyOrder = 3, crudType = "SUBSTEP_ID", globalConstraintName = "StepId")
   protected String substepId;

   @XmlElement(required = true)
   @Column(name = "SUBSTEP_TYPE", crudType = "SUBSTEP_TYPE", globalConstraintName = "SubstepType")
   protected SubstepType substepType;

   @MaxLength(value = 30)
   @Column(name = "SUBSTEP_GROUP", crudType = "SUBSTEP_GROUP", globalConstraintName = "SubstepGroup")
   protected String group;

   @XmlElement(namespace = "http://www.sap.com/me/common/domain")
   @MaxLength(value = 40)
   @Column(name = "DESCRIPTION", crudType = "DESCRIPTION", globalConstraintName = "Description")
   protected String description;

   @MinLength(value = 0)
   @Column(name = "TIMER", crudType = "INTEGER_0_PLUS", globalConstraintName = "Integer0Plus")
   protected BigDecimal timer;

   @MaxLength(value = 1024)
   @Column(name = "LONG_DESCRIPTION", crudType = "TEXT", globalConstraintName = "SubstepText")
   protected String text;

   @XmlElement(required = true)
   @CollectionElementType(RouterSubstepComponentDO.class)
   protected List<RouterSubstepComponentDO> bomComponentList;

   public RouterSubstepDO() {
   }

   public RouterSubstepDO(String routerStepRef, String substep, BigDecimal sequence, String substepId, SubstepType substepType) {
      this.routerStepRef = routerStepRef;
      this.substep = substep;
      this.sequence = sequence;
      this.substepId = substepId;
      this.substepType = substepType;
   }

   /**
    * Get the routerStepRef from this substep
    * 
    * @return the routerStepRef
    */
   public String getRouterStepRef() {
      return routerStepRef;
   }

   /**
    * Set the routerStepRef from this substep
    * 
    * @param value the routerStepRef
    */
   public void setRouterStepRef(String value) {
      this.routerStepRef = value;
   }

   /**
    * Get the substep from this substep
    * 
    * @return the substep
    */
   public String getSubstep() {
      return substep;
   }

   /**
    * Set the substep from this substep
    * 
    * @param value the substep
    */
   public void setSubstep(String value) {
      this.substep = value;
   }

   /**
    * Get the sequence from this substep
    * 
    * @return the sequence
    */
   public BigDecimal getSequence() {
      return sequence;
   }

   /**
    * Set the sequence from this substep
    * 
    * @param value the sequence
    */
   public void setSequence(BigDecimal value) {
      this.sequence = value;
   }

   /**
    * Get the substepId from this substep
    * 
    * @return the substepId
    */
   public String getSubstepId() {
      return substepId;
   }

   /**
    * Set the substepId from this substep
    * 
    * @param value the substepId
    */
   public void setSubstepId(String value) {
      this.substepId = value;
   }

   /**
    * 
    * @return
    *     The substepType
    */
   public SubstepType getSubstepType() {
      return substepType;
   }

   /**
    * 
    * @param value
    *     The SubstepType
    */
   public void setSubstepType(SubstepType value) {
      this.substepType = value;
   }

   /** Get the substep group
    * 
    * @return
    */
   public String getGroup() {
      return group;
   }

   /**
    * Set the substep group
    * @param value
    */
   public void setGroup(String value) {
      this.group = value;
   }

   /** Get the short description
    * 
    * @return
    */
   public String getDescription() {
      return description;
   }

   /**
    * Set the short description
    * @param value
    */
   public void setDescription(String value) {
      this.description = value;
   }

   public BigDecimal getTimer() {
      return timer;
   }

   public void setTimer(BigDecimal value) {
      this.timer = value;
   }

   /** Get the long text
    * 
    * @return
    */
   public String getText() {
      return text;
   }

   /**
    * Set the long text
    * @param value
    */
   public void setText(String value) {
      this.text = value;
   }

   @CollectionElementType(RouterSubstepComponentDO.class)
   public List<RouterSubstepComponentDO> getBomComponentList() {
      if (bomComponentList == null) {
         bomComponentList = new ArrayList<>();
      }
      return bomComponentList;
   }

   public boolean equals(Object value) {
      if (value == null) {
         return false;
      }

      if (value instanceof RouterSubstepDO == false) {
         return false;
      }

      RouterSubstepDO compareValue = (RouterSubstepDO) value;

      if (routerStepRef != null && routerStepRef.equals(compareValue.getRouterStepRef()) == false) {
         return false;
      }

      if (routerStepRef == null && compareValue.getRouterStepRef() != null) {
         return false;
      }

      if (substep != null && substep.equals(compareValue.getSubstep()) == false) {
         return false;
      }

      if (substep == null && compareValue.getSubstep() != null) {
         return false;
      }

      if (substepId != null && substepId.equals(compareValue.getSubstepId()) == false) {
         return false;
      }

      if (substepId == null && compareValue.getSubstepId() != null) {
         return false;
      }

      return true;
   }

   public int hashCode() {
      int result = 0;

      if (routerStepRef != null) {
         result += routerStepRef.hashCode();
      }

      if (substep != null) {
         result += substep.hashCode();
      }

      if (substepId != null) {
         result += substepId.hashCode();
      }

      return result;
   }

   public void setBomComponentList(List<RouterSubstepComponentDO> bomComponentList) {
      this.bomComponentList = bomComponentList;
   }
}
