package com.sap.me.sampling.domain;

import com.sap.me.common.domain.DomainObject;
import com.zaltero.frame.metadata.CollectionElementType;
import com.zaltero.frame.metadata.crud.DataObject;
import com.zaltero.frame.metadata.ddl.Column;
import com.zaltero.frame.metadata.ddl.Table;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The key is inspectionType plus inspectionLevel, matching keyOrder 1 and 2. equals and hashCode
 * use only these two fields, so plans with different code-letter lists compare equal.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AnsiSamplePlanDO", propOrder = { "inspectionType", "inspectionLevel", "sampleSizeCodeLetterList" })
@DataObject(name = "AnsiSamplePlanBO", interfaceClass = "com.sap.me.sampling.AnsiSamplePlanBO", prefix = "AnsiSamplePlanBO", allowNonUnique = false, custom = false, dateValidity = false)
@Table(name = "ANSI_SAMPLE_PLAN")
public class AnsiSamplePlanDO extends DomainObject implements Serializable {
   private static final long serialVersionUID = 1001l;

   @XmlElement(namespace = "http://www.sap.com/me/sampling/domain", required = true)
   @Column(name = "INSPECTION_TYPE", keyOrder = 1, globalConstraintName = "InspectionType")
   protected InspectionType inspectionType;

   // CodeLevel is the Java enum behind the schema type InspectionLevel.
   @XmlElement(namespace = "http://www.sap.com/me/sampling/domain", required = true)
   @Column(name = "INSPECTION_LEVEL", keyOrder = 2, globalConstraintName = "InspectionLevel")
   protected CodeLevel inspectionLevel;

   // May stay null until the getter runs or the setter stores null. It takes no part in equals or
   // hashCode.
   @XmlElement(required = true)
   @CollectionElementType(AnsiSampleSizeCodeLetterDO.class)
   protected List<AnsiSampleSizeCodeLetterDO> sampleSizeCodeLetterList;

   public AnsiSamplePlanDO() {
      super();
   }

   /**
    * Constructor to instantiate an AnsiSamplePlanDO with its primary
    * identification values set.
    * 
    * @param inspectionType
    * @param inspectionLevel
    */
   public AnsiSamplePlanDO(InspectionType inspectionType, CodeLevel inspectionLevel) {
      super();
      this.inspectionType = inspectionType;
      this.inspectionLevel = inspectionLevel;
   }

   /**
    * Gets the value of the inspectionType property.
    * 
    * @return possible object is {@link InspectionType }
    * 
    */
   public InspectionType getInspectionType() {
      return inspectionType;
   }

   /**
    * Sets the value of the inspectionType property.
    * 
    * @param value
    *           allowed object is {@link InspectionType }
    * 
    */
   public void setInspectionType(InspectionType value) {
      this.inspectionType = value;
   }

   /**
    * Gets the value of the inspectionLevel property.
    * 
    * @return possible object is {@link CodeLevel }
    * 
    */
   public CodeLevel getInspectionLevel() {
      return inspectionLevel;
   }

   /**
    * Sets the value of the inspectionLevel property.
    * 
    * @param value
    *           allowed object is {@link CodeLevel }
    * 
    */
   public void setInspectionLevel(CodeLevel value) {
      this.inspectionLevel = value;
   }

   /**
    * Gets the value of the sampleSizeCodeLetterList property.
    * <p>
    * This accessor method returns a reference to the live list, not a snapshot.
    * Therefore any modification you make to the returned list will be present
    * inside the JAXB object.
    * <p>
    * For example, to add a new item, do as follows:
    * 
    * <pre>
    * getSampleSizeCodeLetterList().add(newItem);
    * </pre>
    * <p>
    * Objects of the following type(s) are allowed in the list
    * {@link AnsiSampleSizeCodeLetterDO }
    * 
    */
   @CollectionElementType(value = AnsiSampleSizeCodeLetterDO.class)
   public List<AnsiSampleSizeCodeLetterDO> getSampleSizeCodeLetterList() {
      // The getter never returns null. A missing list becomes an empty ArrayList that stays on the
      // object, so later reads and writes share it.
      if (sampleSizeCodeLetterList == null) {
         sampleSizeCodeLetterList = new ArrayList<AnsiSampleSizeCodeLetterDO>();
      }
      return this.sampleSizeCodeLetterList;
   }

   /**
    * Compares the keys of this class and passed object. Returns true if passed
    * object is an instance of <code>AnsiSamplePlanDO</code> and
    * <code>inspectionType, inspectionLevel</code> are the same or null.
    */
   public boolean equals(Object value) {
      if (value == null)
         return false;
      // Uses instanceof, so a subclass instance can compare equal to this class.
      if (!(value instanceof AnsiSamplePlanDO))
         return false;

      AnsiSamplePlanDO compareValue = (AnsiSamplePlanDO) value;

      // Test inspectionType
      if (this.inspectionType != null) {
         if (!this.inspectionType.equals(compareValue.getInspectionType()))
            return false;
      } else {
         if (compareValue.getInspectionType() != null)
            return false;
      }

      // Test inspectionLevel
      if (this.inspectionLevel != null) {
         if (!this.inspectionLevel.equals(compareValue.getInspectionLevel()))
            return false;
      } else {
         if (compareValue.getInspectionLevel() != null)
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
      // Sums the enum hash codes, which depend on object identity. The result can differ between
      // JVM runs and should not be stored.
      int result = 0;

      if (inspectionType != null)
         result += inspectionType.hashCode();
      if (inspectionLevel != null)
         result += inspectionLevel.hashCode();

      return result;
   }

   // Stores the given reference without copying, so changes the caller makes to that list show
   // here. Passing null is allowed; the next get replaces it with a new empty list.
   public void setSampleSizeCodeLetterList(List<AnsiSampleSizeCodeLetterDO> sampleSizeCodeLetterList) {
      this.sampleSizeCodeLetterList = sampleSizeCodeLetterList;
   }
}
