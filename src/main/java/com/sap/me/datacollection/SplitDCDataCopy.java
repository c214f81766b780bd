package com.sap.me.datacollection;

import com.sap.me.appconfig.SystemRuleBOInterface;
import com.sap.me.demand.SFCBOHandle;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.HookableInterface;
import com.sap.me.frame.ServiceLocator;
import com.sap.me.frame.Utils;

import java.math.BigDecimal;

/**
 * This plugin is injected into the Split and Serialize processes to
 * handle the copying of data collection data from the original SFC to
 * the new SFC. The data is copied if the system rule COPY_DC_DATA is set.
 */
public class SplitDCDataCopy implements HookableInterface {
    
    static final String _classRevision_ = "$Revision$"; //$NON-NLS-1$

    /**
     * Constructor for SplitDCDataCopy.
     */
    public SplitDCDataCopy() {
    }

    /**
     * execution entry.
     * 
     * @param inData
     *                the instance of Data with the expected keys.
     * @return the instance of com.sap.me.frame.Data, which passes the validation.
     * @throws BasicBOBeanException
     *                 exception
     */
    public Data execute(Data inData) throws BasicBOBeanException {
        
        if (Utils.isTraceEnabled(Utils.GENERAL)) {
            Utils.traceEntryData(inData);
        }
        
        ParametricBOInterface parametricEJB = null;
        SystemRuleBOInterface systemRuleBOInterface = null;
        String hookPoint = inData.getString("HOOK_POINT", null); //$NON-NLS-1$
        // Only these two hook points are served; any other value, including a missing one, ends in
        // error 18110 carrying the hook point and activity.
        if ("POST_SPLIT".equals(hookPoint) || "POST_SERIALIZE".equals(hookPoint)) {
            parametricEJB = findParametricEJB(inData);
            systemRuleBOInterface = findSystemRuleEJB(inData);
        } else {
            Data eData = new Data("HOOK_POINT", hookPoint);
            eData.put("ACTIVITY",inData.get("HOOK_ACTIVITY_ID"));
            throw new BasicBOBeanException(18110, eData);
        }       
        
        // Get system rule
        String site = inData.getString("SITE",null);
        java.lang.Boolean  rule = (java.lang.Boolean)systemRuleBOInterface.getSetting("COPY_DC_DATA",site,inData);
        // With the rule off, inData goes back unchanged and no data is moved or copied.
        if(!rule.booleanValue()) return inData;
        
        // Without an activity ID, "EXTERNAL" is used, which falls through to the quantity-based
        // branch below.
        String activityID = inData.getString("ACTIVITY_ID", "EXTERNAL");
        
        // list of new SFCs created , used to do copy data collection
        Data newSfcList = (Data) inData.get("NEW_SFC_LIST");
        
        // old sfc
        SFCBOHandle prevSfc =  SFCBOHandle.convert(inData.getHandle("SFC_BO"));
        
        if (Utils.isTraceEnabled(Utils.DEBUGGING)) {
            Utils.traceMsg("newSfcList: " + newSfcList);
        }

        // If either the new SFC list or the original SFC is missing, nothing is moved or copied.
        if ((newSfcList != null) && (prevSfc != null)) {
            // Serialize always moves to the first new SFC in the list, whatever its size.
            if (activityID.equalsIgnoreCase("PR600")) {
                // check for serialize.
                moveDataCollection(prevSfc, SFCBOHandle.convert(newSfcList.getHandle("NEW_SFC_BO", 0)), parametricEJB);
            } else if (activityID.equalsIgnoreCase("PR550")) {
                // split
                if (newSfcList.size() == 1) {
                    // A split into one SFC moves the data; more than one copies it; an empty list
                    // does neither.
                    moveDataCollection(prevSfc, SFCBOHandle.convert(newSfcList.getHandle("NEW_SFC_BO", 0)), parametricEJB);
                } else if (newSfcList.size() > 1) {
                    copyDataCollection(newSfcList, prevSfc, parametricEJB);
                }
            } else {
                // The defaults differ so that a missing quantity on either side never compares
                // equal, which forces a copy.
                int originalQty = -1;
                int newQty = -2;

                BigDecimal originalSfcQty = (BigDecimal) inData.get("ORIGINAL_SFC_QTY");

                // intValue() drops the fraction, so 10.4 and 10.9 both compare as 10.
                if (originalSfcQty != null)
                    originalQty = originalSfcQty.intValue();

                // The new quantity is read from the list data, not from inData.
                BigDecimal newSfcQty = (BigDecimal) newSfcList.get("NEW_SFC_QTY");

                if (newSfcQty != null)
                    newQty = newSfcQty.intValue();

                // Move only when one new SFC carries the whole original quantity: 10 into one SFC
                // of 10 moves, 10 into one SFC of 4 copies.
                if ((newSfcList.size() == 1) && (originalQty == newQty)) {
                    moveDataCollection(prevSfc, SFCBOHandle.convert(newSfcList.getHandle("NEW_SFC_BO", 0)), parametricEJB);
                } else {
                    copyDataCollection(newSfcList, prevSfc, parametricEJB);
                }
            }
        }

        return inData;
    }
    
    /**
     * Find ParametricBO
     */
    private ParametricBOInterface findParametricEJB(Data inData) throws BasicBOBeanException {
        ParametricBOInterface parametricEJB = (ParametricBOInterface) ServiceLocator.getService("ParametricBO");
        return parametricEJB;
    }
    
    /**
     * Find systemRuleBO
     */
    private SystemRuleBOInterface findSystemRuleEJB(Data inData) throws BasicBOBeanException {
        SystemRuleBOInterface systemRuleBOInterface = (SystemRuleBOInterface) ServiceLocator.getService("SystemRuleBO");
        return systemRuleBOInterface;
    }
    
    /**
     * Move the parametric/data collection data
     * @param originalSfcBoHandle SFC handle
     * @param newSfcBoHandle      Newly splited SFC
     * @param parBo               Parametric bo session ejb
     */
    private void moveDataCollection(SFCBOHandle originalSfcBoHandle, SFCBOHandle newSfcBoHandle, ParametricBOInterface parBo) throws BasicBOBeanException {
        Data data = new Data();
        data.put("ORIGINAL_SFC_BO", originalSfcBoHandle);
        data.put("NEW_SFC_BO", newSfcBoHandle);
        parBo.updateParaContextGBO(data);
    }
    
    /**
     * Copy the parametric/data collection data
     * @param newSfcList            SFC list
     * @param originalSfcBoHandle   SFC Handle
     * @param parBo                 Parametric bo session ejb
     */
    private void copyDataCollection(Data newSfcList, SFCBOHandle originalSfcBoHandle, ParametricBOInterface parBo) throws BasicBOBeanException {
        Data data = new Data();
        data.put("ORIGINAL_SFC_BO", originalSfcBoHandle);
        data.put("NEW_SFC_LIST", newSfcList);
        parBo.copyDcData(data);
    }
}
