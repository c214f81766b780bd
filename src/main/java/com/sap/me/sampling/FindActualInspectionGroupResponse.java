package com.sap.me.sampling;

import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.MinLength;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for FindActualInspectionGroupResponse complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FindActualInspectionGroupResponse", propOrder = { "inspectionGroupRef",
    "groupCount" })
public class FindActualInspectionGroupResponse implements Serializable
{
   /**
    * The default version UID for serializable classes.
    */
   private static final long serialVersionUID = 1001L;
   
   // Required reference, capped at 412 characters.
   @XmlElement(required = true)
   @MaxLength(412)
   protected String inspectionGroupRef;
   // Required count held as BigDecimal, so it cannot overflow. Compare it with compareTo rather
   // than equals, because equals also checks scale: new BigDecimal("1.0") is not equal to new
   // BigDecimal("1.00").
   @XmlElement(required = true)
   @MinLength(0)
   protected BigDecimal groupCount;

   /**
    * Default constructor.
    */
   public FindActualInspectionGroupResponse()
   {
   }

   /**
    * Constructor.
    */
   public FindActualInspectionGroupResponse(String inspectionGroupRef, BigDecimal groupCount)
   {
      // Both values are stored unchecked; a null count passed here stays null.
      this.inspectionGroupRef = inspectionGroupRef;
      this.groupCount = groupCount;
   }

   /**
    * Gets the value of the inspectionGroupRef property.
    * 
    * @return possible object is {@link String }
    */
   public String getInspectionGroupRef()
   {
      return inspectionGroupRef;
   }

   /**
    * Sets the value of the inspectionGroupRef property.
    * 
    * @param value allowed object is {@link String }
    */
   public void setInspectionGroupRef(String value)
   {
      this.inspectionGroupRef = value;
   }

   /**
    * Gets the value of the groupCount property.
    * 
    * @return possible object is {@link BigDecimal }
    */
   public BigDecimal getGroupCount()
   {
      return groupCount;
   }

   /**
    * Sets the value of the groupCount property.
    * 
    * @param value allowed object is {@link BigDecimal }
    */
   public void setGroupCount(BigDecimal value)
   {
      this.groupCount = value;
   }

}
