package com.sap.me.inventory;

import com.sap.me.frame.BOHandle;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.CRUDInterface;
import com.sap.me.frame.Data;

import java.math.BigDecimal;

/**
 * Inventory business-object contract on top of CRUDInterface. Fields declared here are implicitly
 * public static final. Among the status constants, "All" is not one of the numeric code strings.
 */
public interface InventoryBOInterface extends CRUDInterface {
	
    /**
     * A version-control keyword; it stays the literal "$Revision$" unless the checkout expands it.
     */
    static final String _classRevision_ = "$Revision$";

    /**
     * Collaboration name for InventoryBO clearInvReservation.
     */
    static final String COLLABORATION_INV_CLEAR_RESERVATION = " COLLABORATION_ERP_INV_CLEAR_RESERVATION";

    /**
     * Reason Code string for Inventory interfaces
     */
    static final String REASON_CODE_CATEGORY = "I";
	/**
	 * INV_RECEIPT carries neither the "RTN-" nor the "SCR-" prefix, unlike the codes below.
	 */
	static final String REASON_CODE_RECEIPT = "INV_RECEIPT";
    /**
     * Begins with REASON_CODE_RET_PREFIX; keep the leading "RTN-" in step with that constant.
     */
    static final String REASON_CODE_INV_CHANGE = "RTN-INV_CHANGE";
    /**
     * Begins with REASON_CODE_SCR_PREFIX; keep the leading "SCR-" in step with that constant.
     */
    static final String REASON_CODE_SCRAP = "SCR-SCRAP";
    static final String REASON_CODE_RETURN_TO_INVENTORY = "RTN-RETURN_TO_INVENTORY";
    /**
     * Both prefixes are four characters including the dash. For example, removing "SCR-" from
     * "SCR-SCRAP" leaves "SCRAP".
     */
    static final String REASON_CODE_RET_PREFIX = "RTN-";
    static final String REASON_CODE_SCR_PREFIX = "SCR-";
    
    /**
     * MAX_USAGE
     */    
    public BigDecimal getMAX_USAGE_DEFAULT();
    
    /** Status constants for inventory */

    /** All - All Statuses */
    static final String INVENTORY_ID_STATUS_ALL = "All";
    /** Available */
    static final String INVENTORY_ID_STATUS_AVAILABLE = "1001";
    /** Available - On Hold */
    static final String INVENTORY_ID_STATUS_HOLD = "1002";
    /** Available - Quarantine */
    static final String INVENTORY_ID_STATUS_QUARANTINE = "1003";

    
	/**
     * Retrieves the properties of the inventory for the given handle
     * @param inputMessage      handle of the inventory
     * @param outputMessage     name of the output
     * @return Data object with the properties
     * @throws BasicBOBeanException
     */
    public Data getProperties(final BOHandle inputMessage, final String outputMessage) throws BasicBOBeanException;
    
    /**
     * checks if the component or item is available and returns quantity available 
     * @param inputMessage      input data container with the quantity and item name
     * @return Data             container with the amount available
     * @throws BasicBOBeanException
     */
    public Data isAvailable(final Data inputMessage) throws BasicBOBeanException;
    
   
    /**
     * subtract available inventory from shop order
     * @param inputMessage
     * @throws BasicBOBeanException
     */
    public void consume(final Data inputMessage) throws BasicBOBeanException;
    
    /**
     * archive inventory account from given array (insert in archive table and delete from inventory)
     * @param inputMessage
     * @throws BasicBOBeanException
     */
    public int archive(final Data inputMessage) throws BasicBOBeanException;
    
    /**
     * archive inventory account from given array of inventory id's(insert in archive table and delete from inventory)
     * @param archiveAll
     * @param inputMessage
     * @throws BasicBOBeanException
     */
    public Data archiveBatch(final boolean archiveAll, final Data inputMessage) throws BasicBOBeanException;

    /**
     * Determine if the Inventory corresponding to a BOHandle has been used (has non-zero usage count).
     * @param invAcctHandle the referenced Inventory's boHandle
     * @return true, if and only if the Inventory's usage count is neither 0 nor null
     * @throws BasicBOBeanException
     */
    public boolean isUsed(final InventoryBOHandle invAcctHandle) throws BasicBOBeanException;
        
    /**
     * Updates the inventory for Component usage interface
     * @param componentRef record_ref for the inventory
     * @param usageToAdd qty to add
     * @return the new usage count
     * @exception BasicBOBeanException
     */
    public int saveForComponentUsage(final BOHandle componentRef, final BigDecimal usageToAdd) throws BasicBOBeanException;

    /**
     * Retrieves the Inventory entity for Component Usage interface
     * @param inventoryIdRef InventoryId for the inventory
     * @param site Site of the Inventory entity
     * @return the inventory entity
     * @exception BasicBOBeanException
     */
    public Data retrieveForComponentUsage(final String inventoryIdRef, final String site) throws BasicBOBeanException;
    

    /**
     * Gets the Maximum Usage for the inventory.
     * @throws BasicBOBeanException
     */
    public BigDecimal fetchMaximumUsage(String site, Data inputMessage, String inventoryRef, BOHandle handle) throws BasicBOBeanException;
    
    /**
     * Expands Inventory objects found in the archive into individual archive objects
     * @param contentRefIndex     Index that is used to retrieve the Inventory objects from archive
     * @throws BasicBOBeanException
     */
    public void expandArchiveHandles(final String contentRefIndex) throws BasicBOBeanException;
    
    public void add(Data dataIn) throws BasicBOBeanException;
    
    /**
     * The second argument is passed separately from the Data container, so callers must supply it
     * on every update.
     */
    public void update(final Data dataIn, final boolean isNewInventoryHold) throws BasicBOBeanException;
    
    public void scrap(Data dataIn) throws BasicBOBeanException;
    
    /**
     * InventoryID info for the new movement is returned by this method
     * @param invData
     * @return
     * @throws BasicBOBeanException
     */
    public String createInventoryID(Data invData) throws BasicBOBeanException;
    
    public void validateAndUpdate(Data inventoryData,boolean isApprovalRequired, boolean isShopOrderApprovalRequired ) throws BasicBOBeanException;
    
    public void validateAndAdd(Data inventoryData) throws BasicBOBeanException;
    
    /**
     * Returns a primitive boolean, while isShopOrderSetbyERP and isInvItemAlternate return
     * Boolean. Callers unboxing those two should allow for null.
     */
    public boolean isValid(BOHandle sfc) throws BasicBOBeanException;
    
    public void log(Data sfcDescription) throws BasicBOBeanException;
    
    /**
     * Split an account for inventory
     * @param splitData
     * @return
     * @throws BasicBOBeanException
     */
    public Data splitInventory(Data splitData) throws BasicBOBeanException;
    
    /**
     * Checks whether the shop order of the given inventory was set by ERP
     * @param invData
     * @return
     * @throws BasicBOBeanException
     */
    public Boolean isShopOrderSetbyERP(Data invData) throws BasicBOBeanException;
    
    /**
     * Checks if Item is a Valid Alternate of the given assembly item
     * whether global or site specific  
     * @return
     * @throws BasicBOBeanException
     */
    public Boolean isInvItemAlternate(String assemblyItem, String componentItem) throws BasicBOBeanException;
}
