/*
 * Writes a router reference into Data, completing it from the ROUTER_BO Data kept in the
 * ServiceContext.
 */
package com.sap.me.system.service;

import com.sap.me.frame.Data;
import com.sap.me.frame.mapping.ServiceContext;
import com.sap.me.frame.mapping.data.BeanPropertyMapper;
import com.sap.me.frame.mapping.data.MappingException;
import com.zaltero.model.RouterRef;

import java.beans.PropertyDescriptor;

public class RouterRefPropertyMapper extends BeanPropertyMapper {

    public static final String _classRevision_ = "$Revision$";

    @Override
    public void mapToData(PropertyDescriptor pd, Object value, Object originalVO, Data resultData)
    throws MappingException {
        Data routerBOData = (Data)ServiceContext.instance().getProperty("ROUTER_BO");
        // A null reference with router data in context stores a clone of that data under ROUTER_BO
        // and skips the base mapping; with no router data, the base mapping runs with null.
        if (value == null) {
            if (routerBOData != null) {
                // A clone is stored rather than the context instance itself.
                resultData.put("ROUTER_BO", routerBOData.clone());
                return;
            }
        }
        else {
            RouterRef routerRef = (RouterRef)value;
            // A missing revision or router type is filled from the context data, or with an empty
            // string when there is none; this changes the passed RouterRef object itself.
            if (routerRef.getRevision() == null) {
                routerRef.setRevision(routerBOData != null ? routerBOData.getString("REVISION","") : "");
            }
            if (routerRef.getRouterType() == null) {
                routerRef.setRouterType(routerBOData != null ? routerBOData.getString("ROUTER_TYPE","") : "");
            }
        }
        super.mapToData(pd, value, originalVO, resultData);
    }

}
