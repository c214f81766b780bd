/*
 * Lists the items that may be chosen for one BOM component of an SFC: the required component plus
 * its substitute alternates, each with revision, description, status, item type and current
 * revision flag. handleBrowse first resolves the required component handle and the SFC handle from
 * the request, turning a "*" or "#" revision into a "%" LIKE pattern or the revision given. It
 * then reads the SFC's BOM, queries the rows of the required item, and reads the BOM component at
 * the given sequence to choose between item-level alternates and BOM-defined alternates. Each
 * alternate's item rows are appended to the same result.
 */
package com.sap.me.browse.impl.select;

import com.sap.me.browse.impl.Browse;
import com.sap.me.browse.impl.BrowseDef;
import com.sap.me.demand.SFCBOHandle;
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
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.NumberGlobalizationServiceInterface;

import java.math.BigDecimal;

/**
 *  Custom Browse for Component Selection.
 */
public class ComponentCustomBrowse extends Browse
{
    protected static String _currentRevision_ = "$Revision$";

    public ComponentCustomBrowse()
    {
        BrowseDef browseDef = new BrowseDef();
        browseDef.addPrimaryColumn("ITEM", "item.default.LABEL");
        browseDef.addRevisionColumn("REVISION", "itemRevision.default.LABEL");
        browseDef.addDescriptionColumn("DESCRIPTION", "description.default.LABEL", 2);
        browseDef.addStatusColumn("STATUS", "status.default.LABEL", 3);
        browseDef.addTypeOrStateColumn("ITEM_TYPE", "itemType.default.LABEL", 4 );
        browseDef.addCurrentRevisionColumn("CURRENT_REVISION", "currentRevision.default.LABEL", 5);
        browseDef.setStandardTitleKey("component.default.LABEL");
        setBrowseDef(browseDef);
    }
    
