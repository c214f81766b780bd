/*
 * Converts customer orders between DTO form and Data form, handling fields the generic mapper
 * leaves alone. Toward Data, it writes the current site into row 0 and expands each order line's
 * ITEM_BO string into a nested Data of ITEM, REVISION and SITE. It also copies each custom field
 * name and value pair into a key of its own and builds STATUS_BO from the status name. Toward the
 * DTO, it reverses the status and item conversions before the generic mapper runs.
 */
package com.sap.me.demand.impl.mapper;

import com.sap.me.frame.Data;
import com.sap.me.frame.mapping.data.GenericClassMapper;
import com.sap.me.frame.mapping.data.MappingException;
import com.sap.me.frame.service.CommonMethods;
import com.sap.me.productdefinition.ItemBOHandle;
import com.sap.me.status.StatusBOHandle;

/**
 * This class is used to map the ItemBOHandle
 */
public class CustomerOrderClassMapper extends GenericClassMapper
{
   /**
    * @see com.sap.me.frame.mapping.data.GenericClassMapper#mapVOToDataExtension(java.lang.Object, com.sap.me.frame.Data)
    */
   @Override
   protected Data mapVOToDataExtension(Object dto, Data data)
   {
      Data d = super.mapVOToDataExtension(dto, data);
      d.put("SITE", CommonMethods.getSite(), 0);

      if (d.get("CUSTOMER_ORDER_LINE") != null)
      {
         Data coData = (Data) d.get("CUSTOMER_ORDER_LINE");
         // The for loop has no braces, so its body is only the if statement below, run once per
         // order line.
         for (int lineNum = 0; lineNum < coData.size(); lineNum++)

            if (coData.get("ITEM_BO", lineNum) != null)
            {
               // The handle string is split into item, revision and site, and that line's ITEM_BO
               // string is replaced by a nested Data.
               ItemBOHandle handle = new ItemBOHandle((String) coData.get("ITEM_BO", lineNum));
               Data itemData = new Data();
               itemData.put("ITEM", handle.getItem());
               itemData.put("REVISION", handle.getRevision());
               itemData.put("SITE", handle.getSite());
               coData.put("ITEM_BO", itemData, lineNum);
            }
      }
      if (d.get("CUSTOM_FIELDS") != null)
      {
         Data customData = (Data) d.get("CUSTOM_FIELDS");
         for (int i = 0; i < customData.size(); i++)
         {
            // Each custom field row becomes an entry keyed by its NAME, so a row with NAME COLOR
            // and VALUE RED gives key COLOR the value RED.
            data.put(String.valueOf(customData.get("NAME", i)), customData.get("VALUE", i));
         }

      }
      if (d.get("STATUS") != null)
      {
         d.put("STATUS_BO", new StatusBOHandle(CommonMethods.getSite(), String.valueOf(d.get("STATUS"))));
      }

      return d;
   }

   /**
    * @see com.sap.me.frame.mapping.data.GenericClassMapper#mapDataToVO(com.sap.me.frame.Data)
    */
   @Override
   public Object mapDataToVO(Data data) throws MappingException
   {
      // The status handle is reduced to the plain status name that the DTO holds.
      if (data.get("STATUS_BO") != null)
         data.put("STATUS", StatusBOHandle.convert(data.getHandle("STATUS_BO")).getStatus());
      
      if (data.get("CUSTOMER_ORDER_LINE") != null)
      {
         Data coData = (Data) data.get("CUSTOMER_ORDER_LINE");
         for (int lineNum = 0; lineNum < coData.size(); lineNum++)
         {
            if (coData.get("ITEM_BO", lineNum) != null)
            {
               Data itemData = (Data) coData.get("ITEM_BO", lineNum);
               String site = (String) itemData.get("SITE");
               String revision = (String) itemData.get("REVISION");
               String item = (String) itemData.get("ITEM");
               ItemBOHandle itemHandle = new ItemBOHandle(site, item, revision);
               // The handle string is rebuilt from the nested fields, which reverses the
               // conversion made toward Data.
               coData.put("ITEM_BO", itemHandle.toString(), lineNum);

            }

         }
      }
      // The generic mapping runs last, so it reads the already converted STATUS and ITEM_BO
      // values.
      Object dtoObject = super.mapDataToVO(data);
      return dtoObject;
   }

}
