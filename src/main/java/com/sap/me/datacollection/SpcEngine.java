package com.sap.me.datacollection;

import com.sap.me.frame.BasicBOBean;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.mapping.data.MapperFactory;
import com.sap.me.frame.transitionutils.Exceptions;
import com.zaltero.frame.mapping.bean.BeanMappingUtils;

/**
 * The SPC engine of the older layer, looked up as "SpcEngine": the charts of a filter (SITE,
 * DC_GROUP_BO, PARAMETER_LIST, ITEM_LIST, OPERATION_LIST, RESOURCE_BO, FROM_SPC_DISPLAY and the
 * display times) drawn by the SPC engine service.
 */
public class SpcEngine extends BasicBOBean implements SpcEngineInterface {

	private static final long serialVersionUID = 1L;

	private SpcEngineServiceInterface spcEngineService;

	/** One SPCCHARTDATA row (SpcChartData with its URL, parameter, chart and DC group) a chart. */
	public Data createCharts(Data filter) throws BasicBOBeanException {
		CreateSpcChartsRequest request = MapperFactory.mapToVO(filter, CreateSpcChartsRequest.class);
		request.setSpcDisplay(filter.getBoolean("FROM_SPC_DISPLAY", false));
		Data result = new Data();
		try {
			for (CreateSpcChartResponseData chart : spcEngineService.createCharts(request).getSpcChartDataList()) {
				SpcChartData chartData = new SpcChartData();
				BeanMappingUtils.map(chart.getChartData(), chartData);
				chartData.setParameter(chart.getParameter());
				chartData.setSpcChartHandle(new SPCChartBOHandle(chart.getSpcChartRef()));
				chartData.setDcGroupHandle(new DcGroupBOHandle(request.getDcGroupRef()));
				result.put("SPCCHARTDATA", chartData, result.size());
			}
		} catch (BusinessException e) {
			throw Exceptions.convert(e);
		}
		return result;
	}

	public void setSpcEngineService(SpcEngineServiceInterface spcEngineService) {
		this.spcEngineService = spcEngineService;
	}
}
