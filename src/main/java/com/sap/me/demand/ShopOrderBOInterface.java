package com.sap.me.demand;

import com.sap.me.frame.BOHandle;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.CRUDInterface;
import com.sap.me.frame.Data;
import com.zaltero.globalization.util.DateTimeInterface;

import java.math.BigDecimal;

/**
 * Interface which defines methods for working with ShopOrderBOs.
 *
 * @version $Revision$
 */

public interface ShopOrderBOInterface extends CRUDInterface {

	/**
	 * Installation order type.
	 */
	public static final String ORDER_TYPE_INSTALLATION = "INSTALLATION";

	/**
	 * Returns one custom property by name as a String, whereas getProperties returns Data.
	 */
	public String getCustomProperty (BOHandle boh, String customPropertyName)
		 throws BasicBOBeanException;

	/**
	 * Redeclared from CRUDInterface; SFCRoutingBOInterface redeclares the same signature.
	 */
	@Override
	public Data getProperties(BOHandle bo, String propertyNames)
            throws BasicBOBeanException;

    /**
     * Sets the ShopOrderBO using the information properties in prs.
     * <P>
     * @param prs  -- returned from a RuleSet
     *<UL>
     *<LI> BOHandle SFCBO
     *<LI> String action
     *<LI> int reserveId
     *<LI> BOHandle operationBO
     *<LI> BOHandle stepBO
     *</UL>
     */

	public Data release(Data prs) throws BasicBOBeanException;

    /**
     * Quantities are BigDecimal, so compare them with compareTo. equals also compares scale and
     * treats 2.0 and 2.00 as different.
     */
    public void doneSFC (String action, BOHandle soHandle, BigDecimal qty, BOHandle sfcHandle)
            throws BasicBOBeanException;

    /**
     * Unlike doneSFC, this form takes no SFC handle; the Data overload below carries its arguments
     * in one object.
     */
    public void scrapSFC (String action, BOHandle soHandle, BigDecimal qty)
            throws BasicBOBeanException;

	public void scrapSFC (Data prs) throws BasicBOBeanException;

    /**
     * Like the first scrapSFC form, this takes no SFC handle; the quantity is passed as
     * qtyToAddBack.
     */
    public void deleteSFC (String action, BOHandle soHandle, BigDecimal qtyToAddBack)
            throws BasicBOBeanException;

    /**
     * The start date is passed as a DateTimeInterface.
     */
    public void startedSFC(BOHandle soHandle, DateTimeInterface startDate)
            throws BasicBOBeanException;

    /**
     * Updates the life cycle code.
     * <P>
     *
     * @param statusHandle
     * @param lifeCycleCodeBOHandle the new Life cycle code bo to set.
     */
    public void updateLCC(BOHandle statusHandle, BOHandle lifeCycleCodeBOHandle)
            throws BasicBOBeanException;

    /**
     * Updates the status of a SFC.
     * <P>
     *
     * @param sfcHandle The sfc's BOHandle.
     * @param statusHandle
     */
    public void updateStatus(BOHandle sfcHandle, BOHandle statusHandle)
            throws BasicBOBeanException;

    /**
     * The ignoreStatusRule flag is the only difference from the two-argument form.
     */
    public void updateStatus(BOHandle sfcHandle, BOHandle statusHandle, boolean ignoreStatusRule)
            throws BasicBOBeanException;

    /**
     * Adds a sfc to a shop order.
     * <P>
     *
     * @param soHandle BOHandle -- the shop order
     * @param sfcHandle BOHandle -- the sfc to be added
     * @param qty java.math.BigDecimal -- the physical qty of the sfc.
     */
    public void addSFC (BOHandle soHandle, BOHandle sfcHandle, BigDecimal qty)
            throws BasicBOBeanException;

	 /**
	  * Removes a sfc from the shoporderbo.
	  * <P>
	  * @param soHandle ShopOrderBO from which a sfc will be removed.
	  * @param sfcHandle the sfc to remove
	  * @param qty the sfc qty
	  * @exception BasicBOBeanException
	  */
	 public void removeSFC(BOHandle soHandle, BOHandle sfcHandle, BigDecimal qty)
				 throws BasicBOBeanException;

