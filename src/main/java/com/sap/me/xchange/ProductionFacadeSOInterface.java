package com.sap.me.xchange;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.domain.BusinessException;
import com.zaltero.model.ERPChangeEquipmentStatusRequest;

/**
 *  Facade for processing production XML message data.
 */
 
public interface ProductionFacadeSOInterface 
{
    public static final String _classRevision_ = "$Revision: #1 $";

    /** NC LOG DATA CONSTANTS **/  
    public static final String NC_LOG_DATA                 = "NC_LOG_DATA_RESULT";
    /**
     * These are result keys in the Data objects exchanged through this facade. Callers and
     * implementations must use the same strings.
     */
    public static final String NC_DONE_DATA                = "NC_DONE_DATA_RESULT";
    /**
     * This key holds the equipment number in the exchanged Data.
     */
    public static final String EQUIPMENT_NUMBER            = "EQUIPMENT_NUMBER";
    
    /**
     * Invokes the SFCService startdata method.
     * 
     * @param startData <code>Data</code> object that contains the values to use to call startData.
     * @return a <code>Data</code> object containing the result of the startData method call.
     * @throws BasicBOBeanException If an error occurs.
     */
    public Data processStartDataMessage(Data startData) throws BasicBOBeanException;
    
    /**
     * Invokes the SFCService StartDataByItem method.
     * 
     * @param startByItemData <code>Data</code> object that contains the values to use to call startDataByItem.
     * @return a <code>Data</code> object containing the result of the startDataByItem method call.
     * @throws BasicBOBeanException If an error occurs.
     */
    public Data processStartByItemDataMessage(Data startByItemData) throws BasicBOBeanException;
    
    /**
     * Invokes the SFCService scrap method.
     * 
     * @param scrapData <code>Data</code> object that contains the values to use to call scrap.
     * @return a <code>Data</code> object containing the result of the scrap method call. 
     * @throws BasicBOBeanException If an error occurs.
     */
    public Data processScrapMessage(Data scrapData) throws BasicBOBeanException;
    
    /**
     * Invokes the SFCService completeData method.
     * 
     * @param completeData <code>Data</code> object that contains the values to use to call 
     * completeData.
     * @return a <code>Data</code> object containing the result of the completeData method call.
     * @throws BasicBOBeanException If an error occurs.
     */
    public Data processCompleteMessage(Data completeData) throws BasicBOBeanException;
     
    /**
     * Invokes the SFCService nclogData method.
     * 
     * @param nclogData <code>Data</code> object that contains the values to use to call nclogData.
     * @return a <code>Data</code> object containing the result of the nclogData method call.
     * @throws BasicBOBeanException If an error occurs.
     */
    public Data processNCLogMessage(Data nclogData) throws BasicBOBeanException;
    
    /**
     * Invokes the SFCService ncIncidentDoneData method.
     * 
     * @param ncIncidentDoneData <code>Data</code> object that contains the values to call ncIncidentDoneData.
     * @return a <code>Data</code> object containing the result of the ncIncidentDoneData method call.
     * @throws BasicBOBeanException If an error occurs.
     */
    public Data processNCIncidentDoneMessage(Data ncIncidentDoneData) throws BasicBOBeanException;
        
    /**
     * Invokes the SFCService wipChangeData method.
     * 
     * @param wipChangeData <code>Data</code> object that contains the values to use to call wipChangeData.
     * @return a <code>Data</code> object containing the result of the wipChangeData method call.
     * @throws BasicBOBeanException If an error occurs.
     */
    public Data processWIPChangeMessage(Data wipChangeData) throws BasicBOBeanException;

    /**
     * Invokes the SFCService parametricData method.
     * 
     * @param parametricData <code>Data</code> object that contains the values to use to call parametricData.
     * @throws BasicBOBeanException If an error occurs.
     */
    public void processParametricDataMessage(Data parametricData) throws BasicBOBeanException;
    
    /**
     * Invokes the SFCService parametricData method.
     * 
     * @param parametricData <code>Data</code> object that contains the values to use to call parametricData.
     * @return a <code>Data</code> object containing the result of the parametricData method call.
     * @throws BasicBOBeanException If an error occurs.
     */
    public Data processParametricMessage(Data parametricData) throws BasicBOBeanException;
    
