package com.sap.me.browse.impl;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.Utils;
import com.sap.me.frame.jdbc.DynamicQuery;
import com.sap.me.frame.jdbc.DynamicQueryFactory;
import com.sap.me.productdefinition.ItemBOHandle;
import com.sap.me.system.base.ApplicationVO;

/**
 * Browse class for inventory list for a certain component in shop floor.
 * <p>
 * The parameters needed in inVO are listed below.
 * <ul>
 * 	<li>COMPONENT/COMPONENT_REV/SCAN_COMPONENT/SCAN_COMPONENT_REVISION/<br>COMPONENT_ITEM/COMPONENT_REVISION</li>
 *  <li>SITE/LOGON_SITE</li>
 * </ul> 
 * <p>
 * The return VO contains a primary column "INVENTORY_ID" 
 * and four columns,
 * "SFC", "Item + Revision", "Description", "QTY remaining".
 * 
 */

public class InventoryForComponentBrowse extends Browse {

	public static String _classRevision = "$Revision$";
    
    private static final String BROWSE_SCENARIO_LOAD_OR_REPLENISH = "LOAD_OR_REPLENISH";
    
    private static final String BROWSE_SCENARIO_ASSEMBLY_POINT = "ASSEMBLY_POINT";
    
    private static final String BROWSE_SCENARIO_AS_BUILT_ADD_COMPONENT = "AS_BUILT_ADD_COMPONENT";
    
    private static final String BROWSE_SCENARIO_AS_BUILT_REMOVE_COMPONENT = "AS_BUILT_REMOVE_COMPONENT";
    
    private String site = "";
    
    private String component = "";
    
    private String componentRev = "";
    
    private boolean showOnlyReservedStock = false;
        
    //SETTER of site
    private void setSite(String site) {
    	this.site = site;
    }
    //GETTER of site
    private String getSite() {
    	return site;
    }
    //SETTER of component
    private void setComponent(String comp) {
    	this.component = comp;
    }
    //GETTER of component
    private String getComponent() {
    	return component;
    }
    //SETTER of componentRev
    private void setComponentRev(String rev) {
    	this.componentRev = rev;
    }
    //GETTER of componentRev
    private String getComponentRev() {
    	return componentRev;
    }
    
    /**
     * Constructor of the class.
     * <p>
     * Set the columns as shown in class remarks.
     */
    public InventoryForComponentBrowse() {
    	BrowseDef browseDef = new BrowseDef();

    	browseDef.addPrimaryColumn("INVENTORY_ID", "inventoryID.default.LABEL", 0);
    	browseDef.addColumn("SFC", "SFC", "SFC.default.LABEL", 1);
    	browseDef.addColumn("ITEM_REV", "ITEM_REV", "listConfig.ITEM_REV.Col.LABEL", 2);
    	browseDef.addColumn("DESCRIPTION", "DESCRIPTION", "description.default.LABEL", 3);
    	browseDef.addColumn("QTY_REMAINING", "QTY_REMAINING", "qtyRemaining.default.LABEL", 4);

    	browseDef.setStandardTitleKey("INVENTORY_ID.default.LABEL");

    	setBrowseDef(browseDef);
    }

