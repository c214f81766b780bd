package com.sap.me.productdefinition.impl;

import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.domain.RevisionableDomainServiceInterface;
import com.sap.me.productdefinition.InvalidComponentException;
import com.sap.me.productdefinition.InvalidLocationException;
import com.sap.me.productdefinition.domain.ItemDO;

import java.util.Collection;

/**
 * Item lookups by handle, revision and BOM. A revision of "#" means the current revision and "*"
 * means any revision.
 */
public interface ItemDomainServiceInterface extends
       RevisionableDomainServiceInterface<ItemDO> {
    
    /**
     * "#" and "*" both return the current revision; returns null when nothing is found.
     */
    public ItemDO getItemDefaults(String itemRef);
    
    public ItemDO findByItemRevision(FindComponentRequest request)
            throws InvalidComponentException, BusinessException;

    /**
     * Returns the provided item only when a revision change is allowed for a purchased item;
     * otherwise returns null.
     */
    public ItemDO findByChangedRevision(FindComponentRequest request)
            throws InvalidComponentException, BusinessException;

    public ItemDO findItemAlternate(FindComponentRequest request)
            throws InvalidComponentException, BusinessException;

    //(Supply)Location code of component at item is only needed 
    //when the item is panelized.
    public void validateLocation(ItemDO itemDO, String location)
            throws InvalidLocationException, BusinessException;
    
    /**
     * Returns null, not an empty collection, when no rows match.
     */
    public Collection<ItemDO> findLatestModifiedItemConfigurations(ItemDO itemDO)
    		throws BusinessException;
    
    /**
     * Perform bulk fetch of ItemDO objects for the components of a BOM.
     * @param bomRef the BOM reference
     * @return the items of the BOM components, or null if none are found
     * @throws BusinessException
     */
    public Collection<ItemDO> getItemDefaultsForBom(String bomRef) throws BusinessException;
    
}
