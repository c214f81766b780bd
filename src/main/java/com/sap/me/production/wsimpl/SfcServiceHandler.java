/*
 * Adapts web-service SFC requests to the production services. findStateByBasicData reads an SFC
 * through SfcStateService and the SFCBO, then builds an SFC status response, with per-step details
 * when the request asks for them. collectSFCData and findSFCDataBySFC translate SFC data-field
 * requests and responses by bean property mapping. Incoming SFCRef objects are turned into handle
 * strings with SfcRefAdapter before each service call. Handles returned by the services are
 * decoded back into typed references, and all of them share the SiteRef taken from the read SFC.
 * The class holds no fields, so each public method looks up its services through ServiceLocator on
 * every call.
 */
package com.sap.me.production.wsimpl;

import com.sap.me.demand.SFCBOHandle;
import com.sap.me.demand.SFCBOInterface;
import com.sap.me.demand.ShopOrderBOHandle;
import com.sap.me.frame.BOHandle;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.ServiceLocator;
import com.sap.me.frame.dao.ObjectNotFoundException;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.mapping.DateTimeMapper;
import com.sap.me.plant.ResourceBOHandle;
import com.sap.me.productdefinition.ItemBOHandle;
import com.sap.me.productdefinition.OperationBOHandle;
import com.sap.me.productdefinition.OperationConfigurationServiceInterface;
import com.sap.me.productdefinition.OperationExtendedConfiguration;
import com.sap.me.productdefinition.OperationSearchRequest;
import com.sap.me.productdefinition.OperationSearchResult;
import com.sap.me.productdefinition.RouterBOHandle;
import com.sap.me.production.CollectSfcDataRequest;
import com.sap.me.production.FindSfcDataBySfcRequest;
import com.sap.me.production.FindSfcDataBySfcResponse;
import com.sap.me.production.FindStepMaintDetailsRequest;
import com.sap.me.production.FindStepMaintDetailsResponse;
import com.sap.me.production.InvalidSfcException;
import com.sap.me.production.SfcConfiguration;
import com.sap.me.production.SfcDataField;
import com.sap.me.production.SfcDataServiceInterface;
import com.sap.me.production.SfcIdHistory;
import com.sap.me.production.SfcServiceInterface;
import com.sap.me.production.SfcStateServiceInterface;
import com.sap.me.production.SfcStepDetails;
import com.sap.me.status.StatusBOHandle;
import com.sap.me.user.UserBOHandle;
import com.sap.me.ws.adapter.BasicBOBeanExceptionAdapter;
import com.sap.me.ws.adapter.SfcRefAdapter;
import com.sap.xi.me.CollectSFCDataRequest;
import com.sap.xi.me.CollectedSFCDataFieldList;
import com.sap.xi.me.FindSFCDataResponse;
import com.sap.xi.me.ItemRef;
import com.sap.xi.me.OperationRef;
import com.sap.xi.me.Reason;
import com.sap.xi.me.ResourceID;
import com.sap.xi.me.ResourceRef;
import com.sap.xi.me.RouterRef;
import com.sap.xi.me.RouterType;
import com.sap.xi.me.SFC;
import com.sap.xi.me.SFCDataField;
import com.sap.xi.me.SFCIdHistory;
import com.sap.xi.me.SFCRef;
import com.sap.xi.me.SFCStateRequest;
import com.sap.xi.me.SFCStateResponse;
import com.sap.xi.me.SFCStatus;
import com.sap.xi.me.SFCStep;
import com.sap.xi.me.SFCStepList;
import com.sap.xi.me.SHORTName;
import com.sap.xi.me.ShopOrderRef;
import com.sap.xi.me.SiteRef;
import com.sap.xi.me.StatusRef;
import com.sap.xi.me.UserRef;
import com.sap.xi.sapglobal.gdt.INTEGERQuantity;
import com.zaltero.frame.mapping.bean.BeanMappingUtils;

import java.beans.IntrospectionException;
import java.beans.PropertyDescriptor;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Logger;

import javax.ejb.EJBException;

public class SfcServiceHandler implements SfcServiceInterface
{

