/*
 * Maps one row of the TOOL_TIME_LOG table and serializes it to XML field by field. Four columns
 * form the key, in key order 1 to 4: site, resourceRef, toolNumberRef and strt. The four-argument
 * constructor fills those keys, and equals and hashCode compare and hash only them. The start and
 * end date-times, the one-character active value and the activity reference are plain state that
 * plays no part in identity. The class inherits its locking behaviour from LockableObject.
 */
package com.sap.me.tooling.domain;

import com.sap.me.common.domain.Adapter1;
import com.sap.me.common.domain.LockableObject;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.crud.DataObject;
import com.zaltero.frame.metadata.ddl.Column;
import com.zaltero.frame.metadata.ddl.Table;
import com.zaltero.globalization.util.DateTimeInterface;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * FIELD access makes JAXB read and write the fields directly rather than the getters, and
 * propOrder fixes the order of the XML elements, so a new field must be added to this list as
 * well.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ToolTimeLogDO", propOrder = { "site", "resourceRef", "toolNumberRef", "strt", "startDateTime", "endDateTime", "active", "activityRef" })
@DataObject(name="ToolTimeLogBO",allowNonUnique=false, interfaceClass="com.sap.me.tooling.domain.ToolTimeLogDAO", custom=false, dateValidity=false, prefix="ToolTimeLogBO")
@Table(name="TOOL_TIME_LOG")
public class ToolTimeLogDO  extends LockableObject implements Serializable {

   // A fixed version id lets instances serialized earlier still deserialize, provided the field
   // layout stays compatible.
   private static final long serialVersionUID = 1001L;
   
   // First key column, at most 6 characters; unlike the other fields, its XML element lives in the
   // common domain namespace.
   @XmlElement(namespace = "http://www.sap.com/me/common/domain", required = true)
   @MaxLength(6)
   @Column(name="SITE", keyOrder=1, crudType="SITE", globalConstraintName="Site")
   protected String site;
   // Second key column, a handle of at most 412 characters.
   @XmlElement(required = true)
   @MaxLength(412)
   @Column(name="RESOURCE_BO", keyOrder=2, crudType="RESOURCE_BO", globalConstraintName="Handle")
   protected String resourceRef;
   // Third key column; the parent attribute ties it to ToolNumberDO.
   @XmlElement(required = true)
   @MaxLength(412)
   @Column(name="TOOL_NUMBER_BO", parent="ToolNumberDO", keyOrder=3, crudType="TOOL_NUMBER_BO", globalConstraintName="Handle")
   protected String toolNumberRef;
   // Fourth and last key column, at most 30 characters.
   @XmlElement(required = true)
   @MaxLength(30)
   @Column(name="STRT", keyOrder=4, crudType="STRT", globalConstraintName="string")
   protected String strt;
   // Not part of the key; Adapter1 converts the value to and from a String in XML, which is why
   // the element type is String.
   @XmlElement(type = String.class)
   @XmlJavaTypeAdapter(Adapter1 .class)
   @Column(name="START_DATE_TIME", crudType="START_DATE_TIME", globalConstraintName="DateTimeType")
   protected DateTimeInterface startDateTime;
   @XmlElement(type = String.class)
   @XmlJavaTypeAdapter(Adapter1 .class)
   @Column(name="END_DATE_TIME", crudType="END_DATE_TIME", globalConstraintName="DateTimeType")
   protected DateTimeInterface endDateTime;
   // Holds at most one character; it has no XmlElement annotation but is still bound to XML,
   // because field access includes it.
   @MaxLength(1)
   @Column(name="ACTIVE", crudType="ACTIVE", globalConstraintName="string")
   protected String active;
   // Optional handle with ActivityDO as its parent; it is absent from equals and hashCode.
   @MaxLength(412)
   @Column(name="ACTIVITY_BO", parent="ActivityDO", crudType="ACTIVITY_BO", globalConstraintName="Handle")
   protected String activityRef;
   
   // Leaves every field null; JAXB needs a no-argument constructor to build instances while
   // unmarshalling.
   public ToolTimeLogDO() {   
   }
   
