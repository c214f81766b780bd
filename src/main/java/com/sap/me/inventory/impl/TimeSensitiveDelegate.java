/*
 * Turns request DTOs holding a site and names into the reference strings that the TSM facade and
 * time-sensitive services take, then runs a lookup, check-out or check-in and returns the result.
 * Each method looks up its service through ServiceLocator on every call, so the class keeps no
 * state beyond a constant. The three find methods follow one pattern: a main reference built from
 * site and name, optional item and operation filters, then one facade call. Domain
 * BusinessExceptions are converted to BasicBOBeanException and, like those thrown directly,
 * rethrown as client exceptions through ExceptionTranslator.
 */
package com.sap.me.inventory.impl;

import com.sap.me.appconfig.ExceptionTranslator;
import com.sap.me.demand.SFCBOHandle;
import com.sap.me.demand.ShopOrderBOHandle;
import com.sap.me.frame.BOHandle;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.ServiceLocator;
import com.sap.me.frame.Utils;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.transitionutils.Exceptions;
import com.sap.me.inventory.CheckOutContext;
import com.sap.me.inventory.CheckinTsmInstanceRequest;
import com.sap.me.inventory.CheckinTsmInstanceResponse;
import com.sap.me.inventory.CheckoutTsmInstanceRequest;
import com.sap.me.inventory.FindTsmByInventoryRequest;
import com.sap.me.inventory.FindTsmBySfcRequest;
import com.sap.me.inventory.FindTsmByShopOrderRequest;
import com.sap.me.inventory.InventoryBOHandle;
import com.sap.me.inventory.TimeSensitiveRequestDTO;
import com.sap.me.inventory.TimeSensitiveServiceInterface;
import com.sap.me.inventory.TsmCheckInOutFacadeServiceInterface;
import com.sap.me.inventory.TsmComponent;
import com.sap.me.inventory.TsmInstanceBasicData;
import com.sap.me.inventory.TsmLifeLimitExpiredException;
import com.sap.me.inventory.TsmSearchResult;
import com.sap.me.productdefinition.ItemBOHandle;
import com.sap.me.productdefinition.OperationBOHandle;
import com.sap.me.productdefinition.OperationConfigurationServiceAdapterInterface;
import com.zaltero.common.exception.BaseClientException;
import com.zaltero.globalization.DateGlobalizationServiceInterface;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.util.DateTimeInterface;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>Facede bean to CRUD tsm entities.
 * <p>
 * This class acts as a facade to the Inventory package for entity persistence services.
 */
public class TimeSensitiveDelegate {

    public static final String _classRevision_ = "$Revision$";

    /**
     * Returns the components found for the shop order, or null when the facade gives no result or
     * no list; an empty list comes back as an empty list.
     */
    public List<TsmComponent> findByShopOrder(TimeSensitiveRequestDTO req) throws BaseClientException {
        try {
            ArrayList<TsmComponent> tsmComponentList = null;
            TsmCheckInOutFacadeServiceInterface tfc = (TsmCheckInOutFacadeServiceInterface) ServiceLocator.getService("TsmCheckInOutFacadeService");

            FindTsmByShopOrderRequest request = new FindTsmByShopOrderRequest();

            // The shop order reference is always set, built from the site and name as given,
            // without any check for empty values.
            request.setShopOrderRef(new ShopOrderBOHandle(req.getSite(), req.getShopOrderName()).getValue());
            // The item filter is added only when an item name is present, and it uses the
            // request's item revision as is.
            if (!Utils.isEmpty(req.getItemName())) {
                request.setItemRef(new ItemBOHandle(req.getSite(), req.getItemName(), req.getItemRevision()).getValue());
            }
            // The operation filter uses the operation's current revision rather than one from the
            // request; when none resolves, the reference set is null.
            if (!Utils.isEmpty(req.getOperationName())) {
                request.setOperationRef(getOperationCurrentRevisionRef(req.getSite(), req.getOperationName()));
            }

            TsmSearchResult response = tfc.findByShopOrder(request);

            if (response != null && response.getTsmComponentList() != null) {
                tsmComponentList = new ArrayList<TsmComponent>(response.getTsmComponentList().size());
                // Elements are copied into a new typed list; an element that is not a TsmComponent
                // makes the cast throw ClassCastException.
                for (Object o : response.getTsmComponentList()) {
                    tsmComponentList.add((TsmComponent) o);
                }
            }
            return tsmComponentList;
        } catch (BusinessException be) {
            // Domain exceptions are first turned into BasicBOBeanException so ExceptionTranslator
            // can build the client exception the same way as in the next handler.
            BasicBOBeanException bbe = Exceptions.convert(be);
            throw ExceptionTranslator.createClientException(bbe);
        } catch (BasicBOBeanException bbe) {
            throw ExceptionTranslator.createClientException(bbe);
        }

    }

