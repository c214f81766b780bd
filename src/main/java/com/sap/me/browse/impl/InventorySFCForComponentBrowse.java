/*
 * Browses the inventory records of one component item that have status "Available" and a positive
 * quantity on hand, showing inventory ID, SFC, item with revision, description and remaining
 * quantity. handleBrowse first calls setUserInputs, which reads site, item and revision from
 * request keys that depend on the browse scenario, and then builds the query from those instance
 * fields. In two scenarios it also limits the rows to reserved stock through
 * InventoryForComponentBrowseHelper. It then drops the rows whose SFC status is not valid. The
 * instance fields carry the inputs from setUserInputs into the query, so setUserInputs has to run
 * first in each call.
 */
package com.sap.me.browse.impl;

import com.sap.me.frame.BOHandle;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.ServiceLocator;
import com.sap.me.frame.Utils;
import com.sap.me.frame.jdbc.DynamicQuery;
import com.sap.me.frame.jdbc.DynamicQueryFactory;
import com.sap.me.productdefinition.ItemBOHandle;
import com.sap.me.status.StatusBOInterface;
import com.sap.me.status.StatusUtils;
import com.sap.me.system.base.ApplicationVO;

import java.util.HashMap;
import java.util.Map;

public class InventorySFCForComponentBrowse extends Browse {

    public static String _classRevision = "$Revision$";
    private static final String BROWSE_SCENARIO_LOAD_OR_REPLENISH = "LOAD_OR_REPLENISH";
    private static final String BROWSE_SCENARIO_ASSEMBLY_POINT = "ASSEMBLY_POINT";
    private static final String BROWSE_SCENARIO_AS_BUILT_ADD_COMPONENT = "AS_BUILT_ADD_COMPONENT";
    private static final String BROWSE_SCENARIO_AS_BUILT_REMOVE_COMPONENT = "AS_BUILT_REMOVE_COMPONENT";

    /**
     * Start empty; a scenario that matches none of the four branches leaves the values from this
     * instance's previous call in place.
     */
    private String site = "";
    private String component = "";
    private String componentRev = "";
    /**
     * Only the ASSEMBLY_POINT and AS_BUILT_ADD_COMPONENT scenarios can set this to true.
     */
    private boolean showOnlyReservedStock = false;

    private void setSite(String site) {
        this.site = site;
    }

    private String getSite() {
        return site;
    }

    private void setComponent(String comp) {
        component = comp;
    }

    private String getComponent() {
        return component;
    }

    private void setComponentRev(String rev) {
        componentRev = rev;
    }

    private String getComponentRev() {
        return componentRev;
    }

    public InventorySFCForComponentBrowse() {

        BrowseDef browseDef = new BrowseDef();
        browseDef.addPrimaryColumn("INVENTORY_ID", "inventoryID.default.LABEL", 0);
        browseDef.addColumn("SFC", "SFC", "SFC.default.LABEL", 1);
        browseDef.addColumn("ITEM_REV", "ITEM_REV", "listConfig.ITEM_REV.Col.LABEL", 2);
        browseDef.addColumn("DESCRIPTION", "DESCRIPTION", "description.default.LABEL", 3);
        browseDef.addColumn("QTY_REMAINING", "QTY_REMAINING", "qtyRemaining.default.LABEL", 4);
        browseDef.setStandardTitleKey("INVENTORY_ID_SFC.default.LABEL");
        setBrowseDef(browseDef);
    }

