/*
 * Converts a find-attachment request into a flat Data record keyed by column-style names, and
 * rebuilds a request from such a record. mapVOToData checks the type and delegates to mapToData.
 * mapToData copies each reference of the attached-to context, the attachment type, the ignore flag
 * and two optional reference lists. mapDataToVO reads the same single keys back into a new context
 * and request. Both directions must agree on the key names, so a key renamed on one side has to be
 * renamed on the other.
 */
package com.sap.me.productdefinition.impl.mapper;

import com.sap.me.frame.Data;
import com.sap.me.frame.Utils;
import com.sap.me.frame.mapping.data.GenericClassMapper;
import com.sap.me.frame.mapping.data.MappingException;
import com.sap.me.productdefinition.AttachedToContext;
import com.sap.me.productdefinition.AttachmentType;
import com.sap.me.productdefinition.FindAttachmentByAttachedToContextRequest;
import com.zaltero.frame.mapping.bean.BeanMappingException;

import java.util.List;

public class FindAttachmentByAttachedToContextRequestToDataMapper extends
		GenericClassMapper {

	/**
	 * Entry point for the mapping framework; any other object type, including null, fails the
	 * instanceof test and raises BeanMappingException.
	 */
	public Data mapVOToData(Object vo) throws MappingException {
		if (vo instanceof FindAttachmentByAttachedToContextRequest) {
			FindAttachmentByAttachedToContextRequest findRequest = (FindAttachmentByAttachedToContextRequest) vo;
			return mapToData(findRequest);
		}

		throw new BeanMappingException(
				"The types are not supported by this mapper.");
	}

	/**
	 * Requires a request whose attached-to context and attachment type are both set, since each is
	 * dereferenced without a null check; individual references may be null and are passed to put
	 * as they are.
	 */
	Data mapToData(FindAttachmentByAttachedToContextRequest findRequest) {

		Data mappedData = new Data();
		
		String customerOrderRef = findRequest.getAttachedToContext().getCustomerOrderRef();
		mappedData.put("CUSTOMER_ORDER_BO",customerOrderRef);
		
		String itemGroupRef = findRequest.getAttachedToContext().getItemGroupRef();
		mappedData.put("ITEM_GROUP_BO",itemGroupRef);
		
		String itemRef = findRequest.getAttachedToContext().getItemRef();
		mappedData.put("ITEM_BO",itemRef);
		
		String operationRef = findRequest.getAttachedToContext().getOperationRef();
		mappedData.put("OPERATION_BO",operationRef);
		
		String resourceRef = findRequest.getAttachedToContext().getResourceRef();
		mappedData.put("RESOURCE_BO",resourceRef);
		
		String resourceTypeRef = findRequest.getAttachedToContext().getResourceTypeRef();
		mappedData.put("RESOURCE_TYPE_BO",resourceTypeRef);
		
		String routerRef = findRequest.getAttachedToContext().getRouterRef();
		mappedData.put("ROUTER_BO",routerRef);
		
		String routerStepRef = findRequest.getAttachedToContext().getRouterStepRef();
		mappedData.put("ROUTER_STEP_BO",routerStepRef);
		
		String routerSubstepRef = findRequest.getAttachedToContext().getRouterSubstepRef();
		mappedData.put("ROUTER_SUBSTEP_BO",routerSubstepRef);
		
		String sfcRef = findRequest.getAttachedToContext().getSfcRef();
		mappedData.put("SFC_BO",sfcRef);
		
		String shopOrderRef =findRequest.getAttachedToContext().getShopOrderRef();
		mappedData.put("SHOP_ORDER_BO",shopOrderRef);
		
		String workCenterRef = findRequest.getAttachedToContext().getWorkCenterRef();
		mappedData.put("WORK_CENTER_BO",workCenterRef);
		
		String bomComponentRef = findRequest.getAttachedToContext().getBomComponentRef();
		mappedData.put("BOM_COMPONENT_BO",bomComponentRef);
		
		String erpProfileSelectionRuleRef = findRequest.getAttachedToContext().getProfileSelectionRuleRef();
		// The profile selection rule reference is stored under HANDLE rather than a key of its
		// own, and mapDataToVO reads it back from the same key.
		mappedData.put("HANDLE",erpProfileSelectionRuleRef);
		
		AttachmentType attachmentType = findRequest.getAttachmentType();
		mappedData.put("ATTACHMENT_TYPE",attachmentType.value());
		
		// The flag is written as the text TRUE or FALSE; mapDataToVO reads it with getBoolean and
		// falls back to FALSE when the entry is absent.
		String ignoreExtraAttach = findRequest.isIgnoreExtraAttach()? "TRUE":"FALSE";

		mappedData.put("IGNORE_EXTRA_ATTACH",ignoreExtraAttach);
		
		
		List<String> resourceTypeRefList = findRequest.getAttachedToContext().getResourceTypeRefList();
		// An empty or null list writes no list entry at all. Otherwise each reference is put at
		// the index given by the current size of the nested Data, so a list of two references
		// fills positions 0 and 1 in order.
		if(!Utils.isEmpty(resourceTypeRefList)){
			Data resourceTypesData = new Data();
			for (String reference : resourceTypeRefList) {
				resourceTypesData.put("RESOURCE_TYPE_BO",reference,resourceTypesData.size());
			}
			mappedData.put("RESOURCE_TYPE_BO_LIST", resourceTypesData);
		}
		
		// Same pattern as the resource type list, giving a nested Data under ITEM_GROUP_BO_LIST.
		List<String> itemGroupRefList = findRequest.getAttachedToContext().getItemGroupRefList();
		if(!Utils.isEmpty(itemGroupRefList)){
			Data itemGroupData = new Data();
			for (String reference : itemGroupRefList) {
				itemGroupData.put("ITEM_GROUP_BO",reference,itemGroupData.size());
			}
			mappedData.put("ITEM_GROUP_BO_LIST", itemGroupData);
		}
			
		
		return mappedData;
	}

	@Override
	public Object mapDataToVO(Data mappedData) throws MappingException {

			
		String attachmentType = mappedData.getString("ATTACHMENT_TYPE");
		
		// Index 0 addresses the single value written by mapToData; an absent entry yields
		// Boolean.FALSE.
		Boolean isIgnoreExtraAttach = mappedData.getBoolean("IGNORE_EXTRA_ATTACH", 0, Boolean.FALSE);

		String customerOrderRef = mappedData.getString("CUSTOMER_ORDER_BO");
		String itemGroupRef = mappedData.getString("ITEM_GROUP_BO");
		String itemRef = mappedData.getString("ITEM_BO");
		String operationRef = mappedData.getString("OPERATION_BO");
		String resourceRef = mappedData.getString("RESOURCE_BO");
		String resourceTypeRef = mappedData.getString("RESOURCE_TYPE_BO");
		
		String routerRef = mappedData.getString("ROUTER_BO");
		
		String routerStepRef = mappedData.getString("ROUTER_STEP_BO");
		
		String routerSubstepRef = mappedData.getString("ROUTER_SUBSTEP_BO");
				
		String sfcRef = mappedData.getString("SFC_BO");
		String shopOrderRef = mappedData.getString("SHOP_ORDER_BO");
		
		String workCenterRef = mappedData.getString("WORK_CENTER_BO");
		
		String bomComponentRef = mappedData.getString("BOM_COMPONENT_BO",null);
		String erpProfileSelectionRuleRef = mappedData.getString("HANDLE",null);
		AttachedToContext attachedToContext = new AttachedToContext();
		
		attachedToContext.setProfileSelectionRuleRef(erpProfileSelectionRuleRef);
		attachedToContext.setCustomerOrderRef(customerOrderRef);
		attachedToContext.setItemGroupRef(itemGroupRef);
		attachedToContext.setItemRef(itemRef);
		attachedToContext.setOperationRef(operationRef);
		attachedToContext.setResourceRef(resourceRef);
		attachedToContext.setResourceTypeRef(resourceTypeRef);
		attachedToContext.setRouterRef(routerRef);
		attachedToContext.setRouterStepRef(routerStepRef);
		attachedToContext.setRouterSubstepRef(routerSubstepRef);
		attachedToContext.setSfcRef(sfcRef);
		attachedToContext.setShopOrderRef(shopOrderRef);
		attachedToContext.setWorkCenterRef(workCenterRef);
		attachedToContext.setBomComponentRef(bomComponentRef);
		
		
		FindAttachmentByAttachedToContextRequest findResponse = new FindAttachmentByAttachedToContextRequest();
		
		// The stored text is turned back into the enum with fromValue, so ATTACHMENT_TYPE must
		// hold a value that AttachmentType accepts.
		findResponse.setAttachmentType(AttachmentType.fromValue(attachmentType));
		findResponse.setIgnoreExtraAttach(isIgnoreExtraAttach);
		findResponse.setAttachedToContext(attachedToContext);
		
		return findResponse;
		
	}
}
