package com.sap.me.numbering;

import com.sap.me.frame.BOHandle;

/**
 * The handle value has the form IDUsedBO:site,id,type. Component 0 is the tag, 1 the site, 2 the
 * id and 3 the type, which is what the getters read.
 */
public class IDUsedBOHandle extends BOHandle
{
    public IDUsedBOHandle(String site, String id, String type) 
    {
        // assemble & set the value 
        StringBuffer sb = new StringBuffer();
        // For example, site 1000, id SN1 and type S give IDUsedBO:1000,SN1,S.
        sb.append("IDUsedBO").append(':').append(site).append(',');
        sb.append(id).append(',').append(type);
        setValue(sb.toString());
    }

    public IDUsedBOHandle(final String handleString)
    {
        // Wraps an existing value without checking its tag; use convert when the tag must be
        // IDUsedBO.
        super(handleString);
    }

    /**
     * Get the site.
     *
     * @return site
     */
    @Override
    public String getSite()
    {
        return getComponent(1);
    }

    /**
     * Get the id.
     *
     * @return id
     */
    public String getID()
    {
        return getComponent(2);
    }

    /**
     * Get the type.
     *
     * @return type
     */
    public String getType()
    {
        return getComponent(3);
    }

    /**
     * Converts a handle to a IDUsedBOHandle. You should use this method to convert from a BOHandle rather than using casting since this will
     * take care of converting between classes of handles that have the same encoding.
     * @param handle A handle to convert to a IDUsedBOHandle. May be null.
     * @return A IDUsedBOHandle. May be null if input handle is null.
     * @throws ClassCastException Cannot be converted to a IDUsedBOHandle.
     */
    public static IDUsedBOHandle convert(final BOHandle handle)
    {
        // Check for null handle
        if (handle == null)
        {
            // A null handle converts to null rather than throwing.
            return null;
        }
        // If we have one already, just return it; no conversion necessary
        if (handle instanceof IDUsedBOHandle)
        {
            // The same instance is returned, not a copy.
            return (IDUsedBOHandle) handle;
        }

        // Create a new IDUsedBOHandle from the handle value
        final IDUsedBOHandle newHandle = new IDUsedBOHandle(handle.getValue());
        // Make sure it represents an IDUsedBO code
        if (!"IDUsedBO".equals(newHandle.getComponent(0)))
        {
            // The message is the raw handle value, matching the exception a failed cast would
            // give.
            throw new ClassCastException(handle.getValue());
        }
        return newHandle;
    }
}
