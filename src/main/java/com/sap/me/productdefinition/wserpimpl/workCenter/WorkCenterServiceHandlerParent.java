/*
 * Translates work center web service payloads into the framework's Data maps, calls the
 * WorkCenterBO looked up from ServiceLocator on every call, and rethrows each BasicBOBeanException
 * as a BusinessException. Create and change map the WorkCenterIn with the generic web service
 * mapper and normalise its translation entry before writing. updateWorkCenter combines them: it
 * reads the existing work center through findWorkCenterByBasicData and either creates it or merges
 * the payload into the stored record before changing it. Only that merge uses the injected
 * erpWorkCenterMapper.
 */
package com.sap.me.productdefinition.wserpimpl.workCenter;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.ServiceLocator;
import com.sap.me.frame.Utils;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.mapping.data.ClassMapper;
import com.sap.me.frame.mapping.data.MapperFactory;
import com.sap.me.plant.WorkCenterBOInterface;
import com.sap.me.plant.WorkCenterServiceInterface;
import com.sap.me.productdefinition.wserpimpl.mapper.ERPGenericBeanMapper;
import com.sap.me.ws.adapter.BasicBOBeanExceptionAdapter;
import com.sap.xi.me.WorkCenter;
import com.sap.xi.me.WorkCenterIn;
import com.sap.xi.me.WorkCenterRef;
import com.zaltero.frame.mapping.bean.BeanMapperFlag;
import com.zaltero.frame.mapping.bean.BeanMappingUtils;

class WorkCenterServiceHandlerParent implements WorkCenterServiceInterface {
	
	/**
	 * Used only on updateWorkCenter's merge path and not null-checked there, so it must be set
	 * before an existing work center is updated.
	 */
	protected ERPGenericBeanMapper erpWorkCenterMapper;
	
	public ERPGenericBeanMapper getErpWorkCenterMapper() {
		return erpWorkCenterMapper;
	}

	public void setErpWorkCenterMapper(ERPGenericBeanMapper erpWorkCenterMapper) {
		this.erpWorkCenterMapper = erpWorkCenterMapper;
	}
	/**
	 * create workcenter
	 * 
	 * @param workCenter
	 * @throws BusinessException
	 */
	public void createWorkCenter(WorkCenterIn workCenter) throws BusinessException {
		// Convert the view object to basic data
		ClassMapper workCenterMapper = MapperFactory.instance().getMapper(WorkCenterIn.class, "WebServiceGenericClassMapper");
		Data workCenterIn = workCenterMapper.mapVOToData(workCenter);
		// The translation entry is normalised before the BO sees it, so create receives the same
		// WORK_CENTER_T shape as change.
		populateTranslation(workCenterIn);

		if (Utils.isTraceEnabled(1 + 8 + 1)) {
			Utils.traceMsg("WorkCenterErpServiceHandler.createWorkCenter: workCenter to create = " + workCenterIn);
		}

		// call the BO dbCreate
		WorkCenterBOInterface workCenterBO = (WorkCenterBOInterface) ServiceLocator.getService("WorkCenterBO");
		try {
			workCenterBO.dbCreate(workCenterIn, true, false);
		} catch (BasicBOBeanException ex) {
			// Converting here means callers of this service interface only ever see
			// BusinessException from the BO write.
			throw (BasicBOBeanExceptionAdapter.toBusinessException(ex));
		}
	}

	/**
	 * Normalises the WORK_CENTER_T entry: a non-empty nested WORK_CENTER_TRANSLATION map replaces
	 * its wrapper; a missing or empty entry is filled with the payload's DESCRIPTION under the
	 * user's language; a non-empty entry without that nested map is left unchanged. An empty Data
	 * is not touched.
	 */
	private void populateTranslation(Data workCenterIn) {
		if(!Utils.isEmpty(workCenterIn)){
			Data workCenterTranslation = (Data)workCenterIn.get("WORK_CENTER_T");
			if(!Utils.isEmpty(workCenterTranslation)){
				Data wcTranslation = (Data)workCenterTranslation.get("WORK_CENTER_TRANSLATION");
				if(!Utils.isEmpty(wcTranslation)) {
					workCenterIn.put("WORK_CENTER_T", wcTranslation);
				}
			} else {
				Data wcTranslation = new Data();
				wcTranslation.put("DESCRIPTION", workCenterIn.getString("DESCRIPTION"));
				wcTranslation.put("LOCALE", Utils.getUserLanguage());
				workCenterIn.put("WORK_CENTER_T", wcTranslation);
			}
		}
		
	}

	/**
	 * merge the change to the workcenter
	 * 
	 * @param workCenter
	 * @throws BusinessException
	 */
	public void changeWorkCenter(WorkCenterIn workCenter) throws BusinessException {

		// Convert the view object to basic data
		ClassMapper workCenterMapper = MapperFactory.instance().getMapper(WorkCenterIn.class, "WebServiceGenericClassMapper");
		Data workCenterIn = workCenterMapper.mapVOToData(workCenter);
		populateTranslation(workCenterIn);
		
		if (Utils.isTraceEnabled(1 + 8 + 1)) {
			Utils.traceMsg("WorkCenterErpServiceHandler.changeWorkCenter: workCenter to change = " + workCenterIn);
		}

		// call the BO dbUpdate
		WorkCenterBOInterface workCenterBO = (WorkCenterBOInterface) ServiceLocator.getService("WorkCenterBO");
		try {
			workCenterBO.dbUpdate(workCenterIn, false, false, true);
		} catch (BasicBOBeanException ex) {
			throw (BasicBOBeanExceptionAdapter.toBusinessException(ex));
		}
	}

