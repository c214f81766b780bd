/*
 * Changes a tool number's status through the tool-number domain service and, only when that
 * service reports an actual change, records a production activity log entry for it. Both
 * collaborators are injected through setters and must be set before changeToolStatus is called.
 */
package com.sap.me.tooling.impl;

import com.sap.me.frame.domain.BusinessException;
import com.sap.me.production.ActivityLogServiceInterface;
import com.sap.me.production.ProductionRequest;
import com.sap.me.tooling.ChangeToolStatusRequest;

public class ToolChangeStatusService implements ToolChangeStatusServiceInterface {

    private ToolNumberDomainServiceInterface toolNumberDomainService;
    private ActivityLogServiceInterface activityLogService;
    
    @Override
    public void changeToolStatus(ChangeToolStatusRequest request) throws BusinessException {
        // When changeStatus returns false, nothing is logged. Otherwise the entry carries the tool
        // reference and number plus the SFC, shop order, operation, resource and work center
        // references as the request holds them.
        boolean statusChanged  = toolNumberDomainService.changeStatus(request.getToolRef(), request.getStatus());
        if (statusChanged){
            ProductionRequest logProductionRequest = new ProductionRequest();
            logProductionRequest.setEvent("baseFinished:ToolNumberStatusChg");
            logProductionRequest.setActionDetailRef(request.getToolRef());
            logProductionRequest.setActionDetail(request.getToolNumber());
            logProductionRequest.setSfcRef(request.getSfcRef());
            logProductionRequest.setShopOrderRef(request.getShopOrderRef());
            logProductionRequest.setOperationRef(request.getOperationRef());
            logProductionRequest.setResourceRef(request.getResourceRef());
            logProductionRequest.setWorkCenterRef(request.getWorkCenterRef());
            activityLogService.log(logProductionRequest);
        }
    }
	
    public void setActivityLogService(ActivityLogServiceInterface activityLogService) {
        this.activityLogService = activityLogService;
    }

    public void setToolNumberDomainService(ToolNumberDomainServiceInterface toolNumberDomainService) {
        this.toolNumberDomainService = toolNumberDomainService;
    }
}
