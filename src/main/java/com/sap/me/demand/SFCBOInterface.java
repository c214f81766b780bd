package com.sap.me.demand;

import com.sap.me.frame.BOHandle;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.CRUDInterface;
import com.sap.me.frame.Data;
import com.sap.me.productdefinition.ItemBOHandle;
import com.sap.me.productdefinition.RouterBOHandle;

import java.math.BigDecimal;

/**
 * SFC business-object contract on top of the generic CRUD interface. Every operation except
 * getLocationReadyState reports failure through BasicBOBeanException.
 */
public interface SFCBOInterface extends CRUDInterface {
    public static final String _classRevision_ = "$Revision: #1 $";

    // Constants used for get,find and export methods.
    public static final String PARENTHANDLE = "PARENTHANDLE";

    /**
     * Each value equals its constant's name. Callers and implementations match on this text, so
     * changing it changes the key.
     */
    public static final String PARENTCOLUMN = "PARENTCOLUMN";

    /**
     * Like the keys above, the text is the contract, not the constant name.
     */
    public static final String ARCHIVING = "ARCHIVING";

    // Used to indicate how the parent SFC is treated in scrap operation (see scrap method)
    static final public String SCRAP_PARENT = "SCRAP_PARENT";

    /**
     * Alternative to SCRAP_PARENT for the same parent-treatment option. All three values must stay
     * distinct.
     */
    static final public String SCRAP_ALL = "SCRAP_ALL";

    /**
     * Third parent-treatment option for scrap. It is matched by its exact text.
     */
    static final public String SCRAP_AND_RETURN_COMP = "SCRAP_AND_RETURN_COMP";

    // SFC Storage Location states:
    static final String LOCATION_STATE_READY = "R";

    /**
     * Location states are single-character codes. R, S, H and Z must stay unique within this
     * group.
     */
    static final String LOCATION_STATE_SCRAPPED = "S";

    /**
     * Single-character code, distinct from the other location states.
     */
    static final String LOCATION_STATE_HOLD = "H";

    /**
     * Z is the serialized state; it must not reuse another location letter.
     */
    static final String LOCATION_STATE_SERIALIZED = "Z";

    // Options used for the SFCBO.identify method
    public static final String IDENTIFY_SINGLE_SFC_ALL = "A";

    /**
     * Restated from CRUDInterface with the same signature, so SFC callers find it here.
     */
    @Override
    public Data getProperties(BOHandle handle, String properties) throws BasicBOBeanException;
    
    //find property value of an existing BO
    String getCustomProperty(BOHandle handle, String columnName) throws BasicBOBeanException; 

    // Archive methods
    public Data getArcData(BOHandle handle, String columns, boolean archiving) throws BasicBOBeanException;

    /**
     * The SFC and the target status are both given as handles, not IDs.
     */
    public void updateStatus(BOHandle sfcHandle, BOHandle statusHandle) throws BasicBOBeanException;

    /**
     * The operation is given as a handle. The custom field data travels separately from the
     * records.
     */
    public void updateLCC(Data records, BOHandle operationHandle, Data customFieldData) throws BasicBOBeanException;

    public Data getReleaseDetails(Data input) throws BasicBOBeanException;

    public Data getStepMaintDetails(Data input) throws BasicBOBeanException;

    /**
     * The step is addressed by ID within the given router. tabOrder is an int position.
     */
    public Data getStepTableColumns(String stepID, BOHandle routerHandle, int tabOrder) throws BasicBOBeanException;

    /**
     * The SFC, router, shop order and item parameters are typed handles, so plain BOHandles must
     * be converted first. The result is a boolean, not Data.
     */
    public boolean updateStepTableColumns(Data newData, String stepID, SFCBOHandle sfcHandle,
            RouterBOHandle routerHandle, ShopOrderBOHandle orderHandle, ItemBOHandle itemHandle)
            throws BasicBOBeanException;

    /**
     * Release SFC(s).
     * 
     * @param newData
     *            the input data
     * @return Data
     * @throws BasicBOBeanException
     */
    public Data release(Data newData) throws BasicBOBeanException;

