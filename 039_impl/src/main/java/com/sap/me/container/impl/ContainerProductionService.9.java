package com.sap.me.container.impl;
import com.sap.me.common.ContainerCategory;
import com.sap.me.common.ObjectReference;
import com.sap.me.container.ContainerBOHandle;
import com.sap.me.container.ContainerConfigurationServiceInterface;
import com.sap.me.container.ContainerDataBOHandle;
import com.sap.me.container.ContainerFullConfiguration;
import com.sap.me.container.ContainerInstanceRequest;
import com.sap.me.container.ContainerMemberBOInterface;
import com.sap.me.container.ContainerMemberResponse;
import com.sap.me.container.ContainerMemberWorker;
import com.sap.me.container.ContainerMembersResponse;
import com.sap.me.container.ContainerPackagingLevel;
import com.sap.me.container.ContainerPackingLevelBOHandle;
import com.sap.me.container.ContainerProductionServiceInterface;
import com.sap.me.container.FindContainerPackagingLevelsRequest;
import com.sap.me.container.FindContainerPackagingLevelsResponse;
import com.sap.me.container.PackingSFCRequest;
import com.sap.me.container.ReopenContainerRequest;
import com.sap.me.demand.ProcessLotBOHandle;
import com.sap.me.demand.ProcessLotBOInterface;
import com.sap.me.demand.SFCBOHandle;
import com.sap.me.demand.ShopOrderBOHandle;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.ServiceLocator;
import com.sap.me.frame.Utils;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.mapping.data.MapperFactory;
import com.sap.me.frame.service.CommonMethods;
import com.sap.me.frame.transitionutils.Exceptions;
import com.sap.me.plant.SiteBOHandle;
import com.sap.me.productdefinition.ItemBOHandle;
import com.sap.me.productdefinition.ItemBOInterface;
import com.sap.me.productdefinition.ItemConfigurationServiceInterface;
import com.sap.me.production.HookBOInterface;
import com.sap.me.user.UserBOHandle;
import com.zaltero.frame.service.FactoryServiceInterface;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.NumberGlobalizationServiceInterface;
import com.zaltero.globalization.ResourceBundleGlobalizationServiceInterface;

import java.math.BigDecimal;
import java.util.Iterator;

public class ContainerProductionService implements ContainerProductionServiceInterface{

	private FactoryServiceInterface<ContainerProductionServiceInterface> containerProductionService;

	private FactoryServiceInterface<ItemConfigurationServiceInterface> itemConfigurationService;

	/**
	 * Context handles are added only for values that are non-null. The print quantity is always
	 * "1".
	 */
	private void executeHook(final String hookPoint, final ReopenContainerRequest reopenContainerRequest) throws BusinessException {
		try {
			final HookBOInterface hookBO = (HookBOInterface) ServiceLocator.getService("HookBO");
			Data hookData = null;
			Data contextList;
			String site;
			site = CommonMethods.getSite();
			String containerName = reopenContainerRequest.getContainerName();
			String containerNumber = reopenContainerRequest.getContainerNumber();
			contextList = new Data();
			if (containerName != null) {
				contextList.put("CONTAINER_BO", new ContainerBOHandle(site,	containerName));
	        }
			if (containerNumber != null) {
				contextList.put("CONTAINER_DATA_BO", new ContainerDataBOHandle(site, containerNumber));
	        }
			if (site != null) {
				contextList.put("CONTEXT_GBO", new SiteBOHandle(site).toString());
				contextList.put("SITE", site);
			}
			hookData = new Data();
			hookData.put("CONTEXT_LIST", contextList);
			hookData.put("HOOK_POINT", hookPoint);
			hookData.put("PRINT_QUANTITY", "1");
			hookBO.execute(hookData);

		} catch (BasicBOBeanException ex) {
			throw Exceptions.convert(ex);
		}
	}