	 /**
	  * Determines whether ShopOrderBO is still valid
	  * <P>
	  * @param shopOrderHandle boh
	  * @return boolean true if it exists
	  * @exception BasicBOBeanException
	  */
	 public boolean isValid(BOHandle shopOrderHandle) throws BasicBOBeanException;

	 /**
	  * Closes a Shop Order and updates the SFCs and Router Steps associated with the Shop Order.
	  * <P>
	  * @param prs The data which has the close order properties
		 * @param prs String Site
		 * @param prs String Action
		 * @param prs BOHandle SFCBO
		 * @param prs BOHandle ShopOrder
	  * @exception BasicBOBeanException
	  */
	 public void close(Data prs)
				 throws BasicBOBeanException;

    /**
     * returns a Data list of UnCompleted SubAssemblies that are on this shop order
     * <P>
     *
     * @param boh BOHandle of the shoporder
     * @return Data list of SFCBOs that are uncompleted (not done)
     */
    public Data getUnCompletedSubassemblies(BOHandle boh)
            throws BasicBOBeanException;

    /**
     * returns a Data list of UnCompleted SFS that are on this shop order
     * <P>
     *
     * @param boh BOHandle of the shoporder
     * @return Data list of SFCBOs that are uncompleted (not done)
     */
    public Data getUnCompletedSFCs(BOHandle boh)
            throws BasicBOBeanException;

    /**
     * returns true if all sfcs on the shop order are complete
     * <P>
     *
     * @param boh BOHandle of the shoporder
     * @return true if all done, false other wise
     */
    public boolean areAllSFCsDone (BOHandle boh)
            throws BasicBOBeanException;

    /**
     * returns true if all subassemblies on the shop order are complete
     * <P>
     *
     * @param boh BOHandle of the shoporder
     * @return true if all done, false other wise
     */
    public boolean areAllSubassembliesDone (BOHandle boh)
            throws BasicBOBeanException;

    /**
     * returns the scrap quantity
     * <P>
     *
     * @param boh BOHandle of the shoporder
     * @return scrapQty
     * @throws BasicBOBeanException
     */
    public BigDecimal getQtyScrapped (BOHandle boh)
            throws BasicBOBeanException;

    /**
     * returns the done quantity for a sub order
     * <P>
     *
     * @param boh BOHandle of the shoporder
     * @return doneQty
     * @throws BasicBOBeanException
     */
    public BigDecimal getQtyDone (BOHandle boh)
            throws BasicBOBeanException;

    /**
     * moves a sfc to a sub order -
     *
     * @param sfcHandle BOHandle of the sfc
     * @param friendlySubOrderHandle BOHandle of the friendly suborder you would
     * @param removeRouting Boolean remove router from the source and destination shoporder
     * @param forceMove Boolean force the move
     * @throws BasicBOBeanException
     */
	public void moveSFCToOrder(BOHandle sfcHandle, BOHandle friendlySubOrderHandle, Boolean removeRouting, Boolean forceMove)
            throws BasicBOBeanException;
    /**
     * moves a sfc to a sub order -
     *
     * @param sfcHandle BOHandle of the sfc
     * @param friendlySubOrderHandle BOHandle of the friendly suborder you would
     * @param removeRouting Boolean remove router from the source and destination shoporder
     * @param forceMove Boolean force the move
     * @param reevaluateShopOrderStatus Boolean -- re-evaluate the status of the destination shop order? - used from the batch handler
     * @throws BasicBOBeanException
     */
	public void moveSFCToOrder(BOHandle sfcHandle, BOHandle friendlySubOrderHandle, Boolean removeRouting, Boolean forceMove, Boolean reevaluateShopOrderStatus)
            throws BasicBOBeanException;
    /**
     * moves a sfc to a sub order -
     *
     * @param sfcHandle BOHandle of the sfc
     * @param friendlySubOrderHandle BOHandle of the friendly suborder you would
     * @param removeRouting Boolean remove router from the source and destination shoporder
     * @param forceMove Boolean force the move
     * @param reevaluateShopOrderStatus Boolean -- re-evaluate the status of the destination shop order? - used from the batch handler
     * @param shopOrderMap Data -- a map of shop orders that we must check for totals as we go
     * @throws BasicBOBeanException
     */
	public void moveSFCToOrder(BOHandle sfcHandle, BOHandle friendlySubOrderHandle, Boolean removeRouting, Boolean forceMove, Boolean reevaluateShopOrderStatus, Data shopOrderMap)
            throws BasicBOBeanException;