    /**
     * Return SFC(s) to a step in their routing.
     * 
     * @param newData
     *            input data
     * @param deInventory
     *            de-inventory flag
     * @return Data
     * @throws BasicBOBeanException
     */
    public Data returnToSite(Data newData, boolean deInventory) throws BasicBOBeanException;

    /**
     * Scrap SFC(s).
     * 
     * @param newData
     *            input data
     * @return Data
     * @throws BasicBOBeanException
     */
    public Data scrap(Data newData) throws BasicBOBeanException;

    /**
     * Scrap single SFC.
     */
    public Data scrapSingleSfc(Data newData) throws BasicBOBeanException;

    /**
     * Takes the same input type as unscrap but answers only with a boolean.
     */
    public boolean unscrapCheck(Data newData) throws BasicBOBeanException;

    /**
     * Unscrap scrapped SFC(s).
     * 
     * @param newData
     * @return Data
     * @throws BasicBOBeanException
     */
    public Data unscrap(Data newData) throws BasicBOBeanException;

    /**
     * Deletes the SFC.
     * 
     * @param sfcAsData
     *            the sfc data to be deleted
     * @return boolean
     * @throws BasicBOBeanException
     */
    public boolean deleteSFC(Data sfcAsData) throws BasicBOBeanException;

    /**
     * Undeletes the SFC.
     * 
     * @param sfcAsData
     *            the sfc data to be undeleted
     * @return boolean
     * @throws BasicBOBeanException
     */
    public boolean undeleteSFC(Data sfcAsData) throws BasicBOBeanException;

    /**
     * Archive method
     * 
     * @param sfcHandle
     *            the SFC to be archived
     * @return int
     * @throws BasicBOBeanException
     */
    public int archive(Data sfcHandle) throws BasicBOBeanException;

    /**
     * Archive method with a partial commit flag.
     * 
     * @param sfcHandle
     *            the sfc to be archived
     * @param partialCommitFlag
     *            boolean for performing a partial commit
     * @return int
     * @throws BasicBOBeanException
     */
    public int archive(Data sfcHandle, boolean partialCommitFlag) throws BasicBOBeanException;

    /**
     * Archive a batch of BOs
     * 
     * @param archiving
     * @param input
     * @return Data
     * @throws BasicBOBeanException
     */
    public Data archiveBatch(boolean archiving, Data input) throws BasicBOBeanException;

    /**
     * Adjust the quantity of an SFC
     * 
     * @param newData
     *            input data
     * @return Data
     * @throws BasicBOBeanException
     */
    public Data qtyAdjust(Data newData) throws BasicBOBeanException;

    /**
     * Adjust the quantities of several SFCs
     * 
     * @param newData
     *            input data
     * @return Data
     * @throws BasicBOBeanException
     */
    public Data sfcQtyMulti(Data newData) throws BasicBOBeanException;

    /**
     * Merge the contents of multiple SFCs
     * 
     * @param newData
     * @return Data
     * @throws BasicBOBeanException
     */
    public Data merge(Data newData) throws BasicBOBeanException;

    /**
     * split the contents of an SFC
     * 
     * @param newData
     *            input data
     * @return Data
     * @throws BasicBOBeanException
     */
    public Data split(Data newData) throws BasicBOBeanException;

    /**
     * Checks whether the component is valid for the SFC.
     */
    public boolean compValidForSFC(BOHandle componentHandle, BOHandle sfcHandle) throws BasicBOBeanException;

    /**
     * The reference designator is a plain string, unlike compValidForSFC, which takes a component
     * handle.
     */
    public boolean refDesValidForSFC(String refDes, BOHandle sfcHandle) throws BasicBOBeanException;

    /**
     * Returns one quantity as BigDecimal, so decimal quantities stay exact.
     */
    public BigDecimal getSFCQty(BOHandle sfcHandle) throws BasicBOBeanException;

    /**
     * Multi-SFC counterpart of getSFCQty; both input and result are Data.
     */
    public Data getSFCsQty(Data h) throws BasicBOBeanException;

