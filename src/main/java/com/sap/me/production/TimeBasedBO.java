/*
 * Converts time-based component log entries into discrete assembly rows. convertTBToDiscrete takes
 * or extracts the log rows, drops those already in the SFC's assembly data, and matches the rest
 * to a BOM component directly, by resolved revision through findCurrentRev and findRevMatch, or as
 * a validated alternate. Each match is either merged into an earlier result for the same log entry
 * or appended as a new row, and rows from a BOM other than the SFC's own are re-mapped through
 * findCompMatch. Result rows of SFCs that raised an error are then deleted, and
 * calculateProratedQuantity splits quantities among rows sharing a BOM component. The instance
 * fields assyStateHash and errorHash carry state across rows and calls.
 */
package com.sap.me.production;

import com.sap.me.appconfig.SystemRuleBOInterface;
import com.sap.me.demand.SFCBOHandle;
import com.sap.me.demand.SFCBOMBOInterface;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.Utils;
import com.sap.me.productdefinition.BOMBOHandle;
import com.sap.me.productdefinition.ItemBOHandle;
import com.sap.me.productdefinition.ItemBOInterface;
import com.sap.me.productdefinition.OperationBOHandle;
import com.zaltero.frame.service.ServiceLocator;
import com.zaltero.globalization.util.DateTimeInterface;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.sql.Connection;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;

/**
 * The TimeBasedBO class handles the conversion of time based component entries
 * into discrete entries.
 **/

