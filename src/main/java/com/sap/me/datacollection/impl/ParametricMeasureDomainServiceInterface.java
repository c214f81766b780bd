package com.sap.me.datacollection.impl;

import com.sap.me.datacollection.domain.ParametricMeasureDO;
import com.sap.me.frame.domain.DomainServiceInterface;

import java.math.BigDecimal;
import java.util.Collection;
import java.util.List;

/**
 * ParametricMeasureDomainServiceInterface
 *
 * The interface implemented by the parametric measure domain service.
 */
public interface ParametricMeasureDomainServiceInterface extends DomainServiceInterface<ParametricMeasureDO> {

	/**
	 * Retrieve all parametric measure references related to all sampled SFCs in a
	 * shop order.
	 *
	 * @param shopOrderRef             the reference of the shop order
	 * @param operationRef             the reference of the operation
	 * @param dcGroupRef               the reference of the data collection group
	 * @param routerRef                the reference of the router
	 * @param parametricMeasureName    the name of the parametric measure
	 * @return collection of references of parametric measure entities
	 */
	public Collection<ParametricMeasureDO> findParametricMeasureRefsForSampledSfcsOfShopOrder(String shopOrderRef,
			String operationRef, String dcGroupRef, String routerRef, String parametricMeasureName);

	/**
	 * Retrieve parametric measure details regarding a shop order
	 *
	 * @param shopOrderRef             the reference of the shop order
	 * @param operationRef             the reference of the operation
	 * @param dcGroupRef               the reference of the data collection group
	 * @param routerRef                the reference of the router
	 * @param parametricMeasureName    the name of the parametric measure
	 * @return collection of parametric measure entities
	 */
	public Collection<ParametricMeasureDO> findParametricMeasureDetailsForSampledSfcsOfShopOrder(String shopOrderRef,
			String operationRef, String dcGroupRef, String routerRef, String parametricMeasureName);

	/**
	 * Retrieve all parametric measure references related to the given sampled SFCs,
	 * either from the ODS tables or from the regular tables.
	 *
	 * @param sampleSfcRefList         list of SFC references
	 * @param operationRef             the reference of the operation
	 * @param dcGroupRef               the reference of the data collection group
	 * @param routerRef                the reference of the router
	 * @param parametricMeasureName    the name of the parametric measure
	 * @param readFromOds              whether to read from the ODS tables
	 * @return a collection containing parametric measure references
	 */
	public Collection<ParametricMeasureDO> findParametricMeasureRefsFromODSForSampledSfcs(List<String> sampleSfcRefList,
			String operationRef, String dcGroupRef, String routerRef, String parametricMeasureName,
			boolean readFromOds);

	/**
	 * 
	 * @param sampleSfcRefList         list of SFC references
	 * @param operationRef             the reference of the operation
	 * @param dcGroupRef               the reference of the data collection group
	 * @param routerRef                the reference of the router
	 * @param parametricMeasureName    the name of the parametric measure
	 * @param readFromOds              whether to read from the ODS tables
	 * @return a collection containing parametric measure details
	 */
	public Collection<ParametricMeasureDO> findParametricMeasureDetailsFromODSForSampledSfcs(
			List<String> sampleSfcRefList, String operationRef, String dcGroupRef, String routerRef,
			String parametricMeasureName, boolean readFromOds);

	/**
	 * 
	 * @param parametricMeasureRef  parametricMeasure reference
	 * @param isQmAccepted        qmAccepted
	 * @param storedInOds         storedInOds value
	 */
	public void updateValuationStatus(String parametricMeasureRef, Boolean isQmAccepted, boolean storedInOds);
	
	/**
	 * Rework variant of findParametricMeasureRefsForSampledSfcsOfShopOrder. It takes the same shop
	 * order, operation, data collection group, router and measure name, plus timesProcessed.
	 * timesProcessed is passed to the query as text, and a null value becomes "null". Results
	 * always come from the regular tables, never from the ODS tables.
	 */
	public Collection<ParametricMeasureDO> findParametricMeasureRefsForSampledSfcsOfShopOrderForRework(String shopOrderRef,
			String operationRef, String dcGroupRef, String routerRef, String parametricMeasureName,
			BigDecimal timesProcessed);
	
	/**
	 * Rework variant of findParametricMeasureRefsFromODSForSampledSfcs, with the same sampled SFC
	 * list, filters and readFromOds switch, plus timesProcessed. When readFromOds is true, the ODS
	 * service and the AR_ tables are used. Otherwise the regular service and tables are used.
	 * timesProcessed is sent as text, and a null value becomes "null".
	 */
	public Collection<ParametricMeasureDO> findParametricMeasureRefsFromODSForSampledSfcsForRework(List<String> sampleSfcRefList,
			String operationRef, String dcGroupRef, String routerRef, String parametricMeasureName, BigDecimal timesProcessed,
			boolean readFromOds);
}
