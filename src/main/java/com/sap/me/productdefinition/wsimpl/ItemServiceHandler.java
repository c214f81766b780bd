/*
 * Exposes item lookup, creation, change, deletion and create-or-update to web-service callers by
 * turning the XI beans (ItemRef, ItemIn, Item) into calls on the item configuration service.
 * Create and change first check whether the item exists through the object resolver, keyed only on
 * item and revision. updateItem picks create or change from that same check. After a create or
 * change, the item may be added to an item group. A named group is required to exist. Otherwise a
 * manufactured item takes the groups of a predecessor item, or falls back to the default group.
 * Both configuration services must be injected through the setters before any method runs.
 */
package com.sap.me.productdefinition.wsimpl;

import com.sap.me.common.AttributeValue;
import com.sap.me.common.ItemType;
import com.sap.me.common.ObjectReference;
import com.sap.me.common.ObjectResolverServiceInterface;
import com.sap.me.common.ResolveKeyMapFailureException;
import com.sap.me.common.ResolveObjectReferenceByKeysRequest;
import com.sap.me.common.RevisionEnum;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.mapping.ServiceContext;
import com.sap.me.productdefinition.AddItemsToItemGroupRequest;
import com.sap.me.productdefinition.FindItemGroupByKeyFieldsRequest;
import com.sap.me.productdefinition.FindItemGroupsForItemRefRequest;
import com.sap.me.productdefinition.InvalidItemGroupException;
import com.sap.me.productdefinition.ItemBasicConfiguration;
import com.sap.me.productdefinition.ItemConfiguration;
import com.sap.me.productdefinition.ItemConfigurationServiceInterface;
import com.sap.me.productdefinition.ItemFullConfiguration;
import com.sap.me.productdefinition.ItemGroupBasicConfiguration;
import com.sap.me.productdefinition.ItemGroupConfigurationServiceInterface;
import com.sap.me.productdefinition.ItemSearchRequest;
import com.sap.me.productdefinition.ItemServiceInterface;
import com.sap.me.productdefinition.MaterialExistsException;
import com.sap.me.productdefinition.MaterialNotFoundException;
import com.sap.me.ws.adapter.ItemRefAdapter;
import com.sap.xi.me.Item;
import com.sap.xi.me.ItemGroupRef;
import com.sap.xi.me.ItemIn;
import com.sap.xi.me.ItemRef;
import com.sap.xi.me.SiteRef;
import com.zaltero.frame.mapping.bean.BeanMappingUtils;
import com.zaltero.frame.service.ServiceLocator;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.logging.Logger;

/** Implementation of {@code ItemServiceInterface}.
 * 
 */
public class ItemServiceHandler implements ItemServiceInterface
{
    public static final String _classRevision_ = "$Revision$";
    
    protected static final Logger log = Logger.getLogger(ItemServiceHandler.class.getName());
    
    /**
     * Injected through its setter and used for every item read, create, update and delete; it is
     * null until set.
     */
    private ItemConfigurationServiceInterface itemConfigurationService;
    
    /**
     * Injected through its setter; used for group lookup, group membership queries and adding
     * items to groups.
     */
    private ItemGroupConfigurationServiceInterface itemGroupConfigurationService;
    
    /**
     * Name of the fallback group. Its absence is tolerated only when the assignment is not forced
     * (see assignItemGroupToItem).
     */
    private static final String DEFAULT_ITEM_GROUP_NAME = "UNCLASSIFIED";
    
    /**
     * Holds no setup; the services arrive later through the setters.
     */
    public ItemServiceHandler()
    {
        // do nothing
    }
    
    public void setItemConfigurationService(ItemConfigurationServiceInterface itemConfigurationService)
    {
        this.itemConfigurationService = itemConfigurationService;
    }
    
    public void setItemGroupConfigurationService(ItemGroupConfigurationServiceInterface itemGroupConfigurationService)
    {
        this.itemGroupConfigurationService = itemGroupConfigurationService;
    }
    
