package com.sap.me.container.impl;

import com.sap.me.appconfig.SystemRuleBOInterface;
import com.sap.me.collaboration.CollaborationClient;
import com.sap.me.common.NameValueObject;
import com.sap.me.container.CloseContainerRequest;
import com.sap.me.container.ContainerDataBOHandle;
import com.sap.me.container.ContainerMemberBOInterface;
import com.sap.me.container.ContainerProductionServiceInterface;
import com.sap.me.container.InvalidSFCException;
import com.sap.me.container.MaxContainerQuantityExceededException;
import com.sap.me.container.MaxSFCQuantityExceededOnPackLevelException;
import com.sap.me.container.PackingUnpackingActivityOption;
import com.sap.me.container.SaveContainerResponse;
import com.sap.me.container.SfcRouterComplete;
import com.sap.me.demand.SFCBOHandle;
import com.sap.me.demand.SFCBOInterface;
import com.sap.me.demand.ShopOrderBOInterface;
import com.sap.me.demand.ShopOrderTypeBOHandle;
import com.sap.me.frame.BOHandle;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.ServiceLocator;
import com.sap.me.frame.Utils;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.mapping.data.MapperFactory;
import com.sap.me.frame.service.CommonMethods;
import com.sap.me.frame.transitionutils.Exceptions;
import com.sap.me.plant.ResourceBOHandle;
import com.sap.me.plant.ResourceTypeBOInterface;
import com.sap.me.productdefinition.ItemBOInterface;
import com.sap.me.productdefinition.OperationBOHandle;
import com.sap.me.production.ActivityLogBOInterface;
import com.sap.me.production.CompleteSfcQuickRequest;
import com.sap.me.production.CompleteSfcRequest;
import com.sap.me.production.CompleteSfcResponse;
import com.sap.me.production.SfcCompleteServiceInterface;
import com.sap.me.production.SignoffRequest;
import com.sap.me.production.SignoffServiceInterface;
import com.sap.me.status.StatusBOHandle;
import com.sap.me.status.StatusUtils;
import com.sap.me.user.UserBOHandle;
import com.zaltero.frame.service.FactoryServiceInterface;

import java.math.BigDecimal;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Pattern;

public class ContainerProductionService implements ContainerProductionServiceInterface {
	private FactoryServiceInterface<SfcCompleteServiceInterface> sfcCompleteService;
	private FactoryServiceInterface<SignoffServiceInterface> signoffService;

	private String getStringSystemRule(String ruleName, String site) throws BusinessException {
		String rule = null;
		SystemRuleBOInterface systemRuleBO = (SystemRuleBOInterface) ServiceLocator.getService("SystemRuleBO");
		try {
			rule = (String) systemRuleBO.getSetting(ruleName, site, null);
		} catch (BasicBOBeanException ex) {
			throw Exceptions.convert(ex);
		}
		return rule;
	}

	/**
	 * Uses the operation's own RESOURCE_BO when set; otherwise reads the resource linked to its
	 * RESOURCE_TYPE_BO through RESOURCE_TYPE_RESOURCE. Returns null for a null operation or when
	 * neither path yields a handle.
	 */
	private ResourceBOHandle getResource(OperationBOHandle operationHandle) throws BusinessException {
		ResourceBOHandle resourceHandle = null;
		try {
			if (operationHandle != null) {
				Data operationData = getOperationConfigServiceAdapter().getProperties(operationHandle,
						"RESOURCE_TYPE_BO,RESOURCE_BO");
				if (operationData != null) {
					BOHandle resBOHandle = operationData.getHandle("RESOURCE_BO");
					if (resBOHandle != null) {
						resourceHandle = ResourceBOHandle.convert(resBOHandle);
					} else {
						BOHandle resTypeBOHandle = operationData.getHandle("RESOURCE_TYPE_BO");
						ResourceTypeBOInterface resTypeBO = (ResourceTypeBOInterface) ServiceLocator
								.getService("ResourceTypeBO");
						Data resTypeData = resTypeBO.dbRead(new Data("HANDLE", resTypeBOHandle));
						if (resTypeData != null) {
							resTypeData = (Data) resTypeData.get("RESOURCE_TYPE_RESOURCE");
							if (resTypeData != null) {
								resourceHandle = ResourceBOHandle.convert(resTypeData.getHandle("RESOURCE_BO"));
							}
						}
					}
				}

			}
		} catch (BasicBOBeanException ex) {
			throw Exceptions.convert(ex);
		}
		return resourceHandle;
	}

