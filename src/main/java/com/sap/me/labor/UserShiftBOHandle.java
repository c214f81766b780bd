/*
 * Builds, reads and converts the handle string for a named user shift within a site. The site is
 * component one and the name component two of the inherited value.
 */
package com.sap.me.labor;

import com.sap.me.frame.BOHandle;

/**
 * UserShift business object handle.<p>
 * Format: UserShiftBO:<Site>,<Name>
 */
public class UserShiftBOHandle extends BOHandle
{
    public UserShiftBOHandle(String site, String name)
    {
        StringBuffer sb = new StringBuffer();
        sb.append("UserShiftBO:");
        // For site 1000 and name DAY1, the value is UserShiftBO:1000,DAY1.
        sb.append(site).append(",").append(name);
        setValue(sb.toString());
    }
    
    public UserShiftBOHandle(String handleString)
    {
        super(handleString);
    }
    
    @Override
    public String getSite()
    {
        return getComponent(1);
    }
    
    public String getName()
    {
        return getComponent(2);
    }
    
    public static UserShiftBOHandle convert(BOHandle handle)
    {
    	UserShiftBOHandle retHandle = null;
        
        if (handle != null)
        {
            if (handle instanceof UserShiftBOHandle)
            {
                retHandle = (UserShiftBOHandle)handle;
            }
            else
            {
                String handleValue = handle.getValue();
                if (!handleValue.startsWith("UserShiftBO"))
                    throw new ClassCastException(handleValue);
                // A value that passed the prefix check goes whole to the string constructor rather
                // than being rebuilt from parts.
                retHandle = new UserShiftBOHandle(handleValue);
            }
        }
        
        return retHandle;
    }
}
