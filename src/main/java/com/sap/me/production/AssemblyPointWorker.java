/*
 * Builds the data an assembly-point screen works with and carries out component assembly for one
 * or more SFCs. getAssyPointComponents asks the assembly service adapter for the missing,
 * assembled and BOM components of the SFC list. It enriches the rows through getComponentDetails
 * and getItemDetails, auto-assembles rows whose data type is "none" through autoAssemble and
 * assembleComponents, and returns the next component to work on with its mode, quantity and field
 * settings. resolveIdentifier and resolveIdentifier1 match typed text (an item, an alternate, an
 * inventory ID or a hook-parsed serial) to a row of that COMPONENT_DATA, and assembleComponents
 * posts the assembly and then calls getAssyPointComponents again to refresh the pending list. All
 * state travels in Data maps keyed by string names; the only fields are the static logger and the
 * static zero constant.
 */
package com.sap.me.production;

import com.sap.me.activity.ActivityBOHandle;
import com.sap.me.activity.ActivityBOInterface;
import com.sap.me.appconfig.SystemRuleBOInterface;
import com.sap.me.datatype.DataValueAdapterInterface;
import com.sap.me.demand.SFCBOHandle;
import com.sap.me.demand.SFCBOInterface;
import com.sap.me.demand.SFCBOMBOInterface;
import com.sap.me.demand.ShopOrderBOInterface;
import com.sap.me.frame.BOHandle;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.ServiceLocator;
import com.sap.me.frame.Utils;
import com.sap.me.inventory.InventoryBOHandle;
import com.sap.me.inventory.InventoryBOInterface;
import com.sap.me.plant.ResourceBOHandle;
import com.sap.me.plant.SiteBOHandle;
import com.sap.me.plant.WorkstationBOHandle;
import com.sap.me.productdefinition.ItemBOHandle;
import com.sap.me.productdefinition.ItemBOInterface;
import com.sap.me.productdefinition.OperationBOHandle;
import com.sap.me.productdefinition.OperationBOInterface;
import com.sap.me.user.UserBOHandle;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.NumberGlobalizationServiceInterface;
import com.zaltero.globalization.util.LocaleContextType;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Hashtable;

import org.apache.log4j.Logger;

/**
 * Holds no instance fields, so an instance carries nothing between calls; every public method
 * looks up its services through ServiceLocator on each call and passes results on in Data maps.
 */
public class AssemblyPointWorker implements Serializable
{
    /*
     * Get assembly point components interface
     */
    public Data getAssyPointComponents(Data inData) throws BasicBOBeanException {
        // Result map for the screen; it is returned only when at least one unfilled component row
        // exists, otherwise the method returns null.
        Data assyPointData = new Data();
        // Collects the unfilled rows first and then the rows already assembled at this operation;
        // it is later replaced by the enriched COMP_DATA table or by the output of autoAssemble.
        Data tempAssyPtData = new Data();        
        
        
        // Get Service references.
        AssemblyServiceAdapterInterface assemblyServiceAdapter = (AssemblyServiceAdapterInterface)ServiceLocator.getService("AssemblyServiceAdapter");
        OperationBOInterface operBo = (OperationBOInterface)ServiceLocator.getService("OperationBO");
        ItemBOInterface itemBO = (ItemBOInterface)ServiceLocator.getService("ItemBO");
        SFCBOInterface sfcBO = (SFCBOInterface)ServiceLocator.getService("SFCBO");
        ActivityBOInterface activityBO = (ActivityBOInterface) ServiceLocator.getService("ActivityBO");
        // Used only near the end, to read the DISPLAY_AUTOFILL_COMPONENT rule for the site.
        SystemRuleBOInterface systemRuleBO = (SystemRuleBOInterface) ServiceLocator.getService("SystemRuleBO");
        
        
        // Read the input.
        Data sfcData = (Data)inData.get("SFC_LIST");
        String site = (String)inData.get("SITE");
        String operation = (String)inData.get("OPERATION");
        String operationHandle = (String)inData.get("OPERATION_BO");
        String resourceHandle = (String)inData.get("RESOURCE");
        UserBOHandle userHandle = (UserBOHandle) inData.get("USER_BO");
        // When true, rows of data type "none" are not assembled here; they come back in COMP_DATA
        // with FILLED set to "auto" by getComponentDetails.
        boolean skipAutoAssemble = inData.getBoolean("SKIP_AUTO_ASSEMBLE", 0, Boolean.FALSE);
        // String row index from the component table; the SEQUENCE handling below parses it as a
        // BigDecimal, so it must be a plain decimal string such as "2".
        String selectedRowNumber = inData.getString("BOMTable_SELECTED_ROW_INDEX",null);
        
        
        // SELECTED_INDEX is parsed with the invariant number service, so the user's locale cannot
        // change its reading. An empty value or "-1" leaves selectedNumber at 0; for example "3"
        // gives 3.
        String selectedIndex = (String)inData.get("SELECTED_INDEX");
        int selectedNumber = 0;
        if ((!Utils.isEmpty(selectedIndex))&&(!"-1".equals(selectedIndex)))
        {
            NumberGlobalizationServiceInterface numberService = (NumberGlobalizationServiceInterface)GlobalizationService.getInvariantService("com.zaltero.globalization.NumberGlobalizationService");
            selectedNumber = numberService.parseAsInteger(selectedIndex);
        }
        String identifier = null;
        // These three come from the input first; option rows of an activity, read below, overwrite
        // them.
        String mode = (String) inData.get("MODE");
        String skipOption = (String) inData.get("ALLOW_SKIP");
        String enforceOperation = inData.getString("ENFORCE_ASSY_STATES","FALSE");
        
        // If using an activity, get the assembly point parameters from the activity.
        ActivityBOHandle activityHandle = (ActivityBOHandle) inData.get("ACTIVITY_BO");
        String activity = null;
       
        // When no activity handle was passed, a plain ACTIVITY name is turned into a handle so the
        // same option lookup applies.
        if (activityHandle == null)
        {
            activity = (String) inData.get("ACTIVITY");
            if (activity != null)
            {
                activityHandle = new ActivityBOHandle(activity);
            }
        }
        
        if (activityHandle != null)
        {
            // Execution details hold OPTION_DATA rows of EXEC_UNIT_OPTION and SETTING pairs; only
            // ASSEMBLY_MODE, ALLOW_SKIP and ENFORCE_ASSY_STATES are used, other options are
            // ignored, and a later row with the same option overwrites an earlier one.
            Data actProps = activityBO.getExecDetails(activityHandle);
            if (actProps != null)
            {
                Data optionData = (Data) actProps.get("OPTION_DATA");
                
                if (optionData != null)
                {
                    int optiondataSize = optionData.size();
                    
                    for (int row = 0; row < optiondataSize; row++)
                    {
                        String executionOption = (String) optionData.get("EXEC_UNIT_OPTION", row);
                        String setting = (String) optionData.get("SETTING", row);
                        
                        if (executionOption.equals("ASSEMBLY_MODE"))
                        {
                            mode = setting;
                        }
                        else if (executionOption.equals("ALLOW_SKIP"))
                        {
                            skipOption = setting;
                        }
                        else if (executionOption.equals("ENFORCE_ASSY_STATES"))
                        {
                            enforceOperation = setting;
                        }
                    } 
                }
            }
        }
        
        // A caller that already knows the top-level item or panel flag passes them in; otherwise
        // they are looked up near the end of the method.
        String topLevelItem = (String) inData.get("TOP_LEVEL_ITEM");

        String panel = (String) inData.get("PANELIZED");

        
        // qtyToAssemble and refDes start null and are not read from the input, so their values
        // come from the component row chosen for display.
        BigDecimal qtyToAssemble = null;
        String refDes = null;
        SFCBOHandle sfcHandle = null;
        OperationBOHandle operationbo = null;
        
        Data unfilledData = null;
        Data tempAssembledData = null;
        Data allBOMComponentData = null;
        int missingDataSize = 0;
        int autoAssembledSize = 0;

        /*
         * Assemble the operation handle, if one was input.
         */
        if (operation != null)
        {
            // The operation handle is built with the "#" revision; when OPERATION_BO was not
            // given, the current revision is resolved so assembled rows can be matched against
            // either string further down.
            operationbo = new OperationBOHandle(site,operation,"#");
          
           /*
            * If not passed in, determine the resolved operation revision
            */

            if(operationHandle == null )
            {    
                operationHandle = operBo.resolveCurrentRevision(operationbo).toString();   
                
            }
        
        } 
     
        /*
         * Get the sfc reference from the first SFC in the list.
         */
        if ((sfcData == null) || (sfcData.size() < 1))
        {
            // Throw an exception indicating that no SFC was found in the input data.
            throw new BasicBOBeanException(15038, (Data) null);           
        }
        else
        {
            // SFC_LIST row 0 supplies the SFC name under the key "SFC"; the multi-SFC branch below
            // reads SFC_BO from the same table.
            String sfc = (String)sfcData.get("SFC");
            sfcHandle = new SFCBOHandle(site, sfc);
        }

        ShopOrderBOInterface shopOrderBO = (ShopOrderBOInterface) ServiceLocator.getService("ShopOrderBO");
            
        // Request for the assembly service; it is reused later for findAllBomComponents, with
        // SFC_LIST replaced when another SFC is selected.
        Data data = new Data();
        data.put("SFC_LIST", sfcData);
        data.put("SITE", site);
        data.put("OPERATION", operation);
        // SWALLOW_ERROR is passed through only when present in the input.
        data.copyFrom("SWALLOW_ERROR", inData);
        data.put("ENFORCE_ASSY_STATES", enforceOperation);
        debug("AssemblyPointWorker.getMultipleSFCBOMComponents() - Input Data : " + data);       
        Data assembledAndMissingData = null;
        // Error 13234 from the service is rethrown as 13942 with the original exception attached;
        // every other error propagates unchanged.
        try{
        	assembledAndMissingData = assemblyServiceAdapter.getMultipleSFCBOMComponents(data);
        }
        catch (BasicBOBeanException sbbe){
        	int errorNumber = sbbe.getError();
        	if(errorNumber == 13234){
        	throw new BasicBOBeanException(13942,sbbe,  null);  
        	}
        	else
        		throw sbbe;
        }
        debug("AssemblyPointWorker.getMultipleSFCB    OMComponents() - Output Data : " + assembledAndMissingData);
              
        if ((assembledAndMissingData != null) && (assembledAndMissingData.size() > 0))
        {
            // MISSING_COMPONENTS is sorted by SEQUENCE so the table order follows the BOM
            // sequence; missingDataSize is recomputed further down from the copied rows.
            unfilledData = (Data)assembledAndMissingData.get("MISSING_COMPONENTS");
            if (unfilledData != null){
	            unfilledData.sort("SEQUENCE");
	            missingDataSize = unfilledData.size();
            }
            tempAssembledData = (Data)assembledAndMissingData.get("ASSEMBLED_COMPONENTS");            
        }
        
        if ((assembledAndMissingData != null) && (assembledAndMissingData.size() > 0))
        {
            // BOM_COMPONENTS lists every BOM row with its required QTY, used to correct quantities
            // and to fill QTY_REQUIRED in getComponentDetails.
            allBOMComponentData = (Data)assembledAndMissingData.get("BOM_COMPONENTS"); 
        }
        
        // With several SFCs, the row at SELECTED_INDEX decides which SFC the quantities are shown
        // for.
        if (sfcData.size() > 1 && unfilledData != null)
        {
        	String selectedSfc = null;

        	// An index outside the unfilled rows leaves selectedSfc null, so no BOM refetch
        	// happens.
        	if ((selectedNumber >= 0) && (selectedNumber < unfilledData.size()))
            {
                Data unfilledSfcData = (Data)unfilledData.get("SFC_DATA", selectedNumber);          
                if ((unfilledSfcData != null) && (unfilledSfcData.size() > 0))
                {
                  // A row whose SFC_DATA lacks SFC_BO falls back to the handle of the first SFC in
                  // the list.
                  selectedSfc = unfilledSfcData.getString("SFC_BO", sfcHandle.toString(), 0 );                  
                }
            }

            // When the chosen SFC is not the first one in the list, the BOM components are fetched
            // again for that SFC alone so the quantities reflect it.
            if ((selectedSfc != null) && (!selectedSfc.equals(sfcData.getString("SFC_BO", null, 0))))
            {
               // have to redo bom component data
               data.put("SFC_LIST", new Data("SFC_BO", new BOHandle(selectedSfc)) );
               allBOMComponentData = assemblyServiceAdapter.findAllBomComponents(data); 
               
            }
            
            // For each unfilled row, the selected SFC absent from its SFC_DATA sets QTY to zero;
            // found at index 0 keeps QTY; found at a later index replaces QTY with the BOM QTY of
            // the row whose HANDLE matches. For example SFC_DATA [A, B] with B selected gives
            // index 1, so QTY is taken from the BOM row.
            for (int i = 0; i < unfilledData.size(); i++){
            	
            	Data unfilledSfcData = (Data)unfilledData.get("SFC_DATA", i);
            	
            	int currentSfcIdx = unfilledSfcData.findRow("SFC_BO", selectedSfc);
            	
            	if (currentSfcIdx < 0){
            		unfilledData.put("QTY",BigDecimal.ZERO,i);
            	} else if (currentSfcIdx > 0){
            		// fix the qty to reflect the count
            		String bomComponentRef = unfilledData.getString("HANDLE", null, i);
            		int j = allBOMComponentData.findRow("HANDLE",bomComponentRef);
            		if (j >= 0){
            			// there is a match
            			unfilledData.put("QTY", allBOMComponentData.get("QTY", j), i);
            		}
            	}
            }
        }
                    
        // Falls back to a direct BOM lookup when the service returned no BOM rows.
        if ((allBOMComponentData == null) || (allBOMComponentData.size() < 1))
        {
            allBOMComponentData = assemblyServiceAdapter.findAllBomComponents(data);
        }
                       

        // When the service reported no missing components at all, the method returns null at the
        // end.
        if(unfilledData!=null)
        {
            for(int unfill=0;unfill<unfilledData.size();unfill++)
            {
                // Rows are copied one by one into a separate table, so the merging below does not
                // change unfilledData.
                tempAssyPtData.addRowFrom(unfill,unfilledData);
            }
            
            Utils.traceMsg("was assembled data returned, tempAssembledData = " + tempAssembledData);
            debug("AssemblyPointWorker.getMultipleSFCBOMComponents() - Temp Assembled Data : " + tempAssembledData);
            
            
            // At this point the table holds only unfilled rows, so missingDataSize counts exactly
            // those; it is compared with the auto-assembled count below.
            missingDataSize = tempAssyPtData.size();
            
            if ((tempAssyPtData != null) && (tempAssyPtData.size() >= 1))
            {
            	if (tempAssembledData != null)
            	{
            		// Assembled rows are sorted by ASSY_ID using the user's locale before being
            		// appended.
            		tempAssembledData.sort("ASSY_ID", LocaleContextType.USER);
            		for (int assy = 0; assy < tempAssembledData.size(); assy++)
            		{
            			// Only assembled rows that carry a BOM component reference are candidates
            			// for display.
            			String nonBomComponent = (String)tempAssembledData.get("BOM_COMPONENT_GBO",assy);
                    	if (nonBomComponent != null)
                    	{                            
                    		String operationString = (String)tempAssembledData.get("OPERATION_BO",assy);
                            // A row qualifies when its operation matches either the resolved
                            // operation handle or the "#" handle built from the input operation.
                            if ((operationString != null) && (operationString.equals(operationHandle)) ||
                            		(operationbo != null) && (operationString != null) && (operationString.equals(operationbo.toString())))
                            {
                            	// Check for previously added data with the same handle
                            	Data findAssembled = tempAssyPtData.find("HANDLE", tempAssembledData.get("BOM_COMPONENT_GBO",assy));
                            	// A row whose BOM component is already listed by HANDLE is not
                            	// added twice.
                            	if (findAssembled == null)
                            	{
                            		tempAssyPtData.addRowFrom(assy, tempAssembledData);
                            	}
                            }
                        }
                    }
                }

                // Any mode other than SEQUENCE is handled as CHOOSE
                if (mode == null || !mode.equalsIgnoreCase("SEQUENCE"))
                {
                    // After this line mode is never null, so the later mode.equals calls cannot
                    // see a null.
                    mode = "CHOOSE";
                } 
                
                // Get the component details and auto assemble the components that need no data.
                int displayRowNumber = 0;
                if (tempAssyPtData != null)
                {
                    // getComponentDetails receives the merged rows and the BOM rows;
                    // tempAssyPtData is reset to an empty table and is refilled only when details
                    // come back.
                    Data componentDetails = new Data();
                    componentDetails.put("COMPONENT_DATA", tempAssyPtData);
                    componentDetails.put("BOM_DATA", allBOMComponentData);
                    tempAssyPtData = new Data();
                    Data compDetailData = getComponentDetails(componentDetails);
                    
                    if ((compDetailData != null) && (compDetailData.size() > 0))
                    {
                        Data autoData = (Data) compDetailData.get("AUTO_DATA");
                        
                        if (autoData != null)
                        {
                            // autoAssembledSize counts the rows whose data type is "none".
                            autoAssembledSize = autoData.size();
                        }
                        
                        if ((skipAutoAssemble == false)&&(autoData != null) && (autoAssembledSize > 0))
                        {
                            // AUTO set to "AUTO" makes assembleComponents build one identifier row
                            // per auto component instead of reading a single selected row.
                            compDetailData.put("AUTO", "AUTO");
                            compDetailData.put("SFC_BO", sfcHandle);
                            compDetailData.put("SITE", site);
                            compDetailData.put("OPERATION_BO", operationbo);
                            compDetailData.put("CURRENT_OPERATION", operationHandle);
                            compDetailData.put("USER_BO", userHandle);
                            
                            // pass in the resource information if it is there
                            if (resourceHandle != null)
                            {
                                compDetailData.put("RESOURCE", resourceHandle);
                            }
                            
                            if (activityHandle != null)
                            {
                                compDetailData.put("ACTIVITY", activityHandle.getActivity());
                            }
                            compDetailData.put("BOM_DATA", allBOMComponentData);
                            // autoAssemble posts the assembly and returns the rows still unfilled
                            // followed by the rows filled at the current operation.
                            Data autoAssembledData = autoAssemble(compDetailData);
                            debug("AssemblyPointWorker.autoAssemble() - Auto Assembled Data : " + autoAssembledData);
                            // When every unfilled row was auto-assembled nothing is left for the
                            // operator, so null is returned; for example 3 missing rows that are
                            // all of type "none" give 3 == 3.
                            if (missingDataSize == autoAssembledSize)
                            {
                                return null;
                            }
                            else
                            {
                                // There are more components to be assembled.
                                tempAssyPtData = autoAssembledData;
                            }
                        }
                        else
                        {
                            // Use the normal components processing, no auto assembly components
                            tempAssyPtData = (Data) compDetailData.get("COMP_DATA");
                        }
                        boolean displayKit = false;
                        String isFilled = null;
                        String kitName = null;
                        // One pass zeroes QTY on filled rows, finds the row that matches the table
                        // selection, and sets DISPLAY_KIT when any row carries a BOM template.
                        for ( int filledRow = 0; filledRow<tempAssyPtData.size(); filledRow++)
                        {
                            isFilled = (String)tempAssyPtData.get("FILLED", filledRow);
                            if (isFilled != null && isFilled.equalsIgnoreCase("true"))
                            {
                                tempAssyPtData.put("QTY", zero, filledRow);
                            }
                            else 
                            {
                                if (selectedRowNumber != null)
                                {
                                    // Have to set the displayRowNumber base on what was return in the selectedRowNumber.
                                    BigDecimal selectRow = new BigDecimal(selectedRowNumber);
                                    // intValue truncates the parsed index, so "2" selects row 2;
                                    // only unfilled rows can become displayRowNumber.
                                    if (selectRow.intValue() == filledRow)
                                    {
                                        displayRowNumber = filledRow;
                                    }
                                }
                            }
                            if ( ! displayKit )
                            {
                                // The first row with a BOM_TEMPLATE sets DISPLAY_KIT; later rows
                                // are not checked once displayKit is true.
                                kitName = (String)tempAssyPtData.get("BOM_TEMPLATE", filledRow);
                                if (kitName != null)
                                {
                                    displayKit = true;
                                    assyPointData.put("DISPLAY_KIT", "true");
                                } 
                            } 
                        }
                        assyPointData.put("COMPONENT_DATA", tempAssyPtData);
                    }
                }
                
                // Pass back the assembly mode, CHOOSE or SEQUENCE,  if was there to begin with.
                if (mode != null)
                {
                    assyPointData.put("MODE", mode);
                }
                
                // Pass back the allow skip option.
                if (skipOption != null)
                {
                    assyPointData.put("ALLOW_SKIP", skipOption);
                }
                
                if (enforceOperation != null)
                {
                  assyPointData.put("ENFORCE_ASSY_STATES", enforceOperation);    
                }
                else
                {
                 assyPointData.put("ENFORCE_ASSY_STATES", "FALSE");    
                }
                
                // Get the top level item.
                if (topLevelItem == null)
                {
                    // The top-level item is the SFC's ITEM_BO when not supplied by the caller.
                    Data sfcItemData = sfcBO.getProperties(sfcHandle,"ITEM_BO");
                    topLevelItem = (String)sfcItemData.get("ITEM_BO");
                }
                
                if (topLevelItem != null)
                {
                    assyPointData.put("TOP_LEVEL_ITEM", topLevelItem);
                }
                
                // Determine if the top level item is panelized.
                if (panel == null)
                {
                    // PANEL is read from the top-level item; a missing value becomes "false", so
                    // PANELIZED is set on every return path that reaches here.
                    ItemBOHandle itemBOHandle = new ItemBOHandle(topLevelItem);
                    Data itemData = itemBO.getProperties(itemBOHandle, "PANEL");
                    panel = (String) itemData.get("PANEL");
                    if (panel == null)
                    {
                        panel = "false";
                    }
                }
                
                if (panel != null){
                    assyPointData.put("PANELIZED", panel);                    
                }
                
                
                String componentString = null;
                String revisionName = null;
                String descriptionName = null;
                BigDecimal sequence = null;
                Data refDesData = null;
                String adt = null;
                BigDecimal lotSize = null;
            
                 // In SEQUENCE mode a selected row after the first is shown; row 0 is shown in
                 // CHOOSE mode and when the selection is row 0 or absent.
                 if("SEQUENCE".equals(mode) && displayRowNumber > 0)
                 {
                        componentString = (String)tempAssyPtData.get("COMPONENT_GBO",displayRowNumber);
                        revisionName = (String)tempAssyPtData.get("REVISION",displayRowNumber);
                        descriptionName = (String) tempAssyPtData.get("DESCRIPTION", displayRowNumber); 
                        sequence = (BigDecimal) tempAssyPtData.get("SEQUENCE", displayRowNumber);
                        refDesData = (Data) tempAssyPtData.get("REF_DES_DATA", displayRowNumber);
                        if (qtyToAssemble == null)
                        {
                            qtyToAssemble = (BigDecimal) tempAssyPtData.get("QTY",displayRowNumber);
                        }
                        adt = (String)tempAssyPtData.get("ASSY_DATA_TYPE",displayRowNumber);
                        lotSize = (BigDecimal)tempAssyPtData.get("LOT_SIZE",displayRowNumber);
                 }
                 else
                 {
                         componentString = (String)tempAssyPtData.get("COMPONENT_GBO",0);
                         revisionName = (String)tempAssyPtData.get("REVISION",0);
                         descriptionName = (String) tempAssyPtData.get("DESCRIPTION", 0); 
                         sequence = (BigDecimal) tempAssyPtData.get("SEQUENCE", 0);
                         refDesData = (Data) tempAssyPtData.get("REF_DES_DATA", 0);
                         if (qtyToAssemble == null)
                         {
                           qtyToAssemble = (BigDecimal) tempAssyPtData.get("QTY",0);
                         }
                         adt = (String)tempAssyPtData.get("ASSY_DATA_TYPE",0);
                         lotSize = (BigDecimal)tempAssyPtData.get("LOT_SIZE",0);
                   }
            
                // Item type is read from the row at SELECTED_INDEX and only decides the pegging
                // flag below.
                String itemType = tempAssyPtData.getString("ITEM_TYPE", "", selectedNumber);                              
            
                ItemBOHandle tempCompHandle = new ItemBOHandle(componentString);
                
                if (identifier == null)
                {
                    // The identifier shown is the item name taken from the chosen row's
                    // COMPONENT_GBO handle.
                    identifier = tempCompHandle.getItem();
            
                }
                                        
                if ("*".equals(revisionName) || "#".equals(revisionName))
                {                    
                	   // A wildcard "*" or current "#" revision is resolved to the item's actual
                	   // current revision.
                	   revisionName = itemBO.getCurrentRevision(tempCompHandle);
                }

                // IDENTIFIER, REF_DES and QTY_TO_ASSEMBLE are returned only outside CHOOSE mode,
                // where the operator picks the row.
                if ((identifier != null) && (mode.equals("CHOOSE") == false))
                {
                    assyPointData.put ("IDENTIFIER", identifier);      
                }
                if ((refDes == null) && (refDesData != null))
                {
                    // The reference designator comes from the first row of the chosen row's
                    // REF_DES_DATA.
                    refDes = (String) refDesData.get("REF_DES");
                }
                if ((refDes != null) && (mode.equals("CHOOSE") == false))
                {
                    assyPointData.put ("REF_DES", refDes);      
                }
                    
                
              // With no row quantity, an "INV" data type defaults to 1 and any other type to 0.
              if (qtyToAssemble == null)
              {      
                if (adt != null)
                {
                    if ("INV".equals(adt))
                    {
                      
                            if (qtyToAssemble == null)
                            {
                                qtyToAssemble = BigDecimal.valueOf(1);
                                
                            }
                        
                    }                    
                }
                
                if (qtyToAssemble == null)
                {
                    qtyToAssemble = BigDecimal.valueOf(0);
                }
              }
                    
                // A zero or negative quantity is not returned, so the screen shows no quantity to
                // assemble.
                if ((qtyToAssemble.compareTo(zero)> 0) && ("CHOOSE".equals(mode) ==false))
                {
                    assyPointData.put("QTY_TO_ASSEMBLE", qtyToAssemble);
                }
                
                /*
                 * Get the assembly field data type.
                 */                                
                
                Data assyFields = new Data();
                                
                String assyDataTypeString= null;
                if ("SEQUENCE".equals(mode))
                {
                        if (displayRowNumber > 0)
                        {
                                // A row with a data type but no ASSY_DATA leaves assyFields null,
                                // which the size check below tolerates.
                                assyDataTypeString = (String) tempAssyPtData.get("ASSY_DATA_TYPE", displayRowNumber);
                                if (assyDataTypeString != null)
                                {
                                    assyFields = (Data)tempAssyPtData.get("ASSY_DATA", displayRowNumber);
                                }
                        }
                        else
                        {
                                assyDataTypeString = (String) tempAssyPtData.get("ASSY_DATA_TYPE", 0);
                                if (assyDataTypeString != null)
                                {
                                     assyFields = (Data)tempAssyPtData.get("ASSY_DATA", 0);
                                }
                        }
                }
    
    
                // Sets DISABLE_APPLY2ALL and possibly CBOX_CHECKED from the shown row's lot size
                // and fields.
                handleApplyToAll(assyPointData, lotSize, assyFields);
    
                    if (assyFields != null && assyFields.size() >0)
                    {
                       if  ((mode.equals("CHOOSE")) == false)
                       {
                         assyPointData.put ("ASSY_DATA", assyFields);  
                       }
                    } 
                
                // Return the next assembly point that needs to perform and put in
                // the assembly point data.
                if ((mode.equals("CHOOSE")))
                {
                    // CHOOSE mode returns "-1" so no row is preselected; SEQUENCE mode returns the
                    // table selection or "0".
                    assyPointData.put ("SELECTED_INDEX", "-1");
                }
                else
                {
                    if (displayRowNumber > 0)    
                    {        
                        assyPointData.put ("SELECTED_INDEX", selectedRowNumber);
                    }
                    else 
                    {
                        assyPointData.put ("SELECTED_INDEX", "0");
                    }
                }
                // PARSED is reset so a previous parsing-hook result does not carry into the next
                // resolve.
                assyPointData.put("PARSED", Boolean.FALSE);
                assyPointData.put("SFC_LIST", sfcData);
                
                // If this is an SFC from a pegged shop order then need to check if it is being pegged.
                   
                if (shopOrderBO.isSFCFromPeggedShopOrder(sfcHandle))
                {
                    boolean isPegged = ("M".equals(itemType));
                    
                    assyPointData.put("IS_PEGGED", Boolean.valueOf(isPegged).toString());
                }
                if (mode.equals("SEQUENCE")) 
                {
                    // SEQUENCE mode returns the component name and description so the screen can
                    // show them without a lookup.
                    assyPointData.put("COMPONENT", identifier);
                    assyPointData.put("DESCRIPTION", descriptionName);            
                }
                
                // weed out any auto-filled components if necessary
            	boolean displayAutofill = (Boolean) systemRuleBO.getSetting("DISPLAY_AUTOFILL_COMPONENT", site, null);

            	if (!displayAutofill){
            		assyPointData = removeAutoFilledComponents(assyPointData);
            	}

                assyPointData.put("SEQUENCE", sequence);
                // LASTINDEX is the number of unfilled rows; both resolve methods copy it back onto
                // their result.
                assyPointData.put("LASTINDEX", BigDecimal.valueOf(missingDataSize));
                
                return (assyPointData);
            }
            else{
                return (null);
            }
        }
        else{
            return (null);
        }
    }

