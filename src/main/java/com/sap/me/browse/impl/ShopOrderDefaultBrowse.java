/*
 * Browses the shop orders of one site whose number starts with the search text, joined to their
 * status and order type description and sorted by shop order. Item and revision are not queried as
 * columns. Each row's PLANNED_ITEM_BO handle is decoded afterwards and its parts are written into
 * ITEM and ITEM_REVISION.
 */
package com.sap.me.browse.impl;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.jdbc.DynamicQuery;
import com.sap.me.frame.jdbc.DynamicQueryFactory;
import com.sap.me.productdefinition.ItemBOHandle;
import com.sap.me.system.base.ApplicationVO;

/**
 * Browse implementation for shop order.
 */
public class ShopOrderDefaultBrowse extends Browse {
  /** Current class revision. */
  public static final String _currentRevision_ = "$Revision$"; 

  /**
   * Constructor to define the browse definition.
   */
  public ShopOrderDefaultBrowse() {
    super();

    BrowseDef browseDefinition = new BrowseDef();
    
    browseDefinition.addPrimaryColumn("SHOP_ORDER", "shopOrder.default.LABEL", 0); //$NON-NLS-1$
    browseDefinition.addColumn("ITEM", "item.default.LABEL", "item.default.LABEL", 1); //$NON-NLS-1$
    browseDefinition.addColumn("ITEM_REVISION", "itemRevision.default.LABEL", "itemRevision.default.LABEL", 2); //$NON-NLS-1$

    browseDefinition.addColumn("PRIORITY", "priority.default.LABEL", "priority.default.LABEL", 3); //$NON-NLS-1$
    // ORDER_TYPE is filled from the order type description, which the query selects under that
    // alias.
    browseDefinition.addTypeOrStateColumn("ORDER_TYPE", "orderType.default.LABEL", 4); //$NON-NLS-1$
    browseDefinition.addColumn("PLANNED_COMP_DATE", "PLANNED_COMPLETION.default.LABEL", "PLANNED_COMPLETION.default.LABEL", 5);
    browseDefinition.addColumn("QTY_TO_BUILD", "BUILD_QTY.default.LABEL", "BUILD_QTY.default.LABEL", 6);
    browseDefinition.addColumn("QTY_DONE", "DONE_QTY.default.LABEL", "DONE_QTY.default.LABEL", 7);

    browseDefinition.addStatusColumn("STATUS", "status.default.LABEL", 8);

    // Set the Standard title key
    browseDefinition.setStandardTitleKey("shopOrder.default.LABEL");

    setBrowseDef(browseDefinition);

  }
  @Override
  public ApplicationVO handleBrowse(ApplicationVO inVO) throws BasicBOBeanException {
    DynamicQuery query = DynamicQueryFactory.newInstance();

    // get the input fields required
    String site = inVO.getValue("SITE");
    String searchValue = getSearchValue(inVO);

    query.append("select so.HANDLE, so.SHOP_ORDER, so.PLANNED_ITEM_BO, so.PRIORITY, sot.DESCRIPTION as ORDER_TYPE,");
    query.append("  so.PLANNED_COMP_DATE, so.QTY_TO_BUILD, so.QTY_DONE, st.STATUS ");
    query.append("from SHOP_ORDER so");
    // Because these are inner joins, a shop order with no matching status or order type row is
    // left out.
    query.append("  inner join STATUS st on st.HANDLE = so.STATUS_BO");
    query.append("  inner join SHOP_ORDER_TYPE sot on so.SHOP_ORDER_TYPE_BO = sot.HANDLE ");
    // The search text is a prefix, so "SO1" matches SO1 and SO100.
    query.append("where so.SHOP_ORDER like ").appendString(searchValue + "%");
    query.append("  and so.SITE = ").appendString(site);
    query.append(" order by so.SHOP_ORDER");

    Data queryResult = executeQuery(query);

    // fill in the item and revisions
    for (int i = 0; queryResult != null && i < queryResult.size(); i++) {
      // Item
      ItemBOHandle plannedItemHandle = ItemBOHandle.convert(queryResult.getHandle("PLANNED_ITEM_BO", i));
      if (plannedItemHandle != null) {
        queryResult.put("ITEM", plannedItemHandle.getItem(), i);
        // A "#" revision is stored as null so the column stays empty; any other revision, such as
        // A, is kept.
        queryResult.put("ITEM_REVISION", "#".equals(plannedItemHandle.getRevision()) ? null : plannedItemHandle.getRevision(), i);
      }
    }

    return createReturnVO(queryResult);
  }
}
