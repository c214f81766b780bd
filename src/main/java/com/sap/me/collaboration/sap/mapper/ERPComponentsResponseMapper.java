/*
 * Converts an ERP components response to multi-row Data and back, one row per component, handing
 * each component to whatever mapper MapperFactory resolves for it. Rows are appended in list order
 * and read back in row order.
 */
package com.sap.me.collaboration.sap.mapper;

import com.sap.me.frame.Data;
import com.sap.me.frame.mapping.data.GenericClassMapper;
import com.sap.me.frame.mapping.data.MapperFactory;
import com.sap.me.frame.mapping.data.MappingException;
import com.sap.me.integration.erp.ERPComponentInfo;
import com.sap.me.integration.erp.ERPComponentsResponse;

public class ERPComponentsResponseMapper extends GenericClassMapper {

  @Override
  public Data mapVOToData(Object vo) throws MappingException {
    Data data = new Data();
    ERPComponentsResponse result = (ERPComponentsResponse) vo;

    Data componentData = null;

    for (ERPComponentInfo componentInfo : result.getErpComponentsInfoList()) {
      componentData = MapperFactory.mapToData(componentInfo);
      // The component reference is copied to ITEM_BO as well, so each row carries it under both
      // keys.
      componentData.put("ITEM_BO", componentData.get("COMPONENT_BO"));
      
      data.addAllRowsFrom(componentData);
    }

    return data;
  }

  @Override
  public Object mapDataToVO(Data data) throws MappingException {
    ERPComponentsResponse result = new ERPComponentsResponse();

    ERPComponentInfo componentInfo = null;
    Data componentData = null;
    for (int i = 0; i < data.size(); i++) {
      componentData = data.extractRow(i);

      componentInfo = (ERPComponentInfo) MapperFactory.mapToVO(componentData, ERPComponentInfo.class);
      // On the way back componentRef is taken from ITEM_BO, overriding any value the component
      // mapper set from COMPONENT_BO.
      componentInfo.setComponentRef(componentData.getString("ITEM_BO", null));
      result.getErpComponentsInfoList().add(componentInfo);
    }

    return result;
  }

}