    /**
     * SFCStatus is set only when readSfc returns a non-null configuration. A missing SFC becomes
     * an InvalidSfcException carrying the handle string, and other bean errors are converted into
     * a BusinessException.
     */
    @Override
    public SFCStateResponse findStateByBasicData(SFCStateRequest request) throws BusinessException
    {

        SFCStateResponse stateResponse = new SFCStateResponse();

        SfcStateServiceInterface sfcStateServiceInterface = (SfcStateServiceInterface) ServiceLocator.getService("SfcStateService");
        SFCRef sfcRef = request.getSfcRef();

        // The same handle string is used for the state read, for the SFCBO property lookup and as
        // the value reported in InvalidSfcException.
        String sfcHandle = SfcRefAdapter.toHandleString(sfcRef);

        SfcConfiguration sfcData = null;
        Data createdModifiedDates = null;

        try
        {

            sfcData = sfcStateServiceInterface.readSfc(sfcHandle);

            SFCBOInterface sfcBO = (SFCBOInterface) ServiceLocator.getService("SFCBO");

            // Created and modified timestamps are read separately from the SFC business object
            createdModifiedDates = sfcBO.getProperties(new SFCBOHandle(sfcHandle), "CREATED_DATE_TIME, MODIFIED_DATE_TIME");
        }

        catch (ObjectNotFoundException e)
        {

            // Whichever of the two calls throws ObjectNotFoundException, the caller gets
            // InvalidSfcException with the handle instead of the original exception.
            InvalidSfcException invalidSfcException = new InvalidSfcException();
            invalidSfcException.setSfcRef(sfcHandle);
            throw invalidSfcException;

        }

        catch (BasicBOBeanException e)
        {

            throw BasicBOBeanExceptionAdapter.toBusinessException(e);

        }

        // A null configuration from readSfc yields an empty response with no SFCStatus, not an
        // error.
        if (sfcData != null)
        {

            // This one SiteRef instance is placed on every nested reference built below, both on
            // the SFC and on each step.
            SiteRef siteRef = new SiteRef();
            siteRef.setSite(sfcData.getSite());
            SFCStatus sfcStatus = new SFCStatus();
            if (request.isIncludeSFCStepList())
            {

                // Step details are built from the original SFCRef, not from the read
                // configuration, so they need a second call to the state service.
                sfcStatus.setSfcStepList(populateSFCStepDetails(sfcStateServiceInterface, sfcRef, siteRef));
            }
            SFC sfc = populateSFC(sfcData, siteRef);
            sfcStatus.setSfc(sfc);
            stateResponse.setSFCStatus(sfcStatus);

            // The timestamps are written onto the SFC after populateSFC has filled it, through
            // bean introspection on the SFC class.
            if (createdModifiedDates != null)
            {
                try
                {
                    // PropertyDescriptor needs a getter and setter pair for createdDateTime on the
                    // SFC class. If it cannot find one it throws IntrospectionException, and then
                    // neither timestamp is set, because both share this try block.
                    PropertyDescriptor pd = new PropertyDescriptor("createdDateTime", sfc.getClass());
                    new DateTimeMapper().map(createdModifiedDates.getDateTime("CREATED_DATE_TIME"), pd, sfc);

                    pd = new PropertyDescriptor("modifiedDateTime", sfc.getClass());
                    new DateTimeMapper().map(createdModifiedDates.getDateTime("MODIFIED_DATE_TIME"), pd, sfc);

                }

                catch (IntrospectionException e)
                {
                    // A timestamp mapping failure is only logged at fine level, and the response
                    // is still returned without the timestamps.
                    Logger.getLogger(this.getClass().getName()).fine(e.getMessage());
                }

            }

        }
        return stateResponse;

    }

