package com.sap.me.productdefinition.wserpimpl.item;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.xi.me.Item;

/**
 * ItemPersisterInterface provides operations to access Persistence data
 * of Item's.
 */
public interface ItemPersisterInterface {
    
    /**
     * This method gets the Item BO with given item name with current revision
     * @param site - site of the item
     * @param itemName - item name
     * @return Item - Item object with the given current revision
     * @throws BasicBOBeanException
     */
    public Item getCurrentRevision(String site, String itemName)
        throws BasicBOBeanException;

}
