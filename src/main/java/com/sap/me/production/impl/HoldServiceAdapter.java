/*
 * Adapts Data-based callers to the hold service. Each public method maps the incoming Data onto a
 * typed request, calls the matching hold service operation, and maps the response back to Data.
 * Business exceptions are turned into bean exceptions by convertException. Removing a future hold
 * and placing an immediate hold temporarily switch the security context's activity ID and restore
 * the caller's ID afterwards; the other two methods leave it unchanged.
 */
package com.sap.me.production.impl;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.ServiceLocator;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.mapping.data.MapperFactory;
import com.sap.me.frame.service.CommonMethods;
import com.sap.me.frame.transitionutils.Exceptions;
import com.sap.me.production.HoldServiceAdapterInterface;
import com.sap.me.production.HoldServiceInterface;
import com.sap.me.production.InvalidFutureHoldOperationException;
import com.sap.me.production.InvalidReasonCodeException;
import com.sap.me.production.PlaceFutureHoldGroupRequest;
import com.sap.me.production.PlaceHoldResponse;
import com.sap.me.production.PlaceImmediateHoldGroupRequest;
import com.sap.me.production.ReleaseImmediateHoldGroupRequest;
import com.sap.me.production.ReleaseImmediateHoldResponse;
import com.sap.me.production.RemoveFutureHoldGroupRequest;
import com.sap.me.production.RemoveFutureHoldResponse;
import com.zaltero.frame.service.ext.SecurityContext;

/**
 * HoldServiceAdapter maps Data input onto the hold service requests and maps the responses back to Data.
 */
public class HoldServiceAdapter implements HoldServiceAdapterInterface {
  /**
   * The service is looked up by name when the adapter is constructed; setHoldService can replace
   * it afterwards.
   */
  private HoldServiceInterface holdService =
      (HoldServiceInterface) ServiceLocator.getService("HoldService");

  public Data removeFutureHold(Data inData) throws BasicBOBeanException {
    // Preserve the launching activity ID and set Activity to SU535
    // to handle any messages with proper activities.
    String launchingActivity = CommonMethods.getActivityID();
    // The activity ID is switched before mapping and the service call, so any messages raised
    // during both carry this activity.
    SecurityContext.instance().setActivityId("SU535");
    // The finally block restores the launching activity ID even when mapping or the service call
    // throws.
    try {

    RemoveFutureHoldGroupRequest holdGroupRequest =
        (RemoveFutureHoldGroupRequest) MapperFactory.mapToVO(inData, RemoveFutureHoldGroupRequest.class);
    Data returnData = null;
    RemoveFutureHoldResponse removeFutureHoldResponse;
    try {
      removeFutureHoldResponse = holdService.removeSfcFromFutureHold(holdGroupRequest);
    } catch (BusinessException be) {
      throw convertException(be);
    }
    returnData = MapperFactory.mapToData(removeFutureHoldResponse);
    return returnData;
    } finally {
      // Restore launching Activity.
      SecurityContext.instance().setActivityId(launchingActivity);
    }
  }

  /**
   * Unlike removeFutureHold, this runs under the caller's current activity ID.
   */
  public Data releaseImmediateHold(Data inData) throws BasicBOBeanException {
    Data returnData = null;
    ReleaseImmediateHoldGroupRequest holdGroupRequest =
        (ReleaseImmediateHoldGroupRequest) MapperFactory.mapToVO(inData, ReleaseImmediateHoldGroupRequest.class);
    ReleaseImmediateHoldResponse releaseImmediateHoldResponse;
    try {
      releaseImmediateHoldResponse = holdService.releaseSfcFromImmediateHold(holdGroupRequest);
    } catch (BusinessException be) {
      throw convertException(be);
    }
    returnData = MapperFactory.mapToData(releaseImmediateHoldResponse);
    return returnData;
  }

  public Data placeSfcOnImmediateHold(Data inData) throws BasicBOBeanException {
    // Preserve the launching activity ID and set Activity to SU520
    // to handle any messages with proper activities.
    String launchingActivity = CommonMethods.getActivityID();
    // Same save, switch and restore pattern as removeFutureHold, using a different activity ID.
    SecurityContext.instance().setActivityId("SU520");
    try {

    PlaceHoldResponse placeHoldResponse = null;
    PlaceImmediateHoldGroupRequest holdGroupRequest =
        (PlaceImmediateHoldGroupRequest) MapperFactory.mapToVO(inData, PlaceImmediateHoldGroupRequest.class);
    try {
      placeHoldResponse = holdService.placeSfcOnImmediateHold(holdGroupRequest);
    } catch (BusinessException e) {
      throw convertException(e);
    }
    Data returnData = MapperFactory.mapToData(placeHoldResponse);
    return returnData;
    } finally {
      // Restore launching Activity.
      SecurityContext.instance().setActivityId(launchingActivity);
    }
  }

  /**
   * Runs under the caller's activity ID, with no switch.
   */
  public Data placeSfcOnFutureHold(Data inData) throws BasicBOBeanException {
    PlaceHoldResponse placeHoldResponse = null;
    PlaceFutureHoldGroupRequest placeSfcOnFutureHold =
        (PlaceFutureHoldGroupRequest) MapperFactory.mapToVO(inData, PlaceFutureHoldGroupRequest.class);
    try {
      placeHoldResponse = holdService.placeSfcOnFutureHold(placeSfcOnFutureHold);
    } catch (BusinessException e) {
      throw convertException(e);
    }
    Data returnData = MapperFactory.mapToData(placeHoldResponse);
    return returnData;
  }

  /**
   * Two exception types get specific error codes with their offending value put in the error data;
   * everything else falls back to the generic Exceptions.convert.
   */
  private BasicBOBeanException convertException(BusinessException ex) {
    BasicBOBeanException result;
    // Puts the rejected reason code under REASON_CODE so the message can show which code failed.
    if ((ex instanceof InvalidReasonCodeException)) {
      String reasonCode = ((InvalidReasonCodeException) ex).getReasonCode();
      result = new BasicBOBeanException(13744, new Data("REASON_CODE", reasonCode));
    } else if (ex instanceof InvalidFutureHoldOperationException) {
      // Puts the rejected operation under OPERATION in the error data.
      String operation = ((InvalidFutureHoldOperationException) ex).getOperation();
      result = new BasicBOBeanException(13612, new Data("OPERATION", operation));
    } else {
      result = Exceptions.convert(ex);
    }
    return result;
  }

  /**
   * Replaces the service obtained from the service locator at construction, for example to inject
   * another implementation.
   */
  public void setHoldService(HoldServiceInterface holdService) {
    this.holdService = holdService;
  }
}
