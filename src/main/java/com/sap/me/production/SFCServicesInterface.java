package com.sap.me.production;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.HookableInterface;

import java.math.BigDecimal;

/**
 * A hookable interface that allows to perform some work on given SFC instances
 *
 */
public interface SFCServicesInterface extends HookableInterface {


	static final String _classRevision_ = ("$Revision: #1 $");
	// Used to indicate if a Create Trackable status should be saved in the sfc table.	
	public static final String NO_CREATE_TRACKABLE = "N";
	public static final String YES_CREATE_TRACKABLE = "Y";
	public static final String USE_DEFAULT_CREATE_TRACKABLE = "I";
	// Used to record the status of a trakable as built as an origin.
    public static final String CT_ASBUILT		= "AB";
	// Used to record the status of a trakable as built as a disassembly component.
	public static final String CT_ASBUILT_REMOVE		= "AB_REM";
	// Used to record the status of a trakable as built as an assembly component.
	public static final String CT_ASSYPT	= "ASSY";
	// Used to record the status of a trakable as built as standalone.
    public static final String CT_STANDALONE	= "SA";
	// Used to record the status of a trakable as built as created new during an assembly.
	public static final String CT_NEW_SFC 	= "NEW_SFC";
	// Used to record the status of a trakable as built as existing during an assembly.
	public static final String CT_EXISTS_SFC 	= "EXISTS_SFC";
	// Used to record the status of a trakable as built as non tracable component in an assembly item (with a floor stock qty > 0)
	public static final String CT_NOT_TRACKABLE	= "NOT_TRACKABLE";
	// CREATE_TRACKABLE value that records the create trackable activity.
	public static final String CT_ACTIVITY	= "CTRACK";
	// Used to indicate if a golden unit was 'cleared'.	
	public static final String CT_DONE = "DONE";
    // Golden unit behaviors
    public static final String GU_DONE = "405";
    /**
     * Golden unit codes are kept as strings, not numbers; compare them as text.
     */
    public static final String GU_GOLDEN_UNIT = "411";
    
    /**
     * The three possible return values of getCollectParentSerialStatus. Compare against these
     * constants rather than against raw numbers.
     */
    public static final int CPS_NOT_REQUIRED = 1000;
    public static final int CPS_REQUIRED = 1001;
    public static final int CPS_DONE = 1002;
    
	
	/**
	 * Returns a Data obj containing activity options
	 * @param activityOptionFor UL or CS
	 * @return Data	 
	 */	 
	Data getActivityOptions(String activityOptionFor);
	
	/**
	 * @param data consists of partNumber and appId
	 * @throws BasicBOBeanException
	 */
	void checkForPanelizedSFC(Data data) throws BasicBOBeanException;

	/**
	 * Reports a problem only by throwing BasicBOBeanException; it returns nothing.
	 */
	void checkForDuplicateSFC(Data data) throws  BasicBOBeanException;
	
	/**
	 * Input and output are both Data objects.
	 */
	Data getSFCs(Data in) throws BasicBOBeanException;
    
    /**
     * This method merges individual SFC/s into a child/parent
     * @param in - input data obj
     * @return serialNumberID
     */
	Data merge(Data in)throws BasicBOBeanException;
	
	
	/**
	 * This method serializes an SFC
	 * @param in
	 * @return Data having parentChild data obj and createTrackable
	 * @throws BasicBOBeanException
	 */
	Data serialize(Data in) throws BasicBOBeanException;
    
	/**
	 * The quantity is returned as BigDecimal, so fractional quantities are kept without rounding.
	 */
	BigDecimal getEligibleSFCQty(Data in) throws  BasicBOBeanException;
	/**
	 * Each of these takes one Data input and returns Data, failing with BasicBOBeanException.
	 */
	Data split(Data serialNumberData) throws  BasicBOBeanException;
	Data qtyAdjust(Data qtyAdjustData)throws BasicBOBeanException;

	/**
	 * Method to see if child sfc passes the constraint check 
	 * for a merge operation
	 * @param in
	 * @return Data
	 * @throws BasicBOBeanException
	 */
	Data validateChildSFCForMerge(Data in) throws BasicBOBeanException;
	
	/**
	 * Save the values for ITEM_UOM and ITEM_QUANTITY against the default values
	 * set in the ORDER_MASTER.
	 * @throws BasicBOBeanException
	 */
	void saveSFCCustomFields(Data orderData) throws BasicBOBeanException;

	/**
	 * Retrieve the values for ITEM_UOM and ITEM_QUANTITY which were setup
	 * at the time the SFC was created
	 * @param orderData
	 * @throws BasicBOBeanException
	 */
  	Data getSFCCustomFields(Data orderData) throws BasicBOBeanException;
  	
