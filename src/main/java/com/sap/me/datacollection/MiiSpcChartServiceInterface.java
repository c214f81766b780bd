/*
 * Extends the SPC chart service contract with three calls: saving chart data with an expiration
 * date, fetching chart data by request/response, and clearing temporary chart data.
 */
package com.sap.me.datacollection;

import com.sap.me.frame.domain.BusinessException;

import java.util.Date;

import javax.ejb.TransactionAttribute;
import javax.ejb.TransactionAttributeType;

/**
 * META NOTES: <AgentInterface> <Feature name="Statistical Process Control" /> </AgentInterface>
 */
public interface MiiSpcChartServiceInterface extends SpcChartServiceInterface
{
    /**
     * REQUIRES_NEW commits or rolls back the save apart from any caller's transaction.
     */
    @TransactionAttribute(TransactionAttributeType.REQUIRES_NEW)
    public String saveChartData(
        String chartData, Date expirationDate
    ) throws BusinessException;

    public GetChartDataForMIIResponse getChartDataForMII(
        GetChartDataForMIIRequest request
    ) throws BusinessException;

    /**
     * Cleanup likewise runs in its own transaction.
     */
    @TransactionAttribute(TransactionAttributeType.REQUIRES_NEW)
    public void cleanupSpcChartTmpData() throws BusinessException;
}
