/*
 * Holds five optional string references and maps them to XML in a fixed element order and to Java
 * serialization. equals and hashCode cover all five references, and a null reference counts as its
 * own value. getService is required by the factory-service interface and returns one reference:
 * the first non-null field in declaration order.
 */
package com.sap.me.productdefinition.domain;

import com.zaltero.frame.configuration.ServiceConfigurationException;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.service.FactoryServiceInterface;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * With FIELD access, JAXB reads and writes the protected fields directly, so the getters and
 * setters below play no part in XML binding. Element order comes from propOrder, which must name
 * every bound field.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AttachedFromGbo", propOrder = {
    "workInstructionRef", "dcGroupRef", "buyoffRef", "samplePlanRef", "toolGroupRef"
})
public class AttachedFromGbo implements Serializable, FactoryServiceInterface
{

   // Fixed so that serialized instances stay readable while the field set stays the same.
   private static final long serialVersionUID = 1001L;

   // All five references are optional strings with the framework length limit. Null means unset,
   // and equals, hashCode and getService all handle it.
   @MaxLength(412)
   protected String workInstructionRef;
   @MaxLength(412)
   protected String dcGroupRef;
   @MaxLength(412)
   protected String buyoffRef;
   @MaxLength(412)
   protected String samplePlanRef;
   @MaxLength(412)
   protected String toolGroupRef;

   // No-argument constructor for JAXB unmarshalling and framework creation. Every reference starts
   // null, so getService returns null until a setter fills one.
   public AttachedFromGbo()
   {
      super();
   }

   /**
    * 
    * Required parameters constructor
    * 
    */
   public AttachedFromGbo(
           String workInstructionRef,
           String dcGroupRef,
           String buyoffRef,
           String samplePlanRef,
           String toolGroupRef)
   {
      // Arguments are stored as given, nulls included. No length check against the annotations
      // happens here.
      super();
      this.workInstructionRef = workInstructionRef;
      this.dcGroupRef = dcGroupRef;
      this.buyoffRef = buyoffRef;
      this.samplePlanRef = samplePlanRef;
      this.toolGroupRef = toolGroupRef;
   }

   /**
    * workInstructionRef of type String 
    * @return String 
    * 
    */
   public String getWorkInstructionRef()
   {
      return workInstructionRef;
   }

   /**
    * Sets the value of the workInstructionRef property. 
    * 
    */
   public void setWorkInstructionRef(String value)
   {
      this.workInstructionRef = value;
   }

   /**
    * dcGroupRef of type String 
    * @return String 
    * 
    */
   public String getDcGroupRef()
   {
      return dcGroupRef;
   }

   /**
    * Sets the value of the dcGroupRef property. 
    * 
    */
   public void setDcGroupRef(String value)
   {
      this.dcGroupRef = value;
   }

   /**
    * buyoffRef of type String 
    * @return String 
    * 
    */
   public String getBuyoffRef()
   {
      return buyoffRef;
   }

   /**
    * Sets the value of the buyoffRef property. 
    * 
    */
   public void setBuyoffRef(String value)
   {
      this.buyoffRef = value;
   }

   /**
    * samplePlanRef of type String 
    * @return String 
    * 
    */
   public String getSamplePlanRef()
   {
      return samplePlanRef;
   }

   /**
    * Sets the value of the samplePlanRef property. 
    * 
    */
   public void setSamplePlanRef(String value)
   {
      this.samplePlanRef = value;
   }

   /**
    * toolGroupRef of type String 
    * @return String 
    * 
    */
   public String getToolGroupRef()
   {
      return toolGroupRef;
   }

   /**
    * Sets the value of the toolGroupRef property. 
    * 
    */
   public void setToolGroupRef(String value)
   {
      this.toolGroupRef = value;
   }

   /**
    * The equals method.
    * 
    * @return Boolean Value 
    * @param Object Value 
    */
   public boolean equals(Object value)
   {
      // Compares all five references one by one, and a null field matches only a null field on the
      // other side. Example: this holds workInstructionRef "A" and nothing else, and the other
      // holds "A" plus dcGroupRef "B". The dcGroupRef step finds this side null and the other side
      // non-null, so it returns false.
      if(value == null)
      {
         return false;
      }
      // instanceof also admits subclasses, which are then compared on these five fields alone.
      if(!(value instanceof AttachedFromGbo))
      {
         return false;
      }
      AttachedFromGbo compareValue = (AttachedFromGbo)value;
      if(this.workInstructionRef != null)
      {
         if(!this.workInstructionRef.equals(compareValue.getWorkInstructionRef())){return false;}
      }
      else if(compareValue.getWorkInstructionRef() != null){return false;}
      if(this.dcGroupRef != null)
      {
         if(!this.dcGroupRef.equals(compareValue.getDcGroupRef())){return false;}
      }
      else if(compareValue.getDcGroupRef() != null){return false;}
      if(this.buyoffRef != null)
      {
         if(!this.buyoffRef.equals(compareValue.getBuyoffRef())){return false;}
      }
      else if(compareValue.getBuyoffRef() != null){return false;}
      if(this.samplePlanRef != null)
      {
         if(!this.samplePlanRef.equals(compareValue.getSamplePlanRef())){return false;}
      }
      else if(compareValue.getSamplePlanRef() != null){return false;}
      if(this.toolGroupRef != null)
      {
         if(!this.toolGroupRef.equals(compareValue.getToolGroupRef())){return false;}
      }
      else if(compareValue.getToolGroupRef() != null){return false;}
      return true;
   }

   /**
    * The hashCode method.
    * 
    * @return Integer Value 
    */
   public int hashCode()
   {

      // Adds up the hashes of the non-null references and skips nulls, so objects that equals
      // accepts get the same sum. Overflow wraps around silently in int arithmetic, and the result
      // is still deterministic.
      int result = 0;
      if(this.workInstructionRef != null)
      {
         result += workInstructionRef.hashCode();
      }
      if(this.dcGroupRef != null)
      {
         result += dcGroupRef.hashCode();
      }
      if(this.buyoffRef != null)
      {
         result += buyoffRef.hashCode();
      }
      if(this.samplePlanRef != null)
      {
         result += samplePlanRef.hashCode();
      }
      if(this.toolGroupRef != null)
      {
         result += toolGroupRef.hashCode();
      }
      return result;
   }

   // Returns the first non-null reference in the order workInstructionRef, dcGroupRef, buyoffRef,
   // samplePlanRef, toolGroupRef, so an earlier field wins when several are set. Example: with
   // dcGroupRef "D" and toolGroupRef "T" set, the result is "D". Returns null when all five are
   // null, and the declared exception is never thrown by this body.
   public Object getService() throws ServiceConfigurationException
   {
      if (null != workInstructionRef)
      {
         return workInstructionRef;
      }
      else if (null != dcGroupRef)
      {
         return dcGroupRef;
      }
      else if (null != buyoffRef)
      {
         return buyoffRef;
      }
      else if (null != samplePlanRef)
      {
         return samplePlanRef;
      }
      else if (null != toolGroupRef)
      {
         return toolGroupRef;
      }
      return null;
   }

}
