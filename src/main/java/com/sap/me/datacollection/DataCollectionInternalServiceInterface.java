package com.sap.me.datacollection;

import com.sap.me.common.ObjectReference;
import com.sap.me.frame.domain.BusinessException;
import com.zaltero.globalization.NumberGlobalizationServiceInterface;

/**
 * Data-collection operations for other services of the program (sampling, inspection, the
 * parameter editors); not part of the public service.
 */
public interface DataCollectionInternalServiceInterface {

    void logERPSent(LogERPSentRequest request) throws BusinessException;

    void updateQualityInspectionDecision(UpdateValuationStatusRequest request) throws BusinessException;

    ParametricResponse findParametricInWipOrArByParametricRef(ObjectReference parametricRef) throws BusinessException;

    EvaluatedSfcParametersResponse evaluateSfcFormulaParameters(EvaluateSfcParametersRequest request) throws BusinessException;

    void validateDCParameterOnSave(DCParameterInternalDTO dcParameter, NumberGlobalizationServiceInterface numberService)
            throws BusinessException;

    void validateDCParameterOnValueChange(DCParameterInternalDTO dcParameter, NumberGlobalizationServiceInterface numberService)
            throws BusinessException;

    DCScriptResponse getScriptsByHandleList(DCScriptRequest dcScriptRequest) throws BusinessException;
}
