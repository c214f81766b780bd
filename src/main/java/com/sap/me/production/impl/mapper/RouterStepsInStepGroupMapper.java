package com.sap.me.production.impl.mapper;

import com.sap.me.frame.BOHandle;
import com.sap.me.frame.Data;
import com.sap.me.frame.mapping.data.GenericClassMapper;
import com.sap.me.frame.mapping.data.MappingException;
import com.sap.me.production.RouterStepsInStepGroup;

public class RouterStepsInStepGroupMapper extends GenericClassMapper
{
  /**
   * Replaces a string value of the field "OPERATION_BO" with a BOHandle built from it.
   */
  @Override
  protected Data mapVOToDataExtension(Object resultVO, Data data) {
    Data initialData = super.mapVOToDataExtension(resultVO, data);

    // Only a String is wrapped. A value that is already a BOHandle, or is null, passes through
    // unchanged.
    if (initialData.get("OPERATION_BO") instanceof String) {
      String operationRef = (String)initialData.get("OPERATION_BO");
      BOHandle operationHandle = new BOHandle(operationRef);
      initialData.put("OPERATION_BO", operationHandle);
    }
    return initialData;
  }


  /**
   * Sets the operation reference of the result from the BOHandle in the field "OPERATION_BO".
   */
  @Override
  public Object mapDataToVO(Data data) throws MappingException
  {
    Object dtoObject = super.mapDataToVO(data);

    if (data.get("OPERATION_BO") instanceof BOHandle)
    {
      BOHandle operationHandle = (BOHandle) data.get("OPERATION_BO");

      // The operation reference is set only when the field holds a BOHandle and the result is a
      // RouterStepsInStepGroup. Otherwise the superclass result is returned as is.
      if (dtoObject instanceof RouterStepsInStepGroup)
      {
        RouterStepsInStepGroup dto = (RouterStepsInStepGroup) dtoObject;
        dto.setOperationRef(operationHandle.getValue());
        return dto;
      }
    }
    return dtoObject;
  }


}
