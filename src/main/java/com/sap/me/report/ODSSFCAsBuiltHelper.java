package com.sap.me.report;

import com.sap.me.demand.SFCBOHandle;
import com.sap.me.frame.Data;
import com.sap.me.frame.SystemBase;
import com.sap.me.frame.jdbc.DynamicQuery;
import com.sap.me.frame.jdbc.DynamicQueryFactory;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.TextGlobalizationServiceInterface;
import com.zaltero.globalization.util.LocaleContextType;

/**
 * This class is used to Provides business logic for ODS As Built Reports.
 * 
 */
public class ODSSFCAsBuiltHelper {

  /**
   * VCS Revision information
   */
  public static final String _classRevision_ = "$Revision: #1 $";

  /**
   * @param sfcBO
   *          The sfcBO for which the SFC number is to be retrieved.
   * @return The SFC number. If the first parameter is null, this method will return null.
   */
  public static String getSFC(String sfcBO) {
    if (sfcBO == null) {
      return null;
    }

    SFCBOHandle sfcHandle = new SFCBOHandle(sfcBO);
    return sfcHandle.getSFC();
  }

  /**
   * Calls a native query on the ODS data source and returns detailed SFC list data containing all
   * information contained within the parameterized SQL query.
   *
   * @param site
   *          String corresponding to the mandatory site input field.
   * @param sfc
   *          String representing the first SFC input parameter.
   * @param shopOrder
   *          String corresponding to the shop order that is used to limit the query.
   * @param processLot
   *          String corresponding to the process lot that is used to limit the query.
   * @param searchOnlyBySiteAllowed
   *          boolean defining whether a search based solely on the site selected is allowed.
   * @return Data object containing the result set for the underlying native query using the
   *          explicitly set columns, with one row per SFC.
   */
  public static Data getSFCListDetails(String site, String sfc, String shopOrder, String processLot,
      boolean searchOnlyBySiteAllowed) {
    SystemBase sysBase = new SystemBase();
    // Queries go to the ODS pool.
    sysBase.init("jdbc/jts/odsPool", false);

    // Returns null without a site, or when no filter is given and a site-only search is
    // disallowed. Like the filters below, this test treats empty strings as absent.
    if (site == null || (isEmpty(sfc) && isEmpty(shopOrder) && isEmpty(processLot) && !searchOnlyBySiteAllowed)) {
      return null;
    }

    DynamicQuery query = DynamicQueryFactory.newInstance();

    query.append("SELECT distinct site SITE, assembly_sfc SFC, shop_order SHOP_ORDER,");
    query.append("       assembly ITEM, assembly_revision ITEM_REVISION, ");
    query.append("       bom BOM, bom_revision BOM_REVISION, process_lot PROCESS_LOT ");
    query.append(" FROM ods_assembly_history ");
    query.append(" WHERE ");
    // Both halves of the UNION must receive the same site, SFC, shop order and process lot
    // conditions.
    query.append(" site = ").appendString(site).append(" ");

    if (!isEmpty(sfc)) {
      query.append("AND assembly_sfc = ").appendString(sfc).append(" ");
    }

    if (!isEmpty(shopOrder)) {
      query.append("AND shop_order = ").appendString(shopOrder).append(" ");
    }

    if (!isEmpty(processLot)) {
      query.append("AND process_lot = ").appendString(processLot).append(" ");
    }

    // UNION removes only identical rows. The same SFC can still appear several times with
    // differing item, BOM or lot values, which is why duplicates are removed below.
    query.append("UNION ");
    query.append("SELECT distinct site SITE, sfc SFC, shop_order SHOP_ORDER,");
    query.append("       item ITEM, item_revision ITEM_REVISION, ");
    query.append("       bom BOM, bom_revision BOM_REVISION, process_lot PROCESS_LOT ");
    query.append(" FROM ods_resource_time_member ");
    query.append(" WHERE ");
    query.append(" site = ").appendString(site).append(" ");

    if (!isEmpty(sfc)) {
      query.append("AND sfc = ").appendString(sfc).append(" ");
    }

    if (!isEmpty(shopOrder)) {
      query.append("AND shop_order = ").appendString(shopOrder).append(" ");
    }

    if (!isEmpty(processLot)) {
      query.append("AND process_lot = ").appendString(processLot).append(" ");
    }

    Data sfcListDetailedData = sysBase.executeQuery(query);
    if (sfcListDetailedData == null) {
      return null;
    }
    else {
      TextGlobalizationServiceInterface textService = (TextGlobalizationServiceInterface) GlobalizationService
          .getUserService("com.zaltero.globalization.TextGlobalizationService");

      LocaleContextType contextType = textService.getLocaleContext().getLocaleContextType();

      // A locale-aware sort by SFC places rows for the same SFC next to each other, which the
      // duplicate pass relies on.
      sfcListDetailedData.sort("SFC", contextType);

      // Mark consecutive duplicate SFC rows, then remove them from the end backwards
      String prevSFC = "";
      String curSFC = "";
      for (int i = 0; i < sfcListDetailedData.size(); i++) {
        curSFC = (String) sfcListDetailedData.get("SFC", i);

        // The first row for each SFC is kept; rows with a null SFC are never marked.
        if (curSFC != null && curSFC.equals(prevSFC)) {
          sfcListDetailedData.put("DELETE", "DELETE", i);
        }
        else
          prevSFC = curSFC;
      }

      // Deleting from the end backwards keeps the indexes of rows not yet visited valid.
      for (int i = sfcListDetailedData.size() - 1; i >= 0; i--) {
        if (sfcListDetailedData.get("DELETE", i) != null)
          sfcListDetailedData.deleteRow(i);
      }
    }

    return sfcListDetailedData;
  }

  /**
   * Calls a native query on the ODS data source and returns the distinct shop orders recorded in
   * the assembly history for the given SFC.
   * 
   * @param site
   *          String corresponding to the mandatory site input field.
   * @param sfc
   *          String representing the SFC input parameter.
   * 
   * @return Data object containing the shop orders, or null if the site or SFC is null.
   */
  public static Data getSFCShopOrder(String site, String sfc) {
    // Unlike getSFCListDetails, this method obtains its SystemBase from createDefaultSystemBase.
    SystemBase sysBase = SystemBase.createDefaultSystemBase();
    sysBase.init("jdbc/jts/odsPool", false);

    if (site == null || sfc == null) {
      return null;
    }

    DynamicQuery query = DynamicQueryFactory.newInstance();

    query.append("SELECT DISTINCT shop_order ");
    query.append("FROM ods_assembly_history ");
    query.append("WHERE site = ").appendString(site).append(" AND ");
    query.append("      sfc = ").appendString(sfc).append(" ");

    return sysBase.executeQuery(query);
  }

  protected static boolean isEmpty(String str) {
    // True for null or a zero-length string.
    return str == null || str.length() == 0;
  }

}