    /**
     * Same flow as findByShopOrder, keyed by the SFC reference and answered by the facade's
     * findBySfc; the raw List holds TsmComponent elements or is null.
     */
    public List findBySfc(TimeSensitiveRequestDTO req) throws BaseClientException {
        try {
            ArrayList<TsmComponent> tsmComponentList = null;
            TsmCheckInOutFacadeServiceInterface tfc = (TsmCheckInOutFacadeServiceInterface) ServiceLocator.getService("TsmCheckInOutFacadeService");

            FindTsmBySfcRequest request = new FindTsmBySfcRequest();

            request.setSfcRef(new SFCBOHandle(req.getSite(), req.getSfcName()).getValue());
            if (!Utils.isEmpty(req.getItemName())) {
                request.setItemRef(new ItemBOHandle(req.getSite(), req.getItemName(), req.getItemRevision()).getValue());
            }
            if (!Utils.isEmpty(req.getOperationName())) {
                request.setOperationRef(getOperationCurrentRevisionRef(req.getSite(), req.getOperationName()));
            }

            TsmSearchResult response = tfc.findBySfc(request);

            if (response != null && response.getTsmComponentList() != null) {
                tsmComponentList = new ArrayList<TsmComponent>(response.getTsmComponentList().size());
                for (Object o : response.getTsmComponentList()) {
                    tsmComponentList.add((TsmComponent) o);
                }
            }
            return tsmComponentList;
        } catch (BusinessException be) {
            BasicBOBeanException bbe = Exceptions.convert(be);
            throw ExceptionTranslator.createClientException(bbe);
        } catch (BasicBOBeanException bbe) {
            throw ExceptionTranslator.createClientException(bbe);
        }
    }

    /**
     * Looks up a single component by inventory, with the same optional item and operation filters
     * as the list searches.
     */
    public TsmComponent findByInventory(TimeSensitiveRequestDTO req) throws BaseClientException {
        try {
            TsmComponent tsmComponent = null;
            TsmCheckInOutFacadeServiceInterface tfc = (TsmCheckInOutFacadeServiceInterface) ServiceLocator.getService("TsmCheckInOutFacadeService");

            FindTsmByInventoryRequest request = new FindTsmByInventoryRequest();

            request.setInventoryRef(new InventoryBOHandle(req.getSite(), req.getInventoryName()).getValue());
            if (!Utils.isEmpty(req.getItemName())) {
                request.setItemRef(new ItemBOHandle(req.getSite(), req.getItemName(), req.getItemRevision()).getValue());
            }
            if (!Utils.isEmpty(req.getOperationName())) {
                request.setOperationRef(getOperationCurrentRevisionRef(req.getSite(), req.getOperationName()));
            }

            // No copying is needed here: a null answer already gives the null result.
            TsmComponent componentInfo = tfc.findByInventory(request);

            if (componentInfo != null) {
                tsmComponent = componentInfo;
            }
            return tsmComponent;
        } catch (BusinessException be) {
            BasicBOBeanException bbe = Exceptions.convert(be);
            throw ExceptionTranslator.createClientException(bbe);
        } catch (BasicBOBeanException bbe) {
            throw ExceptionTranslator.createClientException(bbe);
        }

    }


