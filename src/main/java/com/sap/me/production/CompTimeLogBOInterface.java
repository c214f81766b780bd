package com.sap.me.production;

import com.sap.me.frame.BOHandle;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.plant.ResourceBOHandle;
import com.zaltero.globalization.util.DateTimeInterface;

/**
 * CompTimeLogBO remote interface
 *
 */
public interface CompTimeLogBOInterface
{

	/**
	  * Specifies the Class Revision
	  */
	 public static final String  _classRevision_ = "$Revision: #1 $";

    //Currently loaded slot
    public static final String SLOT_STATE_CURRENT = "C";

    //Previous loaded slot
    public static final String SLOT_STATE_OLD = "O";

    //Pending (to be loaded)  slot
    public static final String SLOT_STATE_PENDING = "P";

    /**
     * Returns the data based on the CompTimeLogBOHandle and the property desired
     *
     * @param hdl      - handle containing the CompTimeLogBO
     * @param property - property to retrieve
     * @return Data
     * @throws BasicBOBeanException
     */
    Data getProperties( BOHandle hdl, String property ) throws BasicBOBeanException;

    /**
     * Setup the component/slot for the given resource.
     *
     * @param Data inData
     * @return BOHandle
     * @throws BasicBOBeanException
     */
    BOHandle setup( Data inData ) throws BasicBOBeanException;

    /**
     * Returns the current setup to Data output.
     *
     * @param inData Data
     * @return Data w/ COMP_BO to send back.
     * @throws BasicBOBeanException
     */
    Data getSetup( Data inData ) throws BasicBOBeanException;

    /**
     * Confirm that the alternate component is valid for specific CompTimeLog record.
     *
     * @param CompTimeLogBOHandle
     * @param compBOHandle Alternate Component
     * @return valid - a boolean value for validation
     * @throws BasicBOBeanException
     */
    boolean isValidAlternate( BOHandle CompTimeLogBOHandle, BOHandle compBOHandle )
            throws BasicBOBeanException;

    /**
     * Validate the alternates to a BOM comp given the Item & Site
     * information from a slot or a resource.
     *
     * @param inData Data w/ slot information
     * @param parentCompData Data
     * @return Returns Data with parent comp COMP_BO and site info
     * @throws BasicBOBeanException
     */
    Data isValidAlternates( Data inData, Data parentCompData ) throws BasicBOBeanException;

    /**
     * Extract differences of components.
     *
     * An input key is a component reference or slot
     * A returned key is a reference/designator or part number and site
     *
     * @param Data inData with full data signature.
     * Input Key = CompBO (REVISION, STEP, MAX_RATIO_QTY) or resource and slot
     * Output Key = CompBO (REV, LATEST_STEP, MAX_RATIO_QTY) set site
     *  OR Slot (RES_EQ, COMP) & maxqty
     *
     * <pre>
     * COMP_BO, COMP_REF_DES_LIST, {STATUS}
     * COMP_BO, IMS_PART_NUMBER, IMS_SITE
     * <br/> ...
     * </pre>
     * STATUS values: OFF or NOT_LOADED if status is used
     * Or
     * <pre>
     * RESOURCE, SLOT, MAX_QTY
     * <br/> ...
     * </pre>

     * @return Data
     * @throws BasicBOBeanException
     */
    Data extractComps( Data inData ) throws BasicBOBeanException;

    /**
     * Extract differences of assemblies.
     *
     * An input key is a component reference or slot
     * A returned key is a reference/designator or part number and site
     *
     * @param Data inData with full data signature.
     * Input Key = CompBO (REVISION, STEP, MAX_RATIO_QTY) or resource and slot
     * Output Key = CompBO (REV, LATEST_STEP, MAX_RATIO_QTY) set site
     *  OR Slot (RES_EQ, COMP) & maxqty
     *
     * <pre>
     * COMP_BO, COMP_REF_DES_LIST, {STATUS}
     * COMP_BO, IMS_PART_NUMBER, IMS_SITE
     * <br/> ...
     * </pre>
     * STATUS values: OFF or NOT_LOADED if status is used
     * Or
     * <pre>
     * RESOURCE, SLOT, MAX_QTY
     * <br/> ...
     * </pre>

     * @return Data
     * @throws BasicBOBeanException
     */
    Data extractAssemblies( Data inData ) throws BasicBOBeanException;

