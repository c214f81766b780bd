/*
 * Turns rows of a generic Data record into labor-on and labor-off requests and passes them to the
 * labor log service, gated by a flag in row 0. The labor log and SFC state services are injected
 * through setters and must both be set before use. laborOff also fills in the item, quantity and
 * routing step when a row lacks them, using the SFC state service. Business errors from either
 * call are converted into the checked frame exception that callers declare.
 */
package com.sap.me.labor.impl;

import com.sap.me.activity.ActivityBOHandle;
import com.sap.me.common.ObjectReference;
import com.sap.me.demand.SFCBOHandle;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.Utils;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.mapping.data.MapperFactory;
import com.sap.me.frame.transitionutils.Exceptions;
import com.sap.me.labor.LaborLogAdapterInterface;
import com.sap.me.labor.LaborLogServiceInterface;
import com.sap.me.labor.LaborOffSfc;
import com.sap.me.labor.LaborOffSfcRequest;
import com.sap.me.labor.LaborOnRequest;
import com.sap.me.labor.LaborOnSfc;
import com.sap.me.production.FindStepMaintDetailsRequest;
import com.sap.me.production.FindStepMaintDetailsResponse;
import com.sap.me.production.SfcBasicData;
import com.sap.me.production.SfcStateServiceInterface;
import com.sap.me.production.SfcStepDetails;
import com.sap.me.production.SfcStepStatusEnum;

import java.util.ArrayList;
import java.util.Collection;

public class LaborLogAdapter implements LaborLogAdapterInterface {

	private LaborLogServiceInterface laborLogService = null;
	private SfcStateServiceInterface sfcStateService = null;

	public void setLaborLogService(LaborLogServiceInterface laborLogService) {
		this.laborLogService = laborLogService;
	}

	public void setSfcStateService(SfcStateServiceInterface sfcStateService) {
		this.sfcStateService = sfcStateService;
	}

	public void laborOn(Data inData) throws BasicBOBeanException {

		// Only row 0 is read for the flag; if it is absent or false the method returns without
		// building or sending anything.
		Boolean doLaborOn = inData.getBoolean("DO_LABOR_ON", 0, Boolean.FALSE);
		if (Boolean.TRUE.equals(doLaborOn)) {

			LaborOnRequest laborOnRequest = new LaborOnRequest();
			ArrayList<LaborOnSfc> laborOnSfcList = new ArrayList<LaborOnSfc>();

			// Each row becomes one LaborOnSfc, so a Data with three rows yields a request with
			// three SFCs.
			for (int i = 0; i < inData.size(); i++) {
				Data sfcData = inData.extractRow(i);
				LaborOnSfc laborOnSfc = (LaborOnSfc)MapperFactory.mapToVO(sfcData, LaborOnSfc.class);

				String activity = inData.getString("ACTIVITY", "", i);
				if (activity != null) {
				  laborOnSfc.setActivityRef(new ActivityBOHandle(activity).getValue());
				}

				laborOnSfcList.add(laborOnSfc);

				// The request holds a single user, so every row overwrites it and the last row's
				// USER_BO is the one sent.
				laborOnRequest.setUserRef(inData.getString("USER_BO", null, i));
			}

			laborOnRequest.setLaborOnSfcList(laborOnSfcList);

			try {
				laborLogService.laborOn(laborOnRequest);
			} catch (BusinessException e) {
				throw Exceptions.convert(e);
			}
		}
	}

	@SuppressWarnings("deprecation")
	public void laborOff(Data inData) throws BasicBOBeanException {

		// As in laborOn, the flag is read from row 0 only and gates the whole method.
		Boolean doLaborOff = inData.getBoolean("DO_LABOR_OFF", 0, Boolean.FALSE);
		if (Boolean.TRUE.equals(doLaborOff)) {
			try {
				LaborOffSfcRequest laborOffSfcRequest = new LaborOffSfcRequest();
				ArrayList<LaborOffSfc> laborOffSfcList = new ArrayList<LaborOffSfc>();

				for (int i = 0; i < inData.size(); i++) {
					Data sfcData = inData.extractRow(i);
					// Rows without both an operation and a resource handle are skipped entirely
					// and contribute nothing, not even their user.
					if (!Utils.isEmpty(sfcData.getHandle("OPERATION_BO")) &&
							!Utils.isEmpty(sfcData.getHandle("RESOURCE_BO"))) {
						
						LaborOffSfc laborOffSfc = (LaborOffSfc)MapperFactory.mapToVO(sfcData, LaborOffSfc.class);

						SFCBOHandle sfcRef = new SFCBOHandle(laborOffSfc.getSfcRef());

						// When the row gives no item, the item and quantity are taken from the
						// SFC's stored data; if that lookup returns null both stay as mapped.
						if (inData.getString("ITEM_BO", null, i) == null) {
							SfcBasicData sfcBasicData = sfcStateService.findSfcDataByRef(new ObjectReference(sfcRef.getValue()));
							if (sfcBasicData != null) {
								laborOffSfc.setItemRef(sfcBasicData.getItemRef());
								laborOffSfc.setQty(sfcBasicData.getQty());
							}
						}
						// Without a router, the step just before the first in-queue step is used;
						// for steps [A done, B in queue] it uses A's router, step id and sequence.
						if (inData.getString("ROUTER_BO", null, i) == null) {
							FindStepMaintDetailsRequest fsdr = new FindStepMaintDetailsRequest();
							fsdr.setSfcRef(sfcRef.getValue());
							FindStepMaintDetailsResponse response = sfcStateService.findStepDetailsBySfc(fsdr);
							Collection<SfcStepDetails> stepsDetailList = response.getSfcStepDetailsCollection();
							Object[] stepDetails = stepsDetailList.toArray();

							if (stepDetails != null) {
								for (int j = 0; j < stepDetails.length; j++) {
									if (SfcStepStatusEnum.IN_QUEUE.equals(((SfcStepDetails) stepDetails[j]).getStatus())
							        ) {
										// An in-queue step at index 0 has no predecessor, so the
										// loop moves on to look for a later in-queue step; if none
										// qualifies the routing fields stay as mapped.
										if ((j - 1) >= 0) {
											laborOffSfc.setRouterRef(((SfcStepDetails) stepDetails[j - 1]).getRouterRef());
											laborOffSfc.setStepId(((SfcStepDetails) stepDetails[j - 1]).getStepId());
											laborOffSfc.setStepSequence(((SfcStepDetails) stepDetails[j - 1]).getStepSequence());
											break;
										}
									}
								}
							}
						}
						String activity = inData.getString("ACTIVITY", "", i);
						if (activity != null) {
							laborOffSfc.setActivityRef(new ActivityBOHandle(activity).getValue());
						}

						laborOffSfcList.add(laborOffSfc);

						String userRef = inData.getString("USER_BO", null, i);
						// OWNER_GBO is the fallback when USER_BO is blank; as in laborOn, the last
						// qualifying row decides the request's user.
						if (Utils.isBlank(userRef)) {
							userRef = inData.getString("OWNER_GBO", null, i);
						}
						laborOffSfcRequest.setUserRef(userRef);
					}
				}

				laborOffSfcRequest.setLaborOffSfcList(laborOffSfcList);

				laborOffSfcRequest.setPerformForAllUsers(inData.getBoolean("PERFORM_FOR_ALL_USERS", Boolean.FALSE));

				// If every row was skipped, no labor-off call is made.
				if (!laborOffSfcList.isEmpty()) {
					laborLogService.laborOffSfc(laborOffSfcRequest);
				}
			} catch (BusinessException e) {
				throw Exceptions.convert(e);
			}
		}
	}
}
