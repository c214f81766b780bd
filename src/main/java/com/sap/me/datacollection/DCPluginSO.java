package com.sap.me.datacollection;

import com.sap.me.frame.BasicBOBean;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.transitionutils.Exceptions;
import com.zaltero.frame.mapping.bean.BeanMappingUtils;
import com.sap.me.plant.ResourceBOHandle;
import com.sap.me.plant.WorkCenterBOHandle;
import com.sap.me.production.WorklistDTO;
import com.sap.me.production.WorklistOperationDTO;
import com.sap.me.productdefinition.OperationBOHandle;
import com.zaltero.model.DcGroupRef;
import com.zaltero.model.UserRef;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The data collection plugin service: the SPC check and display of the values logged for a DC
 * group, through the SPC engine service.
 */
public class DCPluginSO extends BasicBOBean implements DCPluginSOInterface {

	private static final long serialVersionUID = 1L;

	private SpcEngineServiceInterface spcEngineService;

	/**
	 * Charts the data of each parameter of the save data that performs SPC, posting the alarms
	 * raised; the chart is to be shown (showChart) when one parameter displays its chart ALWAYS, or
	 * ALARM_ONLY and its newest point raised an alarm.
	 */
	public DCGroupSPCDataDTO checkSPC(DCGroupSPCDataDTO spcDataDTO) throws BasicBOBeanException {
		for (Map.Entry<String, String> parameter : spcParameters(spcDataDTO.getSaveData()).entrySet()) {
			for (CreateSpcChartResponseData chart : createCharts(spcDataDTO, parameter.getKey(), false)) {
				if (shown(parameter.getValue(), chart)) {
					spcDataDTO.setShowChart(true);
				}
			}
		}
		return spcDataDTO;
	}

	/**
	 * The charts of the parameters of the save data that perform SPC (those to be shown, when
	 * filterChartsForDisplay), a row each in the lists of DC group, parameter, chart, operation,
	 * resource, URL and chart data.
	 */
	public DCGroupSPCDisplayDTO generateSPC(DCGroupSPCDataDTO spcDataDTO) throws BasicBOBeanException {
		DCGroupSaveDataDTO saveData = spcDataDTO.getSaveData();
		List<List<Object>> lists = new ArrayList<List<Object>>();
		for (int i = 0; i < 7; i++) {
			lists.add(new ArrayList<Object>());
		}
		for (Map.Entry<String, String> parameter : spcParameters(saveData).entrySet()) {
			for (CreateSpcChartResponseData chart : createCharts(spcDataDTO, parameter.getKey(), true)) {
				if (spcDataDTO.isFilterChartsForDisplay() && !shown(parameter.getValue(), chart)) {
					continue;
				}
				SpcChartData chartData = new SpcChartData();
				BeanMappingUtils.map(chart.getChartData(), chartData);
				chartData.setParameter(chart.getParameter());
				chartData.setSpcChartHandle(new SPCChartBOHandle(chart.getSpcChartRef()));
				List<Object> row = Arrays.asList(saveData.getDcGroupRef().getDcGroup(), chart.getParameter(),
						new SPCChartBOHandle(chart.getSpcChartRef()).getChart(),
						saveData.getOperationRef() == null ? null : saveData.getOperationRef().getOperation(),
						saveData.getResourceRef() == null ? null : saveData.getResourceRef().getResrce(), chart.getChartData().getChartUrl(), chartData);
				for (int i = 0; i < 7; i++) {
					lists.get(i).add(row.get(i));
				}
			}
		}
		DCGroupSPCDisplayDTO display = new DCGroupSPCDisplayDTO();
		display.setDcGroupList(lists.get(0));
		display.setDcParameterList(lists.get(1));
		display.setSpcChartList(lists.get(2));
		display.setOperationList(lists.get(3));
		display.setResourceList(lists.get(4));
		display.setUrlList(lists.get(5));
		display.setChartDataList(lists.get(6));
		return display;
	}

	/** The parameters of the SFC values that perform SPC, each with its display setting. */
	private static Map<String, String> spcParameters(DCGroupSaveDataDTO saveData) {
		Map<String, String> parameters = new LinkedHashMap<String, String>();
		for (Object sfcValue : saveData.getSfcValues() == null ? new ArrayList<Object>() : saveData.getSfcValues()) {
			for (Object value : ((DCSFCValueDTO) sfcValue).getValues()) {
				DCParameterValueDTO parameter = (DCParameterValueDTO) value;
				if (parameter.isPerformSPC()) {
					parameters.put(parameter.getName(), parameter.getDisplayChart());
				}
			}
		}
		return parameters;
	}

