/*
 * Holds eleven optional string references and maps them to XML in a fixed element order and to
 * Java serialization. equals and hashCode use all eleven fields, and a null reference counts as
 * its own value. getService fulfils the factory-service interface by scanning the fields in
 * declaration order and returning the first one that is set.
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
 * FIELD access makes JAXB bind the protected fields directly rather than the accessors, and
 * propOrder fixes the element order. A field added to the class must also be added to propOrder
 * and normally to equals, hashCode and getService, or those will silently ignore it.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AttachedToGbo", propOrder = {
    "itemRef", "operationRef", "resourceRef", "routerRef", "shopOrderRef", "routerStepRef", "sfcRef", "itemGroupRef", "workCenterRef", "resourceTypeRef", "customerOrderRef"
})
public class AttachedToGbo implements Serializable, FactoryServiceInterface
{

   // Constant serial version, so serialized instances stay compatible as long as the eleven fields
   // stay unchanged.
   private static final long serialVersionUID = 1001L;

   // Every reference is an optional string with the same framework length limit. Null means unset,
   // and no field is required by this class itself.
   @MaxLength(412)
   protected String itemRef;
   @MaxLength(412)
   protected String operationRef;
   @MaxLength(412)
   protected String resourceRef;
   @MaxLength(412)
   protected String routerRef;
   @MaxLength(412)
   protected String shopOrderRef;
   @MaxLength(412)
   protected String routerStepRef;
   @MaxLength(412)
   protected String sfcRef;
   @MaxLength(412)
   protected String itemGroupRef;
   @MaxLength(412)
   protected String workCenterRef;
   @MaxLength(412)
   protected String resourceTypeRef;
   @MaxLength(412)
   protected String customerOrderRef;

   // No-argument constructor for JAXB and framework creation. Leaves all eleven references null,
   // in which case getService returns null and hashCode returns 0.
   public AttachedToGbo()
   {
      super();
   }

   /**
    * 
    * Required parameters constructor
    * 
    */
   public AttachedToGbo(
           String itemRef,
           String operationRef,
           String resourceRef,
           String routerRef,
           String shopOrderRef,
           String routerStepRef,
           String sfcRef,
           String itemGroupRef,
           String workCenterRef,
           String resourceTypeRef,
           String customerOrderRef)
   {
      // Copies each argument into the field of the same name, nulls included. The parameter order
      // matches the field and propOrder order, so a caller that swaps two strings stores them in
      // the wrong fields with no error.
      super();
      this.itemRef = itemRef;
      this.operationRef = operationRef;
      this.resourceRef = resourceRef;
      this.routerRef = routerRef;
      this.shopOrderRef = shopOrderRef;
      this.routerStepRef = routerStepRef;
      this.sfcRef = sfcRef;
      this.itemGroupRef = itemGroupRef;
      this.workCenterRef = workCenterRef;
      this.resourceTypeRef = resourceTypeRef;
      this.customerOrderRef = customerOrderRef;
   }

   /**
    * itemRef of type String 
    * @return String 
    * 
    */
   public String getItemRef()
   {
      return itemRef;
   }

   /**
    * Sets the value of the itemRef property. 
    * 
    */
   public void setItemRef(String value)
   {
      this.itemRef = value;
   }

   /**
    * operationRef of type String 
    * @return String 
    * 
    */
   public String getOperationRef()
   {
      return operationRef;
   }

   /**
    * Sets the value of the operationRef property. 
    * 
    */
   public void setOperationRef(String value)
   {
      this.operationRef = value;
   }

   /**
    * resourceRef of type String 
    * @return String 
    * 
    */
   public String getResourceRef()
   {
      return resourceRef;
   }

   /**
    * Sets the value of the resourceRef property. 
    * 
    */
   public void setResourceRef(String value)
   {
      this.resourceRef = value;
   }

   /**
    * routerRef of type String 
    * @return String 
    * 
    */
   public String getRouterRef()
   {
      return routerRef;
   }

   /**
    * Sets the value of the routerRef property. 
    * 
    */
   public void setRouterRef(String value)
   {
      this.routerRef = value;
   }

   /**
    * shopOrderRef of type String 
    * @return String 
    * 
    */
   public String getShopOrderRef()
   {
      return shopOrderRef;
   }

   /**
    * Sets the value of the shopOrderRef property. 
    * 
    */
   public void setShopOrderRef(String value)
   {
      this.shopOrderRef = value;
   }

   /**
    * routerStepRef of type String 
    * @return String 
    * 
    */
   public String getRouterStepRef()
   {
      return routerStepRef;
   }

   /**
    * Sets the value of the routerStepRef property. 
    * 
    */
   public void setRouterStepRef(String value)
   {
      this.routerStepRef = value;
   }

   /**
    * sfcRef of type String 
    * @return String 
    * 
    */
   public String getSfcRef()
   {
      return sfcRef;
   }

   /**
    * Sets the value of the sfcRef property. 
    * 
    */
   public void setSfcRef(String value)
   {
      this.sfcRef = value;
   }

   /**
    * itemGroupRef of type String 
    * @return String 
    * 
    */
   public String getItemGroupRef()
   {
      return itemGroupRef;
   }

   /**
    * Sets the value of the itemGroupRef property. 
    * 
    */
   public void setItemGroupRef(String value)
   {
      this.itemGroupRef = value;
   }

   /**
    * workCenterRef of type String 
    * @return String 
    * 
    */
   public String getWorkCenterRef()
   {
      return workCenterRef;
   }

   /**
    * Sets the value of the workCenterRef property. 
    * 
    */
   public void setWorkCenterRef(String value)
   {
      this.workCenterRef = value;
   }

   /**
    * resourceTypeRef of type String 
    * @return String 
    * 
    */
   public String getResourceTypeRef()
   {
      return resourceTypeRef;
   }

   /**
    * Sets the value of the resourceTypeRef property. 
    * 
    */
   public void setResourceTypeRef(String value)
   {
      this.resourceTypeRef = value;
   }

   /**
    * customerOrderRef of type String 
    * @return String 
    * 
    */
   public String getCustomerOrderRef()
   {
      return customerOrderRef;
   }

   /**
    * Sets the value of the customerOrderRef property. 
    * 
    */
   public void setCustomerOrderRef(String value)
   {
      this.customerOrderRef = value;
   }

   /**
    * The equals method.
    * 
    * @return Boolean Value 
    * @param Object Value 
    */
   public boolean equals(Object value)
   {
      // Rejects null first, because the later cast and getter calls need a real object.
      if(value == null)
      {
         return false;
      }
      // instanceof also accepts subclasses, which are compared only on these eleven fields.
      if(!(value instanceof AttachedToGbo))
      {
         return false;
      }
      AttachedToGbo compareValue = (AttachedToGbo)value;
      // Each block returns false when this field is set and differs from the other side, or when
      // this field is null and the other side is not. Example: itemRef "I" on both sides with
      // operationRef null here but "O" there gives false at the operationRef block. The remaining
      // nine fields are not checked in that case.
      if(this.itemRef != null)
      {
         if(!this.itemRef.equals(compareValue.getItemRef())){return false;}
      }
      else if(compareValue.getItemRef() != null){return false;}
      if(this.operationRef != null)
      {
         if(!this.operationRef.equals(compareValue.getOperationRef())){return false;}
      }
      else if(compareValue.getOperationRef() != null){return false;}
      if(this.resourceRef != null)
      {
         if(!this.resourceRef.equals(compareValue.getResourceRef())){return false;}
      }
      else if(compareValue.getResourceRef() != null){return false;}
      if(this.routerRef != null)
      {
         if(!this.routerRef.equals(compareValue.getRouterRef())){return false;}
      }
      else if(compareValue.getRouterRef() != null){return false;}
      if(this.shopOrderRef != null)
      {
         if(!this.shopOrderRef.equals(compareValue.getShopOrderRef())){return false;}
      }
      else if(compareValue.getShopOrderRef() != null){return false;}
      if(this.routerStepRef != null)
      {
         if(!this.routerStepRef.equals(compareValue.getRouterStepRef())){return false;}
      }
      else if(compareValue.getRouterStepRef() != null){return false;}
      if(this.sfcRef != null)
      {
         if(!this.sfcRef.equals(compareValue.getSfcRef())){return false;}
      }
      else if(compareValue.getSfcRef() != null){return false;}
      if(this.itemGroupRef != null)
      {
         if(!this.itemGroupRef.equals(compareValue.getItemGroupRef())){return false;}
      }
      else if(compareValue.getItemGroupRef() != null){return false;}
      if(this.workCenterRef != null)
      {
         if(!this.workCenterRef.equals(compareValue.getWorkCenterRef())){return false;}
      }
      else if(compareValue.getWorkCenterRef() != null){return false;}
      if(this.resourceTypeRef != null)
      {
         if(!this.resourceTypeRef.equals(compareValue.getResourceTypeRef())){return false;}
      }
      else if(compareValue.getResourceTypeRef() != null){return false;}
      if(this.customerOrderRef != null)
      {
         if(!this.customerOrderRef.equals(compareValue.getCustomerOrderRef())){return false;}
      }
      else if(compareValue.getCustomerOrderRef() != null){return false;}
      // Reached only when all eleven fields match pairwise, either both null or equal strings.
      return true;
   }

   /**
    * The hashCode method.
    * 
    * @return Integer Value 
    */
   public int hashCode()
   {

      // Adds up the String hashes of the set fields and leaves nulls out, so two objects that
      // equals accepts get the same sum. Example: only itemRef "a" and sfcRef "b" set gives
      // "a".hashCode() + "b".hashCode(), which is 97 + 98 = 195. Overflow wraps in int arithmetic.
      int result = 0;
      if(this.itemRef != null)
      {
         result += itemRef.hashCode();
      }
      if(this.operationRef != null)
      {
         result += operationRef.hashCode();
      }
      if(this.resourceRef != null)
      {
         result += resourceRef.hashCode();
      }
      if(this.routerRef != null)
      {
         result += routerRef.hashCode();
      }
      if(this.shopOrderRef != null)
      {
         result += shopOrderRef.hashCode();
      }
      if(this.routerStepRef != null)
      {
         result += routerStepRef.hashCode();
      }
      if(this.sfcRef != null)
      {
         result += sfcRef.hashCode();
      }
      if(this.itemGroupRef != null)
      {
         result += itemGroupRef.hashCode();
      }
      if(this.workCenterRef != null)
      {
         result += workCenterRef.hashCode();
      }
      if(this.resourceTypeRef != null)
      {
         result += resourceTypeRef.hashCode();
      }
      if(this.customerOrderRef != null)
      {
         result += customerOrderRef.hashCode();
      }
      // Returns 0 when every field is null, the same value as a fresh no-argument instance.
      return result;
   }

   // Walks the references in declaration order from itemRef to customerOrderRef and returns the
   // first non-null one, so precedence depends on this order. Example: with resourceRef "R" and
   // sfcRef "S" set, itemRef and operationRef are null, so the result is "R". The declared
   // exception is never thrown by this body.
   public Object getService() throws ServiceConfigurationException
   {
      if (null != itemRef)
      {
         return itemRef;
      }
      else if (null != operationRef)
      {
         return operationRef;
      }
      else if (null != resourceRef)
      {
         return resourceRef;
      }
      else if (null != routerRef)
      {
         return routerRef;
      }
      else if (null != shopOrderRef)
      {
         return shopOrderRef;
      }
      else if (null != routerStepRef)
      {
         return routerStepRef;
      }
      else if (null != sfcRef)
      {
         return sfcRef;
      }
      else if (null != itemGroupRef)
      {
         return itemGroupRef;
      }
      else if (null != workCenterRef)
      {
         return workCenterRef;
      }
      else if (null != resourceTypeRef)
      {
         return resourceTypeRef;
      }
      else if (null != customerOrderRef)
      {
         return customerOrderRef;
      }
      // Reached only when all eleven references are null.
      return null;
   }

}