	/**
	 * Removes the SFC from the process lot it belongs to.
	 */
    private void removeFromProcessLot( final SFCBOHandle sfcBOHandle) throws BusinessException {

		try {
			final ProcessLotBOInterface processLotBO = (ProcessLotBOInterface) ServiceLocator.getService("ProcessLotBO");
			final Data processLotData = new Data();
			final String user = CommonMethods.getUserRef();
			final String site = sfcBOHandle.getSite();
			final UserBOHandle userBOHandle = new UserBOHandle(site, user);
			final ProcessLotBOHandle processLotBOHandle = ProcessLotBOHandle.convert(processLotBO.getProcessLot(sfcBOHandle));
			processLotData.put("SITE", site);
			processLotData.put("PROCESS_LOT", processLotBOHandle.getProcessLot());
			processLotData.put("USER_BO", userBOHandle);
			// The member list holds only this SFC, so only it leaves the lot.
			processLotData.put("MEMBER_LIST", new Data("MEMBER_GBO", sfcBOHandle));

			processLotBO.removeMember(processLotData);

		} catch (BasicBOBeanException ex ) {
			throw Exceptions.convert(ex);
		}
	}
	
	private ContainerConfigurationServiceInterface containerConfigurationService;
	
	/**
	 * Rejects the member with error 19110 unless one ITEM packing level of the container accepts
	 * its item and revision. For packaging containers the shop order must also fit.
	 */
	private void validateSFCForContainer(final ContainerBOHandle handle, final Data member, PackingSFCRequest packingSFCRequest, boolean isAllowMixedOrdersInHu)
			throws BasicBOBeanException {

		Data containerInfo = null;
		FindContainerPackagingLevelsRequest rqst = new FindContainerPackagingLevelsRequest();
		rqst.setContainerRef(handle.getValue());
		rqst.setPackagingItem(packingSFCRequest.getPackagingItem());
		
		try {
			FindContainerPackagingLevelsResponse rsps = findContainerPackagingLevels(rqst);  //this will not be null
			// containerInfo stays null when no levels are found, which makes the method return
			// early further down.
			if (!rsps.getContainerPackagingLevelList().isEmpty()) {
				containerInfo = new Data();
			}		
			Iterator<ContainerPackagingLevel> iter = rsps.getContainerPackagingLevelList().iterator();
			while (iter.hasNext()) {
				ContainerPackagingLevel containerPackagingLevel = iter.next();
				Data d = MapperFactory.mapToData(containerPackagingLevel);
				containerInfo.addAllRowsFrom(d);
			}
						
		} catch (BusinessException be) {
			throw Exceptions.convert(be);
		}

		boolean validSFC = false;
		ItemBOHandle itemHandle = ItemBOHandle.convert(member.getHandle("ITEM_BO"));

		// With no packaging levels or no item on the member, the method returns without any check
		// and packing goes on. The shop order check below is skipped as well.
		if (containerInfo == null || itemHandle == null) // Should we halt packing process
			return;
		for (int i = 0; i < containerInfo.size(); i++) {

			String packingLevel = containerInfo.getString("PACKING_LEVEL", null, i);
			if ("ITEM".equals(packingLevel)) {

				String packingLevelValue = containerInfo.getString("PACKING_LEVEL_VALUE", "*", i);
				String itemRevision = containerInfo.getString("REVISION", "*", i);

				// A packing level value of "*" accepts any item; only the revision still has to be
				// "*" or equal the member's revision.
				if (packingLevelValue.equals("*")) {
					if (itemRevision.equals("*") || itemRevision.equals(itemHandle.getRevision())) {
						validSFC = true;
						break;
					}
				} else {
					// Revision "*" takes the member's own revision, so only the item name must
					// match. "#" is replaced by the item's current revision from ItemBO, so only a
					// member at that revision matches.
					if (itemRevision.equals("*")) {
						itemRevision = itemHandle.getRevision();
					} else if (itemRevision.equals("#")) {
						ItemBOInterface itemEJB = (ItemBOInterface) ServiceLocator.getService("ItemBO");
						itemRevision = itemEJB.getCurrentRevision(new ItemBOHandle(handle.getSite(), packingLevelValue, itemRevision));
					}

					ItemBOHandle itemPackingHandle = new ItemBOHandle(handle.getSite(), packingLevelValue, itemRevision);
					// The handle strings are compared, so site, item and revision must all be
					// equal.
					if (itemPackingHandle.toString().equals(itemHandle.toString())) {
						validSFC = true;
						break;
					}
				}
			}
		}
		// For packaging containers, the shop order already stored for this container data must
		// equal the SFC's shop order unless mixed orders are allowed. A mismatch raises the same
		// error 19110 as an unmatched item.
		if(ContainerCategory.PACKAGING.equals(packingSFCRequest.getContainerCategory())) {
			ContainerMemberBOInterface containerMemberService = (ContainerMemberBOInterface) ServiceLocator.getService("ContainerMemberBO");
			Data data = new Data("CONTAINER_DATA_BO", packingSFCRequest.getContainerDataRef());
			Data containerMemberData = containerMemberService.dbRead(data);
			// An empty read means the container holds no members yet, so any shop order is
			// accepted.
			if(!Utils.isEmpty(containerMemberData)) {
				String shopOrderInContainerRef = containerMemberData.getString("SHOP_ORDER_BO");
				String sfcShopOrderHandle = member.getString("SHOP_ORDER_BO");
				/**
				 * This check is done when every SFC is packed into the container.
				 * In case of split shop order and if the property has set to yes previous packed shop order along with current shop order should be allowed
				 * In case of split shop order and if the property has been set to false packing can be done in the existing container only for the current shop order. 
				 */
				if(!shopOrderInContainerRef.equals(sfcShopOrderHandle) && !isAllowMixedOrdersInHu) {
					throw new BasicBOBeanException(19110, new Data("NAME", member.getString("SFC", null)));
				}
			}
		}
		
		// Only rows with packing level ITEM can set validSFC. Rows of other levels never make an
		// SFC valid.
		if (!validSFC)
		{
			throw new BasicBOBeanException(19110, new Data("NAME", member.getString("SFC", null)));
		}
	}

