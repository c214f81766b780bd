/*
 * Lists the vendors linked to one component revision through VENDOR_COMPONENT, narrowed by a
 * vendor code prefix and the site and ordered by vendor name. handleBrowse first calls
 * setUserInputs, which picks the site, component and revision from inVO according to the browse
 * scenario and stores them in instance fields. The query then reads those fields to build the
 * component's item handle. Because the fields live on the instance, each query depends on
 * setUserInputs having run first in the same call.
 */
package com.sap.me.browse.impl;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.jdbc.DynamicQuery;
import com.sap.me.frame.jdbc.DynamicQueryFactory;
import com.sap.me.productdefinition.ItemBOHandle;
import com.sap.me.system.base.ApplicationVO;

/**
 * Browse of the vendors assigned to a component.
 */
public class VendorForComponentBrowse extends Browse {

	public static String _classRevision = "$Revision$";
	
	// scenario constants 
	private static final String BROWSE_SCENARIO_LOAD_OR_REPLENISH           = "LOAD_OR_REPLENISH";
	private static final String BROWSE_SCENARIO_ASSEMBLY_POINT              = "ASSEMBLY_POINT";
	private static final String BROWSE_SCENARIO_AS_BUILT_ADD_COMPONENT      = "AS_BUILT_ADD_COMPONENT";
	private static final String BROWSE_SCENARIO_AS_BUILT_REMOVE_COMPONENT   = "AS_BUILT_REMOVE_COMPONENT";
	
	/**
	 * These fields start empty and are overwritten by setUserInputs. A scenario that matches none
	 * of the four constants leaves them unchanged, so values from an earlier call on the same
	 * instance stay in effect.
	 */
	private String site          = "";
	private String component 	 = "";
	private String componentRev  = "";
	
	private void setSite(String site) {
		this.site = site;
	}

	private String getSite() {
		return this.site;
	}
	
	private void setComponent(String comp) {
		this.component = comp;
	}

	private String getComponent() {
		return this.component;
	}
	
	private void setComponentRev(String rev) {
		this.componentRev = rev;
	}

	private String getComponentRev() {
		return this.componentRev;
	}	

	public VendorForComponentBrowse() {
		
		BrowseDef browseDef = new BrowseDef();							
		browseDef.addPrimaryColumn("VENDOR_CODE","VENDOR_CODE.default.LABEL", 0);
		browseDef.addColumn("VENDOR_NAME","VENDOR_NAME","VENDOR_NAME.default.LABEL",1);
		browseDef.setStandardTitleKey("VENDOR.default.LABEL");		
		this.setBrowseDef(browseDef);
	}

	
	
	public ApplicationVO handleBrowse(ApplicationVO inVO)
	throws BasicBOBeanException {
		
		setUserInputs(inVO);	
	
		DynamicQuery query = DynamicQueryFactory.newInstance();
		
		query.append(" select VENDOR.VENDOR_CODE, VENDOR.VENDOR_NAME from VENDOR, VENDOR_COMPONENT where ");
		// The component is identified by an item handle built from the scenario's site, component
		// and revision, and the vendor's own site must match that same site.
		query.append(" VENDOR_COMPONENT.VENDOR_BO = VENDOR.HANDLE and VENDOR_COMPONENT.COMPONENT_BO  = ").appendHandle(new ItemBOHandle(getSite(), getComponent(), getComponentRev()));
		query.append(" and VENDOR.VENDOR_CODE like ").appendString(getSearchValue(inVO) + "%").append(" and VENDOR.SITE = ").appendString(site).append(" order by VENDOR.VENDOR_NAME");		
			
		return standardBrowse(query);
	}
	
	
	private void setUserInputs(ApplicationVO inVO) {

		// Each scenario reads its inputs under different keys; the assembly point scenario takes
		// the site from LOGON_SITE instead of SITE.
		String browseScenario = getBrowseScenario(inVO); 
		
		if(browseScenario.equals(BROWSE_SCENARIO_LOAD_OR_REPLENISH)) {
			setSite(inVO.getValue("SITE"));
			setComponent(inVO.getValue("SCAN_COMPONENT"));
			setComponentRev(inVO.getValue("SCAN_COMPONENT_REVISION"));
		}
		else if (browseScenario.equals(BROWSE_SCENARIO_ASSEMBLY_POINT)) {
			
			setSite(inVO.getValue("LOGON_SITE"));
			setComponent(inVO.getValue("COMPONENT_ITEM"));
			setComponentRev(inVO.getValue("COMPONENT_REVISION"));
		}
		else if (browseScenario.equals(BROWSE_SCENARIO_AS_BUILT_ADD_COMPONENT)) {
			setSite(inVO.getValue("SITE"));
			setComponent(inVO.getValue("COMPONENT"));
			setComponentRev(inVO.getValue("COMPONENT_REV"));
		}
		else if (browseScenario.equals(BROWSE_SCENARIO_AS_BUILT_REMOVE_COMPONENT)) {
			setSite(inVO.getValue("SITE"));
			// the value holds component and revision joined by the revision separator
			String actualComponentRev = inVO.getValue("COMPONENT");
			// The value is split only when the separator is present and at least one character
			// follows it. If the separator were "/", "COMP/A" would give component "COMP" and
			// revision "A". The first occurrence is used, and the revision starts right after it.
			if(actualComponentRev != null && actualComponentRev.indexOf(getLocalizedText("revSeparator.default.LABEL")) != -1 && actualComponentRev.indexOf(getLocalizedText("revSeparator.default.LABEL"))+1 < actualComponentRev.length()) {
				setComponent(actualComponentRev.substring(0,actualComponentRev.indexOf(getLocalizedText("revSeparator.default.LABEL"))));
				setComponentRev(actualComponentRev.substring(actualComponentRev.indexOf(getLocalizedText("revSeparator.default.LABEL"))+getLocalizedText("revSeparator.default.LABEL").length(), actualComponentRev.length()));
			}
			else {
				// With no separator, or nothing after it, the component and revision are both
				// cleared, so the handle is built from the site with empty parts.
				setComponent("");
				setComponentRev("");
			}
		}		
	}

}
