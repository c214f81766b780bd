/*
 * Serves item group configuration requests by translating between request and configuration
 * objects and two backends: a domain service for example, id and item-based lookups, and an item
 * group business object that reads, creates and updates records as Data maps. Lookups map the
 * first matching domain object into a basic configuration, while reads, creates and updates return
 * a full configuration mapped from the stored or submitted values. Adding items appends missing
 * members to the group's ITEM_GROUP_MEMBER rows. It then either updates the whole record or, per
 * item, saves the full list of groups that item belongs to. Both collaborators are injected
 * through setters and must be set before any service call.
 */
package com.sap.me.productdefinition.impl;

import com.sap.me.common.ObjectReference;
import com.sap.me.frame.AuditLogHandler;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.common.DomainFilterType;
import com.sap.me.frame.dao.ObjectNotFoundException;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.mapping.data.MapperFactory;
import com.sap.me.frame.service.CommonMethods;
import com.sap.me.frame.transitionutils.Exceptions;
import com.sap.me.productdefinition.AddItemsToItemGroupRequest;
import com.sap.me.productdefinition.FindItemGroupByKeyFieldsRequest;
import com.sap.me.productdefinition.FindItemGroupsForItemRefRequest;
import com.sap.me.productdefinition.InvalidItemGroupException;
import com.sap.me.productdefinition.ItemGroupBOInterface;
import com.sap.me.productdefinition.ItemGroupBasicConfiguration;
import com.sap.me.productdefinition.ItemGroupConfiguration;
import com.sap.me.productdefinition.ItemGroupConfigurationServiceInterface;
import com.sap.me.productdefinition.ItemGroupFullConfiguration;
import com.sap.me.productdefinition.domain.ItemGroupDO;
import com.zaltero.frame.mapping.bean.BeanMapperFlag;
import com.zaltero.frame.mapping.bean.BeanMappingUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class ItemGroupConfigurationService implements ItemGroupConfigurationServiceInterface {
	/**
	 * Domain service for the example, id and item reference lookups; it is null until
	 * setItemGroupDODomainService is called.
	 */
	private ItemGroupDomainServiceInterface itemGroupDODomainService = null;
	/**
	 * Business object that works on Data maps keyed by column names such as SITE, ITEM_GROUP and
	 * HANDLE; it handles create, update and member changes, and is null until its setter runs.
	 */
	private ItemGroupBOInterface itemGroupBOInterface = null;

	public void setItemGroupBOInterface(ItemGroupBOInterface itemGroupBOInterface)
	{
		this.itemGroupBOInterface = itemGroupBOInterface;
	}

	public void setItemGroupDODomainService(ItemGroupDomainServiceInterface itemGroupDODomainService) {
		this.itemGroupDODomainService = itemGroupDODomainService;
	}
	
	public ItemGroupBasicConfiguration findItemGroupByKeyFields(FindItemGroupByKeyFieldsRequest request) {
		
		// The example is scoped to the current site and filled from the request's key fields
		// before the query runs.
		ItemGroupDO example = new ItemGroupDO();
		example.setSite(CommonMethods.getSite());
		BeanMappingUtils.map(request, example, new BeanMapperFlag[0]);
		
		Collection<ItemGroupDO> collection = itemGroupDODomainService.readByExample(example, new DomainFilterType[0]);
		// No match yields null; resolveItemGroupRef turns that null into
		// InvalidItemGroupException.
		if(collection.size() == 0) 
			return null;
		
		// When several groups match, only the first one from the collection's iterator is
		// returned.
		ItemGroupDO itemGroupDO = collection.iterator().next();
		
		ItemGroupBasicConfiguration result = createItemGroupBasicConfiguration(itemGroupDO);
		return result;
	}
	
	public ItemGroupBasicConfiguration resolveItemGroupRef(FindItemGroupByKeyFieldsRequest request) throws InvalidItemGroupException, BusinessException {
        // A null request returns null instead of failing, whereas a request that matches nothing
        // throws.
        if (request == null) {
        	return null;
        }

        ItemGroupBasicConfiguration itemGroupBasicCfg = findItemGroupByKeyFields(request);
        if (itemGroupBasicCfg == null) {
        	throw new InvalidItemGroupException();
        }
        
        return itemGroupBasicCfg;
	}
	
	public Collection<ItemGroupBasicConfiguration> findItemGroupsForItemRef(FindItemGroupsForItemRefRequest request) throws BusinessException {		
		Collection<ItemGroupDO> itemGroups = itemGroupDODomainService.findByItemRef(request.getItemRef());
		
		List<ItemGroupBasicConfiguration> itemGroupConfigs = new ArrayList<ItemGroupBasicConfiguration>();		
		// ItemGroupDomainService returns null for a null item reference; a null result from the
		// domain service gives an empty list here.
		if (itemGroups == null) {
			return itemGroupConfigs;
		}
		
		for (ItemGroupDO itemGroupDO : itemGroups) {
			ItemGroupBasicConfiguration itemGroupBasicConfiguration = createItemGroupBasicConfiguration(itemGroupDO);
			itemGroupConfigs.add(itemGroupBasicConfiguration);
		}
		
		return itemGroupConfigs;
	}		

	
	public ItemGroupFullConfiguration readItemGroup(ObjectReference itemGroupRef) throws InvalidItemGroupException, BusinessException {
		try {
			// If the read throws ObjectNotFoundException, it is reported as
			// InvalidItemGroupException.
			ItemGroupDO itemGroupDO = itemGroupDODomainService.readById(itemGroupRef.getRef());
			
			ItemGroupFullConfiguration result = new ItemGroupFullConfiguration();
			BeanMappingUtils.map(itemGroupDO, result, BeanMapperFlag.OVERWRITE_INITIALIZED_VALUES);
			return result;
		} catch (ObjectNotFoundException e) {
			throw new InvalidItemGroupException();
		} 
	}
	
	public ItemGroupFullConfiguration updateItemGroup(ItemGroupFullConfiguration request) throws InvalidItemGroupException, BusinessException {
		try {
			String itemGroup = request.getItemGroup();
			// Reads the group by its name within the current site before the update.
			Data readData = new Data();
			readData.put("ITEM_GROUP", itemGroup);
			readData.put("SITE", CommonMethods.getSite());
			Data dbReturnedData = itemGroupBOInterface.dbRead(readData);
						
			// Convert VO to BO format 
		    dbReturnedData = MapperFactory.mapToData(request);
		    // The update data is rebuilt from the request, with SITE added from the current site
		    // so the update addresses the group in the session's site.
		    dbReturnedData.put("SITE", CommonMethods.getSite());
		    
		    itemGroupBOInterface.dbUpdate(dbReturnedData); 
		     
		    // Map BO to VO
		    ItemGroupFullConfiguration response = (ItemGroupFullConfiguration)MapperFactory.mapToVO(dbReturnedData,ItemGroupFullConfiguration.class);
			return response;
		} catch (BasicBOBeanException e) {
			// A BasicBOBeanException from the business object is converted by Exceptions.convert
			// and rethrown.
			throw Exceptions.convert(e);
		} catch (ObjectNotFoundException e) {
			throw new InvalidItemGroupException();
		} 
	}
	
	// Helper method
	private ItemGroupBasicConfiguration createItemGroupBasicConfiguration(ItemGroupDO itemGroupDO) {		
		// Shared by the key-field and item-reference lookups so both return the same basic view of
		// a domain object.
		ItemGroupBasicConfiguration itemGroupBasicConfiguration = new ItemGroupBasicConfiguration();
		BeanMappingUtils.map(itemGroupDO, itemGroupBasicConfiguration, new BeanMapperFlag[0]);
		
		return itemGroupBasicConfiguration;
	}
	
	public ItemGroupFullConfiguration addItemsToItemGroup(AddItemsToItemGroupRequest request) throws InvalidItemGroupException, BusinessException {
		try{
		// The group is read by its HANDLE, which is the ref passed in the request; a null read
		// means there is no such group.
		String itemGroupRef = request.getItemGroupRef();
		Data readData = new Data();
		readData.put("HANDLE", itemGroupRef);
		Data dbReturnedData = itemGroupBOInterface.dbRead(readData); 
		if (dbReturnedData == null)
			throw new InvalidItemGroupException();
		// Existing members sit in a nested Data under ITEM_GROUP_MEMBER; a group without members
		// gets an empty one attached so the loop below can append to it.
		Data memberData = (Data) dbReturnedData.get("ITEM_GROUP_MEMBER");
		
		if (memberData == null)
		{
			memberData = new Data();
			dbReturnedData.put("ITEM_GROUP_MEMBER", memberData);
		}
		
		
		for (String itemRef : request.getItemRefList())
        {
           // Each new member goes at the next row index, size(). With members A and B and a
           // request of B and C, B is skipped because it is already present and C is put at row 2.
           int rowIndex=memberData.size();
           if(memberData.findRow("ITEM_BO", itemRef)==-1) //Only add item to member data if the item is not already present
           {
              memberData.put("ITEM_BO", itemRef, rowIndex);
           }
         }
		
		// If audit logging has a state for the main table, dbUpdate writes the whole record,
		// members included; otherwise membership is saved item by item.
		if(AuditLogHandler.getALState(itemGroupBOInterface.getMainTableName())!=null)
		{
		  itemGroupBOInterface.dbUpdate(dbReturnedData); 
		}
		else
		{
        //Save item group for item
		  for (String itemRef : request.getItemRefList())
         {
			   // Each item's list starts with this group and then adds every other group the item
			   // already belongs to, skipping this group so it appears once. An item in groups G
			   // and H, when added to G, gets rows G then H.
			   Data itemGroupData = new Data("ITEM_GROUP_BO", itemGroupRef);
		 
		      Collection<ItemGroupDO> itemGroupList = itemGroupDODomainService.findByItemRef(itemRef);
         
		      if (itemGroupList != null) {
               for (ItemGroupDO itemGroup : itemGroupList) {
                 if (!itemGroup.getId().equals(itemGroupRef)) {
                	 itemGroupData.put("ITEM_GROUP_BO", itemGroup.getId(), itemGroupData.size());
                 }
               }
		      }
			
           Data itemData = new Data();
           itemData.put("ITEM_GROUP_DATA", itemGroupData);
           itemData.put("ITEM_BO", itemRef);

           // saveItemGroupsForItem receives the item's ref under ITEM_BO and its full group list
           // under ITEM_GROUP_DATA.
           itemGroupBOInterface.saveItemGroupsForItem(itemData);
		 }
		  
		}
		 // Map BO to VO
	    ItemGroupFullConfiguration response = (ItemGroupFullConfiguration)MapperFactory.mapToVO(dbReturnedData,ItemGroupFullConfiguration.class);
	    // The ref on the mapped response is set explicitly from the request's item group ref.
	    response.setRef(itemGroupRef);
	    return response;
		} catch (BasicBOBeanException e) {
			throw Exceptions.convert(e);
		} 
	}
	
	public ItemGroupFullConfiguration createItemGroup(ItemGroupConfiguration request) throws InvalidItemGroupException, BusinessException{
		try {
			//Convert VO to BO format 
             Data data = MapperFactory.mapToData(request);
             // SITE is added from the current site after mapping, and the response is mapped from
             // the same Data that dbCreate received.
             data.put("SITE", CommonMethods.getSite());
		     //Create the object
		     itemGroupBOInterface.dbCreate(data);
		     //Map BO to VO
		     ItemGroupFullConfiguration response = (ItemGroupFullConfiguration)MapperFactory.mapToVO(data,ItemGroupFullConfiguration.class);
		     //Return VO
		     return response;
		} catch (BasicBOBeanException e) {
			throw Exceptions.convert(e);
		} catch (ObjectNotFoundException e) {
			throw new InvalidItemGroupException();
		} 
	}

}
