package com.sap.me.production.impl.mapper;

import com.sap.me.frame.BOHandle;
import com.sap.me.frame.Data;
import com.sap.me.frame.mapping.data.GenericClassMapper;
import com.sap.me.frame.service.CommonMethods;
import com.zaltero.globalization.DateGlobalizationService;
import com.zaltero.globalization.GlobalizationService;

/**
 * Extended mapper for the NC log property ST class. The extended mapVOToData() step:
 * - replaces the OPERATION_BO, NC_CONTEXT_GBO and ITEM_BO handles with their string values
 * - sets DATE_TIME to a newly created date-time
 * - sets USER_BO to the current user
 * - sets SITE to the current site
 */
public class NCLogPropertyMapper extends GenericClassMapper {

    @Override
    protected Data mapVOToDataExtension(Object resultVO, Data data) {
        // The generic mapping runs first, so the values set below replace whatever it produced for
        // these keys.
        Data mappedData = super.mapVOToDataExtension(resultVO, data);

        // Store the operation handle's value instead of the handle
        if (mappedData.get("OPERATION_BO") instanceof BOHandle) {
            BOHandle operationHandle = (BOHandle) mappedData.get("OPERATION_BO");
            mappedData.put("OPERATION_BO", operationHandle.getValue());
        }

        // Store the NC context handle's value instead of the handle
        if (mappedData.get("NC_CONTEXT_GBO") instanceof BOHandle) {
            BOHandle sfcHandle = (BOHandle) mappedData.get("NC_CONTEXT_GBO");
            mappedData.put("NC_CONTEXT_GBO", sfcHandle.getValue());
        }

        // Store the item handle's value instead of the handle
        if (mappedData.get("ITEM_BO") instanceof BOHandle) {
            BOHandle itemHandle = (BOHandle) mappedData.get("ITEM_BO");
            mappedData.put("ITEM_BO", itemHandle.getValue());
        }

        // Create the date-time
        DateGlobalizationService dateService = (DateGlobalizationService) GlobalizationService.getInvariantService("com.zaltero.globalization.DateGlobalizationService");
        // Each mapping call stamps a new date-time, and any DATE_TIME value from the VO is
        // discarded.
        mappedData.put("DATE_TIME", dateService.createDateTime());

        // Set the current user
        mappedData.put("USER_BO", CommonMethods.getUserRef());

        // Set the current site
        mappedData.put("SITE", CommonMethods.getSite());

        return mappedData;
    }
}