    /**
     * handleBrowse
     * @param ApplicationVO inVO  
     * @return ApplicationVO
     * @exception BasicBOBeanException
     */
    public ApplicationVO handleBrowse(ApplicationVO inVO) 
        throws BasicBOBeanException
    {
        Data bodyData = null;
        Data queryData = null;  
        ItemBOHandle altCompHandle = null;
        
        ItemBOInterface itemBO = (ItemBOInterface) ServiceLocator.getService("ItemBO");
        
                
        // SEQUENCE is kept as text here and parsed later with the user's number format.
        String sequenceString = inVO.getValue("SEQUENCE");
        
        String revisionString = inVO.getValue("COMPONENT_REVISION");
        
        String site = inVO.getValue("SITE");
        // A missing SITE falls back to the logon site, which is then used for every handle built
        // below.
        if(site == null)
        {
          site = inVO.getLogonSite();
        }  
        String reqCompHandle = inVO.getValue("COMPONENT_HANDLE");
        // Without COMPONENT_HANDLE the handle is built from COMPONENT_ITEM and COMPONENT_REVISION,
        // with "*" as revision when none is given.
        if(Utils.isEmpty(reqCompHandle))
        {
          String component = inVO.getValue("COMPONENT_ITEM");
          if (revisionString == null || revisionString.length() == 0)
          {
            reqCompHandle = new ItemBOHandle(site, component, "*").toString();
          }
          else
          {
            reqCompHandle = new ItemBOHandle(site, component, revisionString).toString();
          }
        }
        
        String sfcHandleStr = inVO.getValue("SFC_BO");
          
        // Without SFC_BO the SFC handle is built from the site and the SFC name.
        if(sfcHandleStr == null)
        {
          sfcHandleStr = new SFCBOHandle(site, inVO.getValue("SFC")).toString();
        }
       
        ItemBOHandle tempCompHandle = new ItemBOHandle(reqCompHandle);
        String reqRevision = tempCompHandle.getRevision();
        String tempItem = tempCompHandle.getItem();
        // altCompHandle is the key for the item-level alternates lookup; it stays the required
        // handle unless its revision is "*" or "#".
        altCompHandle = tempCompHandle;
        
        // For a "*" or "#" revision the required handle becomes a LIKE pattern: revision "%" when
        // no revision or "#" was asked for, otherwise the asked revision. For example, item A with
        // "*" and no revision gives revision "%", matching all of A's revisions. altCompHandle is
        // then set to the current revision that getCurrentRevision returns for that pattern
        // handle.
        if ("*".equals(reqRevision) || "#".equals(reqRevision))
        {
          if (revisionString == null || revisionString.length() <= 0 || "#".equals(revisionString)) 
            reqCompHandle = new ItemBOHandle(site, tempItem, "%").toString();
          else 
            reqCompHandle = new ItemBOHandle(site, tempItem, revisionString).toString();
          
          ItemBOHandle tempItemHandle = new ItemBOHandle(reqCompHandle);
          
          altCompHandle = new ItemBOHandle(site, tempItem, itemBO.getCurrentRevision(tempItemHandle)); 
        }

        // convert sequence to BigDecimal
        NumberGlobalizationServiceInterface numberServ = (NumberGlobalizationServiceInterface) GlobalizationService
                .getUserService("com.zaltero.globalization.NumberGlobalizationService");

        BigDecimal sequence = null;
        // With no SEQUENCE the value stays null and is still appended to the BOM_COMPONENT queries
        // below.
        if(sequenceString != null)
        {
            sequence = numberServ.parseAsBigDecimal(sequenceString);
        }
        
        com.sap.me.frame.jdbc.DynamicQuery query = DynamicQueryFactory.newInstance();
        query.append("SELECT BOM_BO FROM SFC_BOM WHERE SFC_BO = ");
        query.appendString(sfcHandleStr);
        
        //execute query
        Data outData = executeQuery(query);
        
        // Nothing is looked up unless the SFC has a SFC_BOM row; otherwise createReturnVO receives
        // null. Only the first BOM_BO row is used.
        if (outData != null)
        {
          // get the handle of the BOM linked to the SFC
          BOHandle sfcBomHandle = outData.getHandle("BOM_BO", 0);
          
          // get the component item data
          query = DynamicQueryFactory.newInstance();
          query.append("SELECT ITEM.ITEM, ITEM.REVISION, ");
          query.append(Utils.getItemDescriptionSubselect("ITEM",Utils.getUserLanguage()));
          query.append(" ,STATUS.STATUS, ITEM.ITEM_TYPE , ITEM.CURRENT_REVISION ");
          query.append(" FROM ITEM, STATUS WHERE ITEM.HANDLE LIKE ");
          query.appendString(reqCompHandle);
          query.append(" AND STATUS.HANDLE = ITEM.STATUS_BO");
          // Rows are limited to the current revision when "#" was asked for, or when the handle's
          // revision was "#" and no revision was asked for.
          if ("#".equals(revisionString) || ("#".equals(reqRevision) && Utils.isEmpty(revisionString)))
          {
            query.append(" AND ITEM.CURRENT_REVISION = ").appendBoolean(true);
          }
          bodyData = executeQuery(query);
          
          // get the data for the required component
          query = DynamicQueryFactory.newInstance();
          query.append("SELECT USE_ITEM_DEFAULTS, COMPONENT_GBO");
          query.append(" FROM BOM_COMPONENT WHERE BOM_BO = ");
          query.appendHandle(sfcBomHandle);
          query.append(" AND SEQUENCE = ");
          query.appendBigDecimal(sequence);
          
          Data tmp = executeQuery(query);
          if (tmp != null)
          {
 
            // USE_ITEM_DEFAULTS is read from the first row and compared as the string "true"; any
            // other value selects the BOM-defined alternates.
            String useDef = (String) tmp.get("USE_ITEM_DEFAULTS");
 
            // if the component uses the item level alternates select the item alternates
            if ("true".equals(useDef))
            {
              query = DynamicQueryFactory.newInstance();
              query.append("SELECT ITEM_ALTERNATE.ALTERNATE_ITEM_BO ");
              query.append("FROM ITEM_ALTERNATE ");
              query.append("WHERE ITEM_ALTERNATE.ITEM_BO like ");
          
              // Only substitute alternates of the item are taken, in their defined SEQUENCE order.
              query.appendHandle(altCompHandle);
              query.append(" AND ITEM_ALTERNATE.SUBSTITUTE=").appendBoolean(true);
              query.append(" ORDER BY ITEM_ALTERNATE.SEQUENCE");
          
              queryData = executeQuery(query);
            }
            else // otherwise select the defined alternates
            {
              query = DynamicQueryFactory.newInstance();
              query.append("SELECT ALTERNATE_COMPONENT.ITEM_BO ");
              // BOM-level alternates are joined through the BOM component with the same BOM and
              // sequence, again limited to substitutes.
              query.append("FROM ALTERNATE_COMPONENT, BOM_COMPONENT WHERE BOM_COMPONENT.HANDLE=ALTERNATE_COMPONENT.BOM_COMPONENT_BO ");
              query.append("AND BOM_COMPONENT.SEQUENCE = ");
              query.appendBigDecimal(sequence);
              query.append(" AND BOM_COMPONENT.BOM_BO = ");
              query.appendHandle(sfcBomHandle);
              query.append(" AND ALTERNATE_COMPONENT.SUBSTITUTE=").appendBoolean(true);
               
              queryData = executeQuery(query);
            }
          }
      
          if(queryData != null)
          {
            //add all data into general Screen Data
            for(int alt=0; alt < queryData.size(); alt++)
            {
              ItemBOHandle itemHandle = null;
              
              // The column name depends on the branch taken: ITEM_BO comes from
              // ALTERNATE_COMPONENT and ALTERNATE_ITEM_BO from ITEM_ALTERNATE, so a missing
              // ITEM_BO falls back to the other.
              String itemHandleStr = (String) queryData.get("ITEM_BO",alt);
              
              if(itemHandleStr == null)
              {
                itemHandleStr = (String) queryData.get("ALTERNATE_ITEM_BO",alt);
              }
              
              itemHandle = new ItemBOHandle(itemHandleStr);
              
              String revision = itemHandle.getRevision();
              String item = itemHandle.getItem();
              // An alternate with a "*" or "#" revision is matched across all revisions by "%"; a
              // "#" is then narrowed to the current revision.
              if ("*".equals(revision) || "#".equals(revision))
              {
                  itemHandle = new ItemBOHandle(site, item, "%");
              }
              
              query = DynamicQueryFactory.newInstance();
              query.append("SELECT ITEM.ITEM, ITEM.REVISION, ");
              query.append(Utils.getItemDescriptionSubselect("ITEM", Utils.getUserLanguage()));
              query.append(",STATUS.STATUS, ITEM.ITEM_TYPE , ITEM.CURRENT_REVISION ");
              query.append(" FROM ITEM, STATUS WHERE ITEM.HANDLE LIKE ");
              query.appendHandle(itemHandle);
              query.append(" AND STATUS.HANDLE = ITEM.STATUS_BO");
              if ("#".equals(revision))
              {
                query.append(" AND ITEM.CURRENT_REVISION = ").appendBoolean(true);
              }
              Data itemData = executeQuery(query);
      
              if (itemData != null)
              {
                // If the required component query gave null, the first alternate's Data becomes
                // the result and later alternates are appended to it row by row.
                if (bodyData == null)
                {
                  bodyData = itemData;
                  continue;
                }
                for(int i=0; i < itemData.size(); i++)
                {
                  bodyData.addRowFrom(i,itemData);
                }
              }
            }
          }
        }
      return createReturnVO(bodyData);
    }
}
