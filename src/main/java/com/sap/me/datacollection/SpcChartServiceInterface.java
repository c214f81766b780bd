package com.sap.me.datacollection;

import com.sap.me.frame.domain.BusinessException;

/**
 * Interface for common operations on a SPC Chart.
 * 
 */
public interface SpcChartServiceInterface {

    /**
     * The updateSpcChart method to update one or more SPC Chart (SPC_CHART) SAP ME objects.
     * 
     * @param parameters, defined from {@link UpdateSpcChartRequest}
     * @return
     *     returns {@link UpdateSpcChartResponse}
     * @throws BusinessException
     */
    UpdateSpcChartResponse updateSpcChart(
        UpdateSpcChartRequest parameters)
        throws BusinessException
    ;

    /**
     * This method is used to get the SPC engine options.
     * 
     * @return
     *     returns {@link GetSpcEngineOptionsResponse}
     * @throws BusinessException
     */
    GetSpcEngineOptionsResponse getSpcEngineOptions()
        throws BusinessException
    ;

    /**
     * This method is used to validate a SPC Expression
     * 
     * @param parameters, defined from {@link ValidateSpcExpressionRequest}
     * @return
     *     returns {@link ValidateSpcExpressionResponse}
     * @throws BusinessException
     */
    ValidateSpcExpressionResponse validateSpcExpression(
        ValidateSpcExpressionRequest parameters)
        throws BusinessException
    ;

}
