/*
 * Builds the string handle for a site's labor rule object from the type name, a colon and the
 * site, and converts generic handles into this type.
 */
package com.sap.me.labor;

import com.sap.me.frame.BOHandle;

/**
 * LaborRule business object handle.<p>
 * Format: LaborRuleBO:<Site>
 */
public class LaborRuleBOHandle extends BOHandle
{

    public LaborRuleBOHandle(String site)
    {
        StringBuffer sb = new StringBuffer();
        sb.append("LaborRuleBO").append(':').append(site);
        setValue(sb.toString());
    }

    @Override
    public String getSite()
    {
        return getComponent(1);
    }

    public static LaborRuleBOHandle convert(BOHandle handle)
    {
        if (handle == null)
            return null;
        // The value the constructor builds is replaced on the next line, so the new handle carries
        // the input's exact string.
        LaborRuleBOHandle newHandle = new LaborRuleBOHandle(handle.getValue());
        newHandle.setValue(handle.getValue());
        if (!"LaborRuleBO".equals(newHandle.getComponent(0)))
            throw new ClassCastException(handle.getValue());
        return newHandle;
    }
}
