/*
 * Generic class mapping in which the routerRef property goes through RouterRefPropertyMapper to be
 * completed from context router data.
 */
package com.sap.me.system.service;

import com.sap.me.frame.mapping.data.GenericClassMapper;

public class RouterVOClassMapper extends GenericClassMapper {

    public static final String _classRevision_ = "$Revision$";

    public RouterVOClassMapper() {
        registerClassPrivatePM("routerRef", new RouterRefPropertyMapper());
    }

}
