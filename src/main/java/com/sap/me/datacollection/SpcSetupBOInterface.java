package com.sap.me.datacollection;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;

/**
 * Remote interface for SpcSetupBO.
 */
public interface SpcSetupBOInterface {

    /** Class Revision */
    public static final String _classRevision_ = "$Revision$"; //$NON-NLS-1$

    /**
     * Get charts for execution server.
     * @param inKey chart criterion data
     * @return chart context data
     * @throws BasicBOBeanException can't get chart context data.
     */
    public Data getChartContexts(Data inKey) throws BasicBOBeanException;

    /**
     * Set status updates for charts.
     * @param inData update key
     * @throws BasicBOBeanException can't set update status
     */
    public void setUpdateStatus(Data inData) throws BasicBOBeanException;

    /**
     * Get alarm from alarm manager.
     * @param inKey alarm criterion data
     * @return alarm data
     * @throws BasicBOBeanException can't get alarm data
     */
    public Data getSpcAlarms(Data inKey) throws BasicBOBeanException;

    /**
     * Post alarm to alarm manager.
     * @param inKey inData
     * @throws BasicBOBeanException can't post alarm data
     */
    public void postSpcAlarms(Data inKey) throws BasicBOBeanException;

    /**
     * Delete alarm from alarm manager.
     * @param inKey key to delete alarm
     * @throws BasicBOBeanException can't delete alarm data
     */
    public void deleteSpcAlarms(Data inKey) throws BasicBOBeanException;
}