    /**
     * Lot size exactly 1 (compareTo, so 1.00 counts) together with fields other than component and
     * revision sets DISABLE_APPLY2ALL "true" and leaves CBOX_CHECKED untouched. Every other case
     * sets DISABLE_APPLY2ALL "false" and CBOX_CHECKED "true". For example lot size 1 with
     * [INVENTORY_ID] disables, lot size 1 with [COMPONENT, REV] enables, and a null lot size
     * enables.
     */
    private void handleApplyToAll(Data assyPointData, BigDecimal lotSize,
            Data assyFields)
    {
        // must have a lot size of one in order to be allowed to change the component or revision
        if ((lotSize != null) && (lotSize.compareTo(BigDecimal.valueOf(1)) == 0) &&
                !containsOnlyComponentRevisionFields(assyFields))
        {
            assyPointData.put("DISABLE_APPLY2ALL", "true");
            
            
        }
        else
        {
            assyPointData.put("DISABLE_APPLY2ALL", "false");
            assyPointData.put("CBOX_CHECKED", "true");
            
        }
    }

    /**
     * Returns true only when every DATA_FIELD is COMPONENT, REVISION or REV. A null table returns
     * false, so lot size 1 with no fields disables Apply to All, while an empty table returns true
     * because the loop does not run.
     */
    private boolean containsOnlyComponentRevisionFields(Data assyFields)
    {
        if (assyFields == null)
        {
            return false;
        }

        for (int row = 0; row < assyFields.size(); row++)
        {
            String assyDataField = assyFields.getString("DATA_FIELD", "", row);
            if (!(assyDataField.equals("COMPONENT") || assyDataField.equals("REVISION") || assyDataField.equals("REV")))
            {
                return false;
            }
        }
        return true;
    }
 
    /*
     * Method getComponentDetails
     * Method to get all the details of the components to be assembled.
     * Input is a Data object containing a Data of the components needed
     * as well as a Data containing all the BOM Component data.
     */
    private Data getComponentDetails(Data allCompData) throws BasicBOBeanException
    {
        
        // Fills in each row of COMPONENT_DATA in place: description, item type, lot size, Apply to
        // All flag, component, revision, data type and fields, ref des and the other columns, and
        // QTY_REQUIRED from BOM_DATA. Returns COMP_DATA, plus AUTO_DATA when at least one row has
        // data type "none". Returns null for missing COMPONENT_DATA and throws on a lookup error.
        try
        {
                ItemBOInterface itemBO = (ItemBOInterface)ServiceLocator.getService("ItemBO");
                DataValueAdapterInterface assyDataTypeBO = (DataValueAdapterInterface)ServiceLocator.getService("DataValueAdapter");
                Data compData = (Data) allCompData.get("COMPONENT_DATA");
                Data allBOMComponentData = (Data) allCompData.get("BOM_DATA");
                Data autoAssembleData = new Data();
                int autoSize = 0;
                // Caches ASSY_FIELD tables per data-type handle for this call, so rows sharing a
                // data type cause one lookup.
                Hashtable  assyHash = new Hashtable();

                if (compData == null)
                {
                    return null;
                }
                 
                Hashtable realItem = new Hashtable();
                Data itemData = new Data();
                
                // Item data for every row that lacks details is fetched in one batched call before
                // the loop.
                Data itemDetails = getItemDetails(compData, itemBO);
                
                if ((itemDetails != null) && (itemDetails.size() > 0))
                {
                    // REAL_ITEM maps a component handle to the item handle used for the lookup;
                    // RESULT holds the item rows searched by HANDLE below.
                    realItem = (Hashtable) itemDetails.get("REAL_ITEM");
                    itemData = (Data) itemDetails.get("RESULT");
                }
                
                      
                boolean auto = false;

                
                        for (int comp = 0; comp<compData.size(); comp++)
                        {
                            // Unfilled rows are matched to the BOM by their HANDLE, assembled rows
                            // by BOM_COMPONENT_GBO; checkString is used for the QTY_REQUIRED
                            // lookup at the end of the loop.
                            String filled = (String)compData.get("FILLED", comp);
                            String checkString = null;
    
                            if (filled != null && filled.equals("false"))
                            {
                                checkString = (String)compData.get("HANDLE",comp);
                            }
                            else
                            {
                                checkString = (String)compData.get("BOM_COMPONENT_GBO",comp);
                            }
                            
                            // auto is reset for each row so the mirrored columns below go only to
                            // rows just added to autoAssembleData.
                            auto = false;
                            
                            // The component handle comes from the BOM template, else
                            // COMPONENT_GBO, else the parts of the BOM component reference at
                            // positions 7, 8 and 9, which the code reads as site, item and
                            // revision.
                            String componentString = (String)compData.get("BOM_COMPONENT_TEMPLATE_BO",comp);
                            
                            if (componentString == null)
                            {
                                componentString = (String)compData.get("COMPONENT_GBO",comp);
                            }
                            
                            if (componentString == null )
                            {
                                BOHandle tempComponentBOHandle= new BOHandle((String)compData.get("BOM_COMPONENT_GBO",comp));
                                String tempComponentSite = tempComponentBOHandle.getComponent(7);
                                String tempComponentName = tempComponentBOHandle.getComponent(8);
                                String tempComponentRev = tempComponentBOHandle.getComponent(9);
                                componentString = new ItemBOHandle(tempComponentSite,tempComponentName,tempComponentRev).toString();                                
                            }
                                
                            ItemBOHandle componentBO = new ItemBOHandle(componentString);
                            String compdescription = compData.getString("DESCRIPTION", null, comp);
                            BOHandle compHandle = compData.getHandle("COMP_HANDLE", comp);
                            String compAssyDataType = compData.getString("ASSY_DATA_TYPE_BO", null, comp);
                            BigDecimal complotsize = compData.getBigDecimal("LOT_SIZE", comp);
                            
                            Data descriptionData = null;
                            boolean descDataRetrieved = false;
                            // A lookup is needed when any of description, component handle, data
                            // type or lot size is missing from the row.
                            if ((compdescription == null) || (compHandle == null)|| (compAssyDataType == null) || (complotsize == null))
                            {
                                descDataRetrieved = true;
                                 BOHandle lookupItemHandle = componentBO;
                                 
                                 // replace the above with the real item if necessary
                                 if (realItem.get(componentBO) != null)
                                 {
                                     lookupItemHandle = (BOHandle) realItem.get(componentBO);
                                 }
                                 
                                 descriptionData = itemData.find("HANDLE", lookupItemHandle);
                            }
                            
                            // only fill in the item details when they are present or were not needed
                            if (!descDataRetrieved || (descriptionData != null && descriptionData.size() > 0))
                            {
                            String description = null;
                            if (descDataRetrieved)
                            {
                                description = (String)descriptionData.get("DESCRIPTION");
                                if (description != null)
                                {
                                    compData.put("DESCRIPTION", description, comp);
                                }
                                
                                String itemType = (String)descriptionData.get("ITEM_TYPE");
                                if (!Utils.isEmpty(itemType))
                                {
                                    compData.put("ITEM_TYPE", itemType, comp);
                                }
                            }
                            else
                            {
                                description = compdescription;
                            }

                            BigDecimal lotSize = null;
                            if ( descDataRetrieved ) 
                            {
                                // A looked-up lot size overwrites the row's LOT_SIZE, even when
                                // the item has none.
                                lotSize = descriptionData.getBigDecimal("LOT_SIZE");
                                compData.put("LOT_SIZE", lotSize, comp );
                            } 
                            else
                            {
                                lotSize = complotsize;
                            }
                            
                            // must have a lot size of one, other than that, need not worry about it.
                            if ((lotSize != null) && (lotSize.compareTo(BigDecimal.valueOf(1)) == 0))
                            {
                                compData.put("DISABLE_APPLY2ALL", "true", comp);
                            }                            
                            else {
                            	compData.put("DISABLE_APPLY2ALL", "false", comp); 
                           }
                           
                            
                            String component = null;
                            String rev = componentBO.getRevision();
                            
                            // For any revision other than "*", the handle is replaced by the
                            // concrete item handle, from the lookup or from COMP_HANDLE, so
                            // COMPONENT and REVISION name a real revision; a "*" revision is kept
                            // as the wildcard.
                            if (!"*".equals(rev)){
                                if (descDataRetrieved){
                                    componentBO = new ItemBOHandle((String)descriptionData.get("HANDLE"));
                                }
                                else
                                {
                                    componentBO = new ItemBOHandle(compHandle.getValue());
                                }
                            }
                            
                            component = componentBO.getItem();
                            rev = componentBO.getRevision();
                            
                            
                            if (component != null)
                            {
                                compData.put("COMPONENT",component, comp);
                            }
                            
                            if (rev != null)
                            {
                                compData.put("REVISION",rev, comp);
                            }
                            
                            // The row's own data type wins over the item's.
                            String assyDataType = (String)compData.get("ASSY_DATA_TYPE_BO", comp);
                            if (assyDataType == null)
                            {
                              assyDataType = (String)descriptionData.get("ASSY_DATA_TYPE_BO");
                            }
                             
                            if (assyDataType != null)
                            {
                                DataTypeBOHandle assyHandle = new DataTypeBOHandle(assyDataType);
                                    
                                String assyDataString = null;
                                    
                                if (assyHandle != null)
                                {
                                    assyDataString = assyHandle.getDataType();
                                  
                                }
                                
                                if (assyDataString != null)
                                {
                                        compData.put("ASSY_DATA_TYPE", assyDataString, comp);
                                }
                                // Only unfilled rows receive fields or auto marking; rows already
                                // assembled keep theirs.
                                if ("false".equals(filled))
                                {
                                    Data assyFieldData = null;
                                    // A data type of "none" needs no input, so the row is copied
                                    // to autoAssembleData at index autoSize, its size before the
                                    // copy, and marked FILLED "auto". For example with 2 auto rows
                                    // already collected, the third goes to index 2 and the columns
                                    // below are written there.
                                    if ("none".equalsIgnoreCase(assyDataString))
                                    {
                                        auto = true;
                                        autoSize = autoAssembleData.size();
                                        autoAssembleData.addRowFrom(comp, compData);
                                        // mark the component as auto filled
                                        filled = "auto";
                                        compData.put("FILLED", filled, comp);
                                        
                                        
                                    }
                                    else if (assyHash.get(assyHandle) != null)
                                    {
                                        assyFieldData = (Data)assyHash.get(assyHandle);
                                    }
                                    else
                                    {
                                        // Only non-null field tables are cached, so a data type
                                        // without fields is queried again for each row that uses
                                        // it.
                                        assyFieldData = assyDataTypeBO.getProperties(assyHandle, "ASSY_FIELD");
                                        if (assyFieldData!=null)
                                        assyHash.put(assyHandle, assyFieldData);
                                    }    
                                    if (assyFieldData != null && assyFieldData.size() > 0)
                                    {
                                        compData.put("ASSY_DATA", assyFieldData, comp);
                                    }
                                   
                                }
                            }
                            }
                         
                            // REF_DES comes from the row, else from the first row of REF_DES_DATA,
                            // and is mirrored to the auto row when the row was just auto-marked.
                            String refDes = compData.getString("REF_DES",null, comp);
                            
                            if (refDes == null)
                            {
                            	Data refDesData = (Data) compData.get("REF_DES_DATA", comp);
                            	if (refDesData != null) {
                            	  refDes = refDesData.getString("REF_DES",null);
                            	}
                            }
                            
                            if (refDes != null)
                            {
                                if (auto)
                                {
                                    autoAssembleData.put("REF_DES", refDes, autoSize);
                                }
                                compData.put("REF_DES",refDes, comp);
                            }
                                
                            // LOCATION, TEST_PART, DISASSEMBLE_OPERATION_BO and BOM_TEMPLATE
                            // follow the same pattern: rewritten on the row and copied to the auto
                            // row at autoSize.
                            String location = compData.getString("LOCATION",null,comp);
                            
                            if (location != null)
                            {
                                if (auto)
                                {
                                    autoAssembleData.put("LOCATION",location, autoSize);
                                }
                                compData.put("LOCATION",location, comp);
                            }
                                        
                            String testPart = compData.getString("TEST_PART",null, comp);
                            
                            if (testPart != null)
                            {
                                if (auto)
                                {
                                    autoAssembleData.put("TEST_PART",testPart, autoSize);
                                }
                                compData.put("TEST_PART",testPart, comp);
                            }
                            
                            String disassembleOperation = compData.getString("DISASSEMBLE_OPERATION_BO",null, comp);
                            
                            if (disassembleOperation != null)
                            {
                                if (auto)
                                {
                                    autoAssembleData.put("DISASSEMBLE_OPERATION_BO",disassembleOperation, autoSize);
                                }
                                compData.put("DISASSEMBLE_OPERATION_BO",disassembleOperation, comp);
                            }
                            
                            String kit = compData.getString("BOM_TEMPLATE", null,comp);
                            
                            if (kit != null)
                            {
                                if (auto)
                                {
                                    autoAssembleData.put("BOM_TEMPLATE",kit, autoSize);
                                }
                                compData.put("BOM_TEMPLATE",kit, comp);
                            }

                            // add in previous component requirements
                            if (allBOMComponentData != null)
                            {
                                // The BOM row is found by checkString; its QTY becomes
                                // QTY_REQUIRED and USE_ITEM_DEFAULTS is copied, both also onto the
                                // auto row.
                                Data findData = allBOMComponentData.find("HANDLE", new BOHandle(checkString));
                                
                                if (findData != null)
                                {
                                    BigDecimal qtyRequired = findData.getBigDecimal("QTY"); 
                                    String useItemDefaults = findData.getString("USE_ITEM_DEFAULTS", null);
                                    compData.put("QTY_REQUIRED", qtyRequired, comp); 
                                    compData.put("USE_ITEM_DEFAULTS", useItemDefaults, comp);
                                    
                                    if ((auto == true) &&((filled == null || !"true".equalsIgnoreCase(filled))))
                                    {
                                        autoAssembleData.put("QTY_REQUIRED", qtyRequired, autoSize);
                                        autoAssembleData.put("USE_ITEM_DEFAULTS", useItemDefaults, autoSize);
                                    }
                                    
                                    
                                }
                            }
                        } 

            Data sendData = new Data();
           
            // AUTO_DATA is included only when at least one row had data type "none"; callers treat
            // its absence as nothing to auto-assemble.
            if ((autoAssembleData != null) && (autoAssembleData.size() > 0))
            {
                sendData.put("AUTO_DATA", autoAssembleData);
            }

            sendData.put("COMP_DATA", compData);
            
            
            return (sendData);
        }
        catch (BasicBOBeanException e)
        {
            // The exception is traced and rethrown so the caller sees the lookup failure.
            Utils.traceMsg(e, Utils.DEBUGGING);
            throw e;
        }
    }
    