public class TimeBasedBO
{	
	private String _classRevision_ = "$Revision: #2 $" ;
    private static BigDecimal ONE = BigDecimal.valueOf(1);
	/**
	 * Maps an SFC handle string to the assembled date of the row whose processing failed, or to an
	 * empty string when that date is empty; only the first failure per SFC is kept. Every result
	 * row of a listed SFC is deleted before convertTBToDiscrete returns. Entries are added but not
	 * removed in this class, so they also apply to later calls on the same instance.
	 */
	private Hashtable errorHash = new Hashtable();
    /**
     * Holds keys of the form SFC:component:operation:refdes that have already been given assembly
     * state A; a repeated key gets U instead. It is cleared whenever the SFC changes and whenever
     * BOM components are reloaded, so the A/U decision is made per SFC and BOM.
     */
    private Hashtable assyStateHash = new Hashtable();
  
/**
 * Takes the extract of all time based components for a given input scope, 
 * matches them against the SFC BOM and converts them into discrete entries,
 * prorating the quantity among entries that share a BOM component.
 * @param timeData com.sap.me.frame.Data
 * @return com.sap.me.frame.Data
 */
public Data convertTBToDiscrete(Data timeData)
	throws BasicBOBeanException  
  {
  Connection oldCon = null;
  SFCBOHandle sfcHandle = null;
  DateTimeInterface assyDateTime = null;  
  try 
     {   
     // Services are looked up by name on every call and held only in locals.
     CompTimeLogBOInterface ctlEJB = (CompTimeLogBOInterface)ServiceLocator.getService("CompTimeLogBO");
     ItemBOInterface itemEJB = (ItemBOInterface)ServiceLocator.getService("ItemBO");
     SFCBOMBOInterface sfcBomEJB = (SFCBOMBOInterface)ServiceLocator.getService("SFCBOMBO");
	 SystemRuleBOInterface sysRuleEJB = (SystemRuleBOInterface)ServiceLocator.getService("SystemRuleBO");
     Data bomData = null;
     Data trueSFCBOMData = null;    
	 BOMBOHandle trueSFCBOMHandle = null;
     String trueSFCBOM = null;
     // The input SFC may be null when the extract rows carry their own SFC_BO; each such row
     // replaces sfcHandle and site inside the loop.
     sfcHandle          = SFCBOHandle.convert(timeData.getHandle("SFC_BO")); 
     String site        = timeData.getString("SITE", null);
	 ItemBOHandle itemHandle = ItemBOHandle.convert(timeData.getHandle("COMPONENT_BO"));
	 OperationBOHandle operHandle = OperationBOHandle.convert(timeData.getHandle("OPERATION_BO"));
	 String refDes = timeData.getString("REF_DES", null);
	 DateTimeInterface startDateTime = timeData.getDateTime("START_DATE_TIME");
	 DateTimeInterface endDateTime = timeData.getDateTime("END_DATE_TIME");
     DateTimeInterface rtmStartDateTime = timeData.getDateTime("RTM_START_DATE_TIME");
     DateTimeInterface rtmEndDateTime = timeData.getDateTime("RTM_END_DATE_TIME");	
     String retryErrors = timeData.getString("RETRY_ERRORS", null);  
     // A caller may supply the log rows in TIME_COMP_DATA; only when that is absent are they
     // extracted from the filters below.
     Data compsExtractData = (Data)timeData.get("TIME_COMP_DATA"); 
     Data getCompsData = new Data();
     String previousSFC = null;
	 BOMBOHandle previousBomHandle = null;
     Data bomTempData = null;
     // BOM components come from the caller when BOM_COMPONENTS has at least one row, otherwise
     // from the SFC's BOM.
     bomTempData = (Data)timeData.get("BOM_COMPONENTS");
     if (bomTempData == null || bomTempData.size() < 1)
       bomTempData = sfcBomEJB.getAllBOMComponents(sfcHandle); 
      
     // bomData is an empty Data when no components were found, and otherwise a clone of them; the
     // loop writes PROCESSED_SLOT into bomData and may replace it with a reload for another BOM.
     bomData = new Data();
     if (bomTempData != null)
       bomData = (Data)bomTempData.clone();  
     
     // Only filters that were given, meaning non-null or, for date-times, non-empty, go to
     // extractComps; SITE is always put, even when null.
     if (compsExtractData == null)
       {
       getCompsData.put("SITE",site);
       if (sfcHandle != null)
         getCompsData.put("SFC_BO", sfcHandle);
       if (itemHandle != null)
         getCompsData.put("COMPONENT_BO", itemHandle);
       if (operHandle != null)
         getCompsData.put("OPERATION_BO",operHandle);
       if (refDes != null)
         getCompsData.put("REF_DES",refDes);
       if (!Utils.isEmptyDateTime(startDateTime))
         getCompsData.put("START_DATE_TIME", startDateTime);
       if (!Utils.isEmptyDateTime(endDateTime))
         getCompsData.put("END_DATE_TIME", endDateTime);
       if (!Utils.isEmptyDateTime(rtmStartDateTime)) 
	     getCompsData.put("RTM_START_DATE_TIME", rtmStartDateTime); 
       if (!Utils.isEmptyDateTime(rtmEndDateTime)) 
	     getCompsData.put("RTM_END_DATE_TIME", rtmEndDateTime);  
       if (retryErrors != null) 
	     getCompsData.put("RETRY_ERRORS", retryErrors);   
       compsExtractData = ctlEJB.extractComps(getCompsData);
	   }

     // Nothing to convert yields null rather than an empty Data, so callers must test for null.
     if (compsExtractData == null  || compsExtractData.size() <= 0)
	   return null; 	 
     boolean timeBasedReassemblyAllowed = false;
	 // The REPEAT_TB_ASSY rule is read as a Boolean for the site; when it is absent, re-assembly
	 // of removed components stays disallowed.
	 Object sysRuleVal = sysRuleEJB.getSetting("REPEAT_TB_ASSY", site ,null);
	 if (sysRuleVal != null)
	   timeBasedReassemblyAllowed = ((Boolean)sysRuleVal).booleanValue(); 	                     
     // Loaded for the SFC given in timeData, and reloaded below whenever the extract SFC differs
     // from the SFC it was loaded for.
     Data compAssyData = sfcBomEJB.getAllAssemblyData(sfcHandle);  
     // compAssySFC names the SFC that compAssyData was loaded for; it is null when the input SFC
     // is null, so the first row with an SFC triggers a reload.
     String compAssySFC = sfcHandle == null ? null : sfcHandle.getValue();
     Data resultData = new Data();
     int resultCount = 0;
     int assyCount = 0; 
     String previousHandle = null;
     String previousRefDes = null;    
	 boolean recordExists = false;
     SFCBOHandle tempSFCHandle = null;
     // Maps the index of an extract row that opened a new result row to that result row's index.
     // Rows that merged into an earlier result are not entered, so a later row matching one of
     // them finds no index and opens a row of its own.
     Map<Integer, Integer> compIndexToResultIndexMap = new HashMap<Integer, Integer>();
     for (int i = 0; i < compsExtractData.size(); i++)
       {
       try
         {
         // A row without SFC_BO inherits the SFC and site of the last row that had one, or of the
         // input.
         tempSFCHandle = (SFCBOHandle)compsExtractData.get("SFC_BO",i);
         if (tempSFCHandle != null)
           {               
           sfcHandle = tempSFCHandle;
           site = sfcHandle.getSite();
           }           
         // assyDateTime lives outside the loop so the catch block can record the assembled date of
         // the failing row.
         assyDateTime = compsExtractData.getDateTime("ASSEMBLED_DATE", i);
         String extractSFC = sfcHandle.getSFC();
         String extractOperHandle = (String)compsExtractData.get("OPERATION_BO",i);
         String extractResHandle = (String)compsExtractData.get("RESOURCE_BO",i);
         String extractCompHandle = (String)compsExtractData.get("COMPONENT_BO",i);
         String inventoryHandle = (String)compsExtractData.get("INVENTORY_BO",i);
         String extractRefDes = (String)compsExtractData.get("REF_DES",i);
         BOMBOHandle extractBomHandle = BOMBOHandle.convert(compsExtractData.getHandle("BOM_BO",i));
         String comptimeHandle = (String)compsExtractData.get("HANDLE",i);  
         String assyDataTypeHandle = null;
         String assemblyState = null;
         String slot = (String)compsExtractData.get("SLOT",i);
         BigDecimal rqd_qty = compsExtractData.getBigDecimal("QTY",i);                                           
         BigDecimal bomQty = BigDecimal.valueOf(0);
         String bomTestPart = "false";       
         BigDecimal bomSequence = BigDecimal.valueOf(0);
         Data assyData = new Data();
         String bomCompHandle = null;
         String bomHandle = null;
         String sfcAssyHandle = null;  
         recordExists = false;
         boolean checkComp = false;
         boolean checkOper = false;
         boolean checkRefDes = false;
         boolean found = false;    
         int currentBomDataRecordNumber = 0;    
	     // A new SFC, compared with the last row that produced a result, starts a fresh A/U
	     // history.
	     if (previousSFC == null || !previousSFC.equals(extractSFC))	     
           assyStateHash.clear();                          	 
         if (!sfcHandle.getValue().equals(compAssySFC))
           {
           compAssyData = sfcBomEJB.getAllAssemblyData(sfcHandle);
           compAssySFC = sfcHandle.getValue();
           }
         // An extract row counts as already assembled when some assembly record has the same
         // operation, resource and component, and the same reference designator unless the extract
         // row has none. Such rows skip BOM matching and are not converted.
         if (compAssyData != null  && compAssyData.size() > 0)
           {
           int row = 0;
           String assyOperHandle = (String)compAssyData.get("OPERATION_BO",row);
           String assyResHandle = (String)compAssyData.get("RESOURCE_BO",row);
           String assyCompHandle = (String)compAssyData.get("COMPONENT_BO",row);
           String assyRefDes = (String)compAssyData.get("REF_DES",row);
		   boolean assyRemoved = compAssyData.getBoolean("REMOVED", row, Boolean.FALSE);
		   DateTimeInterface removedDateTime = compAssyData.getDateTime("REMOVED_DATE", row);
           boolean finishedLoop = false;
           while (((!finishedLoop) && compAssyData.size() > row))
             {                           
             if (extractOperHandle != null  && extractOperHandle.equals(assyOperHandle) 
               && extractResHandle != null && extractResHandle.equals(assyResHandle)             
               && extractCompHandle != null  && extractCompHandle.equals(assyCompHandle) 
               && (extractRefDes == null || (extractRefDes != null && extractRefDes.equals(assyRefDes))))
                 {                                                                                                            
				 // With re-assembly allowed and an assembled date present, an unremoved matching
				 // record ends the scan and flags HAS_DISCRETE_COMPONENTS on the result, while a
				 // removed one counts only if the extract was assembled no later than its removal,
				 // and the scan goes on. Example: removed at 10:00, a row assembled at 09:30
				 // counts as existing, while one assembled at 10:30 does not, so it can be
				 // converted again. Otherwise the first matching record ends the scan.
				 if (timeBasedReassemblyAllowed && (assyDateTime != null)) 
				   {	
                   if (!assyRemoved)
				     {
					 resultData.put("HAS_DISCRETE_COMPONENTS",Boolean.valueOf(true));
					 recordExists = true;
					 finishedLoop = true;
				     }
                   else if (!assyDateTime.isAfter(removedDateTime))
    			     recordExists = true;
				   }
				 else
				   {
                   recordExists = true;
                   finishedLoop = true;				         						
				   }
		         // Once set, recordExists stays true for the rest of the scan; later records can
		         // only update sfcAssyHandle or set HAS_DISCRETE_COMPONENTS.
		         if (recordExists)
                   sfcAssyHandle = (String)compAssyData.get("HANDLE",row); 
                 }
               // The next record's fields are read ahead only while rows remain; the while
               // condition ends the scan after the last one.
               row++;
               if (compAssyData.size() > row)
                 {
                 assyOperHandle = (String)compAssyData.get("OPERATION_BO",row);
                 assyResHandle = (String)compAssyData.get("RESOURCE_BO",row);
                 assyCompHandle = (String)compAssyData.get("COMPONENT_BO",row);
                 assyRefDes = (String)compAssyData.get("REF_DES",row);
			     assyRemoved = compAssyData.getBoolean("REMOVED", row, Boolean.FALSE);
			     removedDateTime = compAssyData.getDateTime("REMOVED_DATE", row);
                 }
               }
           }
         else
           recordExists = false;
         // Already-assembled rows leave all three checks false, so they fail the test at the
         // result step and produce no output.
         if (!recordExists)
           {         
           // BOM components are reloaded when the SFC or the BOM handle differs from the last row
           // that produced a result.
           if (previousSFC == null || !previousSFC.equals(extractSFC) || 
              previousBomHandle == null || !previousBomHandle.equals(extractBomHandle))
             {
             // On a new SFC its own BOM is fetched as trueSFCBOM for re-mapping, and the cached
             // component list of that BOM is dropped so the re-map step loads it again lazily.
             if (previousSFC == null || !previousSFC.equals(extractSFC)) 
               {
               Data tmpData = sfcBomEJB.getSFCBOMBO(sfcHandle);	
               trueSFCBOMHandle = null;
               trueSFCBOM = null;
	           if (tmpData != null)
		         { 
			     trueSFCBOMHandle = BOMBOHandle.convert(tmpData.getHandle("BOM_BO"));
			     trueSFCBOM = trueSFCBOMHandle.getBOM(); 
		         }
			   trueSFCBOMData = null;
               }   
             // Without a BOM handle on the row, the components already in bomData are reused.
             if (extractBomHandle != null)
               {   
	      	   Data allBOMData = new Data();             									                    			                    															                     
               allBOMData.put("SFC_BO", sfcHandle);
               allBOMData.put("BOM_BO", extractBomHandle);  
               bomData = sfcBomEJB.getAllBOMComponents(allBOMData); 
               }
             assyStateHash.clear();
             }
           String bomOperHandle = null;
           String bomRefDes = null;
           Data bomRefDesData = null;
           if (bomData != null && bomData.size() > 0)
             {                                       
             // First pass. A direct match needs an equal operation, an equal revision-resolved
             // component, compatible reference designators (null on either side matches anything)
             // and a BOM row not yet claimed by a different slot. The first such row wins; if none
             // matches, the variables keep the last row's values for the checks below.
             for (int row = 0; row < bomData.size(); row++)
               {   
               currentBomDataRecordNumber = row;
               bomHandle = (String)bomData.get("HANDLE",row);
               assyDataTypeHandle = (String)bomData.get("ASSY_DATA_TYPE_BO",row);
               bomCompHandle = (String)bomData.get("COMPONENT_GBO",row);
               String processedSlot = bomData.getString("PROCESSED_SLOT", null, row);
               ItemBOHandle bomCompBO =  new ItemBOHandle(bomCompHandle);
               String bomCompRev = bomCompBO.getRevision();
               String component = bomCompBO.getItem();
               // A null or # revision is resolved to the item's current revision, and * accepts
               // any revision of the same item, before the comparison with the extract component.
               if (bomCompRev == null || bomCompRev.equals("#"))
                 bomCompHandle = findCurrentRev(site, component, bomCompBO, itemEJB);  
               if (bomCompRev != null && bomCompRev.equals("*"))
                 bomCompHandle = findRevMatch(component, extractCompHandle, itemEJB, bomCompHandle); 
               bomOperHandle = (String)bomData.get("OPERATION_BO",row);    
               bomRefDesData = (Data)bomData.get("REF_DES_DATA",row);    
               bomRefDes = null;
               if (bomRefDesData != null)
                 bomRefDes = (String)bomRefDesData.get("REF_DES"); 
               bomQty = (BigDecimal)bomData.get("QTY",row); 
               bomTestPart = (String)bomData.get("TEST_PART",row); 
               bomSequence = bomData.getBigDecimal("SEQUENCE",row);
               if (extractOperHandle != null  && extractOperHandle.equals(bomOperHandle) &&
			         extractCompHandle != null  && extractCompHandle.equals(bomCompHandle) &&
			         (bomRefDes == null || extractRefDes == null || (extractRefDes != null && extractRefDes.equals(bomRefDes))) &&
                   (processedSlot == null || processedSlot.equals(slot)))
                 {
                 currentBomDataRecordNumber = row;
	             break;
                 }                            	   
               } 
             // After the pass, a component match sets checkComp; the operation check also accepts
             // a BOM row without an operation, and the reference designator check accepts null on
             // either side. The test uses whichever row the pass stopped at and ignores the slot.
             if (bomCompHandle != null && bomCompHandle.equals(extractCompHandle))
               {
               checkComp = true;
               if (bomOperHandle == null  || (bomOperHandle != null && bomOperHandle.equals(extractOperHandle)))
                 { 
                 checkOper = true; 
                 }
               if (bomRefDes == null || extractRefDes == null || (bomRefDes != null && bomRefDes.equals(extractRefDes)))
                 {
                 checkRefDes = true; 
                 }
               } 
             else
               {
               // Second pass, reached when the component differs. Each BOM row whose operation and
               // reference designator fit is offered to validateAlternate with the extract
               // component as the actual one, and the first valid alternate selects that row
               // together with its test part flag, sequence and data type.
               for (int row = 0; row < bomData.size(); row++)
                 {
                 checkOper = false;
                 checkRefDes = false;
                 bomHandle = (String)bomData.get("HANDLE",row); 
                 bomCompHandle = (String)bomData.get("COMPONENT_GBO",row);
                 bomOperHandle = (String)bomData.get("OPERATION_BO",row);  
                 bomRefDesData = (Data)bomData.get("REF_DES_DATA",row);   
                 if (bomRefDesData != null)
                   bomRefDes = (String)bomRefDesData.get("REF_DES"); 
                 // bomQty follows each scanned row, so after a valid alternate it holds that row's
                 // quantity.
                 bomQty = bomData.getBigDecimal("QTY",row);
                 if (bomOperHandle == null  || (bomOperHandle != null && bomOperHandle.equals(extractOperHandle)))
                   {checkOper = true;}
                 if (bomRefDes == null || extractRefDes == null || (bomRefDes != null && bomRefDes.equals(extractRefDes)))
                   {checkRefDes = true;} 
                 if (checkOper && checkRefDes)  
                   {
                   Data altData = (Data)bomData.get("ALTERNATES",row);  
                   if (altData != null && altData.size() > 0)
                     {  
                     Data sendAlternateData = new Data();                                                       
                     sendAlternateData.put("SFC_BO", sfcHandle);
                     sendAlternateData.put("MISSING_HANDLE", bomHandle);
                     sendAlternateData.put("MISSING_COMP_BO", new ItemBOHandle(bomCompHandle));
                     sendAlternateData.put("ACTUAL_COMP_BO", new ItemBOHandle(extractCompHandle));
  		             sendAlternateData.put("USE_ITEM_DEFAULTS", bomData.get("USE_ITEM_DEFAULTS",row));
	 		         sendAlternateData.put("ALTERNATES", altData);
	                 boolean validAlternate = sfcBomEJB.validateAlternate(sendAlternateData);
			         if (validAlternate)
			           {
                       checkComp = true; 
                       currentBomDataRecordNumber = row;
                       bomTestPart = (String)bomData.get("TEST_PART",row); 
                       bomSequence = bomData.getBigDecimal("SEQUENCE",row);
                       assyDataTypeHandle = (String)bomData.get("ASSY_DATA_TYPE_BO",row);
                       break;
			           }
	                 }                     
                   }                    
                 }
               }
             }
           }
       
         // Only rows that pass all three checks produce output; unmatched and already-assembled
         // rows are skipped without an error.
         if ((checkOper && checkComp && checkRefDes)) 
            {
            // Example: two rows for SFC S1, component C, operation O and designator R1 give A for
            // the first and U for the second. The state is also written back into the extract row.
            String assyStateKey = extractSFC + ":" + extractCompHandle + ":" + extractOperHandle + ":" + extractRefDes; 
            if (assyStateHash.containsKey(assyStateKey))
              assemblyState = "U";                           
            else
              {
              assemblyState = "A";
              assyStateHash.put(assyStateKey, extractSFC);
              }
            compsExtractData.put("ASSY_STATE",assemblyState,i);
            boolean foundProcessedMatch = false;
            Integer processedResultIndex = null;
            // Looks among earlier extract rows for the same log entry: the same SFC, the same
            // HANDLE, the same non-null slot, and the same reference designator when this row has
            // one. The first such row ends the search.
            for (int processedIndex = 0; !foundProcessedMatch && processedIndex < i; processedIndex++)
              {
              // An earlier row without SFC_BO is compared under the current SFC.
              SFCBOHandle processedSFCHandle = (SFCBOHandle)compsExtractData.get("SFC_BO", processedIndex);
              String processedSFC = null;
              if (processedSFCHandle != null)
                processedSFC = processedSFCHandle.getSFC();
              else if (sfcHandle != null)
                processedSFC = sfcHandle.getSFC();
              String processedHandle = (String)compsExtractData.get("HANDLE", processedIndex);
              String processedRefDes = (String)compsExtractData.get("REF_DES", processedIndex);
              String processedSlot = (String)compsExtractData.get("SLOT", processedIndex);
              if (processedSFC != null && processedSFC.equals(extractSFC) && processedHandle != null && 
                   processedHandle.equals(comptimeHandle) && (extractRefDes == null || extractRefDes.equals(processedRefDes)) &&
                   slot != null && slot.equals(processedSlot))
                {
                foundProcessedMatch = true;
                processedResultIndex = compIndexToResultIndexMap.get(processedIndex);
                }
              }
            // Merging needs that earlier row to have opened a result row; otherwise this row opens
            // its own.
            if (foundProcessedMatch && processedResultIndex != null)
              {
              // A row carrying its own ASSY_DATA replaces the earlier result's list; otherwise its
              // DATA_FIELD, DATA_ATTR and SEQUENCE are added to that list.
              assyData = (Data)compsExtractData.get("ASSY_DATA",i);
	          if (assyData == null || assyData.size() < 1)               
                {
          	    String dataField = (String)compsExtractData.get("DATA_FIELD",i);
                String dataAttr = (String)compsExtractData.get("DATA_ATTR",i);
                BigDecimal sequence = (BigDecimal)compsExtractData.get("SEQUENCE",i); 
                assyData = (Data)resultData.get("ASSY_DATA",processedResultIndex.intValue());  
                if (assyData != null && assyData.size() > 0)
                  {                
                  String tempDataField =  null;
                  String tempDataAttr =  null;
	          	  // The loop stops at an entry with the same field and attribute or runs on to the
	          	  // last entry, and the test after it appends only when no entry matched. Example:
	          	  // a list holding SERIAL/X and a row with LOT/Y gets LOT/Y at index 1, while a
	          	  // second SERIAL/X is not added.
	          	  for (int assyDataIndex = 0; assyDataIndex < assyData.size(); assyDataIndex++)
	          	    {                            
	          	    tempDataField = (String)assyData.get("DATA_FIELD",assyDataIndex);
	          	    tempDataAttr = (String)assyData.get("DATA_ATTR",assyDataIndex);
	          	    BigDecimal currentSequence = (BigDecimal)compsExtractData.get("SEQUENCE",i); 
	          	    if (tempDataField != null  && tempDataField.equals(dataField)            	      	     
	          	      && tempDataAttr != null && tempDataAttr.equals(dataAttr))
	          	      break; 
	          	     }    
	          	    if (tempDataField == null  || !tempDataField.equals(dataField)            	      	     
	          	      || tempDataAttr == null || !tempDataAttr.equals(dataAttr))
	          	       {
                       // The list taken from resultData is extended in place and then stored back
                       // by the merge below.
                       int assyIndex = assyData.size();
                       assyData.put("DATA_FIELD",dataField,assyIndex);
                       assyData.put("DATA_ATTR",dataAttr,assyIndex);
                       assyData.put("SEQUENCE", sequence,assyIndex);
                       assyCount++; 
	          	       } 
                   }
                else
                  {
                  // When the earlier result has no data list, a new one is started with this row's
                  // values.
                  assyCount = 0;
                  assyData = new Data();
                  assyData.put("DATA_FIELD",dataField,assyCount);
                  assyData.put("DATA_ATTR",dataAttr,assyCount);
                  assyData.put("SEQUENCE",sequence,assyCount);
                  assyCount++;   
                  } 
                }
              // A merge overwrites the fields of the earlier result row with this row's values,
              // at the same position, except the BOM fields of a row re-mapped onto the SFC BOM.
              // Only ASSY_DATA accumulates.
              boolean remappedRow = trueSFCBOM != null && extractBomHandle != null && !trueSFCBOM.equals(extractBomHandle.getBOM());
              resultData.put("ASSY_DATA",assyData,processedResultIndex.intValue());  
	          resultData.put("SITE",site,processedResultIndex.intValue()); 
              resultData.put("SFC",extractSFC,processedResultIndex.intValue()); 
              resultData.put("HANDLE",comptimeHandle,processedResultIndex.intValue());
	          // remappedRow compares the getBOM values of the SFC's own BOM handle and of the
	          // row's BOM handle, so two handles with the same value count as the same BOM.
	          if (!remappedRow)
	            resultData.put("BOM_BO",extractBomHandle,processedResultIndex.intValue());   
	          resultData.put("COMPONENT_BO",extractCompHandle,processedResultIndex.intValue());
	          resultData.put("INVENTORY_BO",inventoryHandle,processedResultIndex.intValue());
	          if (!remappedRow)
	            resultData.put("BOM_COMPONENT_GBO",bomHandle ,processedResultIndex.intValue());
	          resultData.put("ASSY_STATE",assemblyState,processedResultIndex.intValue());  
	          // QTY_REQUIRED and QTY both take the BOM component quantity, not the extract row's
	          // QTY; proration at the end adjusts QTY only.
	          resultData.put("QTY_REQUIRED",bomQty,processedResultIndex.intValue());    
	          resultData.put("QTY",bomQty,processedResultIndex.intValue()); 
	          resultData.put("OPERATION_BO",extractOperHandle,processedResultIndex.intValue());  
	          resultData.put("RESOURCE_BO",extractResHandle,processedResultIndex.intValue()); 
	          resultData.put("REF_DES",extractRefDes,processedResultIndex.intValue());   
	          resultData.put("SLOT",slot,processedResultIndex.intValue());    
	          resultData.put("STEP_ID",compsExtractData.get("STEP_ID",i),processedResultIndex.intValue()); 
              resultData.put("ROUTER_BO",compsExtractData.get("ROUTER_BO",i),processedResultIndex.intValue());
              resultData.put("USER_BO",compsExtractData.get("USER_BO",i),processedResultIndex.intValue());
              // The assembling user is taken from the row's USER_BO.
              resultData.put("ASSEMBLED_BY_BO",compsExtractData.get("USER_BO",i),processedResultIndex.intValue()); 
              resultData.put("EXCESS","false",processedResultIndex.intValue());
	          if (!remappedRow)
	            {
	            resultData.put("TESTPART",bomTestPart,processedResultIndex.intValue());   
	            resultData.put("NON_BOM","false",processedResultIndex.intValue());
	            }
	          resultData.put("TIME_BASED","true",processedResultIndex.intValue());
	          if (!remappedRow)
	            resultData.put("SEQUENCE",bomSequence ,processedResultIndex.intValue());
	          resultData.put("ASSEMBLY",compsExtractData.get("ASSEMBLY",i),processedResultIndex.intValue());
	          resultData.put("ASSEMBLED_DATE",assyDateTime,processedResultIndex.intValue());	
	          resultData.put("ASSY_DATA_TYPE_BO",assyDataTypeHandle,processedResultIndex.intValue());
	          resultData.put("EXP_ERROR",compsExtractData.get("EXP_ERROR",i),processedResultIndex.intValue());
              }  
            else
              {
              // A new result row is appended at resultCount, with an ASSY_DATA list built from the
              // row's single data field when the row carries no list.
              assyData = (Data)compsExtractData.get("ASSY_DATA",i);
 	          if (assyData == null || assyData.size() < 1)               
                {
          	    String dataField = (String)compsExtractData.get("DATA_FIELD",i);
                String dataAttr = (String)compsExtractData.get("DATA_ATTR",i);
                BigDecimal sequence = (BigDecimal)compsExtractData.get("SEQUENCE",i); 
                assyCount = 0;
                assyData = new Data();
                assyData.put("DATA_FIELD",dataField,assyCount);
                assyData.put("DATA_ATTR",dataAttr,assyCount);
                assyData.put("SEQUENCE",sequence,assyCount);
                assyCount++;   
                }     
              // Claims the matched BOM row for this slot, so the first pass for later rows skips
              // it unless they have the same slot. Example: BOM row 0 taken by slot 1 lets a row
              // with slot 2 fall through to another BOM row, while another slot 1 row matches row
              // 0 again.
              bomData.put("PROCESSED_SLOT", slot, currentBomDataRecordNumber);
              String customer = null;
              String custOrder = null;
              String shopOrder = null;
              Data soData = null;
	          resultData.put("SITE",site,resultCount); 
              resultData.put("SFC",extractSFC,resultCount); 
              resultData.put("HANDLE",comptimeHandle,resultCount);
	          resultData.put("BOM_BO",extractBomHandle,resultCount);
              resultData.put("ASSY_DATA",assyData,resultCount);   
	          resultData.put("COMPONENT_BO",extractCompHandle,resultCount);
	          resultData.put("INVENTORY_BO",inventoryHandle,resultCount);
	          resultData.put("BOM_COMPONENT_GBO",bomHandle ,resultCount);
	          resultData.put("ASSY_STATE",assemblyState,resultCount);  
	          resultData.put("QTY_REQUIRED",bomQty,resultCount);    
	          resultData.put("QTY",bomQty,resultCount); 
	          resultData.put("OPERATION_BO",extractOperHandle,resultCount);  
	          resultData.put("RESOURCE_BO",extractResHandle,resultCount); 
	          resultData.put("REF_DES",extractRefDes,resultCount);   
	          resultData.put("SLOT",slot,resultCount);    
	          resultData.put("STEP_ID",compsExtractData.get("STEP_ID",i),resultCount); 
              if (shopOrder != null)
                resultData.put("SHOP_ORDER",shopOrder,resultCount);  
              if (customer != null)
                resultData.put("CUSTOMER",customer,resultCount);  
              if (custOrder != null)
                resultData.put("CUSTOMER_ORDER",custOrder,resultCount);
              resultData.put("ROUTER_BO",compsExtractData.get("ROUTER_BO",i),resultCount);
              resultData.put("USER_BO",compsExtractData.get("USER_BO",i),resultCount);
              resultData.put("ASSEMBLED_BY_BO",compsExtractData.get("USER_BO",i),resultCount); 
              resultData.put("EXCESS","false",resultCount);
	          resultData.put("TESTPART",bomTestPart,resultCount);   
	          resultData.put("NON_BOM","false",resultCount);
	          resultData.put("TIME_BASED","true",resultCount);
	          resultData.put("SEQUENCE",bomSequence ,resultCount);
	          resultData.put("ASSEMBLY",compsExtractData.get("ASSEMBLY",i),resultCount);
	          resultData.put("ASSEMBLED_DATE",assyDateTime,resultCount);	
	          resultData.put("ASSY_DATA_TYPE_BO",assyDataTypeHandle,resultCount);	
	          resultData.put("EXP_ERROR",compsExtractData.get("EXP_ERROR",i),resultCount);
              // A row matched on a BOM other than the SFC's own is re-mapped. The SFC BOM
              // components are loaded once per SFC, and a match from findCompMatch supplies the
              // BOM handle, component, sequence and test part flag; with no match the row becomes
              // a non-BOM entry with null BOM fields.
              if (trueSFCBOM != null && extractBomHandle != null && !trueSFCBOM.equals(extractBomHandle.getBOM())) 
                 {
                 if (trueSFCBOMData == null)
				   trueSFCBOMData = sfcBomEJB.getAllBOMComponents(sfcHandle);
				 Data newCompMatch = findCompMatch(site, sfcHandle, trueSFCBOMData, extractOperHandle, extractCompHandle, extractRefDes, itemEJB, sfcBomEJB);
	             if (newCompMatch != null)
	               {
                   resultData.put("BOM_BO",trueSFCBOMHandle,resultCount);
	               resultData.put("BOM_COMPONENT_GBO",newCompMatch.get("HANDLE") ,resultCount);
                   resultData.put("SEQUENCE",newCompMatch.getBigDecimal("SEQUENCE") ,resultCount);	               
	               resultData.put("EXCESS","false",resultCount);
	               resultData.put("NON_BOM","false",resultCount);
	               resultData.put("TESTPART",newCompMatch.get("TEST_PART"),resultCount);   
	               }
	             else
	               {
                   resultData.put("BOM_BO",null,resultCount);
	               resultData.put("BOM_COMPONENT_GBO",null,resultCount);
                   resultData.put("SEQUENCE",null,resultCount);	               
	               resultData.put("EXCESS","false",resultCount);
	               resultData.put("NON_BOM","true",resultCount);
	               resultData.put("TESTPART","false",resultCount);               
	               }	           
                 }                        
              // Only rows that open a result row are entered here, which is what later merges look
              // up.
              compIndexToResultIndexMap.put(Integer.valueOf(i), Integer.valueOf(resultCount));
              resultCount++;    
              }
            // These values come only from rows that produced a result, and they steer the SFC and
            // BOM change tests at the top of the loop.
            previousSFC = extractSFC;
            previousBomHandle = extractBomHandle;
	        previousHandle = comptimeHandle;
            previousRefDes = extractRefDes;
	        }
	      } 
     	catch (BasicBOBeanException boe) 
     	  {
     	  // A failure on one row is traced and the loop continues with the next row; the SFC
     	  // current at the failure is recorded once, with this row's assembled date, so all its
     	  // result rows are removed afterwards.
     	  Utils.traceMsg(boe, Utils.ERRORTRACE);
	      if (errorHash == null)
		    errorHash = new Hashtable();
	      if (errorHash != null && !errorHash.containsKey(sfcHandle.toString()))
	        {
	        if (Utils.isEmptyDateTime(assyDateTime))
	          errorHash.put(sfcHandle.toString(),"");
	        else
	          errorHash.put(sfcHandle.toString(),assyDateTime);	    
	        }                	   
	      }	     
       }  
       
     // Every result row whose site and SFC equal those of a recorded handle is deleted; walking
     // from the end means each deletion happens at or after the rows still to be visited.
     if (errorHash != null && errorHash.size() > 0)
       {
       Enumeration errorKeys = errorHash.keys(); 
       while (errorKeys.hasMoreElements())
         {
	     String handleString = (String)errorKeys.nextElement();   
         SFCBOHandle errSFCHandle = new SFCBOHandle(handleString); 
         for (int i = resultData.size() - 1; i >= 0; i--)
           {
           String errSite = (String)resultData.get("SITE",i);
           String errSFC = (String)resultData.get("SFC",i);  
           if (errSite.equals(errSFCHandle.getSite()) && errSFC.equals(errSFCHandle.getSFC()))
             resultData.deleteRow(i);
           } 
         }    
       }  
     // Quantities are prorated only after error rows are removed, so deleted rows take no share.
     calculateProratedQuantity(resultData);
     return resultData;
     } 
    finally 
	  {}
  }

/**
 * Splits the QTY of result rows sharing a BOM_COMPONENT_GBO: the first such row computes the share
 * and keeps the remainder so the total stays unchanged, and later rows receive the share. Example:
 * QTY 10 over 3 rows with scale 0 gives a share of 3, so the first row keeps 10 - 3*2 = 4 and the
 * others get 3. With restriction A the share is 3.333333 and the first row keeps 3.333334. Rows
 * with a null handle, or whose handle occurs once, keep their QTY.
 */
private void calculateProratedQuantity(Data resultData) throws BasicBOBeanException {
	// the first step is to compute the prorated quantity to divide the original quantity
	// evenly among the children connected to the original bom component
	ItemBOInterface itemService = null;
	// Holds the share per BOM component handle, set by that handle's first row; later rows get it
	// regardless of their own QTY.
	HashMap<String, BigDecimal> quantityMap = new HashMap<String, BigDecimal>();
	for (int i = 0; i < resultData.size(); ++i) {
		String bomComponentHandle = resultData.getString("BOM_COMPONENT_GBO", null, i);
		if (bomComponentHandle != null) {
			if (quantityMap.containsKey(bomComponentHandle)) {
				// if HashMap key was found, this is a child, reuse the prorated quantity from the map for this component handle
				resultData.put("QTY", quantityMap.get(bomComponentHandle), i);
			} else {
				// if HashMap key was not found, find all the children for this row and do the quantity prorating
				int count = resultData.findAll("BOM_COMPONENT_GBO", bomComponentHandle).size();
				if (count > 1) {
					// if the item level quantity restriction is "A" we use 6 decimal places,
					// otherwise 0 decimal places (nearest whole integer)
					if (itemService == null) {
						// The item service is looked up once, on the first component that needs
						// prorating.
						itemService = (ItemBOInterface)ServiceLocator.getService("ItemBO");
					}
					// The QUANTITY_RESTRICTION of the component on the handle's first row decides
					// the scale; a missing item or property gives scale 0.
					Data itemData = itemService.getProperties(resultData.getHandle("COMPONENT_BO", i), "QUANTITY_RESTRICTION");
					String quantityRestriction = itemData != null ? itemData.getString("QUANTITY_RESTRICTION", null) : null;
					int scale = "A".equals(quantityRestriction) ? 6 : 0;
					BigDecimal originalQuantity = resultData.getBigDecimal("QTY", i);
					BigDecimal proratedQuantity = originalQuantity.divide(BigDecimal.valueOf(count), scale, RoundingMode.HALF_UP);
					quantityMap.put(bomComponentHandle, proratedQuantity);
					// now we need to take this prorated quantity and multiply by count, then subtract that number from the original quantity
					count--; // subtract 1 from count because we are already having the current row represent 1 prorated quantity
					proratedQuantity = originalQuantity.subtract(proratedQuantity.multiply(BigDecimal.valueOf(count)));
					resultData.put("QTY", proratedQuantity, i);
				}
			}
		}
	}
}
/**
 * Returns the handle of the current revision of the given component item,
 * or the given handle if no current revision is found.
 */
private String findCurrentRev(String site, String component, ItemBOHandle bomCompBO, ItemBOInterface itemEJB)
	throws BasicBOBeanException  
  {  
  // A revision found by the item service replaces the one on the handle, built for the given site
  // and item; when none is found, the handle string is returned unchanged.
  String currentRev = itemEJB.getCurrentRevision(bomCompBO);
  if (currentRev != null)
    bomCompBO = new ItemBOHandle(site, component, currentRev);
  return bomCompBO.toString();
  }  
  
/**
 * Lets a * revision match any revision of the same item: when the BOM item equals the extract
 * component's item, the HANDLE that the item service returns for the extract component is used.
 * Otherwise, or when no properties are returned, the BOM handle comes back unchanged and the later
 * comparison fails.
 */
private String findRevMatch(String component, String extractCompHandle, ItemBOInterface itemEJB, String bomCompHandle)
	throws BasicBOBeanException  
  {  
  Data starItemData = null;  
  ItemBOHandle timeBasedCompHandle = new ItemBOHandle(extractCompHandle);    
  String timeBasedComp = timeBasedCompHandle.getItem();
  if (component != null && component.equals(timeBasedComp))
    {
    starItemData = itemEJB.getProperties(timeBasedCompHandle, "HANDLE");
    if (starItemData != null)
      return (String)starItemData.get("HANDLE");      
    }
  return bomCompHandle;  
  }
  
/**
 * Finds the row of the SFC's own BOM that fits a component taken from another BOM, using the same
 * two passes as the conversion loop but without slot claims: a direct match on operation,
 * revision-resolved component and compatible reference designator, or else a validated alternate.
 * Returns that single row, or null when the list is empty or nothing fits.
 */
private Data findCompMatch(String site, SFCBOHandle sfcHandle, Data sfcBOMData, String oldOperHandleStr, String oldCompHandleStr, String oldRefDes, ItemBOInterface itemEJB, SFCBOMBOInterface sfcBomEJB)
     throws BasicBOBeanException
   {	 
   if (sfcBOMData != null && sfcBOMData.size() > 0)
     {    	
     String bomOperHandle = null;
     String bomRefDes = null;
     Data bomRefDesData = null;
     String component = null;
     String bomCompGBO  = null;
     String bomCompHandle = null;
     ItemBOHandle bomCompBO = null;
	 String bomCompRev = null;
     boolean checkComp = false;
     boolean checkOper = false; 
     boolean checkRefDes = false;
     boolean found = false;
     int rowFound = -1;
    
     for (int row = 0; row < sfcBOMData.size(); row++)  
       {
       bomCompGBO = (String)sfcBOMData.get("HANDLE",row); 
       bomCompHandle = (String)sfcBOMData.get("COMPONENT_GBO",row);
	   bomCompBO =  new ItemBOHandle(bomCompHandle);
	   bomCompRev = bomCompBO.getRevision();
	   component = bomCompBO.getItem();
	   if (bomCompRev == null || bomCompRev.equals("#"))
		 bomCompHandle = findCurrentRev(site, component, bomCompBO, itemEJB);  
	   if (bomCompRev != null && bomCompRev.equals("*"))
		 bomCompHandle = findRevMatch(component, oldCompHandleStr, itemEJB, bomCompHandle); 
       bomOperHandle = (String)sfcBOMData.get("OPERATION_BO",row);   
       bomRefDesData = (Data)sfcBOMData.get("REF_DES_DATA",row); 
       bomRefDes = null;
       if (bomRefDesData != null)
         bomRefDes = (String)bomRefDesData.get("REF_DES");
       if (oldOperHandleStr != null && oldOperHandleStr.equals(bomOperHandle) &&
		         oldCompHandleStr != null && oldCompHandleStr.equals(bomCompHandle) &&
		         (bomRefDes == null || oldRefDes == null || (oldRefDes != null && oldRefDes.equals(bomRefDes))))		         
	     {
	     found = true;
	     rowFound = row;
	     break;
         }                            	   
       } 
     // Only found and rowFound decide the return value; the check flags set here do not change it.
     if (bomCompHandle != null && bomCompHandle.equals(oldCompHandleStr))
       {
       checkComp = true;
       if (bomOperHandle == null  || (bomOperHandle != null && bomOperHandle.equals(oldOperHandleStr)))
         { 
         checkOper = true; 
         }
       if (bomRefDes == null || oldRefDes == null || (bomRefDes != null && bomRefDes.equals(oldRefDes)))
         {
         checkRefDes = true; 
         }
       } 
     else
       {
       // The alternate pass runs only when the component at the row where the first pass stopped
       // differs, as in the conversion loop.
       for (int row = 0; row < sfcBOMData.size(); row++)
         {
         checkOper = false;
         checkRefDes = false;
         bomCompGBO = sfcBOMData.getString("HANDLE",null,row);
         bomCompHandle = sfcBOMData.getString("COMPONENT_GBO",null,row);
         bomOperHandle = sfcBOMData.getString("OPERATION_BO",null,row);   
         bomRefDesData = (Data)sfcBOMData.get("REF_DES_DATA",row); 
         if (bomRefDesData != null)
           bomRefDes = (String)bomRefDesData.get("REF_DES");
         if (bomOperHandle == null  || (bomOperHandle != null && bomOperHandle.equals(oldOperHandleStr)))
           {checkOper = true;}
         if (bomRefDes == null || oldRefDes == null || (bomRefDes != null && bomRefDes.equals(oldRefDes)))
           {checkRefDes = true;} 
         if (checkOper && checkRefDes)  
           {
           Data altData = (Data)sfcBOMData.get("ALTERNATES",row);   
           if (altData != null && altData.size() > 0)
             {  
             Data sendAlternateData = new Data();                                                       
             sendAlternateData.put("SFC_BO", sfcHandle);
             sendAlternateData.put("MISSING_HANDLE", bomCompGBO);
             sendAlternateData.put("MISSING_COMP_BO", new ItemBOHandle(bomCompHandle));
             sendAlternateData.put("ACTUAL_COMP_BO", new ItemBOHandle(oldCompHandleStr));
		     sendAlternateData.put("USE_ITEM_DEFAULTS", sfcBOMData.get("USE_ITEM_DEFAULTS",row));
			 sendAlternateData.put("ALTERNATES", altData);
             // A valid alternate ends the search at that row, even though its own component
             // differs from the one logged.
             boolean validAlternate = sfcBomEJB.validateAlternate(sendAlternateData);
		     if (validAlternate)
		       {
               checkComp = true; 
               found = true;
	           rowFound = row;
               break;
	           }                  
             }                     
           }                    
         }
       }
     // extractRow returns the matched row as its own Data, whose HANDLE, SEQUENCE and TEST_PART
     // fill the re-mapped result row.
     if (found)
       return sfcBOMData.extractRow(rowFound);
      }
    return null;
 }
 	
}