   /**
    * Constructor with the key fieds
    * @param site
    * @param resourceRef
    * @param toolNumberRef
    * @param strt
    */
   public ToolTimeLogDO(String site, String resourceRef, String toolNumberRef, String strt) {
      // Only the key fields are set here, so the dates, active and activityRef stay null until
      // their setters are called.
      this.site = site;
      this.resourceRef = resourceRef;
      this.toolNumberRef = toolNumberRef;
      this.strt = strt;
   }
   
   /**
    * @return the site
    */
   public String getSite() {
      return site;
   }

   /**
    * @param value the site to set
    */
   public void setSite(String value) {
      this.site = value;
   }
   
   /**
    * @return the resourceRef
    */
   public String getResourceRef() {
      return resourceRef;
   }

   /**
    * @param value the resourceRef to set
    */
   public void setResourceRef(String value) {
      this.resourceRef = value;
   }
   
   /**
    * @return the toolNumberRef
    */
   public String getToolNumberRef() {
      return toolNumberRef;
   }

   /**
    * @param value the toolNumberRef to set
    */
   public void setToolNumberRef(String value) {
      this.toolNumberRef = value;
   }

   /**
    * @return the strt
    */
   public String getStrt() {
      return strt;
   }

   /**
    * @param value the strt to set
    */
   public void setStrt(String value) {
      this.strt = value;
   }

   /**
    * @return the startDateTime
    */
   public DateTimeInterface getStartDateTime() {
      return startDateTime;
   }

   /**
    * @param value the startDateTime to set
    */
   public void setStartDateTime(DateTimeInterface value) {
      this.startDateTime = value;
   }

   /**
    * @return the endDateTime
    */
   public DateTimeInterface getEndDateTime() {
      return endDateTime;
   }

   /**
    * @param value the endDateTime to set
    */
   public void setEndDateTime(DateTimeInterface value) {
      this.endDateTime = value;
   }

   /**
    * @return the active
    */
   public String getActive() {
      return active;
   }

   /**
    * @param value the active to set
    */
   public void setActive(String value) {
      this.active = value;
   }
   
	/**
	 * @return the activityRef
	 */
	public String getActivityRef() {
		return activityRef;
	}

	/**
	 * @param value the activityRef to set
	 */
	public void setActivityRef(String value) {
		this.activityRef = value;
	}

   // Two logs are equal when all four key fields match; each comparison is null-aware, so null
   // matches only null. For example, two logs with the same site, resource, tool number and strt
   // but different end times are equal. The instanceof test lets a subclass instance compare equal
   // as well.
   @Override
   public boolean equals(Object value) {
      if (value == null) {
         return false;
      }
      if (!(value instanceof ToolTimeLogDO)) {
         return false;
      }
      ToolTimeLogDO compareValue = (ToolTimeLogDO)value;
      if (this.site != null) {
         if (!this.site.equals(compareValue.getSite())) {
            return false;
         }
      } else {
         if (compareValue.getSite() != null) {
            return false;
         }
      }
      if (this.resourceRef != null) {
         if (!this.resourceRef.equals(compareValue.getResourceRef())) {
            return false;
         }
      } else {
         if (compareValue.getResourceRef() != null) {
            return false;
         }
      }
      if (this.toolNumberRef != null) {
         if (!this.toolNumberRef.equals(compareValue.getToolNumberRef())) {
            return false;
         }
      } else {
         if (compareValue.getToolNumberRef() != null) {
            return false;
         }
      }
      if (this.strt != null) {
         if (!this.strt.equals(compareValue.getStrt())) {
            return false;
         }
      } else {
         if (compareValue.getStrt() != null) {
            return false;
         }
      }
      return true;
   }

   // Adds the hash codes of the same four key fields, with a null field adding 0, which keeps the
   // result consistent with equals. The sum ignores which field a value sits in, so site "A" with
   // resource "B" hashes the same as site "B" with resource "A". Integer overflow simply wraps
   // around.
   @Override
   public int hashCode() {
      int result = 0;
      if (this.site != null) {
         result += this.site.hashCode();
      }
      if (this.resourceRef != null) {
         result += this.resourceRef.hashCode();
      }
      if (this.toolNumberRef != null) {
         result += this.toolNumberRef.hashCode();
      }
      if (this.strt != null) {
         result += this.strt.hashCode();
      }
      return result;
   }   
}
