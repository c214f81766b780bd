/*
 * Builds, reads and converts the handle string for a shift break type, pairing a site with a break
 * type. getSite and getBreakType read components one and two of the inherited value.
 */
package com.sap.me.labor;

import com.sap.me.frame.BOHandle;

/**
 * ShiftBreakType business object handle.<p>
 * Format: ShiftBreakTypeBO:<Site>,<BreakType>
 *
 */
public class ShiftBreakTypeBOHandle extends BOHandle
{
    public ShiftBreakTypeBOHandle(String site, String breakType)
    {
        StringBuffer sb = new StringBuffer();
        sb.append("ShiftBreakTypeBO:");
        sb.append(site).append(",").append(breakType);
        setValue(sb.toString());
    }
    
    public ShiftBreakTypeBOHandle(String handleString)
    {
        super(handleString);
    }
    
    @Override
    public String getSite()
    {
        return getComponent(1);
    }
    
    public String getBreakType()
    {
        return getComponent(2);
    }
    
    /**
     * Returns null for null input, or the same object if it already has this class. Otherwise it
     * returns a new handle over the string when the string starts with the type name, and throws
     * ClassCastException with that string when it does not.
     */
    public static ShiftBreakTypeBOHandle convert(BOHandle handle)
    {
    	ShiftBreakTypeBOHandle retHandle = null;
        
        if (handle != null)
        {
            if (handle instanceof ShiftBreakTypeBOHandle)
            {
                retHandle = (ShiftBreakTypeBOHandle)handle;
            }
            else
            {
                String handleValue = handle.getValue();
                if (!handleValue.startsWith("ShiftBreakTypeBO"))
                    throw new ClassCastException(handleValue);
                retHandle = new ShiftBreakTypeBOHandle(handleValue);
            }
        }
        
        return retHandle;
    }
}
