package com.sap.me.resourcetracking;

import com.sap.me.frame.domain.BusinessException;

/**
 * This interface provides service methods for retrieving the KPI information for
 * a Resource and workcenter Resources.
 * 
 */
public interface ResourceKpiServiceInterface {

    /**
     * <p>
     * <b>Applicable Business States</b>
     * <p>
     * <p>
     * None.
     * <p>
     * This operation retrieves the parameters needed for calculating KPI for
     * the resource or workcenter resources.
     * 
     */
    FindKpiParametersResponse findKpiParameters(FindKpiParametersRequest request)
            throws BusinessException;

    /**
     * <p>
     * <b>Applicable Business States</b>
     * <p>
     * <p>
     * None.
     * <p>
     * This operation retrieves the parameters needed for calculating KPI.
     * 
     */
    FindKpiParametersResponseGeneric findKpiParametersGeneric(FindKpiParametersRequest request)
            throws BusinessException;

    /**
     * <p>
     * <b>Applicable Business States</b>
     * <p>
     * <p>
     * None.
     * <p>
     * This operation finds the aggregated KPI for the selected resources or
     * workcenter resources calculated for the entered time interval.
     * 
     */
    CalculateKpiResponse calculateKpi(CalculateKpiRequest request)
            throws BusinessException;

    /**
     * <p>
     * <b>Applicable Business States</b>
     * <p>
     * <p>
     * None.
     * <p>
     * This operation finds the aggregated KPI for the selected KPI parameters
     * defined for resources or workcenter resources.
     * 
     */
    CalculateKpiResponseGeneric calculateKpiGeneric(CalculateKpiRequest request)
            throws BusinessException;
}
