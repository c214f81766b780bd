package com.sap.me.productdefinition;

import com.sap.me.common.ObjectReference;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.domain.InvalidFieldException;
import com.zaltero.frame.metadata.ReferenceType;

import java.math.BigDecimal;
import java.util.Collection;
import java.util.List;

/**
 * Interface<code>ItemConfigurationServiceInterface</code>
 */
public interface ItemConfigurationServiceInterface {

   /**
    * Find a item's key data by the given reference <code>ref</code>.
    *
    * @param ref The reference to the object to find, the RefType is ITEM.
    * @return the {@link ItemKeyData}.
    * @throws BusinessException if some business error occurrs
    */
   ItemKeyData findItemKeyDataByRef(@ReferenceType(value = "ITEM") ObjectReference ref) throws BusinessException;

   /**
    * Find key data about this item by its ref
    *
    * @param ref the ref of the item
    * @return the key parts of an item's full configuration
    * @throws BusinessException if some business error occurrs
    */
   ItemBasicConfiguration findItemConfigurationByRef(@ReferenceType(value = "ITEM") ObjectReference ref) throws BusinessException;

   /**
    * Find a item's configuration by the given search <code>request</code>.
    *
    * @param request an item search request
    * @return the {@link ItemSearchResult}.
    * @throws BusinessException if some business error occurrs
    */
   ItemSearchResult findItemConfiguration(ItemSearchRequest request) throws BusinessException;

   /**
    * Find items' configurations by the key fields of the given search <code>request</code>.
    *
    * @param request an item search request
    * @return the {@link ItemSearchResult}.
    * @throws BusinessException if some business error occurrs
    */
   ItemSearchResult findItemsByKeyFields(ItemSearchRequest request) throws BusinessException;

   /**
    * Find a unique item's configuration by the given search <code>request</code>.
    *
    * @param request an item search request
    * @return the unique item configuration.
    * @throws BusinessException if some business error occurrs
    */
   ItemBasicConfiguration findUniqueItemConfiguration(ItemSearchRequest request) throws BusinessException;

   /**
    * find tsm config info
    *
    * @param ref ref for item
    * @return TimeSensitiveConfiguration
    */
   TimeSensitiveConfiguration findTsmConfiguration(@ReferenceType(value = "ITEM") ObjectReference ref);

   /**
    * reads an item based on its ref
    *
    * @param ref ref for item
    * @return item
    */
   ItemFullConfiguration readItem(@ReferenceType(value = "ITEM") ObjectReference ref) throws BusinessException;

   /**
    * Creates an item given a item configuration
    *
    * @param itemConfiguration piece of an item full configuration
    * @return the full config of a newly created item
    */
   ItemFullConfiguration createItem(ItemConfiguration itemConfiguration) throws CannotDesignateAsTSMException, FloorLifeExceedsShelfLifeException, KitCannotHaveAlternateException, MissingSlotQuantityException, InvalidAssemblyDataTypeException, ItemInputException, BusinessException;

   /**
    * Updates the item given a item full configuration
    *
    * @param fullConfiguration full config of an item
    * @return the full config of the modified item
    */
   ItemFullConfiguration updateItem(ItemFullConfiguration fullConfiguration) throws CannotDesignateAsTSMException, FloorLifeExceedsShelfLifeException, KitCannotHaveAlternateException, MissingSlotQuantityException, InvalidAssemblyDataTypeException, ItemInputException, MaterialNotFoundException, BusinessException;

   /**
    * Deletes an item based on its ref
    *
    * @param ref ref for item
    * @return the result count of the delete
    */
   int deleteItem(@ReferenceType(value = "ITEM") ObjectReference ref) throws BusinessException;

   /**
    * Validates a location by running various checks
    *
    * @param request configuration of an item attached to a location
    */
   void validateLocation(ItemValidateLocationRequest request) throws InvalidLocationException, BusinessException;

   /**
    * Find a item's configuration by the given <code>holdId</code>.
    *
    * @param holdId holdId of the objects
    * @return list of ItemBasicConfiguration objects
    * @throws BusinessException if some business error occurs
    */
   List<ItemBasicConfiguration> findItemConfigurationByHoldId(BigDecimal holdId) throws BusinessException;

   /**
    * Attempts to resolve an item ref from the given search request which includes a itemKeyData containing segments
    * of the item such as its type or item or revision.
    *
    * @return an ItemBasicConfiguration's ref
    * @throws InvalidFieldException if a supplied field is malformed or never supported
    * @throws BusinessException     any unexpected problem occurred
    */
   ItemBasicConfiguration resolveItemRef(ItemSearchRequest itemSearchRequest) throws InvalidFieldException, BusinessException;

   /**
    * Find the latest modified items based on the ItemSearchRequest initial itemKeyData fields. For
    * final selection of items use {@link #resolveItemRef(ItemSearchRequest)} or {@link #findItemConfiguration(ItemSearchRequest)}.
    *
    * @param itemSearchRequest containing an initial itemKeyData
    * @return a list of {@link ItemBasicConfiguration} objects
    * @throws BusinessException if some business error occurred
    * @see #findItemConfiguration(ItemSearchRequest)
    * @see #resolveItemRef(ItemSearchRequest)
    */
   List<ItemBasicConfiguration> findLatestModifiedItemConfigurations(ItemSearchRequest itemSearchRequest) throws BusinessException;

   /**
    * Get the item-shop order type route relationship.
    *
    * @param routerRef the router
    * @return list of item shop order type
    * @throws BusinessException if some business error occurred
    */
   Collection<ItemShopOrderType> findItemShopOrdersByRouterRef(ObjectReference routerRef) throws BusinessException;

   /**
    * Resolve revision.
    *
    * @param itemRef the item reference
    * @return the reference of the current revision
    * @throws BusinessException if some business error occurred
    */
   ObjectReference resolveCurrentRevision(ObjectReference itemRef) throws BusinessException;

   /**
    * Will flush all cached data within this domain.
    */
   void flushItemConfigurationCache();


}
