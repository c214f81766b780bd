package com.sap.me.datacollection.impl;

import com.sap.me.common.ObjectReference;
import com.sap.me.datacollection.CreateSpcChartConfigurationRequest;
import com.sap.me.datacollection.DetailChartInvalidValueException;
import com.sap.me.datacollection.DetailChartValueCannotBeGreaterThanException;
import com.sap.me.datacollection.FindSpcChartByNameRequest;
import com.sap.me.datacollection.FromTemplateTrendRuleVarianceException;
import com.sap.me.datacollection.RequiredValueMissingException;
import com.sap.me.datacollection.SPCChartBOHandle;
import com.sap.me.datacollection.SPCChartBOInterface;
import com.sap.me.datacollection.ShortRunChartRequiredForParameterException;
import com.sap.me.datacollection.SpcChartAssignedToDCParameterException;
import com.sap.me.datacollection.SpcChartConfiguration;
import com.sap.me.datacollection.SpcChartConfigurationServiceInterface;
import com.sap.me.datacollection.SpcChartControlLimitUsage;
import com.sap.me.datacollection.SpcChartDetailConfiguration;
import com.sap.me.datacollection.SpcChartFullConfiguration;
import com.sap.me.datacollection.SpcChartNotFoundException;
import com.sap.me.datacollection.SpcChartSpecLimitUsage;
import com.sap.me.datacollection.SpcChartTrendRules;
import com.sap.me.datacollection.SpcChartType;
import com.sap.me.datacollection.StandardChartRequiredForParameterException;
import com.sap.me.datacollection.SubgroupSizeOutOfRangeException;
import com.sap.me.datacollection.UpdateSpcChartConfigurationRequest;
import com.sap.me.datacollection.domain.SpcChartDO;
import com.sap.me.frame.Data;
import com.sap.me.frame.Utils;
import com.sap.me.frame.common.DomainFilterType;
import com.sap.me.frame.dao.ObjectNotFoundException;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.service.CommonMethods;
import com.zaltero.frame.mapping.bean.BeanMappingUtils;

import java.math.BigDecimal;
import java.util.Collection;

/**
 * Service implementation that supports creating, reading and deleting
 * a SPC Chart at a high level through the request model.
 */
public class SpcChartConfigurationService implements SpcChartConfigurationServiceInterface {

	/**
	 * Both collaborators are injected through setters and must be set before use.
	 */
	private SpcChartDomainServiceInterface domainService;
	private SPCChartBOInterface spcChartBO;
	
	/**
	 * Default no-args constructor.
	 */
	public SpcChartConfigurationService() {
	}

	/**
	 * Read a Spc Chart Configuration by a Spc Chart Reference (its persistence handle/ID).
	 * @param ref The reference to a Spc Chart object that has a handle to a Spc Chart persistence ID.
	 * @return A response model containing the Spc Chart detail configuration.
	 * @throws SpcChartNotFoundException If the SPC chart reference cannot be found.
	 * @throws BusinessException
	 */
	@Override
	public SpcChartFullConfiguration readSpcChartConfiguration(ObjectReference ref)
			throws SpcChartNotFoundException, BusinessException {

		// A null, null-valued or blank ref yields null. Only a ref that reaches readById and is
		// not found becomes SpcChartNotFoundException.
		if (ref == null || ref.getRef() == null || Utils.isBlank(ref.getRef())) {
			return null;
		}

		try {
			SpcChartDO spcChartDOresult = domainService.readById(ref.getRef());

			SpcChartFullConfiguration spcChartFullConfiguration = new SpcChartFullConfiguration();
			BeanMappingUtils.map(spcChartDOresult, spcChartFullConfiguration);
			// The response keeps the caller's ref rather than one taken from the mapped object.
			spcChartFullConfiguration.setRef(ref.getRef());

			return spcChartFullConfiguration;
		} catch (ObjectNotFoundException ex) {
			throw new SpcChartNotFoundException(ref.getRef(), ex);
		}
	}