	private static boolean shown(String displayChart, CreateSpcChartResponseData chart) {
		if ("ALWAYS".equals(displayChart)) {
			return true;
		}
		List<SpcEngineCalculatedData> calculated = chart.getChartData().getSpcCalculatedDataList();
		if (!"ALARM_ONLY".equals(displayChart) || calculated.isEmpty() || calculated.get(0).getChartPointList().isEmpty()) {
			return false;
		}
		List<SpcEngineChartPoint> points = calculated.get(0).getChartPointList();
		return !points.get(points.size() - 1).getSpcAlarmList().isEmpty();
	}

	/** The charts the SPC engine calculates for the parameter in the context of the save data. */
	private List<CreateSpcChartResponseData> createCharts(DCGroupSPCDataDTO spcDataDTO, String parameter, boolean display)
			throws BasicBOBeanException {
		DCGroupSaveDataDTO saveData = spcDataDTO.getSaveData();
		CreateSpcChartsRequest request = new CreateSpcChartsRequest();
		DcGroupRef group = saveData.getDcGroupRef();
		request.setDcGroupRef(new DcGroupBOHandle(group.getSiteRef().getSite(), group.getDcGroup(), group.getRevision()).getValue());
		if (saveData.getOperationRef() != null) {
			request.setOperationRef(new OperationBOHandle(saveData.getOperationRef().getSiteRef().getSite(),
					saveData.getOperationRef().getOperation(), saveData.getOperationRef().getRevision()).getValue());
			request.getOperationList().add(request.getOperationRef());
		}
		if (saveData.getResourceRef() != null) {
			request.setResourceRef(new ResourceBOHandle(saveData.getResourceRef().getSiteRef().getSite(), saveData.getResourceRef().getResrce()).getValue());
		}
		if (saveData.getWorkCenterRef() != null) {
			request.setWorkCenterRef(new WorkCenterBOHandle(saveData.getWorkCenterRef().getSiteRef().getSite(),
					saveData.getWorkCenterRef().getWorkCenter()).getValue());
		}
		request.getParameterList().add(parameter);
		request.setSpcDisplay(display);
		request.setContextUrl(spcDataDTO.getContextUrl());
		try {
			return spcEngineService.createCharts(request).getSpcChartDataList();
		} catch (BusinessException e) {
			throw Exceptions.convert(e);
		}
	}

	public void setSpcEngineService(SpcEngineServiceInterface spcEngineService) {
		this.spcEngineService = spcEngineService;
	}

	public DCAuthDTO authenticateDCGroup(DCAuthDTO dcAuthDTO) throws BasicBOBeanException {
		throw new UnsupportedOperationException("DCPluginSO.authenticateDCGroup");
	}

	public boolean checkPermission(DCAuthDTO dcAuthDTO) throws BasicBOBeanException {
		throw new UnsupportedOperationException("DCPluginSO.checkPermission");
	}

	public List getDCGroups(WorklistOperationDTO worklistOperationDTO, String action) throws BasicBOBeanException {
		throw new UnsupportedOperationException("DCPluginSO.getDCGroups");
	}

	public List getDCGroups(WorklistDTO worklistDTO, String action) throws BasicBOBeanException {
		throw new UnsupportedOperationException("DCPluginSO.getDCGroups");
	}

	public List getDCGroups(List operations, String action) throws BasicBOBeanException {
		throw new UnsupportedOperationException("DCPluginSO.getDCGroups");
	}

	public List getDCGroupsByResource(String resourceName) throws BasicBOBeanException {
		throw new UnsupportedOperationException("DCPluginSO.getDCGroupsByResource");
	}

	public List getDCGroupsByWorkCenter(String workCenterName) throws BasicBOBeanException {
		throw new UnsupportedOperationException("DCPluginSO.getDCGroupsByWorkCenter");
	}

	public List getDCParameters(DcGroupRef dcGroupRef, UserRef currentUser) throws BasicBOBeanException {
		throw new UnsupportedOperationException("DCPluginSO.getDCParameters");
	}

	public ParametricDTO getCollectedData(WorklistOperationDTO wlOperationDTO, DcGroupRef dcGroupRef) throws BasicBOBeanException {
		throw new UnsupportedOperationException("DCPluginSO.getCollectedData");
	}

	public int getIconInfo(WorklistDTO worklistDTO) throws BasicBOBeanException {
		throw new UnsupportedOperationException("DCPluginSO.getIconInfo");
	}

	public int getIconInfo(WorklistOperationDTO worklistOperationDTO) throws BasicBOBeanException {
		throw new UnsupportedOperationException("DCPluginSO.getIconInfo");
	}

	public DCGroupOutputSaveDataDTO logDCGroup(DCGroupSaveDataDTO saveDataDTO) throws BasicBOBeanException {
		throw new UnsupportedOperationException("DCPluginSO.logDCGroup");
	}

	public void checkActivityPermission(UserRef user, String activity) throws BasicBOBeanException {
		throw new UnsupportedOperationException("DCPluginSO.checkActivityPermission");
	}
}
