/*
 * Flattens an SPC chart context into key-value chart data. Chart-wide settings go under fixed
 * keys, and each chart detail writes its labels, limits, scaling and trend settings under keys
 * suffixed with its detail type. The inherited mapping then adds its common values to the same
 * Data.
 */
package com.sap.me.datacollection.impl.mapper;

import com.sap.me.datacollection.SpcChartContextData;
import com.sap.me.datacollection.SpcChartDetail;
import com.sap.me.frame.Data;
import com.sap.me.frame.mapping.data.AddCommonValuesGenericMapper;

import java.util.List;

/**
 * Mapper from <code>SpcChartContextData</code> to chart data.
 *
 */
public class SpcChartContextMapper extends AddCommonValuesGenericMapper {

	/**
	 * @see com.sap.me.frame.mapping.data.AddCommonValuesGenericMapper#mapVOToDataExtension(java.lang.Object, com.sap.me.frame.Data)
	 */
	@Override
	protected Data mapVOToDataExtension(Object vo, Data inData) {
		// The caller must pass an SpcChartContextData, because any other type fails this cast.
		SpcChartContextData context = (SpcChartContextData) vo;
		inData.put("HANDLE", context.getSpcChartRef()); //$NON-NLS-1$
		inData.put("CHARTTYPE", context.getChartType().value()); //$NON-NLS-1$
		inData.put("SUBGROUP_SIZE", context.getSampleSize()); //$NON-NLS-1$
		inData.put("MAXPLOTPOINTS", context.getMaxPlotPoints()); //$NON-NLS-1$
		List<SpcChartDetail> detailList = context.getSpcChartDetailList();
		// Keys are suffixed with the detail type, so a detail type of P yields TITLE1_P and
		// YAXIS_P, and each detail gets its own set of keys; two details with the same type
		// overwrite each other. The three chart titles come from the context and repeat for every
		// detail.
		for (SpcChartDetail detail : detailList) {
			String detailType = detail.getChartDetailType();
			inData.put("TITLE1_" + detailType, context.getChartTitle1()); //$NON-NLS-1$
			inData.put("TITLE2_" + detailType, context.getChartTitle2()); //$NON-NLS-1$
			inData.put("TITLE3_" + detailType, context.getChartTitle3()); //$NON-NLS-1$
			inData.put("XAXIS_" + detailType, detail.getXAxisLabel()); //$NON-NLS-1$
			inData.put("YAXIS_" + detailType, detail.getYAxisLabel()); //$NON-NLS-1$
			inData.put("SPEC_UPPER_" + detailType, detail.getUpperSpecLimit()); //$NON-NLS-1$
			inData.put("SPEC_CENTER_" + detailType, detail.getSpecTarget()); //$NON-NLS-1$
			inData.put("SPEC_LOWER_" + detailType, detail.getLowerSpecLimit()); //$NON-NLS-1$
			inData.put("USECTLLIMITS_" + detailType, detail.getControlLimitUsage().value()); //$NON-NLS-1$
			inData.put("CTL_UPPER_" + detailType, detail.getUpperControlLimit()); //$NON-NLS-1$
			inData.put("CTL_CENTER_" + detailType, detail.getCenterLine()); //$NON-NLS-1$
			inData.put("CTL_LOWER_" + detailType, detail.getLowerControlLimit()); //$NON-NLS-1$
			inData.put("RULESET_FILE_" + detailType, detail.getTrendRules().value()); //$NON-NLS-1$
			inData.put("YAXIS_SCALING_" + detailType, detail.getYAxisScale()); //$NON-NLS-1$
			inData.put("YAXISMIN_" + detailType, detail.getYAxisMin()); //$NON-NLS-1$
			inData.put("YAXISMAX_" + detailType, detail.getYAxisMax()); //$NON-NLS-1$
			inData.put("SIGMA_COEFFICIENT_" + detailType, detail.getSigmaCoefficient()); //$NON-NLS-1$
			Boolean bValue = detail.isEnableTrendRules();
			// Boolean flags are stored as the strings "true" or "false" rather than as Boolean
			// objects.
			inData.put("ENABLE_TRENDRULES_" + detailType, bValue.toString()); //$NON-NLS-1$
			bValue = detail.isDisplaySpecLimits();
			inData.put("USESPECLIMITS_" + detailType, bValue.toString()); //$NON-NLS-1$
		}
		// The superclass step runs last, on the Data already filled here.
		return super.mapVOToDataExtension(vo, inData);
	}
}