	@Override
	public SpcChartFullConfiguration readSpcChartConfigurationByName(FindSpcChartByNameRequest request)	throws SpcChartNotFoundException, BusinessException {
		// A missing or blank name yields null, while a name with no match throws
		// SpcChartNotFoundException.
		if (request == null || request.getSpcChart() == null || Utils.isBlank(request.getSpcChart())) {
			return null;
		}

		SpcChartDO spcChartDO = new SpcChartDO();
		spcChartDO.setSpcChart(request.getSpcChart());
		Collection readByExampleResult = domainService.readByExample(spcChartDO, new DomainFilterType[] {});
		if (readByExampleResult != null && readByExampleResult.size() > 0) {
			// When several charts match the name, the first element of the returned collection is
			// used.
			spcChartDO = (SpcChartDO) readByExampleResult.iterator().next();

			SpcChartFullConfiguration spcChartFullConfiguration = new SpcChartFullConfiguration();
			BeanMappingUtils.map(spcChartDO, spcChartFullConfiguration);
			spcChartFullConfiguration.setRef(spcChartDO.getId());

			return spcChartFullConfiguration;			
		} else {
			throw new SpcChartNotFoundException(request.getSpcChart());
		}
	}

	/**
	 * Create a Spc Chart Configuration based on the request data.
	 * @param request A request model containing the Spc Chart detail configuration.
	 * @return The full configuration of the newly created SPC Chart.
	 * @throws SubgroupSizeOutOfRangeException If the given subgroup size is out of range for the SPC chart type.
	 * @throws RequiredValueMissingException If a chart template is required but was not specified.
	 * @throws DetailChartValueCannotBeGreaterThanException If the lower limit is greater than the upper limit.
	 * @throws DetailChartInvalidValueException If the sigma coefficient is set to zero or a negative value.
	 * @throws FromTemplateTrendRuleVarianceException If the trend rule in the 'secondary' chart configuration was not
	 * set to the same value on the 'primary' chart when FROM_TEMPLATE is set.
	 * @throws BusinessException
	 */
	@Override
	public SpcChartFullConfiguration createSpcChartConfiguration(CreateSpcChartConfigurationRequest request)
			throws SubgroupSizeOutOfRangeException, RequiredValueMissingException, DetailChartValueCannotBeGreaterThanException,
			DetailChartInvalidValueException, FromTemplateTrendRuleVarianceException, BusinessException{
        
		//validate all data according to cross field validation rules
		validateConfiguration(request);
		
		// Validation runs before this mapping because validateSubgroupSize may reset the request's
		// subgroup size to zero. The mapping then copies the adjusted value.
		SpcChartDO spcChartDO = new SpcChartDO();
		BeanMappingUtils.map(request, spcChartDO);
		
		// A site already set on the request is kept. Only a null site falls back to the current
		// site.
		if (spcChartDO.getSite() == null) {
			spcChartDO.setSite(CommonMethods.getSite());
		}
		
		Object objectId = domainService.create(spcChartDO);
		
		// The chart is re-read by the id that create returned, so the response reflects the stored
		// state.
		return readSpcChartConfiguration(new ObjectReference(objectId.toString()));
	}
	
	/**
	 * @param request A request model containing the Spc Chart detail configuration to update.
	 * @return The full configuration of the updated SPC Chart.
	 *  
	 * @throws SpcChartNotFoundException If the Spc Chart ID could not be found.
	 * @throws SubgroupSizeOutOfRangeException If the given subgroup size is out of range for the SPC chart type.
	 * @throws StandardChartRequiredForParameterException If short run can't be set to true.
	 * @throws ShortRunChartRequiredForParameterException If short run can't be set to false.
	 * @throws RequiredValueMissingException If a chart template is required but was not specified.
	 * @throws DetailChartValueCannotBeGreaterThanException If the lower limit is greater than the upper limit.
	 * @throws DetailChartInvalidValueException If the sigma coefficient is set to zero or a negative value.
	 * @throws FromTemplateTrendRuleVarianceException If the trend rule in the 'secondary' chart configuration was not
	 * set to the same value on the 'primary' chart when FROM_TEMPLATE is set.
 	 * @throws BusinessException
	 */
	@Override
	public SpcChartFullConfiguration updateSpcChartConfiguration(UpdateSpcChartConfigurationRequest request)
		throws SpcChartNotFoundException, SubgroupSizeOutOfRangeException, StandardChartRequiredForParameterException,
		ShortRunChartRequiredForParameterException, RequiredValueMissingException, DetailChartValueCannotBeGreaterThanException,
		DetailChartInvalidValueException, FromTemplateTrendRuleVarianceException, BusinessException
	{
		
		//validate all data according to cross field validation rules
		validateConfigurationForUpdate(request);
		// As in create, validation has already run and may have changed the request's subgroup
		// size before it is copied.
		SpcChartDO spcChartDO = new SpcChartDO();	
		BeanMappingUtils.map(request, spcChartDO);
		String ref = request.getRef();
		// The site and chart name come from the handle parsed from the ref, not from the request.
		// An update therefore never changes which chart the record is.
		SPCChartBOHandle handle = new SPCChartBOHandle(ref);
		
		spcChartDO.setId(ref);
		spcChartDO.setSite(handle.getSite());
		spcChartDO.setSpcChart(handle.getChart());
		
		try {
			domainService.update(spcChartDO);
		} catch (ObjectNotFoundException e) {
			throw new SpcChartNotFoundException(request.getRef(), e);
		}
		
		return readSpcChartConfiguration(new ObjectReference(ref));
	}
	