    /**
     * Returns null when compData is null or no row needs item details; otherwise one getItemData
     * call returns HANDLE, the description in the user's language, ASSY_DATA_TYPE_BO, LOT_SIZE and
     * ITEM_TYPE for each requested item.
     */
    private Data getItemDetails(Data compData, ItemBOInterface itemBO) throws BasicBOBeanException
    {
        Data result = null;
        Data itemPropData = new Data();
        
        if (compData !=null)
        {
               for (int comp = 0; comp<compData.size(); comp++)
               {
                 // The component handle is derived in the same order as in getComponentDetails, so
                 // both methods look up the same item for a row.
                 String componentString = (String)compData.get("BOM_COMPONENT_TEMPLATE_BO",comp);
                    
                 if (componentString == null)
                 {
                       componentString = (String)compData.get("COMPONENT_GBO",comp);
                 }
                    
                 if (componentString == null )
                 {
                       BOHandle tempComponentBOHandle= new BOHandle((String)compData.get("BOM_COMPONENT_GBO",comp));
                       String tempComponentSite = tempComponentBOHandle.getComponent(7);
                       String tempComponentName = tempComponentBOHandle.getComponent(8);
                       String tempComponentRev = tempComponentBOHandle.getComponent(9);
                       componentString = new ItemBOHandle(tempComponentSite,tempComponentName,tempComponentRev).toString();                                
                 }
                ItemBOHandle componentBO = new ItemBOHandle(componentString);
                String compdescription = compData.getString("DESCRIPTION", null, comp);
                BOHandle compHandle = compData.getHandle("COMP_HANDLE", comp);
                String compAssyDataType = compData.getString("ASSY_DATA_TYPE_BO", null, comp);
                BigDecimal complotsize = compData.getBigDecimal("LOT_SIZE", comp);
                // Only rows missing one of the four detail values are queued for lookup.
                if ((compdescription == null) || (compHandle == null) || (compAssyDataType == null) || (complotsize == null))
                {
                    // An item already queued is skipped, so two rows of one item cause a single
                    // lookup row.
                    if (itemPropData.find("ITEM_BO", componentBO) == null)
                    {
                       int row = itemPropData.size();
                       itemPropData.put("ITEM_BO", componentBO, row);
                   } 
                 }
               } 
         }
        
        if (itemPropData != null && itemPropData.size() > 0)
        {
            result = itemBO.getItemData(itemPropData, "HANDLE,"  + Utils.getItemDescriptionSubselect("ITEM", Utils.getUserLanguage()) + ",ASSY_DATA_TYPE_BO,LOT_SIZE,ITEM_TYPE");
        }

        return result;    
    }
 
    /*
     * Method autoAssemble
     * Method to perform the assembly for all the auto assembly components.
     * Input is a Data object with all the components to be auto assembled.
     */
    
    private Data autoAssemble(Data componentData) throws BasicBOBeanException 
    {
        // Assembles the AUTO_DATA rows under the event "baseFinished:AssemblyPointAutoFill". It
        // then returns the rows still unfilled, followed by those already assembled at
        // CURRENT_OPERATION, with AUTO_ASSEMBLED set. Components that failed are removed from
        // COMP_DATA and reported as one error. An empty table is returned when there is no
        // AUTO_DATA, and a lookup error is thrown.
        try
        {
            SFCBOMBOInterface sfcBombo = (SFCBOMBOInterface)ServiceLocator.getService("SFCBOMBO");
            Data autoAssembleData = (Data) componentData.get("AUTO_DATA");
            Data compData = (Data) componentData.get("COMP_DATA");
            SFCBOHandle sfcHandle = (SFCBOHandle) componentData.get("SFC_BO");
            // CURRENT_OPERATION is the resolved operation handle string from
            // getAssyPointComponents; it picks which assembled rows count as auto-filled below.
            String tempOperationbo = (String) componentData.get("CURRENT_OPERATION");                        
            String site = (String) componentData.get("SITE");
            Data autoFilledData = new Data();
            
            Data totalCompData = new Data();
            Data errorData = new Data();
            
            Data assembleData;
            Data tempAssembledData;
            
            if (autoAssembleData != null)
            {
                // The request sends all auto rows as COMPONENT_DATA, passes AUTO through so
                // assembleComponents builds one identifier per row, and names the auto-fill event.
                assembleData = new Data();
                for (int i = 0; i<componentData.size(); i++)
                {
                    assembleData.put("COMPONENT_DATA", autoAssembleData);
                    assembleData.copyFrom("AUTO", componentData);
                    assembleData.put("SFC_BO", sfcHandle);
                    assembleData.copyFrom("SITE", componentData);
                    assembleData.copyFrom("OPERATION_BO", componentData);
                    assembleData.copyFrom("USER_BO", componentData);
                    assembleData.copyFrom("RESOURCE", componentData);
                    assembleData.copyFrom("ACTIVITY", componentData);
                    assembleData.put("EVENT", "baseFinished:AssemblyPointAutoFill");
                    assembleData.copyFrom("PARSED", componentData);
                }                
                // assembleComponents returns its request map, with ERROR_DATA when the posting
                // reported rows or threw, or null when an outer lookup failed.
                Data tempAssyPtComponents = assembleComponents(assembleData);
                int comp = 0;
                String filled = null;
                Data notAssembled = null;
                if (tempAssyPtComponents != null)
                {
                    notAssembled = (Data)tempAssyPtComponents.get("ERROR_DATA");
                }
                
                if ((notAssembled != null) && (notAssembled.size() > 0))
                {           
                    // Each failed component is matched to an "auto" row by COMPONENT and by
                    // REF_DES, or by component alone when the error has no reference, and that row
                    // is removed. The search index comp is not reset between errors, so each
                    // search continues from the row after the previous deletion.
                    for (int auto = 0; auto<notAssembled.size();auto++)
                    {
                        String autoComponent = (String) notAssembled.get("IDENTIFIER",auto);
                        String autoRefDes = (String) notAssembled.get("REF_DES",auto);
                        
                        if (compData != null)
                        {
                            for (; comp < compData.size(); comp++)    
                            {
                                filled = (String) compData.get("FILLED", comp);
                                
                                if ((filled != null) && (filled.equalsIgnoreCase("auto")))
                                {
                                    String component = (String)compData.get("COMPONENT",comp);
                                    String refDes = (String) compData.get("REF_DES", comp);
                                    
                                    if (autoComponent != null && autoComponent.equals(component))
                                    {
                                        if (autoRefDes != null && autoRefDes.equals(refDes))
                                        {
                                            compData.deleteRow(comp);
                                            break;
                                        }
                                        else if (autoRefDes == null)
                                        {
                                            compData.deleteRow(comp);
                                            break;
                                        }
                                    }
                                }
                            }
                        }
                    }
                    
                    // Every failure is reported as one exception 99990 with NAME "AUTO", attached
                    // to COMP_DATA as ERROR_DATA.
                    errorData.put("ERROR", new BasicBOBeanException(99990, new Data("NAME","AUTO")));
                    compData.put("ERROR_DATA",errorData);
                }
                                
                
                if (compData != null)
                {
                    // Only rows still FILLED "false" are kept, which excludes the rows just marked
                    // "auto" and rows already assembled.
                    for (comp = 0; comp<compData.size(); comp++)
                    {
                        filled = (String)compData.get("FILLED",comp);
                        if (filled != null && "false".equalsIgnoreCase(filled))
                        {
                            totalCompData.addRowFrom(comp,compData);
                        }
                    }
                    // ERROR_DATA is null here unless failures were found above, and is carried
                    // onto the returned table either way.
                    errorData = (Data)compData.get("ERROR_DATA");
                    totalCompData.put("ERROR_DATA",errorData);
                }
                
                Data data = new Data();
                data.put("SFC_BO", sfcHandle);
                data.put("SITE", site);
                // The SFC's assembled components are read again after the posting so newly filled
                // rows appear.
                tempAssembledData = sfcBombo.getAssembledComponents(data);
                
                Data tempAutoFilledData = new Data();
                if (tempAssembledData !=null)
                {
                    for (int assy = 0; assy < tempAssembledData.size(); assy++)
                    {
                        String operationString = (String)tempAssembledData.get("OPERATION_BO",assy);
                        if (operationString != null)
                        {
                            // Only rows assembled at the current operation, and not already listed
                            // by HANDLE, are marked FILLED "true" and collected.
                            if (operationString.equals(tempOperationbo))
                            {
                                // Check for previously added data with the same handle
                                Data findAssembled = totalCompData.find("HANDLE", tempAssembledData.get("BOM_COMPONENT_GBO",assy));
                                if (findAssembled == null)
                                {
                                    tempAssembledData.put("FILLED","true",assy);
                                    tempAutoFilledData.addRowFrom(assy,tempAssembledData);
                                }
                            }
                        }
                    }
                }
                
                if ((tempAutoFilledData != null) && (tempAutoFilledData.size() > 0) )
                {
                    Data componentDetails = new Data();
                    componentDetails.put("COMPONENT_DATA", tempAutoFilledData);
                    componentDetails.copyFrom("BOM_DATA", componentData);
                    // These rows are enriched like any other; being FILLED "true" they are not
                    // marked for auto assembly again.
                    Data tempData = getComponentDetails(componentDetails);
                    if ((tempData != null) && (tempData.size() > 0))
                    {
                        autoFilledData = (Data) tempData.get("COMP_DATA");
                    }
                }
                   
                if (autoFilledData != null && autoFilledData.size() >0)
                {
                    // Auto-filled rows are sorted by ASSY_ID and appended after the unfilled rows.
                    autoFilledData.sort("ASSY_ID", LocaleContextType.USER);    
                    for (int autofill = 0; autofill<autoFilledData.size(); autofill++)
                    {
                        totalCompData.addRowFrom(autofill, autoFilledData);
                    }
                }
                // AUTO_ASSEMBLED tells the caller the table came from an auto-assembly pass.
                totalCompData.put("AUTO_ASSEMBLED",Boolean.TRUE);
            }
            
            // Without AUTO_DATA an empty table is returned.
            return totalCompData;
            
        }
        catch (BasicBOBeanException e)
        {
            Utils.traceMsg(e, Utils.DEBUGGING);
            throw e;
        }

    }