	private Data getSFCPackingData(SFCBOHandle sfcHandle) throws BusinessException {
		Data data = null;
		try {
			SFCBOInterface sfcBO = (SFCBOInterface) ServiceLocator.getService("SFCBO");
			data = sfcBO.getProperties(sfcHandle, "SFC, STATUS_BO, SHOP_ORDER_BO, ITEM_BO, QTY");

			// A null or empty result is returned unchanged, without CURRENT_REVISION,
			// PACKING_LEVEL or site added.
			if (data != null && data.size() > 0) {
				ItemBOInterface itemBO = (ItemBOInterface) ServiceLocator.getService("ItemBO");
				Data itemData = itemBO.getProperties(data.getHandle("ITEM_BO"), "CURRENT_REVISION");
				data.put("CURRENT_REVISION", itemData.get("CURRENT_REVISION"));

				data.put("PACKING_LEVEL", "ITEM");
				data.put("site", sfcHandle.getSite());
			}

			return data;
		} catch (BasicBOBeanException ex) {
			throw Exceptions.convert(ex);
		}
	}

	/**
	 * Checks that adding addQuantity keeps the quantity on packLevelRef within
	 * maxQuantityOnPackLevel; a null limit means no check. Only the first row for packLevelRef is
	 * checked, and when the list has rows but none for that level, nothing is thrown. For example,
	 * 8 already packed plus 3 against a limit of 10 throws, while 8 plus 2 passes because only a
	 * strictly greater total fails.
	 */
	private void validateMaxQuantityOnPackLevelForPacking(BigDecimal maxQuantityOnPackLevel,
			ContainerDataBOHandle containerDataBOHandle, int addQuantity, String packLevelRef, boolean isSFC)
			throws MaxSFCQuantityExceededOnPackLevelException, MaxContainerQuantityExceededException {
		if (maxQuantityOnPackLevel != null) {
			ContainerMemberBOInterface containerMemberBO = (ContainerMemberBOInterface) ServiceLocator
					.getService("ContainerMemberBO");

			Data packLevelQuantityList = containerMemberBO.getQtyPerLevelForContainerData(containerDataBOHandle);

			if (packLevelQuantityList != null) {
				int size = packLevelQuantityList.size();
				for (int i = 0; i < size; i++) {
					String packingLevelHandle = packLevelQuantityList.getString("PACKING_LEVEL_BO", "", i);
					BigDecimal totalQTY = packLevelQuantityList.getBigDecimal("QTY", i);

					if (totalQTY == null) {
						totalQTY = BigDecimal.valueOf(0);
					}

					if ((packingLevelHandle != null) && packingLevelHandle.equals(packLevelRef)) {
						// intValue drops fractions, so a stored QTY of 7.9 counts as 7 and a limit
						// of 10.5 counts as 10.
						int newTotalQuantity = totalQTY.intValue() + addQuantity;
						if (newTotalQuantity > maxQuantityOnPackLevel.intValue()) {
							// isSFC only chooses which exception is thrown; the limit test is the
							// same for both.
							if (!isSFC) {
								throw new MaxContainerQuantityExceededException();
							} else {
								throw new MaxSFCQuantityExceededOnPackLevelException();
							}
						} else {
							return;
						}
					}
				}
			} else if (isSFC && (addQuantity > maxQuantityOnPackLevel.intValue())) {
				throw new MaxSFCQuantityExceededOnPackLevelException();
			} else if (!isSFC && (addQuantity > maxQuantityOnPackLevel.intValue())) {
				throw new MaxContainerQuantityExceededException();
			}
		}
	}

