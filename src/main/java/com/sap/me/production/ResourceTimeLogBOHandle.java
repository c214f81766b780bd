/*
 * Builds and reads ResourceTimeLogBO handle strings from a site, a resource handle and a start
 * value, and exposes the parts by getComponent positions 1 to 3. convert returns null for null and
 * returns a handle of this type unchanged. It wraps any other handle whose first component is
 * ResourceTimeLogBO and throws ClassCastException otherwise.
 */
package com.sap.me.production;

import com.sap.me.frame.BOHandle;

public class ResourceTimeLogBOHandle extends BOHandle {
    public static String _classRevision_ = "$Revision: #1 $";

    public ResourceTimeLogBOHandle(String site, BOHandle resourceBO, String start) {
        StringBuffer buffer = new StringBuffer();
        buffer.append("ResourceTimeLogBO").append(":").append(site).append(",");
        buffer.append(resourceBO).append(start);
        this.setValue(buffer.toString());
    }

    public ResourceTimeLogBOHandle(String handle) {
        super(handle);
    }

    /**
     * Overrides the base getSite to read position 1, where the constructor writes the site.
     */
    @Override
    public String getSite() {
        return this.getComponent(1);
    }

    public String getResourceBO() {
        return this.getComponent(2);
    }

    public String getStart() {
        return this.getComponent(3);
    }

    /**
     * Joins the time log, user, SFC and router handles and the step id with commas after the
     * ResourceTimeMemberBO: prefix. Any null handle appears as the text null.
     */
    public static BOHandle buildResourceTimeMemberHandle(BOHandle resourceTimeBO, BOHandle userBO, BOHandle sfcBO, BOHandle routerBO, String stepId) {
        StringBuffer buffer = new StringBuffer();
        buffer.append("ResourceTimeMemberBO").append(":").append(resourceTimeBO).append(",");
        buffer.append(userBO).append(",").append(sfcBO);
        buffer.append(",").append(routerBO).append(",").append(stepId);
        return new BOHandle(buffer.toString());
    }

    public static ResourceTimeLogBOHandle convert(BOHandle handle) {
        if (handle == null) {
            return null;
        }
        if (handle instanceof ResourceTimeLogBOHandle) {
            return (ResourceTimeLogBOHandle) handle;
        }
        ResourceTimeLogBOHandle converted = new ResourceTimeLogBOHandle(handle.getValue());
        if (!"ResourceTimeLogBO".equals(converted.getComponent(0))) {
            throw new ClassCastException(handle.getValue());
        }
        return converted;
    }
}