    /*
     * Method resolveIdentifier
     * Resolves the entered identifier to a BOM component through the assembly service.
     */
    public Data resolveIdentifier(Data resolveData) throws BasicBOBeanException
    {
        Data errorData = new Data();
        
                Utils.traceMsg("in resolveIdentifier w/ " + resolveData);
                        
                DataValueAdapterInterface assyDataTypeBO = (DataValueAdapterInterface)ServiceLocator.getService("DataValueAdapter");
                AssemblyServiceAdapterInterface assemblyServiceAdapter = (AssemblyServiceAdapterInterface)ServiceLocator.getService("AssemblyServiceAdapter");
        
                String identifier = (String) resolveData.get("IDENTIFIER");
                String componentRevision = (String) resolveData.get("COMPONENT_REVISION");           
                
                // REVISION mirrors COMPONENT_REVISION and is cleared for "*", "undefined" or an
                // empty string; COMPONENT_REVISION itself is left as typed, which fillResolveData
                // reads later.
                resolveData.put("REVISION", componentRevision);
                if (("*".equals(componentRevision)) ||
                        ("undefined".equals(componentRevision)) ||
                        (componentRevision != null && componentRevision.length() < 1))
                {
                    componentRevision = null;
                    resolveData.put("REVISION", componentRevision);
                }
                
                String mode = (String) resolveData.get("MODE");               
               
                
                String resolveRefDes = (String) resolveData.get("REF_DES");
                
                if ("undefined".equals(resolveRefDes))
                {
                    resolveRefDes = null;
                }
        
                Data componentDataTemp = (Data)resolveData.get("COMPONENT_DATA");
                // Rows are read from a clone of the screen's COMPONENT_DATA.
                Data componentData = (Data)componentDataTemp.clone();
                
                String bomComponentId = (String)resolveData.get("SELECTED_BOM_COMPONENT_ID");
                
                int selectedNumber = 0;
                // A selected BOM component id must match a row HANDLE; a miss throws 13989 with
                // the identifier as NAME, a hit returns the row index as SELECTED_INDEX. Without
                // an id, row 0 is used.
                if (bomComponentId != null) {
                	resolveData.put("BOM_COMPONENT_GBO",bomComponentId);
                	//need this to be sure there is only one component
                	selectedNumber = componentData.findRow("HANDLE",bomComponentId);
                	if (selectedNumber == -1) {
                		throw new BasicBOBeanException(13989, new Data("NAME",identifier));  
                	}
                	
                	resolveData.put("SELECTED_INDEX", String.valueOf(selectedNumber));
                }

                Data assyFields = new Data();
                Data rowData = null;
                
                BigDecimal lastIndex = (BigDecimal)resolveData.get("LASTINDEX");
                                
                // Blank or whitespace-only text returns the request at once with error 13990 in
                // ERROR_DATA.
                if ((identifier == null)||(identifier.trim().length() < 1))
                {
                  errorData.put("ERROR", new BasicBOBeanException(13990, (Data)null));
                  resolveData.put("ERROR_DATA", errorData);
                  return resolveData;
                }
                  
                // The SFC used for resolving is the first SFC_BO in the selected row's SFC_DATA,
                // or "" when absent.
                String workingSfcRef = getWorkingSfcRef(componentData, selectedNumber);
                
                resolveData.put("SFC_BO", workingSfcRef);
                
                if (componentData != null)
                {        
                  if ((mode != null)&&("SEQUENCE".equalsIgnoreCase(mode)))
                  {
                      // SEQUENCE mode resolves against the selected row only, by sending that
                      // row's HANDLE as the BOM component.
                      rowData = componentData.extractRow(selectedNumber);
                      
                      String bomCompHandle = rowData.getString("HANDLE","");
                      resolveData.put("BOM_COMPONENT_GBO", bomCompHandle);
                      
                      Data resolvedBomCompData = assemblyServiceAdapter.resolveIdentifier(resolveData);
                      String assyDataString = (String)resolvedBomCompData.get("ASSEMBLY_DATA_TYPE_BO");
                      
                      if (assyDataString != null)
                      {
                          DataTypeBOHandle assyDataBOHandle = new DataTypeBOHandle(assyDataString);                          
                          String assyDataTypeString = assyDataBOHandle.getDataType();
                          
                          if (assyDataTypeString != null)
                          {
                              // Fields come from the data type; when it defines none, the row's
                              // ASSY_DATA is used instead.
                              assyFields = assyDataTypeBO.getProperties(assyDataBOHandle, "ASSY_FIELD");
                              
                              if (assyFields == null || assyFields.size() < 1)
                              {
                                  assyFields = (Data) rowData.get("ASSY_DATA");
                              } 
                              
                              fillResolveData(resolveData, identifier, assyFields, resolvedBomCompData, assyDataTypeString);
                              
                              String resolvedFromInventory = resolvedBomCompData.getString("RESOLVED_FROM_INVENTORY", "");
                              
                              // USING_INV tells the screen the identifier was resolved through
                              // inventory.
                              if ((resolvedFromInventory != null) &&("true".equalsIgnoreCase(resolvedFromInventory)))
                              {
                                  resolveData.put("USING_INV","true");  
                              } 
                          }
                      }
                  }
                  else
                  {
                      // CHOOSE mode lets the adapter pick the BOM component and locates its row by
                      // HANDLE; the index is formatted with the invariant number service and the
                      // row's QTY replaces the adapter's quantity.
                      Data resolvedBomCompData = assemblyServiceAdapter.resolveIdentifier(resolveData);
                      String resolvedBomComponentBO = resolvedBomCompData.getString("BOM_COMPONENT_BO","");
                      int resolvedBomCompIndex = componentData.findRow("HANDLE", resolvedBomComponentBO);
                      NumberGlobalizationServiceInterface numberService = (NumberGlobalizationServiceInterface)GlobalizationService.getInvariantService("com.zaltero.globalization.NumberGlobalizationService");
                      String selectedIndex = numberService.format(resolvedBomCompIndex);
                      BigDecimal qtyToAssemble = componentData.getBigDecimal("QTY", resolvedBomCompIndex, null);
                      
                      if (qtyToAssemble != null)
                      {
                          resolvedBomCompData.put("QTY_TO_ASSEMBLE", qtyToAssemble);
                      }
                      
                      resolveData.put("SELECTED_INDEX", selectedIndex);
                      
                      String assyDataString = (String)resolvedBomCompData.get("ASSEMBLY_DATA_TYPE_BO");
                      Data resolvedAssyFields = (Data)resolvedBomCompData.get("ASSY_DATA_FIELDS");
                      
                      if (assyDataString != null)
                      {
                          DataTypeBOHandle assyDataBOHandle = new DataTypeBOHandle(assyDataString);                          
                          String assyDataTypeString = assyDataBOHandle.getDataType();
                          
                          if (assyDataTypeString != null)
                          {
                              // Values the adapter resolved are copied into the data-type fields
                              // by matching DATA_FIELD.
                              assyFields = assyDataTypeBO.getProperties(assyDataBOHandle, "ASSY_FIELD");
                              copyDataAttrValues(assyFields, resolvedAssyFields);
                          }
                          
                          fillResolveData(resolveData, identifier, assyFields, resolvedBomCompData, assyDataTypeString);
                      }
                      
                      String resolvedFromInventory = resolvedBomCompData.getString("RESOLVED_FROM_INVENTORY", "");
                      
                      if ((resolvedFromInventory != null) &&("true".equalsIgnoreCase(resolvedFromInventory)))
                      {                           
                           // An inventory-resolved component with no fields, or with a single
                           // inventory ID or SFC field, is assembled at once; the screen fields
                           // are then reset for the next entry.
                           if (isAutoAssembled(assyFields))
                           {                                                                            
                               resolveData = autoAssembleForChoose(resolveData);
                               
                               if (resolveData != null)
                               {
                                   resolveData.put("SELECTED_INDEX", "-1");
                                   resolveData.put("AUTO_ASSEMBLE", "true");
                                   resolveData.put("IDENTIFIER", "");
                                   resolveData.put("FOCUS_FIELD", "IDENTIFIER");
                                   resolveData.put("ASSY_DATA", null);
                               }
                           }
                           
                           // With more than one field, each inventory ID or SFC field is seeded
                           // with the typed identifier.
                           if ((assyFields != null) && (assyFields.size() > 1) )
                           {
                               for (int assyInt =0; assyInt < assyFields.size(); assyInt++)
                               {
                                     String seedDataField = (String)assyFields.get("DATA_FIELD", assyInt);
                                     if ("INVENTORY_ID".equals(seedDataField) ||
                                             "INVENTORY_ID_SFC".equals(seedDataField)||
                                     "SFC".equals(seedDataField))
                                     {
                                         assyFields.put("DATA_ATTR", identifier, assyInt);
                                     }
                               }
                           }
                       }
                      
                  }
                }
        
                if (resolveData != null)
                {
                    // LASTINDEX is restored because the auto-assembly path returns a different
                    // map.
                    resolveData.put("LASTINDEX", lastIndex);
                }
                
                Utils.traceMsg("return resolveData , = " + resolveData);
                  
                return resolveData;
       
    }

    /**
     * For each resolved row, DATA_ATTR is copied to the first field with the same DATA_FIELD;
     * unmatched fields are ignored and a null table on either side does nothing. For example a
     * resolved SFC row with value "X" fills DATA_ATTR of the SFC field.
     */
    private void copyDataAttrValues(Data assyFields, Data resolvedAssyFields)
    {
        if ((resolvedAssyFields==null)||(assyFields==null))
        {
            return;
        }
        
        for (int row = 0; row<resolvedAssyFields.size(); row++)
        {
            String assyDataField = resolvedAssyFields.getString("DATA_FIELD", "", row);                
            String assyDataAttr = resolvedAssyFields.getString("DATA_ATTR", "", row);
            
            int assyRowNumber = assyFields.findRow("DATA_FIELD", assyDataField);
            
            if (assyRowNumber != -1)
            {
                assyFields.put("DATA_ATTR",assyDataAttr, assyRowNumber);
            }
        }         
    }

    /**
     * Returns the first SFC_BO of the row's SFC_DATA, or "" when the column is missing; the row
     * must carry SFC_DATA.
     */
    private String getWorkingSfcRef(Data componentData, int selectedNumber)
    {
        Data sfcList = (Data) componentData.get("SFC_DATA", selectedNumber);

        return sfcList.getString("SFC_BO", "");
    }

    /**
     * Null fields count as auto-assemblable; exactly one field counts when it is INVENTORY_ID,
     * INVENTORY_ID_SFC or SFC; an empty table or several fields do not.
     */
    private boolean isAutoAssembled(Data assyFields)
    {
        if (assyFields == null)
        {
            return true;
        }
        else if (assyFields.size()==1)
        {
            String invAssyField = (String)assyFields.get("DATA_FIELD");
            
            return "INVENTORY_ID".equals(invAssyField) ||
                    "INVENTORY_ID_SFC".equals(invAssyField)||
                    "SFC".equals(invAssyField);            
        }
        else
        {
            return false;
        }
    }

    private void fillResolveData(Data resolveData, String identifier, Data assyFields, Data resolvedBomCompData, String assyDataTypeString)
    {
        // Put the assembly field names and values into the assembly point data.
        resolveData.put("ASSY_DATA", assyFields);
        resolveData.put("ASSY_DATA_TYPE", assyDataTypeString);
        // QTY_TO_ASSEMBLE and BOM_QTY are written only when the adapter returned them, so values
        // already in the map survive.
        BigDecimal qtyToAssemble = (BigDecimal) resolvedBomCompData.get("QTY_TO_ASSEMBLE");
        
        if (qtyToAssemble != null)
        {
            resolveData.put("QTY_TO_ASSEMBLE", qtyToAssemble);
        }
        
        BigDecimal bomQty = (BigDecimal) resolvedBomCompData.get("BOM_QTY");
        
        if (bomQty != null)
        {
            resolveData.put("BOM_QTY", bomQty);
        }
        
        // Apply to All is decided from the adapter's lot size and the chosen fields.
        BigDecimal lotSize = (BigDecimal)resolvedBomCompData.get("LOT_SIZE");
        
        handleApplyToAll(resolveData, lotSize, assyFields);
        
        BigDecimal sequence = (BigDecimal)resolvedBomCompData.get("SEQUENCE");
        resolveData.put("SEQUENCE",sequence);
        
        String location = resolvedBomCompData.getString("LOCATION", "");
        
        // LOCATION is set only for a non-empty value, so an earlier location is not blanked.
        if ( (location != null) && ! "".equals(location)) {
          resolveData.put("LOCATION",location);
        }
        
         String saveDescription = (String)resolvedBomCompData.get("DESCRIPTION");
         String component = (String)resolvedBomCompData.get("COMPONENT");
         String revision = (String)resolvedBomCompData.get("COMPONENT_REVISION");
         String isAlternate = (String) resolvedBomCompData.get("ALTERNATE");
         
         resolveData.put("IS_ALTERNATE", isAlternate);
         resolveData.put("DESCRIPTION", saveDescription);
         if (component != null)
         {
             resolveData.put("COMPONENT", component);
         }
        
         // this section may override the revision coming back from the call
         String resolveUserRevision = (String)resolveData.get("COMPONENT_REVISION");
         String bomComponentTemplateRef = (String) resolvedBomCompData.get("BOM_COMPONENT_TEMPLATE_BO");
         // With no typed revision or "*", a BOM template whose revision is "*" clears
         // COMPONENT_REVISION so the wildcard stays open; otherwise the adapter's revision is
         // returned. Only null or "*" triggers this, since the typed value is read unchanged from
         // the map.
         if ((resolveUserRevision==null||"*".equals(resolveUserRevision)) && bomComponentTemplateRef != null){
             ItemBOHandle bomCompHandle = new ItemBOHandle(bomComponentTemplateRef);
             if ("*".equals(bomCompHandle.getRevision())){
                 // it is wildcarded by the bom, use it
                 revision = null;
             }                                    
         }
         
         resolveData.put("COMPONENT_REVISION", revision);
         // IDENTIFIER is set back to the typed text because earlier steps may have changed it.
         resolveData.put("IDENTIFIER",identifier);
    }