	 /**
	  * Removes a sfc from the shoporderbo.
	  * <P>
	  * @param shopOrderHandle ShopOrderBO from which a sfc will be removed.
	  * @param sfcHandle the sfc to remove
	  * @param qtyToRemove the qty to remove
	  * @param removeRouting Boolean remove routing
	  * @param forceRemove Boolean force the removal
	  * @exception BasicBOBeanException
	  */
	public void removeSFC(BOHandle shopOrderHandle, BOHandle sfcHandle, BigDecimal qtyToRemove, Boolean removeRouting, Boolean forceRemove)
				 throws BasicBOBeanException;
/**
 * <P>
 * @param shopOrderHandle
 * @param sfcHandle
 * @param qtyToAdd
 * @param addToQueue boolean indicate whether add the sfc to its starting step queue or not.
 * @throws BasicBOBeanException
 */
	public void addSFC(BOHandle shopOrderHandle, BOHandle sfcHandle, BigDecimal qtyToAdd, Boolean addToQueue)
		throws BasicBOBeanException;

	/**
	 * <P>
	 * @param shopOrderHandle
	 * @param sfcHandle
	 * @param qtyToAdd
	 * @param addToQueue boolean indicate whether add the sfc to its starting step queue or not.
	 * @param recalculateQty Data flag to recalculate shop order qtyin work/done
	 * @throws BasicBOBeanException
	 */
	public void addSFC(BOHandle shopOrderHandle, BOHandle sfcHandle, BigDecimal qtyToAdd, Boolean addToQueue, Data recalculateQty)
		throws BasicBOBeanException;

	/**
	 * Gets the handle of the shop order parent for this sfc
	 * <P>
	 * @param sfcHandle BOHandle -- the handle of the sfc
	 */
	public BOHandle getSFCParent(BOHandle sfcHandle)
		throws BasicBOBeanException;

	/**
	 * Same signature as SFCRoutingBOInterface.qtyAdjust.
	 */
	public void qtyAdjust(Data prs)
		throws BasicBOBeanException;

	   /**
	     * Gets the parent shop order BOHandle contains the SFCBOHandle.
	     * <P>
	     *
	     * @param sfc BOHandle -- the handle of the sfc for which a parent will be fetched.
	     */
	public BOHandle getParent(BOHandle sfc);

	/**
	 * create a shop order
	 *
	 * @param prs Data - shop order properties
	 * @exception BasicBOBeanException
	 */
	public Data create(Data prs)
		throws BasicBOBeanException;

	/**
	 * This overload sits beside updateStatus(BOHandle, BOHandle, boolean). A null third argument
	 * can only match this one, because a primitive boolean cannot be null.
	 */
	public void updateStatus(BOHandle shopOrderSFCHandle, BOHandle shopOrderHandle, BOHandle shopOrderStatusHandle)
		throws BasicBOBeanException;

	public Data browsePlannedRouters(Data properties)
		throws BasicBOBeanException;

	/**
	 * Has no throws clause, unlike most methods here.
	 */
	public Data getShopOrderSFC(BOHandle boh);

	/**
	 * <P>
	 * @param boh The boh of the ShopOrderBO to the parent shop order for which is pegged the shop order represented by the boh
	 * @throws BasicBOBeanException
	 */
	public Data getParentOfPeggedShopOrder(BOHandle boh) throws BasicBOBeanException;