    /**
     * Identifies the passed in input.
     * 
     * @param input
     * @return Data
     * @exception BasicBOBeanException
     */
    public Data identify(Data input) throws BasicBOBeanException;

    /**
     * Gets information about a storage location.
     * 
     * @param input
     *            Storage location id
     * @param locationType
     *            Storage location type
     * @return Data with location info
     * @exception BasicBOBeanException
     */
    public Data getLocInfo(String input, String locationType) throws BasicBOBeanException;

    /**
     * Validates a storage location.
     * 
     * @param locationHandleStr
     * @param locationHandle
     * @exception BasicBOBeanException
     */
    public boolean validateLocation(String locationHandleStr, BOHandle locationHandle) throws BasicBOBeanException;

    /**
     * Creates the SFC ID history.
     * 
     * @param input
     * @throws BasicBOBeanException
     */
    public void createSFCIDHistory(Data input) throws BasicBOBeanException;

    /**
     * Works on a list of SFCs in one call, unlike the single-step table methods above.
     */
    public Data getSFCListStepDetails(Data input) throws BasicBOBeanException;

    /**
     * List counterpart of updateStepTableColumns. It returns Data instead of a boolean.
     */
    public Data updateStepTableList(Data input) throws BasicBOBeanException;

    /**
     * Declared without BasicBOBeanException, so implementations cannot raise that checked
     * exception here.
     */
    public String getLocationReadyState();

    public void validateForLCCUpdate(Data input) throws BasicBOBeanException;

    /**
     * The string list selects which archive handles to expand. The method returns nothing.
     */
    public void expandArchiveHandles(String stringList) throws BasicBOBeanException;

    /**
     * The limit values come in the Data input. The method returns nothing.
     */
    public void updateMaxNCLimit(Data input) throws BasicBOBeanException;

    /**
     * Answers for a single handle with a boolean rather than Data.
     */
    public boolean isValid(BOHandle bo) throws BasicBOBeanException;

    /**
     * Restated from CRUDInterface. Note the order: table name first, then the data.
     */
    @Override
    public void updateCustomFields(String tableName, Data input) throws BasicBOBeanException;

    /**
     * Get the Archived information stored for the specified SFC
     * 
     * @param sfcData
     *            - SFC to get archive data for
     * @param columns
     *            - list of columns
     * @return Data - Archive data
     * @throws BasicBOBeanException
     */
    public Data getSFCArchive(Data sfcData, String columns) throws BasicBOBeanException;

    /**
     * Returns the type as a String, whereas identify returns Data for the same input type.
     */
    public String identifyType(Data input) throws BasicBOBeanException;

    /**
     * The assembly routing is a string, next to the SFC and item handles.
     */
    public BOHandle getAppropriateRouter(BOHandle sfcBO, BOHandle itemBO, String assyRouting)
            throws BasicBOBeanException;

    /**
     * Read SFCBO by the SFC String ID.
     * 
     * @param sfcID
     *            SFC ID
     * @return SFC data
     * @throws BasicBOBeanException
     */
    public Data readSFC(String sfcID) throws BasicBOBeanException;

    /**
     * Get storage locations for the specified SFC.
     * 
     * @param sfcBOHandle
     *            BO handle of the SFC
     * @return Data with location handles
     * @throws BasicBOBeanException
     */
    public Data getLocationsForSFC(BOHandle sfcBOHandle) throws BasicBOBeanException;

    /**
     * Update SFC Priority
     * 
     * @param handle
     * @param priority
     * @throws BasicBOBeanException
     */
    public void updateSfcPriority(BOHandle handle, BigDecimal priority) throws BasicBOBeanException;

    /**
     * get an SFC's custom fields.
     */
    public Data getCustomData(BOHandle handle) throws BasicBOBeanException;

    /**
     * Get SFC In Queue by item
     * 
     * @param input
     * @return SFC in Queue
     * @throws BasicBOBeanException
     */
    public Data getSfcInQueueByItem(Data input) throws BasicBOBeanException;

}
