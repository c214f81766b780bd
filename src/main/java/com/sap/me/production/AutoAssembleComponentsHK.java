/*
 * Automatically assembles the SFC BOM components whose assembly data type is NONE when one of five
 * hook points fires. `execute` checks the hook point and then handles each input row as one SFC,
 * skipping any SFC that has no SFC BOM. At POST_ORDER_RELEASE it walks every step of the SFC's
 * current router and calls `autoAssemble` once per step operation; at the other hook points it
 * calls `autoAssemble` once with the row's own operation. `autoAssemble` fetches the missing
 * components, builds an identifier list from the NONE-typed ones and submits a single assemble
 * request. The `time` field is shared with `profiler` to report elapsed milliseconds between
 * timing checkpoints.
 */
package com.sap.me.production;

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
import com.sap.me.plant.WorkstationBOHandle;
import com.sap.me.productdefinition.ItemBOHandle;
import com.sap.me.productdefinition.ItemBOInterface;
import com.sap.me.productdefinition.OperationBOHandle;
import com.sap.me.productdefinition.OperationBOInterface;
import com.sap.me.productdefinition.RouterBOHandle;
import com.sap.me.productdefinition.RouterBOInterface;

import java.util.Date;

public class AutoAssembleComponentsHK implements HookableInterface {
	public static final String _classRevision_ = "$Revision: #2 $";

	/**
	 * Timestamp of the last timing checkpoint; it is set in `execute` and reset by every
	 * `profiler` call, so each trace line shows milliseconds since the previous checkpoint.
	 */
	private long time;

	@Override
	public Data execute(Data inData) throws BasicBOBeanException {
		// The timer starts only when TIMING trace is enabled, and every `profiler` call below sits
		// behind the same check.
		if (Utils.isTraceEnabled(Utils.TIMING)) {
			time = System.currentTimeMillis();
			Utils.traceMsg("AutoAssembleComponentsHK started: " + new Date(), Utils.TIMING);
		}

		if (Utils.isTraceEnabled(Utils.GENERAL)) {
			Utils.traceMsg("in AutoAssembleComponentsHK.execute with inData = " + inData);
		}

		// Returns null for null input or any hook point outside the accepted five, before any
		// service is looked up.
		if (!isValidHookPoint(inData)) {
			return null;
		}

		SFCRoutingBOInterface sfcRoutingService = (SFCRoutingBOInterface) ServiceLocator.getService("SFCRoutingBO");
		RouterBOInterface routerService =(RouterBOInterface) ServiceLocator.getService("RouterBO");
		SFCBOMBOInterface sfcBOMService = (SFCBOMBOInterface)ServiceLocator.getService("SFCBOMBO");
		
		String hookPoint = inData.getString("HOOK_POINT", "");
		SFCBOHandle sfcHandle = null;
		OperationBOHandle operationBOHandle = null;
		OperationBOHandle operHandle = null;
		RouterBOHandle routerHandle = null;

		Data result = null;
		Data rowData = null;

		int inDataSize = inData.size();

		// Each row is one SFC handled on its own; `result` is overwritten per row, so only the
		// last processed row's outcome is returned.
		for (int i = 0; i < inDataSize; i++) {
			rowData = inData.extractRow(i);
			if (Utils.isTraceEnabled(Utils.GENERAL))
				Utils.traceMsg("rowData = " + rowData);

			sfcHandle = SFCBOHandle.convert(rowData.getHandle("SFC_BO"));
			Data sfcBOMData = sfcBOMService.getSFCBOMBO(sfcHandle);
			
			// An SFC with no SFC BOM data has nothing to assemble, so the row is skipped.
			if(sfcBOMData ==null || sfcBOMData.size()==0){
				if (Utils.isTraceEnabled(Utils.GENERAL))
					Utils.traceMsg("There are no components to assemble for this SFC at Operation, return null");
				result = null;
				continue;
			}
			
			if ( Utils.isTraceEnabled(Utils.TIMING) )
				profiler("AutoAssembleComponentsHK.getSFCBOMBO("+sfcHandle.getSFC()+") ");
		
			// At this hook point the row's operation is not used; instead every operation on the
			// current router is assembled in turn.
			if (hookPoint.equals("POST_ORDER_RELEASE")) {
				if (Utils.isTraceEnabled(Utils.GENERAL))
					Utils.traceMsg("hookPoint = " + hookPoint);

				Data routingData = sfcRoutingService.getCurrentRouter(sfcHandle);
				if (Utils.isTraceEnabled(Utils.GENERAL))
					Utils.traceMsg("current router data = " + routingData);
				
				if ( Utils.isTraceEnabled(Utils.TIMING) )
					profiler("AutoAssembleComponentsHK.getCurrentRouter("+sfcHandle.getSFC()+") ");

				// If there is no current router data or router handle, the SFC is skipped without
				// assembling.
				if (routingData == null)
					continue;
				routerHandle = RouterBOHandle.convert(routingData.getHandle("ROUTER_BO"));
				if (routerHandle == null)
					continue;

				// get the steps of the current router, then iterate thru the
				// steps
				Data stepData = routerService.getSteps(routerHandle, false);

				if (Utils.isTraceEnabled(Utils.GENERAL))
					Utils.traceMsg("stepData = " + stepData);

				// A null `stepData` ends the loop at once, so no steps are assembled.
				for (int step = 0; stepData != null && step < stepData.size(); step++) {
					operationBOHandle = OperationBOHandle.convert(stepData.getHandle("OPERATION_BO", step));

					if (Utils.isTraceEnabled(Utils.GENERAL))
						Utils.traceMsg("\nautoassembling for operation = " + operationBOHandle);

					if (operationBOHandle != null) {
						// copy operation data from OperationBOHandle to rowData
						operHandle = new OperationBOHandle(operationBOHandle.getSite(), operationBOHandle.getOperation(), "#");
						rowData.put("OPERATION_BO", operHandle);
						if (Utils.isTraceEnabled(Utils.GENERAL))
							Utils.traceMsg("calling autoAssemble with data = " + rowData);

						result = autoAssemble(rowData);

						if (Utils.isTraceEnabled(Utils.TIMING))
							profiler("AutoAssembleComponentsHK.autoAssemble("+sfcHandle.getSFC() +", "+operationBOHandle.getOperation()+") ");
					}
				}
			} else {
				if (Utils.isTraceEnabled(Utils.GENERAL))
					Utils.traceMsg("Hookpoint = " + hookPoint +
							"\n    calling autoAssemble with data = " + rowData);
				// Other hook points rely on the OPERATION_BO already present in the row.
				result = autoAssemble(rowData);
			}
		}

		if (Utils.isTraceEnabled(Utils.TIMING))
			profiler("AutoAssembleComponentsHK finished ");

		return result;
	}

