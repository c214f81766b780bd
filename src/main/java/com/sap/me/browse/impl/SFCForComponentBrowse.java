/*
 * Lists available inventory of one component item so that an SFC-backed inventory ID can be
 * picked. handleBrowse first copies the site, component and revision from the request into
 * instance fields, reading different request keys for each browse scenario. It then builds a query
 * whose item handle comes from those fields, so setUserInputs must run before the query is built.
 * Only inventory with status description Available, a non-null context, positive on-hand quantity
 * and an ID starting with the search text is returned, ordered by inventory ID.
 */
package com.sap.me.browse.impl;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Utils;
import com.sap.me.frame.jdbc.DynamicQuery;
import com.sap.me.frame.jdbc.DynamicQueryFactory;
import com.sap.me.productdefinition.ItemBOHandle;
import com.sap.me.system.base.ApplicationVO;

public class SFCForComponentBrowse extends Browse {
  public static String _classRevision = "$Revision$"; //$NON-NLS-1$

  private static final String BROWSE_SCENARIO_LOAD_OR_REPLENISH = "LOAD_OR_REPLENISH";
  private static final String BROWSE_SCENARIO_ASSEMBLY_POINT = "ASSEMBLY_POINT";
  private static final String BROWSE_SCENARIO_AS_BUILT_ADD_COMPONENT = "AS_BUILT_ADD_COMPONENT";
  private static final String BROWSE_SCENARIO_AS_BUILT_REMOVE_COMPONENT = "AS_BUILT_REMOVE_COMPONENT";

  /**
   * Set by setUserInputs on each call and read when the item handle is built; this state is held
   * on the instance across calls.
   */
  private String site = "";
  private String component = "";
  private String componentRev = "";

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

  public SFCForComponentBrowse() {
    super();

    BrowseDef browseDef = new BrowseDef();

    browseDef.addPrimaryColumn("INVENTORY_ID", "inventoryID.default.LABEL", 0); //$NON-NLS-1$//$NON-NLS-2$
    browseDef.addColumn("SFC", "SFC", "SFC.default.LABEL", 1); //$NON-NLS-1$//$NON-NLS-2$
    browseDef.addColumn("ITEM_REV", "ITEM_REV", "listConfig.ITEM_REV.Col.LABEL", 2);
    browseDef.addColumn("DESCRIPTION", "DESCRIPTION", "description.default.LABEL", 3); //$NON-NLS-1$//$NON-NLS-2$
    browseDef.addColumn("QTY_REMAINING", "QTY_REMAINING", "qtyRemaining.default.LABEL", 4); //$NON-NLS-1$//$NON-NLS-2$

    browseDef.setStandardTitleKey("SFC.default.LABEL");

    setBrowseDef(browseDef);
  }