    public Data resolveIdentifier1(Data resolveData) throws BasicBOBeanException
    {
            // The typed text is kept so it can be put back on errors.
            String saveIdentifier = null;
            
            Data errorData = new Data();
            try
            {
                Utils.traceMsg("in resolveIdentifier w/ " + resolveData);
                InventoryBOInterface invBO = (InventoryBOInterface)ServiceLocator.getService("InventoryBO");
                ItemBOInterface itemBO = (ItemBOInterface)ServiceLocator.getService("ItemBO");
                DataValueAdapterInterface assyDataTypeBO = (DataValueAdapterInterface)ServiceLocator.getService("DataValueAdapter");
                HookBOInterface hookBO = (HookBOInterface)ServiceLocator.getService("HookBO");
                SystemRuleBOInterface systemRuleBO = (SystemRuleBOInterface)ServiceLocator.getService("SystemRuleBO");
    
                String identifier = (String) resolveData.get("IDENTIFIER");
                String componentRevision = (String) resolveData.get("COMPONENT_REVISION");           
                
                // Only the local value is cleared here; unlike resolveIdentifier, REVISION in the
                // map is not touched.
                if (("*".equals(componentRevision)) || 
                        ("undefined".equals(componentRevision)) ||
                        (componentRevision != null && componentRevision.length() < 1))
                {
                    componentRevision = null; 
                }
                
                String mode = (String) resolveData.get("MODE");
                String site = (String) resolveData.get("SITE");
                String resolveRefDes = (String) resolveData.get("REF_DES");
                
                if ("undefined".equals(resolveRefDes))
                {
                    resolveRefDes = null;
                }
         
                saveIdentifier = identifier;
    
                Data componentDataTemp = (Data)resolveData.get("COMPONENT_DATA");
                Data componentData = (Data)componentDataTemp.clone();
                boolean componentFound = false;
                boolean usingInv = false;
                boolean usingComp = false;
                boolean usingParsingHook = false;
                String verifyItemHandle = null;
                               
                
                String selectedIndex = (String)resolveData.get("SELECTED_INDEX");
                // An empty index gives row 0.
                int selectedNumber = convertToInt(selectedIndex);
                
                String refDes = null;
                BigDecimal sequence = null;
                String assyDataType = null;
                Data assyFields = new Data();
                // Quantity defaults to 1; qtyOnHand stays -1 unless an inventory lookup supplies
                // QTY_ON_HAND, and is returned as QTY_ON_HAND.
                BigDecimal qtyToAssemble = BigDecimal.valueOf(1);
                BigDecimal qtyOnHand = BigDecimal.valueOf(-1);
                Data foundData = new Data();
                Data rowData = new Data();
                String saveComponent = null;
                String saveComponentRevision = null;
                String saveDescription = null;
                
                BigDecimal lastIndex = (BigDecimal)resolveData.get("LASTINDEX");
                String parsedRefDes = null;
                // -1 keeps the parsed quantity out of use unless the hook returns a positive
                // value, because only values above zero override.
                BigDecimal parsedQtyToAssemble = BigDecimal.valueOf(-1);
                String parsedLocation = null;
                String parsedIdentifier = null;
                Data parsedAssyFields = new Data(); 
    
                if ((identifier == null)||(identifier.trim().length() < 1))
                {
                      errorData.put("ERROR", new BasicBOBeanException(13990, (Data)null));
                      resolveData.put("ERROR_DATA", errorData);
                      return resolveData;
                }
                  
                if (componentData != null)
                {
                  Data itemData = null;            
                
                  ItemBOHandle componentBOHandle = null;
                  
                  String verifyAssyDataType = null;
                  Data verifyAssyData = null;                  
                  try{                      
                      // First attempt: treat the text as an item name and build its handle from
                      // the mode and revision; a null mode takes the CHOOSE branch.
                      if (mode != null)
                      {
                          if ("SEQUENCE".equalsIgnoreCase(mode))
                          {
                              // first get the component revision
                              if(componentRevision==null)
                              {
                                  // With no typed revision in SEQUENCE mode, the row's concrete
                                  // revision is used; "*" becomes a wildcard lookup and anything
                                  // else the current "#" revision, resolved by getItemHandle.
                                  String checkRev = (String)componentData.get("REVISION", selectedNumber);
                                  if(checkRev!=null && !"#".equals(checkRev) && !"*".equals(checkRev))
                                  {
                                      
                                      componentBOHandle = new ItemBOHandle(site,identifier,checkRev);
                                  }
                                  else
                                  {
                                      if ("*".equals(checkRev)){
                                          componentBOHandle = new ItemBOHandle(site,identifier,"*") ;                                      
                                      }
                                      else{
                                          componentBOHandle = new ItemBOHandle(site,identifier,"#");
                                      }
                                      componentBOHandle = itemBO.getItemHandle(componentBOHandle.toString());
                                  } 
                              }
                              else{
                                  componentBOHandle = new ItemBOHandle(site,identifier,componentRevision);
                              }
                          }
                          else{                          
                              // Any non-null mode other than SEQUENCE is handled like CHOOSE.
                              if (componentRevision == null || componentRevision.length()<1)
                              {
                                  componentBOHandle = new ItemBOHandle(site,identifier,"*");                              
                                  componentBOHandle = itemBO.getItemHandle(componentBOHandle.toString());                                  
                              }
                              else {
                                  componentBOHandle = new ItemBOHandle(site,identifier,componentRevision);
                              }
                          }
                      }
                      else{
                          // CHOOSE mode, it is ok to use * as a wildcard for revision
                          if (componentRevision == null || componentRevision.length() < 1)
                          {
                              componentBOHandle = new ItemBOHandle(site,identifier,"*");
                              
                              componentBOHandle = itemBO.getItemHandle(componentBOHandle.toString());                              
                          }
                          else 
                          {    
                              componentBOHandle = new ItemBOHandle(site,identifier,componentRevision);
                          }
                      }
                      
                      
                      if (componentBOHandle != null){
                          itemData = itemBO.getProperties(componentBOHandle, "HANDLE, DESCRIPTION, ASSY_DATA_TYPE_BO");
                      }
                      
                      if (itemData != null)
                      {
                          // The found item supplies the description, name, revision and data-type
                          // fields used in the returned data.
                          verifyItemHandle = (String)itemData.get("HANDLE");
                          ItemBOHandle componentVerifyHandle = new ItemBOHandle(verifyItemHandle);
                          saveDescription = (String)itemData.get("DESCRIPTION");
                          saveComponent = componentVerifyHandle.getItem();
                          saveComponentRevision = componentVerifyHandle.getRevision();
                          verifyAssyDataType = (String)itemData.get("ASSY_DATA_TYPE_BO");
                          if (verifyAssyDataType != null){
                                  DataTypeBOHandle verifyAssyHandle = new DataTypeBOHandle(verifyAssyDataType);
                                  verifyAssyData = assyDataTypeBO.getProperties(verifyAssyHandle, "ASSY_FIELD");                          
                          }
                          if (verifyItemHandle != null){
                              // Item by this name exists, may not be correct revision though.
                              usingComp = true;
                          }
                          
                      }
                  }
                  catch (BasicBOBeanException e){
                      // an exception, not a failure
                      usingComp = false;
                  }
                  
                  if ((mode != null)&&("SEQUENCE".equalsIgnoreCase(mode))){
                      rowData = componentData.extractRow(selectedNumber);
                      String component = null;
                      String invSeqComp = null;
                      String compSeqHandle = null;
                      // USING_BOM_ASSY_DATA is read from row 0, not from the selected row, and
                      // defaults to false.
                      Boolean usingBOMAssy = componentData.getBoolean("USING_BOM_ASSY_DATA", 0, Boolean.FALSE);
                      compSeqHandle = (String)rowData.get("COMPONENT_GBO");
                      ItemBOHandle compCheckHandle = new ItemBOHandle(compSeqHandle);
                      String checkRev = compCheckHandle.getRevision();
                      
                      // A row revision that is null, "#" or "*" is replaced by the typed revision
                      // for a wildcard row, else by "#", and getItemHandle then yields a concrete
                      // handle.
                      if(checkRev== null || "#".equals(checkRev) || "*".equals(checkRev))
                      {
                          // check for revision rollback now
                          if (componentRevision!=null && "*".equals(checkRev) ){
                              compCheckHandle = new ItemBOHandle(compCheckHandle.getSite(), compCheckHandle.getItem(), componentRevision);                              
                          }
                          else {
                              compCheckHandle = new ItemBOHandle(compCheckHandle.getSite(), compCheckHandle.getItem(), "#");  
                          }
                          // get the current revision
                          compCheckHandle = itemBO.getItemHandle(compCheckHandle.toString());                          
                      }
                      
                      itemData = itemBO.getProperties(compCheckHandle, "HANDLE, ASSY_DATA_TYPE_BO");
                      
                      // When the text is not an item name, it is tried as an inventory ID; its
                      // item replaces the identifier and handle, and usingInv is set so USING_INV
                      // is returned.
                      if (!usingComp){
                          InventoryBOHandle invSeqHandle = new InventoryBOHandle(site, identifier);
                          String invSeqItemHandle = null; 
                          
                          Data invSeqData = invBO.getProperties(invSeqHandle, "HANDLE, QTY_ON_HAND, ITEM_BO");
                          
                          if (invSeqData != null){
                              invSeqItemHandle = (String) invSeqData.get("ITEM_BO"); 
                              if (invSeqItemHandle != null){
                                  ItemBOHandle invSeqItemBO = new ItemBOHandle(invSeqItemHandle);
                                  itemData = itemBO.getProperties(invSeqItemBO, "HANDLE, DESCRIPTION, ASSY_DATA_TYPE_BO");
                                  saveDescription = (String)itemData.get("DESCRIPTION");
                                  saveComponent = invSeqItemBO.getItem();
                                  saveComponentRevision = invSeqItemBO.getRevision();
                                  verifyAssyDataType = (String)itemData.get("ASSY_DATA_TYPE_BO");
                                  if (verifyAssyDataType != null){
                                          DataTypeBOHandle verifyAssyHandle = new DataTypeBOHandle(verifyAssyDataType);
                                          verifyAssyDataType = verifyAssyHandle.getDataType();
                                          verifyAssyData = assyDataTypeBO.getProperties(verifyAssyHandle, "ASSY_FIELD");                          
                                  }
                                  invSeqComp = invSeqItemBO.getItem();
                              }
                              // QTY_ON_HAND is read whenever the inventory record exists, even
                              // when it has no item.
                              qtyOnHand = invSeqData.getBigDecimal("QTY_ON_HAND");
                          }
                          if (invSeqComp != null){
                              identifier = invSeqComp;
                              verifyItemHandle = invSeqItemHandle;
                              usingComp = true;
                              usingInv = true;
                          }
                      }
                      
                      //components ids can be found at this point
                      if ((rowData != null)&&(usingComp)){
                          // compare the identifier with the component id
                           component = (String)rowData.get("COMPONENT");
                          
                          // A name other than the row's COMPONENT is checked against the row's
                          // alternates.
                          if (!identifier.equals(component)){
                              // now check the alternates for the alternate
                              Data altData = (Data)rowData.get("ALTERNATES");
                              boolean altFound = false;
                              if (altData!= null){
                                  for (int alt = 0; alt<altData.size(); alt++){
                                      // Each alternate names its item under ITEM_BO or
                                      // ALTERNATE_ITEM_BO.
                                      String altItemString = (String) altData.get("ITEM_BO",alt);
                                      if (altItemString == null){
                                          altItemString = (String)altData.get("ALTERNATE_ITEM_BO", alt);
                                      }
                                      if (altItemString != null){
                                          ItemBOHandle altItemBO = new ItemBOHandle(altItemString);
                                          String altComp = altItemBO.getItem();
                                          String altCompRev = altItemBO.getRevision();
                                          // An alternate matches by name when no revision was
                                          // typed, its revision is null, "#" or "*", or it equals
                                          // the typed revision.
                                          if (identifier.equals(altComp) &&
                                                  (componentRevision == null || altCompRev == null || "#".equals(altCompRev)
                                                          ||"*".equals(altCompRev) || (componentRevision != null && componentRevision.equals(altCompRev))         
                                                          )){                                                                                              
                                              altFound = true;
                                              resolveData.put("IS_ALTERNATE", Boolean.valueOf(altFound).toString());
                                              String assyDataString = null;
                                              // Before reading the data type, a null or "#"
                                              // alternate revision becomes "#" and a "*" revision
                                              // becomes the typed revision.
                                              if ((altCompRev == null) || ("#".equals(altCompRev))){
                                                  altItemBO = new ItemBOHandle(altItemBO.getSite(),altComp,"#");                                                      
                                              }
                                              else if ("*".equals(altCompRev)){
                                                altItemBO = new ItemBOHandle(altItemBO.getSite(),altComp,componentRevision);                                                    
                                              }                                                          
                                                  
                                              Data altItemAssyData = itemBO.getProperties(altItemBO, "ASSY_DATA_TYPE_BO");
                                              if (altItemAssyData != null){
                                                  assyDataString = (String)altItemAssyData.get("ASSY_DATA_TYPE_BO");
                                              }
                                              if (assyDataString != null){
                                                  DataTypeBOHandle assyDataBOHandle = new DataTypeBOHandle(assyDataString);                                                      
                                                  String assyDataTypeString = assyDataBOHandle.getDataType();
                                                  if (assyDataTypeString != null){
                                                      assyFields = assyDataTypeBO.getProperties(assyDataBOHandle, "ASSY_FIELD");
                                                      if (assyFields != null && assyFields.size() > 0){
                                                          resolveData.put("ASSY_DATA", assyFields);
                                                      }                                                          
                                                      resolveData.put("ASSY_DATA_TYPE",assyDataTypeString);
                                                  }
                                              }
                                              resolveData.put("DESCRIPTION", saveDescription);
                                              resolveData.put("COMPONENT", saveComponent);
                                              resolveData.put("IDENTIFIER", saveIdentifier);
                                              // The first matching alternate ends the search.
                                              break;
                                          } 
                                      }
                                  }                                  
                                  if (!altFound){
                                      // could not find the item or any of its alternates
                                      errorData.put("ERROR", new BasicBOBeanException(13992, (Data)null));
                                      resolveData.put("ERROR_DATA", errorData);
                                  }
                              }
                              else{
                                  // could not find the item or any of its alternates
                                  errorData.put("ERROR", new BasicBOBeanException(13992, (Data)null));
                                  resolveData.put("ERROR_DATA", errorData);
                              } 
                          }            
                          else{
                              // component is not an alternate
                              // check to see if revision is correct                                  
                              Data contextData = new Data();
                              contextData.put("ITEM_BO", compCheckHandle);
                              // The ALLOW_REVCHANGE rule is read with the row's item as context,
                              // and item type "P" marks a purchased item.
                              boolean changePurchasedRev = ((Boolean)systemRuleBO.getSetting("ALLOW_REVCHANGE", site, contextData)).booleanValue();
                              boolean isPurchased = false;
                              if (changePurchasedRev){
                                  itemData = itemBO.getProperties(compCheckHandle, "ITEM_TYPE");
                                  if (itemData != null){                                          
                                      String itemType = (String)itemData.get("ITEM_TYPE");
                                      if ("P".equals(itemType)){
                                          isPurchased = true;     
                                      }                                          
                                  } 
                              }
                              boolean revChangeWasAllowed = false;
                              // A verified handle different from the row's resolved handle is
                              // accepted only for purchased items under the rule when the two
                              // differ just by revision; otherwise error 13992 is set. For example
                              // row rev A and typed rev B pass only in that case.
                              if (!verifyItemHandle.equals(compCheckHandle.toString())){
                                  if (!matchPurchasedRev(isPurchased, changePurchasedRev, new ItemBOHandle(verifyItemHandle), compCheckHandle.toString())){                                          
                                      errorData.put("ERROR", new BasicBOBeanException(13992, (Data)null));
                                      resolveData.put("ERROR_DATA", errorData);
                                  }
                                  else{
                                      revChangeWasAllowed = true;
                                  }
                              }
                              // Get the assembly field names and values
                              String assyDataTypeString = null;
                              // Fields come from the verified item when the row is not BOM-driven,
                              // the item has fields, and the row was a wildcard or a revision
                              // change was allowed; otherwise the row's data type and ASSY_DATA
                              // are used.
                              if ((usingBOMAssy == false) && (verifyAssyData != null) && ("*".equals(checkRev)||(revChangeWasAllowed))){
                                  assyFields = verifyAssyData;
                                  assyDataTypeString = verifyAssyDataType;
                              }
                              else{
                                  assyDataTypeString = (String) rowData.get("ASSY_DATA_TYPE");                                      
                                  if (assyDataTypeString != null && (assyFields == null || assyFields.size() < 1)){
                                      assyFields =(Data)rowData.get("ASSY_DATA");
                                  }
                              }
                              // Set the data fields and field values in the assembly point data.
                              if (assyFields != null && assyFields.size() >0){
                                  resolveData.put ("ASSY_DATA", assyFields);
                              }                                  
                              BigDecimal lotSize = (BigDecimal)rowData.get("LOT_SIZE");
                              handleApplyToAll(resolveData, lotSize, assyFields);
                              sequence = (BigDecimal)rowData.get("SEQUENCE");
                              resolveData.put("SEQUENCE", sequence);
                              // Return assembly point data.                               
                              resolveData.put("ASSY_DATA_TYPE",assyDataTypeString);                               
                              resolveData.put("DESCRIPTION", saveDescription);
                              resolveData.put("COMPONENT", saveComponent);
                              resolveData.put("IDENTIFIER", saveIdentifier);
                          }
                          if (usingInv){
                                resolveData.put("USING_INV","true");
                          }
                      }else{
                          // the item was not found at all.
                          errorData.put("ERROR", new BasicBOBeanException(13992, (Data)null));
                          resolveData.put("ERROR_DATA", errorData);
                      }
                  }else{
                      boolean isChooseFieldResolve = false;
                      // The search keys are put on the cloned table, where findComponent reads
                      // them.
                      componentData.put("IDENTIFIER", identifier);
                      componentData.put("IDENTIFIER_REVISION", componentRevision);
                      componentData.put("CHECK_REF_DES", resolveRefDes);
                      foundData = findComponent(componentData);
                      selectedIndex = (String) foundData.get("SELECTED_INDEX");
                      assyFields = (Data) foundData.get("ASSY_DATA");
                      Boolean componentFoundBoolean = (Boolean) foundData.get("COMPONENT_FOUND");
                                          
                      if (componentFoundBoolean != null){
                          componentFound = componentFoundBoolean.booleanValue();
                      }
                      Boolean isAlternate = (Boolean)foundData.get("IS_CHOOSE_FIELD_RESOLVE");
                      // IS_ALTERNATE is "true" only when the row was found through an alternate,
                      // and it is written whenever findComponent returned the flag.
                      if (isAlternate != null){
                          if (componentFound && isAlternate.booleanValue()){
                            isChooseFieldResolve = true;
                          }
                          
                          resolveData.put("IS_ALTERNATE", Boolean.valueOf(isChooseFieldResolve).toString());
                      }
                                                  
                      // Only when neither a row nor an item matched is the text tried as an
                      // inventory ID, and the search is repeated with the inventory's item and
                      // revision.
                      if (!componentFound && !usingComp){
                          isChooseFieldResolve = true;
                          InventoryBOHandle invBOHandle = new InventoryBOHandle(site, identifier);
                          Data invData = invBO.getProperties(invBOHandle, "HANDLE, ITEM_BO, QTY_ON_HAND");
                          
                          if (invData != null){
                              String invItemHandle = (String)invData.get("ITEM_BO");
                              qtyOnHand = invData.getBigDecimal("QTY_ON_HAND");
                              
                              if (invItemHandle != null){
                                  ItemBOHandle invItemBO = new ItemBOHandle(invItemHandle);                                  
                                  String invComp = invItemBO.getItem();
                                  String invRev = invItemBO.getRevision();
                                  Data invItemDescData = itemBO.getProperties(invItemBO, "HANDLE, DESCRIPTION, ASSY_DATA_TYPE_BO");
                                  saveDescription = (String)invItemDescData.get("DESCRIPTION");
                                  saveComponent = invComp;
                                  saveComponentRevision = invRev;
                                  if((invComp != null))
                                  {
                                      usingInv = true;
                                      componentData.put("IDENTIFIER", invComp);
                                      componentData.put("IDENTIFIER_REVISION", invRev);
                                      componentData.put("CHECK_REF_DES", resolveRefDes);
                                      foundData = findComponent(componentData);
                                      selectedIndex = (String) foundData.get("SELECTED_INDEX"); 
                                      componentFoundBoolean = (Boolean) foundData.get("COMPONENT_FOUND");
                                      
                                      if (componentFoundBoolean != null)
                                      {
                                          componentFound = componentFoundBoolean.booleanValue();
                                      }
                                      isAlternate = (Boolean)foundData.get("IS_CHOOSE_FIELD_RESOLVE");
                                      
                                      if (isAlternate != null && componentFound && isAlternate.booleanValue())
                                      {
                                          // Here isChooseFieldResolve is already true, so an
                                          // alternate match through inventory writes "true".
                                          resolveData.put("IS_ALTERNATE", Boolean.toString(isChooseFieldResolve));
                                      }
                                  }
                              } 
                          }
                      } 
    
                      // As a last attempt the PARSE_COMPONENT hook parses the text, first in the
                      // context of the top-level item and, when that returns nothing, in the
                      // context of the site.
                      if (!componentFound && !usingComp && !usingInv){
                          isChooseFieldResolve = true;
                          // Parse out the serial number/inventory Id component id
                          String topLevelItem = (String)resolveData.get("TOP_LEVEL_ITEM");
                          ItemBOHandle itemContext = new ItemBOHandle(topLevelItem);
                          Data contextData = new Data();
                          Data parseData = new Data();
                          contextData.put("CONTEXT_GBO", itemContext);
                          parseData.put("HOOK_POINT", "PARSE_COMPONENT");
                          parseData.put("CONTEXT_LIST", contextData);
                          parseData.put("SERIAL_NUMBER", identifier);
                          
                          Data returnParseData = hookBO.execute(parseData);
                          
                          if (returnParseData == null){
                              contextData = new Data();
                              parseData = new Data();
                              SiteBOHandle siteContext = new SiteBOHandle(site);
                              contextData.put("CONTEXT_GBO", siteContext);
                              parseData.put("HOOK_POINT", "PARSE_COMPONENT");
                              parseData.put("CONTEXT_LIST", contextData);
                              parseData.put("SERIAL_NUMBER", identifier);
                              
                              returnParseData = hookBO.execute(parseData);  
                          }
                          
                          if ( returnParseData != null)
                          {
                              Utils.traceMsg("Data returned from parsing hook = " + returnParseData);
                              String serialNumItemHandle = (String)returnParseData.get("ITEM_BO_STRING");
                              String inventoryID = (String)returnParseData.get("INVENTORY_ID");
                              parsedAssyFields = (Data) returnParseData.get("ASSY_DATA_FIELDS");
                              parsedRefDes = (String) returnParseData.get("REF_DES");
                              parsedLocation = (String) returnParseData.get("LOCATION");
                              String qtyToAssembleString = (String) returnParseData.get("QTY_TO_ASSEMBLE");
                              if (!Utils.isEmpty(qtyToAssembleString)){
                                  // The hook's quantity text is parsed with the user's number
                                  // format, not the invariant one used for indexes.
                                  NumberGlobalizationServiceInterface numberService = (NumberGlobalizationServiceInterface)GlobalizationService.getUserService("com.zaltero.globalization.NumberGlobalizationService");
                                  parsedQtyToAssemble = numberService.parseAsBigDecimal(qtyToAssembleString);
                              }
                              if(serialNumItemHandle != null){
                                  ItemBOHandle serialNumItemBO = new ItemBOHandle(serialNumItemHandle);
                                  String serialNumSite = serialNumItemBO.getSite();
                                  // A parsed item from another site is not used; COMPONENT_FOUND
                                  // keeps its current value.
                                  if (site.equals(serialNumSite)){
                                      String serialNumComp = serialNumItemBO.getItem();
                                      identifier = serialNumComp;
                                      String serialNumRev = serialNumItemBO.getRevision();
                                      componentData.put("IDENTIFIER", serialNumComp);
                                      componentData.put("IDENTIFIER_REVISION", serialNumRev);
                                      componentData.put("CHECK_REF_DES", parsedRefDes);
                                      foundData = findComponent(componentData);
                                      usingComp = true;
                                      usingParsingHook = true;
                                      parsedIdentifier = serialNumComp;
                                      resolveData.put("PARSED_IDENTIFIER", parsedIdentifier);
                                      resolveData.put("IDENTIFIER", parsedIdentifier);                                      
                                  }
                                  else {
                                      foundData.put("COMPONENT_FOUND", Boolean.valueOf(componentFound));
                                  }
                              }
                              else if (inventoryID != null){
                                  InventoryBOHandle invBOHandle = new InventoryBOHandle(site, inventoryID);
                                  Data invData = invBO.getProperties(invBOHandle, "HANDLE, ITEM_BO, QTY_ON_HAND");
                                  Utils.traceMsg("Parsing hook Inv ID data = " + invData);
                                  if (invData != null){
                                      String invItemHandle = (String)invData.get("ITEM_BO");
                                      qtyOnHand = invData.getBigDecimal("QTY_ON_HAND");
                                      if (invItemHandle != null){
                                          ItemBOHandle invItemBO = new ItemBOHandle(invItemHandle);
                                          String invSite = invItemBO.getSite();
                                          String invComp = invItemBO.getItem();
                                          String invRev = invItemBO.getRevision();
                                          // An inventory ID from the hook is used only when its
                                          // item belongs to this site.
                                          if (site.equals(invSite)){
                                              if (invComp != null){
                                                  usingInv = true;
                                                  usingParsingHook = true;
                                                  componentData.put("IDENTIFIER", invComp);
                                                  componentData.put("IDENTIFIER_REVISION", invRev);
                                                  componentData.put("CHECK_REF_DES", parsedRefDes);
                                                  foundData = findComponent(componentData);
                                                  parsedIdentifier = inventoryID;
                                                  resolveData.put("PARSED_IDENTIFIER", parsedIdentifier);
                                                  resolveData.put("IDENTIFIER", parsedIdentifier);
                                              }
                                          }
                                          else {
                                              foundData.put("COMPONENT_FOUND", Boolean.valueOf(componentFound));
                                          }
                                      }
                                  }
                              }
                          }
                  
                          selectedIndex = (String) foundData.get("SELECTED_INDEX");
                          componentFoundBoolean = (Boolean) foundData.get("COMPONENT_FOUND");
                                  
                          // Fields from the hook, when present, take priority over those from
                          // findComponent.
                          if (componentFoundBoolean){
                              if (parsedAssyFields != null && parsedAssyFields.size() > 0){
                                  assyFields = parsedAssyFields;
                              }
                              else{
                                  assyFields = (Data) foundData.get("ASSY_DATA");
                              }
                          }
                          if (componentFoundBoolean != null){
                              componentFound = componentFoundBoolean.booleanValue();
                          }
                      }
                      if (componentFound){
                          Integer selectedInteger = Integer.valueOf(selectedIndex);
                          int selectedRow = selectedInteger.intValue();
                          String filled = (String) componentData.get("FILLED", selectedRow);
                          
                          // Any FILLED value other than "false", including "auto", counts as
                          // already assembled and returns error 13989.
                          if (!filled.equals("false")){
                              // component has already been assembled, report an error
                              errorData.put("ERROR", new BasicBOBeanException(13989, new Data("NAME",identifier)));
                              resolveData.put("ERROR_DATA", errorData);
                              resolveData.put("IDENTIFIER", saveIdentifier);
                          }
                          else{
                              resolveData.put("SELECTED_INDEX", selectedIndex);
                              resolveData.put("PARSED", Boolean.valueOf(usingParsingHook));
                              // The data type comes from findComponent and falls back to the row's
                              // ASSY_DATA_TYPE.
                              assyDataType = (String) foundData.get("ASSY_DATA_TYPE");
                              if (assyDataType == null){
                                  assyDataType = (String) componentData.get("ASSY_DATA_TYPE", selectedRow);
                              }
                              if ((assyFields == null) || (assyFields.size() < 1)){
                                  assyFields = (Data) foundData.get("ASSY_DATA");
                              }
                              Utils.traceMsg("assyDataType = " + assyDataType);
                              // now get the ref des and qty to assemble out of any existing ref des data
                              Data refDesData = (Data) componentData.get("REF_DES_DATA", selectedRow);
                              
                              // Reference designator and quantity come from the first REF_DES_DATA
                              // row, else QTY comes from the component row.
                              if (refDesData != null)
                              {
                                  refDes = (String) refDesData.get("REF_DES");
                                  qtyToAssemble = refDesData.getBigDecimal("QTY");
                              }
                              else{
                                  qtyToAssemble = componentData.getBigDecimal("QTY", selectedRow);
                              }
                              
                              // Non-empty parsed reference, positive parsed quantity and non-empty
                              // parsed location override the row values.
                              if (parsedRefDes != null && parsedRefDes.length() >0){
                                  refDes = parsedRefDes;
                              }
                              
                              if (parsedQtyToAssemble.compareTo(zero)> 0){
                                  qtyToAssemble = parsedQtyToAssemble;
                              }
                              
                              if (parsedLocation != null && parsedLocation.length() > 0){
                                  resolveData.put("LOCATION", parsedLocation);
                              }
                              
                              resolveData.put("SELECTED_INDEX", selectedIndex);
                              
                              if (refDes != null){
                                  resolveData.put("REF_DES",refDes);
                              }
          
                            BigDecimal lotSize = (BigDecimal)componentData.get("LOT_SIZE", selectedRow);
                              
                            handleApplyToAll(resolveData, lotSize, assyFields);
                              
                          sequence = (BigDecimal)componentData.get("SEQUENCE", selectedRow);
                          resolveData.put("SEQUENCE",sequence);
                          // Return assembly point data.
                          resolveData.put("QTY_TO_ASSEMBLE", qtyToAssemble);
                          resolveData.put("QTY_ON_HAND", qtyOnHand);
                          if (assyFields != null && assyFields.size() > 0){
                            resolveData.put("ASSY_DATA", assyFields);
                          }
                          resolveData.put("ASSY_DATA_TYPE", assyDataType);
                          resolveData.put("IDENTIFIER", saveIdentifier);
                          resolveData.put("DESCRIPTION", saveDescription);
                          resolveData.put("COMPONENT", saveComponent);
                          // COMPONENT_REVISION is returned only for matches through an alternate,
                          // inventory or the parsing hook.
                          if (isChooseFieldResolve){
                              resolveData.put("COMPONENT_REVISION", saveComponentRevision); 
                          }
                          if (usingInv){                           
                                // An inventory match with no fields, or with one inventory ID or
                                // SFC field, is assembled at once and the screen fields are reset.
                                if (((errorData== null)|| (errorData.size() < 1)) && ((assyFields == null)||(assyFields.size()==1))){                                                                            
                                     if ((assyFields != null)&&(assyFields.size()==1)){
                                          String invAssyField = (String) assyFields.get("DATA_FIELD");
                                            if ("INVENTORY_ID".equals(invAssyField) || "INVENTORY_ID_SFC".equals(invAssyField) || "SFC".equals(invAssyField)){                                                  
                                                resolveData = autoAssembleForChoose(resolveData);                                                       
                                                if (resolveData != null){
                                                    resolveData.put("SELECTED_INDEX", "-1");
                                                    resolveData.put("AUTO_ASSEMBLE", "true");
                                                    resolveData.put("IDENTIFIER", "");
                                                    resolveData.put("FOCUS_FIELD", "IDENTIFIER");
                                                    resolveData.put("ASSY_DATA", null);
                                                }
                                            }
                                     }
                                     else{
                                         resolveData = autoAssembleForChoose(resolveData);
                                         if (resolveData != null){
                                             resolveData.put("SELECTED_INDEX", "-1");
                                             resolveData.put("AUTO_ASSEMBLE", "true");
                                             resolveData.put("IDENTIFIER", "");
                                             resolveData.put("FOCUS_FIELD", "IDENTIFIER");
                                            resolveData.put("ASSY_DATA", null);
                                         }                                                       
                                     }
                                }
                                // With several fields, each inventory ID or SFC field is seeded
                                // with the identifier text.
                                if (((errorData== null)|| (errorData.size() < 1)) && (assyFields != null) && (assyFields.size() > 1) ){
                                    for (int assyInt =0; assyInt < assyFields.size(); assyInt++){
                                          String seedDataField = (String)assyFields.get("DATA_FIELD", assyInt);
                                          if ("INVENTORY_ID".equals(seedDataField) ||
                                                  "INVENTORY_ID_SFC".equals(seedDataField)||
                                          "SFC".equals(seedDataField)){
                                              assyFields.put("DATA_ATTR", identifier, assyInt);
                                          }
                                    }
                                }
                          }
                          }
                      }
                      else{
                          // Component could not be found whatsoever.
                          if (componentRevision == null || componentRevision.length() < 1){
                              // A blank revision becomes " " so the error's component handle can
                              // be built.
                              componentRevision = " ";
                          }
                          
                          ItemBOHandle errorCompHandle = new ItemBOHandle(site, identifier, componentRevision);
                          errorData.put("ERROR", new BasicBOBeanException(13252, new Data("COMPONENT_BO",errorCompHandle)));
                          resolveData.put("ERROR_DATA", errorData);
                          resolveData.put("IDENTIFIER", saveIdentifier);
                      }
                                                  
                      // On any error the selection, quantity, reference, location and fields are
                      // cleared, the typed text is restored and focus returns to IDENTIFIER.
                      if (errorData != null && errorData.size() > 0){                           
                          resolveData.put("SELECTED_INDEX", "-1");
                          resolveData.put("QTY_TO_ASSEMBLE", null);
                          resolveData.put("REF_DES", null);
                          resolveData.put("LOCATION", null);
                          resolveData.put("ASSY_DATA", null);
                          resolveData.put("ASSY_DATA_TYPE", null);
                          resolveData.put("IDENTIFIER", saveIdentifier);
                          resolveData.put("FOCUS_FIELD", "IDENTIFIER");
                      }
                  }
                }
              
              if (resolveData != null){
                  resolveData.put("LASTINDEX", lastIndex);
              }
              
              Utils.traceMsg("return resolveData , = " + resolveData);
    
              
              return resolveData;
            }
            catch (BasicBOBeanException e)
            {
                Utils.traceMsg(e, Utils.DEBUGGING);
                errorData.put("ERROR", e);
                resolveData.put("ERROR_DATA", errorData);
                resolveData.put("IDENTIFIER", saveIdentifier);
                return (null);
            }
    }
    
