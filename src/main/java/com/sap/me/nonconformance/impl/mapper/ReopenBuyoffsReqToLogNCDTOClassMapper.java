/*
 * Turns a reopen-buyoffs request into a LogNCDTO aimed at one SFC at one operation step. Site and
 * activity come from the current context. The request's SFC, operation and resource references are
 * parsed through BO handles, and their parts fill a one-element SFC selection that holds a
 * one-element step selection.
 */
package com.sap.me.nonconformance.impl.mapper;

import com.sap.me.demand.SFCBOHandle;
import com.sap.me.frame.service.CommonMethods;
import com.sap.me.nonconformance.LogNCDTO;
import com.sap.me.nonconformance.ReopenBuyoffsRequest;
import com.sap.me.plant.ResourceBOHandle;
import com.sap.me.productdefinition.OperationBOHandle;
import com.sap.me.production.SFCSelectionDTO;
import com.sap.me.production.SFCStepSelectionDTO;
import com.zaltero.frame.mapping.bean.BeanMapperFlag;
import com.zaltero.frame.mapping.bean.BeanMappingException;
import com.zaltero.frame.mapping.bean.GenericBeanMapper;

public class ReopenBuyoffsReqToLogNCDTOClassMapper extends GenericBeanMapper<ReopenBuyoffsRequest, LogNCDTO> {
    
    @Override
    public void initialize() {
        super.initialize();
    }

    @Override
    public void map(ReopenBuyoffsRequest buyoffsReq, LogNCDTO logNCDTO, BeanMapperFlag... flags) throws BeanMappingException {
        // A null request leaves the destination as it is, so not even site or activity get set.
        if (buyoffsReq == null) {
            return;
        }

        //Set the Site
        logNCDTO.setSite(CommonMethods.getSite());

        //Set the Activity
        logNCDTO.setActivityId(CommonMethods.getActivityID());

        // Set the SFC
        SFCBOHandle sfcHandle = new SFCBOHandle(buyoffsReq.getSfcRef());

        //Set the Operation
        OperationBOHandle operHandle = new OperationBOHandle(buyoffsReq.getOperationRef());

        //Set the Resource
        ResourceBOHandle resHandle = new ResourceBOHandle(buyoffsReq.getResourceRef());

        // The DTO setters take arrays, so the single SFC and its single step are each wrapped in
        // an array of length one.
        SFCSelectionDTO sfcDTO = new SFCSelectionDTO();
        sfcDTO.setSfc(sfcHandle.getSFC());

        SFCStepSelectionDTO selectedStep = new SFCStepSelectionDTO();
        selectedStep.setOperation(operHandle.getOperation());
        // The revision comes from the same operation handle as the operation name, so the step
        // names the exact revision in the request.
        selectedStep.setOperationRevision(operHandle.getRevision());
        selectedStep.setResource(resHandle.getResource());

        SFCStepSelectionDTO[] selectedSteps = new SFCStepSelectionDTO[1];
        selectedSteps[0] = selectedStep;

        sfcDTO.setSelectedSteps(selectedSteps);

        SFCSelectionDTO[] sfcs = new SFCSelectionDTO[1];
        sfcs[0] = sfcDTO;
        logNCDTO.setSfcs(sfcs);
    }
}
