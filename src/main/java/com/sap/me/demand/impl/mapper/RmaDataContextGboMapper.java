package com.sap.me.demand.impl.mapper;

import com.sap.me.demand.RmaDataValueConfiguration;
import com.sap.me.demand.RmaDataValueExample;
import com.sap.me.demand.SFCBOHandle;
import com.sap.me.demand.ShopOrderBOHandle;
import com.sap.me.demand.domain.RmaContextGbo;
import com.sap.me.demand.domain.RmaDataDO;
import com.sap.me.frame.BOHandle;
import com.zaltero.frame.mapping.bean.BeanMapperFlag;
import com.zaltero.frame.mapping.bean.BeanMappingException;
import com.zaltero.frame.mapping.bean.SimpleBeanPropertyMapper;

import java.beans.PropertyDescriptor;

/**
 *         This class will redirect rmaContextGBO data on mapping the RMA data data type for report rma
 *         field rma_context_gbo is not of type VoHandleReference  
 *         fields types are contextOBO at rmaDataValue <RmaDataValueConfiguration & RmaDataValueExample> 
 *         and at RmaData <BO> rmaContextGbo   
 *       
 * 
 * 1. for rmaDataValue Query the rma_context_gbo is String type and it maps to String rma_context_gbo while report rma
 * 2. for RmaData as rmaContextGbo is of type VoHandleReference does not map directly 
 *    so it has been maped to one of RmaContextGBO Object field   
 */
public class RmaDataContextGboMapper extends SimpleBeanPropertyMapper
{
   /**
    * Only rmaContextGbo is handled here; every other property goes to the default mapping.
    */
   @Override
   public void map(Object source, PropertyDescriptor destDescriptor, Object destination, BeanMapperFlag... flags)
         throws BeanMappingException
   {
      if ("rmaContextGbo".equals(destDescriptor.getName()))
      {
         if (source instanceof RmaContextGbo) //for mapping to the String
         {
            RmaContextGbo ref = (RmaContextGbo) source;
            String result = null;
            // From DO to VO the first non-null ref wins, in this order: shop order, SFC, shop
            // order SFC plan. If all three are null, null is mapped.
            if (ref.getShopOrderRef() != null)
            {
               result = ref.getShopOrderRef();
            }
            else if (ref.getSfcRef() != null)
            {
               result = ref.getSfcRef();
            }
            else
            {
               result = ref.getShopOrderSfcPlanRef();
            }

            // A destination of any other type is left unchanged.
            if (destination instanceof RmaDataValueConfiguration) //report ID we are on IPD side so for mapping to VO at ContextGBO filed 
            {
               RmaDataValueConfiguration bean = (RmaDataValueConfiguration) destination;
               bean.setRmaContextGbo(result);
            }
            else if (destination instanceof RmaDataValueExample) //report ID we are on IPD side so for mapping to VO at ContextGBO filed 
            {
               RmaDataValueExample bean = (RmaDataValueExample) destination;
               bean.setRmaContextGbo(result);
            }
         }
         else if (source instanceof String) //For BO we are on Frame Side so it will be for mapping VoHandleReference Object 
         {
            // From VO to DO the string is classified by handle kind and stored in the matching
            // field. A string of no known kind still yields an RmaContextGbo with all three refs
            // null.
            String ref = (String) source;
            RmaContextGbo rmaContextGbo = new RmaContextGbo();
            if (ShopOrderBOHandle.isShopOrderHandle(new BOHandle(ref)))
            {
               rmaContextGbo.setShopOrderRef(ref);
            }
            else if(SFCBOHandle.isSFCHandle(new BOHandle(ref)))
            {
               rmaContextGbo.setSfcRef(ref);
            }
            else if(ref.startsWith("ShopOrderSFCPlanBO:"))  
            {
               rmaContextGbo.setShopOrderSfcPlanRef(ref); 
            }
            // A String source is taken to target RmaDataDO, so any other destination fails with
            // ClassCastException.
            RmaDataDO bean = (RmaDataDO) destination;
            bean.setRmaContextGbo(rmaContextGbo);
         }
      }
      else
      {
         super.map(source, destDescriptor, destination, flags);
      }

   }
}
