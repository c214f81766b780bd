package com.sap.me.datacollection;

import com.sap.me.common.ObjectReference;
import com.sap.me.frame.domain.BusinessException;

/**
 * Java class for SpcChartConfigurationServiceInterface service.
 * 
 * 
 *
 */
public interface SpcChartConfigurationServiceInterface {

    /**
     * This method returns the SPC chart configuration for the given object
     * reference.
     * 
     * @param objectReference the SPC chart object reference.
     * @return The SPC chart configuration for the given object reference.
     * @throws SpcChartNotFoundException if no SPC chart is found with the
     *             given object reference.
     * @throws BusinessException if the function encounters a non-recoverable
     *             error.
     */
    public SpcChartFullConfiguration readSpcChartConfiguration(ObjectReference objectReference)
        throws SpcChartNotFoundException, BusinessException;

    /**
     * This method returns the SPC chart configuration for the given SPC chart
     * name.
     * 
     * @param request contains a specific SPC chart bo by name.
     * @return The SPC chart configuration for the given SPC chart name.
     * @throws SpcChartNotFoundException if no SPC chart is found with the
     *             given SPC chart name.
     * @throws BusinessException if the function encounters a non-recoverable
     *             error.
     */
    public SpcChartFullConfiguration readSpcChartConfigurationByName(FindSpcChartByNameRequest request)
        throws SpcChartNotFoundException, BusinessException;

    /**
     * This method creates the SPC chart configuration for the given SPC chart
     * configuration.
     * 
     * @param request contains an spcChartInput with a SPC chart configuration.
     * @return The SPC chart configuration for the given SPC chart
     *         configuration.
     * @throws SubgroupSizeOutOfRangeException if the given subgroup size is
     *             out of range.
     * @throws RequiredValueMissingException if a required value is missing.
     * @throws DetailChartValueCannotBeGreaterThanException if a detail chart
     *             value is greater than a value it must not exceed.
     * @throws FromTemplateTrendRuleVarianceException if the trend rule
     *             variance values are invalid.
     * @throws DetailChartInvalidValueException if a detail chart value is
     *             invalid.
     * @throws BusinessException if the function encounters a non-recoverable
     *             error.
     */
    public SpcChartFullConfiguration createSpcChartConfiguration(CreateSpcChartConfigurationRequest request)
        throws SubgroupSizeOutOfRangeException, RequiredValueMissingException, DetailChartValueCannotBeGreaterThanException, FromTemplateTrendRuleVarianceException, DetailChartInvalidValueException, BusinessException;

    /**
     * This method updates the SPC chart configuration for the given SPC chart
     * configuration.
     * 
     * @param request contains an SpcChartConfiguration and a bo ref.
     * @return The SPC chart configuration for the given SPC chart
     *         configuration.
     * @throws SpcChartNotFoundException if no SPC chart is found with the
     *             given SPC chart object reference.
     * @throws SubgroupSizeOutOfRangeException if the given subgroup size is
     *             out of range.
     * @throws StandardChartRequiredForParameterException if a standard chart
     *             is required for the parameter.
     * @throws ShortRunChartRequiredForParameterException if a short run chart
     *             is required for the parameter.
     * @throws RequiredValueMissingException if a required value is missing.
     * @throws DetailChartValueCannotBeGreaterThanException if a detail chart
     *             value is greater than a value it must not exceed.
     * @throws FromTemplateTrendRuleVarianceException if the trend rule
     *             variance values are invalid.
     * @throws DetailChartInvalidValueException if a detail chart value is
     *             invalid.
     * @throws BusinessException if the function encounters a non-recoverable
     *             error.
     */
    public SpcChartFullConfiguration updateSpcChartConfiguration(UpdateSpcChartConfigurationRequest request)
        throws SpcChartNotFoundException, SubgroupSizeOutOfRangeException, StandardChartRequiredForParameterException, ShortRunChartRequiredForParameterException, RequiredValueMissingException, DetailChartValueCannotBeGreaterThanException, FromTemplateTrendRuleVarianceException, DetailChartInvalidValueException, BusinessException;

    /**
     * This method deletes the SPC chart configuration for the given SPC chart
     * object reference.
     * 
     * @param objectReference the SPC chart object reference.
     * @throws SpcChartNotFoundException if no SPC chart is found with the
     *             given SPC chart object reference.
     * @throws BusinessException if the function encounters a non-recoverable
     *             error.
     */
    public void deleteSpcChartConfiguration(ObjectReference objectReference)
        throws SpcChartNotFoundException, BusinessException;

}