	/**
	 * Delete an SPC Chart via a reference to a Spc Chart object that has a handle to a Spc Chart persistence ID.
	 * @param ref A reference to a Spc Chart object that has a handle to a Spc Chart persistence ID.
	 * @throws SpcChartNotFoundException If the given Spc ID reference cannot be found.
	 * @throws BusinessException
	 */
	public void deleteSpcChartConfiguration(ObjectReference ref) throws
			SpcChartNotFoundException, BusinessException {
		// Only a null or empty ref is ignored. A whitespace-only ref still goes on to the
		// assignment check and lookup.
		if (ref == null || ref.getRef() == null || "".equals(ref.getRef())) {
			return;
		}
		SPCChartBOHandle handle = new SPCChartBOHandle(ref.getRef());

		// do not delete the SPCChart if it is still assigned to a DC parameter
		Data data = new Data("SITE", handle.getSite());
		data.put("SPC_CHART", handle.getChart());
		// This check runs before the record is read. An assigned chart therefore fails with
		// SpcChartAssignedToDCParameterException, which carries the parameter's HANDLE, even if
		// the read would have failed.
		Data dcParamData = getSpcChartBO().getDCParameterByChart(data);
		if (dcParamData != null) {
			throw new SpcChartAssignedToDCParameterException(ref.getRef(), dcParamData.getString("HANDLE"));
		}

		try {
			SpcChartDO spcChartDO = domainService.readById(
					ref.getRef());
			domainService.delete(spcChartDO);
		} catch (ObjectNotFoundException ex) {
			throw new SpcChartNotFoundException(ref.getRef(), ex);
		}
	}
	
	private void validateConfigurationForUpdate(UpdateSpcChartConfigurationRequest chartConfig) throws SubgroupSizeOutOfRangeException,
			StandardChartRequiredForParameterException, ShortRunChartRequiredForParameterException,
			RequiredValueMissingException, DetailChartValueCannotBeGreaterThanException,
			DetailChartInvalidValueException, FromTemplateTrendRuleVarianceException {
		
		// Field and cross-field checks run first. The short-run check, which queries DC
		// parameters, runs only if they pass.
		validateConfiguration(chartConfig);
		validateShortRun(chartConfig);
		
	}
	
	void validateShortRun(UpdateSpcChartConfigurationRequest chartConfig)
			throws StandardChartRequiredForParameterException,
			ShortRunChartRequiredForParameterException {
		
		SPCChartBOHandle handle = new SPCChartBOHandle(chartConfig.getRef());

		// look for a DC parameter using this chart with the opposite short run setting
		Data shortRunQueryData = new Data("SITE", handle.getSite());
		shortRunQueryData.put("SPC_CHART", handle.getChart());
		// The flag is inverted and written as "true" or "false". For example, a request with
		// isShortRun true looks for parameters stored with SHORT_RUN "false".
		shortRunQueryData.put("SHORT_RUN",
				Boolean.valueOf(!chartConfig.isShortRun()).toString());

		Data paramData = getSpcChartBO().getDCParameterByChart(shortRunQueryData);

		if (!Utils.isEmpty(paramData)) {
			// A match while switching to short run means some parameter needs a standard chart.
			// Otherwise the match needs a short-run chart.
			if (chartConfig.isShortRun()) {
				throw new StandardChartRequiredForParameterException(paramData
						.getString("PARAMETER_NAME", ""));
			}

			throw new ShortRunChartRequiredForParameterException(paramData
					.getString("PARAMETER_NAME", ""));
		}
	}