    /**
     * Set the current slot to old.
     *
     * @param resourceHandle
     * @param slot
     * @param startDate
     * @throws BasicBOBeanException
     */
    void setCurrentSlotToOld( ResourceBOHandle resourceHandle, String slot, DateTimeInterface startDate )
            throws BasicBOBeanException;

    /**
     * Returns the users data set for the resource.
     *
     * @param resource String
     * @return Data
     * @throws BasicBOBeanException
     */
    Data getResourceUser( String resource ) throws BasicBOBeanException;

    /**
     * Gets currently loaded slots.
     *
     * @param inData Data
     * @return Data
     * @throws BasicBOBeanException
     */
    Data getCurrentlyLoadedSlotsForSetup( Data inData ) throws BasicBOBeanException;

    /**
     * Gets currently loaded slots.
     *
     * @param inData Data
     * <pre>
     * RESOURCE_BO, COMP_BO, MAX_QTY, STEP_BO, COMP_CATEGORY, COMP_SPEC_HDL, SLOT_STATE
     * </pre>
     * @return Data
     * @throws BasicBOBeanException
     */
    Data getCurrentlyLoadedSlotsForProposed ( Data inData ) throws BasicBOBeanException;

    /**
     * Gets the slots loaded from the proposed (staging) records of a resource.
     *
     * @param inData Data: RESOURCE_BO and the staging request's fields
     * @return Data, one row per loaded slot
     * @throws BasicBOBeanException
     */
    Data getLoadedSlotFromProposedRecords( Data inData ) throws BasicBOBeanException;

    /**
     * Gets comp time slot details for component.
     * <br>
     * @param inData Data
     * @return Data
     * @throws BasicBOBeanException
     */
    Data getSlotDetail( Data inData ) throws BasicBOBeanException;



    /**
     * Closes all time slots for resource.
     *
     * @param resourceHandle ResourceBOHandle
     * @throws BasicBOBeanException
     */
    void closeAllCompTimeSlots( BOHandle resourceHandle ) throws BasicBOBeanException;

    /**
     * Gets slots for load or replenish.
     *
     * @param inData Data
     * @return Data
     * @throws BasicBOBeanException
     */
    Data getSlotsForLoadOrReplenish( Data inData ) throws BasicBOBeanException;

    /**
     * Provides slot resolution.
     * <br>
     * ( COMP_STATUS, UNITS_OF_MEASURE, BUILD, SFC, BOM_ITEM or ITEM (MANDATORY) )
     *
     * @param inData Data
     * @return Data
     * @throws BasicBOBeanException
     */
    Data resolveSlot( Data inData ) throws BasicBOBeanException;

    /**
     * Records repetitive assembly data.
     *
     * @param inData Data
     * @return Data
     * @throws BasicBOBeanException
     */
    Data addAssemblyData( Data inData ) throws BasicBOBeanException;

    /**
     * Checks if indicated slot is loaded.
     *
     * @param inData Data
     * @return boolean
     * @throws BasicBOBeanException
     */
    boolean isSlotLoaded( Data inData ) throws BasicBOBeanException;


    /**
     * Determines if the slot is available and returns the slot configuration.
     * allow duplicate slots ID
     *
     *        Optional: INST_ID--instance ID, will be checked when slot is loaded
     *                  SEQ--  hdlSeq( used by ex: 'pending' basic slots )
     *
     * @param inData Data
     * @return Data
     * @throws BasicBOBeanException
     */
    Data resolveBasicSlot( Data inData ) throws BasicBOBeanException;

    /**
     * Returns matching loaded slots as matchingCompTimeLog record.
     *
     * This slot must be loaded( Allow )
     * condition: slot does not belong to the same building
     *
     * @param inData
     * <pre>
     * CIF, Slot, SlotStatus, Part, Comp, SFC, comp serial number, ALLOW_DUPLICATE_SLOT,
     * </pre>
     *
     * @return Data
     * @throws BasicBOBeanException
     */
    Data getCurrentlyLoadedMatchingSlotsForSetup( Data inData ) throws BasicBOBeanException;

    /**
     * Removes the pending or basic slot from staging. CompTimeLogStaging
     *
     * @param inData Data
     * @return Data
     * @throws BasicBOBeanException
     */
    Data skipSlot( Data inData ) throws BasicBOBeanException;

