/*
 * Holds up to three string references, to an SFC, a shop order and a shop order SFC plan, bound to
 * XML by field and serializable. Equality and hashing use all three references, and getService
 * hands back the first reference that is set.
 */
package com.sap.me.demand.domain;

import com.zaltero.frame.configuration.ServiceConfigurationException;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.service.FactoryServiceInterface;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * propOrder fixes the order of the three child elements in the XML and must name every bound field
 * exactly.
 */
@XmlType(name = "RmaContextGbo", propOrder =
{
        "sfcRef", "shopOrderRef", "shopOrderSfcPlanRef"
})
@XmlAccessorType(XmlAccessType.FIELD)
public class RmaContextGbo implements Serializable, FactoryServiceInterface
{
    private static final long serialVersionUID = 1001L;

    public RmaContextGbo()
    {
        
    }
    
    // Values are stored as given; no length or null check is made here.
    public RmaContextGbo(String sfcRef,
    String shopOrderRef,
    String shopOrderSfcPlanRef)
    {
        
        this.sfcRef = sfcRef;
        this.shopOrderRef = shopOrderRef;
        this.shopOrderSfcPlanRef = shopOrderSfcPlanRef;
    }
    

    @MaxLength(412)
    protected String sfcRef;
    public String getSfcRef()
    {
        return sfcRef;
    }
    public void setSfcRef(String sfcRef)
    {
        this.sfcRef = sfcRef;
    }

    @MaxLength(412)
    protected String shopOrderRef;
    public String getShopOrderRef()
    {
        return shopOrderRef;
    }
    public void setShopOrderRef(String shopOrderRef)
    {
        this.shopOrderRef = shopOrderRef;
    }
    
    @MaxLength(412)
    protected String shopOrderSfcPlanRef;
    public String getShopOrderSfcPlanRef()
    {
        return shopOrderSfcPlanRef;
    }
    public void setShopOrderSfcPlanRef(String shopOrderSfcPlanRef)
    {
        this.shopOrderSfcPlanRef = shopOrderSfcPlanRef;
    }


   // Compares the three references pairwise; a null field equals only a null field, so a context
   // with just sfcRef "A" differs from one with sfcRef "A" and shopOrderRef "B".
   public boolean equals(Object obj)
   {
      if (obj == null)
         return false;
      if (! (obj instanceof  RmaContextGbo))
         return false;

      RmaContextGbo compare = (RmaContextGbo)obj;
      if ((sfcRef != null) && (!sfcRef.equals(compare.getSfcRef())))
         return false;
      if ((sfcRef == null) && (compare.getSfcRef() != null))
         return false;
      if ((shopOrderRef != null) && (!shopOrderRef.equals(compare.getShopOrderRef())))
         return false;
      if ((shopOrderRef == null) && (compare.getShopOrderRef() != null))
         return false;
      if ((shopOrderSfcPlanRef != null) && (!shopOrderSfcPlanRef.equals(compare.getShopOrderSfcPlanRef())))
         return false;
      if ((shopOrderSfcPlanRef == null) && (compare.getShopOrderSfcPlanRef() != null))
         return false;

      return true;
   }

   // Adds the hash codes of the set references, with null adding 0, which agrees with equals;
   // since addition ignores order, contexts holding the same values in swapped fields collide
   // without being equal.
   public int hashCode()
   {
      int hash = 0;
      if (sfcRef != null)
         hash += sfcRef.hashCode();

      if (shopOrderRef != null)
         hash += shopOrderRef.hashCode();

      if (shopOrderSfcPlanRef != null)
         hash += shopOrderSfcPlanRef.hashCode();
      return hash;
   }


   // When none of the three references is set the result is null, so callers must handle a missing
   // service.
   public Object getService() throws ServiceConfigurationException
    {
        // The first reference that is set serves as the service
        if(null != sfcRef)
            return sfcRef;
        else if(null != shopOrderRef)
            return shopOrderRef;
        else if(null != shopOrderSfcPlanRef)
            return shopOrderSfcPlanRef;

        else
            return null;
    }
}