	/**
	 * Validate cross-field validation rules, etc.
	 * @param chartConfig The Spc chart configuration data to be used for validation.
	 * @throws SubgroupSizeOutOfRangeException If the given subgroup size is out of range.
	 * @throws RequiredValueMissingException If a particular field on the SPC chart is required but the value was not specified.
	 * @throws DetailChartValueCannotBeGreaterThanException If the lower limit is greater than the upper limit.
	 * @throws DetailChartInvalidValueException If the sigma coefficient is set to zero or a negative value.
	 * @throws FromTemplateTrendRuleVarianceException If the trend rule in the 'secondary' chart configuration was not
	 * set to the same value on the 'primary' chart when FROM_TEMPLATE is set.
	 */
	private void validateConfiguration(SpcChartConfiguration chartConfig) throws SubgroupSizeOutOfRangeException, RequiredValueMissingException,
			DetailChartValueCannotBeGreaterThanException, DetailChartInvalidValueException, FromTemplateTrendRuleVarianceException {
		
		// check if subgroup size is valid, if chart template is null and so on
		validateSubgroupSize(chartConfig);
		validateTemplate(chartConfig);
		
		// need to validate primary chart configuration and secondary chart configuration
		// from top-level chart settings
		validateDetailConfiguration(chartConfig, true);
		// The secondary pass comes after the primary one. Its trend-rule check reads the primary
		// configuration, so that configuration must be non-null whenever a secondary one is given.
		if (chartConfig.getPrimaryChartConfiguration() == null && chartConfig.getSecondaryChartConfiguration() != null)
			throw new RequiredValueMissingException("primaryChartConfiguration");
		validateDetailConfiguration(chartConfig, false);
	}

	/**
	 * Validate the sub group size of the chart.
	 * @param chartConfig The chart configuration to check.
	 * @throws SubgroupSizeOutOfRangeException If the subgroup size is outside the acceptable range for the specified max/min
	 * bounds for the chart type.
	 */
	void validateSubgroupSize(SpcChartConfiguration chartConfig) throws SubgroupSizeOutOfRangeException {

		//individuals charts have no subgroups, so their subgroup size is reset to 0
		if (isSubGroupSizeRequired(chartConfig.getChartType())) {
			int min = getMinSubgroupSize(chartConfig.getChartType());
			int max = getMaxSubgroupSize(chartConfig.getChartType());
			// A chart type that needs subgroups must have a non-null subgroup size. A null here
			// throws NullPointerException.
			int intValue = chartConfig.getSubgroupSize().intValue();
			// Bounds are inclusive. A median chart accepts 2 to 25, a FROM_TEMPLATE type accepts 1
			// to 30, and other types accept 2 to 30. A size of 1 on a median chart is rejected
			// with bounds "2" and "25".
			if (intValue < min || intValue > max)
				throw new SubgroupSizeOutOfRangeException(String.valueOf(min),
						String.valueOf(max));

		} else {
			// This changes the caller's request object itself, so the zero is what gets mapped and
			// saved.
			chartConfig.setSubgroupSize(BigDecimal.ZERO);
		}
	}

	/**
	 * Checks a chart if a template is needed and set.
	 * @param chartConfig The configuration to check.
	 * @throws RequiredValueMissingException If a template is needed but was not set.
	 */
	void validateTemplate(SpcChartConfiguration chartConfig) throws RequiredValueMissingException {
		// This applies only when the chart type itself is FROM_TEMPLATE. Detail-level template
		// needs are checked separately in validateDetailTemplate.
		if (SpcChartType.FROM_TEMPLATE.equals(chartConfig.getChartType())
				&& Utils.isBlank(chartConfig.getChartTemplate()))
			throw new RequiredValueMissingException(
					"chartTemplate");
	}

