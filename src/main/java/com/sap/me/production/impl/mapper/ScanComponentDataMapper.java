/*
 * Maps scan component values between objects and Data. The scanComponentRef property goes through
 * an item type-handle mapper. When mapping to Data, a scan location list is put in place before
 * the generic extension step runs.
 */
package com.sap.me.production.impl.mapper;

import com.sap.me.frame.Data;
import com.sap.me.frame.mapping.data.GenericClassMapper;
import com.sap.me.frame.mapping.data.TypeHandlePropertyMapper;
import com.sap.me.productdefinition.ItemBOHandle;

public class ScanComponentDataMapper extends GenericClassMapper
{
  private static final String ANY_LOCATION = "*";

  public ScanComponentDataMapper()
  {
    registerClassPrivatePM("scanComponentRef", new TypeHandlePropertyMapper(ItemBOHandle.class));
  }

  @Override
  protected Data mapVOToDataExtension(Object resultVO, Data data) {
    // without a scan location list, any location is used
    String locationDataKey = getDataKey("scanLocationList");
    Data scanLocationData = (Data) data.get(locationDataKey);
    // Example: with nothing stored under the key, it gets a one-row Data whose LOCATION is "*". An
    // existing list is put back unchanged.
    if (null == scanLocationData) {
      scanLocationData = new Data("LOCATION", ANY_LOCATION);
    }
    data.put(locationDataKey, scanLocationData);

    // The default is written before super runs, so the superclass extension already sees a
    // location entry.
    return super.mapVOToDataExtension(resultVO, data);
  }
}
