/*
 * Converts time-based component consumption rows into discrete assembly records, with one result
 * row per converted record, working either through ODS classes or through services looked up by
 * name depending on the ODS flag. convertTBToDiscrete takes the component rows from the input or
 * extracts them, and skips rows already present in the SFC's assembly data. It matches each
 * remaining row to a BOM component, either directly after resolving "#" and "*" revisions, or
 * through a validated alternate, and then builds the result rows. findCurrentRev and findRevMatch
 * resolve those revisions both for the main match and for findCompMatch, which re-points rows
 * whose BOM differs from the SFC's own BOM. Consecutive rows of the same comp-time record are
 * merged into one result row, repeated assembly keys are flagged through assyStateHash, and SFCs
 * that failed are recorded in errorHash and stripped from the result.
 */
package com.sap.me.ods.olap;

import com.sap.me.demand.SFCBOHandle;
import com.sap.me.demand.SFCBOMBOInterface;
import com.sap.me.demand.ShopOrderBOHandle;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.ServiceLocator;
import com.sap.me.frame.Utils;
import com.sap.me.productdefinition.BOMBOHandle;
import com.sap.me.productdefinition.ItemBOHandle;
import com.sap.me.productdefinition.ItemBOInterface;
import com.sap.me.productdefinition.OperationBOHandle;
import com.sap.me.production.CompTimeLogBOInterface;
import com.zaltero.globalization.util.DateTimeInterface;

import java.math.BigDecimal;
import java.sql.Connection;
import java.util.Enumeration;
import java.util.Hashtable;

/**
 * Holds errorHash and assyStateHash between calls on one instance. In effect only errorHash
 * carries over from one call to the next, because the first row of each call always clears
 * assyStateHash.
 */
