/*
 * Builds, reads and converts the handle string for a labor subtype, which joins a site, the
 * subtype and its labor type. The getters read components one to three of the inherited value.
 * Convert either reuses an existing instance or wraps a generic handle's string after a prefix
 * check.
 */
package com.sap.me.labor;

import com.sap.me.frame.BOHandle;

/**
 * LaborSubType business object handle.<p>
 * Format: LaborSubTypeBO:<Site>,<LaborSubType>,<LaborType>
 */
public class LaborSubTypeBOHandle extends BOHandle
{
    public LaborSubTypeBOHandle(String site, String laborSubType, String laborType)
    {
        StringBuffer sb = new StringBuffer();
        sb.append("LaborSubTypeBO:");
        // For site 1000, subtype A and type B, the value is LaborSubTypeBO:1000,A,B.
        sb.append(site).append(",").append(laborSubType).append(",").append(laborType);
        setValue(sb.toString());
    }
    
    public LaborSubTypeBOHandle(String handleString)
    {
        super(handleString);
    }
    
    @Override
    public String getSite()
    {
        return getComponent(1);
    }
    
    public String getLaborSubType()
    {
        return getComponent(2);
    }
    
    public String getLaborType()
    {
        return getComponent(3);
    }
    
    public static LaborSubTypeBOHandle convert(BOHandle handle)
    {
        LaborSubTypeBOHandle retHandle = null;
        
        if (handle != null)
        {
            // An instance of this class is returned as is, not copied.
            if (handle instanceof LaborSubTypeBOHandle)
            {
                retHandle = (LaborSubTypeBOHandle)handle;
            }
            else
            {
                String handleValue = handle.getValue();
                if (!handleValue.startsWith("LaborSubTypeBO"))
                    throw new ClassCastException(handleValue);
                retHandle = new LaborSubTypeBOHandle(handleValue);
            }
        }
        
        return retHandle;
    }
}
