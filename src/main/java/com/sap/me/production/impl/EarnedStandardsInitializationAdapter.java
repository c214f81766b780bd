/*
 * Starts earned standards for one SFC, or for a list of SFCs under "SFCS", on a given router.
 * execute asks the earned standards service whether initialization is needed for the item and
 * router. The item comes from the first SFC and the router from the input's "ROUTER_BO" handle.
 * When either level is required, createSfcInitializationData builds one SfcInitData per SFC and
 * execute calls initialize. The three services are injected through the setters and must all be
 * set before execute.
 */
package com.sap.me.production.impl;

import com.sap.me.common.ObjectReference;
import com.sap.me.frame.Data;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.productdefinition.ItemBOHandle;
import com.sap.me.productdefinition.OperationBOHandle;
import com.sap.me.productdefinition.RouterBOHandle;
import com.sap.me.productdefinition.RouterBOInterface;
import com.sap.me.production.SfcBasicData;
import com.sap.me.production.SfcStateServiceInterface;
import com.sap.me.production.SfcStep;
import com.sap.me.schedulingstandards.EarnedStandardsServiceInterface;
import com.sap.me.schedulingstandards.InitializationRequiredRequest;
import com.sap.me.schedulingstandards.InitializationRequiredResponse;
import com.sap.me.schedulingstandards.InitializeStandardsRequest;
import com.sap.me.schedulingstandards.SfcInitData;
import com.sap.me.schedulingstandards.SfcStepInitData;
import com.zaltero.frame.service.StrategyInterface;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;

/**
 * Initializes earned standards for the SFCs placed on a router when the earned
 * standards service reports that SFC level or operation level initialization
 * is required.
 */

public class EarnedStandardsInitializationAdapter implements StrategyInterface<Data> {

	public static final String _classRevision_ = "$Revision$";

	private EarnedStandardsServiceInterface targetService;

	private SfcStateServiceInterface sfcStateService;

	private RouterBOInterface routerBOService;

	/**
	 * Dispatches the request.
	 *
	 * @param input
	 *            The input.
	 * @exception Exception
	 *                exception
	 */
	@Override
	public Object execute(Data input) throws Exception {
		// The item is taken from the first SFC only, and every SFC in the list is initialized
		// under that item; the other rows' items are not looked up.
		InitializationRequiredRequest searchRequest = new InitializationRequiredRequest();

		Data sfcList = (Data) input.get("SFCS");
		// With a list, the first row's SFC_BO is used; without one, the input record's own SFC_BO
		// is used.
		String sfcRef = sfcList != null ? sfcList.getString("SFC_BO", null)
				: input.getString("SFC_BO", null);
		SfcBasicData sfcBasicData = sfcStateService.findSfcDataByRef(new ObjectReference(sfcRef));
		ItemBOHandle itemHandle = new ItemBOHandle(sfcBasicData.getItemRef());
		searchRequest.setItemRef(sfcBasicData.getItemRef());

		// Resolve the current router revision when the handle uses "#".
		RouterBOHandle routerHandle = RouterBOHandle.convert(input.getHandle("ROUTER_BO"));
		String revision = routerHandle.getRevision();
		// A "#" revision is replaced by the router's current revision. The handle is then rebuilt,
		// so the check and the initialize request both name the same concrete revision.
		if ("#".equals(revision)) {
			revision = routerBOService.getCurrentRevision(routerHandle);
		}
		routerHandle = new RouterBOHandle(routerHandle.getSite(), routerHandle.getRouter(), routerHandle
				.getRouterType(), revision);
		searchRequest.setRouterRef(routerHandle.toString());

		InitializationRequiredResponse response = targetService.isInitializationRequired(searchRequest);
		// Either level triggers initialize. The operation-level flag alone decides whether step
		// data is gathered for each SFC.
		if (response.isSfcLevelInitializationRequired() || response.isOperationLevelInitializationRequired()) {
			InitializeStandardsRequest initRequest = new InitializeStandardsRequest();
			ArrayList<SfcInitData> sfcStepInitList;

			if (sfcList != null) {
				sfcStepInitList = new ArrayList<SfcInitData>(sfcList.size());
				for (int i = 0; i < sfcList.size(); i++) {
					SfcInitData sfcInitData = createSfcInitializationData(sfcList.extractRow(i), response
							.isOperationLevelInitializationRequired());
					sfcStepInitList.add(sfcInitData);
				}
			} else {
				sfcStepInitList = new ArrayList<SfcInitData>(1);
				// In the single-SFC case, the input record itself supplies SFC_BO and QTY.
				SfcInitData sfcInitData = createSfcInitializationData(input, response
						.isOperationLevelInitializationRequired());
				sfcStepInitList.add(sfcInitData);
			}

			initRequest.setItemRef(itemHandle.toString());
			initRequest.setRouterRef(routerHandle.toString());
			initRequest.setSfcInitDataList(sfcStepInitList);

			targetService.initialize(initRequest);
		}
		// Always returns null, whether or not initialization ran.
		return null;
	}

	/**
	 * Copies SFC_BO and QTY into the result. For operation-level initialization, it adds one entry
	 * per step of the SFC's current router, holding the step reference, the step id and the
	 * operation name taken from the operation handle.
	 */
	private SfcInitData createSfcInitializationData(Data sfcData, boolean operationLevelInitialization)
			throws BusinessException {
		SfcInitData result = new SfcInitData();

		String sfcRef = sfcData.getString("SFC_BO", null);
		BigDecimal quantity = sfcData.getBigDecimal("QTY");

		ArrayList<SfcStepInitData> sfcStepInitList;

		if (operationLevelInitialization) {
			Collection<SfcStep> sfcStepList = sfcStateService.findCurrentRouterSfcStepsBySfcRef(new ObjectReference(
					sfcRef));
			sfcStepInitList = new ArrayList<SfcStepInitData>(sfcStepList.size());

			for (SfcStep sfcStep : sfcStepList) {
				SfcStepInitData sfcStepInitData = new SfcStepInitData();
				sfcStepInitData.setSfcStepRef(sfcStep.getSfcStepRef());
				sfcStepInitData.setStepId(sfcStep.getStepId());
				OperationBOHandle operationHandle = new OperationBOHandle(sfcStep.getOperationRef());
				sfcStepInitData.setOperation(operationHandle.getOperation());
				sfcStepInitList.add(sfcStepInitData);
			}
		} else {
			// An empty list, not null, is set when only SFC-level initialization is required.
			sfcStepInitList = new ArrayList<SfcStepInitData>(0);
		}

		result.setSfcRef(sfcRef);
		result.setQuantity(quantity);
		result.setSfcStepInitDataList(sfcStepInitList);
		return result;
	}

	/**
	 * @param targetService
	 *            The targetService to set.
	 */
	public void setTargetService(EarnedStandardsServiceInterface targetService) {
		this.targetService = targetService;
	}

	/**
	 * @param sfcStateService
	 *            The sfcStateService to set.
	 */
	public void setSfcStateService(SfcStateServiceInterface sfcStateService) {
		this.sfcStateService = sfcStateService;
	}

	/**
	 * @param routerBOService
	 *            The routerBOService to set.
	 */
	public void setRouterBOService(RouterBOInterface routerBOService) {
		this.routerBOService = routerBOService;
	}
}