    /**
     * Checks out every TSM reference in the first list, then every SFC reference in the second,
     * one service call each. Elements are cast to String, and a null list throws
     * NullPointerException when its loop starts.
     */
    public void checkOut(List tsmRequest, List sfcRequest) throws BaseClientException {
        try {
            TimeSensitiveServiceInterface tfc = (TimeSensitiveServiceInterface) ServiceLocator.getService("TimeSensitiveService");

            DateGlobalizationServiceInterface dgs = (DateGlobalizationServiceInterface) GlobalizationService.getUserService("com.zaltero.globalization.DateGlobalizationService");
            // One date-time is created up front, so every check-out in this call carries the same
            // checkout date.
            DateTimeInterface currentDateTime = dgs.createDateTime();

            for (Object itemRef : tsmRequest) {
                // Here the reference fills the first context slot, with the SFC slot null.
                CheckoutTsmInstanceRequest req = new CheckoutTsmInstanceRequest(new CheckOutContext((String) itemRef, null));
                req.setCheckoutDate(currentDateTime);
                tfc.checkOut(req);
            }

            for (Object itemRef : sfcRequest) {
                // The roles swap: the reference fills the SFC slot and the first slot stays null.
                CheckoutTsmInstanceRequest req = new CheckoutTsmInstanceRequest(new CheckOutContext(null, (String) itemRef));
                req.setCheckoutDate(currentDateTime);
                tfc.checkOut(req);
            }
        } catch (BusinessException be) {
            // A failure on any element ends both loops, so the remaining references are not sent.
            BasicBOBeanException bbe = Exceptions.convert(be);
            throw ExceptionTranslator.createClientException(bbe);
        }
    }

    /**
     * Checks in each reference with one shared check-in date. A response that carries an instance
     * list is turned into a TsmLifeLimitExpiredException naming those instances' items.
     */
    public void checkIn(List request) throws BaseClientException {
        try {
            TimeSensitiveServiceInterface tfc = (TimeSensitiveServiceInterface) ServiceLocator.getService("TimeSensitiveService");

            DateGlobalizationServiceInterface dgs = (DateGlobalizationServiceInterface) GlobalizationService.getUserService("com.zaltero.globalization.DateGlobalizationService");
            DateTimeInterface currentDateTime = dgs.createDateTime();

            for (Object itemRef : request) {
                CheckinTsmInstanceRequest req = new CheckinTsmInstanceRequest((String) itemRef);
                req.setCheckinDate(currentDateTime);

                CheckinTsmInstanceResponse resp = tfc.checkIn(req);
                if (resp != null && resp.getCheckInTsmInstanceList() != null) {
                    StringBuffer inventoryList = new StringBuffer();
                    for (TsmInstanceBasicData tsmInstanceBasicData : resp.getCheckInTsmInstanceList()) {
                        // The item reference is parsed back into a handle so the message can show
                        // item and revision, for example "A/1, B/2" for two instances.
                        ItemBOHandle item = new ItemBOHandle(tsmInstanceBasicData.getItemRef());

                        // The separator is added only before the second and later entries.
                        if (inventoryList.length() > 0) {
                            inventoryList.append(", ");
                        }
                        inventoryList.append(item.getItem()).append('/').append(item.getRevision());
                    }

                    // Thrown for any non-null list, including an empty one, so references after
                    // this one in the request are not checked in.
                    throw new TsmLifeLimitExpiredException(inventoryList.toString());
                }
            }
        } catch (BusinessException be) {
            BasicBOBeanException bbe = Exceptions.convert(be);
            throw ExceptionTranslator.createClientException(bbe);
        }
    }


    /**
     * Resolves the operation's current revision through the operation configuration adapter and
     * returns its reference string, or null when no revision resolves.
     */
    private String getOperationCurrentRevisionRef(String site, String operation) throws BasicBOBeanException {
        OperationConfigurationServiceAdapterInterface operationConfigServiceAdapter = (OperationConfigurationServiceAdapterInterface) ServiceLocator.getService("OperationConfigurationServiceAdapter");
        BOHandle bo = operationConfigServiceAdapter.resolveCurrentRevision(new OperationBOHandle(site, operation, "#"));  //returns null if there is no current revision
        return bo != null ? bo.getValue() : null;
    }
}
