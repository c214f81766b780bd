package com.sap.me.sampling;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for ExternalIdInspectionDecision complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ExternalIdInspectionDecision", propOrder = { "decision", "externalId",
    "parameterName" })
public class ExternalIdInspectionDecision implements Serializable
{
   /**
    * The default version UID for serializable classes.
    */
   private static final long serialVersionUID = 1001L;

   // Required. The schema allows only the two DecisionTypeEnum values, A and R.
   @XmlElement(required = true)
   protected DecisionTypeEnum decision;
   // externalId is capped at 18 characters and parameterName at 4, far below the 412 used for
   // references elsewhere in this package. Longer values break these MaxLength limits.
   @XmlElement(required = true)
   @MaxLength(18)
   protected String externalId;
   @XmlElement(required = true)
   @MaxLength(4)
   protected String parameterName;

   /**
    * Default constructor.
    */
   public ExternalIdInspectionDecision()
   {
   }

   /**
    * Constructor.
    */
   public ExternalIdInspectionDecision(DecisionTypeEnum decision, String externalId,
      String parameterName)
   {
      // All three required values are stored unchecked. A null passed here remains null in the
      // object.
      this.decision = decision;
      this.externalId = externalId;
      this.parameterName = parameterName;
   }

   /**
    * Gets the value of the decision property.
    * 
    * @return possible object is {@link DecisionTypeEnum }
    */
   public DecisionTypeEnum getDecision()
   {
      return decision;
   }

   /**
    * Sets the value of the decision property.
    * 
    * @param value allowed object is {@link DecisionTypeEnum }
    */
   public void setDecision(DecisionTypeEnum value)
   {
      this.decision = value;
   }

   /**
    * Gets the value of the externalId property.
    * 
    * @return possible object is {@link String }
    */
   public String getExternalId()
   {
      return externalId;
   }

   /**
    * Sets the value of the externalId property.
    * 
    * @param value allowed object is {@link String }
    */
   public void setExternalId(String value)
   {
      this.externalId = value;
   }

   /**
    * Gets the value of the parameterName property.
    * 
    * @return possible object is {@link String }
    */
   public String getParameterName()
   {
      return parameterName;
   }

   /**
    * Sets the value of the parameterName property.
    * 
    * @param value allowed object is {@link String }
    */
   public void setParameterName(String value)
   {
      this.parameterName = value;
   }

}
