package com.sap.me.production;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;

/**
 * ChangeConfiguration remote interface
 *
 */
public interface ChangeConfigurationInterface
{

	/**
	  * Specifies the Class Revision
	  */
	 public static final String  _classRevision_ = "$Revision: #1 $";

    /**
     * Performs a WIP change.
     * 
     * @param Data inData:
     * <br>TYPE      -- Type of Transfer (SINGLE, MULTI, BOP, DETERMINE)
     * <br>SFC       -- SFC to change to
     * <br>SITE      -- site
     * <br>SFC_BO    -- alternative for SFC/SITE
     * <br>BUILD
     * <br>PIECES_PER_CASE
     * <br>ITEM_BO
     * <br>BOM_HANDLE
     * @return Data
     */
    Data wipChange ( Data inData ) throws BasicBOBeanException;

    /**
     * Finds gaps in a set of SFCs
     * 
     * @param Data inData:  BUILD and/or ITEM_BO
     * <br>PIECES_PER_CASE
     * <br>MAX_SFCS
     * @return Data with SFC as first field
     */
    Data showGapsInSFCs ( Data inData ) throws BasicBOBeanException;

    /**
     * Returns BOM and Item for data
     * 
     * @param Data inData:  TYPE and ROUTER or ROUTER_BO
     * @return Data with BOM_BO and ITEM_BO
     */
    Data getBOMAndItem ( Data inData ) throws BasicBOBeanException;

    /**
     * Swaps IDs between two SFCs
     * @param inData - Data
     * @throws BasicBOBeanException
     */
    void swapSFCs ( Data inData ) throws BasicBOBeanException;

    /**
     * Deletes a series of SFCs as part of a cleanup for a Change Configuration
     * @param inData Data 
     *  <pre>
     *  ORIGINAL_BUILD  String - Obsolete
     *  PIECES_PER_CASE BigDecimal
     *  TOP_SFC_NUMBER  String
     *  NUM_OF_ITEMS    BigDecimal
     * </pre>
     * @throws BasicBOBeanException
     */
    void deleteSFC ( Data inData ) throws BasicBOBeanException;
    
    /**
     * Creates SFC Reconfig History entries
     * 
     * @param Data
     * <pre>
     * String ID_SFC (required)
     * String ROUTER_NAME
     * String ROUTER_REVISION
     * String ROUTER_BO
     * String BOM_NAME
     * String BOM_REVISION
     * String BOM_BO
     * BigDecimal APPROVED
     * BigDecimal CONSUMED
     * BigDecimal BUILD
     * </pre>
     * @throws BasicBOBeanException
     */
    void createSFCIDReconfigHistory ( Data inData ) throws BasicBOBeanException;
    
    /**
     * Swap SFCs return part from a previous Order back to inventory
     *    Handles Backflush and SFC now under separate Order
     * @param Data inData:
     * <br>BUILD    -- build
     * <br>ITEM     -- item
     * <br>SITE     -- site (optional)
     * @throws BasicBOBeanException
     */
    void placeInQueue ( Data inData ) throws BasicBOBeanException;
    /**
     * @param tempString - Router
     * @return sfcSteps - Data (PROCESS_POINT, OPERATION, REVISION,  ROUTER, ROUTER_REVISION, RTO_POSITION)
     * @throws BasicBOBeanException
     */
    Data getOperationSteps ( String tempString ) throws BasicBOBeanException;

}
