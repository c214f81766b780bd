/*
 * Translates parametric measure lookups and a valuation-status update into calls on two injected
 * data access services, one for the regular tables and one for the Ods tables. Each finder packs
 * its arguments into a string map keyed by query parameter name and passes it with a query name to
 * one service. The Ods-aware finders also add two table names to the map, and the boolean flag
 * picks which service and which table pair are used. Both services must be set through the setters
 * before use, since each method dereferences one of them without a null check.
 * updateValuationStatus sets the table name on the chosen service, then reads, changes and writes
 * back one record.
 */
package com.sap.me.datacollection.impl;

import com.sap.me.datacollection.domain.ParametricMeasureDO;
import com.sap.me.frame.Utils;
import com.sap.me.frame.dao.ObjectNotFoundException;
import com.sap.me.frame.domain.DefaultDomainService;

import java.math.BigDecimal;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * ParametricMeasureDomainService
 *
 * The class implements business logic related to ParametricMeasureDO entities.
 */
public class ParametricMeasureDomainService extends DefaultDomainService<ParametricMeasureDO>
		implements ParametricMeasureDomainServiceInterface {
	/**
	 * Service for the PARAMETRIC_MEASURE and PARAMETRIC tables; the shop-order finders use only
	 * this one.
	 */
	private ParametricMeasureDataAccessServiceInterface<ParametricMeasureDO> parametricMeasureDataAcessService;
	/**
	 * Service used when a caller asks for the Ods tables; updateValuationStatus sets its table
	 * name to AR_PARAMETRIC_MEASURE before each update made through it.
	 */
	private ParametricMeasureDataAccessServiceInterface<ParametricMeasureDO> parametricMeasureOdsDataAcessService;

	/**
	 * @return Returns the parametricMeasureOdsDataAcessService.
	 */
	public ParametricMeasureDataAccessServiceInterface<ParametricMeasureDO> getParametricMeasureOdsDataAcessService() {
		return parametricMeasureOdsDataAcessService;
	}

	/**
	 * @param parametricMeasureOdsDataAcessService The
	 *                                             parametricMeasureOdsDataAcessService to set.
	 */
	public void setParametricMeasureOdsDataAcessService(
			ParametricMeasureDataAccessServiceInterface<ParametricMeasureDO> parametricMeasureOdsDataAcessService) {
		this.parametricMeasureOdsDataAcessService = parametricMeasureOdsDataAcessService;
	}

	/**
	 * @return Returns the parametricMeasureDataAcessService.
	 */
	public ParametricMeasureDataAccessServiceInterface<ParametricMeasureDO> getParametricMeasureDataAcessService() {
		return parametricMeasureDataAcessService;
	}

	/**
	 * @param parametricMeasureDataAcessService The parametricMeasureDataAcessService
	 *                                          to set.
	 */
	public void setParametricMeasureDataAcessService(
			ParametricMeasureDataAccessServiceInterface<ParametricMeasureDO> parametricMeasureDataAcessService) {
		this.parametricMeasureDataAcessService = parametricMeasureDataAcessService;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.sap.me.datacollection.impl.ParametricMeasureDomainServiceInterface#
	 * findParametricMeasureRefsForSampledSfcsOfShopOrder(java.lang.String,
	 * java.lang.String, java.lang.String, java.lang.String, java.lang.String)
	 */
	@Override
	public Collection<ParametricMeasureDO> findParametricMeasureRefsForSampledSfcsOfShopOrder(String shopOrderRef,
			String operationRef, String dcGroupRef, String routerRef, String parametricMeasureName) {

		// A fresh map per call; keys must match the parameter names the named query refers to, and
		// a null argument is stored as a null value because HashMap accepts nulls.
		Map<String, String> params = new HashMap<String, String>();

		params.put("shopOrderRef", shopOrderRef);
		params.put("operationRef", operationRef);
		params.put("dcGroupRef", dcGroupRef);
		params.put("routerRef", routerRef);
		params.put("parametricMeasureName", parametricMeasureName);

		// The string argument names the query to run and the map supplies its parameter values.
		return parametricMeasureDataAcessService.findParametricMeasureRefsForSampledSfcsOfShopOrder(
				"findParametricMeasureRefsForSampledSfcsOfShopOrder", params);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.sap.me.datacollection.impl.ParametricMeasureDomainServiceInterface#
	 * findParametricMeasureRefsForSampledSfcsOfShopOrderForRework(java.lang.String,
	 * java.lang.String, java.lang.String, java.lang.String, java.lang.String,
	 * java.math.BigDecimal)
	 */
	@Override
	public Collection<ParametricMeasureDO> findParametricMeasureRefsForSampledSfcsOfShopOrderForRework(String shopOrderRef,
			String operationRef, String dcGroupRef, String routerRef, String parametricMeasureName,
			BigDecimal timesProcessed) {

		// Same parameters as the non-rework shop-order finder plus timesProcessed, sent to the
		// same named query on the same service.
		Map<String, String> params = new HashMap<String, String>();

		params.put("shopOrderRef", shopOrderRef);
		params.put("operationRef", operationRef);
		params.put("dcGroupRef", dcGroupRef);
		params.put("routerRef", routerRef);
		// String.valueOf renders the BigDecimal as text, so 2 becomes "2"; a null timesProcessed
		// becomes the string "null" rather than a null map value.
		params.put("timesProcessed", String.valueOf(timesProcessed));
		params.put("parametricMeasureName", parametricMeasureName);

		return parametricMeasureDataAcessService.findParametricMeasureRefsForSampledSfcsOfShopOrder(
				"findParametricMeasureRefsForSampledSfcsOfShopOrder", params);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.sap.me.datacollection.impl.ParametricMeasureDomainServiceInterface#
	 * findParametricMeasureDetailsForSampledSfcsOfShopOrder(java.lang.String,
	 * java.lang.String, java.lang.String, java.lang.String, java.lang.String)
	 */
	@Override
	public Collection<ParametricMeasureDO> findParametricMeasureDetailsForSampledSfcsOfShopOrder(String shopOrderRef,
			String operationRef, String dcGroupRef, String routerRef, String parametricMeasureName) {

		Map<String, String> params = new HashMap<String, String>();

		params.put("shopOrderRef", shopOrderRef);
		params.put("operationRef", operationRef);
		params.put("dcGroupRef", dcGroupRef);
		params.put("routerRef", routerRef);
		params.put("parametricMeasureName", parametricMeasureName);

		return parametricMeasureDataAcessService.findParametricMeasureDetailsForSampledSfcsOfShopOrder(
				"findParametricMeasureDetailsForSampledSfcsOfShopOrder", params);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.sap.me.datacollection.impl.ParametricMeasureDomainServiceInterface#
	 * findParametricMeasureRefsFromODSForSampledSfcs(java.util.List,
	 * java.lang.String, java.lang.String, java.lang.String, java.lang.String,
	 * boolean)
	 */
	@Override
	public Collection<ParametricMeasureDO> findParametricMeasureRefsFromODSForSampledSfcs(List<String> sampleSfcRefList,
			String operationRef, String dcGroupRef, String routerRef, String parametricMeasureName,
			boolean readFromOds) {

		// Unlike the shop-order finders there is no shopOrderRef; the SFC references travel as a
		// separate list argument instead of inside the map.
		Map<String, String> params = new HashMap<String, String>();

		params.put("operationRef", operationRef);
		params.put("dcGroupRef", dcGroupRef);
		params.put("routerRef", routerRef);
		params.put("parametricMeasureName", parametricMeasureName);

		// The flag picks both the service and the table names: true sends AR_PARAMETRIC_MEASURE
		// and AR_PARAMETRIC to the Ods service, false sends PARAMETRIC_MEASURE and PARAMETRIC to
		// the regular service, with the same query name either way.
		if (readFromOds) {
			params.put("parametricMeasureTable", "AR_PARAMETRIC_MEASURE");
			params.put("parametricTable", "AR_PARAMETRIC");
			return parametricMeasureOdsDataAcessService.findParametricMeasureRefsForSampledSfcs(
					"findParametricMeasureRefsForSampledSfcs", params, sampleSfcRefList);
		} else {
			params.put("parametricMeasureTable", "PARAMETRIC_MEASURE");
			params.put("parametricTable", "PARAMETRIC");
			return parametricMeasureDataAcessService
					.findParametricMeasureRefsForSampledSfcs("findParametricMeasureRefsForSampledSfcs", params,
							sampleSfcRefList);
		}
	}
	
	/**
	 * Same routing as findParametricMeasureRefsFromODSForSampledSfcs, with timesProcessed added to
	 * the map and the same query name used.
	 */
	@Override
	public Collection<ParametricMeasureDO> findParametricMeasureRefsFromODSForSampledSfcsForRework(List<String> sampleSfcRefList,
			String operationRef, String dcGroupRef, String routerRef, String parametricMeasureName, BigDecimal timesProcessed,
			boolean readFromOds) {

		Map<String, String> params = new HashMap<String, String>();

		params.put("operationRef", operationRef);
		params.put("dcGroupRef", dcGroupRef);
		params.put("routerRef", routerRef);
		params.put("parametricMeasureName", parametricMeasureName);
		// As in the shop-order rework finder, a null timesProcessed becomes the text "null".
		params.put("timesProcessed", String.valueOf(timesProcessed));

		if (readFromOds) {
			params.put("parametricMeasureTable", "AR_PARAMETRIC_MEASURE");
			params.put("parametricTable", "AR_PARAMETRIC");
			return parametricMeasureOdsDataAcessService.findParametricMeasureRefsForSampledSfcs(
					"findParametricMeasureRefsForSampledSfcs", params, sampleSfcRefList);
		} else {
			params.put("parametricMeasureTable", "PARAMETRIC_MEASURE");
			params.put("parametricTable", "PARAMETRIC");
			return parametricMeasureDataAcessService
					.findParametricMeasureRefsForSampledSfcs("findParametricMeasureRefsForSampledSfcs", params,
							sampleSfcRefList);
		}
	}


	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.sap.me.datacollection.impl.ParametricMeasureDomainServiceInterface#
	 * findParametricMeasureDetailsFromODSForSampledSfcs(java.util.List,
	 * java.lang.String, java.lang.String, java.lang.String, java.lang.String,
	 * boolean)
	 */
	@Override
	public Collection<ParametricMeasureDO> findParametricMeasureDetailsFromODSForSampledSfcs(
			List<String> sampleSfcRefList, String operationRef, String dcGroupRef, String routerRef,
			String parametricMeasureName, boolean readFromOds) {
		// Same routing and table names as the refs variant, but calls the details query on the
		// chosen service.
		Map<String, String> params = new HashMap<String, String>();

		params.put("operationRef", operationRef);
		params.put("dcGroupRef", dcGroupRef);
		params.put("routerRef", routerRef);
		params.put("parametricMeasureName", parametricMeasureName);

		if (readFromOds) {
			params.put("parametricMeasureTable", "AR_PARAMETRIC_MEASURE");
			params.put("parametricTable", "AR_PARAMETRIC");
			return parametricMeasureOdsDataAcessService.findParametricMeasureDetailsForSampledSfcs(
					"findParametricMeasureDetailsForSampledSfcs", params, sampleSfcRefList);
		} else {
			params.put("parametricMeasureTable", "PARAMETRIC_MEASURE");
			params.put("parametricTable", "PARAMETRIC");
			return parametricMeasureDataAcessService
					.findParametricMeasureDetailsForSampledSfcs("findParametricMeasureDetailsForSampledSfcs", params,
							sampleSfcRefList);
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.sap.me.datacollection.impl.ParametricMeasureDomainServiceInterface#
	 * updateValuationStatus(java.lang.String, java.lang.Boolean, boolean)
	 */
	@Override
	public void updateValuationStatus(String parametricMeasureRef, Boolean isQmAccepted, boolean storedInOds) {
		// setTableName changes state on the shared service instance, so it runs right before the
		// read and update that rely on it.
		try {
			if (storedInOds) {
			
				parametricMeasureOdsDataAcessService.setTableName("AR_PARAMETRIC_MEASURE");
				updateParametricMeasure(parametricMeasureOdsDataAcessService, parametricMeasureRef, isQmAccepted);
			} else {
				
				parametricMeasureDataAcessService.setTableName("PARAMETRIC_MEASURE");
				updateParametricMeasure(parametricMeasureDataAcessService, parametricMeasureRef, isQmAccepted);
			}
		} catch (ObjectNotFoundException ex) {
			// An ObjectNotFoundException from the lookup or update is traced here and not
			// rethrown, so the caller gets a normal return.
			Utils.traceMsg(ex, Utils.EXCEPTION);
		}
	}

	/**
	 * @param service            Data access service is used to manipulate the
	 *                           parametricMeasureDO object.
	 * @param parametricMeasureRef parametricMeasure object reference.
	 * @param isQmAccepted       isQmAccepted value.
	 */
	private void updateParametricMeasure(ParametricMeasureDataAccessServiceInterface<ParametricMeasureDO> service,
			String parametricMeasureRef, Boolean isQmAccepted) {
			// Read-modify-write: the record is loaded, only its qmAccepted value is replaced (a
			// null Boolean is passed as is), and update writes it back through the same service,
			// so the table name set by the caller governs both steps.
			ParametricMeasureDO parametric = service.findById(parametricMeasureRef);
			parametric.setQmAccepted(isQmAccepted);
			service.update(parametric);
	}
}