    /* (non-Javadoc)
     * @see com.sap.me.productdefinition.ItemServiceInterface#findItemByBasicData(com.sap.xi.me.ItemRef)
     */
    @Override
    public Item findItemByBasicData(ItemRef itemRef) throws BusinessException
    {
        // The entering record carries "item/revision", or the text null when no ref is given.
        log.entering("com.sap.me.productdefinition.wsimpl.ItemServiceHandler", "findItemByBasicData", itemRef != null ? itemRef.getItem() + "/" + itemRef.getRevision() : "null");
        
        // Places the request ref in the ServiceContext under the ItemRef class key before the
        // service call runs.
        ServiceContext.instance().setProperty(ItemRef.class, itemRef);
        
        ItemSearchRequest isr = new ItemSearchRequest();
        
        BeanMappingUtils.map(itemRef, isr);
        
        // The ref is converted to an ObjectReference for the read; a null result means no matching
        // item.
        ItemFullConfiguration ifc = itemConfigurationService.readItem(ItemRefAdapter.toObjectReference(itemRef));
        
        if (ifc != null)
        {
            Item item = new Item();
            BeanMappingUtils.map(ifc, item);
            // The site reference is copied from the request, so the returned Item carries the
            // caller's site.
            item.setSiteRef(itemRef.getSiteRef());
            
            log.fine("com.sap.me.productdefinition.wsimpl.ItemServiceHandler.findItemByBasicData: found 1 item.");
            log.exiting("com.sap.me.productdefinition.wsimpl.ItemServiceHandler", "findItemByBasicData");
            return item;
        }
        else
        {
            
            log.fine("com.sap.me.productdefinition.wsimpl.ItemServiceHandler.findItemByBasicData: found 0 items.");
            log.exiting("com.sap.me.productdefinition.wsimpl.ItemServiceHandler", "findItemByBasicData");
            // A missing item gives null rather than an exception.
            return null;
        }
    }
    
    /* (non-Javadoc)
     * @see com.sap.me.productdefinition.ItemServiceInterface#changeItem(com.sap.xi.me.ItemIn)
     */
    @Override
    public void changeItem(ItemIn item) throws BusinessException
    {
        log.entering("com.sap.me.productdefinition.wsimpl.ItemServiceHandler", "changeItem", item != null ? item.getItem() + "/" + item.getRevision() : "null");
        
        //check that item exist
        ItemRef itemRef = new ItemRef();
        itemRef.setItem(item.getItem());
        itemRef.setRevision(item.getRevision());
        itemRef.setSiteRef(item.getSiteRef());
        
        // A false result and a resolver failure both end in MaterialNotFoundException carrying the
        // handle string built from item, revision and site.
        try
        {
            if (!checkThatItemExist(item.getItem(), item.getRevision()))
            {
                MaterialNotFoundException ex = new MaterialNotFoundException();
                ex.setItemRef(ItemRefAdapter.toHandleString(itemRef));
                throw ex;
            }
        }
        catch (ResolveKeyMapFailureException e1)
        {
            MaterialNotFoundException ex = new MaterialNotFoundException();
            ex.setItemRef(ItemRefAdapter.toHandleString(itemRef));
            throw ex;
        }
        
        // Both the raw input and the derived ref are placed in the ServiceContext before the
        // update.
        ServiceContext.instance().setProperty(ItemIn.class, item);
        ServiceContext.instance().setProperty(ItemRef.class, itemRef);
        
        ItemFullConfiguration itemFullConfiguration = new ItemFullConfiguration();
        
        BeanMappingUtils.map(item, itemFullConfiguration);
        // When the caller sends no modified timestamp, the stored record's timestamp is copied in,
        // so the update goes out with the value currently held; if the read finds nothing, the
        // field stays null.
        if (itemFullConfiguration.getModifiedDateTime() == null)
        {
            ItemFullConfiguration ifc = itemConfigurationService.readItem(ItemRefAdapter.toObjectReference(itemRef));
            
            if (ifc != null)
            {
                itemFullConfiguration.setModifiedDateTime(ifc.getModifiedDateTime());
            }
        }
        
        itemConfigurationService.updateItem(itemFullConfiguration);
        
        ItemGroupRef itemGroupRef = item.getItemGroupRef();
        // The group step runs only when the input names a group. It is forced, so a missing group,
        // even the default one, raises InvalidItemGroupException. This step only adds the item to
        // the group; it removes no other memberships.
        if (itemGroupRef != null)
        {
            String itemGroupName = itemGroupRef.getItemGroup().getValue();
            assignItemGroupToItem(itemRef, itemGroupName, true);
        }
        
        log.exiting("com.sap.me.productdefinition.wsimpl.ItemServiceHandler", "changeItem");
    }
    
