/*
 * Lists the reason codes of one site and one category that carry the site's Enabled=true status,
 * with a localized category label as a third value. handleBrowse first looks up that status record
 * through StatusBO. It then picks the label from the user's resource bundle by category letter,
 * and only then builds the query it passes to standardBrowse.
 */
package com.sap.me.browse.impl;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.ServiceLocator;
import com.sap.me.frame.jdbc.DynamicQuery;
import com.sap.me.frame.jdbc.DynamicQueryFactory;
import com.sap.me.status.StatusBOInterface;
import com.sap.me.system.base.ApplicationVO;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.ResourceBundleGlobalizationServiceInterface;

/**
 * Browser for reason code selectable based on category and status "Enabled=true".
 * 
 */
public class ReasonCodeByCategoryEnabledBrowse extends Browse
{
    public static String _classRevision = "$Revision$";

    /**
	 * inits the ReasonCodeByCategoryEnabledBrowse.
	 */
	public ReasonCodeByCategoryEnabledBrowse() {    
        BrowseDef browseDef = new BrowseDef();               
        browseDef.addPrimaryColumn("REASON_CODE","REASON_CODE.default.LABEL");
        browseDef.addColumn("DESCRIPTION","description.default.LABEL", "description.default.LABEL", 1); 
        browseDef.setStandardTitleKey("REASON_CODE.default.LABEL");
        setBrowseDef(browseDef);     
	}

    public BrowseDef getBrowseDef() {
        return browseDef;
    }

    public ApplicationVO handleBrowse( ApplicationVO inVO) throws BasicBOBeanException {
        
        String category = inVO.getValue("CATEGORY");
        String site = inVO.getValue("SITE");
        
        StatusBOInterface statusBO = (StatusBOInterface)ServiceLocator.getService("StatusBO");
        // The HANDLE of the BASIC status whose Enabled meaning is true is compared with
        // REASON_CODE.STATUS_BO below, so only codes in that status are listed.
        Data enableTypeStatusData = statusBO.getStatusForMeaning(site,"BASIC","Enabled","true");
        String statusHandleStr = (String)enableTypeStatusData.get("HANDLE");
        
        ResourceBundleGlobalizationServiceInterface bundle = 
            (ResourceBundleGlobalizationServiceInterface) GlobalizationService.getUserService("com.sap.me.globalization.LocaleSpecificTextResourcesGlobalizationService");
        
        String categoryDesc;    
        if("H".equals(category)) {
            categoryDesc = bundle.getString("holdRelease.hold.LABEL");
        }
        else if("E".equals(category)) {
            categoryDesc = bundle.getString("ECOChangeRequest.default.LABEL");
        }
        else if("Q".equals(category)) {
            categoryDesc = bundle.getString("EquipmentChangeStatus.default.LABEL");
        }
        else if("I".equals(category)) {
            categoryDesc = bundle.getString("INVENTORY.default.LABEL");
        }
        else if("C".equals(category)) {
            categoryDesc = bundle.getString("C.default.LABEL");
        }
        else {
            categoryDesc = bundle.getString("corrective.default.LABEL");
        }
        
        DynamicQuery query = DynamicQueryFactory.newInstance();
            
        // The label is placed in the select list as a string constant, so every returned row
        // carries the same CATEGORY text.
        query.append(" select REASON_CODE,DESCRIPTION,").appendString(categoryDesc).append(" AS CATEGORY "); 
        query.append(" from REASON_CODE where REASON_CODE like ").appendString(getSearchValue(inVO)+"%");
        query.append(" and STATUS_BO = ").appendString(statusHandleStr);
        query.append(" and SITE = ").appendString(site);
        // The filter uses the raw category letter from the request, not the translated label.
        query.append(" and CATEGORY = ").appendString(category);
        
        return standardBrowse(query); 
    }
}
