/*
 * Implements the item web-service operations for items sent from ERP: lookup, create, change,
 * delete, and a create-or-update entry point. Each operation gets the item configuration service
 * from ServiceLocator and stores its input beans in ServiceContext before calling that service.
 * updateItem resolves the item's key reference through getItemKeyReference and then calls
 * createItem or changeItem, which both end by adding the item to the input's item group when one
 * is given. The revision marker "#" means the current revision and "*" means any revision; a null
 * revision is treated like "#" when resolving. itemMapper is never assigned in this class, so it
 * must be set before changeItem runs.
 */
package com.sap.me.productdefinition.wserpimpl.item;

import com.sap.me.common.AttributeValue;
import com.sap.me.common.ObjectReference;
import com.sap.me.common.ObjectResolverServiceInterface;
import com.sap.me.common.ResolveKeyMapFailureException;
import com.sap.me.common.ResolveObjectReferenceByKeysRequest;
import com.sap.me.common.RevisionEnum;
import com.sap.me.frame.BOHandle;
import com.sap.me.frame.ServiceLocator;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.domain.InvalidFieldException;
import com.sap.me.frame.mapping.ServiceContext;
import com.sap.me.productdefinition.AddItemsToItemGroupRequest;
import com.sap.me.productdefinition.FindItemGroupByKeyFieldsRequest;
import com.sap.me.productdefinition.InvalidItemGroupException;
import com.sap.me.productdefinition.ItemBOHandle;
import com.sap.me.productdefinition.ItemConfiguration;
import com.sap.me.productdefinition.ItemConfigurationServiceInterface;
import com.sap.me.productdefinition.ItemFullConfiguration;
import com.sap.me.productdefinition.ItemGroupBasicConfiguration;
import com.sap.me.productdefinition.ItemGroupConfigurationServiceInterface;
import com.sap.me.productdefinition.ItemSearchRequest;
import com.sap.me.productdefinition.ItemServiceInterface;
import com.sap.me.productdefinition.MaterialExistsException;
import com.sap.me.productdefinition.wserpimpl.mapper.ERPGenericBeanMapper;
import com.sap.me.ws.adapter.ItemRefAdapter;
import com.sap.xi.me.Item;
import com.sap.xi.me.ItemGroupRef;
import com.sap.xi.me.ItemIn;
import com.sap.xi.me.ItemRef;
import com.zaltero.frame.mapping.bean.BeanMapperFlag;
import com.zaltero.frame.mapping.bean.BeanMappingUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Logger;

/**
 * Package-private, so only code in this package can use or extend it directly.
 */
class ItemServiceHandlerParent implements ItemServiceInterface {

	protected static final Logger log = Logger.getLogger(ItemServiceHandlerParent.class.getName());

    /**
     * Name of the item group that assignItemGroupToItem may skip silently when that group does not
     * exist.
     */
    private static final String DEFAULT_ITEM_GROUP_NAME = "UNCLASSIFIED";

    /**
     * Maps an incoming ItemIn onto an existing ItemFullConfiguration in changeItem; changeItem
     * dereferences it without a null check.
     */
    protected ERPGenericBeanMapper<ItemIn, ItemFullConfiguration> itemMapper;
    
    /**
     * Revision given to a new item by updateItem when the input revision is null, "#" or "*".
     */
    public static final String DEFAULT_REVISION = "A";

