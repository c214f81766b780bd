/*
 * Lists a required component together with its alternates, showing item, revision and description.
 * handleBrowse asks the ItemBO service for the alternates of the REQD_COMPONENT_BO handle, then
 * builds one query whose IN list holds the required component's handle followed by each
 * alternate's handle. The rows returned are then localized and sorted again in memory under the
 * user's locale before being wrapped by createReturnVO.
 */
package com.sap.me.browse.impl.select;

import com.sap.me.browse.impl.Browse;
import com.sap.me.browse.impl.BrowseDef;
import com.sap.me.frame.BOHandle;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.ServiceLocator;
import com.sap.me.frame.Utils;
import com.sap.me.frame.jdbc.DynamicQuery;
import com.sap.me.frame.jdbc.DynamicQueryFactory;
import com.sap.me.productdefinition.ItemBOHandle;
import com.sap.me.productdefinition.ItemBOInterface;
import com.sap.me.system.base.ApplicationVO;
import com.zaltero.globalization.util.LocaleContextType;

/**
 * Alternate Component for Required Browse.
 */
public class AlternateComponentForReqComponentBrowse extends Browse
{

  /**
   * Constructor
   */
  public AlternateComponentForReqComponentBrowse()
  {
    BrowseDef browseDef = new BrowseDef();
    browseDef.addPrimaryColumn("ITEM", "item.default.LABEL");
    browseDef.addRevisionColumn("REVISION", "itemRevision.default.LABEL");
    browseDef.addDescriptionColumn("DESCRIPTION", "description.default.LABEL");
    browseDef.setStandardTitleKey("alternate_component.default.LABEL");

    setBrowseDef(browseDef);
  }
  
  /**
   * This browse returns the alternates for a required component
   */
  public ApplicationVO handleBrowse(ApplicationVO inVO) throws BasicBOBeanException
  {
    String site = inVO.getValue("SITE");
    String reqCompHandle = inVO.getValue("REQD_COMPONENT_BO");

    BOHandle compHandle = new ItemBOHandle(reqCompHandle);
    
    //get the alternates for the reqd comp
    ItemBOInterface itemBO = (ItemBOInterface) ServiceLocator.getService("ItemBO");
    Data altData = itemBO.getComponentAlternates(compHandle);

    Data altCompData = new Data();

    // When there are no alternates no query runs and the empty Data is returned, so the required
    // component itself is not listed either.
    if ((altData != null) && (altData.size() > 0))
    {
      com.sap.me.frame.jdbc.DynamicQuery query = DynamicQueryFactory.newInstance();
      query.append("SELECT ITEM, REVISION, " +
        Utils.getItemDescriptionSubselect("ITEM",Utils.getUserLanguage()) + " FROM ITEM ");
    
      query.append(" WHERE SITE=").appendString(site);
      query.append(" AND HANDLE IN(");
      // The required component comes first in the IN list, so each alternate is preceded by a
      // comma; for example, two alternates give IN(h0,h1,h2).
      query.appendHandle(compHandle);
    
      if (altData.size() > 0)
      {
        for (int i=0; i<altData.size();i++)
        {
          query.append(",");
          //convert string handle to BOHandle
          ItemBOHandle itemHandle = ItemBOHandle.convert(altData.getHandle("ITEM_BO",i));
          query.appendHandle(itemHandle);
        }
      }
      query.append(") ");
      query.append(" ORDER BY ITEM, REVISION, DESCRIPTION");
      
      //Execute query
      altCompData = executeQuery(query);
    }

    // The SQL ORDER BY is not final: DESCRIPTION is localized here and the comparator orders by
    // the user's locale, so the rows are sorted a second time.
    if (altCompData != null) sort(altCompData);
    
    return createReturnVO(altCompData);
  }

  /**
   * sort method, localizes DESCRIPTION and sorts the data on ITEM, REVISION and DESCRIPTION
   * @param data - the data to sort
   */
  private void sort(Data data)
  {
    localizeFields(data, "DESCRIPTION");
    
    // Rows are compared on ITEM first, then REVISION, then the localized DESCRIPTION.
    Data.GenericComparator comparator = data.getContextComparator(LocaleContextType.USER);
    comparator.addSortingCriterium("ITEM");
    comparator.addSortingCriterium("REVISION");
    comparator.addSortingCriterium("DESCRIPTION");
    data.sort(comparator);
  }
  
  public static String _classRevision = "$Revision$";
}
