/*
 * Maps router links in both directions with the generic mapper and adjusts the router-or-group
 * reference. The reference is written out as a RouterBOHandle and read back into the RouterLink as
 * the handle's value string.
 */
package com.sap.me.productdefinition.impl.mapper;

import com.sap.me.frame.BOHandle;
import com.sap.me.frame.Data;
import com.sap.me.frame.mapping.data.GenericClassMapper;
import com.sap.me.frame.mapping.data.MappingException;
import com.sap.me.productdefinition.RouterBOHandle;
import com.sap.me.productdefinition.RouterLink;

public class RouterLinkClassMapper extends GenericClassMapper
{

    public RouterLinkClassMapper()
    {
        super();
    }

    @Override
    protected Data mapVOToDataExtension(Object resultVO, Data data)
    {
        Data initialData = super.mapVOToDataExtension(resultVO, data);
        // Only a reference that arrives as a String is converted into a RouterBOHandle; any other
        // type is kept as the generic mapping produced it.
        if(data.get("ROUTER_OR_GROUP_G_BO") instanceof String){
            String router = (String)initialData.get("ROUTER_OR_GROUP_G_BO");
            RouterBOHandle routerHandle = new RouterBOHandle(router);
            initialData.put("ROUTER_OR_GROUP_G_BO", routerHandle);
        }
        return initialData;
    }

    @Override
    public Object mapDataToVO(Data data) throws MappingException
    {
        Object dtoObject = super.mapDataToVO(data);
        // The reference is copied onto the link only when the data holds a BOHandle and the mapped
        // object is a RouterLink; otherwise the generic result is returned unchanged.
        if(data.get("ROUTER_OR_GROUP_G_BO") instanceof BOHandle){
            BOHandle routerHandle = data.getHandle("ROUTER_OR_GROUP_G_BO");
            if(dtoObject instanceof RouterLink)
            {
                RouterLink linkConfig = (RouterLink)dtoObject;
                linkConfig.setRouterOrRouterGroupRef(routerHandle.getValue());
                return linkConfig;
            }
        }
        return dtoObject;
    }
    
 }