    /* (non-Javadoc)
     * @see com.sap.me.productdefinition.ItemServiceInterface#findItemByBasicData(com.sap.xi.me.ItemRef)
     */
    public Item findItemByBasicData(ItemRef itemRef) throws BusinessException {
        // The log argument is built as "item/revision", or "null" when no reference is passed.
        log.entering("com.sap.me.productdefinition.wsimpl.ItemServiceHandlerParent",
                     "findItemByBasicData", (itemRef != null) ? itemRef.getItem() + "/" + itemRef.getRevision() : "null");

        // Stores the reference under its class in the shared ServiceContext so code running during
        // the read can get at the request.
        ServiceContext.instance().setProperty(ItemRef.class, itemRef);

        ItemConfigurationServiceInterface itemService =
            (ItemConfigurationServiceInterface)ServiceLocator.getService("com.sap.me.productdefinition", "ItemConfigurationService");

        ItemSearchRequest isr = new ItemSearchRequest();
        BeanMappingUtils.map(itemRef, isr);

        // The read uses the object reference built from itemRef; a null result means no matching
        // item.
        ItemFullConfiguration ifc = itemService.readItem(ItemRefAdapter.toObjectReference(itemRef));

        // Null when nothing matched; otherwise the full configuration is copied field by field
        // into a new Item bean.
        if (ifc != null) {
            Item item = new Item();
            BeanMappingUtils.map(ifc, item);
            log.fine("com.sap.me.productdefinition.wsimpl.ItemServiceHandlerParent.findItemByBasicData: found 1 item.");
            log.exiting("com.sap.me.productdefinition.wsimpl.ItemServiceHandlerParent",
                        "findItemByBasicData");
            return item;
        } else {
            log.fine("com.sap.me.productdefinition.wsimpl.ItemServiceHandlerParent.findItemByBasicData: found 0 items.");
            log.exiting("com.sap.me.productdefinition.wsimpl.ItemServiceHandlerParent",
                        "findItemByBasicData");
            return null;
        }
    }

    /* (non-Javadoc)
     * @see com.sap.me.productdefinition.ItemServiceInterface#changeItem(com.sap.xi.me.ItemIn)
     */
    public void changeItem(ItemIn item) throws BusinessException {
        log.entering("com.sap.me.productdefinition.wsimpl.ItemServiceHandlerParent",
                "changeItem", (item != null) ? item.getItem() + "/" + item.getRevision()
                        : "null");

        ItemConfigurationServiceInterface itemService = (ItemConfigurationServiceInterface) ServiceLocator
                .getService("com.sap.me.productdefinition", "ItemConfigurationService");
        
        ItemRef itemRef = new ItemRef();
        // A null input ends the call quietly, with no update and no exiting log entry.
        if (item == null){            
        	return;
        }
        itemRef.setItem(item.getItem());
        
        // Must run before the read so that a "#" revision is replaced by a concrete one; otherwise
        // readItem would get "#" as the revision.
        setCurrentRevisionIfpassedIn(item, itemService, itemRef);
        
        itemRef.setSiteRef(item.getSiteRef());
        // Both beans go into ServiceContext before the read and update, so code running inside
        // those calls can see the raw input and the resolved reference.
        ServiceContext.instance().setProperty(ItemIn.class, item);
        ServiceContext.instance().setProperty(ItemRef.class, itemRef);

        ItemFullConfiguration itemFullConfiguration = itemService.readItem(ItemRefAdapter.toObjectReference(itemRef));
        // OVERWRITE_COLLECTION_ELEMENTS makes the input's collection entries replace matching
        // entries in the stored configuration rather than being added next to them.
        itemMapper.map(item, itemFullConfiguration,BeanMapperFlag.OVERWRITE_COLLECTION_ELEMENTS);   
        // The merged configuration is written back only after mapping, so fields missing from the
        // input keep their stored values as far as the mapper leaves them.
        itemService.updateItem(itemFullConfiguration);

		//Assign the item to the Item Group given in the input
        ItemGroupRef itemGroupRef = item.getItemGroupRef();
		// Group assignment is optional; with no group reference the item keeps its existing
		// groups. The forced flag true makes a missing group an error even for the default name.
		if (itemGroupRef != null) {
			String itemGroupName = itemGroupRef.getItemGroup().getValue();
			assignItemGroupToItem(itemRef, itemGroupName, true);
		}

        log.exiting("com.sap.me.productdefinition.wsimpl.ItemServiceHandlerParent",
                "changeItem");

    }
    
    /**
     * @param item
     * @param itemService
     * @param itemRef
     * @throws InvalidFieldException
     * @throws BusinessException
     */
    void setCurrentRevisionIfpassedIn(ItemIn item, ItemConfigurationServiceInterface itemService, ItemRef itemRef)
    		throws InvalidFieldException, BusinessException {
    	// "#" is compared without regard to case. For input ("PUMP", "#") the item service
    	// resolves PUMP's current revision, say "B", and that goes into itemRef; any other value,
    	// including null, is copied as it stands.
    	if("#".equalsIgnoreCase(item.getRevision())){
            ItemSearchRequest itemSearchRequest = new ItemSearchRequest(item.getItem());
            itemRef.setRevision(itemService.resolveItemRef(itemSearchRequest).getRevision());               
        } else {
        	itemRef.setRevision(item.getRevision());
        }
    }

