/*
 * Marks item sequence assignments as sent once the ERP routing export response arrives, then hands
 * the response to the base confirmation callback. processResponse reads the router reference and
 * the item reference list from the user data of the inherited message. It then looks up each
 * item's assignment by router and item and sets its status to SENT. The first business failure
 * stops the loop and returns error data from handleException, which skips the base processing.
 */
package com.sap.me.collaboration.sap;

import com.sap.me.frame.Data;
import com.sap.me.frame.Utils;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.productdefinition.internal.ItemSeqAssignmentBasicConfiguration;
import com.sap.me.productdefinition.internal.ItemSeqAssignmentByKeyFieldRequest;
import com.sap.me.productdefinition.internal.ItemSeqAssignmentConfigurationInternalServiceInterface;
import com.sap.me.productdefinition.internal.MatAssignmentStatus;
import com.sap.me.productdefinition.internal.UpdateItemSeqAssignmentStatusRequest;
import com.zaltero.frame.service.ServiceLocator;

import java.util.Iterator;
import java.util.List;

/**
 * This callback is implemented to process the response and set the mat assign status
 */
public class ErpRoutingExportCallBack extends BaseConfirmationCallback {

    @Override
    public Data processResponse(Data inputInformation, String parameterInfo) {
        // Nothing is updated when the input is empty or no message is held, but the base
        // processing still runs.
        if (!Utils.isEmpty(inputInformation) && message != null) {
            Data userData = message.getUserData();
            if (userData != null) {
                ItemSeqAssignmentConfigurationInternalServiceInterface itemSeqAssignmentService = (ItemSeqAssignmentConfigurationInternalServiceInterface) ServiceLocator
                        .getService("com.sap.me.productdefinition", "ItemSeqAssignmentConfigurationInternalService");
                ItemSeqAssignmentByKeyFieldRequest itemSeqAssgnRequest = new ItemSeqAssignmentByKeyFieldRequest();
                List<String> itemRefList = (List) userData.get("ITEM_BO_LIST");
                itemSeqAssgnRequest.setRouterRef((String) userData.get("ROUTER_BO"));
                if (itemRefList != null) {
                    Iterator<String> itemItr = itemRefList.iterator();
                    while (itemItr.hasNext()) {
                        String itemRef = itemItr.next();
                        // One request object is reused for every item, so only the item reference
                        // changes between lookups while the router reference set above stays the
                        // same.
                        itemSeqAssgnRequest.setItemRef(itemRef);
                        try {
                            ItemSeqAssignmentBasicConfiguration itemSeqBasicConfig = itemSeqAssignmentService
                                    .findItemSeqAssignmentByKeyFields(itemSeqAssgnRequest);
                            UpdateItemSeqAssignmentStatusRequest updateItemSeqAssignmentReq = new UpdateItemSeqAssignmentStatusRequest();
                            updateItemSeqAssignmentReq.setRef(itemSeqBasicConfig.getRef());
                            updateItemSeqAssignmentReq.setStatus(MatAssignmentStatus.SENT);
                            itemSeqAssignmentService.updateItemSeqAssignmentStatus(updateItemSeqAssignmentReq);
                        } catch (BusinessException ex) {
                            // Items updated before the failure keep the SENT status, and the items
                            // after it are not tried.
                            return handleException(ex);
                        }
                    }
                }
            }
        }
        return super.processResponse(inputInformation, parameterInfo);
    }

    /**
     * Handle the exception and populate error data
     * @param ex the exception to report
     * @return error data
     */
    private Data handleException(Exception ex) {
        Data returnData = new Data();
        String message = ex.getMessage();
        // An exception with a null or empty message falls back to its toString() text for
        // ERROR_MESSAGE; this local message shadows the inherited message field.
        if (message == null || "".equals(message)) {
            message = ex.toString();
        }
        Utils.traceMsg(message, Utils.ERRORTRACE);
        // The message goes to the error trace every time, while the exception itself is traced
        // only when collaboration tracing is on.
        if (Utils.isTraceEnabled(Utils.COLLABORATION)) {
            Utils.traceMsg(ex);
        }
        returnData.put("SUCCESS", "false");
        returnData.put("ERROR_MESSAGE", message);
        return returnData;
    }
}
