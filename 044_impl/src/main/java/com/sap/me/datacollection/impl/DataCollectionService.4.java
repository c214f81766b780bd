package com.sap.me.datacollection.impl;
import com.sap.me.datacollection.CollectType;
import com.sap.me.datacollection.DCGroupSPCDataDTO;
import com.sap.me.datacollection.DCGroupSPCDisplayDTO;
import com.sap.me.datacollection.DCGroupsToCollectResponse;
import com.sap.me.datacollection.DCParameterResponse;
import com.sap.me.datacollection.DCParameterWithParametricResponse;
import com.sap.me.datacollection.DCPluginSOInterface;
import com.sap.me.datacollection.DCScriptRequest;
import com.sap.me.datacollection.DCScriptResponse;
import com.sap.me.datacollection.DCUserDefinedField;
import com.sap.me.datacollection.DataCollectionGroupStatusEnum;
import com.sap.me.datacollection.DataCollectionInternalServiceInterface;
import com.sap.me.datacollection.DataCollectionServiceInterface;
import com.sap.me.datacollection.DcGroupBOHandle;
import com.sap.me.datacollection.DcGroupBOInterface;
import com.sap.me.datacollection.DcGroupForSfcsResponse;
import com.sap.me.datacollection.DcGroupWithCollectedParametersForSfcResponse;
import com.sap.me.datacollection.DcGroupsCollectedAtSubstepForSfcRequest;
import com.sap.me.datacollection.DcGroupsCollectedAtSubstepForSfcResponse;
import com.sap.me.datacollection.DcGroupsForResourceRequest;
import com.sap.me.datacollection.DcGroupsForSfcsRequest;
import com.sap.me.datacollection.DcGroupsForSfcsResponse;
import com.sap.me.datacollection.DcGroupsForWorkCenterRequest;
import com.sap.me.datacollection.DcGroupsWithCollectedParametersForSfcRequest;
import com.sap.me.datacollection.DcGroupsWithCollectedParametersForSfcResponse;
import com.sap.me.datacollection.GenerateSPCRequest;
import com.sap.me.datacollection.GenerateSPCResponse;
import com.sap.me.datacollection.NotEnoughDataForSPCException;
import com.sap.me.datacollection.ParametricMeasureResponse;
import com.sap.me.datacollection.ParametricResponse;
import com.sap.me.datacollection.SPCServerNotRunningException;
import com.sap.me.datacollection.SfcAttachment;
import com.sap.me.datacollection.SpcChartData;
import com.sap.me.datacollection.SpcEngineCalculatedData;
import com.sap.me.datacollection.SpcEngineChartData;
import com.sap.me.datacollection.SpcEngineItemCodeMapping;
import com.sap.me.frame.BOHandle;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.Utils;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.mapping.data.ClassMapper;
import com.sap.me.frame.mapping.data.MapperFactory;
import com.sap.me.frame.service.CommonMethods;
import com.sap.me.productdefinition.RouterSubstepBOHandle;
import com.sap.me.sampling.FindActiveSamplingGroupBySfcRequest;
import com.sap.me.sampling.FindActiveSamplingGroupBySfcResponse;
import com.sap.me.sampling.SamplingServiceInterface;
import com.sap.me.script.ScriptBOInterface;
import com.sap.me.status.StatusBOHandle;
import com.sap.me.user.CertificationReqBOInterface;
import com.zaltero.frame.mapping.bean.BeanMapperFlag;
import com.zaltero.frame.mapping.bean.BeanMappingUtils;
import com.zaltero.frame.service.ext.InvocationContextSetter;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