	/**
	 * Changes the state of a started SFC: completes it (quick complete when the SFC is not
	 * Active) or, when no completion is requested, signs it off.
	 *
	 * @param sfcPackingData     Contains BO Handle, quantity (QTY) and state (STATE) of the SFC.
	 * @return the router reference returned by the completion, or null
	 */
	private String changeSFCState(Data sfcPackingData, boolean complete, boolean signoff)
			throws InvalidSFCException, BusinessException, BasicBOBeanException {
		String completeRouterRef = null;
		if (sfcPackingData != null) {
			Data sfcData = new Data();

			String site = CommonMethods.getSite();
			sfcData.put("SITE", site);

			SFCBOHandle sfcBOHandle = SFCBOHandle.convert(sfcPackingData.getHandle("SFC_BO"));
			// When no current operation and resource are found, OPERATION_BO and RESOURCE_BO are
			// left out of the request.
			Data data = getCurrentOperationAndResource(site, sfcBOHandle);
			if (data != null) {
				sfcData.put("OPERATION_BO",
						OperationBOHandle.convert(data.getHandle("OPERATION_BO")));
				sfcData.put("RESOURCE_BO",
						ResourceBOHandle.convert(data.getHandle("RESOURCE_BO")));
			}
			sfcData.put("USER_BO", new UserBOHandle(CommonMethods.getUserRef()));
			sfcData.put("SFC_BO", sfcBOHandle);
			sfcData.put("QTY", sfcPackingData.getBigDecimal("QTY"));
			String activityID = CommonMethods.getActivityID();
			sfcData.put("ACTIVITY", (activityID != null) ? activityID : ACTIVITY_ID);

			try {
				SFCBOInterface sfcBO = (SFCBOInterface) ServiceLocator.getService("SFCBO");
				Data sfcStatusData = sfcBO.getProperties(sfcBOHandle, "STATUS_BO");
				// An SFC whose status cannot be read is rejected before any completion or signoff
				// is tried.
				if (sfcStatusData == null) {
					throw new InvalidSFCException(sfcBOHandle.getSFC());
				}
				StatusBOHandle statusHandle = StatusBOHandle.convert(sfcStatusData.getHandle("STATUS_BO"));
				Data statusMeaningData = StatusUtils.getStatusMeaningData(statusHandle);
				boolean isQuickComplete = false;
				// The quick path is taken only when the status does not mean Active.
				if (complete) {
					if (StatusUtils.meaningValue("Active", statusMeaningData)) {
						sfcData.put("QUICK_COMPLETE ", "false");
					} else {
						sfcData.put("QUICK_COMPLETE ", "true");
						isQuickComplete = true;
					}
				}
				// collect the extra information we might want to pass in the extraInformation
				// parameter
				String[] extraInfoProperties = {"HU_MANAGED", "AUTO_COMPLETE_SFC"};

				// complete takes precedence over signoff, and either only acts when STATE is
				// STARTED; in every other case null is returned.
				if (complete) {
					if ("STARTED".equals(sfcPackingData.getString("STATE", ""))) {
						SfcCompleteServiceInterface sfcCompleteServiceSrv = (SfcCompleteServiceInterface) sfcCompleteService
								.getService();
						if (isQuickComplete) {
							CompleteSfcQuickRequest request = (CompleteSfcQuickRequest) MapperFactory.mapToVO(sfcData,
									CompleteSfcQuickRequest.class);

							List<NameValueObject> extraInformation = request.getExtraInformation();
							mapExtraInformation(sfcPackingData, extraInformation, extraInfoProperties);
							request.setExtraInformation(extraInformation);
							CompleteSfcResponse completeResponse = sfcCompleteServiceSrv.completeSfcQuick(request);
							completeRouterRef = completeResponse.getRouterRef();
						} else {
							CompleteSfcRequest request = (CompleteSfcRequest) MapperFactory.mapToVO(sfcData,
									CompleteSfcRequest.class);
							List<NameValueObject> extraInformation = request.getExtraInformation();
							mapExtraInformation(sfcPackingData, extraInformation, extraInfoProperties);
							request.setExtraInformation(extraInformation);
							CompleteSfcResponse completeResponse = sfcCompleteServiceSrv.completeSfc(request);
							completeRouterRef = completeResponse.getRouterRef();
						}
					}
				} else if (signoff) {
					if ("STARTED".equals(sfcPackingData.getString("STATE", ""))) {
						// One administrative signoff request is built and sent for each row of
						// sfcData.
						for (Data tmpData : sfcData) {
							tmpData.put("ADMINISTRATIVE_SIGNOFF", Boolean.TRUE);
							SignoffRequest signoffRequest = (SignoffRequest) MapperFactory.mapToVO(tmpData,
									SignoffRequest.class);
							try {
								((SignoffServiceInterface) signoffService.getService()).signoffSfc(signoffRequest);
							} catch (BusinessException e) {
								throw Exceptions.convert(e);
							}
						}
					}
				}
			} catch (BasicBOBeanException ex) {
				throw Exceptions.convert(ex);
			}
		}
		return completeRouterRef;
	}