    /**
     * Invokes the SFCService containerData method.
     * 
     * @param containerData <code>Data</code> object that contains the values to use to call containerData.
     * @return a <code>Data</code> object containing the result of the containerData method call.
     * @throws BasicBOBeanException If an error occurs.
     */
    public Data processContainerMessage(Data containerData) throws BasicBOBeanException;
    
    /**
     * Invokes the SFCService assembleComponentData method.
     * 
     * @param assembleComponentData <code>Data</code> object that contains the values to use to call assembleComponentData.
     * @return a <code>Data</code> object containing the result of the assembleComponentData method call.
     * @throws BasicBOBeanException If an error occurs.
     */
    public Data processAssembleComponentsMessage(Data assembleComponentData) throws BasicBOBeanException;
    
    /**
     * Invokes the SFCService site2site method.
     *
     * @param site2siteData <code>Data</code> object that contains the values to use to call site2site.
     * @return a <code>Data</code> object containing the result of the site2site method call
     * @throws BasicBOBeanException If an error occurs.
     */
    public Data processSite2SiteMessage(Data site2siteData) throws BasicBOBeanException;

    /**
     * Invokes the SFCService serialize method.
     * 
     * @param serializeData <code>Data</code> object that contains the values to use to call serialize.
     * @return a <code>Data</code> object containing the result of the serialize method call.
     * @throws BasicBOBeanException If an error occurs.
     */
    public Data processSerializeMessage(Data serializeData) throws BasicBOBeanException;

    /**
     * Invokes the SFCService split method.
     * 
     * @param splitData <code>Data</code> object that contains the values to use to call split.
     * @return a <code>Data</code> object containing the result of the split method call.
     * @throws BasicBOBeanException If an error occurs.
     */
    public Data processSplitMessage(Data splitData) throws BasicBOBeanException;

    /**
     * Invokes the SFCService SignOff method.
     * 
     * @param signOffData <code>Data</code> object that contains the values to use to call SignOff.
     * @return a <code>Data</code> object containing the result of the signOff method call.
     * @throws BasicBOBeanException If an error occurs.
     */
    public Data processSignOffMessage(Data signOffData) throws BasicBOBeanException;
    
    /**
     * This is the combined NC log and done call. Each input arrives as its own Data object, in
     * this order.
     */
    public Data processNCLogCompleteMessage(Data nclogData, Data doneData) throws BasicBOBeanException;

    /**
     * Unlike the process methods, this declares no checked exception.
     */
    public Data splitNCLogCompleteData(Data data, String message);
    
    /**
     * Process a resource state change message
     * @param resourceStateChangedData contains message data
     * @return a response message
     * @throws BasicBOBeanException
     */
      
    public Data processResourceStateChangedMessage(Data resourceStateChangedData) throws BasicBOBeanException;
    
    /**
     * Invokes the SFC service sfcalarmclear method.
     *
     * @param alarmData <code>Data</code> object that contains the values to use to call sfcalarmclear.
     * @return a <code>Data</code> object containing the result of the sfcalarmclear method call.
     * @throws BasicBOBeanException If an error occurs.
     */
    public Data processAlarmClearMessage(Data alarmData) throws BasicBOBeanException;
    
    /**
     * Invokes the SFC Service SFCALARM method
     *
     * @param alarmData <code>Data</code> object that contains the values to use to call sfcalarm.
     * @return a <code>Data</code> object containing the result of the sfcalarm method call.
     * @throws BasicBOBeanException If an error occurs.
     */
    public Data processAlarmMessage(Data alarmData) throws BasicBOBeanException;
    
    /**
     * Process a Shop Order hold message standard placeHold
     * @param placeHoldData contains message data
     * @return a response message
     * @throws BasicBOBeanException
     */
    public Data processPlaceHoldMessage(Data placeHoldData) throws BasicBOBeanException;
    