	/**
	 * Validates the primary or secondary chart detail configuration specified on the chart.
	 * @param chartConfig The chart configuration to check.
	 * @param isPrimaryChart If true, then we assume the primary chart configuration is being used.
	 * Otherwise the secondary chart configuration is assumed.
	 * @throws RequiredValueMissingException If a particular field on the SPC chart is required but the value was not specified.
	 * @throws DetailChartValueCannotBeGreaterThanException If a particular compared field compared to another was greater than
	 * the value specified as the greater value. For example, if a lower specification limit is greater than an upper specification
	 * limit.
	 * @throws DetailChartInvalidValueException If a particular field has an invalid value. For example, if the 'sigma' coefficient
	 * is set to zero or a negative value.
	 * @throws FromTemplateTrendRuleVarianceException If the trend rule in the 'secondary' chart configuration was not
	 * set to the same value on the 'primary' chart when FROM_TEMPLATE is set.
	 */
	private void validateDetailConfiguration(SpcChartConfiguration chartConfig, boolean isPrimaryChart)
			throws RequiredValueMissingException, DetailChartValueCannotBeGreaterThanException,
			DetailChartInvalidValueException, FromTemplateTrendRuleVarianceException {
		
		SpcChartDetailConfiguration chartDetailConfig =
			isPrimaryChart ? chartConfig.getPrimaryChartConfiguration() : chartConfig.getSecondaryChartConfiguration();
		
		// A missing detail configuration is skipped entirely, so none of its checks apply.
		if (chartDetailConfig == null)
			return;
		
		// check that lower limits do not exceed upper limits
		validateDetailLimits(chartDetailConfig, isPrimaryChart);
		
		// check if template is missing when it is required
		validateDetailTemplate(chartConfig, chartDetailConfig);
		
		// if either chart's trend rules are set to FROM_TEMPLATE, then both charts' trend rules should
		// be the same
		validateDetailTrendRules(chartConfig, chartDetailConfig, isPrimaryChart);
		
		// check if sigma coefficient is set properly
		validateDetailSigmaCoefficient(chartDetailConfig, isPrimaryChart);
		
	}

	/**
	 * Check values of lower/upper limits.
	 * @param chartDetailConfig The chart detail configuration to check.
	 * @param isPrimaryChart If true, then we assume the primary chart configuration is being used.
	 * Otherwise the secondary chart configuration is assumed.
	 * @throws DetailChartValueCannotBeGreaterThanException If a particular compared field compared to another was greater than
	 * the value specified as the greater value. For example, if a lower specification limit is greater than an upper specification
	 * limit.
	 */
	void validateDetailLimits(
			SpcChartDetailConfiguration chartDetailConfig,
			boolean isPrimaryChart) throws DetailChartValueCannotBeGreaterThanException {
		
		// Each pair is compared only when both limits are set. Equal lower and upper limits pass,
		// since only compareTo greater than zero fails.
		if (chartDetailConfig.getUpperControlLimit() != null && chartDetailConfig.getLowerControlLimit() != null
				&& chartDetailConfig.getLowerControlLimit().compareTo(chartDetailConfig.getUpperControlLimit()) > 0) {
			throw new DetailChartValueCannotBeGreaterThanException("lowerControlLimit",
					"upperControlLimit", isPrimaryChart);
		}
		
		if (chartDetailConfig.getUpperSpecLimit() != null && chartDetailConfig.getLowerSpecLimit() != null
				&& chartDetailConfig.getLowerSpecLimit().compareTo(chartDetailConfig.getUpperSpecLimit()) > 0) {
			throw new DetailChartValueCannotBeGreaterThanException("lowerSpecLimit",
					"upperSpecLimit", isPrimaryChart);
		}
		
	}
	
	/**
	 * Checks if the chart template needs to be set but was not set on the chart.
	 * @param chartConfig The chart configuration to check.
	 * @param chartDetailConfig The chart detail configuration to check.
	 * @throws RequiredValueMissingException If a chart template needs to be set but was not set.
	 */
	void validateDetailTemplate(
			SpcChartConfiguration chartConfig,
			SpcChartDetailConfiguration chartDetailConfig) throws RequiredValueMissingException {
		
		// A template on the chart satisfies every detail configuration. A blank template fails
		// only when this detail actually draws something from a template.
		if (Utils.isBlank(chartConfig.getChartTemplate()) && isChartTemplateNeeded(chartDetailConfig))
			throw new RequiredValueMissingException("chartTemplate");
	}
	
	/**
	 * Returns true if the chart template needs to be set on the detail configuration.
	 * @param chartDetailConfig The chart detail configuration to check.
	 * @return True if the chart template needs to be specified on the chart detail configuration.
	 */
	boolean isChartTemplateNeeded(SpcChartDetailConfiguration chartDetailConfig) throws RequiredValueMissingException {
		
        // Trend rules set to FROM_TEMPLATE need a template only while trend rules are enabled.
        // Control and spec limit usage need one regardless.
        return (SpcChartControlLimitUsage.FROM_TEMPLATE.equals(chartDetailConfig.getControlLimitUsage()) ||
                SpcChartSpecLimitUsage.FROM_TEMPLATE.equals(chartDetailConfig.getSpecLimitUsage()) ||
                (SpcChartTrendRules.FROM_TEMPLATE.equals(chartDetailConfig.getTrendRules()) && chartDetailConfig.isEnableTrendRules()));

	}
	