  @Override
  public ApplicationVO handleBrowse(ApplicationVO inVO) throws BasicBOBeanException {

    this.setUserInputs(inVO);

    DynamicQuery query = DynamicQueryFactory.newInstance();

    query.append("select INVENTORY.INVENTORY_ID, SFC.SFC, ");

    // Item and revision are shown joined by the localized separator. Oracle and HANA use nested
    // CONCAT, other vendors the + operator; with separator "/", item ITEM1 at revision B shows as
    // ITEM1/B.
    if (Utils.getDBVendor().equals("ORACLE") || Utils.getDBVendor().equals("HDB")) {
      query.append("CONCAT(CONCAT(ITEM.ITEM,").appendString(this.getLocalizedText("revSeparator.default.LABEL"));
      query.append("),ITEM.REVISION)");
    } else {
      query.append("ITEM.ITEM + ").appendString(this.getLocalizedText("revSeparator.default.LABEL")); //$NON-NLS-1$//$NON-NLS-2$
      query.append(" + ITEM.REVISION"); //$NON-NLS-1$
    }
    
    // On-hand quantity is shown as QTY_REMAINING; the description comes from the item description
    // subselect for the user's language.
    query.append(" as ITEM_REV, " + Utils.getItemDescriptionSubselect("ITEM", Utils.getUserLanguage()) + ", INVENTORY.QTY_ON_HAND as QTY_REMAINING"); //$NON-NLS-1$//$NON-NLS-2$

    // With the left outer join, an inventory row whose context matches no SFC row is kept, with a
    // null SFC column.
    query.append(" from INVENTORY LEFT OUTER JOIN SFC ON INVENTORY.INVENTORY_CONTEXT_GBO = SFC.HANDLE, ITEM, STATUS"
        + " where INVENTORY.STATUS_BO = STATUS.HANDLE and STATUS.STATUS_DESCRIPTION = "); //$NON-NLS-1$         
    query.appendString("Available").append(" and INVENTORY.ITEM_BO = ");
    query.appendHandle(new ItemBOHandle(getSite(), getComponent(), getComponentRev()));

    // A null search value becomes an empty prefix, so the pattern % matches every inventory ID.
    query.append(" and INVENTORY.INVENTORY_ID like ").appendString((getSearchValue(inVO) != null ? getSearchValue(inVO) : "") + '%'); //$NON-NLS-1$

    query.append(" and INVENTORY_CONTEXT_GBO is not null" //$NON-NLS-1$
        + " and QTY_ON_HAND > 0" //$NON-NLS-1$
        + " and INVENTORY.ITEM_BO = ITEM.HANDLE" //$NON-NLS-1$
        + " order by INVENTORY.INVENTORY_ID"); //$NON-NLS-1$

    return standardBrowse(query);
  }

  /**
   * Maps each known scenario to its request keys; ASSEMBLY_POINT reads the site from LOGON_SITE,
   * while the other three read it from SITE.
   */
  private void setUserInputs(ApplicationVO inVO){
    String browseScenario = this.getBrowseScenario(inVO);
    
    if (browseScenario.equals(BROWSE_SCENARIO_LOAD_OR_REPLENISH)){
      this.setSite(inVO.getValue("SITE"));
      this.setComponent(inVO.getValue("SCAN_COMPONENT"));
      this.setComponentRev(inVO.getValue("SCAN_COMPONENT_REVISION"));
      
    } else if (browseScenario.equals(BROWSE_SCENARIO_ASSEMBLY_POINT)){
      this.setSite(inVO.getValue("LOGON_SITE"));
      this.setComponent(inVO.getValue("COMPONENT_ITEM"));
      this.setComponentRev(inVO.getValue("COMPONENT_REVISION"));
      
    } else if (browseScenario.equals(BROWSE_SCENARIO_AS_BUILT_ADD_COMPONENT)){
      this.setSite(inVO.getValue("SITE"));
      this.setComponent(inVO.getValue("COMPONENT"));
      this.setComponentRev(inVO.getValue("COMPONENT_REV"));
      
    } else if (browseScenario.equals(BROWSE_SCENARIO_AS_BUILT_REMOVE_COMPONENT)){
      this.setSite(inVO.getValue("SITE"));
      String actualComponentRev = inVO.getValue("COMPONENT");
      
      // In the remove scenario, COMPONENT holds item and revision in one string. With separator
      // "/", "ITEM1/B" gives component ITEM1 and revision B. "ITEM1/" fails the length check
      // (index 5 plus 1 is not below length 6), so both fields become blank.
      if (actualComponentRev != null && actualComponentRev.indexOf(this.getLocalizedText("revSeparator.default.LABEL")) != -1 
          && (actualComponentRev.indexOf(this.getLocalizedText("revSeparator.default.LABEL")) + 1 ) < actualComponentRev.length()){
        
        // The split is at the first separator, so a revision keeps any later separator characters.
        this.setComponent(actualComponentRev.substring(0,actualComponentRev.indexOf(this.getLocalizedText("revSeparator.default.LABEL"))));
        // The revision starts right after the first occurrence of the separator.
        this.setComponentRev (actualComponentRev.substring(actualComponentRev.indexOf(this.getLocalizedText("revSeparator.default.LABEL"))+ this.getLocalizedText("revSeparator.default.LABEL").length(),actualComponentRev.length()));
      } else {
        // Blank values still go into the item handle, and the query is built with them as usual.
        this.setComponent("");
        this.setComponentRev("");
      }
    }
  }
}
