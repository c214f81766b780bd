/*
 * Saves, reads and deletes pre-saved parametric records. Request beans are mapped to domain
 * objects, and storage is handed to an injected domain service. Saving stamps each record with the
 * current site and a transaction id, and numbers its measures in a running sequence. It then
 * deletes any stored records with the same key fields before creating the new one, so a save
 * replaces earlier records for that key. Deletion can go by reference, by example match, or by one
 * or many SFC references.
 */
package com.sap.me.datacollection.impl;

import com.sap.me.common.ObjectReference;
import com.sap.me.datacollection.DeletePreSavedParametricsBySfcsRequest;
import com.sap.me.datacollection.ParametricPreSaveServiceInterface;
import com.sap.me.datacollection.PreSavedParametric;
import com.sap.me.datacollection.PreSavedParametricsRequest;
import com.sap.me.datacollection.PreSavedParametricsResponse;
import com.sap.me.datacollection.ReadPreSavedParametricByExampleRequest;
import com.sap.me.datacollection.domain.ParametricMeasurePreSaveDO;
import com.sap.me.datacollection.domain.ParametricPreSaveDO;
import com.sap.me.frame.Utils;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.sequence.SequenceHandler;
import com.sap.me.frame.service.CommonMethods;
import com.zaltero.frame.mapping.bean.BeanMappingUtils;
import com.zaltero.globalization.util.NullArgumentException;

import java.math.BigDecimal;
import java.util.Collection;
import java.util.List;

public class ParametricPreSaveService implements ParametricPreSaveServiceInterface {
	/**
	 * Set through setParametricPreSaveDomainService. Every operation calls it, so using the
	 * service before it is injected ends in a NullPointerException.
	 */
	private ParametricPreSaveDomainServiceInterface parametricPreSaveDomainService;
	
	@Override
	public PreSavedParametric saveParametric(PreSavedParametric parametric)
			throws BusinessException{
		if (parametric == null) {
			throw new NullArgumentException("parametric");
		}
		
		// One handler supplies two values from separate getSequenceValue calls: the transaction id
		// here and the starting measure sequence below.
		SequenceHandler seqHandler = new SequenceHandler();  
		BigDecimal transactionId = seqHandler.getSequenceValue();  
		
		ParametricPreSaveDO  parametricDO = BeanMappingUtils.map(parametric, ParametricPreSaveDO.class);
		
		parametricDO.setSite(CommonMethods.getSite());
		parametricDO.setTransactionId(transactionId);
		
		// Measures are numbered one after another from this value in list order. For example, a
		// start of 500 with three measures gives 500, 501 and 502.
		BigDecimal sequence = seqHandler.getSequenceValue();
		
		List<ParametricMeasurePreSaveDO> parametricMeasureDOs = parametricDO.getParametricMeasurePreSaveList();
		for (ParametricMeasurePreSaveDO parametricMeasureDO : parametricMeasureDOs) {
			parametricMeasureDO.setSequence(sequence);
			sequence = sequence.add(BigDecimal.ONE);
		}		
		
		// This must run after setSite, because the key-field example copies the site. It must also
		// run before create, or the new record would match its own key and be deleted.
		deleteParametricDObyKeyFields(parametricDO);
		
		parametricPreSaveDomainService.create(parametricDO);
		
		// The mapped result carries the site, transaction id and sequences assigned above.
		return BeanMappingUtils.map(parametricDO, PreSavedParametric.class);
	}

	@Override
	public PreSavedParametricsResponse saveParametrics(
			PreSavedParametricsRequest request) throws BusinessException{
		if (request == null) {
			throw new NullArgumentException("request");
		}
		
		List<PreSavedParametric> parametrics = request.getPreSavedParametricList();
		
		List<ParametricPreSaveDO>  parametricDOs = BeanMappingUtils.mapCollection(parametrics, ParametricPreSaveDO.class);
		
		for (ParametricPreSaveDO parametricDO : parametricDOs) {
			// A new handler for each record gives every record in the batch its own transaction id
			// and sequence run.
			SequenceHandler seqHandler = new SequenceHandler();  
			BigDecimal transactionId = seqHandler.getSequenceValue();  
			
			parametricDO.setSite(CommonMethods.getSite());
			parametricDO.setTransactionId(transactionId);
			
			BigDecimal sequence = seqHandler.getSequenceValue();
			
			List<ParametricMeasurePreSaveDO> parametricMeasureDOs = parametricDO.getParametricMeasurePreSaveList();
			for (ParametricMeasurePreSaveDO parametricMeasureDO : parametricMeasureDOs) {
				parametricMeasureDO.setSequence(sequence);
				sequence = sequence.add(BigDecimal.ONE);
			}		
			
			// Old records are deleted item by item, but the new ones are all created together
			// afterwards. So if two items in one request share key fields, neither removes the
			// other, and both are created.
			deleteParametricDObyKeyFields(parametricDO);		
		}
		
		parametricPreSaveDomainService.create(parametricDOs);
		
		List<PreSavedParametric> createdParametrics = BeanMappingUtils.mapCollection(parametricDOs, PreSavedParametric.class);
		
		PreSavedParametricsResponse response = new PreSavedParametricsResponse();
		
		response.setPreSavedParametricList(createdParametrics);
		
		return response;
	}

	@Override
	public PreSavedParametric readParametric(ObjectReference parametricRef) throws BusinessException{
		if (parametricRef == null) {
			throw new NullArgumentException("parametricRef");
		}
		
		ParametricPreSaveDO parametricPresaveDO = parametricPreSaveDomainService.readById(parametricRef.getRef());
		
		return BeanMappingUtils.map(parametricPresaveDO, PreSavedParametric.class);
	}

