package com.sap.me.production;

import com.sap.me.appconfig.SystemRuleBOInterface;
import com.sap.me.demand.SFCBOHandle;
import com.sap.me.demand.SFCBOMBOInterface;
import com.sap.me.demand.SFCRoutingBOInterface;
import com.sap.me.frame.BOHandle;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.HookableInterface;
import com.sap.me.frame.ServiceLocator;
import com.sap.me.frame.Utils;
import com.sap.me.plant.ResourceBOHandle;
import com.sap.me.productdefinition.ItemBOHandle;
import com.sap.me.productdefinition.ItemBOInterface;
import com.sap.me.productdefinition.OperationBOHandle;
import com.sap.me.productdefinition.RouterBOHandle;
import com.zaltero.frame.service.StrategyInterface;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.NumberGlobalizationServiceInterface;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Start hook that consumes each SFC's BOM component quantities from the quantity-controlled CTL
 * slot records of the row's resource, updates quantity and overrun per component type, and raises
 * slot quantity alarms.
 */
public class SlotQtyDecrementHK implements HookableInterface {

	private final static String CURRENT_REVISION_RESOLVED_HANDLE = "CURRENT_REVISION_RESOLVED_HANDLE";

	public static final String _classRevision_ = "$Revision: #2 $";
	private boolean isGenericTraceEnabled = false;
	private boolean isTimingTraceEnabled = false;
	
	/**
	 * Quantities are read through the invariant number service, so parsing does not depend on the
	 * user's locale.
	 */
	private NumberGlobalizationServiceInterface numberInvService = (NumberGlobalizationServiceInterface) GlobalizationService
			.getInvariantService("com.zaltero.globalization.NumberGlobalizationService");

	public SlotQtyDecrementHK() {
	}

