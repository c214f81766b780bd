package com.sap.me.sampling.domain;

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
@XmlType(name = "AnsiAcceptanceParameterDO", propOrder = { "ansiSampleSizeRef", "acceptanceQtyLimit", "acceptNumber",
      "rejectNumber" })
@DataObject(name = "AnsiAcceptanceParameterBO", interfaceClass = "com.sap.me.sampling.AnsiAcceptanceParameterBO", prefix = "AnsiAcceptanceParameterBO", allowNonUnique = false, custom = false, dateValidity = false)
@Table(name = "ANSI_ACCEPTANCE_PARAMETER")
public class AnsiAcceptanceParameterDO extends DomainObject implements Serializable {
   private static final long serialVersionUID = 1001l;

   @XmlElement(required = true)
   @Generated
   @MaxLength(value = 412)
   @Column(name = "ANSI_SAMPLE_SIZE_BO", keyOrder = 1, parent = "AnsiSampleSizeDO", cascade = true, crudType = "ANSI_SAMPLE_SIZE_BO", globalConstraintName = "Handle")
   protected String ansiSampleSizeRef;

   @XmlElement(namespace = "http://www.sap.com/me/sampling/domain", required = true)
   @Column(name = "ACCEPTANCE_QTY_LIMIT", keyOrder = 2, globalConstraintName = "AcceptanceQtyLimit")
   protected AcceptanceQtyLimit acceptanceQtyLimit;

   @XmlElement(required = true)
   @MinLength(value = 1)
   @Column(name = "ACCEPT_NUMBER", crudType = "ACCEPT_NUMBER", globalConstraintName = "Integer1Plus")
   protected BigDecimal acceptNumber;

   @XmlElement(required = true)
   @MinLength(value = 1)
   @Column(name = "REJECT_NUMBER", crudType = "REJECT_NUMBER", globalConstraintName = "Integer1Plus")
   protected BigDecimal rejectNumber;

   public AnsiAcceptanceParameterDO() {
      super();
   }

   /**
    * Constructor to instantiate an AnsiAcceptanceParameterDO with its primary
    * identification values set.
    * 
    * @param ansiSampleSizeRef
    * @param acceptanceQtyLimit
    * @param acceptNumber
    * @param rejectNumber
    */
   public AnsiAcceptanceParameterDO(String ansiSampleSizeRef, AcceptanceQtyLimit acceptanceQtyLimit,
         BigDecimal acceptNumber, BigDecimal rejectNumber) {
      super();
      this.ansiSampleSizeRef = ansiSampleSizeRef;
      this.acceptanceQtyLimit = acceptanceQtyLimit;
      this.acceptNumber = acceptNumber;
      this.rejectNumber = rejectNumber;
   }

   /**
    * Gets the value of the ansiSampleSizeRef property.
    * 
    * @return possible object is {@link String }
    * 
    */
   public String getAnsiSampleSizeRef() {
      return ansiSampleSizeRef;
   }

   /**
    * Sets the value of the ansiSampleSizeRef property.
    * 
    * @param value
    *           allowed object is {@link String }
    * 
    */
   public void setAnsiSampleSizeRef(String value) {
      this.ansiSampleSizeRef = value;
   }

   /**
    * Gets the value of the acceptanceQtyLimit property.
    * 
    * @return possible object is {@link AcceptanceQtyLimit }
    * 
    */
   public AcceptanceQtyLimit getAcceptanceQtyLimit() {
      return acceptanceQtyLimit;
   }

   /**
    * Sets the value of the acceptanceQtyLimit property.
    * 
    * @param value
    *           allowed object is {@link AcceptanceQtyLimit }
    * 
    */
   public void setAcceptanceQtyLimit(AcceptanceQtyLimit value) {
      this.acceptanceQtyLimit = value;
   }

   /**
    * Gets the value of the acceptNumber property.
    * 
    * @return possible object is {@link BigDecimal }
    * 
    */
   public BigDecimal getAcceptNumber() {
      return acceptNumber;
   }

   /**
    * Sets the value of the acceptNumber property.
    * 
    * @param value
    *           allowed object is {@link BigDecimal }
    * 
    */
   public void setAcceptNumber(BigDecimal value) {
      this.acceptNumber = value;
   }

   /**
    * Gets the value of the rejectNumber property.
    * 
    * @return possible object is {@link BigDecimal }
    * 
    */
   public BigDecimal getRejectNumber() {
      return rejectNumber;
   }

   /**
    * Sets the value of the rejectNumber property.
    * 
    * @param value
    *           allowed object is {@link BigDecimal }
    * 
    */
   public void setRejectNumber(BigDecimal value) {
      this.rejectNumber = value;
   }

   /**
    * Compares the keys of this class and passed object. Returns true if passed
    * object is an instance of <code>AnsiAcceptanceParameterDO</code> and
    * <code>ansiSampleSizeRef, acceptanceQtyLimit</code> are the same or null.
    */
   public boolean equals(Object value) {
      if (value == null)
         return false;
      if (!(value instanceof AnsiAcceptanceParameterDO))
         return false;

      AnsiAcceptanceParameterDO compareValue = (AnsiAcceptanceParameterDO) value;

      // Test ansiSampleSizeRef
      if (this.ansiSampleSizeRef != null) {
         if (!this.ansiSampleSizeRef.equals(compareValue.getAnsiSampleSizeRef()))
            return false;
      } else {
         if (compareValue.getAnsiSampleSizeRef() != null)
            return false;
      }

      // Test acceptanceQtyLimit
      if (this.acceptanceQtyLimit != null) {
         if (!this.acceptanceQtyLimit.equals(compareValue.getAcceptanceQtyLimit()))
            return false;
      } else {
         if (compareValue.getAcceptanceQtyLimit() != null)
            return false;
      }

      return true;
   }

   /**
    * Returns the hashcode by adding the hashcodes of all the keys of this
    * object together.
    */
   public int hashCode() {
      int result = 0;

      if (ansiSampleSizeRef != null)
         result += ansiSampleSizeRef.hashCode();
      if (acceptanceQtyLimit != null)
         result += acceptanceQtyLimit.hashCode();

      return result;
   }
}