    /**
     * Process a Shop Order hold message future placeHold
     * @param placeFutureHoldData contains message data
     * @return a response message
     * @throws BasicBOBeanException
     */
    public Data processPlaceFutureHoldMessage(Data placeFutureHoldData) throws BasicBOBeanException;
    
    /**
     * Process a Shop Order Release hold message
     * @param releaseHoldData contains message data
     * @return a response message
     * @throws BasicBOBeanException
     */
    public Data processReleaseHoldMessage(Data releaseHoldData) throws BasicBOBeanException;

    /**
     * Process a Shop Order remove future hold message 
     * @param removeFutureHoldData contains message data
     * @return a response message
     * @throws BasicBOBeanException
     */
    public Data processRemoveFutureHoldMessage(Data removeFutureHoldData) throws BasicBOBeanException;

    /**
     * Invokes the SFCService changeProduction method
     * 
     * @param changeProductionData <code>Data</code> object that contains the value to use to call ProductService.changeProduction
     * @return a <code>Data</code> object containing the result of the method call processChangeProductionMessage.
     * @throws BasicBOBeanException If an error occurs.
     */
    public Data processChangeProductionMessage(Data changeProductionData) throws BasicBOBeanException;
    
    
    /**
     * Invokes the specified control collaboration method
     * 
     * @param controlCollaboration name of the Collaboration to call
     * @param controlData <code>Data</code> object that contains the value to use to call the Collaboration
     * @return <code>Data</code> object containing the result of the Collaboration call.
     * @throws BasicBOBeanException If an error occurs.
     */
    public Data processControlCollaborationMessage(String controlCollaboration, Data controlData) throws BasicBOBeanException;
    
    /**
     * Invokes the specified control event message method
     * 
     * @param controlEventData <code>Data</code> object that contains the value to use to call the Collaboration
     * @return <code>Data</code> object containing the result of the control event call.
     * @throws BasicBOBeanException If an error occurs.
     */
    public Data processControlEventMessage(Data controlEventData) throws BasicBOBeanException;
    
    /**
     * Invokes the SFCService addInventoryReceipt method
     * 
     * @param inventoryReceiptData <code>Data</code> object that contains the value to use to call the addInventoryReceipt
     * @return <code>Data</code> object containing the result of the addInventoryReceipt method call.
     * @throws BasicBOBeanException If an error occurs.
     */
    public Data processAddInventoryReceiptMessage(Data inventoryReceiptData) throws BasicBOBeanException;
    
    /**
     * Invokes the SFCService updateInventory method
     * 
     * @param inventoryData <code>Data</code> object that contains the value to use to call the updateInventory
     * @return <code>Data</code> object containing the result of the updateInventory method call.
     * @throws BasicBOBeanException If an error occurs.
     */
    public Data processUpdateInventoryMessage(Data inventoryData) throws BasicBOBeanException;
    
    /**
     * Invokes the SFCService changeEquipmentStatus method.
     * 
     * @param changeEquipmentStatusData <code>Data</code> object that contains the value to use to call ChangeEquipmentStatus
     * @return <code>Data</code> object containing the result of the method call ChangeEquipmentStatus.
     * @throws BasicBOBeanException
     */
    public Data processChangeEquipmentStatusMessage(Data changeEquipmentStatusData) throws BasicBOBeanException;
    
    /**
     * Invokes the SFCService QtyAdjustAndReleaseAndPass method.
     * @param data contains the values to use to call qtyAdjustAndReleaseAndPass
     * @return a <code>Data</code> object containing the result of the qtyAdjustAndReleaseAndPass method call.
     * @throws BasicBOBeanException
     */
    public Data processQtyAdjustAndReleaseAndPassMessage(Data data) throws BasicBOBeanException;
    
    /**
     * Invoke ChangeEquipmentStatus for XML Gateway messages
     *
     * @param data contains the values to use to call changeEquipmentStatus
     * @return result of changeEquipmentStatus method call
     * @throws BasicBOBeanException if service does not exist
     * @throws BusinessException if call fails
     */
    public Object processErpChangeEquipmentStatusMessage(ERPChangeEquipmentStatusRequest data)
    throws BasicBOBeanException, BusinessException;
}
