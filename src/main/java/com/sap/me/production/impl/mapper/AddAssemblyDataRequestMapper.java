/*
 * Builds the Data for an add-assembly-data request from its VO. The constructor registers
 * handle-typed mappers for the resource, resource setup and slot configuration references. The
 * VO-to-Data extension then runs in a fixed order: it stamps the current user and activity as
 * handles, flattens the assembly data field rows into one keyed row, and only then hands the
 * result to the base extension.
 */
package com.sap.me.production.impl.mapper;

import com.sap.me.activity.ActivityBOHandle;
import com.sap.me.frame.BOHandle;
import com.sap.me.frame.Data;
import com.sap.me.frame.mapping.data.AddCommonValuesGenericMapper;
import com.sap.me.frame.mapping.data.TypeHandlePropertyMapper;
import com.sap.me.frame.service.CommonMethods;
import com.sap.me.plant.ResourceBOHandle;
import com.sap.me.user.UserBOHandle;

/**
 * The Mapper for AddAssemblyDataRequest.
 *
 */
public class AddAssemblyDataRequestMapper extends AddCommonValuesGenericMapper {

  public AddAssemblyDataRequestMapper() {
    registerClassPrivatePM("resourceRef", new TypeHandlePropertyMapper(ResourceBOHandle.class));
    registerClassPrivatePM("resourceSetupRef", new TypeHandlePropertyMapper(BOHandle.class));
    registerClassPrivatePM("slotConfigurationRef", new TypeHandlePropertyMapper(BOHandle.class));
  }

  /** @see com.sap.me.frame.mapping.data.AddCommonValuesGenericMapper#mapVOToDataExtension(Object, com.sap.me.frame.Data) */
  @SuppressWarnings("unchecked")
  @Override
  protected Data mapVOToDataExtension(Object resultVO, Data data) {
    // The user and activity come from the request context rather than the VO, so they replace
    // whatever the generic mapping left under these keys.
    String userRefKey = getDataKey("userRef");
    String user = CommonMethods.getUserRef();
    UserBOHandle userHandle = new UserBOHandle(user);
    data.put(userRefKey, userHandle);

    String activityIdKey = getDataKey("activityId");
    String activityId = CommonMethods.getActivityID();
    ActivityBOHandle activityHandle = new ActivityBOHandle(activityId);
    data.put(activityIdKey, activityHandle);

    String assemblyDataFieldsKey = getDataKey("assemblyDataFields");

    Data assemblyDataFields = (Data) data.get(assemblyDataFieldsKey);

    // When no assembly data fields were mapped, convertToData returns null, and null is then
    // stored under the key.
    assemblyDataFields = convertToData(assemblyDataFields);
    data.put(assemblyDataFieldsKey, assemblyDataFields);
    
    return super.mapVOToDataExtension(resultVO, data);
  }
  
  /**
   * Turns rows of DATA_FIELD/DATA_ATTR pairs into a single row keyed by field name. For example,
   * rows (COLOR, red) and (SEQUENCE, 3) become {COLOR=red}. A row without DATA_FIELD contributes
   * an empty-string key.
   */
  private Data convertToData(Data assemblyDataFields) {
    if (assemblyDataFields == null) {
      return null;
    }
    
    Data result = new Data();
    
    int assyFieldsAndDataSize = assemblyDataFields.size();

    for (int i = 0; i < assyFieldsAndDataSize; i++) {
      String dataField = assemblyDataFields.getString("DATA_FIELD", "", i);
      String dataAttr = assemblyDataFields.getString("DATA_ATTR", "", i);
      // SEQUENCE rows are dropped, so they never reach the result.
      if(!"SEQUENCE".equals(dataField)){
      	result.put(dataField, dataAttr);
      }
    }
    
    return result;
  }

}