    @Override
    public ApplicationVO handleBrowse(ApplicationVO inVO) throws BasicBOBeanException {
        setUserInputs(inVO);
		
        BOHandle itemBOHandle = new ItemBOHandle(getSite(), getComponent(), getComponentRev());
        String browseFldValue = getSearchValue(inVO);
        // A null search becomes "", so the like pattern is '%' and puts no limit on the ID.
        browseFldValue = (browseFldValue == null) ? "" : browseFldValue;

        DynamicQuery query = DynamicQueryFactory.newInstance();
        // STATUS_BO and the four location columns are selected for the filters that run after the
        // query, not for display.
        query.append("select INVENTORY.INVENTORY_ID, SFC.SFC, SFC.STATUS_BO, INVENTORY.OPERATION_LOC_BO, INVENTORY.RESOURCE_LOC_BO, INVENTORY.WORK_CENTER_LOC_BO, INVENTORY.SHOP_ORDER_LOC_BO, ");
        // Oracle and HDB join strings with nested CONCAT, and other vendors use "+"; with item
        // "PUMP", revision "A" and separator "/", ITEM_REV is "PUMP/A".
        if (Utils.getDBVendor().equals("ORACLE") || Utils.getDBVendor().equals("HDB")) {
            query.append("CONCAT(CONCAT(ITEM.ITEM,").appendString(getLocalizedText("revSeparator.default.LABEL")).append("),ITEM.REVISION)");
        } else {
            query.append("ITEM.ITEM + ").appendString(getLocalizedText("revSeparator.default.LABEL")).append(" + ITEM.REVISION");
        }

        query.append(" as ITEM_REV, " + Utils.getItemDescriptionSubselect("ITEM", Utils.getUserLanguage()) + ", INVENTORY.QTY_ON_HAND as QTY_REMAINING");
        // The left join keeps inventory that has no matching SFC, and for such rows SFC and
        // STATUS_BO are null; the STATUS join filters on the inventory's own status description.
        query.append(" from INVENTORY LEFT OUTER JOIN SFC ON INVENTORY.INVENTORY_CONTEXT_GBO = SFC.HANDLE, ITEM, STATUS where INVENTORY.STATUS_BO = STATUS.HANDLE and STATUS.STATUS_DESCRIPTION = ").appendString("Available");
        query.append(" and INVENTORY.ITEM_BO = ").appendHandle(itemBOHandle).append(" and INVENTORY.INVENTORY_ID like ").appendString(browseFldValue + "%");

        // The helper's populate call must come before generate, which reads the refs that populate
        // stores.
        if (showOnlyReservedStock) {
            InventoryForComponentBrowseHelper.populateDataToShowOnlyReservedStock(inVO);
            InventoryForComponentBrowseHelper.generateShowOnlyReservedStockQuery(query);
        }

        // The ITEM join condition is appended after the optional reserved-stock group.
        query.append(" and QTY_ON_HAND > 0 and INVENTORY.ITEM_BO = ITEM.HANDLE order by INVENTORY.INVENTORY_ID");

        Data queryResult = executeQuery(query);
        // The SQL matched any single location, so the helper now keeps only rows whose set
        // locations all match.
        if (showOnlyReservedStock) {
            queryResult = InventoryForComponentBrowseHelper.removeRecordsWithoutFullMatch(queryResult);
        }
        StatusBOInterface statusBO = (StatusBOInterface) ServiceLocator
                .getService("StatusBO");

        // Caches the verdict for each status handle, so each distinct status is looked up only
        // once.
        Map<BOHandle, Boolean> statusMap = new HashMap<BOHandle, Boolean>();
        // Removing a row moves the next one into index i, so i is stepped back to check that index
        // again.
        for (int i = 0; queryResult != null && i < queryResult.size(); i++) {
            // If status is of type Enabled or status is of type Done and meaning
            // is not Hold, then display the row otherwise delete it from result.
            BOHandle statusHandle = queryResult.getHandle("STATUS_BO", i, null);
            // Rows with no SFC status, such as inventory without an SFC, are kept.
            if (statusHandle != null) {
                Boolean isValidStatus = statusMap.get(statusHandle);
                if (isValidStatus == null) {
                    isValidStatus = true;
                    Data statusMeaningData = StatusUtils.getStatusMeaningData(statusHandle);
                    if (!statusBO.isMeaningValue("Enabled", statusMeaningData)) {
                        if (!statusBO.isMeaningValue("Done", statusMeaningData) || statusBO.isMeaningValue("Hold", statusMeaningData)) {
                            // not enabled, and either not done or on hold:
                            // then it is invalid
                            isValidStatus = false;
                        }
                    }
                    statusMap.put(statusHandle, isValidStatus);
                }

                if (!isValidStatus) {
                    queryResult.removeRow(i);
                    i--;
                }
            }
        }

        return createReturnVO(queryResult);
    }

    /**
     * Each scenario reads different request keys, for example LOGON_SITE for ASSEMBLY_POINT and
     * SITE for the others.
     */
    private void setUserInputs(ApplicationVO inVO) {
        String browseScenario = getBrowseScenario(inVO);
        if (browseScenario.equals(BROWSE_SCENARIO_LOAD_OR_REPLENISH)) {
            setSite((inVO.getValue("SITE")));
            setComponent((inVO.getValue("SCAN_COMPONENT")));
            setComponentRev((inVO.getValue("SCAN_COMPONENT_REVISION")));
            showOnlyReservedStock = false;
        } else if (browseScenario.equals(BROWSE_SCENARIO_ASSEMBLY_POINT)) {
            setSite((inVO.getValue("LOGON_SITE")));
            setComponent((inVO.getValue("COMPONENT_ITEM")));
            setComponentRev((inVO.getValue("COMPONENT_REVISION")));
            showOnlyReservedStock = InventoryForComponentBrowseHelper.isShowOnlyReservedStockEnabled(inVO);
        } else if (browseScenario.equals(BROWSE_SCENARIO_AS_BUILT_ADD_COMPONENT)) {
            setSite((inVO.getValue("SITE")));
            setComponent((inVO.getValue("COMPONENT")));
            setComponentRev((inVO.getValue("COMPONENT_REV")));
            showOnlyReservedStock = InventoryForComponentBrowseHelper.isShowOnlyReservedStockEnabled(inVO);
        } else if (browseScenario.equals(BROWSE_SCENARIO_AS_BUILT_REMOVE_COMPONENT)) {
            setSite((inVO.getValue("SITE")));
            String actualComponentRev = inVO.getValue("COMPONENT");
            // COMPONENT holds item and revision in one string; with a separator of "/", "PUMP/A"
            // gives "PUMP" and "A". It is split at the first separator, and only when a character
            // follows that position. Otherwise component and revision are cleared.
            if (actualComponentRev != null && actualComponentRev.indexOf(getLocalizedText("revSeparator.default.LABEL")) != -1
                    && ((actualComponentRev.indexOf(getLocalizedText("revSeparator.default.LABEL")) + 1) < actualComponentRev.length())) {
                setComponent(actualComponentRev.substring(0, actualComponentRev.indexOf(getLocalizedText("revSeparator.default.LABEL"))));
                // The revision starts after the whole separator text, so with a separator "--" the
                // value "PUMP--A" gives "PUMP" and "A".
                setComponentRev(actualComponentRev.substring(actualComponentRev.indexOf(getLocalizedText("revSeparator.default.LABEL")) + getLocalizedText("revSeparator.default.LABEL").length(),
                        actualComponentRev.length()));
            } else {
                setComponent("");
                setComponentRev("");
            }
            showOnlyReservedStock = false;
        }
    }
}
