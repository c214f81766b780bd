/*
 * Full tool number configuration that adds a required modification timestamp on top of the
 * configuration with custom data. The service interface returns this type from createToolNumber,
 * readToolNumber and updateToolNumber, and updateToolNumber also takes it as input.
 */
package com.sap.me.tooling;

import com.zaltero.globalization.util.DateTimeInterface;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name="ToolNumberFullConfiguration", propOrder={"modifiedDateTime"})
public class ToolNumberFullConfiguration extends ToolNumberConfiguration implements Serializable
{
   private static final long serialVersionUID = 1001L;
   // namespace="" puts this element in no namespace rather than the package's tooling namespace.
   // Adapter1 writes the value as a string declared with the schema type dateTime.
   @XmlElement(namespace="", required=true, type=String.class)
   @XmlJavaTypeAdapter(Adapter1.class)
   @XmlSchemaType(name="dateTime")
   protected DateTimeInterface modifiedDateTime;
   
   
   public ToolNumberFullConfiguration()
   {

   }
   
   // Sets the five values through the parent chain, then stores the timestamp. customData still
   // starts out null.
   public ToolNumberFullConfiguration(String toolNumber, ResourceStatusEnum status, String toolGroupRef, BigDecimal availableQuantity, CalibrationType calibrationType, DateTimeInterface modifiedDateTime)  
   {
      super(toolNumber, status, toolGroupRef, availableQuantity, calibrationType);
      this.modifiedDateTime = modifiedDateTime;
   }

   public DateTimeInterface getModifiedDateTime()
   {
      return this.modifiedDateTime;
   }

   public void setModifiedDateTime(DateTimeInterface value)
   {
      this.modifiedDateTime = value;
   }
}