    /* (non-Javadoc)
     * @see com.sap.me.productdefinition.ItemServiceInterface#createItem(com.sap.xi.me.ItemIn)
     */
    public void createItem(ItemIn item) throws BusinessException {
        log.entering("com.sap.me.productdefinition.wsimpl.ItemServiceHandlerParent",
                "createItem", (item != null) ? item.getItem() + "/" + item.getRevision()
                        : "null");

        // Returns before the service lookup, so a null input costs nothing and creates nothing.
        if (item == null){
        	return;
        }
        ItemConfigurationServiceInterface itemService = (ItemConfigurationServiceInterface) ServiceLocator
                .getService("com.sap.me.productdefinition", "ItemConfigurationService");

        ItemRef itemRef = new ItemRef();
        itemRef.setItem(item.getItem());
        itemRef.setRevision(item.getRevision());
        itemRef.setSiteRef(item.getSiteRef());
                
        // The key lookup uses item, revision and site from the input exactly as sent; a null
        // result raises MaterialExistsException, whose error code updateItem checks to fall back
        // to changeItem.
        if(itemService.findItemKeyDataByRef(ItemRefAdapter.toObjectReference(itemRef)) == null){
            throw new MaterialExistsException(ItemRefAdapter.toHandleString(itemRef));
        }

        // ServiceContext is filled only after the existence check passes, so a rejected create
        // leaves the previous context values in place.
        ServiceContext.instance().setProperty(ItemIn.class, item);
        ServiceContext.instance().setProperty(ItemRef.class, itemRef);

        ItemConfiguration itemConfiguration = new ItemConfiguration();
        BeanMappingUtils.map(item, itemConfiguration);
        // the item the ERP sends is the current revision ("#" of the orders that name it)
        itemConfiguration.setCurrentRevision(Boolean.TRUE);

        // Creation uses the plain ItemConfiguration mapped from the input, not itemMapper.
        itemService.createItem(itemConfiguration);

		//Assign the item to the Item Group given in the input
        ItemGroupRef itemGroupRef = item.getItemGroupRef();
		// Same group rule as in changeItem: a named group that cannot be found aborts with
		// InvalidItemGroupException after the item already exists.
		if (itemGroupRef != null) {
			String itemGroupName = itemGroupRef.getItemGroup().getValue();
			assignItemGroupToItem(itemRef, itemGroupName, true);
		}

        log.exiting("com.sap.me.productdefinition.wsimpl.ItemServiceHandlerParent",
                "createItem");

    }

    /* (non-Javadoc)
     * @see com.sap.me.productdefinition.ItemServiceInterface#deleteItem(com.sap.xi.me.ItemRef)
     */
    public void deleteItem(ItemRef itemRef) throws BusinessException {
        log.entering("com.sap.me.productdefinition.wsimpl.ItemServiceHandlerParent",
                "deleteItem", (itemRef != null) ? itemRef.getItem() + "/" + itemRef.getRevision()
                        : "null");

        // Stored before the service lookup, so the reference is in ServiceContext even if deletion
        // then fails.
        ServiceContext.instance().setProperty(ItemRef.class, itemRef);

        ItemConfigurationServiceInterface itemService =
            (ItemConfigurationServiceInterface)ServiceLocator.getService("com.sap.me.productdefinition", "ItemConfigurationService");

        ItemSearchRequest isr = new ItemSearchRequest();
        BeanMappingUtils.map(itemRef, isr);

        // The count returned by the service is only logged; the web method returns nothing.
        int i = itemService.deleteItem(ItemRefAdapter.toObjectReference(itemRef));
        log.fine("com.sap.me.productdefinition.wsimpl.ItemServiceHandlerParent.deleteItem: deleted " + i + " item(s).");

        log.exiting("com.sap.me.productdefinition.wsimpl.ItemServiceHandlerParent",
                "deleteItem");

    }


