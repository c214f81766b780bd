package com.sap.me.datacollection.impl.mapper;

import com.sap.me.datacollection.DCGroupSaveDataDTO;
import com.sap.me.datacollection.DCParameterResponse;
import com.sap.me.datacollection.DCParameterValueDTO;
import com.sap.me.datacollection.DCParametersRequest;
import com.sap.me.datacollection.DCSFCValueDTO;
import com.sap.me.datacollection.DataCollectionServiceInterface;
import com.sap.me.datacollection.DcGroupBOHandle;
import com.sap.me.datacollection.LogSfcParameterValue;
import com.sap.me.datacollection.LogSfcValue;
import com.sap.me.datacollection.ValidateSPCRequest;
import com.sap.me.demand.SFCBOHandle;
import com.sap.me.frame.ServiceLocator;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.service.CommonMethods;
import com.sap.me.plant.ResourceBOHandle;
import com.sap.me.plant.WorkCenterBOHandle;
import com.sap.me.productdefinition.OperationBOHandle;
import com.sap.me.user.UserBOHandle;
import com.zaltero.frame.mapping.bean.BeanMapperFlag;
import com.zaltero.frame.mapping.bean.BeanMappingException;
import com.zaltero.frame.mapping.bean.GenericBeanMapper;
import com.zaltero.model.DcGroupRef;
import com.zaltero.model.OperationRef;
import com.zaltero.model.ResourceRef;
import com.zaltero.model.SFCRef;
import com.zaltero.model.SiteRef;
import com.zaltero.model.UserRef;
import com.zaltero.model.WorkCenterRef;

import java.util.ArrayList;
import java.util.List;

/**
 * Maps an SPC validation request onto the older layer's save data: its references as the model's,
 * each SFC's values with their parameter's SPC setting (perform SPC, display chart).
 */
public class ValidateSPCRequestToDCGroupSaveDataDTOMapper extends GenericBeanMapper<Object, Object> {

	@Override
	public void map(Object source, Object target, BeanMapperFlag... flags) throws BeanMappingException {
		ValidateSPCRequest request = (ValidateSPCRequest) source;
		DCGroupSaveDataDTO saveData = (DCGroupSaveDataDTO) target;
		saveData.setSiteRef(new SiteRef(CommonMethods.getSite()));
		DcGroupBOHandle group = new DcGroupBOHandle(request.getDcGroupRef());
		saveData.setDcGroupRef(new DcGroupRef(new SiteRef(group.getSite()), group.getRevision(), group.getDcGroup()));
		if (request.getOperationRef() != null) {
			OperationBOHandle operation = new OperationBOHandle(request.getOperationRef());
			saveData.setOperationRef(new OperationRef(new SiteRef(operation.getSite()), operation.getOperation(), operation.getRevision()));
		}
		if (request.getResourceRef() != null) {
			ResourceBOHandle resource = new ResourceBOHandle(request.getResourceRef());
			saveData.setResourceRef(new ResourceRef(new SiteRef(resource.getSite()), resource.getResource()));
		}
		if (request.getWorkCenterRef() != null) {
			WorkCenterBOHandle workCenter = new WorkCenterBOHandle(request.getWorkCenterRef());
			saveData.setWorkCenterRef(new WorkCenterRef(workCenter.getWorkCenter(), new SiteRef(workCenter.getSite())));
		}
		if (request.getUserRef() != null) {
			UserBOHandle user = new UserBOHandle(request.getUserRef());
			saveData.setUserRef(new UserRef(new SiteRef(user.getSite()), user.getUser()));
		}
		List<DCParameterResponse> parameters;
		try {
			parameters = ((DataCollectionServiceInterface) ServiceLocator.getService("com.sap.me.datacollection", "DataCollectionService"))
					.getDCParameters(new DCParametersRequest(request.getDcGroupRef())).getDcParametersList();
		} catch (BusinessException e) {
			throw new BeanMappingException(e);
		}
		List<DCSFCValueDTO> sfcValues = new ArrayList<DCSFCValueDTO>();
		for (LogSfcValue sfcValue : request.getSfcValueList()) {
			DCSFCValueDTO sfc = new DCSFCValueDTO();
			SFCBOHandle sfcHandle = new SFCBOHandle(sfcValue.getSfcRef());
			sfc.setSfcRef(new SFCRef(sfcHandle.getSFC(), new SiteRef(sfcHandle.getSite())));
			List<DCParameterValueDTO> values = new ArrayList<DCParameterValueDTO>();
			for (LogSfcParameterValue value : sfcValue.getValueList()) {
				DCParameterValueDTO parameterValue = new DCParameterValueDTO();
				parameterValue.setName(value.getName());
				parameterValue.setValue(value.getValue());
				for (DCParameterResponse parameter : parameters) {
					if (parameter.getParameterName().equals(value.getName())) {
						parameterValue.setPerformSPC(parameter.isPerformSPC());
						parameterValue.setDisplayChart(parameter.getDisplayChart() == null ? null : parameter.getDisplayChart().value());
					}
				}
				values.add(parameterValue);
			}
			sfc.setValues(values);
			sfcValues.add(sfc);
		}
		saveData.setSfcValues(sfcValues);
	}
}