    /*
     * Method findComponent
     * Method to find the component as well as the assembly data type
     * assembly fields for that component.
     */
    
    private Data findComponent(Data componentData) throws BasicBOBeanException
    {
        // Returns the first matching row's SELECTED_INDEX as a decimal string, along with
        // COMPONENT_FOUND, ASSY_DATA and ASSY_DATA_TYPE when known, and IS_CHOOSE_FIELD_RESOLVE
        // for a match through an alternate. COMPONENT_FOUND is false when no row matches, and a
        // lookup error is thrown.
        try 
        {
            ItemBOInterface itemBO = (ItemBOInterface)ServiceLocator.getService("ItemBO");
            DataValueAdapterInterface assyDataTypeBO = (DataValueAdapterInterface)ServiceLocator.getService("DataValueAdapter");
            SystemRuleBOInterface systemRuleBO = (SystemRuleBOInterface)ServiceLocator.getService("SystemRuleBO");
            Data returnfindData = new Data();
            Data assyFields = null;

            boolean componentFound = false;
            String selectedIndex = null;
            String identifier = (String)componentData.get("IDENTIFIER");
            String revision = (String)componentData.get("IDENTIFIER_REVISION");
            String refDes = (String)componentData.get("CHECK_REF_DES");
            
            // An empty reference designator is treated as no reference.
            if (refDes != null && refDes.equals(""))
            {
                refDes = null;
            }

            if (componentData != null)
            {
                Integer compInt = 0;
                for ( int comp = 0; comp<componentData.size(); comp++)
                {
                    String component = (String)componentData.get("COMPONENT",comp);
                    String componentGBO = (String)componentData.get("COMPONENT_GBO", comp);
                    String site = (new ItemBOHandle(componentGBO)).getSite();
                    String refDesCheck = (String)componentData.get("REF_DES",comp);
                    Boolean usingBOMAssy = componentData.getBoolean("USING_BOM_ASSY_DATA", comp, Boolean.FALSE);
                    String revisionCheck = null;
                    Data itemRevData = null;
                    ItemBOHandle componentGBOHandle = null;
                    if(componentGBO == null)
                    {
                        componentGBO = new ItemBOHandle(site,component,revision).toString();
                    }
                    
                    // Revision checking is done only when the caller gave a revision; a null or
                    // "#" row revision is resolved to the current one.
                    if (componentGBO!= null && revision != null)
                    {
                        componentGBOHandle = new ItemBOHandle(componentGBO);
                        revisionCheck = componentGBOHandle.getRevision();
                        if (revisionCheck == null)
                        {
                            revisionCheck = itemBO.getCurrentRevision(componentGBOHandle);
                        }
                        
                        else if ("#".equals(revisionCheck))
                        {
                            revisionCheck = itemBO.getCurrentRevision(componentGBOHandle);
                        }
                        // A wildcard row revision is resolved by looking up the item at the typed
                        // revision, whose data type is then used.
                        if ("*".equals(revisionCheck))
                        {
                            // try to get the real item and revision name
                            componentGBOHandle =  new ItemBOHandle(componentGBOHandle.getSite(), componentGBOHandle.getItem(), revision);
                            
                            itemRevData = itemBO.getProperties(componentGBOHandle,"HANDLE,ASSY_DATA_TYPE_BO");
                            
                            if (itemRevData != null)
                            {
                                componentGBOHandle = new ItemBOHandle((String)itemRevData.get("HANDLE"));
                                revisionCheck = componentGBOHandle.getRevision();
                            }
                        }
                    }                    
                    boolean isChooseFieldResolve = false;
                    
                    if (identifier.equals(component))
                    {
                        // With a typed revision, a row matches only when its resolved revision
                        // equals it and the references agree; references agree when either side is
                        // null or both are equal.
                        if ((revision != null)&&(revision.length()>0))
                        {

                            if(revision.equals(revisionCheck))
                            {
                                if (refDes == null || refDesCheck == null || refDes != null && refDes.equals(refDesCheck))
                                {
                                    componentFound = true;

                                    // The item's data type and fields are used unless the row uses
                                    // BOM assembly data or no item data was found, in which case
                                    // the row's ASSY_DATA is taken.
                                    if ((usingBOMAssy == false) && (itemRevData != null)) 
                                    {
                                        String assyDataType = (String)itemRevData.get("ASSY_DATA_TYPE_BO");
                                     
                                        if (assyDataType != null)
                                        {
                                            DataTypeBOHandle assyDataHandle = new DataTypeBOHandle(assyDataType);                                           
                                            String assyDataTypeString = assyDataHandle.getDataType();
                                            returnfindData.put("ASSY_DATA_TYPE", assyDataTypeString);
                                            assyFields = assyDataTypeBO.getProperties(assyDataHandle, "ASSY_FIELD");
                                            if (assyFields != null && assyFields.size() > 0)
                                            {
                                                returnfindData.put("ASSY_DATA", assyFields);
                                            } 
                                        }
                                     }
                                    else 
                                    {
                                        assyFields = (Data)componentData.get("ASSY_DATA",comp);
                                        if (assyFields != null && assyFields.size() > 0)
                                        {
                                            returnfindData.put("ASSY_DATA", assyFields);
                                        } 
                                    }                                                            
                                } 
                            }
                            else
                            {
                                // A differing revision still matches for a purchased item under
                                // ALLOW_REVCHANGE when the handles are equal apart from revision.
                                ItemBOHandle componentBOHandle = new ItemBOHandle(site, identifier, revision);
                                Data contextData = new Data();
                                contextData.put("ITEM_BO", componentGBOHandle);
                                boolean changePurchasedRev = ((Boolean)systemRuleBO.getSetting("ALLOW_REVCHANGE", site, contextData)).booleanValue();
                                boolean isPurchased = false;

                                if (changePurchasedRev)
                                {
                                    Data itemData = itemBO.getProperties(componentGBOHandle, "ITEM_TYPE");
                                
                                    if (itemData != null)
                                    {                                          
                                      String itemType = (String)itemData.get("ITEM_TYPE");
                                      
                                      if ("P".equals(itemType))
                                      {
                                          isPurchased = true;     
                                      }                                          
                                        
                                    } 
                                }
                                
                                if (matchPurchasedRev(isPurchased, changePurchasedRev, componentBOHandle, componentGBO))
                                {
                                    componentGBOHandle =  new ItemBOHandle(componentGBOHandle.getSite(), componentGBOHandle.getItem(), revision);                                    
                                    itemRevData = itemBO.getProperties(componentGBOHandle,"HANDLE,ASSY_DATA_TYPE_BO");
                                    
                                    if (itemRevData != null)
                                    {
                                        componentGBOHandle = new ItemBOHandle((String)itemRevData.get("HANDLE"));
                                        revisionCheck = componentGBOHandle.getRevision();
                                    }
                                    
                                    if (refDes == null || refDesCheck == null || refDes != null && refDes.equals(refDesCheck))
                                    {
                                        componentFound = true;

                                        if ((usingBOMAssy == false) && (itemRevData != null)) 
                                        {
                                            String assyDataType = (String)itemRevData.get("ASSY_DATA_TYPE_BO");
                                         
                                            if (assyDataType != null)
                                            {
                                                DataTypeBOHandle assyDataHandle = new DataTypeBOHandle(assyDataType);                                           
                                                String assyDataTypeString = assyDataHandle.getDataType();
                                                returnfindData.put("ASSY_DATA_TYPE", assyDataTypeString);
                                                assyFields = assyDataTypeBO.getProperties(assyDataHandle, "ASSY_FIELD");
                                                if (assyFields != null && assyFields.size() > 0)
                                                {
                                                    returnfindData.put("ASSY_DATA", assyFields);
                                                } 
                                            }
                                         }
                                        else 
                                        {
                                            assyFields = (Data)componentData.get("ASSY_DATA",comp);
                                            if (assyFields != null && assyFields.size() > 0)
                                            {
                                                returnfindData.put("ASSY_DATA", assyFields);
                                            } 
                                        }                                                            
                                    } 
                                }
                            }
                        }
                        else
                        {
                            // Without a typed revision, any revision of the named component
                            // matches when the references agree.
                            if (refDes == null || refDesCheck == null || refDes != null && refDes.equals(refDesCheck))
                            {
                                componentFound = true;
                                // Don't need to know the data type here
                                assyFields = (Data)componentData.get("ASSY_DATA", comp);
                                if (assyFields != null && assyFields.size() > 0)
                                {
                                    returnfindData.put("ASSY_DATA", assyFields);
                                }
                            }
                        }    
                    }
                    else
                    {
                        Data altData = (Data)componentData.get("ALTERNATES", comp);
                        String altComp = null;
                        String altRev = null;
                        
                        if (altData != null)
                        {
                          
                          // Handle Alternates.
                          for (int alt = 0; alt<altData.size(); alt++)
                          {
                              // Alternate items are listed under ITEM_BO or ALTERNATE_ITEM_BO.
                              String altCompHandle = (String) altData.get("ITEM_BO",alt);
                              
                              if (altCompHandle == null)
                              {
                                  altCompHandle = (String) altData.get("ALTERNATE_ITEM_BO", alt);
                              }
                              ItemBOHandle altItemHandle = null;
                              if (altCompHandle != null)
                              {
                                  altItemHandle = new ItemBOHandle(altCompHandle);
                                  altComp = altItemHandle.getItem();
                                  altRev = altItemHandle.getRevision();
                              }
                              
                              if (identifier.equals(altComp) && 
                                          (revision == null || altRev == null || "#".equals(altRev) || "*".equals(altRev) || (revision != null && revision.equals(altRev))) &&
                                            (refDes == null || refDesCheck == null || (refDes != null && refDes.equals(refDesCheck))))
                                 {                               
                                      // A wildcard alternate with a typed revision is looked up at
                                      // that revision; a null, "#" or other "*" revision uses the
                                      // current revision.
                                      if ((altRev==null)||("#".equals(altRev))||("*".equals(altRev)))
                                      {
                                          if (("*".equals(altRev))&& (revision!= null)&&(revision.length()>0))
                                          {
                                              altItemHandle = new ItemBOHandle(altItemHandle.getSite(),altComp,revision);
                                          }
                                          else
                                          {
                                              altItemHandle = new ItemBOHandle(altItemHandle.getSite(),altComp,"#");
                                          }
                                      }                                                             

                                      Data itemAssyData = itemBO.getProperties(altItemHandle, "HANDLE,ASSY_DATA_TYPE_BO");

                                      if (itemAssyData != null)
                                      {
                                          // For wildcard alternates the concrete revision from the
                                          // lookup replaces altRev before the typed revision is
                                          // compared.
                                          if ((altRev==null)||("#".equals(altRev))||("*".equals(altRev)))
                                          {
                                              altItemHandle = new ItemBOHandle((String)itemAssyData.get("HANDLE"));
                                              altRev = altItemHandle.getRevision();
                                          }
                                      
                                          if ((revision==null)||(revision != null && revision.equals(altRev)))
                                          {
                                              componentFound = true;
                                              isChooseFieldResolve = true;
                                              String assyDataType = (String)itemAssyData.get("ASSY_DATA_TYPE_BO");
                                              if (assyDataType != null)
                                              {
                                                   DataTypeBOHandle assyDataHandle = new DataTypeBOHandle(assyDataType);                                           
                                                   String assyDataTypeString = assyDataHandle.getDataType();
                                                   returnfindData.put("ASSY_DATA_TYPE", assyDataTypeString);
                                                   assyFields = assyDataTypeBO.getProperties(assyDataHandle, "ASSY_FIELD");
                                                   if (assyFields != null && assyFields.size() > 0)
                                                   {
                                                       returnfindData.put("ASSY_DATA", assyFields);
                                                   } 
                                              }
                                              break;
                                          }
                                      }
                                 }
                              }
                          }
                    }
                    
                    // The first matching row wins; its index is returned as a decimal string.
                    if (componentFound)
                    {
                        compInt = comp;
                        selectedIndex = compInt.toString();
                        returnfindData.put("SELECTED_INDEX", selectedIndex);
                        returnfindData.put("COMPONENT_FOUND",Boolean.valueOf(componentFound));
                        
                        if (isChooseFieldResolve)
                        {
                            returnfindData.put("IS_CHOOSE_FIELD_RESOLVE",Boolean.TRUE);
                        }
                        break;
                    }
                }
                
                if (!componentFound)
                {
                    returnfindData.put("COMPONENT_FOUND",Boolean.valueOf(componentFound));
                }
                return returnfindData;
            }
            else
            {
                return (null);
            }
        }
        catch (BasicBOBeanException e)
        {
            Utils.traceMsg(e, Utils.DEBUGGING);
            throw e;
        }
    }
    
    private boolean matchPurchasedRev(boolean isPurchased,
            boolean changePurchasedRev, ItemBOHandle componentBOHandle, String tryHandle)
    {
        // A revision change is only matched for purchased items when the rule allows it.
        if (isPurchased && changePurchasedRev)
        {
            // A null handle never matches.
            if (componentBOHandle == null)
            {
                return false;
            } 
            else
            {
                ItemBOHandle tryBOHandle = new ItemBOHandle(tryHandle);
                // Handles equal apart from revision match, for example one item at revisions A and
                // B on the same site.
                return componentBOHandle.equalsExcludeRevision(tryBOHandle);
            }

        }
        return false;
    }
    
    /*
     * Method assembleComponents
     * Method to assemble the given components through the
     * assemble multiple components method.
     */
    