	/* (non-Javadoc)
	 * @see com.sap.me.productdefinition.ItemServiceInterface#updateItem(com.sap.xi.me.ItemIn)
	 */
	public String updateItem(ItemIn item) throws BusinessException {
	    
	     log.entering("com.sap.me.productdefinition.wsimpl.ItemServiceHandlerParent",
	                "updateItem", (item != null) ? item.getItem() + "/" + item.getRevision()
	                        : "null");
	     // A null input reports "CREATE" even though nothing is created.
	     if(item == null)
	     {
	         return "CREATE";    
	     }
	     
	     String responseString = null;
	        // Resolves with the raw revision: "#" or null looks up the current revision, "*" any
	        // revision, anything else that exact revision; null means no match.
	        ObjectReference itemObjectReference = getItemKeyReference(item.getItem(),item.getRevision());
	        if (itemObjectReference == null){
	            // Item not found - perform a create
	            if(item.getRevision() == null || "#".equals(item.getRevision()) || "*".equals(item.getRevision())){
	                // Example: input ("VALVE", "#") with no match becomes ("VALVE", "A") before
	                // createItem.
	                item.setRevision(DEFAULT_REVISION);
	            }
	            // If createItem rejects the item as existing, the call turns into a change, so the
	            // caller still gets a result instead of an error.
	            try{
	            	createItem(item);
	                log.exiting("com.sap.me.productdefinition.wsimpl.ItemServiceHandlerParent", "createItem");
	                responseString = "CREATE";
	            }
	            catch(BusinessException bEx){
	            	// Only this error code is turned into a change; every other BusinessException
	            	// is thrown again to the caller.
	            	if(bEx.getErrorCode() == 10026){	//MATERIAL_EXISTS = 10026
		                // Item already exists - perform a change instead
	            		changeItem(item);
		                log.exiting("com.sap.me.productdefinition.wsimpl.ItemServiceHandlerParent", "updateItem");
		                responseString = "UPDATE";
	            	}
	            	else{
	            		throw bEx;
	            	}
	            }
	        }
	        else {
                // Item found - perform a change
                ItemBOHandle itemHandle = ItemBOHandle.convert(new BOHandle(itemObjectReference.getRef()));
                // The revision comes from the resolved handle, so "#" or "*" is replaced by the
                // concrete revision found; changeItem then takes it as given instead of resolving
                // again.
                item.setRevision(itemHandle.getRevision());
                changeItem(item);
                log.exiting("com.sap.me.productdefinition.wsimpl.ItemServiceHandlerParent",
                        "updateItem");
                responseString = "UPDATE";
	        }
	        return responseString;
	}

	/** Caught exception is thrown back if revision is # and ItemCharacteristicList is sent
	 * @param item
	 * @param e1
	 * @return
	 * @throws ResolveKeyMapFailureException
	 */
	boolean itemNotFoundExceptionforItemCharacteristic(ItemIn item, ResolveKeyMapFailureException e1)
			throws ResolveKeyMapFailureException {
		// Rethrows the given exception only when the revision is "#" (any case) and a
		// characteristic list is present; otherwise it reports false.
		if("#".equalsIgnoreCase(item.getRevision())
				&& item.getItemCharacteristicList() != null){
			
			throw e1;
		}
		return false;
	}

	/**
	 * Add the item referenced by ItemRef to the Item Group with the name as <code> itemGroupName </code>
	 * @param itemRef
	 * @param itemGroupName
	 * @param forcedDefaultGroupAssignment
	 * @throws BusinessException
	 */
	private void assignItemGroupToItem(ItemRef itemRef, String itemGroupName,
			boolean forcedDefaultGroupAssignment) throws BusinessException {
		ItemGroupConfigurationServiceInterface itemGroupService = (ItemGroupConfigurationServiceInterface) ServiceLocator
		        .getService("com.sap.me.productdefinition", "ItemGroupConfigurationService");

		// Looks the group up by name alone; a null result means no group with that name exists.
		ItemGroupBasicConfiguration itemGroup = itemGroupService.findItemGroupByKeyFields(new FindItemGroupByKeyFieldsRequest(itemGroupName));

		if (itemGroup == null) {
			// If the item group not found, then check if the name matches the default Item Group name
			if (!DEFAULT_ITEM_GROUP_NAME.equals(itemGroupName) || forcedDefaultGroupAssignment ){
				throw new InvalidItemGroupException();
			} else {
				log.fine("Default Item Group with name'UNCLASSIFIED' does not exist. Assignment skipped.");
				return;
			}
		}

		// The request takes handle strings, so the single item reference is turned into its handle
		// form.
		List<String> itemRefs = new ArrayList<String>();
		itemRefs.add(ItemRefAdapter.toHandleString(itemRef));

		AddItemsToItemGroupRequest assignRequest = new AddItemsToItemGroupRequest();

		// Uses the stored group's own reference rather than the name from the input.
		assignRequest.setItemGroupRef(itemGroup.getRef());
		assignRequest.setItemRefList(itemRefs);
		itemGroupService.addItemsToItemGroup(assignRequest);
	}