    /* (non-Javadoc)
     * @see com.sap.me.productdefinition.ItemServiceInterface#createItem(com.sap.xi.me.ItemIn)
     */
    @Override
    public void createItem(ItemIn item) throws BusinessException
    {
        log.entering("com.sap.me.productdefinition.wsimpl.ItemServiceHandler", "createItem", item != null ? item.getItem() + "/" + item.getRevision() : "null");
        
        ItemRef itemRef = new ItemRef();
        itemRef.setItem(item.getItem());
        itemRef.setRevision(item.getRevision());
        itemRef.setSiteRef(item.getSiteRef());
        
        //check that item doesn't exist (a resolver failure counts as absent, as in updateItem)
        boolean itemExists;
        try
        {
            // The existence check covers item and revision only; the site is not among the
            // resolver keys.
            itemExists = checkThatItemExist(item.getItem(), item.getRevision());
        }
        catch (ResolveKeyMapFailureException e)
        {
            itemExists = false;
        }
        if (itemExists)
        {
            // The exception carries the handle string of the ref that would have been created.
            throw new MaterialExistsException(ItemRefAdapter.toHandleString(itemRef));
        }
        
        ServiceContext.instance().setProperty(ItemIn.class, item);
        ServiceContext.instance().setProperty(ItemRef.class, itemRef);
        
        ItemConfiguration itemConfiguration = new ItemConfiguration();
        BeanMappingUtils.map(item, itemConfiguration);
        
        // The predecessor search runs before the create. Because it matches on item name only,
        // running it after the create could find the new record.
        ItemBasicConfiguration prevItemSearchResult = findPreviousItem(itemConfigurationService, itemConfiguration);
        
        itemConfigurationService.createItem(itemConfiguration);
        
        ItemGroupRef itemGroupRef = item.getItemGroupRef();
        // With no group in the input, group assignment follows the item-type rules. With a group,
        // it is forced exactly as in changeItem.
        if (itemGroupRef == null)
        {
            assignItemGroupToNonPurchasedItem(item.getSiteRef(), itemRef, itemConfiguration, prevItemSearchResult);
        }
        else
        {
            String itemGroupName = itemGroupRef.getItemGroup().getValue();
            assignItemGroupToItem(itemRef, itemGroupName, true);
        }
        
        log.exiting("com.sap.me.productdefinition.wsimpl.ItemServiceHandler", "createItem");
    }
    
    /* (non-Javadoc)
     * @see com.sap.me.productdefinition.ItemServiceInterface#deleteItem(com.sap.xi.me.ItemRef)
     */
    @Override
    public void deleteItem(ItemRef itemRef) throws BusinessException
    {
        log.entering("com.sap.me.productdefinition.wsimpl.ItemServiceHandler", "deleteItem", itemRef != null ? itemRef.getItem() + "/" + itemRef.getRevision() : "null");
        
        ServiceContext.instance().setProperty(ItemRef.class, itemRef);
        
        ItemSearchRequest isr = new ItemSearchRequest();
        
        BeanMappingUtils.map(itemRef, isr);
        
        int i = itemConfigurationService.deleteItem(ItemRefAdapter.toObjectReference(itemRef));
        
        log.fine("com.sap.me.productdefinition.wsimpl.ItemServiceHandler.deleteItem: deleted " + i + " item(s).");
        log.exiting("com.sap.me.productdefinition.wsimpl.ItemServiceHandler", "deleteItem");
    }
    