    public Data assembleComponents(Data assembleData) throws BasicBOBeanException 
    {
        try
        {
            debug("AssemblyPointWorker.assembleComponents() - Input Data : " + assembleData);
            
            Utils.traceMsg("in assembleComponents w/ " + assembleData);

            SFCBOMBOInterface sfcBombo = (SFCBOMBOInterface)ServiceLocator.getService("SFCBOMBO");
            InventoryBOInterface invBO = (InventoryBOInterface)ServiceLocator.getService("InventoryBO");
            ItemBOInterface itemBO = (ItemBOInterface) ServiceLocator.getService("ItemBO");
            
            // AUTO set to "AUTO" selects the branch that assembles every row of COMPONENT_DATA;
            // otherwise one selected row is assembled.
            String auto = (String)assembleData.get("AUTO");
            Data addData = new Data();
            Data identifierList = new Data();
            Data resultData = new Data();
            String site = (String)assembleData.get("SITE");
            
            String identifier = null;
            String testIdentifier = null;
            String retainIdentifier = null;
            BigDecimal sequence = null;
            String revision = null;            
            String testPart = null;  
            String location = null;
            String refDes = null;            
                        
                        
            String assyDataTypeString = null;  
            String dataAttr = null;
            String dataField = null;
            String dataTag = null;
            BigDecimal qtyToAssemble = null;
            Data assyData = null;
            Data componentData = null;
            Data sfcData = null;
            String applyToAll = null;
            String ctComponent = null;
            BOHandle ctBOMComponentBO = null;
            String ctBOMComponentHandle = null;
            WorkstationBOHandle workstationBOHandle = null;
            Integer selectedInteger = null;
            int selectedIntValue = -1;
            BigDecimal qtyRemaining = null;
            int sfcDataSize = 0;
            // Set to "true" when the screen must show SFC choice data after the posting.
            String tempDisplayChooseData = "false";
            boolean usingInv = false;
            String invDataAttr = null;

            // If using an activity, then get the activity.
            String activity = (String)assembleData.get("ACTIVITY");
            ActivityBOHandle activityHandle  = null;

            // Must determine whether or not activity mode was used.
            if (activity == null)
            {
                activityHandle = (ActivityBOHandle)assembleData.get("ACTIVITY_BO");
                if (activityHandle !=null)
                {
                    activity = activityHandle.getActivity();
                }
            }
            
            boolean usingParsedValue = false;
            
            componentData = (Data)assembleData.get("COMPONENT_DATA");

            String event = (String) assembleData.get("EVENT");
                    
            if (auto != null && auto.equals("AUTO"))
            {
                for (int autoInt = 0; autoInt<componentData.size(); autoInt++)
                {
                    testPart = (String)componentData.get("TEST_PART", autoInt);
                    revision = (String)componentData.get("REVISION", autoInt);
                    
                    // A "*" or "#" revision is resolved to the current revision of the row's
                    // COMPONENT_GBO.
                    if ("*".equals(revision) || "#".equals(revision))
                    {
                        ItemBOHandle componentRevHandle = new ItemBOHandle((String)componentData.get("COMPONENT_GBO",autoInt));
                                              
                        // use the current revision for the component
                        revision  = itemBO.getCurrentRevision(componentRevHandle);
                    }

                    identifier = (String)componentData.get("COMPONENT", autoInt);
                    refDes = (String) componentData.get("REF_DES",autoInt);
                    qtyToAssemble = componentData.getBigDecimal("QTY",autoInt);
                    location = (String)componentData.get("LOCATION", autoInt);
                    
                    // Each auto row adds one identifier-list row at the next index, using the
                    // component name as identifier; Boolean.valueOf makes TEST_PART true only for
                    // "true" in any case.
                    int idSize = identifierList.size();
                    identifierList.put("IDENTIFIER",identifier, idSize);
                    identifierList.put("CT_COMPONENT",identifier, idSize);
                    String bomComponentRef = (String)componentData.get("HANDLE", autoInt);
                    identifierList.put("CT_BOM_COMPONENT_HANDLE",bomComponentRef, idSize);
                    identifierList.put("REVISION",revision, idSize);
                    identifierList.put("REF_DES",refDes, idSize);
                    identifierList.put("LOCATION",location, idSize);
                    identifierList.put("QTY", qtyToAssemble,idSize);
                    identifierList.put("TIME_BASED",Boolean.FALSE, idSize);
                    identifierList.put("TEST_PART",Boolean.valueOf(testPart), idSize);
                    identifierList.put("SEQUENCE", componentData.get("SEQUENCE", autoInt), idSize);
                    identifierList.put("SFC_DATA", componentData.get("SFC_DATA", autoInt), idSize);                    
                }
            }
            else
            {
                // Identifier priority is PARSED_IDENTIFIER, then IDENTIFIER, then COMPONENT when
                // both are empty; retainIdentifier keeps only the first two for redisplay.
                identifier = (String)assembleData.get("PARSED_IDENTIFIER");
                retainIdentifier = (String)assembleData.get("PARSED_IDENTIFIER");
                
                if (identifier == null)
                {
                    identifier = (String)assembleData.get("IDENTIFIER");
                    retainIdentifier = (String)assembleData.get("IDENTIFIER");
                }
                
                if (identifier == null || identifier.length()<1)
                {
                    identifier = (String)assembleData.get("COMPONENT");
                }
                
                // if this is an alternate component, then the component id will not be the same as the identifier
                ctComponent = (String)assembleData.get("COMPONENT");
                location = (String)assembleData.get("LOCATION");
                refDes = (String)assembleData.get("REF_DES");
                assyData = (Data)assembleData.get("ASSY_DATA");
                revision = (String)assembleData.get("REVISION");
                String selectedIndex = (String)assembleData.get("SELECTED_INDEX");            
                // SELECTED_INDEX is parsed with Integer.valueOf; a negative index returns error
                // 13252 for the identifier, with a blank revision replaced by " ".
                selectedInteger = Integer.valueOf(selectedIndex);
                selectedIntValue = selectedInteger.intValue();
                
                if (selectedIntValue < 0)
                {
                    if (revision == null || revision.length() < 1)
                    {
                        revision = " ";
                    }
                    
                    ItemBOHandle errorCompHandle = new ItemBOHandle(site,identifier,revision);
                    resultData.put("ERROR",new BasicBOBeanException(13252,new Data("COMPONENT_BO",errorCompHandle)));
                    assembleData.put("ERROR_DATA",resultData);
                    return assembleData; 
                }
                
                applyToAll = (String)assembleData.get("APPLY2ALL");
                
                // With Apply to All off only the first SFC of the row's SFC_DATA is assembled, and
                // the row's SFC count is kept for the check below.
                if (applyToAll!=null && "false".equals(applyToAll))
                {
                  // intially you are just dealing with one SFC
                  sfcData = ((Data)componentData.get("SFC_DATA", selectedIntValue)).extractRow(0);
                  sfcDataSize = ((Data)componentData.get("SFC_DATA", selectedIntValue)).size();                  
                }
                else
                {
                  sfcData = (Data)componentData.get("SFC_DATA", selectedIntValue);
                }                
                
                int tempSfcListSize = ((Data)assembleData.get("SFC_LIST")).size();
                 int qtyToCheckForDisplay = ((BigDecimal)(componentData.get("QTY",selectedIntValue))).intValue();
            
                // Choice data is shown when the list has more than one SFC, Apply to All is off,
                // and the row has other than one SFC or a quantity of at least 2; for example 2
                // SFCs with one row SFC and QTY 3 gives "true".
                if ((tempSfcListSize > 1) && ((sfcDataSize != 1) || (qtyToCheckForDisplay >= 2)) && (applyToAll != null) && "false".equals(applyToAll))
                {
                    tempDisplayChooseData = "true"; 
                }        
                
                String required = null;
                dataTag = null;
                dataAttr = null;
                InventoryBOHandle invHandle = null;
                Data invQtyData = null;
                
                if (assyData != null)
                {
                    String errString = null;
                    
                    for (int row = 0; row<assyData.size(); row++)
                    {
                        required = (String) assyData.get("REQUIRED", row);
                        dataTag = (String)assyData.get("DATA_TAG", row);
                        dataField = (String)assyData.get("DATA_FIELD", row);
                        dataAttr = (String)assyData.get("DATA_ATTR", row);
                        
                        // Inventory ID and SFC fields are checked against inventory when neither
                        // the BOM row nor the item asks for a trackable SFC and a value was
                        // entered.
                        if ("INVENTORY_ID_SFC".equals(dataField) || "INVENTORY_ID".equals(dataField)|| "SFC".equals(dataField))
                        {
                            boolean rightInvID = true;
                            String trackableSFC =  null;                            
                            String createTrackableOnBOM = (String)componentData.get("CREATE_TRACKABLE_SFC",selectedIntValue);                            
                            ItemBOHandle trackableItemHandle = (new ItemBOHandle(site, ctComponent, revision));                            
                            Data trackableItemData = itemBO.getProperties(trackableItemHandle,"HANDLE, CREATE_TRACKABLE_SFC");
                            if (trackableItemData!=null)
                            {
                              trackableSFC = (String)trackableItemData.get("CREATE_TRACKABLE_SFC");
                            }
                            
                            if (("false".equals(createTrackableOnBOM)) && ((trackableSFC == null) || ("N".equals(trackableSFC))) &&
                                    (dataAttr != null) && (dataAttr.length() > 0)) 
                            {
                                rightInvID = checkInvSFCValue(dataAttr, site);
                            }    
                            
                            usingInv = true;
                            
                            // A value not found in inventory returns error 18902.
                            if (!rightInvID)
                            {
                                resultData.put("ERROR", new BasicBOBeanException(18902, (Data)null));
                                assembleData.put("ERROR_DATA",resultData);
                                return assembleData; 
                            }
                            
                            // An entered value becomes the identifier; an empty field is filled
                            // with the identifier when inventory exists under that name.
                            if ((dataAttr!=null)&&(dataAttr.length()>0))
                            {
                                invDataAttr = dataAttr;
                                identifier = dataAttr;
                            }
                            else
                            {
                                invHandle = new InventoryBOHandle(site,identifier);
                                invQtyData = invBO.getProperties(invHandle, "HANDLE, QTY_ON_HAND");

                                if (invQtyData!=null && invQtyData.size()>0)
                                {
                                    dataAttr = identifier;
                                    invDataAttr = identifier;
                                    assyData.put("DATA_ATTR", identifier, row);
                                }
                            }
                        } 
                        
                        // Missing required values are collected as a comma-separated list of data
                        // tags, and focus goes to the first missing field; for example "Serial,
                        // Lot" in error 15927.
                        if (required != null && required.equalsIgnoreCase("true"))
                        {                            
                            // required field data must be filled in.
                            if (dataAttr == null || dataAttr.length()<1)
                            {
                              if (errString == null)
                              {
                                  errString = dataTag;
                                  assembleData.put("FOCUS_FIELD", dataField);
                              }
                                else
                              {
                                  errString = errString + ", " + dataTag;
                              }
                            } 
                        }  
                    }
                    
                    if (errString != null)
                    {
                        resultData.put("ERROR", new BasicBOBeanException(15927,new Data("NAME",errString)));
                        assembleData.put("ERROR_DATA",resultData);
                        return assembleData;
                    }
                }
               
                String comp = (String)componentData.get("COMPONENT",selectedInteger.intValue());
                String rev = (String)componentData.get("REVISION",selectedInteger.intValue());
                qtyRemaining = componentData.getBigDecimal("QTY",selectedInteger.intValue());
                
                // ctBOMComponentBO is built only when the row has both component and revision.
                if (comp!=null&&rev!=null)
                {
                   ctBOMComponentBO = new ItemBOHandle(site,comp,rev);
                }

                ctBOMComponentHandle = (String) componentData.get("HANDLE", selectedInteger.intValue());
                                
                invHandle = new InventoryBOHandle(site,identifier);
                invQtyData = invBO.getProperties(invHandle, "HANDLE, QTY_ON_HAND");
                assyDataTypeString = (String)assembleData.get("ASSY_DATA_TYPE");

                // Without a data type in the request, the type of row 0 is used.
                if (assyDataTypeString == null)
                {
                    assyDataTypeString = (String)componentData.get("ASSY_DATA_TYPE", 0);
                }
                
                qtyToAssemble = (BigDecimal)assembleData.get("QTY_TO_ASSEMBLE");
                // A quantity of zero or less returns error 13213; for example 0 fails and 0.5
                // passes.
                if (qtyToAssemble.compareTo(zero) < 1)
                {
                    resultData.put("ERROR", new BasicBOBeanException(13213, (Data)null));
                    assembleData.put("ERROR_DATA",resultData);
                    return assembleData;
                }
                
                testPart = (String)componentData.get("TEST_PART", selectedInteger.intValue());
                if (assembleData.get("PARSED_IDENTIFIER") != null)
                {
                    usingParsedValue = true;
                    testIdentifier = (String)assembleData.get("PARSED_IDENTIFIER");
                    Utils.traceMsg("parsed Identifier = " + testIdentifier);
                }
                else
                {
                  testIdentifier = identifier;                                        
                }
                if (usingParsedValue)
                {
                  // The identifier list holds a single row here, with the parsed identifier
                  // preferred over the resolved one.
                  identifierList.put("IDENTIFIER",testIdentifier);    
                }
                else
                {
                 identifierList.put("IDENTIFIER",identifier);
                }
                
                identifierList.put("REVISION",revision);
                
                // REF_DES is added only when non-empty.
                if (refDes != null && refDes.length() >0)
                {
                    identifierList.put("REF_DES",refDes);
                }
                
                identifierList.put("LOCATION",location);
                identifierList.put("QTY", qtyToAssemble);
                identifierList.put("TIME_BASED",Boolean.FALSE);
                identifierList.put("TEST_PART",Boolean.valueOf(testPart));
                identifierList.put("SEQUENCE", componentData.get("SEQUENCE", selectedInteger.intValue()));
               
                identifierList.put("ASSY_DATA", assyData);
                identifierList.put("SFC_DATA", sfcData);
                identifierList.put("CT_COMPONENT",ctComponent);
                identifierList.put("CT_BOM_COMPONENT_BO",ctBOMComponentBO);
                identifierList.put("CT_BOM_COMPONENT_HANDLE",ctBOMComponentHandle);
                identifierList.put("CT_RULESET","ASSY");
            }
            
            // Send the list of pending SFC assembly updates.
                String resource = (String)assembleData.get("RESOURCE");
                workstationBOHandle = (WorkstationBOHandle)assembleData.get("WORKSTATION_BO");
                addData.copyFrom("SITE", assembleData);
                addData.copyFrom("OPERATION_BO", assembleData);
                addData.copyFrom("OPERATION", assembleData);
               
                // RESOURCE is a name here and is turned into a resource handle for the site.
                if (resource != null)
                {
                    addData.put("RESOURCE_BO", new ResourceBOHandle(site, resource));
                }
               
                addData.copyFrom("USER_BO", assembleData);
                addData.put("ACTIVITY", activity);               

                // Without an EVENT, the standard assembly-point event is used.
                if (event == null)
                {
                  addData.put("EVENT", "baseFinished:AssemblyPoint");
                }
                else
                {
                 addData.put("EVENT", event);   
                }                
               
                // Include the workstation in the Data object being passed in to
                // the assembly method.
                if (workstationBOHandle != null)
                {
                    addData.put("WORKSTATION_BO", workstationBOHandle);
                }
               
                // CHECK_OPER is always true for this posting.
                addData.put("CHECK_OPER", Boolean.TRUE);               
                addData.put("IDENTIFIER_LIST", identifierList);
               
                Utils.traceMsg("addData = " + addData);
                
              try
              {
              	debug("AssemblyPointWorker.assembleMultipleSFCBOMComponents() - Input Data : " + addData);
                resultData = sfcBombo.assembleMultipleSFCBOMComponents(addData);
                debug("AssemblyPointWorker.assembleMultipleSFCBOMComponents() - Output Data : " + resultData); 
                Utils.traceMsg("AssemblyPointWorker.assembleMultipleSFCBOMComponents() - Output Data = " + resultData);
              }
              catch (BasicBOBeanException e)
              {
                  // A posting exception is returned in ERROR_DATA on the request instead of being
                  // thrown.
                  resultData.put("ERROR",e);
                  assembleData.put("ERROR_DATA",resultData);
                  return assembleData;
              }
               
              // Check whether the assembly failed because of the inventory.
              boolean errorInv = false;
              if (resultData != null && resultData.size() > 0)
              {
                  BasicBOBeanException error = (BasicBOBeanException)resultData.get("ERROR");    
                  if (error!=null)
                  {
                  int errorNumber = error.getError();
                  
                  // Error number 13147 sets errorInv; the pending list is then refreshed as after
                  // a success, and the result is flagged as INV_ERROR.
                  if (errorNumber == 13147)
                  {
                      errorInv = true;
                  }
                  }
              }
              
              // Get the assembly point data for the next pending component.
              if ((resultData == null || resultData.size() < 1) || (errorInv))
              {
                // Auto postings skip the refresh, so the nested call from getAssyPointComponents
                // does not recurse further.
                if (!("AUTO".equals(auto)))
                {
                  
                addData = new Data();
                addData.copyFrom("SFC_LIST", assembleData);
                addData.copyFrom("SITE", assembleData);
                // OPERATION_BO is sent as a string, which getAssyPointComponents reads as the
                // resolved operation handle.
                String operationBOHandle = assembleData.get("OPERATION_BO").toString();
                addData.put("OPERATION_BO",operationBOHandle);
                addData.copyFrom("OPERATION", assembleData);
                addData.copyFrom("RESOURCE", assembleData);
                addData.copyFrom("USER_BO", assembleData);
                addData.put("ACTIVITY",activity);
                addData.copyFrom("ITEM_LABEL", assembleData);
                addData.copyFrom("INVENTORY_ID_LABEL", assembleData);
                addData.copyFrom("SKIP_AUTO_ASSEMBLE", assembleData);
                String selectedRow = assembleData.getString("BOMTable_SELECTED_ROW_INDEX",null);
                if (selectedRow != null)
                {
                  addData.put("BOMTable_SELECTED_ROW_INDEX", selectedRow);  
                }
                                
                debug("AssemblyPointWorker.getAssyPointComponents() - Input Data : " + addData);                
                // The refreshed data replaces the request as the return value; it is null when no
                // unfilled component remains.
                assembleData = getAssyPointComponents(addData);
                
                int selectedInt = selectedInteger.intValue();
                
                if (assembleData != null)
                {
                    componentData = (Data)assembleData.get("COMPONENT_DATA");
                    
                // The same row stays selected when more remained than was just assembled, choice
                // data is shown, or inventory failed; for example 5 remaining with 2 assembled.
                if ((qtyRemaining != null && qtyRemaining.compareTo(qtyToAssemble) > 0) || ("true".equals(tempDisplayChooseData)) || errorInv)
                {                
                    qtyRemaining = (BigDecimal) componentData.get("QTY", selectedInteger.intValue());

                    if (qtyRemaining != null && qtyRemaining.compareTo(zero) > 0) 
                    {                        
                        assembleData.put("SELECTED_INDEX", selectedInteger.toString());
                        
                      assembleData.put("IDENTIFIER",retainIdentifier);
                      assembleData.put("FOCUS_FIELD", "IDENTIFIER");
                      sequence = (BigDecimal)componentData.get("SEQUENCE",selectedInt);
                      assembleData.put("SEQUENCE",sequence);
                                            
                      BigDecimal lotSize = (BigDecimal)componentData.get("LOT_SIZE", selectedInt);

                      handleApplyToAll(assembleData, lotSize, assyData);
                      
                      Data realAssyData = (Data)componentData.get("ASSY_DATA", selectedInt);
                  
                      // Posted fields are kept only when they match the row's fields one for one
                      // in DATA_FIELD order.
                      boolean validAssyData = checkAssyDataForComp(assyData, realAssyData); 
                      
                      if (validAssyData)
                      { 
                          // For lot size 1 the field values are cleared and focus goes to the
                          // first field by SEQUENCE, since each unit needs new data.
                          if ((lotSize != null) && (lotSize.compareTo(BigDecimal.valueOf(1)) == 0))
                          {
                              if (assyData != null)
                              {
                                  assyData.sort("SEQUENCE", LocaleContextType.USER);
                                  String focusDataField = (String)assyData.get("DATA_FIELD");
                                  for (int ai = 0; ai < assyData.size(); ai++)
                                  {
                                      assyData.put("DATA_ATTR","", ai);
                                  }
                                  assembleData.put("FOCUS_FIELD", focusDataField);
                               
                                  assembleData.put("IDENTIFIER", ctComponent);
                              }
                          
                          }
                          else
                          {
                              if (assyData != null)
                              {
                                  assyData.sort("SEQUENCE", LocaleContextType.USER);
                              
                                  // For larger lots values are kept, unless the inventory used has
                                  // no quantity left, in which case they are cleared and the
                                  // identifier resets.
                                  if (usingInv)
                                  {
                                    InventoryBOHandle invHandle = new InventoryBOHandle(site,invDataAttr);
                                    Data invQtyData = invBO.getProperties(invHandle, "QTY_ON_HAND");
                                    BigDecimal inventoryQty = BigDecimal.valueOf(0); 
                                    
                                    if (invQtyData!=null && invQtyData.size()>0)
                                    {
                                        inventoryQty = invQtyData.getBigDecimal("QTY_ON_HAND");
                                    }
                                    
                                    if (inventoryQty.compareTo(zero) <= 0)
                                    {
                                        for (int ai = 0; ai < assyData.size(); ai++)
                                        {
                                            assyData.put("DATA_ATTR","", ai);
                                        }
                                        assembleData.put("IDENTIFIER", ctComponent);
                                    }
                                  }
                                  
                                  String focusDataField = (String)assyData.get("DATA_FIELD");
                                  assembleData.put("FOCUS_FIELD", focusDataField);
                              }
                          }
                      } 
                      
                      else
                      {
                          // Mismatched posted fields are replaced by the row's own fields.
                          assyData = realAssyData;
                      }
                      
                      assembleData.put("ASSY_DATA",assyData);
                      
                        if ("true".equals(tempDisplayChooseData))
                        {
                              assembleData.put("DISPLAY_CHOOSE_DATA", "true");
                        }
                        else{
                              assembleData.put("IDENTIFIER", "");
                              assembleData.put("FOCUS_FIELD", "IDENTIFIER");                                  
                        }
                    }
                    else
                    {
                        assembleData.put("IDENTIFIER","");
                    }
                  }
                  else
                  {
                      assembleData.put("IDENTIFIER","");
                  }   
                }
                debug("AssemblyPointWorker.getAssyPointComponents() - Output Data : " + assembleData);
               }
              }
              
                // A non-empty posting result is returned as ERROR_DATA, with INV_ERROR telling the
                // screen whether it was the inventory error.
                if (resultData != null && resultData.size() > 0)
                {
                  assembleData.put("ERROR_DATA", resultData);
                  if (errorInv)
                  {
                      assembleData.put("INV_ERROR", Boolean.valueOf(errorInv));
                  }
                  else
                  {
                      assembleData.put("INV_ERROR", Boolean.FALSE);
                  }
              }              
               
         return assembleData;
        }
        catch (BasicBOBeanException e)
        {
            debug("AssemblyPointWorker.Exception : " + e);
            Utils.traceMsg(e, Utils.DEBUGGING);
            // Lookup failures outside the posting are logged and null is returned.
            return (null);
        }
    }    
    