    /**
     * Copies the configuration into the web-service SFC and decodes each stored handle string
     * (shop order, status, item) into its typed reference. A reference whose handle value is null
     * is left unset on the SFC, while the quantities and priority are always set.
     */
    private SFC populateSFC(SfcConfiguration sfcData, SiteRef siteRef)
    {
        SFC sfc = new SFC();
        sfc.setSiteRef(siteRef);

        ShopOrderRef shopOrderRef = new ShopOrderRef();

        // BOHandle wraps the raw handle string. Only when its value is non-null is it converted to
        // a ShopOrderBOHandle and the shop order name extracted.
        BOHandle handle = new BOHandle(sfcData.getShopOrderRef());
        if (handle != null && handle.getValue() != null)
        {
            ShopOrderBOHandle shopOrderHandle = ShopOrderBOHandle.convert(handle);
            shopOrderRef.setShopOrder(shopOrderHandle.getShopOrder());
            shopOrderRef.setSiteRef(siteRef);
            sfc.setShopOrderRef(shopOrderRef);
        }
        List<SfcIdHistory> sfcIdHistoryList = sfcData.getSfcIdHistoryList();
        List<SFCIdHistory> idHistoryList = populateSFCIdHistory(sfcIdHistoryList);

        sfc.setSfcIdHistory(idHistoryList);

        StatusRef statusRef = new StatusRef();

        handle = new BOHandle(sfcData.getStatusRef());
        if (handle != null && handle.getValue() != null)
        {
            StatusBOHandle statusBOHandle = StatusBOHandle.convert(handle);
            SHORTName name = new SHORTName();
            name.setValue(statusBOHandle.getStatus());
            statusRef.setStatus(name);
            statusRef.setSiteRef(siteRef);
            sfc.setStatusRef(statusRef);
        }
        try
        {
            // The completion date is mapped through DateTimeMapper by property name. An
            // introspection failure only logs and leaves the date unset, and the rest of the SFC
            // is still filled.
            PropertyDescriptor pd = new PropertyDescriptor("actualCompleteDate", sfc.getClass());
            new DateTimeMapper().map(sfcData.getActualCompletionDate(), pd, sfc);
        }

        catch (IntrospectionException e)
        {
            Logger.getLogger(this.getClass().getName()).fine(e.getMessage());
        }
        // A fresh INTEGERQuantity is built for each of scrapped, done, total quantity and
        // priority, so no two of these fields refer to the same object.
        INTEGERQuantity quantity = new INTEGERQuantity();
        quantity.setValue(sfcData.getQtyScrapped());
        sfc.setQuantityScrapped(quantity);
        sfc.setSfc(sfcData.getSfc());
        quantity = new INTEGERQuantity();
        quantity.setValue(sfcData.getQtyDone());
        sfc.setQuantityDone(quantity);
        quantity = new INTEGERQuantity();
        quantity.setValue(sfcData.getQty());
        sfc.setQuantity(quantity);
        ItemRef itemRef = new ItemRef();
        handle = new BOHandle(sfcData.getItemRef());
        if (handle != null && handle.getValue() != null)
        {
            ItemBOHandle itemBOHandle = ItemBOHandle.convert(handle);
            itemRef.setItem(itemBOHandle.getItem());
            itemRef.setRevision(itemBOHandle.getRevision());
            itemRef.setSiteRef(siteRef);
            sfc.setItemRef(itemRef);
        }
        quantity = new INTEGERQuantity();
        quantity.setValue(sfcData.getPriority());
        sfc.setPriority(quantity);
        return sfc;
    }

    /**
     * Maps each SfcIdHistory to an SFCIdHistory in the same order. A null input list yields an
     * empty list, never null.
     */
    private List<SFCIdHistory> populateSFCIdHistory(List<SfcIdHistory> sfcIdHistoryList)
    {
        List<SFCIdHistory> idHistoryList = new ArrayList<SFCIdHistory>();
        if (null != sfcIdHistoryList)
        {
            Iterator<SfcIdHistory> sfcIdHistoryListIterator = sfcIdHistoryList.iterator();
            while (sfcIdHistoryListIterator.hasNext())
            {
                SfcIdHistory sfcIdHistory = sfcIdHistoryListIterator.next();
                SFCIdHistory idHistory = new SFCIdHistory();
                // The reason is converted by passing its value() string to Reason.valueOf, so both
                // reason types must use matching names.
                idHistory.setReason(Reason.valueOf(sfcIdHistory.getReason().value()));
                INTEGERQuantity sequence = new INTEGERQuantity();
                sequence.setValue(sfcIdHistory.getSequence());
                idHistory.setSequence(sequence);
                // The handle stored in the history entry is turned back into an SFCRef, the
                // reverse of toHandleString.
                SFCRef sfcRefHistory = SfcRefAdapter.toRef(sfcIdHistory.getSfcRef());
                idHistory.setSfcRef(sfcRefHistory);
                idHistoryList.add(idHistory);
            }
        }
        return idHistoryList;
    }