    /**
     * Get inventory details for the selected slot
     *
     * @param inData Data
     * <pre>
     * ECNI, Slot, PartNumber, Site, COMP_STATUS
     * </pre>
     * @return Data
     * @throws BasicBOBeanException
     */
    Data getInventoryDetailsForSelectedSlot( Data inData ) throws BasicBOBeanException;


    /**
     * Updates the loaded Inventory
     *
     * @param inData Data
     * <pre>
     * Slot, Quantity
     * </pre>
     * @throws BasicBOBeanException
     */
    void updateLoadedInventory( Data inData ) throws BasicBOBeanException;

    /**
     * Returns the highest handle sequence of records with matching slot handle data.
     * Either the staging or the tracking table may respond with the highest handle sequence
     *
     * @param resourceHandle
     * @param slot
     * @param itemHandle
     * @return int maximum handle sequence of records
     * @throws BasicBOBeanException
     */
    int getMaxHandleSequence( BOHandle resourceHandle, String slot, BOHandle itemHandle )
        throws BasicBOBeanException;

   /**
    * Returns the highest handle sequence of staging record with matching
    * resource, slot, and lot handle.
    *
    * @param resourceHandle
    * @param lotHandle
    * @param slot
    * @param machineFeederMapHandle
    * @return maximum handle sequence
    * @throws BasicBOBeanException
    */
   int getMaxStagingHandleSequence( BOHandle resourceHandle, BOHandle lotHandle, String slot,
                                    BOHandle machineFeederMapHandle )
            throws BasicBOBeanException;


   /**
    * Sends a zero slot quantity warning.
    *
    * @param inData Data
    * <pre>
    * COMP_TIME_LOG_HANDLE, SLOT, COMP_HANDLE, QTY, ZERO_SLOT_WARNING_ENABLED
    * </pre>
    * @return BOHandle, or null when no warning is raised.
    * @throws BasicBOBeanException
    */
   BOHandle sendZeroSlotQtyWarning( Data inData ) throws BasicBOBeanException;

    /**
     * Sets the proposed slot to Current.
     *
     * @param compTimeLogStagingHdl CompTimeLogBOHandle
     * @param slot String
     * @throws BasicBOBeanException
     */
    void setPendingSlotToCurrent( CompTimeLogBOHandle compTimeLogStagingHdl, String slot ) throws BasicBOBeanException;

    /**
     * remove qty from a slot and set its status to Open / Available
     *
     * @param inData Data
     * @throws BasicBOBeanException
     */
    void returnToInventory( Data inData ) throws BasicBOBeanException;

    /**
     * Summarizes slot details.
     *
     * @param inData Data
     * <pre>
     * ECNI, Slot, PartNumber, Site, COMP_STATUS
     * </pre>
     *
     * @return Data
     * @throws BasicBOBeanException
     */
    Data summarizeSlotDetails( Data inData ) throws BasicBOBeanException;

    /**
     *
     * @param inData Data
     * <pre>
     * COMP_BO, RESOURCE_BO, SLOT, ITEM_BO
     * </pre>
     * @return Data that includes the current CTL and pending CTL in Data objects.
     * @throws BasicBOBeanException
     */
    Data getCurrentAndPendingCTLRecords( Data inData ) throws BasicBOBeanException;

    /**
     * Put a slot or load inventory under a resource
     *
     * @param inData Data
     * Data key = COMP_TIME_LOAD_ENTRY_MAP
     * <pre>
     * <p>
     * as follows:
     * <p>
     *      #SITE
     *      #RESOURCE
     *      #SLOT
     *      #COMPONENT
     *      #ECNI
     *      #QUANTITY_STRING
     *      #context (NG_TRANSACTION_CONTEXT)
     * </pre>
     *
     * @throws BasicBOBeanException
     */
    void updateCompTimeLogOnConsumption( Data inData ) throws BasicBOBeanException;


	/**
	 * Get the compRevision for each
	 * return the comp handle if not found
	 * 
	 * @param compHandle
	 * @return BOHandle
	 * @throws BasicBOBeanException
	 */
	BOHandle getCompRevIfExists(BOHandle compHandle) throws BasicBOBeanException;

}