	/**
	 * If a chart trend rule is set to 'From Template', check 
	 * that both charts use the same trend rule.
	 * @param chartConfig The chart configuration to check.
	 * @param chartDetailConfig The chart detail configuration to check.
	 * @param isPrimaryChart If true, then we assume the primary chart configuration is being used.
	 * Otherwise the secondary chart configuration is assumed.
	 * @throws FromTemplateTrendRuleVarianceException If the trend rule in the 'secondary' chart configuration was not
	 * set to the same value on the 'primary' chart when FROM_TEMPLATE is set.
	 */
	void validateDetailTrendRules(
			SpcChartConfiguration chartConfig,
			SpcChartDetailConfiguration chartDetailConfig,
			boolean isPrimaryChart) throws FromTemplateTrendRuleVarianceException {
		
		// The check runs only on the secondary pass, and only when trend rules are enabled on both
		// charts.
		if (!isPrimaryChart && chartConfig.getPrimaryChartConfiguration().isEnableTrendRules() &&
				chartDetailConfig.isEnableTrendRules()) {
			
            SpcChartTrendRules primTrendRules = chartConfig.getPrimaryChartConfiguration().getTrendRules();
            SpcChartTrendRules secTrendRules = chartDetailConfig.getTrendRules();
            
            // Primary FROM_TEMPLATE with any other secondary rule throws, and so does the reverse.
            // Both FROM_TEMPLATE passes, as do two different rules that are not from the template.
            if (!primTrendRules.equals(secTrendRules) && 
                    (primTrendRules.equals(SpcChartTrendRules.FROM_TEMPLATE) || secTrendRules.equals(SpcChartTrendRules.FROM_TEMPLATE)))
            	throw new FromTemplateTrendRuleVarianceException();
			
		}
	}
	
	/**
	 * Checks a chart detail configuration whether sigma coefficient has a valid value.
	 * @param chartDetailConfig The chart detail configuration to validate.
	 * @param isPrimaryChart If true, then we assume the primary chart configuration is being used.
	 * Otherwise the secondary chart configuration is assumed.
 	 * @throws DetailChartInvalidValueException If the sigma coefficient is set to zero or a negative value.
	 */
	void validateDetailSigmaCoefficient(SpcChartDetailConfiguration chartDetailConfig, boolean isPrimaryChart)
			throws DetailChartInvalidValueException {
		// A null coefficient is accepted. Zero or any negative value is rejected.
		if (chartDetailConfig.getSigmaCoefficient() != null && chartDetailConfig.getSigmaCoefficient().signum() <= 0)
	        throw new DetailChartInvalidValueException("sigmaCoefficient", isPrimaryChart);
	}
	
	/**
	 * A FROM_TEMPLATE chart type allows a subgroup of 1, while every other type needs at least 2.
	 */
	private int getMinSubgroupSize(SpcChartType chartType) {
		if (SpcChartType.FROM_TEMPLATE.equals(chartType)) {
			return 1;
		}
		
		return 2;
	}

	/**
	 * A median chart is capped at 25, and every other type at 30.
	 */
	private int getMaxSubgroupSize(SpcChartType chartType) {
		if (SpcChartType.MEDIAN.equals(chartType)) {
			return 25;
		}
		
		return 30;
	}
	
	/**
	 * Individuals and individuals-moving-range charts have no subgroups. Every other type,
	 * including null, is range-checked.
	 */
	private boolean isSubGroupSizeRequired(SpcChartType chartType) {
		if (!SpcChartType.INDIVIDUALS.equals(chartType)
				&& !SpcChartType.INDIVIDUALS_MOVING_RANGE.equals(chartType)) {
			return true;
		}
		
		return false;
	}
		
    public void setDomainService(
			SpcChartDomainServiceInterface domainService) {
		this.domainService = domainService;
	}

	public void setSpcChartBO(SPCChartBOInterface spcChartBO) {
    this.spcChartBO = spcChartBO;
  }
	
	public SPCChartBOInterface getSpcChartBO() {
    return spcChartBO;
  }

}
