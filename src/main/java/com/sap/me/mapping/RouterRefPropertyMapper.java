/*
 * Completes a router reference from the ROUTER_BO record that RouterClassMapper places in
 * ServiceContext before mapping.
 */
package com.sap.me.mapping;

import com.sap.me.frame.Data;
import com.sap.me.frame.mapping.ServiceContext;
import com.sap.me.frame.mapping.data.BeanPropertyMapper;
import com.sap.me.frame.mapping.data.MappingException;
import com.sap.xi.me.RouterRef;
import com.sap.xi.me.RouterType;

import java.beans.PropertyDescriptor;

public class RouterRefPropertyMapper extends BeanPropertyMapper {
    public static final String _classRevision_ = "$Revision$";

    @Override
    public void mapToData(PropertyDescriptor pd, Object value,
            Object originalVO, Data resultData) throws MappingException {

    	Data routerBOData = (Data)ServiceContext.instance().getProperty("ROUTER_BO");
    	
        if (value == null) {

            // With no reference, a clone of the context record goes into the result under
            // ROUTER_BO and the parent mapping is skipped. With no context record either, the
            // parent runs with null.
            if(routerBOData != null) {
            	
            	resultData.put("ROUTER_BO", routerBOData.clone());

                return;
            }
        } else {

            RouterRef routerRef = (RouterRef) value;

            // The incoming reference object is changed in place: a missing revision becomes the
            // context REVISION, or "" without a context.
            if(routerRef.getRevision() == null) {
            	
            	routerRef.setRevision(routerBOData != null ? routerBOData.getString("REVISION", "") : "");
            	
            }
            
            if(routerRef.getRouterType() == null && routerBOData != null) {
            	
            	// RouterType.valueOf needs ROUTER_TYPE to be an exact RouterType constant name, or
            	// IllegalArgumentException is thrown.
            	routerRef.setRouterType(RouterType.valueOf(routerBOData.getString("ROUTER_TYPE", "")));
            }
        }
        
        super.mapToData(pd, value, originalVO, resultData);
    }
}
