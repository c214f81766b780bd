package com.sap.me.productdefinition;

import com.sap.me.frame.BOHandle;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.CRUDInterface;
import com.sap.me.frame.Data;

/**
 * Interface for CRUD operations for ItemGroup
 */
public interface ItemGroupBOInterface extends CRUDInterface {

    /**
     * Revision marker string. Fields in an interface are implicitly static and final, so every
     * implementing class inherits this value.
     */
    public static final String _classRevision_ = "$Revision: #1 $";

    /**
     * Returns all properties of item group in data.
     *
     * @param handle BOHandle.
     * @param siteName String
     * @return a data object.
     * @throws BasicBOBeanException
     */
    public Data getProperties(BOHandle handle, String siteName) throws BasicBOBeanException;

    /**
     * Checks whether the item group with the given handle is valid.
     *
     * @param handle BOHandle.
     * @return the boolean value "true" or "false".
     * @throws BasicBOBeanException
     */
    public boolean isValid(BOHandle handle) throws BasicBOBeanException;

    /**
     * Gets the item groups attached to an item.
     *
     * @param item_data containing site, item, item revision and other keys
     * @return data containing attached item groups
     * @throws BasicBOBeanException
     */
    public Data getItemGroupsForItem(Data item_data) throws BasicBOBeanException;

    /**
     * Takes item data keyed like getItemGroupsForItem (site, item, item revision). This and
     * saveItemGroupsForItem share a signature, so check which one a caller needs before swapping
     * them.
     */
    public void dbSaveItemGroupsForItem(Data item_data) throws BasicBOBeanException;

    public void saveItemGroupsForItem(Data item_data) throws BasicBOBeanException;

    /**
     * Gets item groups.
     * @param data
     * @return data containing item groups
     * @throws BasicBOBeanException
     */
    public Data getItemGroups(Data data) throws BasicBOBeanException;

    /**
     * Tests if the specified item exists in the specified item group.
     * @param itemHandle
     * @param itemGroupHandle
     * @return true if the item is a member of the group
     * @throws BasicBOBeanException
     */
    public boolean isItemInGroup(ItemBOHandle itemHandle, ItemGroupBOHandle itemGroupHandle) throws BasicBOBeanException;
    /**
     * Takes a plain BOHandle rather than the typed item or item group handles that isItemInGroup
     * uses.
     */
    public void deleteItemMemberships(BOHandle handle) throws BasicBOBeanException;

}
