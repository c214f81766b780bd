/*
 * Adds SFC data through the injected RMA number business object and turns its coded errors into
 * typed business exceptions. addSFCData maps the request into a Data bag, hands it to addSFC, and
 * passes any BasicBOBeanException to handleExceptions. Every path through handleExceptions throws,
 * so addSFCData returns normally only when addSFC succeeds.
 */
package com.sap.me.demand.impl;

import com.sap.me.demand.AddSFCDataRequest;
import com.sap.me.demand.NoCurrentVersionForBOMException;
import com.sap.me.demand.NoCurrentVersionForOperationException;
import com.sap.me.demand.NoCurrentVersionForRoutingException;
import com.sap.me.demand.OperationStatusException;
import com.sap.me.demand.QtyGreaterThanOriginalQtyException;
import com.sap.me.demand.RMAMaxTimesProcessedException;
import com.sap.me.demand.RMANumberBOInterface;
import com.sap.me.demand.RMANumberServiceInterface;
import com.sap.me.demand.RouterStatusException;
import com.sap.me.demand.SfcCountException;
import com.sap.me.demand.SfcIsNotDoneException;
import com.sap.me.demand.SfcPartiallyProcessedException;
import com.sap.me.demand.ShopOrderBomStatusException;
import com.sap.me.demand.ShopOrderItemStatusException;
import com.sap.me.demand.ShopOrderRecursionException;
import com.sap.me.demand.ShopOrderStatusException;
import com.sap.me.demand.ValueMissingException;
import com.sap.me.demand.WorkCenterRequiredException;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.mapping.data.MapperFactory;
import com.sap.me.frame.transitionutils.Exceptions;

public class RMANumberService implements RMANumberServiceInterface {

    /**
     * Must be set through setRmaNumberBO before addSFCData is called.
     */
    private RMANumberBOInterface rmaNumberBO;

    public void setRmaNumberBO(RMANumberBOInterface rmaNumberBO) {
        this.rmaNumberBO = rmaNumberBO;
    }

    public void addSFCData(AddSFCDataRequest request) throws BusinessException {

        // MapperFactory converts the request into the Data form that addSFC takes; only
        // BasicBOBeanException is caught below.
        Data sfcData = MapperFactory.mapToData(request);
        try {
            rmaNumberBO.addSFC(sfcData);
        } catch (BasicBOBeanException ex) {
            handleExceptions(ex);
        }
    }

    /**
     * Picks an exception class by error code and has MapperFactory build it from the error's Data,
     * so the error's fields land on the typed exception. For example, code 13610 yields a
     * QtyGreaterThanOriginalQtyException filled from errData; unlisted codes go to
     * Exceptions.convert instead.
     */
    private void handleExceptions(BasicBOBeanException ex) throws BusinessException {
        Data errData = ex.getData();
        BusinessException busEx;
        // Each case only assigns busEx and breaks, so the single throw after the switch raises it;
        // a new code needs a case whose class is a BusinessException, or the cast fails.
        switch (ex.getError()) {
            case 10015:
                busEx = (BusinessException) MapperFactory.mapToVO(errData, ValueMissingException.class);
                break;
            case 13030:
                busEx = (BusinessException) MapperFactory.mapToVO(errData, WorkCenterRequiredException.class);
                break;
            case 13063:
                busEx = (BusinessException) MapperFactory.mapToVO(errData, ShopOrderStatusException.class);
                break;
            case 13065:
                busEx = (BusinessException) MapperFactory.mapToVO(errData, SfcCountException.class);
                break;
            case 13610:
                busEx = (BusinessException) MapperFactory.mapToVO(errData, QtyGreaterThanOriginalQtyException.class);
                break;
            case 13935:
                busEx = (BusinessException) MapperFactory.mapToVO(errData, ShopOrderRecursionException.class);
                break;
            case 14000:
                busEx = (BusinessException) MapperFactory.mapToVO(errData, ShopOrderItemStatusException.class);
                break;
            case 14001:
                busEx = (BusinessException) MapperFactory.mapToVO(errData, RouterStatusException.class);
                break;
            case 14002:
                busEx = (BusinessException) MapperFactory.mapToVO(errData, ShopOrderBomStatusException.class);
                break;
            case 14004:
                busEx = (BusinessException) MapperFactory.mapToVO(errData, NoCurrentVersionForRoutingException.class);
                break;
            case 14005:
                busEx = (BusinessException) MapperFactory.mapToVO(errData, NoCurrentVersionForBOMException.class);
                break;
            case 14075:
                busEx = (BusinessException) MapperFactory.mapToVO(errData, OperationStatusException.class);
                break;
            case 14900:
                busEx = (BusinessException) MapperFactory.mapToVO(errData,
                        NoCurrentVersionForOperationException.class);
                break;
            case 15074:
                busEx = (BusinessException) MapperFactory.mapToVO(errData, SfcPartiallyProcessedException.class);
                break;
            case 15937:
                busEx = (BusinessException) MapperFactory.mapToVO(errData, SfcIsNotDoneException.class);
                break;
            case 15938:
                busEx = (BusinessException) MapperFactory.mapToVO(errData, RMAMaxTimesProcessedException.class);
                break;
            default:
                // Throwing here, rather than assigning, is why busEx needs no initial value for
                // the final throw.
                throw Exceptions.convert(ex);
        }
        throw busEx;
    }
}