    /**
     * Asks the state service for the SFC's step details and converts each one into an SFCStep.
     * User, resource, router and operation handles are decoded into references that all carry the
     * given SiteRef. A null service response gives an SFCStepList with an empty step list.
     */
    private SFCStepList populateSFCStepDetails(SfcStateServiceInterface sfcStateServiceInterface, SFCRef sfcRef,
            SiteRef siteRef) throws BusinessException
    {

        SFCStepList stepList = new SFCStepList();

        FindStepMaintDetailsRequest findStepMaintDetailsRequest = new FindStepMaintDetailsRequest();

        String sfcHandle = SfcRefAdapter.toHandleString(sfcRef);
        findStepMaintDetailsRequest.setSfcRef(sfcHandle);

        FindStepMaintDetailsResponse findStepMaintDetailsResponse = sfcStateServiceInterface
                .findStepDetailsBySfc(findStepMaintDetailsRequest);
        List<SFCStep> sfcStepDetailsList = new ArrayList<SFCStep>();

        if (findStepMaintDetailsResponse != null)
        {

            List<SfcStepDetails> sfcStepDetails = findStepMaintDetailsResponse.getSfcStepDetailsCollection();

            // Only the response itself is null-checked, so getSfcStepDetailsCollection must not
            // return null here.
            Iterator<SfcStepDetails> iterator = sfcStepDetails.iterator();

            while (iterator.hasNext())
            {
                SfcStepDetails stepdetail = iterator.next();
                SFCStep sfcStep = new SFCStep();

                BOHandle handle = new BOHandle(stepdetail.getUserRef());
                if (handle != null && handle.getValue() != null)
                {
                    UserBOHandle userBOHandle = UserBOHandle.convert(handle);
                    UserRef userRef = new UserRef();
                    userRef.setUserId(userBOHandle.getUser());
                    userRef.setSiteRef(siteRef);
                    sfcStep.setUserRef(userRef);
                }

                handle = new BOHandle(stepdetail.getResourceRef());
                if (handle != null && handle.getValue() != null)
                {
                    ResourceBOHandle resourceBOHandle = ResourceBOHandle.convert(handle);
                    ResourceRef resourceRef = new ResourceRef();

                    ResourceID resourceID = new ResourceID();
                    resourceID.setValue(resourceBOHandle.getResource());
                    resourceRef.setResource(resourceID);
                    resourceRef.setSiteRef(siteRef);
                    sfcStep.setResourceRef(resourceRef);

                }
                sfcStep.setQuantityInWork(stepdetail.getQuantityInWork());

                sfcStep.setStepId(stepdetail.getStepId());

                RouterRef routerRef = new RouterRef();
                handle = new BOHandle(stepdetail.getRouterRef());
                if (handle != null && handle.getValue() != null)
                {
                    RouterBOHandle routerBOHandle = RouterBOHandle.convert(handle);
                    routerRef.setRouter(routerBOHandle.getRouter());
                    routerRef.setRevision(routerBOHandle.getRevision());
                    // RouterType.fromValue turns the router type string held in the handle into
                    // the web-service enum.
                    routerRef.setRouterType(RouterType.fromValue(routerBOHandle.getRouterType()));
                    routerRef.setSiteRef(siteRef);
                    sfcStep.setRouterRef(routerRef);

                }

                handle = new BOHandle(stepdetail.getOperationRef());
                if (handle != null)
                {
                    OperationBOHandle operationBOHandle = OperationBOHandle.convert(handle);

                    OperationRef operationRef = new OperationRef();
                    operationRef.setOperation(operationBOHandle.getOperation());
                    operationRef.setRevision(operationBOHandle.getRevision());
                    // "#" revision is resolved to the revision of the first matching operation
                    if ("#".equals(operationBOHandle.getRevision()))
                    {
                        // The search uses only the operation name. Example: if the search returns
                        // revisions B then A, revision "#" becomes B. If the search returns
                        // nothing, "#" stays as the revision.
                        OperationConfigurationServiceInterface operationConfigurationServiceInterface = (OperationConfigurationServiceInterface) ServiceLocator
                                .getService("OperationConfigurationService");
                        OperationSearchRequest operationSearchRequest = new OperationSearchRequest();
                        operationSearchRequest.setOperation(operationBOHandle.getOperation());
                        OperationSearchResult operationSearchResult = operationConfigurationServiceInterface
                                .findOperationConfiguration(operationSearchRequest);
                        if (!operationSearchResult.getOperationList().isEmpty())
                            operationRef.setRevision((operationSearchResult.getOperationList()
                                    .get(0)).getRevision());
                    }
                    operationRef.setSiteRef(siteRef);
                    sfcStep.setOperationRef(operationRef);

                }

                // Step status arrives as a plain string rather than a handle, so it is copied
                // directly into the SHORTName.
                if (null != stepdetail.getStatusRef())
                {
                    StatusRef statusRef = new StatusRef();

                    SHORTName name = new SHORTName();
                    name.setValue(stepdetail.getStatusRef());
                    statusRef.setStatus(name);
                    statusRef.setSiteRef(siteRef);
                    sfcStep.setStatusRef(statusRef);
                }

                sfcStep.setQuantityCompleted(stepdetail.getQuantityCompleted());
                sfcStep.setQuantityInQueue(stepdetail.getQuantityInQueue());
                sfcStepDetailsList.add(sfcStep);
            }

        }
        // The list is set even when it is empty, so callers that asked for steps always receive an
        // SFCStepList.
        stepList.setSFCStep(sfcStepDetailsList);
        return stepList;
    }

