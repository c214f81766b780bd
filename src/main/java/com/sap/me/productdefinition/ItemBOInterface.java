package com.sap.me.productdefinition;

import com.sap.me.frame.BOHandle;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.CRUDInterface;
import com.sap.me.frame.Data;
import com.sap.me.nonconformance.DPMOCategoryBOHandle;

import java.util.Set;

/**
 * Item business object operations, plus the code values stored for quantity restriction, item type
 * and component type.
 */
public interface ItemBOInterface extends CRUDInterface
{
	public static String _classRevision_ = "$Revision: #1 $";
	
	//QUANTITY RESTRICTION
	public static final String QUANTITY_RESTRICTION_ANY = "A";
	public static final String QUANTITY_RESTRICTION_WHOLE = "W";
	public static final String QUANTITY_RESTRICTION_ONE = "O";
	
	//ITEM TYPE
	public static final String ITEM_TYPE_PURCH = "P";
	public static final String ITEM_TYPE_MANU = "M";
	public static final String ITEM_TYPE_BOTH = "B";
	public static final String ITEM_TYPE_INSTALLATION = "I";
	
	/**
	 * Single-letter codes for component type, named normal, splice and continuous.
	 */
	public static final String TB_COMP_TYPE_NORMAL = "N";
	public static final String TB_COMP_TYPE_SPLICE = "S";
	public static final String TB_COMP_TYPE_CONTINUOUS = "C";
	/**
	 * Both values begin with a dot, unlike the other constants here.
	 */
	public static final String ITEM_LIST_TRUNCATED = ".ITEM_LIST_TRUNCATED";
	public static final String ITEM_LIST_SIZE = ".ITEM_LIST_SIZE";
	
	public Data getProperties(BOHandle handle, String properties) throws BasicBOBeanException;

	/**
	 * Gets the item data given a condition
	 * @param conditions Data object containing the filter for the item associate
	 * @param itemCategory The item category
	 * @return Data object containing data that matches the conditions argument
	 * @throws BasicBOBeanException
	 */
	public Data getItemData(Data conditions,String itemCategory) throws BasicBOBeanException;
	
	public String getCustomProperty(BOHandle handle, String group) throws BasicBOBeanException;
	public Data create(Data dataIn) throws BasicBOBeanException;
	public boolean isValid(BOHandle item) throws BasicBOBeanException;
	public BOHandle isValidForCreateTrackable(BOHandle item) throws BasicBOBeanException;
	public String getCurrentRevision(BOHandle item) throws BasicBOBeanException;
	/**
	 * Unlike most methods here, this takes an ItemBOHandle rather than a plain BOHandle.
	 */
	public Data getAllRevisions(ItemBOHandle item) throws BasicBOBeanException;	
	public Data getAvailableItems(String site) throws BasicBOBeanException;
	public Data getAvailableItems(String site, String filterString) throws BasicBOBeanException;
	/**
	 * The maxRows overloads limit how many rows are returned.
	 */
	public Data getAvailableItems(String site, int maxRows) throws BasicBOBeanException;
	public Data getAvailableItems(String site, String filterString, int maxRows) throws BasicBOBeanException;
	/**
	 * Adds extra parameters to the filtered, row-limited lookup.
	 */
	public Data getAvailableItems(String site, String filterString, int maxRows, String[] arrParams) throws BasicBOBeanException;
	public Data getLocationsForItem(BOHandle item) throws BasicBOBeanException;
	public boolean validateLocation(BOHandle item, String location) throws BasicBOBeanException; 
	public void updateStatus(BOHandle item, BOHandle newStatus, BOHandle comment) throws BasicBOBeanException;
	/**
	 * Interface methods are implicitly public, so the missing modifier changes nothing.
	 */
	ItemBOHandle getItemHandle(String itemName) throws BasicBOBeanException;
	/**
	 * The DPMO category, item and operation together select the operation handle.
	 */
	public Data getDPMOoperationHandle(DPMOCategoryBOHandle itemDPMOcategory, ItemBOHandle item,String operation) throws BasicBOBeanException;
	public DPMOCategoryBOHandle getDPMOcategoryHandle(ItemBOHandle item) throws BasicBOBeanException;
	
    /**
     * returns		: A string with the item description
     */
    public String getItemDescription(BOHandle item) throws BasicBOBeanException;


	/**
	 * returns		: item list by item group ordered by item
	 */

	public Data getItemsByGroup(ItemGroupBOHandle hItemGroup) throws  BasicBOBeanException;

	/**
	 * returns		: all alternate items (generic bo data) for item, revision and place mask
	 */

	public Data getAlternatesByMask(String site, String item, String revision) throws  BasicBOBeanException;

	
	/**
	 * returns all component alternates in valid date range including component itself.
	 * @param component BOHandle for the component
	 * @return Data 
	 * @throws BasicBOBeanException 
	 */
	public Data getComponentAlternates(BOHandle component) throws BasicBOBeanException;


    /**
	 * Checks if component alternate is allowed, i.e. if alternate is found by related alternate groups within the valid from - valid to range of the component
	 * @param component BOHandle for the component
	 * @throws BasicBOBeanException 
	 */
	public boolean isValidComponentAlternate(BOHandle component, BOHandle alternateToVerify) throws BasicBOBeanException;

	public Data getAssignedRouters(BOHandle item) throws BasicBOBeanException;
	
	public void validateTransferGroup(Data data) throws BasicBOBeanException;
	
	public Data populateDefaultValues(Data conditions) throws BasicBOBeanException;
	
	public Set<String> getAttachedDocuments(String item) throws BasicBOBeanException;
	/**
	 * inItemUse and inItemList narrow the materials, and maxRows caps the rows returned.
	 */
	public Data getAssignedMaterials( BOHandle inHandle, BOHandle insfcHandle, String inItemUse, String[] inItemList, int maxRows ) throws BasicBOBeanException;
}