	@Override
	public PreSavedParametricsResponse readParametricByExample(
			ReadPreSavedParametricByExampleRequest request) throws BusinessException{
		if (request == null) {
			throw new NullArgumentException("request");
		}
		
		ParametricPreSaveDO parametricDO  = BeanMappingUtils.map(request, ParametricPreSaveDO.class);
		
		parametricDO.setSite(CommonMethods.getSite());
		
		Collection<ParametricPreSaveDO> parametricDOs = parametricPreSaveDomainService.readByExample(parametricDO);
		
		List<PreSavedParametric> parametrics = BeanMappingUtils.mapCollection(parametricDOs, PreSavedParametric.class);
		
		PreSavedParametricsResponse response = new PreSavedParametricsResponse();
		
		response.setPreSavedParametricList(parametrics);
		
		return response;
	}

	@Override
	public int deleteParametricByRef(ObjectReference parametricRef) throws BusinessException{
		if (parametricRef == null) {
			throw new NullArgumentException("parametricRef");
		}
		
		// This reads first so it can report whether anything was deleted: 0 when the id has no
		// record, otherwise 1.
		ParametricPreSaveDO parametricDO = parametricPreSaveDomainService.readById(parametricRef.getRef());
		
		if (parametricDO == null) {
			return 0;
		}
		
		parametricPreSaveDomainService.delete(parametricDO);
		
		return 1;
	}

	@Override
	public int deleteParametric(PreSavedParametric parametric) throws BusinessException{
		if (parametric == null) {
			throw new NullArgumentException("parametric");
		}
		
		// The site here comes from CommonMethods.getSite(), as in the other operations.
		// The count returned is the number of matches deleted.
		ParametricPreSaveDO exampleParametricDO = BeanMappingUtils.map(parametric, ParametricPreSaveDO.class);
		
		exampleParametricDO.setSite(CommonMethods.getSite());
		
		// Every stored record matching the mapped example within the current site is removed, one
		// delete per match.
		Collection<ParametricPreSaveDO> parametricDOs = parametricPreSaveDomainService.readByExample(exampleParametricDO);		
		
		if (Utils.isEmpty(parametricDOs)) {
			return 0;
		}
		
		for (ParametricPreSaveDO parametricDO : parametricDOs) {
			parametricPreSaveDomainService.delete(parametricDO);
		}
		
		return parametricDOs.size();
	}

	@Override
	public int deleteParametrics(PreSavedParametricsRequest request) throws BusinessException {
		if (request == null) {
			throw new NullArgumentException("request");
		}
		
		List<PreSavedParametric> parametrics = request.getPreSavedParametricList();
		
		// A null or empty list returns 0 without calling the domain service.
		if (Utils.isEmpty(parametrics)) {
			return 0;
		}
		
		int deletedRecordsCount = 0;
		
		for (PreSavedParametric parametric : parametrics) {
			// This sums the per-entry counts. A record matched by two entries is deleted and
			// counted by the first only, because the second read no longer finds it.
			deletedRecordsCount += deleteParametric(parametric);
		}
		
		return deletedRecordsCount;
	}

	@Override
    public int deleteParametricsBySfc(ObjectReference sfcRef) throws BusinessException {
		if (sfcRef == null) {
			throw new NullArgumentException("sfcRef");
		}
		
		// The returned count is whatever the domain service reports for the SFC.
		return parametricPreSaveDomainService.delete(sfcRef);
    }
	
	@Override
    public int deleteParametricsBySfcs(DeletePreSavedParametricsBySfcsRequest request) throws BusinessException {
		if (request == null) {
			throw new NullArgumentException("request");
		}
		
		return parametricPreSaveDomainService.delete(request.getSfcRefList());
    }

	public void setParametricPreSaveDomainService(
			ParametricPreSaveDomainServiceInterface parametricPreSaveDomainService) {
		this.parametricPreSaveDomainService = parametricPreSaveDomainService;
	}
	
	/**
	 * Builds a match example holding only the DC group, operation, resource, SFC, router substep,
	 * times processed and site. The transaction id, sequences and measures are left unset on it.
	 */
	private ParametricPreSaveDO createParametricDOwithKeyFieldsOnly(ParametricPreSaveDO parametricDO) {
		ParametricPreSaveDO tmpParametricDO = new ParametricPreSaveDO();
		
		tmpParametricDO.setDcGroupRef(parametricDO.getDcGroupRef());
		tmpParametricDO.setOperationRef(parametricDO.getOperationRef());
		tmpParametricDO.setResourceRef(parametricDO.getResourceRef());
		tmpParametricDO.setSfcRef(parametricDO.getSfcRef());
		tmpParametricDO.setRouterSubstepRef(parametricDO.getRouterSubstepRef());
		tmpParametricDO.setTimesProcessed(parametricDO.getTimesProcessed());
		tmpParametricDO.setSite(parametricDO.getSite());
		
		return tmpParametricDO;
	}
	
	/**
	 * Finds every stored record sharing the given record's key fields and deletes each one. When
	 * none match, nothing is deleted.
	 */
	private void deleteParametricDObyKeyFields(ParametricPreSaveDO parametricDO) throws BusinessException {
		ParametricPreSaveDO exampleParametricDO = createParametricDOwithKeyFieldsOnly(parametricDO);
		
		Collection<ParametricPreSaveDO> parametricDOsForDelete = parametricPreSaveDomainService.readByExample(exampleParametricDO);
		
		for (ParametricPreSaveDO parametricDOforDelete : parametricDOsForDelete) {
			parametricPreSaveDomainService.delete(parametricDOforDelete);
		}
	}
}