    /**
     * Creates or updates data of an Item
     * @param item Item data
     * @return "CREATE" or "UPDATE"
     */
    public String updateItem(ItemIn item) throws BusinessException
    {
        // Existence is checked here to choose the path, and checked again inside createItem or
        // changeItem. The returned text tells the caller which path ran.
        log.entering("com.sap.me.productdefinition.wsimpl.ItemServiceHandler", "updateItem", item != null ? item.getItem() + "/" + item.getRevision() : "null");
        
        ItemRef itemRef = new ItemRef();
        itemRef.setItem(item.getItem());
        itemRef.setRevision(item.getRevision());
        itemRef.setSiteRef(item.getSiteRef());
        
        boolean itemExists = false;
        try
        {
            itemExists = checkThatItemExist(item.getItem(), item.getRevision());
        }
        catch (ResolveKeyMapFailureException e)
        {
            itemExists = false;
        }
        
        // A resolver failure counts as absent, so such an input goes down the create path.
        if (!itemExists)
        {
            createItem(item);
            log.exiting("com.sap.me.productdefinition.wsimpl.ItemServiceHandler", "updateItem");
            return "CREATE";
        }
        else
        {
            changeItem(item);
            log.exiting("com.sap.me.productdefinition.wsimpl.ItemServiceHandler", "updateItem");
            return "UPDATE";
        }
    }
    
    /**
     * Only MANUFACTURED and MANUFACTURED_PURCHASED items get a group here; any other type is left
     * without one.
     */
    private void assignItemGroupToNonPurchasedItem(SiteRef siteRef, ItemRef itemRef, ItemConfiguration itemConfiguration, ItemBasicConfiguration prevItemSearchResult) throws BusinessException
    {
        if (ItemType.MANUFACTURED.equals(itemConfiguration.getItemType()) || ItemType.MANUFACTURED_PURCHASED.equals(itemConfiguration.getItemType()))
        {
            if (null == prevItemSearchResult)
            {
                // No predecessor means the default group, unforced, so a missing default group is
                // only logged.
                assignItemGroupToItem(itemRef, DEFAULT_ITEM_GROUP_NAME);
            }
            else
            {
                // if prevItemSearchResult != null, take successor itemGroup
                ItemRef prevItemRef = new ItemRef();
                prevItemRef.setItem(prevItemSearchResult.getItem());
                prevItemRef.setRevision(prevItemSearchResult.getRevision());
                // The predecessor's site is taken from the new item's site, since only item and
                // revision come from the search result.
                prevItemRef.setSiteRef(siteRef);
                
                // find out current assigned item group of the item ref
                String itemRefAsHandle = ItemRefAdapter.toHandleString(prevItemRef);
                Collection<ItemGroupBasicConfiguration> prevAssignedGroups = itemGroupConfigurationService.findItemGroupsForItemRef(new FindItemGroupsForItemRefRequest(itemRefAsHandle));
                
                // A predecessor with no groups sends the new item to the default group; the loop
                // below then has nothing to do.
                if (prevAssignedGroups.isEmpty())
                {
                    assignItemGroupToItem(itemRef, DEFAULT_ITEM_GROUP_NAME);
                }
                
                // The new item joins every group of the predecessor, looked up by name and
                // unforced. For example, predecessor groups A and B put the new item in both, and
                // a group that cannot be found raises InvalidItemGroupException.
                for (ItemGroupBasicConfiguration itemGroupConfiguration : prevAssignedGroups)
                {
                    assignItemGroupToItem(itemRef, itemGroupConfiguration.getItemGroup());
                }
            }
                
        }
    }
    
    /**
     * Unforced form, used for rule-based assignment where a missing default group is allowed.
     */
    private void assignItemGroupToItem(ItemRef itemRef, String itemGroupName) throws BusinessException
    {
        assignItemGroupToItem(itemRef, itemGroupName, false);
    }
    
