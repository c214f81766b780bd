/*
 * Converts a system rule override between its value object and a Data row, collapsing the eight
 * typed references of its OverridingGbo into one OVERRIDING_GBO handle. Writing runs the base
 * generic mapping first and then adds the handle. Reading runs the base mapping first and then
 * rebuilds an OverridingGbo with one reference chosen from the BO type name found in the handle
 * text. Only the handle string carries the target type, so the reference order on write and the
 * substring order on read decide which reference survives a round trip.
 */
package com.sap.me.appconfig.impl.mapper;

import com.sap.me.appconfig.OverridingGbo;
import com.sap.me.appconfig.SystemRuleOverride;
import com.sap.me.frame.Data;
import com.sap.me.frame.mapping.data.GenericClassMapper;

public class SystemRuleOverridingGboMapper extends GenericClassMapper
{
    @Override
    protected Data mapVOToDataExtension(Object resultVO, Data data)
    {
        // The base mapper fills the common fields first; this method only adds OVERRIDING_GBO to
        // the Data it returns.
        Data systemRuleOverride = super.mapVOToDataExtension(resultVO, data);
        if (resultVO instanceof SystemRuleOverride)
        {
            SystemRuleOverride request = (SystemRuleOverride)resultVO;
            OverridingGbo overridingGbo = request.getOverridingGbo();
            // the first non-null reference becomes the overriding GBO
            if (overridingGbo.getItemRef() != null)
            {
                // The checks run in a fixed order, so if both itemRef and userRef are set, only
                // itemRef is written and userRef is lost.
                systemRuleOverride.put("OVERRIDING_GBO", overridingGbo.getItemRef());
            }
            else if (overridingGbo.getNcGroupRef() != null)
            {
                systemRuleOverride.put("OVERRIDING_GBO", overridingGbo.getNcGroupRef());
            }
            else if (overridingGbo.getOperationRef() != null)
            {
                systemRuleOverride.put("OVERRIDING_GBO", overridingGbo.getOperationRef());
            }
            else if (overridingGbo.getResourceRef() != null)
            {
                systemRuleOverride.put("OVERRIDING_GBO", overridingGbo.getResourceRef());
            }
            else if (overridingGbo.getShopOrderRef() != null)
            {
                systemRuleOverride.put("OVERRIDING_GBO", overridingGbo.getShopOrderRef());
            }
            else if (overridingGbo.getUserRef() != null)
            {
                systemRuleOverride.put("OVERRIDING_GBO", overridingGbo.getUserRef());
            }
            else if (overridingGbo.getWorkCenterRef() != null)
            {
                systemRuleOverride.put("OVERRIDING_GBO", overridingGbo.getWorkCenterRef());
            }
            else if (overridingGbo.getWorkstationRef() != null)
            {
                systemRuleOverride.put("OVERRIDING_GBO", overridingGbo.getWorkstationRef());
            }

            // If every reference is null, no OVERRIDING_GBO key is written and the row has no
            // overriding target.
            return systemRuleOverride;
        }
        else
        {
            // Any other value object is rejected instead of being mapped, so this mapper must be
            // registered only for SystemRuleOverride.
            throw new IllegalArgumentException(String.format("The input parameter is not valid. This mapper is " +
                    "intended to use only for 'SystemRuleOverride'. Invalid input %s", resultVO.getClass().getName()));
        }
    }

    /**
     * Reads the handle from the nested SYSTEM_RULE_OVERRIDE entry, else from the row itself. Without
     * a handle, the overriding GBO keeps whatever the base mapper set.
     */
    @Override
    protected Object mapDataToVOExtension(Data data, Object resultVO)
    {
        // The base mapping runs first, so the OverridingGbo set below replaces any value it
        // produced.
        Object dtoObject = super.mapDataToVOExtension(data, resultVO);
        if (dtoObject instanceof  SystemRuleOverride)
        {
            SystemRuleOverride result = (SystemRuleOverride)resultVO;
            // The rows of a rule's override list carry OVERRIDING_GBO themselves.
            Data systemRuleOverrideData = data.get("SYSTEM_RULE_OVERRIDE") != null ? (Data) data.get("SYSTEM_RULE_OVERRIDE") : data;
            // getString reads the handle only after the key is known to be present, so the
            // contains checks below never see the null default.
            if(systemRuleOverrideData.get("OVERRIDING_GBO")!=null)
            {
                String overridingGboData = systemRuleOverrideData.getString("OVERRIDING_GBO",null);
                // A fresh object holds exactly one reference, the same single-reference shape the
                // write direction expects.
                OverridingGbo overridingGbo = new OverridingGbo();
                // the handle's BO type decides which reference is set; unknown types fall back to item
                if (overridingGboData.contains("ItemBO"))
                {
                    overridingGbo.setItemRef(overridingGboData);
                }
                else if (overridingGboData.contains("NCGroupBO"))
                {
                    overridingGbo.setNcGroupRef(overridingGboData);
                }
                else if (overridingGboData.contains("OperationBO"))
                {
                    overridingGbo.setOperationRef(overridingGboData);
                }
                else if (overridingGboData.contains("ResourceBO"))
                {
                    overridingGbo.setResourceRef(overridingGboData);
                }
                else if (overridingGboData.contains("ShopOrderBO"))
                {
                    overridingGbo.setShopOrderRef(overridingGboData);
                }
                else if (overridingGboData.contains("UserBO"))
                {
                    overridingGbo.setUserRef(overridingGboData);
                }
                else if (overridingGboData.contains("WorkCenterBO"))
                {
                    overridingGbo.setWorkCenterRef(overridingGboData);
                }
                else if (overridingGboData.contains("WorkStationBO"))
                {
                    overridingGbo.setWorkstationRef(overridingGboData);
                }
                else
                {
                    overridingGbo.setItemRef(overridingGboData);
                }

                result.setOverridingGbo(overridingGbo);
            }
        }
        return dtoObject;
    }
}