	@Override
	@SuppressWarnings("unchecked")
	public Data execute(Data inData) throws BasicBOBeanException {
		// Trace flags are read on every call, so changes take effect on the next execution.
		isGenericTraceEnabled = Utils.isTraceEnabled(Utils.GENERAL);
		isTimingTraceEnabled = Utils.isTraceEnabled(Utils.TIMING);
		
		long startTimeOverall = System.currentTimeMillis();
		
		if (isGenericTraceEnabled) {			
			Utils.traceMsg("in SlotQtyDecrementHK.execute with inData = "
					+ inData);
		}

		CompTimeLogBOInterface compTimeLogBO = (CompTimeLogBOInterface) ServiceLocator
				.getService("CompTimeLogBO");
		ItemBOInterface itemEJB = (ItemBOInterface) ServiceLocator
		.getService("ItemBO");
		
		SFCBOMBOInterface sfcBOMService = (SFCBOMBOInterface) ServiceLocator.getService("SFCBOMBO");
		
		StrategyInterface<Data> findSlotGroupByResourceAndStateAdapter=(StrategyInterface<Data>) ServiceLocator.getService("FindSlotGroupByResourceAndStateAdapter");
		SystemRuleBOInterface sysRuleEJB = (SystemRuleBOInterface)ServiceLocator.getService("SystemRuleBO");
        SFCRoutingBOInterface sfcRoutingEJB = (SFCRoutingBOInterface)ServiceLocator.getService("SFCRoutingBO");

        // Created once before the bom component loop
        TimeBasedBO timeBasedBO = new TimeBasedBO();
        
		SFCBOHandle sfcHandle = null;
		OperationBOHandle operHandle = null;
		ResourceBOHandle resHandle = null;
		String site = null;
		Data result = null;
		
		// Pre-declared outside the looping
		Data rowData = null;					// incoming resource specific data
		Data compRowData = null;				// comp bo data specific to a component 
		BOHandle bomCompHandle = null;			// component handle from the order bom       
		BOHandle slotCompHandle = null; 		// component handle from the ctl
		BigDecimal zero = new BigDecimal(0); 	// zero value check against below qtys
		
        boolean preStartHook ="PRE_START".equals(inData.getString("HOOK_POINT",null));
        boolean postStartHook ="POST_START".equals(inData.getString("HOOK_POINT",null));
        boolean startHook = preStartHook || postStartHook;
        site = inData.getString("SITE",null);
        
        boolean timeBasedReassemblyAllowed = false;
        Object sysRuleVal=sysRuleEJB.getSetting("REPEAT_TB_ASSY",site,null);

        if(sysRuleVal!=null){
            // The rule value is used only when it is set, and then it is cast to Boolean.
            // Otherwise reassembly stays disallowed.
            timeBasedReassemblyAllowed= (Boolean)sysRuleVal;
        }
        int inDataSize = inData.size();
		for (int i = 0; i < inDataSize; i++) {//process each sfc in start data one by one
			rowData = inData.extractRow(i); 
			if (isGenericTraceEnabled) {
				Utils.traceMsg("rowData = " + rowData);
			}
			site = rowData.getString("SITE", null);
			sfcHandle = SFCBOHandle.convert(rowData.getHandle("SFC_BO"));
			operHandle = OperationBOHandle.convert(rowData.getHandle("OPERATION_BO"));
			resHandle = ResourceBOHandle.convert(rowData.getHandle("RESOURCE_BO"));
            boolean prevStarted = false;
            // On pre-start, the previously-started flag comes from the SFC's routing step. On
            // post-start, it comes from the row itself.
            if(preStartHook){
                BOHandle routerStepHandle  = rowData.getHandle("ROUTER_STEP_BO");
                RouterBOHandle routerHandle = RouterBOHandle.getRouterHandleFromStepHandle(routerStepHandle);
                Data stepData = sfcRoutingEJB.getSteps(sfcHandle, routerHandle, operHandle);
                if(stepData != null){
                    prevStarted = stepData.getBoolean("PREVIOUSLY_STARTED", 0, Boolean.FALSE);
                }
            }else if(postStartHook){
                prevStarted = rowData.getBoolean("PREVIOUSLY_STARTED", 0, Boolean.FALSE);                
            }
			// Rows that were started before are skipped unless the REPEAT_TB_ASSY rule allows
			// time-based reassembly.
			if(startHook && prevStarted && !timeBasedReassemblyAllowed){
                continue;
            }
			if (resHandle == null) {
				continue; // row has no resource, nothing to decrement
			}
			Data ctlData = new Data("RESOURCE_BO", resHandle); 
			Data summarizedSlots = compTimeLogBO.summarizeSlotDetails(ctlData);
			// The resource has no CTL records, so there is nothing to decrement for this row.
			if (summarizedSlots == null) {//resource has no ctl records
				continue;
			}

			// create data object
			Data data = new Data();
			data.put("SITE", site);
			data.put("SFC_BO", sfcHandle);
			data.put("OPERATION_BO", operHandle);
			data.put("ORDER_BOM_COMPONENTS", Boolean.valueOf(false));

			// Get all the components for this SFC
			Data bomCompData = sfcBOMService.getAllBOMComponentsForOper(data);

			if (Utils.isTraceEnabled(Utils.GENERAL)) {
				Utils.traceMsg("\n\nbomCompData = " + bomCompData);
			}
			Data currentSlotRecords = null;	// holds global list of all ctl records for this resource/slots, used so must be declared here
			Data itemData = null;
			Data tempData = null;
			Data alarmData = null;
			
			boolean qtyControlled = false;
			boolean foundMatch = true;
			
			BigDecimal bomQty = null;
			BigDecimal totalSlotQty = null;
			BigDecimal consumptionTol = new BigDecimal(0);
			BigDecimal slotQty = null;
			BigDecimal qtyOverrun = null;
			
			String currentSlot = null;
			String slot = null;
			String tbCompType = "N";

			if (bomCompData == null)
				continue;

			// Cache the component BO Data for faster access 
	        Map<String,Map> bomComponentCache = new HashMap<String,Map>();
	
			// Collect the slot names of the summarized slots
			Data slotData = new Data();
			// Only the summarized slot names are used to fetch the current and pending records.
			for (int j = 0; j < summarizedSlots.size(); j++) {
				slotData.put("SLOT", summarizedSlots.getString(
						"SLOT", null, j), j);
			}

			// Get the current and pending ctl records
			tempData = new Data("RESOURCE_BO",resHandle); 
			tempData.put("SLOTS", slotData); 
			currentSlotRecords = compTimeLogBO.getCurrentAndPendingCTLRecords(tempData);
			
			// Only consider valid slot records.  If there are currently no valid slots don't do any updates.
			if (currentSlotRecords != null) {				
				// Index slot value in slotRecords to enable query of multiple relocation rows
				// that have the same slot value but
				// different component values -- this is necessary to
				// support splice components
				currentSlotRecords.indexColumn("SLOT");

				Data slotComponentData = new Data();
				for (int k = 0; k < currentSlotRecords.size(); k++) {
					slotComponentData.put("ITEM_BO", currentSlotRecords.getHandle("COMPONENT_BO", k),k);
				}
				
				//get zero qty msg type --find min qty msg type bo
				Data findSlotGroupByResourceAndStateData=null;
				try {
					findSlotGroupByResourceAndStateData=(Data) findSlotGroupByResourceAndStateAdapter.execute(new Data("RESOURCE_BO",resHandle));
				} catch (Exception e) {
					throw new BasicBOBeanException(10001, e, null);
				}
				Data slotGroupSlotData=null;
				// Slot group details are taken from the SLOT_GROUP data of the first result row,
				// and indexed by SLOT for the alarm lookup.
				if(findSlotGroupByResourceAndStateData!=null&&findSlotGroupByResourceAndStateData.size()>0){
					 slotGroupSlotData=(Data) findSlotGroupByResourceAndStateData.get("SLOT_GROUP", 0);
					 if(slotGroupSlotData!=null){
						 slotGroupSlotData.indexColumn("SLOT");
					 }
				}
			
				Data allBomComponentData = new Data();
				for(int allBomComponentDataRow = 0; allBomComponentDataRow <  bomCompData.size(); allBomComponentDataRow++) {
					allBomComponentData.put("ITEM_BO",bomCompData.getHandle("COMPONENT_GBO",allBomComponentDataRow),allBomComponentDataRow);
				}//end build all bomcomp data

				// Alternates are checked once for every BOM component against every slot
				// component, rather than once per pair inside the loops.
				Data allAlternateData = compTimeLogBO.isValidAlternates(allBomComponentData,slotComponentData);
				if (allAlternateData != null) {
					allAlternateData.indexColumn("ITEM_BO");
				}
				Map<String,Data> slotComponentDataCache = new HashMap<String,Data>(slotComponentData.size()); // contains the slot component TB_COMP_TYPE and CONSUMPTION_TOL
				//	This loop is iterating on the bom...
				Iterator<Data> it = bomCompData.iterator();
				long startTimeOneBomComponent = 0;
				
				// main while loop.  Set up to loop over all the bom components
				while (it.hasNext()) {//loop over every bom component of the sfc until its qty is consumed
					startTimeOneBomComponent = System.currentTimeMillis();
					
					compRowData = it.next();// current bom component
					bomCompHandle = compRowData.getHandle("COMPONENT_GBO");//current bom component
					
					// This will be used to store any bom component values retrieved from the database
					Map<String, Object> bomComponentData = null;
					
					// Check the bom component cache, then get from the database if necessary
					boolean isBomComponentDataInCache = bomComponentCache.containsKey(bomCompHandle.getValue());
					if (isBomComponentDataInCache) {//get value of bom component from cache
						bomComponentData = bomComponentCache.get(bomCompHandle.getValue());
					} else {
						bomComponentData = new HashMap<String, Object>();
						bomComponentCache.put(bomCompHandle.getValue(),bomComponentData);
					}
					
					if (isGenericTraceEnabled) {
						Utils.traceMsg("\n\n*** Processing bom comp "+ bomCompHandle);
					}
					bomQty = compRowData.getBigDecimal("QTY",this.numberInvService, 0, new BigDecimal(0));//current bom total qty
					
					// Check if the component is a versionless component -- if it
					// is then resolve it to a specific version using current date				
					if ("#".equals(bomCompHandle.getRevision())) { //# means the component has no specific revision
						BOHandle resolvedHandle = null;
						
						// The resolved handle is cached even when it is null. In that case the "#"
						// handle is kept for matching.
						if (isBomComponentDataInCache) {
							resolvedHandle = (BOHandle) bomComponentData.get(CURRENT_REVISION_RESOLVED_HANDLE);
						} else {
							resolvedHandle = itemEJB.getItemHandle(bomCompHandle.getValue());
							bomComponentData.put(CURRENT_REVISION_RESOLVED_HANDLE,resolvedHandle);
						}
						if (resolvedHandle != null) {//use the resolved revision below
							bomCompHandle = resolvedHandle;
						}
					}

					Set<String> updatedSlots = new HashSet<String>();
					
					Data slotComponentAlternates=null;
					if (allAlternateData!= null && allAlternateData.size()>0){
						// Alternates are looked up with the resolved handle, because
						// allAlternateData was indexed by ITEM_BO.
						slotComponentAlternates=allAlternateData.findAllUsingIndex("ITEM_BO", bomCompHandle);
					}
					if(slotComponentAlternates != null && slotComponentAlternates.size()>0){
						slotComponentAlternates.indexColumn("ALTERNATE_ITEM_BO");
					}
					// The remaining bomQty is carried from slot to slot, so one BOM component can
					// drain several slots. The loop stops as soon as bomQty reaches zero or there
					// are no more summarized slots.
					for (int slotRow=0; ((bomQty.compareTo(zero)) > 0 && (slotRow < summarizedSlots.size()) ); ++slotRow) {
						currentSlot = summarizedSlots.getString("SLOT",null,slotRow);
						totalSlotQty = summarizedSlots.getBigDecimal("TOTAL_SLOT_QTY", this.numberInvService, slotRow, new BigDecimal(0));
						if (isGenericTraceEnabled) {
							Utils.traceMsg("\nprocessing slot #"+ currentSlot);
							Utils.traceMsg("total slot qty =  " + summarizedSlots.getBigDecimal("TOTAL_SLOT_QTY", this.numberInvService, slotRow));
						}
						BigDecimal oldTotalQty=totalSlotQty;
						int[] currentRecordRows = currentSlotRecords.findAllRowsUsingIndex("SLOT", currentSlot);
						if (currentRecordRows == null){
							currentRecordRows = new int[0];
						}						
						if (isGenericTraceEnabled) {
							Data compTimeLogData = new Data();
							for (int j=0; j < currentRecordRows.length; ++j) {
								compTimeLogData.addRowFrom(currentRecordRows[j],currentSlotRecords);
							}
							Utils.traceMsg(" comp time log recs for slot = "+ compTimeLogData);
						}

						for (int currentRow=0;((bomQty.compareTo(zero)) > 0) && (currentRow < currentRecordRows.length) ; 	++currentRow) {	
							qtyControlled = currentSlotRecords.getBoolean("QTY_CONTROLLED", currentRecordRows[currentRow],Boolean.FALSE);

							// Only quantity-controlled CTL records are decremented. Other records
							// in the slot are passed over.
							if (qtyControlled) {
							BOHandle ctlhandle = currentSlotRecords.getHandle("HANDLE",currentRecordRows[currentRow]);
							
							slotCompHandle = currentSlotRecords.getHandle("COMPONENT_BO",currentRecordRows[currentRow]);
							
							// These are reset for each record so that values from the previous
							// record's item do not carry over.
							tbCompType = "N";
							consumptionTol = new BigDecimal(0);

							// This will be used to store any slot component values retrieved from the database
							if (slotComponentDataCache.containsKey(slotCompHandle.getValue())) {
								itemData = slotComponentDataCache.get(slotCompHandle.getValue());
							} else {
								// Get the slot comp type and consumption tol here in one hit
								itemData = itemEJB.getProperties(slotCompHandle,"TB_COMP_TYPE,CONSUMPTION_TOL");									
								slotComponentDataCache.put(slotCompHandle.getValue(), itemData);
							}

							if (itemData != null) {
								tbCompType = itemData.getString("TB_COMP_TYPE","N");
								consumptionTol = itemData.getBigDecimal("CONSUMPTION_TOL", this.numberInvService, 0,new BigDecimal(0));
							}
							
							slotQty = currentSlotRecords.getBigDecimal("QTY", this.numberInvService,currentRecordRows[currentRow], new BigDecimal(0));							
							qtyOverrun = currentSlotRecords.getBigDecimal("QTY_OVERRUN", this.numberInvService,currentRecordRows[currentRow], new BigDecimal(0));	

							//Determines whether or not the currentRecordRows component is in the order bomcomp	
							slot = currentSlotRecords.getString("SLOT",null,currentRecordRows[currentRow]);
							foundMatch = false;
							if (!slotCompHandle.getValue().equals(bomCompHandle.getValue())) { //slot component is not the bom component itself, so check the alternates
								if(slotComponentAlternates !=null){
									Data alternateData = slotComponentAlternates.findUsingIndex("ALTERNATE_ITEM_BO",slotCompHandle);
									if(alternateData != null && alternateData.size() > 0){
										foundMatch = alternateData.getBoolean("IS_ALTERNATE",0,Boolean.valueOf(false));
									} 
								}
								if (isGenericTraceEnabled) {
									Utils.traceMsg("\nctl comp handle and bom handle didn't match directly so see if valid alternate, result = "+ foundMatch);
								}
							}else if(!summarizedSlots.getBoolean("SLOT_PROCESSED", slotRow, Boolean.valueOf(false))){
								if (isGenericTraceEnabled) {
									Utils.traceMsg("\nctl comp handle and bom handle matched!");
								}
								foundMatch = true;
							}

							if (foundMatch) { //the currentRecordRows is in bomcomp	
								// This step applies to reassembly: the SFC started before and
								// REPEAT_TB_ASSY allows time-based assembly again.
								if(startHook && prevStarted && timeBasedReassemblyAllowed){
                                    if(preStartHook){
                                        //for pre-start's reassembly case, we need to convert this tb component to discrete comp first, otherwise both bomcomp and slotcomp which are same comp in same sfc conflict
                                        Data timeData = new Data();
                                        timeData.put("SITE", site);
                                        timeData.put("SFC_BO", sfcHandle);
                                        timeData.put("COMPONENT_BO", ItemBOHandle.convert(slotCompHandle));
                                        timeData.put("OPERATION_BO", operHandle);
                                        Data resultData = timeBasedBO.convertTBToDiscrete(timeData);
                                        if(!Utils.isEmpty(resultData)){
                                            // If the conversion returns any data, this CTL record
                                            // is skipped without decrementing, and processing
                                            // moves to the next record of the slot.
                                            continue;
                                        }
                                    }
                                }
								
								if (isGenericTraceEnabled) {
									Utils.traceMsg("\n\nFound a match so start processing of quantities....");
									Utils.traceMsg("bomCompHandle = "+ bomCompHandle);
									Utils.traceMsg("slotCompHandle = "+ slotCompHandle);
									Utils.traceMsg("bom qty = " + bomQty);
									Utils.traceMsg("slot qty = " + slotQty);
									Utils.traceMsg("qty overrun = " + qtyOverrun);
									Utils.traceMsg("total slot qty = " + totalSlotQty);
								}

								//negative slot quantities are treated as zero
								if	((slotQty.compareTo(zero)) == 1) {//slot qty is >0
									if (isGenericTraceEnabled) {
										Utils.traceMsg("slot qty was greater than zero so compare to bom qty");
									}

									// When the slot record can cover the whole BOM quantity, the
									// decrement stays in this record. For example, slotQty 10 and
									// bomQty 4 give slotQty 6, totalSlotQty reduced by 4, and
									// bomQty 0. When it cannot, slotQty 3 and bomQty 4 give bomQty
									// 1, slotQty 0 and qtyOverrun 1. In that case the stored
									// overrun is replaced rather than added to, and the next
									// record in the slot receives the remaining 1.
									if ((slotQty.compareTo(bomQty)) > -1) {
										slotQty = slotQty.subtract(bomQty);
										totalSlotQty = totalSlotQty.subtract(bomQty);

										bomQty = zero;

										if (isGenericTraceEnabled) {
											Utils.traceMsg("slot qty was greater than or equal to bomQty so subtract bom qty from slot qty, result = "+ slotQty);
										}
									} else {
										bomQty = bomQty.subtract(slotQty);
										totalSlotQty = totalSlotQty.subtract(slotQty);
										slotQty = zero;
										// The overrun now equals the part of the BOM quantity the
										// slot could not supply.
										qtyOverrun = bomQty;

										if (isGenericTraceEnabled) {
											Utils.traceMsg("slot qty was less than bom qty, setting slotqty to zero and updating qtyOverrun to "+ qtyOverrun);
										}
									}
								} else {
									// A zero or negative slot quantity absorbs nothing. The full
									// remaining bomQty is added to the stored overrun, and bomQty
									// is left unchanged, so any later matching records are
									// processed as well.
									qtyOverrun = qtyOverrun.add(bomQty);
									if (isGenericTraceEnabled) {
										Utils.traceMsg("slot qty was already zero so update the qtyOverrun to "+ qtyOverrun);
									}
								}

								if (isGenericTraceEnabled) {
									Utils.traceMsg("\nprocessing finished, now qtys are...");
									Utils.traceMsg("bom qty = " + bomQty);
									Utils.traceMsg("slot qty = " + slotQty);
									Utils.traceMsg("qty overrun = " + qtyOverrun);
									Utils.traceMsg("total slot qty = " + totalSlotQty);
								}

								// A type other than N, C or S updates no CTL record. The alarm is
								// still raised and the slot is still marked processed.
								if (tbCompType.equals("N")) {									
									if (isGenericTraceEnabled) {
										Utils.traceMsg("\ndoing NORMAL update.....");
									}
									doUpdateForNormal(compTimeLogBO,ctlhandle,slotQty,qtyOverrun,updatedSlots,slot);
								} else if (tbCompType.equals("C")) {//means continuous
									if (isGenericTraceEnabled) {
										Utils.traceMsg("\ndoing CONTINUOUS update.....");
									}
									doUpdateForContinuous(compTimeLogBO,ctlhandle,slotQty,qtyOverrun,updatedSlots,slot);
								} else if (tbCompType.equals("S")) {//means splice
									if (isGenericTraceEnabled) {
										Utils.traceMsg("\ndoing SPLICE update.....");
									}
									doUpdateForSplice(compTimeLogBO,currentSlotRecords,currentRecordRows,currentRow,consumptionTol,ctlhandle,slotQty,qtyOverrun,updatedSlots,slot,bomQty);
								} 
								
								if (isGenericTraceEnabled) {
									Utils.traceMsg("totalSlotQty = "+ totalSlotQty);}									
																		
								StrategyInterface<Data> slotQtyAlarmAdapter=(StrategyInterface<Data>) ServiceLocator.getService("SlotQtyAlarmAdapter");
								//need to get min qty threshold, msg type,
								alarmData = new Data();
								alarmData.put("COMPONENT", new ItemBOHandle(slotCompHandle.toString()).getItem());
								alarmData.put("ITEM_BO", slotCompHandle.toString());
								alarmData.put("SLOT", slot);
								alarmData.put("RESOURCE_BO", resHandle);
								alarmData.put("RESOURCE", resHandle.getResource());
								alarmData.put("OLD_TOTAL_QTY", oldTotalQty);
								alarmData.put("TOTAL_QTY", totalSlotQty);
								
								// Thresholds and message types are passed only when the slot
								// belongs to the resource's slot group.
								if(slotGroupSlotData!=null&&slotGroupSlotData.size()>0){
									int slotInforRow=slotGroupSlotData.findRowUsingIndex("SLOT", slot);
									
									if(slotInforRow>-1){
										alarmData.put("SLOT_INFORMATION_PASSED", Boolean.TRUE);
										alarmData.put("ZERO_QTY_MESSAGE_TYPE_BO", slotGroupSlotData.getString("ZERO_QTY_MESSAGE_TYPE_BO", null, slotInforRow));
										alarmData.put("MINIMUM_QTY_MESSAGE_TYPE_BO", slotGroupSlotData.getString("MINIMUM_QTY_MESSAGE_TYPE_BO", null, slotInforRow));
										
										alarmData.put("MINIMUM_QTY_THRESHOLD", slotGroupSlotData.getBigDecimal("MINIMUM_QTY_THRESHOLD", numberInvService,slotInforRow, null));
									}
								}
								
								// A failing alarm aborts the hook after this record's CTL update
								// has already been made.
								try {
									slotQtyAlarmAdapter.execute(alarmData);
								} catch (Exception e) {
									throw new BasicBOBeanException(10001, e, null);
								}
								
								// The flag lives in summarizedSlots, which is rebuilt for each SFC
								// row. It therefore holds for all BOM components of the current
								// row only.
								summarizedSlots.put("SLOT_PROCESSED", Boolean.valueOf(true),slotRow); 
								
								}
							} //if slot qty control
						}
						// The reduced total is written back so that later BOM components start
						// from it. OLD_TOTAL_QTY in the alarm data is the total before this BOM
						// component touched the slot.
						summarizedSlots.put("TOTAL_SLOT_QTY", totalSlotQty, slotRow);
					}
					
					// Refresh the cached slot records for the slots updated by this bom component
					updateCachedValues(compTimeLogBO,resHandle,currentSlotRecords,updatedSlots);
					if (isTimingTraceEnabled) {
						Utils.traceMsg("SlotQtyDecrementHK. BOM component "+bomCompHandle+" took "+(System.currentTimeMillis() - startTimeOneBomComponent)+ " ms to process",Utils.TIMING);
					}
				}
			}
		}
		if (isTimingTraceEnabled) {
			Utils.traceMsg("SlotQtyDecrementHK. Hook took "+ (System.currentTimeMillis() - startTimeOverall)+ " ms to process",Utils.TIMING);
		}
		// result is never assigned, so the hook always returns null. Its effect lies in the CTL
		// updates and alarms.
		return result;
	}