    /**
     * Outcomes: group found, so the item is added. Group missing, named UNCLASSIFIED and not
     * forced, so the step is logged and skipped. Any other missing group raises
     * InvalidItemGroupException.
     */
    private void assignItemGroupToItem(ItemRef itemRef, String itemGroupName, boolean forcedDefaultGroupAssignment) throws BusinessException
    {
        ItemGroupBasicConfiguration itemGroup =
            itemGroupConfigurationService
                .findItemGroupByKeyFields(new FindItemGroupByKeyFieldsRequest(itemGroupName));
        if (itemGroup == null)
        {
            if (DEFAULT_ITEM_GROUP_NAME.equals(itemGroupName) && !forcedDefaultGroupAssignment)
            {
                // only log message
                log.fine("Default Item Group with name'" + DEFAULT_ITEM_GROUP_NAME + "' does not exist. Assignment skipped.");
            }
            else
            {
                // otherwise throw exception
                throw new InvalidItemGroupException();
            }
        }
        else
        {
            // Item with predefined Item Group
            List<String> itemRefs = new ArrayList<String>();
            // The request carries one item handle, built from item, revision and site.
            itemRefs.add(ItemRefAdapter.toHandleString(itemRef));
            
            AddItemsToItemGroupRequest assignRequest = new AddItemsToItemGroupRequest();
            assignRequest.setItemGroupRef(itemGroup.getRef());
            assignRequest.setItemRefList(itemRefs);
            
            itemGroupConfigurationService.addItemsToItemGroup(assignRequest);
        }
    }
    
    /**
     * Searches by item name only, ignoring revision. A unique configuration wins. Failing that,
     * the first item in the latest-modified list that belongs to at least one group is chosen.
     * Returns null when neither exists.
     */
    private ItemBasicConfiguration findPreviousItem(ItemConfigurationServiceInterface itemService,
                                                    ItemConfiguration itemConfiguration) throws BusinessException
    {
        ItemSearchRequest itemSearchRequest = new ItemSearchRequest();
        itemSearchRequest.setItem(itemConfiguration.getItem());
        
        // try to find unique predecessor of the item given item
        ItemBasicConfiguration prevItemSearchResult = itemService.findUniqueItemConfiguration(itemSearchRequest);
        // if not found, try to find the first predecessor with ItemGroup assigned
        if (prevItemSearchResult == null)
        {
            // Example: the list holds r3 with no groups and then r2 in group A; r3 is skipped and
            // r2 is returned. A null list yields null.
            List<ItemBasicConfiguration> itemList = itemService.findLatestModifiedItemConfigurations(itemSearchRequest);
            if (itemList != null)
            {
                
                for (ItemBasicConfiguration itemBasicConfiguration : itemList)
                {
                    FindItemGroupsForItemRefRequest request =
                        new FindItemGroupsForItemRefRequest(itemBasicConfiguration.getRef());
                    Collection<ItemGroupBasicConfiguration> itemgroupList =
                        itemGroupConfigurationService.findItemGroupsForItemRef(request);
                    // Group membership is checked through the injected group service, not through
                    // the itemService parameter.
                    if (itemgroupList.size() > 0)
                    {
                        prevItemSearchResult = itemBasicConfiguration;
                        break;
                    }
                }
            }
        }
        return prevItemSearchResult;
    }
    
    /**
     * The resolver is fetched from the ServiceLocator on every call. Its failure is passed on as
     * ResolveKeyMapFailureException, and each caller decides how to treat it.
     */
    private boolean checkThatItemExist(String item, String revision) throws ResolveKeyMapFailureException, BusinessException
    {
        
        // Find the interface service
        ObjectResolverServiceInterface objectResolverService =
            (ObjectResolverServiceInterface)ServiceLocator.getService("com.sap.me.common", "ObjectResolverService");
        
        // Create the request parameter
        ResolveObjectReferenceByKeysRequest keysRequest = new ResolveObjectReferenceByKeysRequest();
        // The query runs against the ITEM table with DEFINED revision handling; the keys are the
        // "item" and "revision" attributes, in that order.
        keysRequest.setRevisionEnum(RevisionEnum.DEFINED);
        keysRequest.setTableEnum("ITEM");
        List<AttributeValue> keyFieldList = new ArrayList<AttributeValue>(2);
        AttributeValue attributeValue = new AttributeValue();
        attributeValue.setAttribute("item");
        attributeValue.setValue(item);
        keyFieldList.add(attributeValue);
        attributeValue = new AttributeValue();
        attributeValue.setAttribute("revision");
        attributeValue.setValue(revision);
        keyFieldList.add(attributeValue);
        keysRequest.setKeyFieldList(keyFieldList);
        
        // Call service interface
        Collection<ObjectReference> resolvedItemRef = objectResolverService.resolveObjectReferenceByKeys(keysRequest);
        // Any resolved reference counts as existing, so one match or several both give true.
        return (resolvedItemRef.size() > 0);
    }
    
}
