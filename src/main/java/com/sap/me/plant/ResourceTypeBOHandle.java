/*
 * A typed handle for a resource type, encoded as ResourceTypeBO:site,type. The getters read site
 * and type back by component position. The static helpers convert or test a plain BOHandle by
 * checking component 0 against the ResourceTypeBO prefix.
 */
package com.sap.me.plant;

import com.sap.me.frame.BOHandle;

public class ResourceTypeBOHandle extends BOHandle {

    public static final String _classRevision_ = "$Revision: #1 $";

    /**
     * Example: site 1000 and type MILL give ResourceTypeBO:1000,MILL. Neither part is escaped
     * before being joined.
     */
    public ResourceTypeBOHandle(String site, String ResourceType) {
        StringBuffer sb = new StringBuffer();
        sb.append("ResourceTypeBO").append(':').append(site)
            .append(',');
        sb.append(ResourceType);
        this.setValue(sb.toString());
    }

    public ResourceTypeBOHandle(String handleString) {
        super(handleString);
    }

    public String getSite() {
        return getComponent(1);
    }

    public String getResourceType() {
        return getComponent(2);
    }

    /**
     * Returns null for null and the same object for an existing instance. Otherwise it wraps the
     * value and throws ClassCastException carrying that value when the prefix does not match.
     */
    public static ResourceTypeBOHandle convert(BOHandle bohandle) {
        if (bohandle == null) {
            return null;
        }
        if (bohandle instanceof ResourceTypeBOHandle) {
            return (ResourceTypeBOHandle) bohandle;
        }
        ResourceTypeBOHandle newHandle = new ResourceTypeBOHandle(bohandle
                .getValue());
        if (!"ResourceTypeBO".equals(newHandle.getComponent(0)))
            throw new ClassCastException(bohandle.getValue());
        return newHandle;
    }

    /**
     * Returns false rather than throwing for null, and false for any handle whose first component
     * is another prefix.
     */
    public static boolean isResourceTypeHandle(BOHandle bohandle) {
        if (bohandle == null) {
            return false;
        }
        if (bohandle instanceof ResourceTypeBOHandle) {
            return true;
        }
        return "ResourceTypeBO".equals(bohandle.getComponent(0));
    }
}
