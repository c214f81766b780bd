package com.sap.me.sampling.domain;

import com.sap.me.common.domain.DomainObject;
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

/**
 * The key is codeLetter plus sampleProcedure (keyOrder 1 and 2). sampleSize is data only: two rows
 * that differ only in size are equal and hash alike.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AnsiSampleSizeDO", propOrder = { "codeLetter", "sampleProcedure", "sampleSize" })
@DataObject(name = "AnsiSampleSizeBO", interfaceClass = "com.sap.me.sampling.AnsiSampleSizeBO", prefix = "AnsiSampleSizeBO", allowNonUnique = false, custom = false, dateValidity = false)
@Table(name = "ANSI_SAMPLE_SIZE")
public class AnsiSampleSizeDO extends DomainObject implements Serializable {
   private static final long serialVersionUID = 1001l;

   @XmlElement(namespace = "http://www.sap.com/me/sampling/domain", required = true)
   @Column(name = "CODE_LETTER", keyOrder = 1, crudType = "CODE_LETTER", globalConstraintName = "CodeLetter")
   protected CodeType codeLetter;

   @XmlElement(namespace = "http://www.sap.com/me/sampling/domain", required = true)
   @Column(name = "SAMPLE_PROCEDURE", keyOrder = 2, crudType = "SAMPLE_PROCEDURE", globalConstraintName = "SampleProcedure")
   protected SampleProcedure sampleProcedure;

   // Not compared in equals or hashCode. A changed size does not move the object in a hash-based
   // collection, but a changed key field does.
   @XmlElement(required = true)
   @MinLength(value = 1)
   @Column(name = "SAMPLE_SIZE", crudType = "SAMPLE_SIZE", globalConstraintName = "Integer1Plus")
   protected BigDecimal sampleSize;

   public AnsiSampleSizeDO() {
      super();
   }

   /**
    * Constructor to instantiate an AnsiSampleSizeDO with its primary
    * identification values set.
    * 
    * @param codeLetter
    * @param sampleProcedure
    * @param sampleSize
    */
   public AnsiSampleSizeDO(CodeType codeLetter, SampleProcedure sampleProcedure, BigDecimal sampleSize) {
      super();
      this.codeLetter = codeLetter;
      this.sampleProcedure = sampleProcedure;
      this.sampleSize = sampleSize;
   }

   /**
    * Gets the value of the codeLetter property.
    * 
    * @return possible object is {@link CodeType }
    * 
    */
   public CodeType getCodeLetter() {
      return codeLetter;
   }

   /**
    * Sets the value of the codeLetter property.
    * 
    * @param value
    *           allowed object is {@link CodeType }
    * 
    */
   public void setCodeLetter(CodeType value) {
      this.codeLetter = value;
   }

   /**
    * Gets the value of the sampleProcedure property.
    * 
    * @return possible object is {@link SampleProcedure }
    * 
    */
   public SampleProcedure getSampleProcedure() {
      return sampleProcedure;
   }

   /**
    * Sets the value of the sampleProcedure property.
    * 
    * @param value
    *           allowed object is {@link SampleProcedure }
    * 
    */
   public void setSampleProcedure(SampleProcedure value) {
      this.sampleProcedure = value;
   }

   /**
    * Gets the value of the sampleSize property.
    * 
    * @return possible object is {@link BigDecimal }
    * 
    */
   public BigDecimal getSampleSize() {
      return sampleSize;
   }

   /**
    * Sets the value of the sampleSize property.
    * 
    * @param value
    *           allowed object is {@link BigDecimal }
    * 
    */
   public void setSampleSize(BigDecimal value) {
      this.sampleSize = value;
   }

   /**
    * Compares the keys of this class and passed object. Returns true if passed
    * object is an instance of <code>AnsiSampleSizeDO</code> and
    * <code>codeLetter, sampleProcedure</code> are the same or null.
    */
   public boolean equals(Object value) {
      // A null argument is never equal, even when both key fields of this object are null.
      if (value == null)
         return false;
      // Uses instanceof, so a subclass instance can compare equal to this class.
      if (!(value instanceof AnsiSampleSizeDO))
         return false;

      AnsiSampleSizeDO compareValue = (AnsiSampleSizeDO) value;

      // Test codeLetter
      if (this.codeLetter != null) {
         if (!this.codeLetter.equals(compareValue.getCodeLetter()))
            return false;
      } else {
         if (compareValue.getCodeLetter() != null)
            return false;
      }

      // Test sampleProcedure
      if (this.sampleProcedure != null) {
         if (!this.sampleProcedure.equals(compareValue.getSampleProcedure()))
            return false;
      } else {
         if (compareValue.getSampleProcedure() != null)
            return false;
      }

      // Reached when both key fields match, including when both are null on each side.
      return true;
   }

   /**
    * Returns the hashcode by adding the hashcodes of all the keys of this
    * object together.
    */
   public int hashCode() {
      // Sums the enum hash codes, which depend on object identity. The value can change between
      // JVM runs.
      int result = 0;

      if (codeLetter != null)
         result += codeLetter.hashCode();
      if (sampleProcedure != null)
         result += sampleProcedure.hashCode();

      return result;
   }
}