    public ObjectReference getItemKeyReference(String item, String revision) throws ResolveKeyMapFailureException, BusinessException{
        ResolveObjectReferenceByKeysRequest keysRequest = new ResolveObjectReferenceByKeysRequest();
        ObjectResolverServiceInterface objectResolverService = (ObjectResolverServiceInterface)ServiceLocator.getService("com.sap.me.common",
                "ObjectResolverService");
        
        try{  
            // "#" and null both mean the current revision; matching here ignores case.
            if(revision == null || "#".equalsIgnoreCase(revision)){
                keysRequest.setRevisionEnum(RevisionEnum.CURRENT);
            }
            else if("*".equalsIgnoreCase(revision)){ 
                keysRequest.setRevisionEnum(RevisionEnum.ANY);          
            }
            else{
                keysRequest.setRevisionEnum(RevisionEnum.DEFINED);
            }
            keysRequest.setTableEnum("ITEM");          
            // Capacity 2 covers at most two keys: item, plus revision when one is named.
            List<AttributeValue> keyFieldList=new ArrayList<AttributeValue>(2);
            AttributeValue attributeValue=new AttributeValue();
            attributeValue.setAttribute("item");
            attributeValue.setValue(item);
            keyFieldList.add(attributeValue);

            // Example: revision "B" gives DEFINED with keys item and revision "B"; "#" or "*"
            // gives only the item key, with the revision mode choosing which revision matches.
            if(revision != null && !"#".equals(revision) && !"*".equals(revision)){
            // The revision is a key field only when a defined revision is passed in
                attributeValue=new AttributeValue();
                attributeValue.setAttribute("revision");
                attributeValue.setValue(revision);              
                keyFieldList.add(attributeValue);
            }
            keysRequest.setKeyFieldList(keyFieldList);
            // Only the first resolved reference is used; an empty result gives null.
            Collection<ObjectReference> resolvedItemRef = objectResolverService.resolveObjectReferenceByKeys(keysRequest);
            Iterator<ObjectReference> objectReferenceIterator = resolvedItemRef.iterator();
            if(objectReferenceIterator.hasNext()){
                return objectReferenceIterator.next();
            }
            else{
                return null;
            }
        }
        catch(ResolveKeyMapFailureException e){ 
        	try {
				// The mode set before the failure decides the fallback; a named revision that
				// fails to resolve counts as not found.
				if (RevisionEnum.DEFINED.equals(keysRequest.getRevisionEnum())) {
					//A defined revision that cannot be resolved is not found;
					//otherwise retry with RevisionEnum.ANY
					return null;
				} else  {
					// For CURRENT or ANY, retries once with ANY using the same key list, so an
					// item whose current revision cannot be resolved can still match by any
					// revision.
					keysRequest.setRevisionEnum(RevisionEnum.ANY);
					Collection<ObjectReference> resolvedItemRef = objectResolverService.resolveObjectReferenceByKeys(keysRequest);
					Iterator<ObjectReference> objectReferenceIterator = resolvedItemRef.iterator();
					if (objectReferenceIterator.hasNext()) {
						return objectReferenceIterator.next();
					} else {
						return null;
					}
				}
			}
            catch(ResolveKeyMapFailureException ex){
        		// A second failure also means not found, so this method never passes a
        		// ResolveKeyMapFailureException on to updateItem.
        		return null;
        	}
        }        
    }

}