public class ODSTimeBasedBO
 {
  private String _classRevision_ = "$Revision$";
  /**
   * Keyed by the SFCBOHandle string of SFCs whose rows failed. This class never clears it, so an
   * SFC that failed in an earlier call on the same object also has its rows removed in later
   * calls. The rollup process takes them over to flag the resource time members.
   */
  Hashtable errorHash    = new Hashtable();
  /**
   * Keys are strings of SFC, component handle, operation handle and ref des joined by colons, for
   * records already given assembly state A; a later row with the same key gets U. It is cleared
   * whenever the SFC differs from the last converted row and whenever the BOM component list is
   * reloaded, so duplicates are only caught within a run of rows that share both SFC and BOM.
   */
  private Hashtable assyStateHash  = new Hashtable();

  //---------------------------------------------------------
  // Constructor
  //---------------------------------------------------------
  public ODSTimeBasedBO ()
   {
   }





  //---------------------------------------------------------
  // Public  Methods
  //---------------------------------------------------------
  public Data convertTBToDiscrete(Data timeData) throws BasicBOBeanException
   {
     // ODS selects the back end for every lookup in this method: true uses ODSBase and
     // ODSTimeBasedRollupProcess, while false or absent uses CompTimeLogBO, ItemBO and SFCBOMBO
     // from ServiceLocator. The method returns null when there are no component rows; otherwise it
     // returns a Data with one row per converted record.
     Boolean ods                  = (Boolean) timeData.get("ODS");
     ODSBase odsBase              = null;
     ODSTimeBasedRollupProcess odsTB = null;
     if (ods == null)
      {
        // A missing flag counts as non-ODS, so ods is never null below and both the branches and
        // the finally block can unbox it.
        ods = Boolean.FALSE;
      }

     Connection oldCon = null;
   
     // Declared outside the try blocks so the per-row catch can key errorHash by whichever SFC is
     // current when a row fails.
     SFCBOHandle sfcHandle = null;


     // Holds the assembly date of the current row; the per-row catch stores it in errorHash
     // against the failing SFC.
     DateTimeInterface assyDateTime = null;
     try
      {
        // These stay null in ODS mode; every use of them, here and in the helper methods, sits on
        // a non-ODS branch.
        CompTimeLogBOInterface ctlEJB = null;
        ItemBOInterface itemEJB       = null;
        SFCBOMBOInterface sfcBomEJB       = null;
        

        //______________________________________
        // Get references to EJB's
        //______________________________________
        if (ods.booleanValue())
         {
           // odsBase exists only in ODS mode; it logs per-row failures and is closed in the
           // finally block.
           odsBase = new ODSBase();
           odsTB   = new ODSTimeBasedRollupProcess();
         }//end if

        if (!ods.booleanValue())
         {
           ctlEJB  = (CompTimeLogBOInterface) ServiceLocator.getService("CompTimeLogBO");
           itemEJB = (ItemBOInterface) ServiceLocator.getService("ItemBO");
           sfcBomEJB       = (SFCBOMBOInterface) ServiceLocator.getService("SFCBOMBO");
         }//end if

        //_____________________________________
        // Initialize local variables
        //_____________________________________
        Data bomData    = null;
        // The SFC's own BOM, refreshed whenever the current SFC changes. In ODS mode the lookup is
        // skipped, so trueSFCBOM stays null and neither keepBomFields nor the re-pointing step
        // near the end of the loop ever applies.
        Data trueSFCBOMData = null;
        BOMBOHandle trueSFCBOMHandle = null;
        String trueSFCBOM = null;
        

        //_____________________________________
        // Get the passed in values
        //_____________________________________
        sfcHandle = (SFCBOHandle)timeData.get("SFC_BO");

        // This input site only feeds the extract criteria and the rows before one carries its own
        // SFC_BO; after that, site follows the row's SFC handle.
        String site           = timeData.getString("SITE", null);
        ItemBOHandle itemHandle = (ItemBOHandle)timeData.getHandle("COMPONENT_BO");
        OperationBOHandle operHandle = (OperationBOHandle)timeData.getHandle("OPERATION_BO");
        String refDes         = timeData.getString("REF_DES", null);

        DateTimeInterface startDateTime = timeData.getDateTime("START_DATE_TIME");  
        DateTimeInterface endDateTime   = timeData.getDateTime("END_DATE_TIME");

        DateTimeInterface rtmStartDateTime = timeData.getDateTime("RTM_START_DATE_TIME");
        DateTimeInterface rtmEndDateTime   = timeData.getDateTime("RTM_END_DATE_TIME");

        String retryErrors    = timeData.getString("RETRY_ERRORS", null);


        // When the caller passes TIME_COMP_DATA, no extraction is done and all of the criteria
        // values read above are ignored.
        Data compsExtractData = (Data)timeData.get("TIME_COMP_DATA");

        //_____________________________________
        // If the passed in Data is null, then 
        // get the Data from the EJB. 
        //_____________________________________
        Data getCompsData   = new Data();
        // previousSFC and previousBomHandle describe the last row that was converted, not the last
        // row read; they decide when BOM data is reloaded and when assyStateHash is cleared.
        String previousSFC  = null;
        BOMBOHandle previousBomHandle = null;

        Data bomTempData = null;
 
        // Initial component list for the SFC. bomData keeps whatever list was loaded last: this
        // one until a row with a BOM_BO handle reaches the BOM check and replaces it. In service
        // mode a non-empty BOM_COMPONENTS in the input saves the service call, and bomData then
        // holds the clone rather than the input object.
        if (!ods.booleanValue()) 
         {
            bomTempData = (Data)timeData.get("BOM_COMPONENTS");
            if ((bomTempData == null) || (bomTempData.size() < 1))
             {
                bomTempData = sfcBomEJB.getAllBOMComponents(sfcHandle);
             }//end if
  
            bomData = new Data();
            if (bomTempData != null)
             {
              bomData = (Data) bomTempData.clone();
             }//end if
         }//end if
        else
         {
            bomData = odsTB.getAllBOMComponents(sfcHandle);
         }//end else           
           
    
        // Builds the extract criteria. ODS mode passes the SFC, item, operation and their
        // revisions as plain strings taken from the handles, while service mode passes the handle
        // objects themselves.
        if (compsExtractData == null)
         {
           //_____________________________________
           // Fill the extract criteria
           //_____________________________________
           getCompsData.put("SITE", site);
           if (sfcHandle != null)
            {
              if (ods.booleanValue())
               {
                 getCompsData.put("SFC", sfcHandle.getSFC());
               }//end if
               else
               {
                 getCompsData.put("SFC_BO", sfcHandle);
               }//end else
            }//end if

           if (itemHandle != null)
            {
              if (ods.booleanValue())
               {
                 getCompsData.put("COMPONENT", itemHandle.getItem());
                 getCompsData.put("COMPONENT_REVISION", itemHandle.getRevision());
               }//end if
              else
               {
                 getCompsData.put("COMPONENT_BO", itemHandle);
               }//end else
            }//end if

           if (operHandle != null)
            {
              if (ods.booleanValue())
               {
                 getCompsData.put("OPERATION", operHandle.getOperation());
                 getCompsData.put("OPERATION_REVISION", operHandle.getRevision());
               }//end if
              else
               {            
                 getCompsData.put("OPERATION_BO", operHandle);
               }//end else
            }//end if
              
           if (refDes != null)
            {
             getCompsData.put("REF_DES", refDes);
            }//end if

           // Empty date times are left out so they do not restrict the extract.
           if (!Utils.isEmptyDateTime(startDateTime))
            {
              getCompsData.put("START_DATE_TIME", startDateTime);
            }//end if

           if (!Utils.isEmptyDateTime(endDateTime))
            {
              getCompsData.put("END_DATE_TIME", endDateTime);
            }//end if

           if (!Utils.isEmptyDateTime(rtmStartDateTime))
            {
              getCompsData.put("RTM_START_DATE_TIME", rtmStartDateTime);
            }//end if

           if (!Utils.isEmptyDateTime(rtmEndDateTime))
            {
              getCompsData.put("RTM_END_DATE_TIME", rtmEndDateTime);
            }//end if

           if (retryErrors != null)
            {
              getCompsData.put("RETRY_ERRORS", retryErrors);
            }//end if

           //_____________________________________
           // Call EJB to extract Comp Data
           //_____________________________________
           if (ods.booleanValue())
            {
              compsExtractData = odsTB.extractCompsODS(getCompsData);    
            }//end if
          else
           {
              compsExtractData = ctlEJB.extractComps(getCompsData);
           }//end else
         }//end if

        //_____________________________________
        // End early if there are no comps to
        // convert
        //_____________________________________
        if ((compsExtractData == null) || (compsExtractData.size() <= 0))
         {
           return null;
         }//end if

        Data compAssyData = null;
        // Assembly data for the input SFC; the loop reloads it whenever a row names a different
        // SFC.
        if (ods.booleanValue())
         {
            compAssyData = odsTB.getAllAssemblyData(sfcHandle);
         }//end if
        else
         {
            compAssyData = sfcBomEJB.getAllAssemblyData(sfcHandle);
         }//end else

        //_____________________________________
        // Loop through the comps to check
        // against the BOM and then add the 
        // assembly data
        //_____________________________________
        Data resultData     = new Data();
        // resultCount is the next row to write in resultData, and assyCount indexes the
        // DATA_FIELD/DATA_ATTR pairs of the ASSY_DATA being built. previousHandle and
        // previousRefDes let consecutive rows of one comp-time record merge into one result row.
        int  resultCount    = 0;
        int  assyCount      = 0;
        String previousHandle  = null;
        String previousRefDes  = null;

        boolean recordExists = false;
        SFCBOHandle tempSFCHandle = null;
        // Each row is converted inside its own try, so a BasicBOBeanException in one row is logged
        // against its SFC and the loop moves on; any other exception leaves the method.
        for (int i=0; i < compsExtractData.size(); i++)
         {
           try
            {
              //_____________________________________
              // Initialize variables
              //_____________________________________
               tempSFCHandle = (SFCBOHandle)compsExtractData.get("SFC_BO", i);
              // Rows without SFC_BO keep the previous SFC. newSFC compares handle strings, and a
              // change reloads the assembly data; site then follows the row's SFC.
              if (tempSFCHandle != null)
               {
                boolean newSFC = (sfcHandle == null) || (!sfcHandle.toString().equals(tempSFCHandle.toString()));
                sfcHandle = tempSFCHandle;
                site = sfcHandle.getSite();
                if (newSFC)
                 {
                   compAssyData = null;
                   if (ods.booleanValue())
                    {
                      compAssyData = odsTB.getAllAssemblyData(sfcHandle);
                    }//end if
                   else
                    {
                      compAssyData = sfcBomEJB.getAllAssemblyData(sfcHandle);
                    }//end else
                 }//end if
               }
              
               assyDateTime = compsExtractData.getDateTime("ASSEMBLED_DATE", i);
               // Operation, resource, component and inventory come as handle strings, and are
               // compared as strings with the BOM and assembly data below.
               String extractSFC      = sfcHandle.getSFC();
               String extractOperHandle = (String) compsExtractData.get("OPERATION_BO", i);
               String extractResHandle  = (String) compsExtractData.get("RESOURCE_BO", i);
               String extractCompHandle = (String) compsExtractData.get("COMPONENT_BO", i);
               String inventoryHandle   = (String) compsExtractData.get("INVENTORY_BO", i);
               String extractRefDes     = (String) compsExtractData.get("REF_DES", i);
               // The row's BOM handle drives the BOM reload and the comparison with the SFC's own
               // BOM.
               BOMBOHandle extractBomHandle = BOMBOHandle.convert(compsExtractData.getHandle("BOM_BO", i));
               String comptimeHandle    = (String) compsExtractData.get("HANDLE", i);
               String assemblyState     = null;
               String slot              = (String) compsExtractData.get("SLOT", i);

               BigDecimal extractSFCQty = compsExtractData.getBigDecimal("QTY", i);
        
               //_____________________________________
               // Initialize some of the values that
               // the txn data that will be inserted in
               // in case these aren't set before we 
               // need to do the insert (i.e. can't 
               // find in BOM or get error)
               //_____________________________________
               BigDecimal bomQty  = new BigDecimal(0);
               String bomTestPart = "false";
               BigDecimal bomSequence = new BigDecimal(0);
               Data assyData = new Data();
               String bomCompHandle = null;
               String bomHandle     = null;
               String sfcAssyHandle = null;

               // Reset for every row. All three check flags must end true for the row to produce
               // any output.
               recordExists = false;

               boolean found  = false;
               boolean checkComp = false;
               boolean checkOper = false;
               boolean checkRefDes = false;

               //_____________________________________
               // If the sfc has changed, then clear
               // the assembly state hash so that we
               // can make sure we return the correct
               // one.
               //_____________________________________
               if ((previousSFC == null) || (!previousSFC.equals(extractSFC)))
                {
                  assyStateHash.clear();
                }//end if

               //_____________________________________
               // See if the record already exists
               //_____________________________________
               if ((compAssyData != null) && (compAssyData.size() > 0))
                {
                  String assyOperHandle = null;
                  String assyResHandle  = null;
                  String assyCompHandle = null;
                  String assyRefDes = null;

                  // Searches the assembly data for a record with the same operation, resource and
                  // component, and also the same ref des when the row has one; a null row ref des
                  // matches any.
                  int row = 0;               
                  assyOperHandle = (String) compAssyData.get("OPERATION_BO", row);
                  assyResHandle  = (String) compAssyData.get("RESOURCE_BO", row);
                  assyCompHandle = (String) compAssyData.get("COMPONENT_BO", row);                  
                  assyRefDes     = (String) compAssyData.get("REF_DES", row);

                  // Row 0 is read before the loop and read again on the first pass. Example with
                  // three assembly rows where only row 1 matches: the loop reads row 0 (row
                  // becomes 1), then reads row 1 (row becomes 2) and stops. With no match, the
                  // loop stops at row == size with the last row loaded, and the check below fails.
                  while ((((extractOperHandle == null) || (!extractOperHandle.equals(assyOperHandle))) ||
                         ((extractResHandle == null) || (!extractResHandle.equals(assyResHandle))) ||
                         ((extractCompHandle == null) || (!extractCompHandle.equals(assyCompHandle))) ||
                         ((extractRefDes != null) && ((extractRefDes == null) || (!extractRefDes.equals(assyRefDes))))) &&
                         (compAssyData.size() > row))
                   {
                      assyOperHandle = (String) compAssyData.get("OPERATION_BO", row);
                      assyResHandle  = (String) compAssyData.get("RESOURCE_BO", row);
                      assyCompHandle = (String) compAssyData.get("COMPONENT_BO", row);                  
                      assyRefDes     = (String) compAssyData.get("REF_DES", row);
                      row = row + 1;
                   }//end while
                  // Undoes the last increment so row points at the assembly row whose values were
                  // compared; when row 0 matched before the loop, row stays 0.
                  if (row != 0)
                   {
                    row = row - 1;
                   }//end if

                 // When every field fits, the SFC already has this assembly record, and the row is
                 // skipped below.
                 if ((extractOperHandle != null) && (extractOperHandle.equals(assyOperHandle)) &&
                     (extractResHandle != null) && (extractResHandle.equals(assyResHandle)) &&
                     (extractCompHandle != null) && (extractCompHandle.equals(assyCompHandle)) &&
                     ((extractRefDes == null) || ((extractRefDes != null) && (extractRefDes.equals(assyRefDes)))))
                  {
                     recordExists = true;
                     sfcAssyHandle = (String) compAssyData.get("HANDLE", row);                
                  }//end if
                else
                 {
                   recordExists = false;
                 }//end else
            }//end if
         else
         {
           recordExists = false;
         }//end else

        // Rows already present in the assembly data skip the BOM check. With all check flags still
        // false, they add no result row and leave the previous values unchanged.
        if (!recordExists)
         {
        
           // Reloads when the SFC or the BOM differs from the last converted row. When
           // extractBomHandle is null, nothing is reloaded, but assyStateHash is still cleared.
           if ((previousSFC == null) || (!previousSFC.equals(extractSFC)) ||         
              (previousBomHandle == null) || (!previousBomHandle.equals(extractBomHandle)))
            {           
              //_____________________________________
              // Only need to get the true SFC's BOM
              // when we have not already done so for 
              // the current SFC
              //_____________________________________
              if ((previousSFC == null) || (!previousSFC.equals(extractSFC)))
               {
                 // In ODS mode tmpData stays null, so trueSFCBOMHandle and trueSFCBOM become null.
                 // trueSFCBOMData is reset so the new SFC's components are fetched lazily at the
                 // re-pointing step.
                 Data tmpData = null;
                 if (ods.booleanValue())
                  {
                   tmpData = null;
                  }//end if
                 else
                  {
			            tmpData = sfcBomEJB.getSFCBOMBO(sfcHandle);
                  }//end else
    		       
	             if (tmpData != null)
                  {
                    trueSFCBOMHandle = BOMBOHandle.convert(tmpData.getHandle("BOM_BO"));
                    trueSFCBOM = trueSFCBOMHandle.getBOM();
                  }//end if
                 else
                  {
                    trueSFCBOMHandle = null;
                    trueSFCBOM = null;
                  }//end else
	             trueSFCBOMData = null;
               }//end if

                        
              // Loads the components of the row's own BOM: service mode asks with both SFC and
              // BOM, ODS mode with the BOM handle only.
              if (extractBomHandle != null)
               {
                  Data allBOMData = new Data();
                  allBOMData.put("SFC_BO", sfcHandle);
                  allBOMData.put("BOM_BO", extractBomHandle);
                  if (!ods.booleanValue())
                   {
                     bomData = sfcBomEJB.getAllBOMComponents(allBOMData);
                   }//end if
                  else
                   {
                     bomData = odsTB.getAllBOMComponents(extractBomHandle);
                   }//end else
                  //_____________________________________
                  // Only need to update quantity for multi-
                  // level time-based if it is greater than 1.
                  // Then need to multiply bomQty by 
                  // extractSFCQty when it is converted.
                  //_____________________________________
                  if ((ods.booleanValue()) && 
                      (extractSFCQty != null) &&
                      (extractSFCQty.compareTo(BigDecimal.ONE) > 0) &&
                      (bomData != null) && (bomData.size() > 0) && 
                      ((previousSFC == null) || (!previousSFC.equals(extractSFC)) ||
                       (previousBomHandle == null) || (!previousBomHandle.equals(extractBomHandle)))) 
                   {
                      // A copy is scaled, as the rollup process caches the BOM's components for the next rows.
                      bomData = (Data) bomData.clone();
                      // Example: a BOM QTY of 2 with a row QTY of 5 becomes 10 on every component
                      // row. Outside ODS mode, or with a row QTY of 1 or less, the quantities stay
                      // as loaded.
                      for (int j=0; j < bomData.size(); j++)
                       {
                         BigDecimal tempQty = bomData.getBigDecimal("QTY", j);
                         tempQty = tempQty.multiply(extractSFCQty);
                         bomData.put("QTY", tempQty, j); 
                       }//end for
                   }//end if 
               }//end if


               assyStateHash.clear();
            }//end if

           // The first scan looks for a BOM row whose operation and component equal the row's. The
           // break leaves the matched row's values in the variables; with no match they hold the
           // last row's values.
           if ((bomData != null) && (bomData.size() > 0))
            {
              String bomOperHandle   = null;
              String bomRefDes       = null;
              Data bomRefDesData     = null;

              for (int rn=0; rn < bomData.size(); rn++)
               {
                 bomHandle     = (String) bomData.get("HANDLE", rn);
                 bomCompHandle = (String) bomData.get("COMPONENT_GBO", rn);
                 ItemBOHandle bomCompBO = new ItemBOHandle(bomCompHandle);
                 String bomCompRev = bomCompBO.getRevision();
                  String component  = bomCompBO.getItem();
               
                 // A null or # revision stands for the item's current revision, so the handle is
                 // rebuilt with that revision before comparing.
                 if ((bomCompRev == null) || (bomCompRev.equals("#")))
                  {
                    bomCompHandle = findCurrentRev(site, component, bomCompBO, ods, odsTB, itemEJB);
                  }//end if

                 // A * revision accepts the row's own recorded revision when the item is the same.
                 if ((bomCompRev != null) && (bomCompRev.equals("*")))
                   {
                     bomCompHandle = findRevMatch(component, extractCompHandle, ods, odsTB, itemEJB, bomCompHandle);
                  }//end if

                 bomOperHandle = (String) bomData.get("OPERATION_BO", rn);
                 bomRefDesData = (Data) bomData.get("REF_DES_DATA", rn);
                  bomRefDes     = null;
                 if (bomRefDesData != null)
                  {
                    bomRefDes = (String) bomRefDesData.get("REF_DES");
                  }//end if
                 // After the scan, quantity, test part and sequence belong to the matched or last
                 // BOM row and become the record's values.
                 bomQty        = (BigDecimal) bomData.get("QTY", rn);
                 bomTestPart   = (String) bomData.get("TEST_PART", rn);
                 bomSequence   = bomData.getBigDecimal("SEQUENCE", rn);

                 // Ref des matches when either side is null or both are equal. bomRefDes is reset
                 // for each row above, so a row without REF_DES_DATA does not inherit the previous
                 // row's value.
                 if (((extractOperHandle != null) && (extractOperHandle.equals(bomOperHandle)))
                  && ((extractCompHandle != null) && (extractCompHandle.equals(bomCompHandle)))
                  &&  ((bomRefDes == null) || (extractRefDes == null) || ((extractRefDes != null) && (extractRefDes.equals(bomRefDes))))
                  )
                  {
                   break;
                  }//end if

               } //end for


               // Judges the BOM row left by the scan. Example: if no row matched fully but the
               // last BOM row has the same component and no operation, checkOper is still true,
               // because a BOM row without an operation accepts any operation.
               if ((bomCompHandle != null) && 
                (bomCompHandle.equals(extractCompHandle)))
                {
                  checkComp = true;
                  if ((bomOperHandle == null) ||
                    ((bomOperHandle != null) && (bomOperHandle.equals(extractOperHandle))))
                   {
                     checkOper = true;
                   }//end if
                  if ((bomRefDes == null) || (extractRefDes == null) || 
                    ((bomRefDes != null) && (bomRefDes.equals(extractRefDes))))
                   {
                     checkRefDes = true;
                   }//end if
                   
               }//end if
              else
               {
                 // Fallback when the component differs. Each BOM row whose operation and ref des
                 // fit is offered as the missing component, with the row's component as the actual
                 // one, and the first alternate that validates sets checkComp and stops.
                 // COMPONENT_GBO is used here as stored, without # or * resolution; if no
                 // alternate validates, checkComp stays false and the row produces nothing.
                 for (int rowNum=0; rowNum < bomData.size(); rowNum++)
                  {
                    bomHandle     = (String) bomData.get("HANDLE", rowNum);
                    bomCompHandle = (String) bomData.get("COMPONENT_GBO", rowNum);
                    bomOperHandle = (String) bomData.get("OPERATION_BO", rowNum);
                    bomRefDesData = (Data) bomData.get("REF_DES_DATA", rowNum);
                    if (bomRefDesData != null)
                     {
                       bomRefDes = (String) bomRefDesData.get("REF_DES");
                     }//end if
                    bomQty        = bomData.getBigDecimal("QTY", rowNum);
                    bomTestPart   = (String) bomData.get("TEST_PART", rowNum);
                    bomSequence   = bomData.getBigDecimal("SEQUENCE", rowNum);
                    checkOper     = false;
                    checkRefDes   = false;
                    if ((bomOperHandle == null) ||
                      ((bomOperHandle != null) && (bomOperHandle.equals(extractOperHandle))))
                     {
                        checkOper = true;
                     }//end if
                    if ((bomRefDes == null) || (extractRefDes == null) ||
                      ((bomRefDes != null) && (bomRefDes.equals(extractRefDes))))
                     {
                      checkRefDes = true;
                     }//end if
                    
                    if ((checkOper == true) && (checkRefDes == true))
                    {
                       Data altData = (Data) bomData.get("ALTERNATES", rowNum);                    
                       if ((altData != null) &&
                        (altData.size() > 0))
                        {
                          Data sendAlternateData = new Data();
                          sendAlternateData.put("SFC_BO", sfcHandle);
                          sendAlternateData.put("MISSING_HANDLE", bomHandle);
                          sendAlternateData.put("MISSING_COMP_BO", (new ItemBOHandle(bomCompHandle)));
                          sendAlternateData.put("ACTUAL_COMP_BO", (new ItemBOHandle(extractCompHandle)));
                          sendAlternateData.put("USE_ITEM_DEFAULTS", bomData.get("USE_ITEM_DEFAULTS", rowNum));
                          sendAlternateData.put("ALTERNATES", altData);

                          boolean validAlternate = false;
                          if (ods.booleanValue())
                           {
                              validAlternate = odsTB.validateAlternate(sendAlternateData);
                           }//end if
                          else
                           {  
                            validAlternate = sfcBomEJB.validateAlternate(sendAlternateData);
                           }//end else
                          if (validAlternate)
                           {                              
                             checkComp  = true;
                             break;
                           }//end if
                       }//end if                       
                    }//end if

                  }//end for
               }//end else              
            }//end if
         }//end if

        //_____________________________________
        // If the component, operation, and refdes
        // were checked, determine if it matches
        // the BOM on the SFC
        //_____________________________________
        if ((checkOper == true) && 
            (checkComp == true) &&
            (checkRefDes == true))
         {
            //_____________________________________           
            // Check the assembly state to be sure
            // that if this record exists twice that
            // we only transfer the first record.
            // The second one will be considered a
            // duplicate.
            //_____________________________________
            String assyStateKey = extractSFC + ":" + extractCompHandle + ":" + extractOperHandle + ":" + extractRefDes;
            // Reached only when component, operation and ref des all checked out; any other row
            // adds nothing and raises no error. The key joins values with colons, so a null ref
            // des appears as the text null, as in S1:comp:oper:null.
            if (assyStateHash.containsKey(assyStateKey))
             {
                assemblyState = "U";
             }//end if
            else
             {
                assemblyState = "A";
                assyStateHash.put(assyStateKey, extractSFC);
             }//end else

            // The state is also written back into row i of compsExtractData itself.
            compsExtractData.put("ASSY_STATE", assemblyState, i);


            // Merge case: the previous converted row had the same SFC and comp-time HANDLE, and
            // the ref des is null or unchanged. Example: rows H1/SERIAL and H1/LOT in sequence
            // become one result row whose ASSY_DATA holds both DATA_FIELD/DATA_ATTR pairs.
            if ((previousSFC != null) && (previousSFC.equals(extractSFC)) &&
               (previousHandle != null) && (previousHandle.equals(comptimeHandle)) &&
               ((extractRefDes == null) || (extractRefDes.equals(previousRefDes))))
             { 
                // Steps back to overwrite the previous result row; the increment at the end of
                // this branch restores the count.
                if (resultCount > 0)
                 {
                  resultCount = resultCount - 1;
                 }//end if

                //_______________________________________
                // Add the assy data
                //_______________________________________
                assyData = (Data) compsExtractData.get("ASSY_DATA", i);
                // A row's own ASSY_DATA replaces the accumulated one; otherwise its single
                // field/attribute pair is added to the previous result row's ASSY_DATA.
                if ((assyData == null) || (assyData.size() < 1))
                 {
                    String dataField = (String) compsExtractData.get("DATA_FIELD", i);
                    String dataAttr  = (String) compsExtractData.get("DATA_ATTR", i);

                    assyData = (Data) resultData.get("ASSY_DATA", resultCount);

                    if ((assyData != null) && (assyData.size() > 0))
                     {                    
                       String tempDataField = null;
                       String tempDataAttr  = null;
                       // Stops at an identical pair. If the loop runs out, the last pair differs
                       // and the check below appends the new one.
                       for (int ac=0; ac < assyData.size(); ac++)
                        {
                          tempDataField = (String) assyData.get("DATA_FIELD", ac);
                          tempDataAttr = (String) assyData.get("DATA_ATTR", ac);

                          if ((tempDataField != null) && (tempDataField.equals(dataField)) &&
                             ((tempDataAttr != null) && (tempDataAttr.equals(dataAttr))))
                           {
                             break;
                           }//end if
                        }//end for

                        if ((tempDataField == null) || (!tempDataField.equals(dataField)) ||
                            (tempDataAttr == null) || (!tempDataAttr.equals(dataAttr)))
                         {
                            // assyCount is taken from the pairs already stored, so new pairs
                            // land after them.
                            assyCount = assyData.size();
                            assyData.put("DATA_FIELD", dataField, assyCount);
                            assyData.put("DATA_ATTR", dataAttr, assyCount);
                            assyCount = assyCount + 1;
                         }//end if
                     }//end if
                    else
                     {
                        // With no accumulated data yet, a new ASSY_DATA is started at the current
                        // assyCount.
                        assyData = new Data();
                        assyData.put("DATA_FIELD", dataField, assyCount);
                        assyData.put("DATA_ATTR", dataAttr, assyCount);
                        assyCount = assyCount + 1;
                     }//end else
                 }//end if

                // A record already re-pointed to the SFC's own BOM or marked NON_BOM keeps those
                // BOM fields when a later row is merged into it.
                boolean keepBomFields = (trueSFCBOM != null) && (extractBomHandle != null) &&
                                        (!trueSFCBOM.equals(extractBomHandle.getBOM()));
                // Every field is overwritten with this row's values, so the merged row carries the
                // last row's operation, resource, date and quantity.
                resultData.put("ASSY_DATA", assyData, resultCount);
                resultData.put("SITE", site, resultCount);
                resultData.put("SFC", extractSFC, resultCount);
                resultData.put("HANDLE", comptimeHandle, resultCount);
                resultData.put("BOM_BO", keepBomFields ? resultData.get("BOM_BO", resultCount) : extractBomHandle, resultCount);
                resultData.put("COMPONENT_BO", extractCompHandle, resultCount);
                resultData.put("INVENTORY_BO", inventoryHandle, resultCount);
                resultData.put("BOM_COMPONENT_GBO", keepBomFields ? resultData.get("BOM_COMPONENT_GBO", resultCount) : bomHandle, resultCount);     
                resultData.put("ASSY_STATE", assemblyState, resultCount);
                resultData.put("QTY_REQUIRED", bomQty, resultCount);
                resultData.put("QTY", bomQty, resultCount);

                resultData.put("OPERATION_BO", extractOperHandle, resultCount);
                resultData.put("RESOURCE_BO", extractResHandle, resultCount);

                resultData.put("REF_DES", extractRefDes, resultCount);
                resultData.put("SLOT", slot, resultCount);
                resultData.put("STEP_ID", compsExtractData.get("STEP_ID", i), resultCount);
                resultData.put("ROUTER_BO", compsExtractData.get("ROUTER_BO", i), resultCount);
                resultData.put("USER_BO", compsExtractData.get("USER_BO", i), resultCount);
                resultData.put("ASSEMBLED_BY_BO", compsExtractData.get("USER_BO", i), resultCount);
                resultData.put("EXCESS", "false", resultCount);
                resultData.put("TESTPART", keepBomFields ? resultData.get("TESTPART", resultCount) : bomTestPart, resultCount);
                resultData.put("NON_BOM", keepBomFields ? resultData.get("NON_BOM", resultCount) : "false", resultCount);
                resultData.put("TIME_BASED", "true", resultCount);
                resultData.put("SEQUENCE", keepBomFields ? resultData.get("SEQUENCE", resultCount) : bomSequence, resultCount);
                resultData.put("ASSEMBLY", compsExtractData.get("ASSEMBLY", i), resultCount);
                resultData.put("ASSEMBLED_DATE", assyDateTime, resultCount);
                resultData.put("EXP_ERROR", compsExtractData.get("EXP_ERROR", i), resultCount);

              resultCount = resultCount + 1;
            }//end if
           else
            {
              //_______________________________________
              // Add the assy data
              //_______________________________________
              assyData = (Data) compsExtractData.get("ASSY_DATA", i);

              // New record: without its own ASSY_DATA, a one-pair ASSY_DATA is built from
              // DATA_FIELD and DATA_ATTR, and assyCount restarts at 0.
              if ((assyData == null) || (assyData.size() < 1))
               {
                 String dataField = (String) compsExtractData.get("DATA_FIELD", i);
                 String dataAttr  = (String) compsExtractData.get("DATA_ATTR", i);
		 assyCount = 0;
                 assyData = new Data();
                 assyData.put("DATA_FIELD", dataField, assyCount);
                 assyData.put("DATA_ATTR", dataAttr, assyCount);
                 assyCount = assyCount + 1;
               }//end if


              String customer      = null;
              String custOrder     = null;
              String shopOrder     = null;
              Data soData          = null;
              // Shop order, customer and customer order are looked up only in ODS mode; in service
              // mode these fields are not written.
              if (ods.booleanValue())
               {
                  shopOrder = (String)compsExtractData.get("SHOP_ORDER", i);               
                  soData = odsTB.getShopOrderInfo(new ShopOrderBOHandle(site, shopOrder));
                  if ((soData != null) && (soData.size() > 0))
                   {
                    customer  = (String) soData.get("CUSTOMER");
                    custOrder = (String) soData.get("CUSTOMER_ORDER");
                   }//end if
               }//end if
            
              //_______________________________________
              // Add the info to the results for
              // return
              //_______________________________________
              resultData.put("SITE", site, resultCount);
              resultData.put("SFC", extractSFC, resultCount);
              resultData.put("HANDLE", comptimeHandle, resultCount);
              resultData.put("BOM_BO", extractBomHandle, resultCount);
              resultData.put("ASSY_DATA", assyData, resultCount);
              resultData.put("COMPONENT_BO", extractCompHandle, resultCount);
              resultData.put("INVENTORY_BO", inventoryHandle, resultCount);
              resultData.put("BOM_COMPONENT_GBO", bomHandle, resultCount);     
              resultData.put("ASSY_STATE", assemblyState, resultCount);
              resultData.put("QTY_REQUIRED", bomQty, resultCount);
              resultData.put("QTY", bomQty, resultCount);
              resultData.put("OPERATION_BO", extractOperHandle, resultCount);
              resultData.put("RESOURCE_BO", extractResHandle, resultCount);
              resultData.put("REF_DES", extractRefDes, resultCount);
              resultData.put("SLOT", slot, resultCount);
              resultData.put("STEP_ID", compsExtractData.get("STEP_ID", i), resultCount);
	      if (shopOrder != null)
	       {
                 resultData.put("SHOP_ORDER", shopOrder, resultCount);
	       }//end if
              if (customer != null)
	       {
                 resultData.put("CUSTOMER", customer, resultCount);
	       }//end if
	      
              if (custOrder != null)
	       {
                  resultData.put("CUSTOMER_ORDER", custOrder, resultCount);
               }//end if

              resultData.put("ROUTER_BO", compsExtractData.get("ROUTER_BO", i), resultCount);
              resultData.put("USER_BO", compsExtractData.get("USER_BO", i), resultCount);
              resultData.put("ASSEMBLED_BY_BO", compsExtractData.get("USER_BO", i), resultCount);
              // EXCESS is always false, and NON_BOM stays false unless the re-pointing step below
              // finds no match.
              resultData.put("EXCESS", "false", resultCount);
              resultData.put("TESTPART", bomTestPart, resultCount);
              resultData.put("NON_BOM", "false", resultCount);
              resultData.put("TIME_BASED", "true", resultCount);
              resultData.put("SEQUENCE", bomSequence, resultCount);
              resultData.put("ASSEMBLY", compsExtractData.get("ASSEMBLY", i), resultCount);
              resultData.put("ASSEMBLED_DATE", assyDateTime, resultCount);
              resultData.put("EXP_ERROR", compsExtractData.get("EXP_ERROR", i), resultCount);
              // When the row's BOM differs from the SFC's own BOM, the record is re-pointed to the
              // matching component of the SFC's BOM. This happens in service mode only, since
              // trueSFCBOM is null in ODS mode. With no match, the record is kept with null BOM
              // fields and NON_BOM set to true.
              if ((trueSFCBOM != null) && (extractBomHandle != null) && 
                (!trueSFCBOM.equals(extractBomHandle.getBOM())))
               {
                // Loaded once per SFC; it is reset whenever the SFC changes.
                if (trueSFCBOMData == null)
                 {
              	    if (!ods.booleanValue())
			        {
        			      trueSFCBOMData = sfcBomEJB.getAllBOMComponents(sfcHandle);   
        			    }//end if
        			   else
        			    {
              			trueSFCBOMData = odsTB.getAllBOMComponents(sfcHandle);
        		      }//end else
                 }//end if
                
		 Data newCompMatch = findCompMatch(site, sfcHandle, trueSFCBOMData, extractOperHandle, 
                                 extractCompHandle, extractRefDes, ods, odsTB, itemEJB, sfcBomEJB);
		 if (newCompMatch != null)
		  {                       
                    resultData.put("BOM_BO", trueSFCBOMHandle, resultCount);
		    resultData.put("BOM_COMPONENT_GBO", newCompMatch.get("HANDLE"), resultCount);
		    resultData.put("SEQUENCE", newCompMatch.getBigDecimal("SEQUENCE"), resultCount);
		    resultData.put("EXCESS", "false", resultCount);
		    resultData.put("NON_BOM", "false", resultCount);
		    resultData.put("TESTPART", newCompMatch.get("TEST_PART"), resultCount);
		  }//end if
		 else
		  {
		    resultData.put("BOM_BO", null, resultCount);
                    resultData.put("BOM_COMPONENT_GBO",null, resultCount);      
                    resultData.put("SEQUENCE", null, resultCount);             
                    resultData.put("EXCESS", "false", resultCount);
                    resultData.put("NON_BOM", "true", resultCount);
                    resultData.put("TESTPART", "false", resultCount);
		  }//end else
               }//end if
              resultCount = resultCount + 1;                                     
            }//end else
          // Only converted rows update these values, so a skipped or unmatched row does not break
          // the merge of the converted rows on either side of it.
          previousSFC      = extractSFC;
          previousBomHandle = extractBomHandle;
          previousHandle  = comptimeHandle;
          previousRefDes  = extractRefDes;
        }//end if
       }//end try
     catch (BasicBOBeanException boe)
      {
        // A failure in this row is traced; in ODS mode the row is also logged as non-fatal.
        Utils.traceMsg(boe, Utils.ERRORTRACE);

        if (ods.booleanValue())
         {
            odsBase.logNonFatal("Time-Based Expansion", compsExtractData.extractRow(i), boe); 
         }//end if

        if (errorHash == null)
         {
            errorHash = new Hashtable();
         }//end if

        // Only the first failure per SFC is stored. The value is its assembly date, or an empty
        // string when the date is empty, because a Hashtable cannot hold null.
        if ((errorHash != null) && (!errorHash.containsKey(sfcHandle.toString())))
         {
            if (Utils.isEmptyDateTime(assyDateTime))
             {
               errorHash.put(sfcHandle.toString(), "");
             }//end if
            else
             {
               errorHash.put(sfcHandle.toString(), assyDateTime);
             }//end else
         }//end if
      }//end catch              
    }//end for
 
    //_____________________________________________________
    // Remove any SFC's that have errors before returning
    //_____________________________________________________    
    if ((errorHash != null) && (errorHash.size() > 0))
      {
        // Each key is parsed back into an SFC handle, and every result row with the same site and
        // SFC is deleted.
        Enumeration e = errorHash.keys();
        while (e.hasMoreElements())
          {
            String errSFC     = null;
            String handleString   = (String) e.nextElement();
            SFCBOHandle errSFCHandle = new SFCBOHandle(handleString);
            // Walks backwards so that deleting a row does not shift rows still to be visited.
            for (int i=resultData.size()-1; i >= 0; i--)
             {
                String errSite  = (String) resultData.get("SITE", i);
                errSFC = (String)  resultData.get("SFC", i);
                if (errSite.equals(errSFCHandle.getSite()) &&
                    errSFC.equals(errSFCHandle.getSFC()))
                 {
                    resultData.deleteRow(i);                
                 }//end if
             }//end for
          }//end while               
      }//end if

    return resultData;    
   }//end try
   finally
    {
      // Runs on every exit, including the null return and exceptions, so the ODS resources are
      // closed.
      if (ods.booleanValue())
       {          
          odsBase.safeClose();
       }//end if
    }//end finally
  }//end convertTBToDiscrete()




    /**
     * Resolves a BOM component with a null or # revision to the handle string for the item's
     * current revision, looked up through the ODS process or ItemBO according to ods. The new
     * handle uses the given site and item; when no current revision comes back, the BOM handle's
     * own string is returned unchanged.
     */
    private String findCurrentRev(String site, String component, ItemBOHandle bomCompBO, Boolean ods, ODSTimeBasedRollupProcess odsTB, ItemBOInterface itemEJB) throws BasicBOBeanException
        {
         //_____________________________________
         // Go get the current revision that
         // is assigned to the item.  Then we
         // we can set up the component handle
         // with the actual revision.
         //_____________________________________
         String currentRev = null;
         if (ods.booleanValue())
          {
            currentRev =  odsTB.getCurrentItemRevision(bomCompBO);       
          }//end if
         else
          {
            currentRev =  itemEJB.getCurrentRevision(bomCompBO);
          }//end else

         //_____________________________________
         // If there is a current rev, then
         // set up the GBO.  Otherwise, just use
         // the original component handle.
         //_____________________________________
         return (currentRev == null ? bomCompBO.toString() : (new ItemBOHandle(site, component, currentRev).toString()));
    }




    /**
     * Resolves a * BOM revision against the revision actually recorded. When the BOM item equals
     * the item of extractCompHandle, the properties of that exact item revision are fetched and
     * their HANDLE is returned, so the BOM entry then compares equal to the recorded component.
     * For a different item, or when no properties come back, bomCompHandle is returned unchanged.
     */
    private String findRevMatch(String component, String extractCompHandle, Boolean ods, ODSTimeBasedRollupProcess odsTB, ItemBOInterface itemEJB, String bomCompHandle) throws BasicBOBeanException
      {
       Data starItemData = null;
       //___________________________________________
       // Get the itemhandle and see if it is the
       // same component that was used for time-
       // based.  If it is, then set up the new
       // item and actual revision with the value
       // that was used for time-based when there
       // wasn't a rev match
       //___________________________________________
       ItemBOHandle timeBasedCompHandle = new ItemBOHandle(extractCompHandle);
       String timeBasedComp = timeBasedCompHandle.getItem();
       if ((component != null) && 
         (component.equals(timeBasedComp)))
        {
          if (ods.booleanValue())
           {
              starItemData = odsTB.getItemProperties(timeBasedCompHandle, "HANDLE");
           }//end if
          else
           {
              starItemData = itemEJB.getProperties(timeBasedCompHandle, "HANDLE");
           }//end else

          if (starItemData != null)
           {        	
             bomCompHandle = (String) starItemData.get("HANDLE");            
           }//end if
        }//end if
      
      return bomCompHandle; 
   }//end findRevMatch()


    /**
     * Finds the row of sfcBOMData that fits the recorded operation, component and ref des, using
     * the same rules as the main loop. It first tries a direct match with # and * revisions
     * resolved, then a BOM row whose alternates accept the recorded component. Returns that row as
     * its own Data, or null when the list is null or empty or nothing fits.
     */
    private Data findCompMatch(String site, SFCBOHandle sfcHandle, Data sfcBOMData, String oldOperHandleStr, 
                      String oldCompHandleStr, String oldRefDes, Boolean ods, 
                      ODSTimeBasedRollupProcess odsTB, ItemBOInterface itemEJB, 
                      SFCBOMBOInterface sfcBomEJB) throws BasicBOBeanException            {
              if ((sfcBOMData != null) && (sfcBOMData.size() > 0))
               {
                 String bomOperHandle   = null;
                 String bomRefDes     = null;
                 Data bomRefDesData     = null;
                 String component = null;
                 String bomCompGBO = null;
                 String bomCompHandle   = null;
                 ItemBOHandle bomCompBO = null;
                 String bomCompRev   = null;

                 boolean checkComp = false;
                    boolean checkOper = false;
                    boolean checkRefDes = false;
                    boolean found = false;
                    // rowFound points at the matched row only when found is true, and only these
                    // two values decide the return value.
                    int rowFound = -1;

                    // Direct scan. The break leaves the matched row's values in the variables;
                    // otherwise they hold the last row's values.
                    for (int row=0; row < sfcBOMData.size(); row++)
                     {
                       bomCompGBO = (String) sfcBOMData.get("HANDLE", row);
                       bomCompHandle = (String) sfcBOMData.get("COMPONENT_GBO", row);
                         bomCompBO = new ItemBOHandle(bomCompHandle);
                        bomCompRev = bomCompBO.getRevision();
                        component  = bomCompBO.getItem();

                       //_____________________________________
                       // If the BOM rev is #, then we need to
                       // look up the current rev for that item
                       //_____________________________________
                       if ((bomCompRev == null) || (bomCompRev.equals("#")))
                        {
                          bomCompHandle = findCurrentRev(site, component, bomCompBO, ods, odsTB, itemEJB);
                        }//end if

                       //_____________________________________
                       // If the bom component rev is "*" then
                       // we need to look to see if the rev that
                       // was used for the time-based component
                       // can match to the same item.  If so,
                       // then the component information must
                       // be updated.
                       //_____________________________________
                       if ((bomCompRev != null) && (bomCompRev.equals("*")))
                        {
                           bomCompHandle = findRevMatch(component, oldCompHandleStr, ods, odsTB, itemEJB, bomCompHandle);
                        }//end if


                       bomOperHandle = (String) sfcBOMData.get("OPERATION_BO", row);
                       bomRefDesData = (Data) sfcBOMData.get("REF_DES_DATA", row);
                        bomRefDes     = null;
                       if (bomRefDesData != null)
                        {
                          bomRefDes = (String) bomRefDesData.get("REF_DES");
                        }//end if

                       // Unlike the fallback, this direct match needs an equal operation; a null
                       // ref des on either side still matches.
                       if ((oldOperHandleStr != null) && (oldOperHandleStr.equals(bomOperHandle))
                         && ((oldCompHandleStr != null) && (oldCompHandleStr.equals(bomCompHandle)))
                          &&  ((bomRefDes == null) || (oldRefDes == null) || ((oldRefDes.equals(bomRefDes))))
                         )
                        {
                         found = true;
                         rowFound = row;
                         break;
                        }//end if
                     }//end for


                    // The alternate scan runs only when the component left by the direct scan
                    // differs from the recorded one. If the last row has the same component but
                    // another operation, the search ends with null.
                    if ((bomCompHandle != null) &&
                        (bomCompHandle.equals(oldCompHandleStr)))
                   {
                        checkComp = true;
                        if ((bomOperHandle == null) ||
                            ((bomOperHandle != null) && (bomOperHandle.equals(oldOperHandleStr))))
                         {
                           checkOper = true;
                         }//end if
                        if ((bomRefDes == null) || (oldRefDes == null) ||
                            ((bomRefDes != null) && (bomRefDes.equals(oldRefDes))))
                         {
                           checkRefDes = true;
                         }//end if

                  }//end if
                 else
                   {
                         // Each BOM row whose operation is null or equal and whose ref des fits is
                         // offered its alternates, with the recorded component as the actual one;
                         // the first valid alternate becomes the match.
                         for (int row=0; row < sfcBOMData.size(); row++)
                          {
                            bomCompGBO = sfcBOMData.getString("HANDLE", null, row);
                            bomCompHandle = sfcBOMData.getString("COMPONENT_GBO", null, row);
                            bomOperHandle = sfcBOMData.getString("OPERATION_BO", null, row);
                            checkOper = false;
                            checkRefDes = false;
                            bomRefDesData = (Data) sfcBOMData.get("REF_DES_DATA", row);
                            if (bomRefDesData != null)
                             {
                               bomRefDes = (String) bomRefDesData.get("REF_DES");
                             }//end if
                            if ((bomOperHandle == null) ||
                                ((bomOperHandle != null) && (bomOperHandle.equals(oldOperHandleStr))))
                             {
                                checkOper = true;
                             }//end if
                            if ((bomRefDes == null) || (oldRefDes == null) ||
                                ((bomRefDes != null) && (bomRefDes.equals(oldRefDes))))
                             {
                              checkRefDes = true;
                             }//end if
                            if ((checkOper == true) && (checkRefDes == true))
                             {
                               Data altData = (Data) sfcBOMData.get("ALTERNATES", row);

                                if ((altData != null) &&
                                    (altData.size() > 0))
                                 {
                                   Data sendAlternateData = new Data();
                                   sendAlternateData.put("SFC_BO", sfcHandle);
                                   sendAlternateData.put("MISSING_HANDLE", bomCompGBO);
                                   sendAlternateData.put("MISSING_COMP_BO", (new ItemBOHandle(bomCompHandle)));
                                   sendAlternateData.put("ACTUAL_COMP_BO", (new ItemBOHandle(oldCompHandleStr)));
                                   sendAlternateData.put("USE_ITEM_DEFAULTS", sfcBOMData.get("USE_ITEM_DEFAULTS", row));
                                   sendAlternateData.put("ALTERNATES", altData);
                                   boolean validAlternate = false;

                                   if (ods.booleanValue())
                                    {
                                      validAlternate = odsTB.validateAlternate(sendAlternateData);
                                    }//end if
                                    else
                                    {                                                                                   
                                      validAlternate = sfcBomEJB.validateAlternate(sendAlternateData);
                                    }//end else

                                   if (validAlternate)
                                    {
                                       checkComp  = true;
                                       found = true;
                                       rowFound = row;
                                       break;
                                    }//end if
                                 }//end if
                             }//end if

                          }//end for
                   }//end else
                   // Returns a single-row Data for the matched BOM entry; the caller reads its
                   // HANDLE, SEQUENCE and TEST_PART.
                   if (found == true)
                    {                    
                       return sfcBOMData.extractRow(rowFound);
                    }//end if
                   return null;
              }//end if
          // A null or empty BOM list yields no match.
          return null;
   }





 }//end ODSTimeBasedBO
