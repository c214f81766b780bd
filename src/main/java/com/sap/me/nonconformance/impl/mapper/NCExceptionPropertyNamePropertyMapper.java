package com.sap.me.nonconformance.impl.mapper;

import com.sap.me.frame.Data;
import com.sap.me.frame.mapping.data.MappingException;
import com.sap.me.system.service.ExceptionPropertyNamePropertyMapper;

import java.beans.PropertyDescriptor;

/**
 * PropertyMapper for exception names which translates the "defect count"
 * name to DEFECT_COUNT before delegating to the default mapping.
 * 
 */
public class NCExceptionPropertyNamePropertyMapper
extends ExceptionPropertyNamePropertyMapper {

  private static final String _classRevision_ = "$Revision$";

  public NCExceptionPropertyNamePropertyMapper() {
  }
  
  /* (non-Javadoc)
   * @see com.sap.me.system.service.ExceptionPropertyNamePropertyMapper#mapToVO(java.beans.PropertyDescriptor, com.sap.me.frame.Data, java.lang.Object)
   */
  @Override
  public void mapToVO(PropertyDescriptor pd, Data originalData, Object resultVO) throws MappingException {

    // Works on a clone so the caller's Data keeps its original value.
    Data processData = (Data)originalData.clone();

    String dataKey = getDataKey(pd);
    String value = processData.getString(dataKey, null);
    // The match ignores case, so "Defect Count" also becomes DEFECT_COUNT. Other values pass
    // through unchanged.
    if (value != null && value.equalsIgnoreCase("defect count")) {
    	processData.put(dataKey, "DEFECT_COUNT");
    }

    super.mapToVO(pd, processData, resultVO);
  }

}