	/**
	 * Example: with `time`=1000 and now=1250 it traces "(ms): 250", then sets `time` to 1250 for
	 * the next checkpoint.
	 */
	private void profiler(String message) {
		Utils.traceMsg(message + " (ms): " + (System.currentTimeMillis() - time), Utils.TIMING);
		time = System.currentTimeMillis();
	}
	
	private boolean isValidHookPoint(Data inData) {
		if (inData == null) {
			return false;
		}

		String hookPoint = (String) inData.get("HOOK_POINT");

		return hookPoint != null &&
			("PRE_START".equals(hookPoint) ||
				 "POST_START".equals(hookPoint) ||
				 "PRE_COMPLETE".equals(hookPoint) ||
				 "POST_COMPLETE".equals(hookPoint) ||
				 "POST_ORDER_RELEASE".equals(hookPoint));
	}

	/**
	 * Needs SFC_BO and OPERATION_BO in `inData`; it returns null on both normal exits, so
	 * `execute` returns null unless an exception is thrown.
	 */
	private Data autoAssemble(Data inData) throws BasicBOBeanException {
		AssemblyServiceAdapterInterface assemblyServiceAdapter = (AssemblyServiceAdapterInterface)ServiceLocator
		.getService("AssemblyServiceAdapter");
		ItemBOInterface itemService = (ItemBOInterface) ServiceLocator.getService("ItemBO");
		OperationBOInterface operService = (OperationBOInterface) ServiceLocator.getService("OperationBO");

		// get the missing components data from the assemblyServiceAdapter
		SFCBOHandle sfcHandle = SFCBOHandle.convert(inData.getHandle("SFC_BO"));

		String itemRev = null;
		// The request carries SITE, the operation name only, and an SFC_LIST holding a single SFC
		// row.
		Data sfcData = new Data("SITE", inData.get("SITE"));
		sfcData.put("OPERATION", OperationBOHandle.convert(inData.getHandle("OPERATION_BO")).getOperation());

		Data sfcList = new Data("SFC", sfcHandle.getSFC());
		sfcList.put("SFC_BO", sfcHandle);

		sfcData.put("SFC_LIST", sfcList);
		Data componentData;
		
		try{
			if (Utils.isTraceEnabled(Utils.GENERAL))
				Utils.traceMsg("in autoAssemble, calling getMultipleSFCBOMComponents w/  sfcData = " + sfcData);

			componentData = assemblyServiceAdapter.getMultipleSFCBOMComponents(sfcData);


			if ( Utils.isTraceEnabled(Utils.TIMING) )
				profiler("AutoAssembleComponentsHK.getMultipleSFCBOMComponents("+sfcHandle.getSFC()+", "+OperationBOHandle.convert(inData.getHandle("OPERATION_BO")).getOperation()+") ");
					

			if (Utils.isTraceEnabled(Utils.GENERAL))
				Utils.traceMsg("result = " + componentData);
		}catch (BasicBOBeanException ex) {
			// all components at the operation are already assembled
			if (ex.getError() == 13096) {
				if (Utils.isTraceEnabled(Utils.GENERAL))
					Utils.traceMsg("All components at operation have already been assembled, return null");
				return null;
			} else {
				throw ex;
			}
		}

		Data assembleData = new Data();
		Data identifierList = new Data();
		// May be null; the loop below guards against that.
		Data missingData = (Data) componentData.get("MISSING_COMPONENTS");

		if (Utils.isTraceEnabled(Utils.GENERAL))
			Utils.traceMsg("missingData = " + missingData);

		assembleData.put("ACTIVITY", inData.get("HOOK_ACTIVITY_ID"));
		assembleData.copyFrom("SITE", inData);
		assembleData.copyFrom("USER_BO", inData);
		assembleData.put("OPERATION_BO", OperationBOHandle.convert(inData.getHandle("OPERATION_BO")));
		assembleData.put("RESOURCE_BO", ResourceBOHandle.convert(inData.getHandle("RESOURCE_BO")));

		BOHandle workstationHandle = inData.getHandle("WORKSTATION_BO");
		// WORKSTATION_BO is added only when the input holds a non-empty workstation handle.
		if ( !Utils.isEmpty(workstationHandle) )
			assembleData.put("WORKSTATION_BO", WorkstationBOHandle.convert(workstationHandle));
		assembleData.put("EVENT", "baseFinished:AssemblyPointAutoFill");
		assembleData.put("CHECK_OPER", Boolean.TRUE);
		assembleData.put("IDENTIFIER_LIST", identifierList);
		
		// The returned Data replaces `assembleData`, and that returned object is what gets passed
		// to `assembleSFCBOMComponents`.
		assembleData = operService.getEffectiveResource(assembleData);

		String site = inData.getString("SITE", null);
		// fill the identifier list for assembleSFCBOMComponents() with the components whose data type is NONE
		for (int i = 0; missingData != null && i < missingData.size(); i++) {
			Data rowData = missingData.extractRow(i);
			String handle = rowData.getString("ASSEMBLY_DATA_TYPE_BO", "");

			// The prefix check screens out rows whose handle is not a data type handle before any
			// conversion is attempted.
			if (Utils.isEmpty(handle) || !handle.startsWith("DataTypeBO:"))
				continue;
			
			DataTypeBOHandle dataTypeHandle = DataTypeBOHandle.convert(rowData.getHandle("ASSEMBLY_DATA_TYPE_BO"));
			// Only rows whose data type is exactly NONE are auto-assembled.
			if (dataTypeHandle == null || !"NONE".equals(dataTypeHandle.getDataType()))
				continue;

			// The current row count is the index of a new row, so every put below writes one
			// component's fields into that same appended row; with two components already listed,
			// all fields go to index 2.
			int listSize = identifierList.size();
			ItemBOHandle itemHandle = ItemBOHandle.convert(rowData.getHandle("COMPONENT_GBO"));

			if (Utils.isTraceEnabled(Utils.GENERAL))
				Utils.traceMsg("found component with adt = NONE, adding to identifer list, item = " + itemHandle);

			itemRev = itemHandle.getRevision();
			// A "#" or "*" revision is resolved to the item's current revision, using the site
			// from `inData`.
			if ("#".equals(itemRev) || "*".equals(itemRev)) {
				itemRev = itemService.getCurrentRevision(new ItemBOHandle(site, itemHandle.getItem(), "#"));
			}

			String bomComponentRef = rowData.getString("HANDLE", "");

			// CT_BOM_COMPONENT_HANDLE holds the handle referencing the sfc bom component
			if ( !Utils.isEmpty(bomComponentRef) ) {
				identifierList.put("CT_BOM_COMPONENT_HANDLE", bomComponentRef, listSize);
			}

			identifierList.put("CT_COMPONENT", itemHandle.getItem(), listSize);
			identifierList.put("REVISION", itemRev, listSize);
			identifierList.put("REF_DES", rowData.get("REF_DES"), listSize);
			identifierList.put("LOCATION", rowData.get("LOCATION"), listSize);
			identifierList.put("QTY", rowData.get("QTY"), listSize);
			identifierList.put("TIME_BASED", Boolean.FALSE, listSize);
			identifierList.put("TEST_PART", rowData.getBoolean("TEST_PART"), listSize);
			identifierList.put("SEQUENCE", rowData.get("SEQUENCE"), listSize);
			identifierList.put("SFC_DATA", rowData.get("SFC_DATA"), listSize);
		}

		// Nothing is submitted unless at least one NONE-typed component was found.
		if (identifierList.size() > 0) {
			if (Utils.isTraceEnabled(Utils.GENERAL))
				Utils.traceMsg("calling assembleMultipleSFCBOMComponents w/ data = " + assembleData);

			assemblyServiceAdapter.assembleSFCBOMComponents(assembleData);
		}

		return null;
	}
}