	/**
	 * SFC is not in Container, pack into container if
	 * 1) container specification allows it
	 * 2) quantity requirement is met
	 */
	protected void validateSFCItemForContainer(final ContainerBOHandle containerHandle, Data newMember, PackingSFCRequest packingSFCRequest, BigDecimal packingQty, boolean isAllowMixedOrdersInHu)
			throws BasicBOBeanException, BusinessException {
		ContainerDataBOHandle containerDataBOHandle = new ContainerDataBOHandle(packingSFCRequest.getContainerDataRef());
		
		Data containerInfo = null;		
		containerInfo = readContainerInfo(containerHandle, packingSFCRequest);
		
		ItemBOHandle itemHandle = ItemBOHandle.convert(newMember.getHandle("ITEM_BO"));
		// With no packaging levels or no item on the member, nothing is inserted and no error is
		// raised.
		if (containerInfo.size() > 0 && itemHandle != null) {
			// The mixed orders flag travels inside containerInfo so the worker can apply it.
			containerInfo.put("ALLOW_MIXED_ORDERS_IN_HU", isAllowMixedOrdersInHu);
			ContainerMemberWorker containerMemberWorkerNew = new ContainerMemberWorker(containerInfo);

			ContainerFullConfiguration readContainer = containerConfigurationService.readContainer(new ObjectReference(containerHandle.toString()));
			if (readContainer != null) {
				ContainerCategory containerCategory = readContainer.getContainerCategory();
				// A container without a category is handled as NORMAL.
				if (containerCategory == null) {
					containerCategory = ContainerCategory.NORMAL;
				}
				containerMemberWorkerNew.setContainerCategory(containerCategory.value());
			}
			// Existing members are loaded before the new SFC is inserted, so the worker holds the
			// container's full contents.
			populateContainerWithMembers(containerDataBOHandle, containerMemberWorkerNew);

			String sfc = newMember.getString("SFC");
			ShopOrderBOHandle shopOrderHandle = ShopOrderBOHandle.convert(newMember.getHandle("SHOP_ORDER_BO"));
			boolean isCurrentRevision = newMember.getBoolean("CURRENT_REVISION");
			// An explicit packing quantity wins. Only a null falls back to the member's QTY.
			BigDecimal qty = packingQty;
			if(packingQty == null) {
				qty = newMember.getBigDecimal("QTY");
			}
			containerMemberWorkerNew.insertItem(sfc, itemHandle.getItem(), shopOrderHandle.getShopOrder(), itemHandle.getRevision(), isCurrentRevision, qty);
		}

	}
	
