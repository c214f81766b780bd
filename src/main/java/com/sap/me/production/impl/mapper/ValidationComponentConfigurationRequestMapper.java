/*
 * Converts a component configuration validation record to Data and back, with the generic mapper
 * handling the ordinary fields both ways. The operation list travels as a nested table under
 * OPERATION_LIST, holding one OPERATION_BO string per row.
 */
package com.sap.me.production.impl.mapper;

import com.sap.me.frame.Data;
import com.sap.me.frame.mapping.data.GenericClassMapper;
import com.sap.me.frame.mapping.data.MappingException;
import com.sap.me.production.ValidateComponentConfigurationRecord;

import java.util.ArrayList;
import java.util.List;

public class ValidationComponentConfigurationRequestMapper extends GenericClassMapper {

  public Data mapVOToData(Object vo) throws MappingException {
    
    ValidateComponentConfigurationRecord request = (ValidateComponentConfigurationRecord)vo;
    Data data = super.mapVOToData(request);
    
    List<String> operationList = request.getOperationList();
    
    Data operationListData = new Data();
    
    // Row i holds list element i, so order is kept; for example, [A, B] gives OPERATION_BO A at
    // row 0 and B at row 1, and an empty list gives an empty nested Data.
    for(int i=0;i<operationList.size();i++){
      String operationRef = operationList.get(i);
      operationListData.put("OPERATION_BO", operationRef,i);
    }
    
    data.put("OPERATION_LIST", operationListData);
    
    return data;
    
  }

  public Object mapDataToVO(Data data) throws MappingException {
    
    ValidateComponentConfigurationRecord request = (ValidateComponentConfigurationRecord) super.mapDataToVO(data);
    
    List<String> operationList = new ArrayList<String>();
    
    Data operData = (Data)data.get("OPERATION_LIST");
    
    // A missing OPERATION_LIST gives an empty list rather than null, and a row without
    // OPERATION_BO adds "".
    for(int row=0; operData != null && row < operData.size();row++){
      operationList.add(operData.getString("OPERATION_BO", "", row));
    }
    
    request.setOperationList(operationList);
    
    return request;
  }

}