	private void updateCachedValues(CompTimeLogBOInterface compTimeLogBO,ResourceBOHandle resHandle,Data currentSlotRecords,Set<String> updatedSlots) throws BasicBOBeanException{
		Data updatedSlotData=null;
		if(updatedSlots.size()>0){
			Data tempData = new Data("RESOURCE_BO",resHandle); 
			// A single slot is passed as SLOT, and several slots as a SLOTS list.
			if(updatedSlots.size()==1){
				tempData.put("SLOT", updatedSlots.iterator().next()); 
			}else{
				Data updatedData=new Data();
				int updateDataCounter=0;
				for (Iterator iterator = updatedSlots.iterator(); iterator.hasNext();) {
					String slotName = (String) iterator.next();
					updatedData.put("SLOT", slotName,updateDataCounter);
					updateDataCounter++;
				}
				tempData.put("SLOTS", updatedData);
			}
			updatedSlotData = compTimeLogBO.getCurrentAndPendingCTLRecords(tempData);
			String handleInCache;
			String handleToUpdate;
			int countOfInCacheUpdates = 0;
			// Cached rows are matched by HANDLE. The scan stops once every re-read row has found
			// its cached counterpart.
			for (int rowToRemoveInCacheData = 0; rowToRemoveInCacheData < currentSlotRecords.size(); rowToRemoveInCacheData++) {
				handleInCache = currentSlotRecords.getString("HANDLE", null, rowToRemoveInCacheData);
				for (int rowToInsertData = 0; rowToInsertData < updatedSlotData.size(); rowToInsertData++) {
					handleToUpdate = updatedSlotData.getString("HANDLE", null, rowToInsertData);
					if (handleToUpdate.equals(handleInCache)) {
						currentSlotRecords.put("SLOT_STATE", updatedSlotData.get("SLOT_STATE", rowToInsertData), rowToRemoveInCacheData);
						currentSlotRecords.put("QTY", updatedSlotData.get("QTY", rowToInsertData),	rowToRemoveInCacheData);
						currentSlotRecords.put("QTY_OVERRUN", updatedSlotData.get("QTY_OVERRUN", rowToInsertData),	rowToRemoveInCacheData);
						countOfInCacheUpdates += 1;
						break;
					}
				}
				// all updated rows found in the cached data, so no more loop necessary
				if (countOfInCacheUpdates == updatedSlotData.size()) {
					break;
				}
			}
			// The set is cleared so that the next BOM component starts with no pending refreshes.
			updatedSlots.clear();
		}
	}

