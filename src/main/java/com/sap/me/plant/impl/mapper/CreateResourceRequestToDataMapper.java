/*
 * Extends the generic value-object-to-Data mapping of a CreateResourceRequest with the site,
 * resource and process-resource flag. It also adds one indexed row per resource type that links
 * the resource's handle to that type's reference.
 */
package com.sap.me.plant.impl.mapper;

import com.sap.me.frame.Data;
import com.sap.me.frame.mapping.data.GenericClassMapper;
import com.sap.me.frame.service.CommonMethods;
import com.sap.me.plant.CreateResourceRequest;
import com.sap.me.plant.ResourceBOHandle;
import com.sap.me.plant.ResourceTypeResourceReference;

public class CreateResourceRequestToDataMapper extends GenericClassMapper {

  @SuppressWarnings("rawtypes")
	@Override
  protected Data mapVOToDataExtension(Object resultVO, Data data)
  {
    Data result = super.mapVOToDataExtension(resultVO, data);
    CreateResourceRequest configuration = (CreateResourceRequest)resultVO;

    final String site = CommonMethods.getSite();

    result.put("SITE", site);
    result.put("RESRCE", configuration.getResource());
    result.put("PROCESS_RESOURCE",configuration.isProcessResource());
    
    Data typeData = new Data();

    // Row i pairs the handle built from the current site and resource with the i-th type's ref.
    // With an empty list no rows exist and RESOURCE_TYPE_RESOURCE is left out.
    for (int i=0; i < configuration.getResourceTypeResourceList().size(); i++)
    {
        typeData.put("RESOURCE_BO", new ResourceBOHandle(site, configuration.getResource()).getValue(), i);
        typeData.put("RESOURCE_TYPE_BO", configuration.getResourceTypeResourceList().get(i).getRef(), i);
    }

  	if (typeData.size() > 0)
  	{
  		result.put("RESOURCE_TYPE_RESOURCE", typeData);
  	}
  	
    return result;
  }
}
