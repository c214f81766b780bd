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
@XmlType(name = "AnsiSampleSizeCodeLetterDO", propOrder = { "ansiSamplePlanRef", "lotSizeMinimum", "lotSizeMaximum",
      "codeLetter" })
@DataObject(name = "AnsiSampleSizeCodeLetterBO", interfaceClass = "com.sap.me.sampling.AnsiSampleSizeCodeLetterBO", prefix = "AnsiSampleSizeCodeLetterBO", allowNonUnique = false, custom = false, dateValidity = false)
@Table(name = "ANSI_SAMPLE_SIZE_CODE_LETTER")
public class AnsiSampleSizeCodeLetterDO extends DomainObject implements Serializable {
   private static final long serialVersionUID = 1001l;

   @XmlElement(required = true)
   @Generated
   @MaxLength(value = 412)
   @Column(name = "ANSI_SAMPLE_PLAN_BO", keyOrder = 1, parent = "AnsiSamplePlanDO", cascade = true, crudType = "ANSI_SAMPLE_PLAN_BO", globalConstraintName = "Handle")
   protected String ansiSamplePlanRef;

   @XmlElement(required = true)
   @MinLength(value = 1)
   @Column(name = "LOT_SIZE_MINIMUM", crudType = "LOT_SIZE_MINIMUM", globalConstraintName = "Integer1Plus")
   protected BigDecimal lotSizeMinimum;

   @XmlElement(required = true)
   @MinLength(value = 1)
   @Column(name = "LOT_SIZE_MAXIMUM", crudType = "LOT_SIZE_MAXIMUM", globalConstraintName = "Integer1Plus")
   protected BigDecimal lotSizeMaximum;

   @XmlElement(namespace = "http://www.sap.com/me/sampling/domain", required = true)
   @Column(name = "CODE_LETTER", keyOrder = 2, globalConstraintName = "CodeLetter")
   protected CodeType codeLetter;

   public AnsiSampleSizeCodeLetterDO() {
      super();
   }

   /**
    * Constructor to instantiate an AnsiSampleSizeCodeLetterDO with its primary
    * identification values set.
    * 
    * @param ansiSamplePlanRef
    * @param lotSizeMinimum
    * @param lotSizeMaximum
    * @param codeLetter
    */
   public AnsiSampleSizeCodeLetterDO(String ansiSamplePlanRef, BigDecimal lotSizeMinimum, BigDecimal lotSizeMaximum,
         CodeType codeLetter) {
      super();
      this.ansiSamplePlanRef = ansiSamplePlanRef;
      this.lotSizeMinimum = lotSizeMinimum;
      this.lotSizeMaximum = lotSizeMaximum;
      this.codeLetter = codeLetter;
   }

   /**
    * Gets the value of the ansiSamplePlanRef property.
    * 
    * @return possible object is {@link String }
    * 
    */
   public String getAnsiSamplePlanRef() {
      return ansiSamplePlanRef;
   }

   /**
    * Sets the value of the ansiSamplePlanRef property.
    * 
    * @param value
    *           allowed object is {@link String }
    * 
    */
   public void setAnsiSamplePlanRef(String value) {
      this.ansiSamplePlanRef = value;
   }

   /**
    * Gets the value of the lotSizeMinimum property.
    * 
    * @return possible object is {@link BigDecimal }
    * 
    */
   public BigDecimal getLotSizeMinimum() {
      return lotSizeMinimum;
   }

   /**
    * Sets the value of the lotSizeMinimum property.
    * 
    * @param value
    *           allowed object is {@link BigDecimal }
    * 
    */
   public void setLotSizeMinimum(BigDecimal value) {
      this.lotSizeMinimum = value;
   }

   /**
    * Gets the value of the lotSizeMaximum property.
    * 
    * @return possible object is {@link BigDecimal }
    * 
    */
   public BigDecimal getLotSizeMaximum() {
      return lotSizeMaximum;
   }

   /**
    * Sets the value of the lotSizeMaximum property.
    * 
    * @param value
    *           allowed object is {@link BigDecimal }
    * 
    */
   public void setLotSizeMaximum(BigDecimal value) {
      this.lotSizeMaximum = value;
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
    * Compares the keys of this class and passed object. Returns true if passed
    * object is an instance of <code>AnsiSampleSizeCodeLetterDO</code> and
    * <code>ansiSamplePlanRef, codeLetter</code> are the same or null.
    */
   public boolean equals(Object value) {
      if (value == null)
         return false;
      if (!(value instanceof AnsiSampleSizeCodeLetterDO))
         return false;

      AnsiSampleSizeCodeLetterDO compareValue = (AnsiSampleSizeCodeLetterDO) value;

      // Test ansiSamplePlanRef
      if (this.ansiSamplePlanRef != null) {
         if (!this.ansiSamplePlanRef.equals(compareValue.getAnsiSamplePlanRef()))
            return false;
      } else {
         if (compareValue.getAnsiSamplePlanRef() != null)
            return false;
      }

      // Test codeLetter
      if (this.codeLetter != null) {
         if (!this.codeLetter.equals(compareValue.getCodeLetter()))
            return false;
      } else {
         if (compareValue.getCodeLetter() != null)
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

      if (ansiSamplePlanRef != null)
         result += ansiSamplePlanRef.hashCode();
      if (codeLetter != null)
         result += codeLetter.hashCode();

      return result;
   }
}
