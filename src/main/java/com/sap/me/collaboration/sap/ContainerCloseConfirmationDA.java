package com.sap.me.collaboration.sap;

import com.sap.me.frame.BOHandle;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.ServiceLocator;
import com.sap.me.frame.Utils;
import com.sap.me.productdefinition.OperationBOHandle;
import com.sap.me.productdefinition.OperationBOInterface;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.ResourceBundleGlobalizationServiceInterface;

/**
 * Simple DA contract that is a wrapper around the regular YieldConfirmationDA confirmation contract.
 * It validates the operation and determines the SFC_ROUTER and STEP_ID before
 * calling YieldConfirmationDA.
 * 
 */
public class ContainerCloseConfirmationDA extends YieldConfirmationDA {
    
    /**
     * Repeated confirmations are not supported.
     */
   protected boolean isRepeatedConfirmationSupported() {
       return false;
   }
        
   /**
    * Input in inputInformation:
    *   (required) "SFC_BO": BOHandle concerned SFC
    *   "OPERATION_BO": BOHandle operation of operation being performed
    *   "OPERATIONS_DATA": Data with operation entries
    * 
    * inputInformation is populated by ConfirmationHelper.populateSFCRouterBO
    * and passed to YieldConfirmationDA.
    *
    * @return    New information to be stored with the contract
    *
    */
   public Data dataAcquisition(Data inputInformation, Data previousDaData, String customInformation) {
       
       try {
           if (Utils.isTraceEnabled(Utils.COLLABORATION)) {
               Utils.traceMsg("ContainerCloseConfirmationDA.dataAcquisition return Data: " + inputInformation, Utils.COLLABORATION);
           }
           OperationBOInterface operationBO = (OperationBOInterface) ServiceLocator.getService("OperationBO");
           
           // Fail if the operation has no current revision and no operations data is given.
           BOHandle operationHandle = inputInformation.getHandle("OPERATION_BO");
           Data operationsData = (Data) inputInformation.get("OPERATIONS_DATA");
            // Short-circuit order means getCurrentRevision is called only with a non-null handle.
            // A non-empty OPERATIONS_DATA always skips this check, even when the operation itself
            // is invalid.
            if ((operationHandle == null || operationBO.getCurrentRevision(operationHandle) == null)
                    && Utils.isEmpty(operationsData)) {
                ResourceBundleGlobalizationServiceInterface lstSrv = (ResourceBundleGlobalizationServiceInterface)GlobalizationService
                        .getUserService("com.sap.me.globalization.LocaleSpecificTextResourcesGlobalizationService");

                Data errParams = new Data("ACTIVITY_OPTION", "ERP_OPERATION");
                // An empty BAD_VALUE is reported when no operation handle was given.
                errParams.put("BAD_VALUE", operationHandle == null ? "" : ((OperationBOHandle)operationHandle).getOperation());
                errParams.put("ACTIVITY", lstSrv.getString("PK020.activity.DESC"));
                errParams.put("VALID_VALUES", lstSrv.getString("validOpers.default.LABEL"));
                throw new BasicBOBeanException(13306,errParams);
            }
           
           // Adds SFC_ROUTER_BO, ROUTER_BO and STEP_ID to inputInformation, which the superclass
           // then reads.
           ConfirmationHelper.populateSFCRouterBO(inputInformation);
       } catch (BasicBOBeanException e) {
           // Errors from the check or the SFC_ROUTER lookup are returned as Data, not thrown. The
           // superclass is not called in that case.
           Data retData = new Data();
           handleException(e,retData);
           return retData;
       }
              
       return super.dataAcquisition(inputInformation, previousDaData, customInformation);
   }
}
