/*
 * Browses the SFCs of one site whose names start with the search text, joined to their status and
 * ordered by SFC. Item, revision and shop order are not selected directly. After the query, each
 * row's ITEM_BO and SHOP_ORDER_BO handles are decoded and their parts written back into the same
 * result row.
 */
package com.sap.me.browse.impl;

import com.sap.me.demand.ShopOrderBOHandle;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.jdbc.DynamicQuery;
import com.sap.me.frame.jdbc.DynamicQueryFactory;
import com.sap.me.productdefinition.ItemBOHandle;
import com.sap.me.system.base.ApplicationVO;

/**
 * Base implementation to browse on an SFC.
 *
 */
public class SFCSimpleBrowse extends Browse {
  /** Revision. */
  public static final String _classRevision = "$Revision$";

  /**
   * Constructor.
   */
  public SFCSimpleBrowse() {
    super();

    BrowseDef browseDefinition = new BrowseDef();

    // Keys ITEM, ITEM_REVISION and SHOP_ORDER match values filled in after the query, not selected
    // columns.
    browseDefinition.addPrimaryColumn("SFC", "sfc.default.LABEL", 0);
    browseDefinition.addStatusColumn("STATUS", "status.default.LABEL", 1);
    browseDefinition.addColumn("QTY", "QTY", "Qty.default.LABEL", 2);
    browseDefinition.addColumn("ITEM", "ITEM", "item.default.LABEL", 3);
    browseDefinition.addColumn("ITEM_REVISION", "ITEM_REVISION", "itemRevision.default.LABEL", 4);
    browseDefinition.addColumn("SHOP_ORDER", "SHOP_ORDER", "shopOrder.default.LABEL", 5);

    // Set the Standardtitle key
    browseDefinition.setStandardTitleKey("sfc.default.LABEL");

    setBrowseDef(browseDefinition);

  }
  @Override
  public ApplicationVO handleBrowse(ApplicationVO inVO) throws BasicBOBeanException {
    DynamicQuery query = DynamicQueryFactory.newInstance();

    // get the input fields required
    String site = inVO.getValue("SITE");
    String searchValue = getSearchValue(inVO);

    query.append("select s.HANDLE, s.SFC, st.STATUS, s.QTY, s.ITEM_BO, s.SHOP_ORDER_BO ");
    query.append("from SFC s, STATUS st ");
    query.append("where s.STATUS_BO = st.HANDLE");
    query.append("  and s.SITE = ").appendString(site);
    // The search value is used as a prefix: "AB" matches AB1 and AB22.
    query.append("  and s.SFC like ").appendString(searchValue + "%");

    query.append("order by s.SFC");

    // execute the query
    Data queryResult = executeQuery(query);

    // fill in the item and revisions
    for (int i = 0; queryResult != null && i < queryResult.size(); i++) {
      // Item
      ItemBOHandle itemHandle = ItemBOHandle.convert(queryResult.getHandle("ITEM_BO", i));
      // If a handle converts to null, the row's item and revision columns stay unset; the shop
      // order check below works the same way.
      if (itemHandle != null) {
        queryResult.put("ITEM", itemHandle.getItem(), i);
        queryResult.put("ITEM_REVISION", itemHandle.getRevision(), i);
      }

      // Shop Order
      ShopOrderBOHandle shopOrderHandle = ShopOrderBOHandle.convert(queryResult.getHandle("SHOP_ORDER_BO", i));
      if (shopOrderHandle != null) {
        queryResult.put("SHOP_ORDER", shopOrderHandle.getShopOrder(), i);
      }
    }

    return createReturnVO(queryResult);
  }
}
