package com.sap.me.demand.impl.mapper;

import com.sap.me.demand.AddSFCDataRequest;
import com.sap.me.demand.DataTypeMember;
import com.sap.me.demand.SFCBOHandle;
import com.sap.me.demand.SFCMember;
import com.sap.me.demand.ValidationType;
import com.sap.me.frame.BOHandle;
import com.sap.me.frame.Data;
import com.sap.me.frame.mapping.data.AddCommonValuesGenericMapper;
import com.sap.me.frame.mapping.data.MappingException;
import com.sap.me.frame.service.CommonMethods;

import java.util.ArrayList;
import java.util.List;

/**
 * The AddSFCClassMapper class used to map the parent DTO AddSFCDataRequest data to the parent THD and child Data of
 * AddSFCDataRequest request.
 */
public class AddSFCClassMapper extends AddCommonValuesGenericMapper
{

   /**
    * Mapping the AddSFCDataRequest to Data object
    * 
    * @param resultVO dto
    * @param data data
    * @return Data
    */
   @Override
   protected Data mapVOToDataExtension(Object resultVO, Data data)
   {

      data = super.mapVOToDataExtension(resultVO, data);

      // The base mapping leaves these refs as strings. Each one is replaced in place by a
      // BOHandle, and a missing column is read with the default "".
      String shopOrderRef = data.getString("SHOP_ORDER_BO", "");
      data.put("SHOP_ORDER_BO", new BOHandle(shopOrderRef));

      String rmaNumberRef = data.getString("RMA_NUMBER_BO", "");
      data.put("RMA_NUMBER_BO", new BOHandle(rmaNumberRef));

      String userRef = data.getString("USER_BO", "");
      data.put("USER_BO", new BOHandle(userRef));

      // The SFC rows are rebuilt into new Data. Only SFC, QTY, OLD_SFC and the nested data type
      // rows are kept, and any other columns of the input SFC rows are dropped.
      Data sfcTempData = (Data) data.get("SFCS");

      if (sfcTempData != null)
      {
         Data dataTypeDataList = new Data();
         Data sfcData = new Data();

         for (int i = 0; i < sfcTempData.size(); i++)
         {
            // The SFC name becomes a full SFC handle for the current site; that handle is written
            // into the data type rows as their RMA context.
            String sfcBo = new SFCBOHandle(CommonMethods.getSite(), sfcTempData.getString("SFC", "", i)).toString();

            Data dataTypeData = (Data) sfcTempData.get("DATA_TYPE_DATA", i);

            if (dataTypeData != null)
            {
               for (int j = 0; j < dataTypeData.size(); j++)
               {
                  dataTypeData.put("RMA_CONTEXT_GBO", sfcBo, j);
               }
            }

            // Addding the sfcs data into temp data
            dataTypeDataList.put("DATA_TYPE_DATA", dataTypeData, i);
            // Row i of every rebuilt column matches input row i, so data type rows stay aligned
            // with their SFC by index. A null data type entry is still stored, which keeps that
            // alignment.
            sfcData.put("SFC", sfcTempData.getString("SFC", "", i), i);
            sfcData.put("QTY", sfcTempData.getBigDecimal("QTY", i), i);
            sfcData.put("OLD_SFC", sfcTempData.getString("OLD_SFC", "", i), i);
         }

         // Additing the data type data into SFC Data
         sfcData.put("DATA_TYPE_DATA", dataTypeDataList);

         // Adding the sfc data and data type data to parent data
         data.put("SFCS", sfcData);
      }

      return data;
   }

   /**
    * This method helps to map the data class to the DTO class
    * 
    * @param dato Data
    * @return Object
    * @exception MappingException
    */
   @Override
   public Object mapDataToVO(Data dato) throws MappingException
   {
      AddSFCDataRequest addSfcData = new AddSFCDataRequest();
      // Only the RMA and shop order refs are read back; USER_BO and OLD_SFC are not mapped onto
      // the DTO.
      addSfcData.setRmaNumberRef(dato.getHandle("RMA_NUMBER_BO").toString());
      addSfcData.setShopOrderRef(dato.getHandle("SHOP_ORDER_BO").toString());

      // Creating new data for SFCs and DataType data from the based data
      Data sfcListData = (Data) dato.get("SFCS");
      // Data type rows are expected under SFCS as one DATA_TYPE_DATA entry with one row per SFC,
      // which is the shape mapVOToDataExtension builds.
      Data dataTypeList = sfcListData != null ? (Data) sfcListData.get("DATA_TYPE_DATA") : null;

      // looping the SFCs
      List<SFCMember> sfclist = new ArrayList<SFCMember>();
      if (sfcListData != null)
      {
         for (int i = 0; i < sfcListData.size(); i++)
         {
            String sfc = sfcListData.getString("SFC", "", i);
            SFCMember sfcData = new SFCMember();
            sfcData.setSfc(sfc);
            sfcData.setQty(sfcListData.getBigDecimal("QTY", i));

            // looping the data types
            List<DataTypeMember> dataTypeDataList = new ArrayList<DataTypeMember>();
            if (dataTypeList != null && dataTypeList.size() > 0)
            {
               // Row i of the data type list belongs to SFC i.
               Data daTypeData = (Data) dataTypeList.get("DATA_TYPE_DATA", i);
               if (daTypeData != null)
               for (Data data : daTypeData)
               {
                  DataTypeMember dtMember = new DataTypeMember();
                  dtMember.setDataField(data.getString("DATA_FIELD", ""));
                  dtMember.setDataValue(data.getString("DATA_ATTR", ""));
                  dtMember.setRequired(data.getBoolean("REQUIRED"));
                  dtMember.setSequence(data.getBigDecimal("SEQUENCE"));
                  // When the column is absent, fromValue receives "".
                  dtMember.setValidationType(ValidationType.fromValue(data.getString("VALIDATION_TYPE", "")));
                  dataTypeDataList.add(dtMember);
               }

            }
            sfcData.setDataTypeDataList(dataTypeDataList);
            sfclist.add(sfcData);
         }
      }
      addSfcData.setSfcList(sfclist);

      return addSfcData;
   }

}
