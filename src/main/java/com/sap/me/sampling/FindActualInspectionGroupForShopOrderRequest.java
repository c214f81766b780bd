package com.sap.me.sampling;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for FindActualInspectionGroupForShopOrderRequest complex type, extending
 * {@link FindActualInspectionGroupRequest}.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FindActualInspectionGroupForShopOrderRequest", propOrder = { "shopOrderRef",
    "routerStepRef" })
public class FindActualInspectionGroupForShopOrderRequest extends FindActualInspectionGroupRequest
    implements Serializable
{
   /**
    * The default version UID for serializable classes.
    */
   private static final long serialVersionUID = 1001L;
   
   // Both added references are optional. JAXB writes the inherited operationRef and resourceRef
   // first, then these two in the order given by propOrder.
   @MaxLength(412)
   protected String shopOrderRef;
   @MaxLength(412)
   protected String routerStepRef;

   /**
    * Default constructor.
    */
   public FindActualInspectionGroupForShopOrderRequest()
   {
   }

   /**
    * Constructor.
    */
   public FindActualInspectionGroupForShopOrderRequest(String operationRef)
   {
      // The base constructor sets only operationRef, so resourceRef, shopOrderRef and
      // routerStepRef all start as null.
      super(operationRef);
   }

   /**
    * Gets the value of the shopOrderRef property.
    * 
    * @return possible object is {@link String }
    */
   public String getShopOrderRef()
   {
      return shopOrderRef;
   }

   /**
    * Sets the value of the shopOrderRef property.
    * 
    * @param value allowed object is {@link String }
    */
   public void setShopOrderRef(String value)
   {
      this.shopOrderRef = value;
   }

   /**
    * Gets the value of the routerStepRef property.
    * 
    * @return possible object is {@link String }
    */
   public String getRouterStepRef()
   {
      return routerStepRef;
   }

   /**
    * Sets the value of the routerStepRef property.
    * 
    * @param value allowed object is {@link String }
    */
   public void setRouterStepRef(String value)
   {
      this.routerStepRef = value;
   }

}