	/**
	 * Appends one name/value pair to extraInformation for each listed property that is non-null in
	 * sfcData, keeping the order of extraInfoProperties; absent properties add nothing.
	 */
	private void mapExtraInformation(Data sfcData, List<NameValueObject> extraInformation,
									 String[] extraInfoProperties) {
		NameValueObject nameValueObject = null;
		for (int i = 0; i < extraInfoProperties.length; i++) {
			if (sfcData.get(extraInfoProperties[i]) != null) {
				nameValueObject = new NameValueObject();
				nameValueObject.setName(extraInfoProperties[i]);
				nameValueObject.setValue(sfcData.get(extraInfoProperties[i]));
				extraInformation.add(nameValueObject);
			}
		}
	}

	private void logActivity(OperationBOHandle operationBOHandle, ResourceBOHandle resourceBOHandle,
							 ContainerDataBOHandle containerDataBOHandle) throws BusinessException {
		Data activityInfo = new Data();
		activityInfo.put("EVENT", "basePacking:ContainerData");
		activityInfo.put("ACTION_CODE", "CLOSED");
		activityInfo.put("SITE", CommonMethods.getSite());
		activityInfo.put("ACTION_DETAIL_HANDLE", containerDataBOHandle);
		String activityId = CommonMethods.getActivityID();
		// PK020 is used whenever no activity is set for the current call.
		if (activityId == null) {
			activityId = "PK020";
		}
		activityInfo.put("ACTIVITY", activityId);
		// Operation and resource go into the log entry only when known.
		if (operationBOHandle != null) {
			activityInfo.put("OPERATION_BO", operationBOHandle);
		}
		if (resourceBOHandle != null) {
			activityInfo.put("RESOURCE_BO", resourceBOHandle);
		}
		activityInfo.put("USER_BO", new UserBOHandle(CommonMethods.getUserRef()));
		try {
			ActivityLogBOInterface activityLogBO = (ActivityLogBOInterface) ServiceLocator.getService("ActivityLogBO");
			activityLogBO.log(activityInfo);
		} catch (BasicBOBeanException ex) {
			throw Exceptions.convert(ex);
		}

	}

