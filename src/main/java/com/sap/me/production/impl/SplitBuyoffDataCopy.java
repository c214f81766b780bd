/*
 * Hook that copies buyoff data from an SFC to the first SFC created from it after a split or
 * serialize. It rejects any other hook point with an error. Copying happens only when the
 * COPY_BUYOFF_DATA system rule is on for the site. The original and new SFC handles are added to
 * inData, which is then mapped into a CopyBuyoffsRequest for the buyoff service. Each path that
 * raises no error returns inData itself.
 */
package com.sap.me.production.impl;

import com.sap.me.appconfig.SystemRuleBOInterface;
import com.sap.me.demand.SFCBOHandle;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.HookableInterface;
import com.sap.me.frame.ServiceLocator;
import com.sap.me.frame.Utils;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.mapping.data.ClassMapper;
import com.sap.me.frame.mapping.data.MapperFactory;
import com.sap.me.frame.transitionutils.Exceptions;
import com.sap.me.production.BuyoffServiceInterface;
import com.sap.me.production.CopyBuyoffsRequest;

/**
 * SplitBuyoffDataCopy
 * 
 *         Hook for Copying ME Buyoff data from Parent SFC to Split SFC.
 * 
 */
public class SplitBuyoffDataCopy implements HookableInterface {

    /**
     *{@inheritDoc}
     */
    public Data execute(Data inData) throws BasicBOBeanException {
        Data eData;

        if (Utils.isTraceEnabled(Utils.GENERAL)) {
            Utils.traceEntryData(inData);
        }

        String hookPoint = inData.getString("HOOK_POINT", null);
        // Check to see if we are at the correct hooking point
        if (!("POST_SPLIT".equals(hookPoint)) && !("POST_SERIALIZE".equals(hookPoint))) {
            // This is reached for any hook point other than POST_SPLIT or POST_SERIALIZE. The
            // error data carries the hook point and the hook activity id.
            eData = new Data("HOOK_POINT", hookPoint);
            eData.put("ACTIVITY", inData.get("HOOK_ACTIVITY_ID"));
            throw new BasicBOBeanException(18110, eData);
        }

        //get the Buyoff copy service
        BuyoffServiceInterface buyOffservice = (BuyoffServiceInterface) ServiceLocator.getService("com.sap.me.production", "BuyoffService");

        // Check the configuration
        SystemRuleBOInterface systemRuleBOInterface = findSystemRuleEJB();
        String site = inData.getString("SITE", null);
        Boolean rule = (Boolean) systemRuleBOInterface.getSetting("COPY_BUYOFF_DATA", site, inData);
        // When the rule is off for the site, the hook returns inData unchanged and does not copy
        // anything.
        if (!rule) {
            return inData;
        }

        Data newSfcList = (Data) inData.get("NEW_SFC_LIST");
        SFCBOHandle originalSfcBoHandle = SFCBOHandle.convert(inData.getHandle("SFC_BO"));

        if (Utils.isTraceEnabled(Utils.DEBUGGING)) {
            Utils.traceMsg("newSfcList for the Buyoff copy: " + newSfcList);
        }

        // Without a new SFC list or an original SFC handle there is nothing to copy between, so
        // the input is returned unchanged.
        if ((newSfcList == null) || (originalSfcBoHandle == null)) {
            return inData;
        }

        // These handle entries are added to inData before it is mapped to the request, and they
        // remain in the Data returned to the caller.
        inData.put("ORIGINAL_SFC_BO", originalSfcBoHandle);

        //take the first new SFC as the copy target
        if (newSfcList.size() > 0) {

            // Only index 0 is used, so any further new SFCs get no copied buyoffs from this call.
            // For an empty list, NEW_SFC_BO is never set.
            SFCBOHandle newSfcBoHandle = SFCBOHandle.convert(newSfcList.getHandle("NEW_SFC_BO", 0));
            inData.put("NEW_SFC_BO", newSfcBoHandle);
        }

        //Get the mapper and convert to VO
        ClassMapper copyBuyoffsRequestMapper = MapperFactory.instance().getMapper(CopyBuyoffsRequest.class);
        CopyBuyoffsRequest request = (CopyBuyoffsRequest) copyBuyoffsRequestMapper.mapDataToVO(inData);

        try {
            //call copy buyoff service
            buyOffservice.copyBuyoffData(request);
            return inData;
        } catch (BusinessException ex) {
            // The service's BusinessException is converted back into a bean exception, the only
            // checked type this hook method declares.
            throw Exceptions.convert(ex);
        }
    }

    private SystemRuleBOInterface findSystemRuleEJB() throws BasicBOBeanException {
        // The system rule business object is looked up by name on every call, with no caching.
        SystemRuleBOInterface systemRuleBOInterface = (SystemRuleBOInterface) ServiceLocator.getService("SystemRuleBO");
        return systemRuleBOInterface;
    }

}
