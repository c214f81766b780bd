/*
 * Lets archiving or unarchiving of a shop order carry along its attachments, standard rates and
 * resource speed loss records, each through its own injected service. The two callbacks take the
 * same reference and run the same three steps in the same order, differing only in the direction
 * flag. All three services must be set through the setters before either callback runs. Each step
 * returns a count, but the callbacks discard those counts.
 */
package com.sap.me.demand.impl;

import com.sap.me.frame.domain.ArchiveEntityListenerAdapter;
import com.sap.me.frame.domain.ArchiveListenerInterface;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.productdefinition.ArchiveAttachmentsRequest;
import com.sap.me.productdefinition.ArchiveAttachmentsResponse;
import com.sap.me.productdefinition.AttachedToContext;
import com.sap.me.productdefinition.AttachmentArchiveServiceInterface;
import com.sap.me.productdefinition.AttachmentFullConfiguration;
import com.sap.me.productdefinition.FindAttachmentByAttachedToContextArchiveRequest;
import com.sap.me.resourcetracking.ArchiveResourceSpeedLossRequest;
import com.sap.me.resourcetracking.ArchiveResourceSpeedLossResponse;
import com.sap.me.resourcetracking.ResourceSpeedLossArchiveServiceInterface;
import com.sap.me.schedulingstandards.ArchiveShopOrderStandardRateRequest;
import com.sap.me.schedulingstandards.ArchiveShopOrderStandardRateResponse;
import com.sap.me.schedulingstandards.ShopOrderStandardRateConfigurationServiceInterface;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public class ShopOrderArchiveListener extends ArchiveEntityListenerAdapter implements ArchiveListenerInterface {
	protected AttachmentArchiveServiceInterface attachmentArchiveService = null;
	private ShopOrderStandardRateConfigurationServiceInterface shopOrderStandardRateService;
	private ResourceSpeedLossArchiveServiceInterface speedLossArchiveServiceInterface;

	/**
	 * Registers this instance as the adapter's target service, so the base class has the listener
	 * to work with from construction on.
	 */
	public ShopOrderArchiveListener() {
		super.setTargetService(this);
	}

	public AttachmentArchiveServiceInterface getAttachmentArchiveService() {
		return attachmentArchiveService;
	}

	public void setAttachmentArchiveService(AttachmentArchiveServiceInterface attachmentArchiveService) {
		this.attachmentArchiveService = attachmentArchiveService;
	}

	public void setShopOrderStandardRateService(ShopOrderStandardRateConfigurationServiceInterface service) {
		this.shopOrderStandardRateService = service;
	}

	public void setSpeedLossArchiveServiceInterface(ResourceSpeedLossArchiveServiceInterface archiveService) {
		this.speedLossArchiveServiceInterface = archiveService;
	}

	public void onArchive(Object reference) throws BusinessException {
		// The reference must be a shop order reference string; any other type fails this cast with
		// a ClassCastException before any service is called.
		String shopOrderRef = (String) reference;
		// The order is fixed: attachments, then standard rates, then speed loss. An exception in
		// one step skips the steps after it.
		archiveAttachments(shopOrderRef, true);
		archiveShopOrderStandardRate(shopOrderRef, true);
		archiveResourceSpeedLoss(shopOrderRef, true);
	}

	public void onUnarchive(Object reference) throws BusinessException {
		String shopOrderRef = (String) reference;
		archiveAttachments(shopOrderRef, false);
		archiveShopOrderStandardRate(shopOrderRef, false);
		archiveResourceSpeedLoss(shopOrderRef, false);
	}

	/**
	 * Returns how many attachments the archive or unarchive call reported, or 0 when the order has
	 * none.
	 */
	private int archiveAttachments(String shopOrderRef, boolean archive) throws BusinessException {
		FindAttachmentByAttachedToContextArchiveRequest attachedToRequest = new FindAttachmentByAttachedToContextArchiveRequest();
		// The same flag that picks the direction also tells the lookup which side to search when
		// finding attachments.
		attachedToRequest.setForArchiving(archive);
		AttachedToContext toContext = new AttachedToContext();
		toContext.setShopOrderRef(shopOrderRef);
		attachedToRequest.setAttachedToContext(toContext);
		Collection<AttachmentFullConfiguration> attachmentsSO = this.attachmentArchiveService
				.findAttachmentByAttachedTo(attachedToRequest);
		Iterator<AttachmentFullConfiguration> attachItr = attachmentsSO.iterator();
		// Collects only the attachment references, which is all the archive request takes. For
		// example, three attachments found give a three-element list and one service call.
		List<String> attachmentArchiveList = new ArrayList<String>();
		while (attachItr.hasNext()) {
			attachmentArchiveList.add(attachItr.next().getAttachmentRef());
		}
		int count = 0;
		// When no attachments are found, the service call is skipped and 0 is returned.
		if (attachmentArchiveList.size() > 0) {
			ArchiveAttachmentsRequest request = new ArchiveAttachmentsRequest();
			request.setAttachmentRefList(attachmentArchiveList);
			// The flag chooses between two service methods, while the standard rate step passes
			// the same flag inside its request.
			ArchiveAttachmentsResponse response = archive ? this.attachmentArchiveService.archiveAttachments(request)
					: this.attachmentArchiveService.unArchiveAttachments(request);
			count = count + response.getTotalNumber().intValue();
		}
		return count;
	}

	private int archiveShopOrderStandardRate(String shopOrderRef, boolean archive) throws BusinessException {
		ArchiveShopOrderStandardRateRequest request = new ArchiveShopOrderStandardRateRequest();
		request.setShopOrderRef(shopOrderRef);
		// The direction goes in the request itself, so the same service method serves both
		// archiving and unarchiving.
		request.setArchiving(archive);
		ArchiveShopOrderStandardRateResponse response = this.shopOrderStandardRateService
				.archiveShopOrderStandardRate(request);
		return response.getTotalNumber().intValue();
	}

	private int archiveResourceSpeedLoss(String shopOrderRef, boolean archive) throws BusinessException {
		ArchiveResourceSpeedLossRequest request = new ArchiveResourceSpeedLossRequest();
		// This request carries no direction flag; the direction is chosen only by which service
		// method is called below.
		request.setShopOrderRef(shopOrderRef);
		ArchiveResourceSpeedLossResponse response = archive
				? this.speedLossArchiveServiceInterface.archiveResourceSpeedLoss(request)
				: this.speedLossArchiveServiceInterface.unArchiveResourceSpeedLoss(request);
		return response.getArchiveCount().intValue();
	}
}