	@SuppressWarnings("unchecked")
	private void sendCollaborationMessage(CloseContainerRequest closeContainerRequest,
										  SaveContainerResponse saveContainerResponse) throws BusinessException {
		try {
			String site = CommonMethods.getSite();
			Boolean enabled = getBooleanSystemRule("ENABLE_COLLABORATION_MSGS", site);
			// A rule value that is unset is treated the same as false, so no messages are sent.
			if (enabled != null && enabled) {
				ContainerDataBOHandle containerDataBOHandle = new ContainerDataBOHandle(site,
						closeContainerRequest.getContainerNumber());
				Data containerInfo = makeContainerInfoForMessage(containerDataBOHandle);

				PackingUnpackingActivityOption packingUnpackingActivityOption = closeContainerRequest
						.getPackingUnpackingActivityOption();

				String itemFilter = null;
				String reportingStep = null;
				String operation = null;
				String sequence = null;
				List<Pattern> itemPatterns = null;
				if (packingUnpackingActivityOption != null) {
					itemFilter = packingUnpackingActivityOption.getErpItemFilter();
					reportingStep = packingUnpackingActivityOption.getErpReportingStep();
					operation = packingUnpackingActivityOption.getErpOperation();
					sequence = packingUnpackingActivityOption.getErpSequence();
					// Without an activity option, itemPatterns stays null and is passed on that
					// way to isItemSupported.
					itemPatterns = getItemPatterns(itemFilter);
				}
				if (containerInfo != null) {

					Data sfcs = (Data) containerInfo.get("SFC_DATA");
					if (!Utils.isEmpty(sfcs)) {

						ShopOrderBOInterface shopOrderBO = (ShopOrderBOInterface) ServiceLocator
								.getService("ShopOrderBO");

						for (int i = 0; i < sfcs.size(); i++) {
							BOHandle sfcBOHandle = sfcs.getHandle("SFC_BO", i);
							if (sfcBOHandle != null) {
								// Each SFC works on its own clone so that per-SFC keys do not end
								// up in the container-level messages sent after the loop.
								Data containerData = (Data) containerInfo.clone();
								BOHandle itemHandle = sfcs.getHandle("ITEM_BO", i);
								if (isItemSupported(itemPatterns, itemHandle)) {
									containerData.put("SITE", site);
									containerData.put("ITEM_BO", itemHandle);
									containerData.put("SFC_BO", sfcBOHandle);
									containerData.put("REPORTING_STEP", reportingStep);
									if (operation != null) {
										// The character class splits on comma, pipe or semicolon.
										// "OP1, OP2;OP3" gives three trimmed OPERATION_BO rows in
										// OPERATIONS_DATA, while a single value goes into
										// OPERATION_BO directly.
										String[] operations = operation.split("[,|;]");
										if (operations.length > 1) {
											Data operationsData = new Data();
											for (int j = 0; j < operations.length; j++) {
												// Blank entries are skipped but keep their index, so
												// "OP1,,OP2" fills rows 0 and 2.
												if (!Utils.isBlank(operations[j])) {
													operationsData.put(
															"OPERATION_BO",
															new OperationBOHandle(site, operations[j].trim(), "#"), j);
												}
											}
											containerData.put("OPERATIONS_DATA", operationsData);
										} else {
											containerData.put("OPERATION_BO",
													new OperationBOHandle(site, operation, "#"));
										}
									}
									containerData.put("SEQUENCE", sequence);

									BOHandle shopOrderBOHandle = sfcs.getHandle("SHOP_ORDER_BO", i);
									containerData.put("SHOP_ORDER_BO", shopOrderBOHandle);
									containerData.put("QTY", sfcs.get("QTY", i));
									// add the router that was auto-completed for this SFC, if any
									checkAutoCompleteList:
									{
										if (saveContainerResponse != null) {
											if (!Utils.isEmpty(saveContainerResponse.getAutoCompleteRouterList())) {
												List<SfcRouterComplete> sfcRouterCompleteList = saveContainerResponse
														.getAutoCompleteRouterList();
												for (SfcRouterComplete sfcRouterComplete : sfcRouterCompleteList) {
													if (sfcBOHandle.getValue().equals(sfcRouterComplete.getSfcRef())) {
														containerData.put("COMPLETED_ROUTER_BO",
																sfcRouterComplete.getRouterRef());
														// Only the first router listed for this SFC is used.
														break checkAutoCompleteList;
													}
												}
											}
										}
									}
									Data shopOrderData = shopOrderBO.getProperties(shopOrderBOHandle,
											"SHOP_ORDER_TYPE_BO");
									// Per-SFC messages are sent only when the shop order has data;
									// other SFCs are left for executeEwmCollaborationPerSfc.
									if ((shopOrderData != null) && (shopOrderData.size() > 0)) {
										containerData.copyFrom("SHOP_ORDER_TYPE_BO",
												shopOrderData);
										BOHandle shopOrderTypeBOHandle = shopOrderData.getHandle("SHOP_ORDER_TYPE_BO");
										String orderType = ShopOrderTypeBOHandle.convert(shopOrderTypeBOHandle)
												.getOrderName();
										containerData.put("EVENT", "baseContainerClose:SFC");
										Data oneSfcData = new Data();
										oneSfcData.put("SFC_BO", containerData.get("SFC_BO"));
										containerData.put("IDENTIFIER_LIST", getAssembledComponents(oneSfcData));
										containerData.put("COLLABORATION_DIRECTIVE_ATTACHMENT_POINT",
												"EWM_COLLABORATION_CONTAINER_CLOSE");

										CollaborationClient.sendMessage(site, "EWM_COLLABORATION_CONTAINER_CLOSE",
												containerData);

										// PRODUCTION orders also get a confirmation message and
										// REPETITIVE orders a backflush message; other order types
										// get only the EWM message.
										if ("PRODUCTION".equals(orderType)) {// send cnfrm message
											CollaborationClient.sendMessage(site, "COLLABORATION_ERP_CONTAINER_CLOSED_CNFRM",
													containerData);
										} else if ("REPETITIVE".equals(orderType)) {// send backflush message
											CollaborationClient.sendMessage(site, "COLLABORATION_ERP_CONTAINER_CLOSED_BCKFL",
													containerData);
										}
										// executeEwmCollaborationPerSfc checks this flag, so an
										// SFC that got its message here is not sent again.
										sfcs.put("COLLABORATION_MESSAGE_SENT", Boolean.TRUE, i);
									}
								}
							}
						}
					}

					// send message without SHOP ORDER
					containerInfo.put("SITE", site);
					// The container-level messages go out even when there are no SFC rows.
					containerInfo.put("EVENT", "baseContainerClose:SFC");

					// The clone is taken before the attachment point below is set, so the per-SFC
					// EWM messages use EWM_COLLABORATION_CONTAINER_CLOSE, and the overwrites made
					// per SFC do not reach containerInfo.
					executeEwmCollaborationPerSfc((Data) containerInfo.clone());
					containerInfo.put("COLLABORATION_DIRECTIVE_ATTACHMENT_POINT",
							"EWM_COLLABORATION_CONTAINER_CLOSE_EWM_GOODS_RECEIPT_POST");

					CollaborationClient.sendMessage(site, "EWM_COLLABORATION_CONTAINER_CLOSE", containerInfo);
					CollaborationClient.sendMessage(site, "COLLABORATION_CONTAINER_CLOSED", containerInfo);
				}
			}
		} catch (BasicBOBeanException ex) {
			throw Exceptions.convert(ex);
		}
	}