	/**
	 * Pass this function a properly formatted data object and it will create a single SFC to be created trackable.
	 * Upon answering SERIALIZATION_NUMBER_ENTRY a function call to CreateTrackable() is made and the piped message 
	 * determines if it was a sucess or failure. If successful, The SFC record will be created 
	 * with the Entity, Part Number, Revision, CREATE_TRACKABLE, and TRANS_VOLUME_ID properly defaulted.
	 * If the SFC already exists, but has failed eligibility, this function can be called with AUI=Y to set the 
	 * CREATE_TRACKABLE to true.  If the create trackable function is called with SVCS_ACTION = TRANSFER or DROP 
	 * then PART_NUM is defaulted to the next_higher_part 
	 * The input data should have at least this information:
	 * 		REVISION (Note: the Revision is only used when the SFC is new.  Otherwise, the 
	 * 							revision saved in the database is used.  
	 * 		PART_NUM
	 * 		PART_ENTITY
	 * 		PRODUCT_LINE
	 * 		TRANS_ENT
	 * 		SFC
	 * 		SFC_PL_SH_OR_FIELD
	 * 			Please note that SFC_PL_SH_OR_FIELD must be set to SHOP_ORDER if a shop order is used 
	 * 			instead of a W/C/C
	 * 		WORK_CENTER
	 * 		RESOURCE
	 * 		COST_CENTER_NAME
	 * 		CREATE_TRACKABLE_INCOMING
	 * 		SVCS_ACTION
	 * 		ORIGIN
	 * 		SFC_CURRENT_STATUS
	 * 		MODIFICATION_DATE
	 * 		MODIFICATION_TIME
	 *		MODIFIED_BY
	 *		MODIFICATION_FUNCTION
	 *		HISTORY  (Note: MODIFICATION_DATE, MODIFICATION_TIME, MODIFIED_BY, and 
	 *			      MODIFICATION_FUNCTION are used for SFC instance history record)
	 * 		SFC_DESC
	 * 		SHOP_ORDER
	 * 		ORDERED_QTY
	 * 		QUEUE_QTY
	 * 		PROD_QTY
	 * 		SCRAP_QTY
	 * 		HOLD_QTY
	 * 		FAIL_QTY
	 * 		ACCS_QTY
	 *		USELESS_QTY
	 *		SHOP_ORDER_QTY
	 * 		CREATE_TRACKABLE = "I"
	 * 		ITEM_UOM
	 * 		ITEM_QUANTITY
	 * 		CREATE_TRACKABLE
	 * 		INPUT_ENT
	 * 		SFC_EXTERNAL_ID
	 * 		SFC_DISPOSITION
	 * 		SFC_DISPOSITION_ENT
	 * 
	 * @param createTrackableData
	 * @throws BasicBOBeanException
	 */
	Data createTrackableSFC(Data createTrackableData) throws BasicBOBeanException;

	
	/**
	 * Pass this function a properly formatted data object and it will make the new instances of exsting SFCs created trackable.
	 * The create trackable function can be called to set the CREATE_TRACKABLE status to SA, AS, or ASSY depending on what type of 
	 * create trackable is being preformed. SERIALIZATION_NUMBER_ENTRY action is stamped and for ASSY create trackable, the 
	 * PARENT_CHILD table record is created.
	 * 
	 * @param assemblyCreateTrackableData
	 * @throws BasicBOBeanException
	 */
	public Data createTrackableSFCForAssembly(Data assemblyCreateTrackableData)
			 throws BasicBOBeanException;
	
	
	/**
	 * Data is SFC, PART_NUM, PART_ENTITY, FAMILY, ORIGIN
	 * 
	 * @param disassemblyCreateTrackableData
	 * @throws BasicBOBeanException
	 */
	Data createTrackableSFCForDisassembly(Data disassemblyCreateTrackableData) throws BasicBOBeanException;
	
	/**
	 * This should be called in DISASSEMBLY_VERIFY_SCREEN_END to set the SFC status to DONE 
	 * where CREATE_TRACKABLE = 'GU' and PARENT_CHILD.PARENT_SFC = GUsfc.
	 * @param goldenUnitSfc
	 * @throws BasicBOBeanException
	 */
	void changeToGoldenUnit(Data goldenUnitSfc) throws BasicBOBeanException;


	/**
	 * This will change a golden unit to DONE.. 
	 * @param goldenUnitSfc - the sfc who's status will change
	 * @throws BasicBOBeanException
	 */
	void changeToDone(Data goldenUnitSfc) throws BasicBOBeanException;
    
    /**
     * Method to check if collect parent serial number is required for this
     * child sfc and parent sfc combination. 
     * 
     * Return value CPS_NOT_REQUIRED indicates that either a trackable is not required for this activty or
     * there is no parent specified.
     * Return value CPS_REQUIRED indicates that a parent serial number should be accepted and verified.
     * Return value CPS_DONE indicates that there is a parent associated to this sfc for this activity already.
     * 
     */
    int getCollectParentSerialStatus(String parentSfc, String childSfc);
    
    /**
     * The result is a boolean; failures are reported separately by exception.
     */
    boolean collectParentSerialNumber(CollectParentSerialDTO collectParentSerialDTO) throws BasicBOBeanException;    
    
    /**
     * Throws BasicBOBeanException when the input is not valid; it returns nothing.
     */
    void validateSerializeSplitInputData(Data serializeSplitInputData) throws BasicBOBeanException;
    
    /*validateAllSfcMerge is used to validate at a time all the SFCs to be merged
     * 
     */
    Data validateAllSfcMerge(Data data) throws BasicBOBeanException;
    
    /*validateSfcToMerge is used to validate before SFC merge
     * 
     */
    Data validateSfcToMerge(Data data) throws BasicBOBeanException;
    
}