	/**
	 * Normal components update only quantity and overrun. The slot state is left to
	 * updateCompTimeLogOnConsumption.
	 */
	private void doUpdateForNormal(CompTimeLogBOInterface compTimeLogBO,BOHandle ctlhandle,BigDecimal slotQty, BigDecimal qtyOverrun, Set<String> updatedSlots,String slot) throws BasicBOBeanException{
		Data updateData;
		updateData = new Data("COMP_TIME_LOG_BO",ctlhandle); 
		updateData.put("QTY", slotQty); 
		updateData.put("QTY_OVERRUN", qtyOverrun);
	
		if (isGenericTraceEnabled) {
			Utils.traceMsg("\ncalling updateCompTimeLogOnConsumption w/ data = "+ updateData);
		}
		
		compTimeLogBO.updateCompTimeLogOnConsumption(updateData); 
		updatedSlots.add(slot);
	}
	
	private void doUpdateForContinuous(CompTimeLogBOInterface compTimeLogBO,BOHandle ctlhandle,BigDecimal slotQty, BigDecimal qtyOverrun, Set<String> updatedSlots,String slot) throws BasicBOBeanException{
		Data updateData;
		updateData = new Data("COMP_TIME_LOG_BO",ctlhandle); // Only need to update the quantities
		updateData.put("QTY", slotQty); 
		updateData.put("QTY_OVERRUN", qtyOverrun); 
	
		if (isGenericTraceEnabled) {
			Utils.traceMsg("\ncalling updateCompTimeLogOnConsumption w/ data = "+ updateData);
		}
		
		compTimeLogBO.updateCompTimeLogOnConsumption(updateData); 
		updatedSlots.add(slot);
	}
	