    /**
     * If e has no cause, e itself is returned. If its direct cause is an EJBException, the chain
     * is followed through getCausedByException and stops at the first non-EJB exception, without
     * following that exception's own getCause. Otherwise getCause is followed to the last link.
     * Example: EJBException caused by an EJBException whose causedBy is an SQLException returns
     * the SQLException.
     */
    Throwable getRootCause(Exception e)
    {

        // Get the root cause exception
        // (Either non-EJBException or EJBException being the root cause of all)
        Throwable causedException;

        if (e.getCause() != null)
        {
            causedException = e.getCause();

            if (causedException instanceof EJBException)
            {
                // It is a EJBExcpetion
                // keep jumping to the causedByException(), until it is not there
                // in EJBException
                while (causedException instanceof EJBException
                        && ((EJBException) causedException).getCausedByException() != null)
                {
                    causedException = ((EJBException) causedException).getCausedByException();
                }
            }

            else
            {
                // keep jumping to the cause, until it is not there
                // in exception
                while (causedException.getCause() != null)
                {
                    causedException = causedException.getCause();
                }
            }
        }

        else
        {
            causedException = e;
        }

        return causedException;
    }

    /**
     * Builds one CollectSfcDataRequest holding every SFC handle and every mapped data field, then
     * makes a single collectSfcData call. Errors from the service propagate unchanged.
     */
    public void collectSFCData(CollectSFCDataRequest request) throws BusinessException
    {

        SfcDataServiceInterface sfcDataService = (SfcDataServiceInterface) ServiceLocator.getService(
                "com.sap.me.production", "SfcDataService");

        CollectSfcDataRequest papiRequest = new CollectSfcDataRequest();

        for (SFCRef sfcRef : request.getSfcList().getSfcRef())
        {
            String ref = SfcRefAdapter.toHandleString(sfcRef);
            // Items are added through the request's list getters, so the request's own lists are
            // filled in place.
            papiRequest.getSfcList().add(ref);
        }

        for (SFCDataField sfcDataField : request.getSfcDataFieldList().getSfcDataField())
        {
            SfcDataField sfcDataFieldRequest = new SfcDataField();
            // BeanMappingUtils copies properties with matching names from the web-service field
            // onto the production field.
            BeanMappingUtils.map(sfcDataField, sfcDataFieldRequest);
            papiRequest.getSfcDataFieldList().add(sfcDataFieldRequest);
        }
        sfcDataService.collectSfcData(papiRequest);
    }

    /**
     * Reads the data fields of one SFC and maps the whole production response onto a
     * CollectedSFCDataFieldList by property name before wrapping it in the response.
     */
    public FindSFCDataResponse findSFCDataBySFC(SFCRef sfcRef) throws BusinessException
    {
        SfcDataServiceInterface sfcDataService = (SfcDataServiceInterface) ServiceLocator.getService(
                "com.sap.me.production", "SfcDataService");
        FindSfcDataBySfcRequest papiRequest = new FindSfcDataBySfcRequest();
        papiRequest.setSfcRef(SfcRefAdapter.toHandleString(sfcRef));
        FindSfcDataBySfcResponse papiResponse = sfcDataService.findSfcDataBySfc(papiRequest);
        FindSFCDataResponse response = new FindSFCDataResponse();
        CollectedSFCDataFieldList wrappedList = new CollectedSFCDataFieldList();
        BeanMappingUtils.map(papiResponse, wrappedList);
        response.setSfcDataFieldList(wrappedList);
        return response;
    }
}
