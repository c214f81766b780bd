/*
 * Declares the parametric measure reads for sampled SFCs, chosen either by shop order or by an
 * explicit SFC list, each taking a named query and a parameter map, plus a setter for the table
 * the reads use.
 */
package com.sap.me.datacollection.impl;

import com.sap.me.frame.dao.DataAccessInterface;

import java.util.Collection;
import java.util.List;
import java.util.Map;

public interface ParametricMeasureDataAccessServiceInterface<ParametricMeasureDO> extends DataAccessInterface<ParametricMeasureDO> {

	Collection<ParametricMeasureDO> findParametricMeasureRefsForSampledSfcsOfShopOrder(String namedQuery, Map<String, String> parameters);

	Collection<ParametricMeasureDO> findParametricMeasureDetailsForSampledSfcsOfShopOrder(String namedQuery, Map<String, String> parameters);

	Collection<ParametricMeasureDO> findParametricMeasureRefsForSampledSfcs(String namedQuery, Map<String, String> parameters, List<String> sampleSfcRefList);

	Collection<ParametricMeasureDO> findParametricMeasureDetailsForSampledSfcs(String namedQuery, Map<String, String> parameters, List<String> sampleSfcRefList);
	
	/**
	 * In the implementation, null means the superclass's default table name.
	 */
	void setTableName(String tableName);

}