	/***
	 * a wrapper meothd to merge the change and create the workcenter is not existed
	 * @param workCenter
	 * @throws BusinessException
	 */
	public String updateWorkCenter(WorkCenterIn workCenter) throws BusinessException {
		if (Utils.isTraceEnabled(1 + 8 + 1)) {
			Utils.traceMsg("WorkCenterErpServiceHandler.updateWorkCenter: calling either create or update");
		}

		// The lookup key holds only the site and work center id from the payload; a null result
		// means no record exists yet, so the method creates it and reports "CREATE", otherwise it
		// reports "UPDATE".
		WorkCenterRef workCenterRef = new WorkCenterRef();
		workCenterRef.setSiteRef(workCenter.getSiteRef());
		workCenterRef.setWorkCenter(workCenter.getWorkCenter());
		WorkCenter existedWorkCenter = findWorkCenterByBasicData(workCenterRef);
		if (existedWorkCenter == null) {
			createWorkCenter(workCenter);
			return "CREATE";
		} else {
			WorkCenterIn mergedWorkCenter = new WorkCenterIn();
			// The payload is laid over the stored work center with the
			// OVERWRITE_COLLECTION_ELEMENTS flag, and the merged record is then copied into a
			// fresh WorkCenterIn so changeWorkCenter can remap and normalise it like any other
			// input.
			erpWorkCenterMapper.map(workCenter,  existedWorkCenter, new BeanMapperFlag[] { BeanMapperFlag.OVERWRITE_COLLECTION_ELEMENTS});
			BeanMappingUtils.map(existedWorkCenter, mergedWorkCenter);
			changeWorkCenter(mergedWorkCenter);
			return "UPDATE";
		}
	}

	/**
	 * delete the workcenter based on the workcenterRef
	 * 
	 * @param workCenterRef
	 * @throws BusinessException
	 */
	public void deleteWorkCenter(WorkCenterRef workCenterRef) throws BusinessException {
		// Convert the reference to basic data

		ClassMapper workCenterMapper = MapperFactory.instance().getMapper(WorkCenterRef.class, "WebServiceGenericClassMapper");
		Data in = workCenterMapper.mapVOToData(workCenterRef);
		if (Utils.isTraceEnabled(1 + 8 + 1)) {
			Utils.traceMsg("WorkCenterErpServiceHandler.deleteWorkCenter: res data to delete = " + in);
		}

		// call the BO dbDelete
		WorkCenterBOInterface workCenterBO = (WorkCenterBOInterface) ServiceLocator.getService("WorkCenterBO");
		try {
			// The reference is mapped with the same generic web service mapper as the other inputs
			// before the multiple-delete call.
			workCenterBO.dbDeleteMultiple(in, true);
		}

		catch (BasicBOBeanException ex) {
			throw (BasicBOBeanExceptionAdapter.toBusinessException(ex));
		}
	}

	/**
	 * find the workcenter based on the workcenterref
	 * 
	 * @param workCenterRef
	 * @returns WrokCenter
	 * @throws BusinessException
	 */
	public WorkCenter findWorkCenterByBasicData(WorkCenterRef workCenterRef) throws BusinessException {

		if (Utils.isTraceEnabled(1 + 8 + 1)) {
			Utils.traceMsg("com.sap.me.productdefinition.wserpimpl.workCenter.WorkCenterErpServiceHandler findWorkCenterByBasicData " + workCenterRef);
			Utils.traceMsg("WorkCenterErpServiceHandler.findWorkCenterByBasicData: input=[id=" + workCenterRef.getWorkCenter() + "]");
		}

		// convert the workcenterRef into frame basic data
		ClassMapper workCenterRefMapper = MapperFactory.instance().getMapper(WorkCenterRef.class, "WebServiceGenericClassMapper");
		Data in = workCenterRefMapper.mapVOToData(workCenterRef);

		if (Utils.isTraceEnabled(1 + 8 + 1)) {
			Utils.traceMsg("WorkCenterErpServiceHandler.findWorkCenterByBasicData: inData=[" + in + "]");
		}

		// call dbReadValidateInputParseRef(Data inData) in WorkCenterBO to read
		// data
		WorkCenterBOInterface workCenterBO = (WorkCenterBOInterface) ServiceLocator.getService("WorkCenterBO");
		Data out = null;
		try {
			// A null result from the BO is passed on as a null WorkCenter, which updateWorkCenter
			// treats as not found.
			out = workCenterBO.dbReadValidateInputParseRef(in);
		} catch (BasicBOBeanException ex) {
			throw (BasicBOBeanExceptionAdapter.toBusinessException(ex));
		}

		if (Utils.isTraceEnabled(1 + 8 + 1)) {
			Utils.traceMsg("WorkCenterErpServiceHandler.findWorkCenterByBasicData: outData=[" + out + "]");
		}

		// Map the result back as a work center
		WorkCenter workCenter = null;
		if (out != null) {
			// Output uses the WorkCenterMapper rather than the generic web service mapper used for
			// the input reference.
			ClassMapper workCenterMapper = MapperFactory.instance().getMapper(WorkCenter.class, "WorkCenterMapper");
			workCenter = (WorkCenter) workCenterMapper.mapDataToVO(out);
		}

		if (Utils.isTraceEnabled(1 + 8 + 1)) {
			Utils.traceMsg("com.sap.me.productdefinition.wserpimpl.workCenter.WorkCenterErpServiceHandler findWorkCenterByBasicData");
		}

		return workCenter;
	}

}