	/**
	 * Also has no throws clause, like getShopOrderSFC and addPeggedShopOrder.
	 */
	public Data getPeggedShopOrders(BOHandle shopOrderBOH);

	/**
	 * Pegging is directional: the parent comes first and the child second, matching
	 * ShopOrderBOHandle.buildPeggingHandle.
	 */
	public void addPeggedShopOrder(BOHandle parentShopOrderBOH, BOHandle childShopOrderBOH);

	public boolean isSFCFromPeggedShopOrder(BOHandle sfcBOH)
		throws BasicBOBeanException;

	public Data getPeggedSFCDataForComponent(BOHandle boh, BOHandle sfcItemBOH)
		throws BasicBOBeanException;
		
	/**
	 * Populates default values for the shop order
	 * <P>
	 * @param data
	 * <BR><UL>
	 * <LI> String Site
	 * <LI> BOHandle Item
	 * </UL>
	 */
	public Data populateDefaultValues(Data data)
		throws BasicBOBeanException;

	public void checkCollectParentSerial(BOHandle sfcBOH)
		throws BasicBOBeanException;
	/**
	 * set the batch number
	 *
	 * @param sfcBOH
	 * @param batchName
	 */
	public void updateBatchNumber (BOHandle sfcBOH, String batchName)
	   throws BasicBOBeanException;

	/**
	 * Gets inspection lot data (all the inspection results of an lot)
	 * <P>
	 * @param requestProperties
	 * <BR><UL>
	 * <LI> Site(String)
	 * <LI> ShopOrderBOHandle (instructionSAPNumber will be taken if a list of handles is passed)
	 * <LI> instructionAttributes (optionally a list of attributes can be provided, only those will be considered)
	 * <LI> instructionSAPNumber (Fetch lot data for this inspection lot; overrides ShopOrderBOHandle!)
	 * <LI> instructionSAPICall	 (Fetch lot data for this inspection calllot; overrides ShopOrderBOHandle!)
	 * <LI> instructionLEs		 (Fetch lot data for this inspection LEs; overrides ShopOrderBOHandle!)
	 * </UL>
	 */
	public Data getInspectionLotData(Data requestProperties)
			throws BasicBOBeanException;
	
/**
 * imports any additional data
 * <P>
 * @param ERPData
 * <BR><UL>
 * <LI> Site(Data)
 * <LI> Any other import data
 * </UL>
**/
	public void DXImportUpdateForERP(Data ERPData, Data orderImportData, boolean isRe) throws BasicBOBeanException;
	
	/**
	 * These Boolean results are boxed, so unboxing a null result throws NullPointerException.
	 */
	public Boolean shopOrderSFCHasBOM(BOHandle shopOrderHandle, BOHandle sfcHandle) throws BasicBOBeanException;
	
	/**
	 * Same argument order as shopOrderSFCHasBOM: the shop order first, then the SFC.
	 */
	public Boolean shopOrderSFCHasRouter(BOHandle shopOrderHandle, BOHandle sfcHandle) throws BasicBOBeanException;
	
	public Boolean isShopOrderStatusValidForClosure(BOHandle bohShopOrder, BOHandle ohSFCMain) throws BasicBOBeanException;
	public void checkOrderForClose(String site, BOHandle bohShopOrder, BOHandle bohSFC, Data shopOrderData) throws BasicBOBeanException;
	
	/**
	 * <P>
	 * @param prsSfc Data containing the released SFCs for the shop order forced release
	 * <BR><UL>
	 * <LI> sfcData(Data)
	 * <LI> sfcData.sfc
	 * <LI> sfcData.qty
	  * </UL>
	 * @param prsShopOrderBOH ShopOrderBOHandle of the shop order to add the SFCs for	 
	**/
	public void saveReleasedSfcsInShopOrderSfcPlan(Data prsSfc, ShopOrderBOHandle prsShopOrderBOH) 
			throws BasicBOBeanException;	
	
}
