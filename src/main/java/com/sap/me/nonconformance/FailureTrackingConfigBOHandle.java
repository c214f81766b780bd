/*
 * Builds and reads handles for failure-tracking configuration objects. The handle value is the
 * type token, a colon, then site and name separated by a comma.
 */
package com.sap.me.nonconformance;

import com.sap.me.frame.BOHandle;

public class FailureTrackingConfigBOHandle
    extends BOHandle
{

    static final String _classRevision_ = "$Revision$";

    /**
     * For site S1 and name N the value is FailureTrackingConfigBO:S1,N, so component 1 is the site
     * and component 2 is the name.
     */
    public FailureTrackingConfigBOHandle(String site, String name)
    {

        StringBuffer sb = new StringBuffer();
        sb.append("FailureTrackingConfigBO").append(':');
        sb.append(site).append(',');
        sb.append(name);
        setValue(sb.toString());
    }

    public FailureTrackingConfigBOHandle(String handleString)
    {
        super(handleString);
    }


    public String getSite()
    {
        return getComponent(1);
    }

    public String getName()
    {
        return getComponent(2);
    }

    /**
     * Null gives null, and a handle of this class is returned unchanged. Any other handle is
     * rewrapped, and a ClassCastException carrying its value is thrown when the type token
     * differs.
     */
    public static FailureTrackingConfigBOHandle convert(BOHandle handle)
    {
        if(handle == null)
            return null;
        if(handle instanceof FailureTrackingConfigBOHandle)
            return (FailureTrackingConfigBOHandle)handle;
        FailureTrackingConfigBOHandle newHandle = new FailureTrackingConfigBOHandle(handle.getValue());
        if(!"FailureTrackingConfigBO".equals(newHandle.getComponent(0)))
            throw new ClassCastException(handle.getValue());
        else
            return newHandle;
    }
}