	/**
	 * Splice components can span several records in one slot. Besides the quantities, this may
	 * retire the current record and promote the next one.
	 */
	private void doUpdateForSplice(CompTimeLogBOInterface compTimeLogBO,Data currentSlotRecords,int[] currentRecordRows,int currentRow,BigDecimal consumptionTol, BOHandle ctlhandle,BigDecimal slotQty, BigDecimal qtyOverrun, Set<String> updatedSlots,String slot, BigDecimal bomQty) throws BasicBOBeanException{
		// Check whether the current record needs to be updated to "O" status.
		boolean markCurrentRecOld = false;
		
		// Check whether the next record needs to be updated to "C" status
		boolean markNextRecCurrent = false;
		
		// Either we've exceeded the consumption tolerance value and this record needs to
		// be updated to old, shifting the next record to current.
		if (qtyOverrun.compareTo(consumptionTol) >= 0){
		
			markCurrentRecOld = true;

			markNextRecCurrent = true;
		}
		
		// or
		
		// The slot qty dropped below the consumption tolerance and there is a next record
		else if (slotQty.compareTo(consumptionTol) < 0 && currentRow < (currentRecordRows.length-1)) {
			
			markNextRecCurrent = true;
		}
		
		Data updateData;
		updateData = new Data("COMP_TIME_LOG_BO",ctlhandle); 
		
		updateData.put("QTY", slotQty); 
		updateData.put("QTY_OVERRUN", qtyOverrun);
		
		// This record has met it's consumption tolerance and is still not at the end of the relocation (has more than one slot record)
		if (markCurrentRecOld && currentRow < (currentRecordRows.length-1)) {
			
			if (isGenericTraceEnabled) {
				Utils.traceMsg("\nUpdating current record to Old because qty overrun exceeded consumption tolerance value, data = "
								+ updateData);
			}
			
			updateData.put("SLOT_STATE", "O");
		}
		
		if (isGenericTraceEnabled) {
			Utils.traceMsg("\ncalling updateCompTimeLogOnConsumption to update current record w/ data = "
							+ updateData);
		}
		
		compTimeLogBO.updateCompTimeLogOnConsumption(updateData);
		updatedSlots.add(slot);
		
		if (markNextRecCurrent && currentRow < (currentRecordRows.length-1)) {
			
			// A missing state is read as "C". Only a pending ("P") record is promoted to current.
			String nextRecSlotState = currentSlotRecords.getString("SLOT_STATE", "C", currentRecordRows[currentRow + 1]);
			
			// Update the slot qty on the next record to reflect the new qty from subtracting the quantity from the current record that was decremented field
			BigDecimal nextRecSlotQty = currentSlotRecords.getBigDecimal("QTY", currentRecordRows[currentRow + 1]);

			// bomQty here is the value left after this record was decremented. For example, bomQty
			// 4 against slotQty 3 leaves 1 to pass in, so a next record holding 10 becomes 9.
			nextRecSlotQty = nextRecSlotQty.subtract(bomQty);

			updateData = new Data("COMP_TIME_LOG_BO",currentSlotRecords.getHandle("HANDLE",currentRecordRows[currentRow + 1])); 

			updateData.put("QTY", nextRecSlotQty);
			
			if ("P".equals(nextRecSlotState)) {

				updateData.put("SLOT_STATE", "C");
				
				if (isGenericTraceEnabled) {
					Utils.traceMsg("\nUpdating next pending record to Current because current record hit consumption tolerance value, data = "
							+ updateData);
				}
			}
			
			compTimeLogBO.updateCompTimeLogOnConsumption(updateData);
			
			String nextSlotToUpdate = currentSlotRecords.getString("SLOT", null, currentRecordRows[currentRow + 1]);									
			// The next record's slot is added so that updateCachedValues refreshes that row too.
			updatedSlots.add(nextSlotToUpdate);// keep the cache update in step
		}
	}
}