public class DataCollectionService implements DataCollectionServiceInterface, DataCollectionInternalServiceInterface,
		InvocationContextSetter {

	private static final Logger logger = Logger.getLogger(DataCollectionService.class.getName());

	private DcGroupBOInterface dcGroupBO;

	private DCPluginSOInterface dcPluginSO;

	private CertificationReqBOInterface certificationReqBO;

	private ScriptBOInterface scriptBO;

	private SamplingServiceInterface samplingService;

	public Collection<GenerateSPCResponse> generateSpcData(GenerateSPCRequest request)
			throws SPCServerNotRunningException, NotEnoughDataForSPCException, BusinessException {
		List<GenerateSPCResponse> response = new ArrayList<>();

		DCGroupSPCDataDTO spcDataDTO = new DCGroupSPCDataDTO();
		// map SPC request vo data to BO equivalent
		spcDataDTO.setSaveData(mapSPCRequest(request));
		spcDataDTO.setContextUrl(request.getContextUrl());

		// The flag is a Boolean that may be null; null is read as false and is never unboxed.
		if (request.isFilterChartsForDisplay() != null && request.isFilterChartsForDisplay() == true) {
			spcDataDTO.setFilterChartsForDisplay(true);
		} else {
			spcDataDTO.setFilterChartsForDisplay(false);
		}

		try {
			DCGroupSPCDisplayDTO result = dcPluginSO.generateSPC(spcDataDTO);

			// The group, parameter, chart, operation, resource and URL lists are read in parallel
			// by index. Each must hold at least as many entries as the DC group list, or get(i)
			// throws.
			for (int i = 0; i < result.getDcGroupList().size(); i++) {

				GenerateSPCResponse element = new GenerateSPCResponse();
				element.setDcGroup((String) result.getDcGroupList().get(i));
				element.setDcParameter((String) result.getDcParameterList().get(i));
				element.setSpcChart((String) result.getSpcChartList().get(i));
				element.setOperation((String) result.getOperationList().get(i));
				element.setResource((String) result.getResourceList().get(i));
				element.setUrl((String) result.getUrlList().get(i));

				List<SpcChartData> chartDataList = result.getChartDataList();
				if (chartDataList != null && chartDataList.size() > 0) {
					// Item code mappings are copied only when a chart entry exists at this index
					// and has mappings.
					if (chartDataList.size() > i && !(Utils.isEmpty(chartDataList.get(i).getItemCodeMappings()))) {
						List<SpcEngineItemCodeMapping> spcEngineItemCodeMappings = new ArrayList<>();
						BeanMappingUtils.mapCollection(chartDataList.get(i).getItemCodeMappings(),
								spcEngineItemCodeMappings, SpcEngineItemCodeMapping.class);
						element.setItemCodeMappings(spcEngineItemCodeMappings);
					}

					// The calculated data is copied into a new list so the response does not hold
					// the list of the intermediate mapped object.
					List<SpcEngineCalculatedData> spcCalculatedDataList = new ArrayList<>();

					SpcChartData chartData = chartDataList.get(i);
					SpcEngineChartData secd = new SpcEngineChartData();

					BeanMappingUtils.map(chartData, secd, BeanMapperFlag.FLAT);

					List<SpcEngineCalculatedData> clist = secd.getSpcCalculatedDataList();

					for (SpcEngineCalculatedData cdata : clist) {
						spcCalculatedDataList.add(cdata);
					}
					element.setSpcCalculatedDataList(spcCalculatedDataList);
				}

				response.add(element);
			}
		} catch (BasicBOBeanException bbbe) {
			handleException(bbbe);
		}
		return response;
	}

	@Override
	public DCGroupsToCollectResponse findDcGroupsForResource(DcGroupsForResourceRequest request)
			throws BusinessException {
		DCGroupsToCollectResponse result = new DCGroupsToCollectResponse();

		findAttachedDCGroups(result, request.getResourceRef(), CollectType.R);

		return result;
	}

	@Override
	public DCGroupsToCollectResponse findDcGroupsForWorkCenter(DcGroupsForWorkCenterRequest request)
			throws BusinessException {
		DCGroupsToCollectResponse result = new DCGroupsToCollectResponse();

		findAttachedDCGroups(result, request.getWorkCenterRef(), CollectType.W);

		return result;
	}

	@Override
	public DcGroupsForSfcsResponse findDcGroupsForSfcs(DcGroupsForSfcsRequest request) throws BusinessException {
		Data data = MapperFactory.mapToData(request);
		Data resultData = null;
		try {
			// The site of the current context is added to the mapped request data before the BO
			// query.
			data.put("SITE", CommonMethods.getSite());
			resultData = dcGroupBO.getDcGroupToCollect(data);
		} catch (BasicBOBeanException ex) {
			handleException(ex);
		}

		// If resultData is null, no rows are read and an empty group list is returned.
		int rows = 0;
		if (resultData != null) {
			rows = resultData.size();
		}

		List<DcGroupForSfcsResponse> results = new ArrayList<>();
		for (int i = 0; i < rows; i++) {
			// Each index i is one DC group; every column of resultData is read at the same index.
			Data dcGroupData = (Data) resultData.get("DC_GROUP_TABLE", i);

			DcGroupForSfcsResponse grp = (DcGroupForSfcsResponse) MapperFactory.mapToVO(dcGroupData,
					DcGroupForSfcsResponse.class);

			BigDecimal sequence = resultData.getBigDecimal("SEQUENCE", i);
			grp.setSequence(sequence);

			String dcGroupRef = null;
			BOHandle dcGroupHandle = resultData.getHandle("DC_GROUP_BO", i);
			if (dcGroupHandle != null) {
				dcGroupRef = dcGroupHandle.toString();
				grp.setDcGroupRef(dcGroupRef);
			}

			// Status comes from the group's own table, not from the result row.
			StatusBOHandle statusHandle = StatusBOHandle.convert(dcGroupData.getHandle("STATUS_BO"));
			grp.setStatus(DataCollectionGroupStatusEnum.fromValue(statusHandle.getStatus()));

			BOHandle handle = resultData.getHandle("ATTACHMENT_BO", i);
			if (handle != null) {
				grp.setAttachmentRef(handle.toString());
			}

			// The certification lookup needs a group handle. Without one, only a warning is logged
			// and the certification ref stays unset.
			if (!Utils.isBlank(dcGroupRef)) {
				Data certData = new Data();
				DcGroupBOHandle dcBOHandle = DcGroupBOHandle.convert(dcGroupHandle);
				certData.put("CERTIFIED_OBJECT_GBO",dcBOHandle);
				Data certReadData = null;
				try {
					certReadData = certificationReqBO.dbRead(certData);
				} catch (BasicBOBeanException ex) {
					handleException(ex);
				}
				if (certReadData != null) {
					// An empty string is stored when the read row has no certification.
					grp.setCertificationRef(certReadData.getString("CERTIFICATION_BO", ""));
				}
			} else {
				logger.log(Level.WARNING, "findDcGroupsForSfcs: DC Group Ref not set");
			}

			boolean allowMultiple = getAllowMultipleRule(dcGroupRef);
			List<DCParameterResponse> prmlist = grp.getDcParameterList();
			if (!Utils.isEmpty(prmlist)) {
				setParameterInformation(grp.getDcGroupRef(), prmlist, (Data) resultData.get("CERTIFIED_OBJECTS_PROPERTIES", i));
			}
			if (!Utils.isEmpty((Data) resultData.get("ATTACHMENT_PARAMETERS", i))) {
				setAttachmentParameters((Data) resultData.get("ATTACHMENT_PARAMETERS", i), grp);
			}

			Data sfcListData = (Data) resultData.get("SFC_LIST", i);
			if (sfcListData != null) {
				setCollectedDataStatus(sfcListData, grp, allowMultiple);
			}

			// If DC group is of ERP_INSPECTION type
			if (grp.isErpInspection()) {
				List<SfcAttachment> sfcAttachments = grp.getSfcList();

				// Look for corresponding SFCs
				for (SfcAttachment sfcAttachment : sfcAttachments) {

					String sfcRef = sfcAttachment.getSfcRef();

					// Find active SFC's sampling group
					FindActiveSamplingGroupBySfcRequest findActiveGroupRequest = new FindActiveSamplingGroupBySfcRequest();
					findActiveGroupRequest.setSfcRef(sfcRef);

					List<FindActiveSamplingGroupBySfcResponse> findActiveGroupResponse = samplingService
							.findAllActiveSamplingGroupsBySfc(findActiveGroupRequest);

					for (FindActiveSamplingGroupBySfcResponse samplingGroupConfiguration : findActiveGroupResponse) {

						// Get active DC group ref
						String activeDcGroupRef = samplingGroupConfiguration.getDcGroupRef();

						// Check is dcGroup from DB is any of sampling groups DC, add to SFC list
						if (grp.getDcGroupRef().equals(activeDcGroupRef)
								&& !isDcGroupPresent(grp.getDcGroupRef(), results)) {
							results.add(grp);
							break;
						}
					}
				}
			} else {
				// Groups of other types are always kept.
				results.add(grp);
			}
		}

		DcGroupsForSfcsResponse dcGroups = new DcGroupsForSfcsResponse();
		dcGroups.setDcGroupList(results);

		return dcGroups;
	}

	@Override
	public DcGroupsCollectedAtSubstepForSfcResponse isAllDcGroupsCollectedAtSubstepForSfc(
			DcGroupsCollectedAtSubstepForSfcRequest request) throws BusinessException {

		DcGroupsCollectedAtSubstepForSfcResponse response = new DcGroupsCollectedAtSubstepForSfcResponse();

		Data data = MapperFactory.mapToData(request);
		Data resultData = null;
		try {
			data.put("SITE", CommonMethods.getSite());
			// The lookup is narrowed to the single SFC in the request.
			data.put("SFC_LIST", new Data("SFC_BO", request.getSfcRef()));
			RouterSubstepBOHandle routerSubstepBOHandle = RouterSubstepBOHandle
					.convert(new BOHandle(request.getRouterSubstepRef()));
			// The query is keyed on the router step that owns the requested substep.
			data.put("ROUTER_STEP_BO", routerSubstepBOHandle.getRouterStepHandleBO().getValue());
			resultData = dcGroupBO.getDcGroupToCollect(data);
		} catch (BasicBOBeanException ex) {
			handleException(ex);
		}

		// If no groups are returned, the all-collected flag is never set.
		if (!Utils.isEmpty(resultData)) {
			for (int i = 0; i < resultData.size(); i++) {
				Data dcGroupData = (Data) resultData.get("DC_GROUP_TABLE", i);
				DcGroupWithCollectedParametersForSfcResponse dcGroupsForSfc = (DcGroupWithCollectedParametersForSfcResponse) MapperFactory
						.mapToVO(dcGroupData, DcGroupWithCollectedParametersForSfcResponse.class);
				if (dcGroupsForSfc != null) {
					// The flag is set to FALSE before any check, so every early return below, and
					// a group whose rows are all from older passes, reports data as not collected.
					response.setAllDataCollected(Boolean.FALSE);
					BOHandle dcGroupHandle = resultData.getHandle("DC_GROUP_BO", i);
					Data sfcList = (Data) resultData.get("SFC_LIST", i);

					// The first group lacking SFC or parametric data ends the whole check.
					if (Utils.isEmpty(sfcList) || sfcList.get("PARAMETRIC_TABLE") == null) {
						// No SFC data collected for this OPER
						response.setAllDataCollected(Boolean.FALSE);
						return response;
					}

					BigDecimal sfcTimesProcessed = sfcList.getBigDecimal("TIMES_PROCESSED");
					if (sfcTimesProcessed == null) {
						sfcTimesProcessed = BigDecimal.ZERO;
					}
					Data parametricData = (Data) sfcList.get("PARAMETRIC_TABLE");

					if (Utils.isEmpty(parametricData)) {
						// no collected data for this OPER
						response.setAllDataCollected(Boolean.FALSE);
						return response;
					}

					for (int j = 0; j < parametricData.size(); j++) {

						BigDecimal paraTimesProcessed = parametricData.getBigDecimal("TIMES_PROCESSED", j);
						if (paraTimesProcessed == null) {
							paraTimesProcessed = BigDecimal.ZERO;
						}
						// Only parametric rows from the current pass count: a row is used when its
						// TIMES_PROCESSED is at least the SFC's. A missing count on either side is
						// read as zero, so older passes never satisfy the check.
						if (sfcTimesProcessed.compareTo(paraTimesProcessed) <= 0) {
							List<DCParameterWithParametricResponse> parameters = dcGroupsForSfc.getDcParameterList();
							for (DCParameterWithParametricResponse dcParameterWithParametricResponse : parameters) {

								// Counts restart for every parameter. Expected is required plus
								// optional entries plus UDFs; for example 2 required, 1 optional
								// and 2 UDFs gives 5.
								int expectedParametersCount = 0;
								int actualCollectedCount = 0;
								// get the required parameters count
								expectedParametersCount += dcParameterWithParametricResponse.getRequiredDataEntries()
										.intValue();
								// get the optional parameters count
								expectedParametersCount += dcParameterWithParametricResponse.getOptionalDataEntries()
										.intValue();
								// get the udf parameters count
								List<DCUserDefinedField> udfList = dcParameterWithParametricResponse.getUdfList();
								expectedParametersCount += (udfList != null) ? udfList.size() : 0;

								BOHandle dcParameterHandle = DcGroupBOHandle.buildDcParameterBOHandle(
										DcGroupBOHandle.convert(dcGroupHandle),
										dcParameterWithParametricResponse.getParameterName());

								// Actual is the number of measure rows for this parameter plus
								// their custom rows. For example, 3 measures with 1 custom row
								// each gives 6, which meets an expected 5.
								Data parametricMeasure = (Data) parametricData.get("PARAMETRIC_MEASURE", j);
								if (!Utils.isEmpty(parametricMeasure)) {
									Data filteredParamtericMeasure = parametricMeasure.findAll("DC_PARAMETER_BO",
											dcParameterHandle);
									if (!Utils.isEmpty(filteredParamtericMeasure)) {
										actualCollectedCount = filteredParamtericMeasure.size();
										for (int k = 0; k < filteredParamtericMeasure.size(); k++) {
											Data measureCustom = (Data) filteredParamtericMeasure
													.get("PARAMETRIC_MEASURE_CUSTOM", k);
											if (!Utils.isEmpty(measureCustom)) {
												actualCollectedCount += measureCustom.size();
											}
										}
									}
								}
								// A TRUE here can still be overwritten by a later parameter or
								// group. The first shortfall returns FALSE at once, so TRUE
								// survives only if every checked parameter was complete.
								if (expectedParametersCount <= actualCollectedCount) {
									response.setAllDataCollected(Boolean.TRUE);
								} else {
									response.setAllDataCollected(Boolean.FALSE);
									return response;
								}
							}
						}
					}
				}
			}
		}
		return response;
	}

	@Override
	public DCScriptResponse getScriptsByHandleList(DCScriptRequest dcScriptRequest) throws BusinessException {

		// An empty handle list returns an empty response without calling the script BO.
		if (Utils.isEmpty(dcScriptRequest.getScriptRefs())) {
			return new DCScriptResponse();
		}

		try {
			Data scripts = scriptBO.getScriptsByHandleList(dcScriptRequest.getScriptRefs());

			ClassMapper mapper = MapperFactory.instance().getMapper(DCScriptResponse.class);

			DCScriptResponse dcScriptResponse = (DCScriptResponse) mapper.mapDataToVO(scripts);

			return dcScriptResponse;
		} catch (BasicBOBeanException ex) {
			handleException(ex);
			// normally not reached, handleException throws the error
		}
		// Reached only if handleException returns instead of throwing.
		return new DCScriptResponse();
	}

	@Override
	public DcGroupsWithCollectedParametersForSfcResponse findDcGroupsWithCollectedParametersForSfc(
			DcGroupsWithCollectedParametersForSfcRequest request) throws BusinessException {

		DcGroupsWithCollectedParametersForSfcResponse dcGroups = new DcGroupsWithCollectedParametersForSfcResponse();

		Data data = MapperFactory.mapToData(request);
		Data resultData = null;
		try {
			data.put("SITE", CommonMethods.getSite());
			data.put("SFC_LIST", new Data("SFC_BO", request.getSfcRef()));
			resultData = dcGroupBO.getDcGroupToCollect(data);
		} catch (BasicBOBeanException ex) {
			handleException(ex);
		}

		// With no groups found, the response is returned with its group list never set.
		if (!Utils.isEmpty(resultData)) {
			List<DcGroupWithCollectedParametersForSfcResponse> dcGroupWithCollectedParameters = new ArrayList<>();
			for (int i = 0; i < resultData.size(); i++) {
				Data dcGroupData = (Data) resultData.get("DC_GROUP_TABLE", i);

				DcGroupWithCollectedParametersForSfcResponse dcGroupsForSfc = (DcGroupWithCollectedParametersForSfcResponse) MapperFactory
						.mapToVO(dcGroupData, DcGroupWithCollectedParametersForSfcResponse.class);

				// Map the collected parametric data onto the group's parameters
				if (dcGroupsForSfc != null) {
					BOHandle dcGroupHandle = resultData.getHandle("DC_GROUP_BO", i);
					// Groups whose row has no DC group handle are left out of the result.
					if (!Utils.isEmpty(dcGroupHandle)) {

						dcGroupsForSfc.setDcGroupRef(dcGroupHandle.getValue());

						StatusBOHandle statusHandle = StatusBOHandle.convert(dcGroupData.getHandle("STATUS_BO"));
						dcGroupsForSfc.setStatus(DataCollectionGroupStatusEnum.fromValue(statusHandle.getStatus()));

						List<DCParameterWithParametricResponse> dcParametersList = dcGroupsForSfc.getDcParameterList();
						if (!Utils.isEmpty(dcParametersList)) {

							List<ParametricMeasureResponse> parametricMeasureList = new ArrayList<>();

							Data sfcList = (Data) resultData.get("SFC_LIST", i);
							// Parametric data is mapped only when the SFC's TIMES_PROCESSED equals
							// the one in the parametric table. Otherwise the parameters are filled
							// from an empty measure list.
							if (!Utils.isEmpty(sfcList) && sfcList.get("PARAMETRIC_TABLE") != null
									&& sfcList.get("TIMES_PROCESSED").equals(
											((Data) sfcList.get("PARAMETRIC_TABLE")).get("TIMES_PROCESSED"))) {
								Data parametricTable = (Data) sfcList.get("PARAMETRIC_TABLE");
								for (Data paraTableRow : parametricTable) {
									// Each parametric row gets SITE before it is mapped, and the
									// row in resultData itself is changed.
									paraTableRow.put("SITE", CommonMethods.getSite());
									ParametricResponse parametricResponse = (ParametricResponse) MapperFactory
											.mapToVO(paraTableRow, ParametricResponse.class);
									if (parametricResponse != null
											&& parametricResponse.getParametricMeasureList() != null) {
										parametricMeasureList.addAll(parametricResponse.getParametricMeasureList());
									}
								}
							}
							// This is called even with an empty measure list, so every parameter
							// is still processed.
							setParameterWithParametricMeasureData(dcGroupHandle, dcParametersList,
									parametricMeasureList);
						}
						dcGroupWithCollectedParameters.add(dcGroupsForSfc);
					}
				}
			}
			dcGroups.setDcGroupList(dcGroupWithCollectedParameters);
		}
		return dcGroups;
	}

}