    /**
     * Method to handle the browse process.
     * <p>
     * This browse queries for the inventory records for the special
     * component based on user's input.
     * <p>
     * The special component is retrieved from the input VO.
     * 
     * @param inVO
     * 			A VO contains all the information this method needs to query for the inventory list
     * @return
     * 			A VO contains the queried result.
     */
    public ApplicationVO handleBrowse(ApplicationVO inVO) throws BasicBOBeanException {
    	setUserInputs(inVO);
		DynamicQuery query = DynamicQueryFactory.newInstance();

		/**
		 * Construct the query. <br><br>
		 * 
		 * The comment after the line do the job on the field.<br>
		 * The first column contains the primary column.
		 */
		//----------------------------------------------------------------------------------------
		query.append("select " +
				"INVENTORY.INVENTORY_ID, " +
				"SFC.SFC, " +				// SFC in browse results
				"INVENTORY.OPERATION_LOC_BO, " +     // for contextual categorization
				"INVENTORY.RESOURCE_LOC_BO, " +		// for contextual categorization
				"INVENTORY.WORK_CENTER_LOC_BO, " +	// for contextual categorization
				"INVENTORY.SHOP_ORDER_LOC_BO, " +		// for contextual categorization
				"");
		if(!Utils.getDBVendor().equals("ORACLE") && !Utils.getDBVendor().equals("HDB")) {
			query.append("ITEM.ITEM + ").appendString(getLocalizedText("revSeparator.default.LABEL"))
				.append(" + ITEM.REVISION");
		} else {
			query.append("CONCAT(CONCAT(ITEM.ITEM,").appendString(getLocalizedText("revSeparator.default.LABEL"))
				.append("),ITEM.REVISION)");
		}
		query.append(" as ITEM_REV, " +
				Utils.getItemDescriptionSubselect("ITEM", Utils.getUserLanguage()) + ", " +// A subselect on item master data
				"INVENTORY.QTY_ON_HAND as QTY_REMAINING");
		//----------------------------------------------------------------------------------------
		
		//----------------------------------------------------------------------------------------
		query.append(" from INVENTORY LEFT OUTER JOIN SFC ON INVENTORY.INVENTORY_CONTEXT_GBO = SFC.HANDLE, ITEM, STATUS");
		//----------------------------------------------------------------------------------------
		
		query.append(" where INVENTORY.STATUS_BO = STATUS.HANDLE" +
				" and STATUS.STATUS_DESCRIPTION = ").appendString("Available")			// Must be available
				.append(" and INVENTORY.ITEM_BO = ");
		query.appendHandle(new ItemBOHandle(getSite(), getComponent(), getComponentRev()))	// Select information on the special component
				.append(" and INVENTORY.INVENTORY_ID like ").appendString((getSearchValue(inVO) != null ? getSearchValue(inVO) : "") + "%");			// InventoryID like "SEARCH_VALUE%"
		
		if(showOnlyReservedStock){
			InventoryForComponentBrowseHelper.populateDataToShowOnlyReservedStock(inVO);
			InventoryForComponentBrowseHelper.generateShowOnlyReservedStockQuery(query);
		}
		
		query.append(" and INVENTORY_CONTEXT_GBO is null" +	// Ensure inventory has not be used before
				" and QTY_ON_HAND > 0" +				// Make sure quantity in stock is bigger than zero
				" and INVENTORY.ITEM_BO = ITEM.HANDLE order by INVENTORY.INVENTORY_ID");		// Order by InventoryID
		//----------------------------------------------------------------------------------------
		
		Data queryResult = executeQuery(query);
		
		if(showOnlyReservedStock){
			queryResult = InventoryForComponentBrowseHelper.removeRecordsWithoutFullMatch(queryResult);
		}
		
		return createReturnVO(queryResult);
    }

    private void setUserInputs(ApplicationVO inVO){
    	String browseScenario = getBrowseScenario(inVO);

    	if(browseScenario.equals(BROWSE_SCENARIO_LOAD_OR_REPLENISH)){
    		setSite(inVO.getValue("SITE"));
    		setComponent(inVO.getValue("SCAN_COMPONENT")); 
    		setComponentRev(inVO.getValue("SCAN_COMPONENT_REVISION"));
            
    		showOnlyReservedStock = false;
    	} else if(browseScenario.equals(BROWSE_SCENARIO_ASSEMBLY_POINT)){
    		setSite(inVO.getValue("LOGON_SITE"));
    		setComponent(inVO.getValue("COMPONENT_ITEM")); 
    		setComponentRev(inVO.getValue("COMPONENT_REVISION"));
            
    		showOnlyReservedStock = InventoryForComponentBrowseHelper.isShowOnlyReservedStockEnabled(inVO);
    	} else if(browseScenario.equals(BROWSE_SCENARIO_AS_BUILT_ADD_COMPONENT)){
    		setSite(inVO.getValue("SITE"));
    		setComponent(inVO.getValue("COMPONENT")); 
    		setComponentRev(inVO.getValue("COMPONENT_REV"));
            
    		showOnlyReservedStock = InventoryForComponentBrowseHelper.isShowOnlyReservedStockEnabled(inVO);
    	} else if(browseScenario.equals(BROWSE_SCENARIO_AS_BUILT_REMOVE_COMPONENT)){
    		setSite(inVO.getValue("SITE"));
    		String actualComponentRev = inVO.getValue("COMPONENT");
            
    		if(actualComponentRev != null && 
    			actualComponentRev.indexOf(getLocalizedText("revSeparator.default.LABEL")) != -1 &&
    			actualComponentRev.indexOf(getLocalizedText("revSeparator.default.LABEL"))+1 < actualComponentRev.length()){
    			setComponent(actualComponentRev.substring(0, actualComponentRev.indexOf(getLocalizedText("revSeparator.default.LABEL"))));
    			setComponentRev(actualComponentRev.substring((actualComponentRev.indexOf(getLocalizedText("revSeparator.default.LABEL"))+getLocalizedText("revSeparator.default.LABEL").length()), actualComponentRev.length()));
    		} else {
    			setComponent("");
    			setComponentRev("");
    		}
            
    		showOnlyReservedStock = false;
    	}
    }
}
