/*
 * Manages item sequence assignments, each tying an item to a router with a sequence number and a
 * status. validateAndCreateItemSeqAssignment walks a list of items for one router. It creates the
 * assignments that don't exist through the factory-supplied service and returns the refs of newly
 * created items and of items whose status is NEW. Creation numbers an assignment from the existing
 * assignments whose router ref matches the router with its last comma-separated part replaced by
 * %, reusing the item's existing number when it has one. Reads, lookups and status updates go
 * through the generic domain service and return configurations mapped from the domain object.
 */
package com.sap.me.productdefinition.impl;

import com.sap.me.common.ObjectReference;
import com.sap.me.frame.common.DomainFilterType;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.domain.DomainServiceInterface;
import com.sap.me.productdefinition.domain.ItemSeqAssignmentDO;
import com.sap.me.productdefinition.internal.ItemSeqAssignmentBasicConfiguration;
import com.sap.me.productdefinition.internal.ItemSeqAssignmentByKeyFieldListRequest;
import com.sap.me.productdefinition.internal.ItemSeqAssignmentByKeyFieldRequest;
import com.sap.me.productdefinition.internal.ItemSeqAssignmentConfiguration;
import com.sap.me.productdefinition.internal.ItemSeqAssignmentConfigurationInternalServiceInterface;
import com.sap.me.productdefinition.internal.ItemSeqAssignmentFullConfiguration;
import com.sap.me.productdefinition.internal.ItemSeqAssignmentValidateAndCreateResponse;
import com.sap.me.productdefinition.internal.MatAssignmentStatus;
import com.sap.me.productdefinition.internal.UpdateItemSeqAssignmentStatusRequest;
import com.zaltero.frame.mapping.bean.BeanMapperFlag;
import com.zaltero.frame.mapping.bean.BeanMappingUtils;
import com.zaltero.frame.service.FactoryServiceInterface;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public class ItemSeqAssignmentConfigurationService implements
ItemSeqAssignmentConfigurationInternalServiceInterface{
	/**
	 * Generic domain service behind every read, create and update of assignment domain objects
	 * here.
	 */
	private DomainServiceInterface<ItemSeqAssignmentDO> domainService;
	/**
	 * Factory whose service performs the creations triggered during
	 * validateAndCreateItemSeqAssignment.
	 */
	private FactoryServiceInterface<ItemSeqAssignmentConfigurationInternalServiceInterface> itemSeqAssgnConfigService;


	public void setItemSeqAssgnConfigService(
			FactoryServiceInterface<ItemSeqAssignmentConfigurationInternalServiceInterface> itemSeqAssgnConfigService) {
		this.itemSeqAssgnConfigService = itemSeqAssgnConfigService;
	}

	public void setDomainService(
			DomainServiceInterface<ItemSeqAssignmentDO> domainService) {
		this.domainService = domainService;
	}
	
	public ItemSeqAssignmentValidateAndCreateResponse validateAndCreateItemSeqAssignment(ItemSeqAssignmentByKeyFieldListRequest request) throws BusinessException{
		//Prepare the response
		ItemSeqAssignmentValidateAndCreateResponse itemSeqAssignmentValidateAndCreateResponse = new ItemSeqAssignmentValidateAndCreateResponse();
		//Get the router ref
		String routerRef = request.getRouterRef();
		// One request object is reused for every item; both its item and router refs are set on
		// each pass, so no value carries over between items.
		ItemSeqAssignmentByKeyFieldRequest itemSeqAssignmentRequest = new ItemSeqAssignmentByKeyFieldRequest();
		ItemSeqAssignmentBasicConfiguration findItemSeqAssignmentByKeyFields = null;
		ArrayList<String> itemRefList = new ArrayList<String>();
		for (Iterator iterator = request.getItemRefList().iterator(); iterator
				.hasNext();) {
			String itemRef = (String) iterator.next();
			//construct the findItemSeqAssignmentByKeyFields details
			itemSeqAssignmentRequest.setItemRef(itemRef);
			itemSeqAssignmentRequest.setRouterRef(routerRef);
			//Check if the Item Sequence assignment is existing; if not, create a new one
			findItemSeqAssignmentByKeyFields = findItemSeqAssignmentByKeyFields(itemSeqAssignmentRequest);
			// A missing assignment is created and its item included; an existing one is included
			// only while its status name equals NEW. For items A (none), B (NEW) and C (another
			// status) the result is A and B.
			if(null == findItemSeqAssignmentByKeyFields) {
				//create item seq config
				ItemSeqAssignmentConfiguration itemSeqAssignmentConfiguration = new ItemSeqAssignmentConfiguration();
				itemSeqAssignmentConfiguration.setItemRef(itemRef);
				itemSeqAssignmentConfiguration.setRouterRef(routerRef);

				// Creation goes through the service returned by the factory, not through a direct
				// call on this instance.
				ItemSeqAssignmentFullConfiguration createItemSeqAssignment = itemSeqAssgnConfigService.getService().createItemSeqAssignment(itemSeqAssignmentConfiguration);
				
				itemRefList.add(createItemSeqAssignment.getItemRef());
			} else if (findItemSeqAssignmentByKeyFields.getStatus().name().equals(MatAssignmentStatus.NEW.name())) {
				//If the status of the item is NEW, the item is to be considered for the release, else it need not be considered
				itemRefList.add(findItemSeqAssignmentByKeyFields.getItemRef());
			}
		}
		itemSeqAssignmentValidateAndCreateResponse.setItemRefList(itemRefList);
		return itemSeqAssignmentValidateAndCreateResponse;
	}
	
	public ItemSeqAssignmentBasicConfiguration findItemSeqAssignmentByKeyFields(ItemSeqAssignmentByKeyFieldRequest request) throws BusinessException {
		ItemSeqAssignmentBasicConfiguration itemSeqAssignmentBasicConfiguration = null;
		
		ItemSeqAssignmentDO itemSeqAssignmentDO = new ItemSeqAssignmentDO();
		itemSeqAssignmentDO.setItemRef(request.getItemRef());
		itemSeqAssignmentDO.setRouterRef(request.getRouterRef());
		Collection<ItemSeqAssignmentDO> readItemSeqAssignDO = domainService.readByExample(itemSeqAssignmentDO, new DomainFilterType[0]);
		ItemSeqAssignmentDO next = new ItemSeqAssignmentDO();
		// No match gives null; with several matches only the first from the iterator is mapped.
		if(!readItemSeqAssignDO.isEmpty()){
			itemSeqAssignmentBasicConfiguration = new ItemSeqAssignmentBasicConfiguration();
			next = readItemSeqAssignDO.iterator().next();
			BeanMappingUtils.map(next, itemSeqAssignmentBasicConfiguration, new BeanMapperFlag[0]);
		}
		return itemSeqAssignmentBasicConfiguration;
	}

	public ItemSeqAssignmentFullConfiguration readItemSeqAssignment(ObjectReference itemSeqAssignmentRef) throws BusinessException {
		ItemSeqAssignmentDO itemSeqAssignmentDO = domainService.readById(itemSeqAssignmentRef.getRef());
		ItemSeqAssignmentFullConfiguration itemSeqAssignmentFullConfiguration = new ItemSeqAssignmentFullConfiguration();
		BeanMappingUtils.map(itemSeqAssignmentDO, itemSeqAssignmentFullConfiguration, new BeanMapperFlag[0]);
		return itemSeqAssignmentFullConfiguration;
	}
	
	@Override
	public ItemSeqAssignmentFullConfiguration createItemSeqAssignment(ItemSeqAssignmentConfiguration request) throws BusinessException {
		ItemSeqAssignmentDO itemSeqAssignmentDO = new ItemSeqAssignmentDO();
		BeanMappingUtils.map(request, itemSeqAssignmentDO, new BeanMapperFlag[0]);
		// The generated Integer sequence is stored as a BigDecimal, and every new assignment
		// starts in status NEW.
		itemSeqAssignmentDO.setMatAssgnSeq(BigDecimal.valueOf(generateMatSeqAssgn(itemSeqAssignmentDO).intValue()));
		itemSeqAssignmentDO.setStatus(com.sap.me.productdefinition.domain.MatAssignmentStatus.NEW);
		Object ref = domainService.create(itemSeqAssignmentDO);
		
		// The record is read back by the ref that create returned, so the response reflects what
		// was persisted rather than the input object.
		ItemSeqAssignmentDO finalItemSeqAssignmentDO = (ItemSeqAssignmentDO) ((DomainServiceInterface) domainService).readById(ref);
		ItemSeqAssignmentFullConfiguration itemSeqAssignmentFullConfiguration = new ItemSeqAssignmentFullConfiguration();
		BeanMappingUtils.map(finalItemSeqAssignmentDO, itemSeqAssignmentFullConfiguration, new BeanMapperFlag[0]);
		
		return itemSeqAssignmentFullConfiguration;
	}
	
	public ItemSeqAssignmentFullConfiguration updateItemSeqAssignmentStatus(UpdateItemSeqAssignmentStatusRequest request) throws BusinessException {
		// Fields from the request are mapped over the stored record before it is updated; the
		// response is mapped from that in-memory object without re-reading.
		ItemSeqAssignmentDO itemSeqAssignmentDO = domainService.readById(request.getRef());
		BeanMappingUtils.map(request, itemSeqAssignmentDO, new BeanMapperFlag[0]);
		domainService.update(itemSeqAssignmentDO);
		
		ItemSeqAssignmentFullConfiguration itemSeqAssignmentFullConfiguration = new ItemSeqAssignmentFullConfiguration();
		BeanMappingUtils.map(itemSeqAssignmentDO, itemSeqAssignmentFullConfiguration, new BeanMapperFlag[0]);
		
		return itemSeqAssignmentFullConfiguration;
	}
	
	private Integer generateMatSeqAssgn(ItemSeqAssignmentDO itemSeqAssignmentDO) throws BusinessException {
		ItemSeqAssignmentDO readByRouter = new ItemSeqAssignmentDO();
		String routerRef = itemSeqAssignmentDO.getRouterRef();
		// The router ref's last comma-separated segment is replaced by %: X,Y,Z becomes X,Y,% and
		// a ref without commas becomes %. A null or empty ref is used unchanged.
		if(null != routerRef && !routerRef.equals("")) {
			String[] split = routerRef.split(",");
			routerRef = replaceLast(routerRef, split[split.length-1], "%");
		}
		readByRouter.setRouterRef(routerRef);
		Collection<ItemSeqAssignmentDO> retItemSeqAssgnDOList = domainService.readByExample(readByRouter, new DomainFilterType[0]);
		// When no existing record has this item, the number is one past the count of matches, so
		// three assignments for other items give 4.
		if(!retItemSeqAssgnDOList.isEmpty()) {
			boolean materialFound = false;
			//if the material is already found in the retItemSeqAssgnDO list return the matAssgnSeq of that material 
			for (ItemSeqAssignmentDO retItemSeqAssgnDO : retItemSeqAssgnDOList) {
				// If this item already has an assignment under the matching routers, its existing
				// sequence number is reused.
				if(retItemSeqAssgnDO.getItemRef().equals(itemSeqAssignmentDO.getItemRef())) {
					materialFound = true;
					return retItemSeqAssgnDO.getMatAssgnSeq().intValue();
				}
			}
			//if the material is not found in the retItemSeqAssgnDO list then insert the material with the incremented matAssgnSeq
			if(!materialFound)
				return retItemSeqAssgnDOList.size()+1;
		}
		// An empty result means no assignment matches the pattern yet, so numbering starts at 1.
		return 1;
	}
	
	/**
	 * Replaces last occurrence of substring with another.
	 * @param string the string that contains the substring
	 * @param toReplace the substring to be replaced
	 * @param replacement the substring that must be added in place of substring
	 * @return new string
	 */
	private String replaceLast(String string, String toReplace, String replacement) {
	    // lastIndexOf finds the final occurrence, so replacing b with % in a,b,b gives a,b,%; when
	    // there is no match the string is returned as is.
	    int pos = string.lastIndexOf(toReplace);
	    if (pos > -1) {
	        return string.substring(0, pos)
	             + replacement
	             + string.substring(pos + toReplace.length(), string.length());
	    } else {
	        return string;
	    }
	}
}
