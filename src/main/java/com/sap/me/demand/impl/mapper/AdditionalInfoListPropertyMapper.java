/*
 * Maps an additional-info list property between a hook DTO and a Data structure. Toward Data, the
 * base collection mapper fills ADDITIONAL_INFO_LIST, and then that entry is rebuilt by appending
 * its rows one by one to a fresh Data. Toward the DTO, the incoming Data is cloned and turned into
 * a collection, and the element type is chosen by the DTO's class.
 */
package com.sap.me.demand.impl.mapper;

import com.sap.me.demand.AddSFCHookDTO;
import com.sap.me.demand.ShopOrderReleaseHookDTO;
import com.sap.me.frame.Data;
import com.sap.me.frame.mapping.data.CollectionPropertyMapper;
import com.sap.me.frame.mapping.data.MappingException;

import java.beans.PropertyDescriptor;
import java.lang.reflect.InvocationTargetException;

public class AdditionalInfoListPropertyMapper extends CollectionPropertyMapper
{
   /**
    * Constructor for the AdditionalInfoListPropertyMapper.
    */
   public AdditionalInfoListPropertyMapper()
   {
      super();
   }

   /**
    * Constructor for the AdditionalInfoListPropertyMapper.
    * @param defaultMapper
    */
   public AdditionalInfoListPropertyMapper(String defaultMapper)
   {
      super(defaultMapper);
   }

   /**
    * @see com.sap.me.frame.mapping.data.CollectionPropertyMapper#mapToData(java.beans.PropertyDescriptor, java.lang.Object, java.lang.Object, com.sap.me.frame.Data)
    */
   @Override
   public void mapToData(PropertyDescriptor pd, Object value, Object originalVO, Data resultData) throws MappingException
   {
      super.mapToData(pd, value, originalVO, resultData);

      Data dat = (Data) resultData.get("ADDITIONAL_INFO_LIST");
      // Without a list entry from the base mapper there is nothing to rebuild.
      if (dat == null)
         return;
      Data data2 = new Data();

      for (int i = 0; i < dat.size(); i++)
      {
         // Rows are extracted and appended in index order, so a three-row list gives three rows in
         // the same order.
         data2.addAllRowsFrom(dat.extractRow(i));
      }
      resultData.put("ADDITIONAL_INFO_LIST", data2);
   }

   /**
    * @see com.sap.me.frame.mapping.data.CollectionPropertyMapper#mapToVO(java.beans.PropertyDescriptor, Data,
    *      java.lang.Object)
    */
   public void mapToVO(PropertyDescriptor pd, Data originalData, Object resultVO) throws MappingException
   {

      if (originalData == null)
         return;
      // The collection mapping gets a clone rather than the caller's Data.
      Data dataClone = (Data) originalData.clone();

      Data value = dataClone;
      Class elementType = null;

      if (resultVO instanceof AddSFCHookDTO)
      {
         elementType = AddSFCHookDTO.AdditionalInfoList.class;
      }
      else if (resultVO instanceof ShopOrderReleaseHookDTO)
      {
         elementType = ShopOrderReleaseHookDTO.AdditionalInfoList.class;
      }
      else
      {
         // For any other DTO class this mapper does nothing, and the property keeps its current
         // value.
         return;
      }

      try
      {
         Object resultValue = mapDataToCollection(value, elementType);
         // The value is set through the property's setter by reflection. Every failure, including
         // one thrown inside the setter, is rethrown as MappingException.
         pd.getWriteMethod().invoke(resultVO, new Object[] { resultValue });
      }
      catch (IllegalArgumentException e)
      {
         throw new MappingException(e);
      }
      catch (IllegalAccessException e)
      {
         throw new MappingException(e);
      }
      catch (InvocationTargetException e)
      {
         throw new MappingException(e);
      }
      catch (Exception e)
      {
         throw new MappingException(e);
      }

   }

}