	/**
	 * Returns an empty Data, never null, when the container has no packaging levels.
	 */
	private Data readContainerInfo(ContainerBOHandle containerHandle, PackingSFCRequest packingSFCRequest) throws BusinessException {
		Data containerInfo = new Data();
	    FindContainerPackagingLevelsRequest rqst = new FindContainerPackagingLevelsRequest();
		rqst.setContainerRef(containerHandle.getValue());
		rqst.setPackagingItem(packingSFCRequest.getPackagingItem());
		
		FindContainerPackagingLevelsResponse rsps = findContainerPackagingLevels(rqst);  //this will not be null
		
		Iterator<ContainerPackagingLevel> iter = rsps.getContainerPackagingLevelList().iterator();
		while (iter.hasNext()) {
			ContainerPackagingLevel containerPackagingLevel = iter.next();
			Data d = MapperFactory.mapToData(containerPackagingLevel);
			containerInfo.addAllRowsFrom(d);
		}
		
		return containerInfo;
	}

	private void populateContainerWithMembers(ContainerDataBOHandle containerBOHandleObject, ContainerMemberWorker containerMemberWorkerObject) 
	throws BusinessException, BasicBOBeanException {
    	final NumberGlobalizationServiceInterface numberUserService = 
            (NumberGlobalizationServiceInterface)GlobalizationService.getUserService("com.zaltero.globalization.NumberGlobalizationService");
		final ItemConfigurationServiceInterface itemConfigurationSrv = itemConfigurationService.getService();
		final ContainerProductionServiceInterface service = containerProductionService.getService();
		final ContainerMembersResponse containerMembersResponse = service.findContainerMembersByContainerNumber(new ContainerInstanceRequest(containerBOHandleObject.getContainerNumber()));
		
	    if (containerMembersResponse != null) {
			Iterator<ContainerMemberResponse> containerMemberResponseItr =containerMembersResponse.getContainerMemberList().iterator();
			while(containerMemberResponseItr.hasNext()){
				ContainerMemberResponse containerMemberResponse = containerMemberResponseItr.next();
				// Members without a packing level reference are inserted at level 0.
				int memberPackingLevel = 0;
				String memberPackingLevelHandle = containerMemberResponse.getPackingLevelRef();
				if (memberPackingLevelHandle != null) {
					// The packing level text is parsed with the user's number format.
					memberPackingLevel = numberUserService.parseAsInteger(new ContainerPackingLevelBOHandle(memberPackingLevelHandle).getPackingLevel());
				}
				// Members without an SFC reference are skipped and never reach the worker.
				if (containerMemberResponse.getSfcRef() != null) {
					String sfc = new SFCBOHandle(containerMemberResponse.getSfcRef()).getSFC();
					String item = new ItemBOHandle(containerMemberResponse.getItemRef()).getItem();
					String itemRevision = new  ItemBOHandle(containerMemberResponse.getItemRef()).getRevision();
					String shopOrder = new ShopOrderBOHandle(containerMemberResponse.getShopOrderRef()).getShopOrder();
					// Current revision is read from the item configuration for every member, one
					// lookup per member.
					boolean isCurrentRevision = itemConfigurationSrv.findItemConfigurationByRef(new ObjectReference(containerMemberResponse.getItemRef())).isCurrentRevision();
					BigDecimal qty = containerMemberResponse.getQuantity();
					containerMemberWorkerObject.insertItem(memberPackingLevel, sfc, item, shopOrder, itemRevision, isCurrentRevision, qty);
				} 
			}			
		}
	}

	private String carrierTypeLabel = null;

	/**
	 * The label is looked up once per service instance, in the locale of the first caller, and
	 * reused afterwards.
	 */
	private String getCarrierTypeLabel() {
		if (carrierTypeLabel == null) {

			ResourceBundleGlobalizationServiceInterface rbgService = (ResourceBundleGlobalizationServiceInterface) GlobalizationService
					.getUserService("com.sap.me.globalization.LocaleSpecificTextResourcesGlobalizationService");
			carrierTypeLabel = rbgService.getString("ctMaint.carrierType.LABEL");
		}
		return carrierTypeLabel;
	}

	private String packagingMaterialLabel = null;

	/**
	 * Cached in the same way as the carrier type label: looked up on first use and reused.
	 */
	private String getPackagingMaterialLabel() {
		if (packagingMaterialLabel == null) {

			ResourceBundleGlobalizationServiceInterface rbgService = (ResourceBundleGlobalizationServiceInterface) GlobalizationService
					.getUserService("com.sap.me.globalization.LocaleSpecificTextResourcesGlobalizationService");
			packagingMaterialLabel = rbgService.getString("packing.PackagingMaterial.LABEL");
		}
		return packagingMaterialLabel;
	}

}