    /**
     * Reads the components assembled at an operation, enriches them with getComponentDetails
     * against the SFC's full BOM, and zeroes QTY on filled rows; returns null when nothing was
     * assembled.
     */
    public Data getAssembledComponentsForOper(Data inData) throws BasicBOBeanException
    {
        SFCBOMBOInterface sfcBombo = (SFCBOMBOInterface)ServiceLocator.getService("SFCBOMBO");
        Data assembledComps = sfcBombo.getAssembledComponentsForOper(inData);
        
        if (Utils.isTraceEnabled(Utils.GENERAL)) {
        	Utils.traceMsg("assyPtwrker.getAssembledComponentsForOper, assembledComps = " + assembledComps);
        }
        SFCBOHandle sfcHandle = (SFCBOHandle) inData.get("SFC_BO");
        Data assyPointData = new Data();
        
        if (assembledComps != null && assembledComps.size() > 0)
        {
            Data allBOMComponentData = sfcBombo.getAllBOMComponents(sfcHandle);

            if (Utils.isTraceEnabled(Utils.GENERAL)) {
            	Utils.traceMsg("allBOMComponentData = " + allBOMComponentData);
            }
        
            Data componentDetails = new Data();
            componentDetails.put("COMPONENT_DATA", assembledComps);
            componentDetails.put("BOM_DATA", allBOMComponentData);
            Data compDetailData = getComponentDetails(componentDetails);
            Data tempAssyPtData = (Data) compDetailData.get("COMP_DATA");
            
            String isFilled = null;
            for ( int filledRow = 0; filledRow<tempAssyPtData.size(); filledRow++)
            {
                isFilled = (String)tempAssyPtData.get("FILLED", filledRow);
                if (isFilled != null && isFilled.equalsIgnoreCase("true"))
                {
                    tempAssyPtData.put("QTY", zero, filledRow);
                }
            }
            
            assyPointData.put("COMPONENT_DATA", tempAssyPtData);
            
        }
        
        if (assyPointData.size() < 1)
        {
            assyPointData = null; 
        }
        
        if (Utils.isTraceEnabled(Utils.GENERAL)) {
        	Utils.traceMsg("leaving getAssembledComponentsForOper, assyPointData = " + assyPointData);
        }

        return assyPointData;
    }
    
    /*
     * return true if all these sfcs belong to the same bom, and represent the same item
     * 
     */
    public boolean doSFCsMatch(Data sfcData) throws BasicBOBeanException {
        try{
            SFCBOInterface sfcBO = (SFCBOInterface)ServiceLocator.getService("SFCBO");
            SFCBOMBOInterface sfcBOMBO = (SFCBOMBOInterface)ServiceLocator.getService("SFCBOMBO");
            
            String sfcItem = null;
            String sfcBOM = null;
            String testItem = null;
            String testBOM = null;
            SFCBOHandle sfcHandle = null;
            Data sfcItemData = null;
            Data sfcBOMData = null;
            
            if ((sfcData != null) && (sfcData.size() >= 1)){
                for (int loop = 0; loop<sfcData.size();loop++){
                    sfcHandle = SFCBOHandle.convert((BOHandle)(sfcData.get("SFC_BO",loop)));
                    sfcItemData = sfcBO.getProperties(sfcHandle,"ITEM_BO");
                    sfcBOMData = sfcBOMBO.getSFCBOMBO(sfcHandle);
                    if (loop == 0){
                        testItem = (String)sfcItemData.get("ITEM_BO");
                        testBOM = (String)sfcBOMData.get("BOM_BO");
                    }
                    else{
                        sfcItem = (String)sfcItemData.get("ITEM_BO");   
                        sfcBOM = (String)sfcBOMData.get("BOM_BO");
                        
                        if (!sfcItem.equals(testItem)||!sfcBOM.equals(testBOM)){
                            return false;
                        }
                    }
                }
                return true;
            }
            return true;
        }
        catch (BasicBOBeanException e){
            Utils.traceMsg(e, Utils.DEBUGGING);
            return false;
        }
        
    }
    
    /**
     * True only when an inventory record exists for the value at the site; a lookup failure counts
     * as false.
     */
    private boolean checkInvSFCValue(String dataAttr, String site) throws BasicBOBeanException
    {
      
        try
        {
          InventoryBOInterface invBO = (InventoryBOInterface)ServiceLocator.getService("InventoryBO");
          InventoryBOHandle invHandle = new InventoryBOHandle(site,dataAttr);
          Data inventoryData = invBO.getProperties(invHandle,"HANDLE");
          
          if (inventoryData == null)
          {
              return false;
          }
          else
          {
              return true;
          }
          
        }
        catch (BasicBOBeanException e)
        {
            Utils.traceMsg(e, Utils.DEBUGGING);
            return false;
        }
    }
    
    /**
     * Keeps rows whose data type is null or not "none", ignoring case, and puts the new table back
     * on the same map.
     */
    private Data removeAutoFilledComponents(Data assyPointData)
    {
        if (assyPointData != null)
        {
            Data componentData = (Data) assyPointData.get("COMPONENT_DATA");
            if (componentData != null)
            {
                int componentDataSize = componentData.size();
                Data newComponentData = new Data();
                
                for (int assy = 0; assy<componentDataSize; assy++)
                {
                    String assyDataType = (String)componentData.get("ASSY_DATA_TYPE", assy);
                    if (assyDataType == null || !assyDataType.equalsIgnoreCase("none"))
                    {
                        newComponentData.addRowFrom(assy, componentData); 
                    }
                }
                
                assyPointData.put("COMPONENT_DATA", newComponentData);
            }
        }
        return assyPointData;
    }
    
    /**
     * Fills the request with the selected row's component, revision, description, reference,
     * fields, quantity and sequence so the screen can move to that row; quantity defaults to 1.
     */
    public Data skipRow (Data skipData) throws BasicBOBeanException {
        String component = null;
        Data errorData = new Data();
        try
        {
            Utils.traceMsg("in skipRow w/ " + skipData);
            ItemBOInterface itemBO = (ItemBOInterface)ServiceLocator.getService("ItemBO");
            Data componentDataTemp = (Data)skipData.get("COMPONENT_DATA");
            Data componentData = (Data)componentDataTemp.clone();
             
            String selectedIndex = (String)skipData.get("SELECTED_INDEX");
            int selectedNumber = convertToInt(selectedIndex);
            Data assyFields = new Data();
            BigDecimal qtyToAssemble = BigDecimal.valueOf(1);

           Data rowData = null;
                                   
            if (componentData != null)
            {                
                rowData = componentData.extractRow(selectedNumber);

               if (rowData != null)
               {
                   String compSeqHandle = null;
                   compSeqHandle = (String)rowData.get("COMPONENT_GBO");
                   ItemBOHandle compCheckHandle = new ItemBOHandle(compSeqHandle);
                   String checkRev = compCheckHandle.getRevision();
                   // A "#" revision is resolved to the current one, and a "*" revision is returned
                   // as an empty COMPONENT_REVISION.
                   if ("#".equals(checkRev))
                   {
                       checkRev = itemBO.getCurrentRevision(compCheckHandle);
                   }

                   component =  (String)rowData.get("COMPONENT");
                  BigDecimal sequence = rowData.getBigDecimal("SEQUENCE");

                   String assyDataTypeString = null;
                   
                   assyDataTypeString = (String) rowData.get("ASSY_DATA_TYPE");
                   if (assyDataTypeString != null && (assyFields == null || assyFields.size() < 1))
                   {
                       assyFields =(Data)rowData.get("ASSY_DATA");
                   }
                   if (rowData.getBigDecimal("QTY") != null) {
                   	qtyToAssemble = rowData.getBigDecimal("QTY");
                   }
                   // Set the data fields and field values in the assembly point data.
                   
                   if (assyFields != null && assyFields.size() >0)
                   {
                       skipData.put ("ASSY_DATA", assyFields);
                   } 
                   
                   // Return assembly point data.                               
                  skipData.put("ASSY_DATA_TYPE",assyDataTypeString);
                                                  
                  skipData.put("DESCRIPTION", rowData.get("DESCRIPTION"));
                  skipData.put("COMPONENT", component);
                  if (!checkRev.equals("*")) {
                  skipData.put("COMPONENT_REVISION", checkRev);
                  }
                  else {
                  	skipData.put("COMPONENT_REVISION", "");
                  }
                  skipData.put("IDENTIFIER",component);
                  skipData.put("REF_DES",rowData.get("REF_DES"));
                  skipData.put("QTY_TO_ASSEMBLE", qtyToAssemble);
                  skipData.put("DISABLE_APPLY2ALL",rowData.get("DISABLE_APPLY2ALL"));
                  skipData.put("SEQUENCE", sequence);
               }
               else
               {
                   errorData.put("ERROR", new BasicBOBeanException(13992, (Data)null));
                   skipData.put("ERROR_DATA", errorData);
               }
            }
            
            Utils.traceMsg("return skipData , = " + skipData);
            
            return skipData;
        }
        catch (BasicBOBeanException e)
        {
           // On a lookup failure the error is written into the caller's map, but null is returned.
           errorData.put("ERROR", e);
           skipData.put("ERROR_DATA", errorData);
            skipData.put("IDENTIFIER", component);
            Utils.traceMsg(e, Utils.DEBUGGING);
            return (null);
        }

    }
   
    /**
     * Parses with the invariant number service; null or empty text gives 0.
     */
    private int convertToInt(String selectedIndex) {
        int selectedNumber = 0;
        
        if (!Utils.isEmpty(selectedIndex))
        {
            NumberGlobalizationServiceInterface numberService = (NumberGlobalizationServiceInterface)GlobalizationService.getInvariantService("com.zaltero.globalization.NumberGlobalizationService");
            selectedNumber = numberService.parseAsInteger(selectedIndex);
        }
        
        return selectedNumber;
    }

    /**
     * BOM_QTY defaults to 1 and the quantity defaults to BOM_QTY; COMPONENT_REVISION, when
     * present, is copied to REVISION.
     */
    private Data autoAssembleForChoose(Data assembleData) throws BasicBOBeanException
    {
        try
        {
            Data assyFields = (Data)assembleData.get("ASSY_DATA");
            Data componentData = (Data)assembleData.get("COMPONENT_DATA");
            String resource = (String)assembleData.get("RESOURCE");
            String site = (String)assembleData.get("SITE");
            BigDecimal qtyToAssemble = (BigDecimal) assembleData.get("QTY_TO_ASSEMBLE");
            BigDecimal bomQty = (BigDecimal) assembleData.get("BOM_QTY");
            
            if (bomQty == null)
            {
                bomQty = BigDecimal.valueOf(1);
            }
            
            if (qtyToAssemble == null)
            {
                qtyToAssemble = bomQty;
            }
            
            String revision = (String)assembleData.get("COMPONENT_REVISION");
            
            if (revision != null)
            {
                assembleData.put("REVISION", revision);
            }
            
            // With one field, only an inventory ID or SFC field triggers assembly; any other
            // single field returns the map unchanged.
            if ((assyFields != null)&&(assyFields.size()==1))
            {
                String invAssyField = (String) assyFields.get("DATA_FIELD");
                  if ("INVENTORY_ID".equals(invAssyField) || "INVENTORY_ID_SFC".equals(invAssyField) || "SFC".equals(invAssyField))
                  {   
                      int selectedIndex = -1;
                      try
                      {
                        NumberGlobalizationServiceInterface numberService = (NumberGlobalizationServiceInterface) GlobalizationService.getInvariantService("com.zaltero.globalization.NumberGlobalizationService");
                        // The row at SELECTED_INDEX supplies the operation and a resource handle;
                        // an unparsable index is traced and the assembly still runs.
                        selectedIndex = numberService.parseAsInteger((String)assembleData.get("SELECTED_INDEX"));
                        
                        if (selectedIndex > -1 && componentData != null)
                        {
                            String operationString = (String)componentData.get("OPERATION_BO", selectedIndex);
                            if (operationString != null)
                            {
                                OperationBOHandle operationHandle = new OperationBOHandle(operationString);
                                String operation = operationHandle.getOperation();
                                assembleData.put("OPERATION", operation);
                                assembleData.put("OPERATION_BO", operationHandle);
                                assembleData.put("QTY_TO_ASSEMBLE", qtyToAssemble);
                                assembleData.put("RESOURCE_BO", new ResourceBOHandle(site,resource));
                              }
                          }
                       }
                       catch (NumberFormatException e)
                       {
                            Utils.traceMsg(e, Utils.DEBUGGING);
                       }

                          Data invalidData = assembleComponents(assembleData);                                                             
                          return invalidData;                         
                    }
                  return assembleData;
                }                
            else
            {
                // No fields or several fields are assembled directly, without putting the quantity
                // back on the map.
                int selectedIndex = -1;
                try
                {
                    NumberGlobalizationServiceInterface numberService = (NumberGlobalizationServiceInterface) GlobalizationService.getInvariantService("com.zaltero.globalization.NumberGlobalizationService");
                    selectedIndex = numberService.parseAsInteger((String)assembleData.get("SELECTED_INDEX"));
                
                    if (selectedIndex > -1 && componentData != null)
                    {
                        String operationString = (String) componentData.get("OPERATION_BO", selectedIndex);
                        if (operationString != null)
                        {
                            OperationBOHandle operationHandle = new OperationBOHandle(operationString);
                            String operation = operationHandle.getOperation();
                            assembleData.put("OPERATION", operation);
                            assembleData.put("OPERATION_BO", operationHandle);
                            assembleData.put("RESOURCE_BO", new ResourceBOHandle(site,resource));
                        }
                    }
                 }
                 catch (NumberFormatException e)
                 {
                       Utils.traceMsg(e, Utils.DEBUGGING);
                 }
                       
                 Data invalidData = assembleComponents(assembleData);                                                             
                 
                 return invalidData;                

            }
        }
        catch (BasicBOBeanException e)
        {
            Utils.traceMsg(e, Utils.DEBUGGING);
            // A lookup failure returns the input map unchanged.
            return (assembleData);
        }
            
    }
    
    /**
     * Returns the service's BOM rows for the operation, each marked filled with QTY zero,
     * QTY_REQUIRED from ORIGINAL_QTY, and component, revision and description from COMPONENT_GBO.
     */
    public Data getAllBOMComponentsForOper(Data inData) throws BasicBOBeanException {
    	if (Utils.isTraceEnabled(Utils.GENERAL)) {
    		Utils.traceMsg("in getAllBOMComponentsForOper inData = " + inData);
    	}
    	SFCBOMBOInterface sfcBombo = (SFCBOMBOInterface)ServiceLocator.getService("SFCBOMBO");
    	ItemBOInterface itemBO = (ItemBOInterface)ServiceLocator.getService("ItemBO");
    	ItemBOHandle compHandle = null;
    	String compHandleStr = null;
    	Data returnData = sfcBombo.getAllBOMComponentsForOper(inData);
    	
    	if (returnData != null && returnData.size() > 0) {
    		for (int bomRow = 0; bomRow <returnData.size(); bomRow++) {
    			returnData.put("FILLED", "true", bomRow);
    			returnData.put("QTY_REQUIRED", returnData.getBigDecimal("ORIGINAL_QTY", bomRow), bomRow);
    			returnData.put("QTY", zero, bomRow);
    			compHandleStr = returnData.getString("COMPONENT_GBO", null, bomRow);
    			if (compHandleStr != null) {
    				compHandle = new ItemBOHandle(compHandleStr);
    				returnData.put("COMPONENT", compHandle.getItem(), bomRow);
    				returnData.put("REVISION", compHandle.getRevision(), bomRow);
    				returnData.put("DESCRIPTION", itemBO.getItemDescription(compHandle), bomRow);
    			}
    		}
    		
    		if (Utils.isTraceEnabled(Utils.GENERAL)) {
    			Utils.traceMsg("now returnData = " + returnData);
    		}
    	}
    	return returnData;
    }
    
    /**
     * True only when both tables exist, have the same size and list the same DATA_FIELD in the
     * same order; a null field fails. For example [SFC, LOT] against [LOT, SFC] gives false.
     */
    private boolean checkAssyDataForComp(Data assyData, Data realAssyData)
    {
        if (assyData != null && realAssyData != null && (assyData.size() == realAssyData.size()))
        {
            for (int assy = 0; assy<assyData.size();assy++)
            {
                String dataField = (String) assyData.get("DATA_FIELD",assy);
                String realDataField = (String) realAssyData.get("DATA_FIELD",assy);
                
                if ( (dataField == null) || (!(dataField.equals(realDataField))))
                {
                    return false;
                }
            }
            
            return true;
            
        }
        else {
            return false;
        }
    }
    
    /**
     *
     * logs the specified message at DEBUG level.
     *
     * @param message        Log message
     */
    public void debug(Object message)
    {
        _objLogger.debug(message);
    }
    
    /**
     * Log4j logger named after this class, used by debug().
     */
    private static final Logger _objLogger =
                Logger.getLogger(AssemblyPointWorker.class.getName());
 
    /**
     * Zero constant used for quantity comparisons and as the QTY of filled rows.
     */
    private static BigDecimal zero = BigDecimal.valueOf(0);

}