	/**
	 * Sends one EWM container-close message per SFC row that was not already sent and has no
	 * CONTAINER_NUMBER_BO value. The same containerData is reused and overwritten for every row.
	 */
	private void executeEwmCollaborationPerSfc(Data containerData) throws BusinessException, BasicBOBeanException {
		Data sfcData = (Data) containerData.get("SFC_DATA");
		if (sfcData != null) {
			for (int i = 0; i < sfcData.size(); i++) {
				Data oneSfcData = sfcData.extractRow(i);

				if (!oneSfcData.getBoolean("COLLABORATION_MESSAGE_SENT", Boolean.FALSE)
						&& oneSfcData.getString("CONTAINER_NUMBER_BO") == null) {

					containerData.copyFrom("QTY", oneSfcData);
					containerData.copyFrom("SFC_BO", oneSfcData);
					containerData.copyFrom("ITEM_BO", oneSfcData);
					containerData.copyFrom("SHOP_ORDER_BO", oneSfcData);
					containerData.copyFrom("ITEM_DESCRIPTION", oneSfcData);
					containerData.put("IDENTIFIER_LIST", getAssembledComponents(oneSfcData));
					// SFC_DATA is replaced with the single row; the loop keeps iterating the
					// original rows because sfcData was read before the loop.
					containerData.put("SFC_DATA", oneSfcData);
					containerData.put("COLLABORATION_DIRECTIVE_ATTACHMENT_POINT",
							"EWM_COLLABORATION_CONTAINER_CLOSE");
					CollaborationClient.sendMessage(containerData.getString("SITE"),
							"EWM_COLLABORATION_CONTAINER_CLOSE", containerData);
				}
			}
		}
	}

}
