/*
 * Caches a site's work centers and their parent chains, then works out which work centers and
 * levels a move between two primary work centers leaves and enters. loadWorkCenterHierarchy must
 * run first. It fills the level-to-column map and calls loadWorkCenterInfo to cache each work
 * center's name and category by handle. Then, for each work center that directly holds one of the
 * site's resources, it climbs WORK_CENTER_MEMBER through getWCParents and stores the chain under
 * the work center's name. getWorkCenterHierarchy and workCenterTransfer read only that stored map,
 * and a null WC_CATEGORY is stored as LEVEL0.
 */
package com.sap.me.ods.utils;

import com.sap.me.frame.BOHandle;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.jdbc.DynamicQuery;
import com.sap.me.frame.jdbc.DynamicQueryFactory;
import com.sap.me.ods.olap.ODSBase;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.ResourceBundleGlobalizationServiceInterface;
import com.zaltero.globalization.TextGlobalizationServiceInterface;

import java.math.BigDecimal;
import java.util.HashMap;

public class WorkCenterHelper
{
  public static String _classRevision_ = "$Revision$";
  private ODSBase _base;
  /**
   * Keyed by handle string, each value holding WORK_CENTER and WC_CATEGORY; refilled per site by
   * loadWorkCenterInfo and extended by cache misses in getWorkCenterInfo.
   */
  private HashMap<String, Data> _wcHash = new HashMap<String, Data>();
  /**
   * Keyed by primary work center name; each value holds the primary work center and its ancestors
   * as rows of HANDLE, WORK_CENTER and WC_CATEGORY, sorted by WC_CATEGORY.
   */
  private HashMap<String, Data> _primaryWCHierarchy = new HashMap<String, Data>();
  /**
   * Maps LEVEL1 to LEVEL5 to the ODS column names read from the resource bundle in
   * loadWorkCenterHierarchy.
   */
  private Data _workCenterColumns = new Data();

/**
 * Constructor for WorkCenterHelper
 * @param base ODSBase
 */
public WorkCenterHelper(ODSBase base)
{
  _base = base;
}

/**
 * Loads the work center information for a Site
 * @param site Site
 * @throws BasicBOBeanException
 */
public void loadWorkCenterInfo(String site) throws BasicBOBeanException
{
  // Clearing first keeps entries from a previously loaded site, or from earlier cache misses, out
  // of this site's lookup.
  _wcHash.clear();

  DynamicQuery sql = DynamicQueryFactory.newInstance();
  sql.append("SELECT HANDLE, WORK_CENTER, WC_CATEGORY ");
  sql.append("FROM WORK_CENTER ");
  sql.append("WHERE SITE = " ).appendString(site);

  Data result = _base.wipBaseDataSource.executeQuery(sql, true, 0);

  if (result != null && result.size() > 0)
  {
    for (int i=0; i<result.size(); i++)
    {
      Data wcData = new Data();
      wcData.put("WORK_CENTER", result.get("WORK_CENTER", i));
      // Storing LEVEL0 for a null category lets countWorkCenters call equals on the category
      // without a null check.
      if (result.get("WC_CATEGORY", i) == null)
        wcData.put("WC_CATEGORY", "LEVEL0");
      else
        wcData.put("WC_CATEGORY", result.get("WC_CATEGORY", i));
      _wcHash.put((String)result.get("HANDLE", i), wcData);
    }
  }
}

/**
 * This method takes a WorkCenterHandle as a parameter and returns a data item containing the work center name and category
 * @param wcHandle WorkCenterBOHandle
 * @throws BasicBOBeanException
 * @return Data
 */
public Data getWorkCenterInfo(BOHandle wcHandle) throws BasicBOBeanException
{
  Data wcInfoData = new Data();
  // A cache hit returns the cached Data object itself. If the query finds no row, an empty Data is
  // returned and nothing is cached, so the next call queries again.
  if (_wcHash.containsKey(wcHandle.toString()))
    wcInfoData = _wcHash.get(wcHandle.toString());
  else
  {
    DynamicQuery sql = DynamicQueryFactory.newInstance();
    sql.append("SELECT WORK_CENTER.WORK_CENTER, WORK_CENTER.WC_CATEGORY ");
    sql.append("FROM WORK_CENTER ");
    sql.append("WHERE WORK_CENTER.HANDLE = " ).appendHandle(wcHandle);

    Data result = _base.wipBaseDataSource.executeQuery(sql, true, 0);
    if (result != null && result.size() > 0)
    {
      wcInfoData = new Data();
      wcInfoData.put("WORK_CENTER", result.get("WORK_CENTER"));
      if (result.get("WC_CATEGORY") != null)
        wcInfoData.put("WC_CATEGORY", result.get("WC_CATEGORY"));
      else
        wcInfoData.put("WC_CATEGORY", "LEVEL0");
      _wcHash.put(wcHandle.toString(), wcInfoData);
    }
  }

  return wcInfoData;
}


/**
 * This method takes a work center or resource handle as a parameter and returns a data item containing all parent work centers
 * @param wcOrResourceHandle WorkCenterBOHandle
 * @return Data
 * @throws BasicBOBeanException
 */
public Data getWCParents(BOHandle wcOrResourceHandle) throws BasicBOBeanException
{
  // Stays null when the membership query returns null, which ends the recursion at the top of the
  // chain.
  Data res = null;
  Data parentRes = null;

  DynamicQuery sb = DynamicQueryFactory.newInstance();
  sb.append("select WORK_CENTER_BO from WORK_CENTER_MEMBER ");
  sb.append(" where WORK_CENTER_OR_RESOURCE_GBO=").appendHandle(wcOrResourceHandle);

  Data wcData = _base.wipBaseDataSource.executeQuery(sb, true, 0);

  if(wcData != null)
  {
    res = new Data();
    BOHandle wcHandle = wcData.getHandle("WORK_CENTER_BO");
    //add this parent wc
    res.put("WORK_CENTER_BO", wcHandle, 0);
    //get all super parents
    parentRes = getWCParents(wcHandle);
    // Ancestors are appended after the direct parent, so rows run nearest first: a resource in A,
    // A in B, and B in C gives A, B, C with WC_SEQUENCE 0, 1, 2.
    if (parentRes != null)
    {
      for (int i = 0; i < parentRes.size(); i++)
      {
        wcHandle = parentRes.getHandle("WORK_CENTER_BO", i);
        res.put("WORK_CENTER_BO", wcHandle, res.size());
      }
    }

    for (int i = 0; i < res.size(); i++)
      res.put("WC_SEQUENCE", BigDecimal.valueOf(i), i);
  }

  return res;
}

/**
 * Returns null for a name not loaded by loadWorkCenterHierarchy; otherwise one row keyed by
 * category, such as LEVEL2_WORK_CENTER, where a later row with the same category overwrites an
 * earlier one.
 */
public Data getWorkCenterHierarchy(String wc)
{
  Data res = null;

  Data wcData = _primaryWCHierarchy.get(wc);
  if (wcData != null)
  {
    res = new Data();
    for (int wcRow=0; wcRow<wcData.size(); wcRow++)
    {
      String s = (String) wcData.get("WC_CATEGORY", wcRow);
      String parentWC = (String) wcData.get("WORK_CENTER", wcRow);
      res.put(s + "_WORK_CENTER", parentWC, 0);
    }
  }

  return res;
}

public void loadWorkCenterHierarchy(String site) throws BasicBOBeanException
{
  TextGlobalizationServiceInterface textService = (TextGlobalizationServiceInterface) GlobalizationService.getUserService("com.zaltero.globalization.TextGlobalizationService");
  ResourceBundleGlobalizationServiceInterface bundleAdminService = (ResourceBundleGlobalizationServiceInterface) GlobalizationService.getAdminService("com.sap.me.globalization.LocaleSpecificTextResourcesGlobalizationService" );
  _primaryWCHierarchy.clear();
  _workCenterColumns.clear();

  //map each work center level to its ODS column name read from the resource bundle
  for (int i=1; i<6; i++)
  {
    // For i = 3 this reads wcCategory.level3.ODS_COLUMN from the bundle and stores it under the
    // upper-cased key LEVEL3.
    String levelString = "level" + i;
    String searchString = "wcCategory." + levelString + ".ODS_COLUMN";

    String columnName = bundleAdminService.getString(searchString);
    levelString = textService.toUpperCase(levelString);
    _workCenterColumns.put(levelString, columnName);
  }

  DynamicQuery sql = DynamicQueryFactory.newInstance();
  // Selects each distinct work center that has at least one of the site's resources as a direct
  // member; these are the primary work centers.
  sql.append("SELECT DISTINCT WC.HANDLE, WC.WORK_CENTER, WC.WC_CATEGORY ");
  sql.append("FROM WORK_CENTER WC, WORK_CENTER_MEMBER WCM, RESRCE R " );
  sql.append("WHERE WCM.WORK_CENTER_OR_RESOURCE_GBO = R.HANDLE ");
  sql.append("AND WCM.WORK_CENTER_BO = WC.HANDLE " );
  sql.append("AND R.SITE = " ).appendString(site);
  Data primaryWCData = _base.wipBaseDataSource.executeQuery(sql, true, 0);
  // A null result is treated as empty, so both loops below run zero times.
  if (primaryWCData == null)
    primaryWCData = new Data();
  for (int i=0; i<primaryWCData.size(); i++)
  {
    if (primaryWCData.get("WC_CATEGORY", i) == null)
      primaryWCData.put("WC_CATEGORY", "LEVEL0", i);
  }

  // Filling the handle cache here lets the getWorkCenterInfo calls below find each parent without
  // a query per row.
  loadWorkCenterInfo(site);

  for (int i=0; i<primaryWCData.size(); i++)
  {
    Data hierarchyData = new Data();
    Data parentWCData = getWCParents(primaryWCData.getHandle("HANDLE", i));
    if (parentWCData != null && parentWCData.size() > 0)
    {
      for (int j=0; j<parentWCData.size(); j++)
      {
        hierarchyData.put("HANDLE", parentWCData.getHandle("WORK_CENTER_BO", j), j);
        Data d1 = getWorkCenterInfo(parentWCData.getHandle("WORK_CENTER_BO", j));
        hierarchyData.put("WORK_CENTER", d1.get("WORK_CENTER"), j);
        hierarchyData.put("WC_CATEGORY", d1.get("WC_CATEGORY"), j);
      }
    }

    // The primary work center goes in as row 0 beside its ancestors, and the sort then puts all
    // rows in WC_CATEGORY order, which countWorkCenters and the common-ancestor search walk from
    // row 0.
    hierarchyData.insertRow(0);
    hierarchyData.put("HANDLE", primaryWCData.getHandle("HANDLE", i), 0);
    hierarchyData.put("WORK_CENTER", primaryWCData.get("WORK_CENTER", i), 0);
    hierarchyData.put("WC_CATEGORY", primaryWCData.get("WC_CATEGORY", i), 0);
    hierarchyData.sort("WC_CATEGORY");
    _primaryWCHierarchy.put((String)primaryWCData.get("WORK_CENTER", i), hierarchyData);
  }
}

/**
 * Either name may be null, giving only exit or only entry data, but not both. Each name given must
 * already have a loaded hierarchy, or BasicBOBeanException is thrown.
 */
public Data workCenterTransfer(String oldWC, String newWC) throws BasicBOBeanException
{
  Data wcData = new Data();

  Data entryData = new Data();
  Data exitData = new Data();
  Data oldHierarchy = null;
  Data newHierarchy = null;
  String wcCommon = null;

  if (oldWC == null && newWC == null)
    throw new BasicBOBeanException(101, new Data("ERROR", "At least one workcenter is required as input"));
  if (oldWC != null)
  {
    if (_primaryWCHierarchy.containsKey(oldWC))
    {
      oldHierarchy = _primaryWCHierarchy.get(oldWC);
    }
    else
      throw new BasicBOBeanException(101, new Data("ERROR", "Primary Work Center hierarchy not loaded for " + oldWC));
  }
  if (newWC != null)
  {
    if (_primaryWCHierarchy.containsKey(newWC))
    {
      newHierarchy = _primaryWCHierarchy.get(newWC);
    }
    else
      throw new BasicBOBeanException(101, new Data("ERROR", "Primary Work Center hierarchy not loaded for " + newWC));
  }
  if (oldWC != null && newWC != null)
  {
    // Takes the first old-hierarchy row whose name also appears in the new hierarchy. Example: old
    // A(LEVEL1) under C(LEVEL3) and new B(LEVEL1) under C give wcCommon C, so exit lists A and
    // entry lists B.
    for (int i=0; i<oldHierarchy.size(); i++)
    {
      String wc = (String) oldHierarchy.get("WORK_CENTER", i);
      Data tmp = newHierarchy.find("WORK_CENTER", wc);
      if (tmp != null)
      {
        wcCommon = (String) tmp.get("WORK_CENTER");
        break;
      }
    }
  }

  if (oldWC != null)
    countWorkCenters(oldHierarchy, exitData, wcCommon);
  if (newWC != null)
    countWorkCenters(newHierarchy, entryData, wcCommon);

  // Keys are added only when non-empty, so moving between names whose hierarchies both start with
  // the common work center returns an empty Data.
  if (entryData.size() > 0)
    wcData.put("ENTRY_WC_DATA", entryData);

  if (exitData.size() > 0)
    wcData.put("EXIT_WC_DATA", exitData);

  return wcData;
}

/**
 * Copies hierarchy rows into entryData at the same row index until the common work center, then
 * stops. Non-LEVEL0 rows also get WC_CATEGORY, a COLUMN_NAME such as LEVEL2_WORK_CENTER, and
 * WC_HIERARCHY. LEVEL0 rows get only WORK_CENTER.
 */
private void countWorkCenters(Data hierarchy, Data entryData, String wcCommon)
{
  String category = null;
  Data hierData = null;
  for (int i=0; i<hierarchy.size(); i++)
  {
    if (wcCommon == null || !wcCommon.equals(hierarchy.get("WORK_CENTER", i)))
    {
      entryData.put("WORK_CENTER", hierarchy.get("WORK_CENTER", i), i);
      category = (String) hierarchy.get("WC_CATEGORY", i);
      if (!category.equals("LEVEL0"))
      {
        entryData.put("WC_CATEGORY", category, i);
        entryData.put("COLUMN_NAME", category + "_WORK_CENTER", i);
        boolean found = false;
        hierData = new Data();
        // found turns true at the first row sharing this category and stays true, so every later
        // row is added. With LEVEL1 A, LEVEL2 B and LEVEL3 C, the row for B gets
        // LEVEL2_WORK_CENTER B and LEVEL3_WORK_CENTER C.
        for (int j=0; j<hierarchy.size(); j++)
        {
          if (found == false && category.equals(hierarchy.get("WC_CATEGORY", j)))
            found = true;
          if (found)
            hierData.put(hierarchy.get("WC_CATEGORY", j) + "_WORK_CENTER", hierarchy.get("WORK_CENTER", j));
        }
        entryData.put("WC_HIERARCHY", hierData, i);
      }
    }
    else
      break;
  }
}

};
