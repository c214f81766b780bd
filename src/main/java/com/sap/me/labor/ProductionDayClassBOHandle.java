/*
 * Builds, reads and converts the handle string for a production day class, made of a site and a
 * day class. getSite and getDayClass read components one and two of the inherited value. Convert
 * turns any handle with the matching prefix into this type.
 */
package com.sap.me.labor;

import com.sap.me.frame.BOHandle;

/**
 * ProductionDayClass business object handle.<p>
 * Format: ProductionDayClassBO:<Site>,<DayClass>
 */
public class ProductionDayClassBOHandle extends BOHandle
{

    public ProductionDayClassBOHandle(String site, String productionDayClass)
    {
        StringBuffer sb = new StringBuffer();
        sb.append("ProductionDayClassBO:");
        // For site 1000 and day class DAY, the value is ProductionDayClassBO:1000,DAY.
        sb.append(site).append(",").append(productionDayClass);
        setValue(sb.toString());
    }

    public ProductionDayClassBOHandle(String handleString)
    {
        super(handleString);
    }

    @Override
    public String getSite()
    {
        return getComponent(1);
    }

    public String getDayClass()
    {
        return getComponent(2);
    }

    public static ProductionDayClassBOHandle convert(BOHandle handle)
    {
        ProductionDayClassBOHandle retHandle = null;

        // Null input returns null rather than throwing.
        if (handle != null)
        {
            if (handle instanceof ProductionDayClassBOHandle)
            {
                retHandle = (ProductionDayClassBOHandle) handle;
            } 
            else
            {
                String handleValue = handle.getValue();
                if (!handleValue.startsWith("ProductionDayClassBO"))
                    throw new ClassCastException(handleValue);
                retHandle = new ProductionDayClassBOHandle(handleValue);
            }
        }

        return retHandle;
    }

}
