/*
 * Adapts component time log requests to compTimeLogBO. Each method turns the request into Data or
 * BOHandles, calls the BO, maps any returned Data rows to value objects, and converts
 * BasicBOBeanException to BusinessException through Exceptions.convert. compTimeLogBO starts as
 * null, so setCompTimeLogBO must be called before any service method.
 */
package com.sap.me.production.impl;

import com.sap.me.common.ObjectReference;
import com.sap.me.frame.BOHandle;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.mapping.data.MapperFactory;
import com.sap.me.frame.transitionutils.Exceptions;
import com.sap.me.production.CompTimeLogBOInterface;
import com.sap.me.production.CompTimeLogServiceInterface;
import com.sap.me.production.ComponentTimeLogRecord;
import com.sap.me.production.ComponentTimeLogRecordsRequest;
import com.sap.me.production.StagingComponentTimeLogRecord;
import com.sap.me.production.StagingComponentTimeLogRecordsRequest;
import com.sap.me.production.ValidateAlternateComponentRequest;

import java.util.ArrayList;
import java.util.List;

/**
 * The Class CompTimeLogService.
 */
public class CompTimeLogService implements CompTimeLogServiceInterface {

	/** The Constant _classRevision_. */
	public static final String _classRevision_ = "$Revision$";

	/** The comp time log bo. */
	private CompTimeLogBOInterface compTimeLogBO = null;

	/**
	 * Instantiates a new comp time log service.
	 */
	public CompTimeLogService() {
	}

	public void closeAllCompTimeSlots(ObjectReference resRef) throws BusinessException {
		try {
			// The resource reference is wrapped in a BOHandle, and all component time slots are
			// closed for that resource.
			compTimeLogBO
					.closeAllCompTimeSlots(new BOHandle(resRef.getRef()));
		} catch (BasicBOBeanException e) {
			throw Exceptions.convert(e);
		}		
	}

	public CompTimeLogBOInterface getCompTimeLogBO() {
		return compTimeLogBO;
	}
	
	public void setCompTimeLogBO(CompTimeLogBOInterface compTimeLogBO) {
		this.compTimeLogBO = compTimeLogBO;
	}

	@Override
	public List<ComponentTimeLogRecord> getCurrentAndPendingComponentTimeLogRecords(
			ComponentTimeLogRecordsRequest request) throws BusinessException {
		
		List<ComponentTimeLogRecord> ctlrList = new ArrayList<ComponentTimeLogRecord>();
		try {
			Data inData = MapperFactory.mapToData(request);
			// RESOURCE_BO is put after the request is mapped, so this handle replaces any value
			// the mapping gave that key.
			inData.put("RESOURCE_BO", new BOHandle(request.getResourceRef()));

			Data responseData = compTimeLogBO
					.getCurrentAndPendingCTLRecords(inData);
			
			// A null response yields an empty list, never null, and each row of the response Data
			// becomes one ComponentTimeLogRecord.
			if (responseData != null) {
				for (Data res : responseData) {
					ctlrList.add((ComponentTimeLogRecord) MapperFactory
							.mapToVO(res, ComponentTimeLogRecord.class));
				}
			}
			return ctlrList;
		} catch (BasicBOBeanException e) {
			throw Exceptions.convert(e);
		}
	}

	@Override
	public boolean isValidAlternate(ValidateAlternateComponentRequest request)
			throws BusinessException {
		try {
			// The item and alternate references are each wrapped in a BOHandle, and the BO's
			// answer is returned unchanged.
			return compTimeLogBO.isValidAlternate(new BOHandle(request.getItemRef()), new BOHandle(request.getAlternateRef()));
		} catch (BasicBOBeanException e) {
			throw Exceptions.convert(e);
		}
	}

	public List<StagingComponentTimeLogRecord> findStagingComponentTimeLogRecords(
			StagingComponentTimeLogRecordsRequest request) throws BusinessException {
		List<StagingComponentTimeLogRecord> ctlrList = new ArrayList<StagingComponentTimeLogRecord>();
		try {
			Data inData = MapperFactory.mapToData(request);
			inData.put("RESOURCE_BO", new BOHandle(request.getResourceRef()));

			// Same shape as the current and pending lookup, but it asks the BO for loaded slots
			// from proposed records and maps each row to a StagingComponentTimeLogRecord.
			Data responseData = compTimeLogBO
					.getLoadedSlotFromProposedRecords(inData);
			
			if (responseData != null) {
				for (Data res : responseData) {
					ctlrList.add((StagingComponentTimeLogRecord) MapperFactory
							.mapToVO(res, StagingComponentTimeLogRecord.class));
				}
			}
			return ctlrList;
		} catch (BasicBOBeanException e) {
			throw Exceptions.convert(e);
		}
	}
}
