/*
 * Builds the Data for a request that converts time-based components to discrete ones. The
 * constructor registers typed handle mappers for the component, operation and SFC references.
 * Before the base extension runs, the ods value is normalised to a Boolean.
 */
package com.sap.me.production.impl.mapper;

import com.sap.me.demand.SFCBOHandle;
import com.sap.me.frame.Data;
import com.sap.me.frame.mapping.data.AddCommonValuesGenericMapper;
import com.sap.me.frame.mapping.data.TypeHandlePropertyMapper;
import com.sap.me.productdefinition.ItemBOHandle;
import com.sap.me.productdefinition.OperationBOHandle;

/**
 * The Mapper for ConvertTimeBasedComponentsToDiscrete.

 */
public class ConvertTimeBasedComponentsToDiscreteRequestMapper extends AddCommonValuesGenericMapper {

  /**
   * Default ctor - add the mappers that have complex structures.
   */
  public ConvertTimeBasedComponentsToDiscreteRequestMapper() {

    registerClassPrivatePM("componentRef", new TypeHandlePropertyMapper(ItemBOHandle.class));
    registerClassPrivatePM("operationRef", new TypeHandlePropertyMapper(OperationBOHandle.class));
    registerClassPrivatePM("sfcRef", new TypeHandlePropertyMapper(SFCBOHandle.class));
  }

  /** @see com.sap.me.frame.mapping.data.AddCommonValuesGenericMapper#mapVOToDataExtension(Object, com.sap.me.frame.Data) */
  @SuppressWarnings("unchecked")
  @Override
  protected Data mapVOToDataExtension(Object resultVO, Data data) {
	  
	  // Only the exact string "true" becomes Boolean.TRUE. A missing key defaults to "false", and
	  // values such as "TRUE" or "yes" both become Boolean.FALSE.
	  String odsKey = getDataKey("ods");    
	  
	  String ods = data.getString(odsKey, "false");
	  
	  if("true".equals(ods)){
		  data.put(odsKey, Boolean.TRUE);
	  }else{
		  data.put(odsKey, Boolean.FALSE);
	  }
    
    return super.mapVOToDataExtension(resultVO, data);
  }

}
