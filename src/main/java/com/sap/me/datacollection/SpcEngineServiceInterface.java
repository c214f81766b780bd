package com.sap.me.datacollection;

import com.sap.me.frame.domain.BusinessException;

/**
 * Interface for creating SPC charts.
 * 
 */
public interface SpcEngineServiceInterface {

    /**
     * Name of the SPC engine service.
     * 
     */
    String SPC_ENGINE_SERVICE_NAME = "SPC_ENGINE_SERVICE_NAME";

    /**
     * Name of the default message type.
     * 
     */
    String DEFAULT_MESSAGE_TYPE = "DEFAULT_MESSAGE_TYPE";

    /**
     * This method is used to create the SPC Charts.
     * 
     * @param parameters, defined from {@link CreateSpcChartsRequest}
     * @return
     *     returns {@link CreateSpcChartsResponse}
     * @throws BusinessException
     * @throws MissingResourceException
     * @throws RequiredValueMissingException
     * @throws InvalidInputValueException
     * @throws MissingSpcChartCommandException
     * @throws InvalidSfcItemAssociationException
     * @throws SPCServerNotRunningException
     * @throws InvalidSpcNumericParameterValues
     * @throws NotEnoughDataForSPCException
     * @throws InvalidSpcExpressionException
     * @throws SPCServerNoDataException
     * @throws NumberOfValuesForSfcExceededException
     * @throws MissingShortRunDataForMaterialException
     * @throws SPCServerConnectionException
     * @throws NotEnoughDataCollectedForSPCException
     * @throws SPCServerException
     * @throws InvalidSpcSubGroupSizeException
     */
    CreateSpcChartsResponse createCharts(
        CreateSpcChartsRequest parameters)
        throws BusinessException, MissingResourceException, RequiredValueMissingException, InvalidInputValueException, MissingSpcChartCommandException, InvalidSfcItemAssociationException, SPCServerNotRunningException, NotEnoughDataForSPCException, InvalidSpcExpressionException, SPCServerNoDataException, NumberOfValuesForSfcExceededException, MissingShortRunDataForMaterialException, SPCServerConnectionException, InvalidSpcNumericParameterValues, NotEnoughDataCollectedForSPCException, SPCServerException, InvalidSpcSubGroupSizeException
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
