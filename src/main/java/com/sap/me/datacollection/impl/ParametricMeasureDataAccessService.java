/*
 * Reads parametric measure records with query templates whose TEMP_WHERE_REPLACE_STRING
 * placeholder is filled by a generated WHERE fragment. The shop-order variants nest the measure
 * filter through parametric rows, sampled SFCs and sampling groups of a shop order. The SFC-list
 * variants bind each listed SFC as its own parameter and also substitute the parametric and
 * measure table names from the parameter map. Reference checks look first in the WIP source under
 * PARAMETRIC_MEASURE and then in the ODS source under AR_PARAMETRIC_MEASURE. Each check
 * temporarily swaps the inherited data source and table name and restores them afterwards.
 */
package com.sap.me.datacollection.impl;

import com.sap.me.datacollection.domain.ParametricMeasureDO;
import com.sap.me.frame.configuration.metadata.TemplateField;
import com.sap.me.frame.dao.ProductionDataAccessService;

import java.util.Collection;
import java.util.List;
import java.util.Map;

import javax.sql.DataSource;

/**
 * Data Access Parametric MeasureService for DO reads.
 */
public class ParametricMeasureDataAccessService extends ProductionDataAccessService<ParametricMeasureDO>
							implements ParametricMeasureDataAccessServiceInterface<ParametricMeasureDO> {

	//---------------------------------------------------------------------------------
	//	data members
	//---------------------------------------------------------------------------------
	/**
	 * The configured datasource, restored after each reference check.
	 */
	protected DataSource defaultDataSource;

	/**
	 * Archive-side source; reference checks use it with the AR_PARAMETRIC_MEASURE table.
	 */
	protected DataSource odsDataSource;

	/**
	 * Source searched first for references, with the PARAMETRIC_MEASURE table.
	 */
	protected DataSource wipDataSource;

	/**
	 * When set, overrides the table name from the superclass; hasReferences clears it after each
	 * check.
	 */
	protected String tableName;

	@Override
	public Collection<ParametricMeasureDO> findParametricMeasureRefsForSampledSfcsOfShopOrder(String namedQuery,
			Map<String, String> parameters) {
		// The named query must exist; its placeholder receives the shop-order fragment, then the
		// finished text and the parameters go to findInternal.
		String queryTemplate = getRequiredNamedQuery(namedQuery);
		queryTemplate = queryTemplate.replace("TEMP_WHERE_REPLACE_STRING", this.formSubQueryForSampledSfcsOfShopOrder(parameters));
		return findInternal(parameters, queryTemplate);
	}

	@Override
	public Collection<ParametricMeasureDO> findParametricMeasureDetailsForSampledSfcsOfShopOrder(String namedQuery,
			Map<String, String> parameters) {
		String queryTemplate = getRequiredNamedQuery(namedQuery);
		queryTemplate = queryTemplate.replace("TEMP_WHERE_REPLACE_STRING", this.formSubQueryForSampledSfcsOfShopOrder(parameters));
		return findInternal(parameters, queryTemplate);
	}

	/**
	 * Builds an optional MEASURE_NAME filter, then PARAMETRIC_BO in (parametric handles filtered
	 * by operation, router, DC group and times processed, with PARA_CONTEXT_GBO in (sampled SFCs
	 * whose sampling group belongs to $shopOrderRef)). Each optional filter is added only when its
	 * parameter is non-null and ends in "and" so the next clause can follow.
	 */
	private String formSubQueryForSampledSfcsOfShopOrder(Map<String, String> parameters) {
		StringBuffer subQuery = new StringBuffer("");
		StringBuffer samplingGroupSubQuery = new StringBuffer("");
		StringBuffer samplingGroupSfcSubQuery = new StringBuffer(" (SELECT sfc_bo from SAMPLING_GROUP_SFC WHERE ");
		StringBuffer parametricSubQuery = null;
		parametricSubQuery = new StringBuffer(" (SELECT handle from PARAMETRIC WHERE ");

		if(parameters.get("shopOrderRef")!=null) {
			// This fragment also carries the three closing parentheses for the parametric,
			// sampling group SFC and sampling group selects.
			samplingGroupSubQuery.append(" (SELECT handle from SAMPLING_GROUP WHERE SHOP_ORDER_BO = $shopOrderRef ))) ");
		}

		// Only SFCs flagged as sampled are taken.
		samplingGroupSfcSubQuery.append(" SAMPLE = 'true' and ");
		samplingGroupSfcSubQuery.append(" SAMPLING_GROUP_BO in ");

		if(parameters.get("operationRef")!=null) {
			parametricSubQuery.append(" OPERATION_BO = $operationRef and ");
		}
		if(parameters.get("routerRef")!=null) {
			parametricSubQuery.append(" ROUTER_BO = $routerRef and ");
		}
		if(parameters.get("dcGroupRef")!=null) {
			parametricSubQuery.append(" DC_GROUP_BO = $dcGroupRef and ");
		}
		if(parameters.get("timesProcessed")!=null) {
			parametricSubQuery.append(" TIMES_PROCESSED = $timesProcessed and ");
		}
		parametricSubQuery.append(" PARA_CONTEXT_GBO in ");
		if(parameters.get("parametricMeasureName")!=null) {
			subQuery.append(" MEASURE_NAME = $parametricMeasureName and ");
		}
		// nesting: parametric rows -> sampled SFCs -> sampling groups of the shop order
		subQuery.append(" PARAMETRIC_BO in ")
				.append(parametricSubQuery)
				.append(samplingGroupSfcSubQuery)
				.append(samplingGroupSubQuery);
		return subQuery.toString();
	}

	/**
	 * Builds the fragment for an explicit SFC list and adds SFC1, SFC2, ... entries to parameters,
	 * so the caller's map is changed. The list must not be empty, because the trailing-comma
	 * removal would then call deleteCharAt(-1) and throw.
	 */
	private String formSubQueryForSampledSfcs(Map<String, String> parameters, List<String> sampleSfcRefList) {
		StringBuffer subQuery = new StringBuffer();
		StringBuffer paraContextGboInClause = new StringBuffer();
		StringBuffer parametricSubQuery = null;
		// The parametric handle subquery is needed only when a filter on parametric rows is given;
		// otherwise the SFCs are matched directly on PARA_CONTEXT_GBO.
		boolean userParametricSubQuery = (parameters.get("operationRef") != null || parameters.get("routerRef") != null ||
				parameters.get("dcGroupRef") != null || parameters.get("timesProcessed") != null);

		if (userParametricSubQuery) {
			parametricSubQuery = new StringBuffer(" (SELECT handle from $parametricTable WHERE ");
			if (parameters.get("operationRef") != null)
				parametricSubQuery.append(" OPERATION_BO = $operationRef and ");
			if (parameters.get("routerRef") != null)
				parametricSubQuery.append(" ROUTER_BO = $routerRef and ");
			if (parameters.get("dcGroupRef") != null)
				parametricSubQuery.append(" DC_GROUP_BO = $dcGroupRef and ");
			if (parameters.get("timesProcessed") != null)
				parametricSubQuery.append(" TIMES_PROCESSED = $timesProcessed and ");
		}
		if (parameters.get("parametricMeasureName") != null)
			subQuery.append(" MEASURE_NAME = $parametricMeasureName and ");

		int sequence = 1;
		String parameterName = "";
		// For two refs this binds SFC1 and SFC2 and builds "$SFC1,$SFC2," before the last comma is
		// dropped.
		for (String sfcRef : sampleSfcRefList) {
			parameterName = "SFC" + sequence;
			sequence += 1;
			parameters.put(parameterName, sfcRef);
			paraContextGboInClause.append("$").append(parameterName).append(",");
		}
		paraContextGboInClause = paraContextGboInClause.deleteCharAt(paraContextGboInClause.length() - 1);

		// With filters the result is PARAMETRIC_BO in ( SELECT handle from $parametricTable WHERE
		// ... PARA_CONTEXT_GBO in ($SFC1,...)); without them it is PARA_CONTEXT_GBO in
		// ($SFC1,...).
		if (userParametricSubQuery) {
			parametricSubQuery.append(" PARA_CONTEXT_GBO in (").append(paraContextGboInClause).append("))");
			subQuery.append(" PARAMETRIC_BO in ").append(parametricSubQuery); // PARAMETRIC_BO in (select handle from parametric where contextgbo in
		} else {
			subQuery.append(" PARA_CONTEXT_GBO in (").append(paraContextGboInClause).append(")");
		}
		return subQuery.toString();
	}

	@Override
	public Collection<ParametricMeasureDO> findParametricMeasureDetailsForSampledSfcs(String namedQuery,
			Map<String, String> parameters, List<String> sampleSfcRefList) {
		String queryTemplate = getRequiredNamedQuery(namedQuery);
		queryTemplate = queryTemplate.replace("TEMP_WHERE_REPLACE_STRING", this.formSubQueryForSampledSfcs(parameters, sampleSfcRefList));
		// Table names are substituted after the fragment is inserted, so $parametricTable inside
		// the fragment is replaced too; both table parameters must be present, since
		// String.replace throws on a null replacement.
		queryTemplate = queryTemplate.replace("$parametricMeasureTable", (String) parameters.get("parametricMeasureTable"));
		queryTemplate = queryTemplate.replace("$parametricTable", (String) parameters.get("parametricTable"));
		return findInternal(parameters, queryTemplate);
	}

	@Override
	public Collection<ParametricMeasureDO> findParametricMeasureRefsForSampledSfcs(String namedQuery,
			Map<String, String> parameters, List<String> sampleSfcRefList) {
		String queryTemplate = getRequiredNamedQuery(namedQuery);
		queryTemplate = queryTemplate.replace("TEMP_WHERE_REPLACE_STRING", this.formSubQueryForSampledSfcs(parameters, sampleSfcRefList));
		queryTemplate = queryTemplate.replace("$parametricMeasureTable", (String) parameters.get("parametricMeasureTable"));
		queryTemplate = queryTemplate.replace("$parametricTable", (String) parameters.get("parametricTable"));
		return findInternal(parameters, queryTemplate);
	}

	@Override
	public boolean hasReferences(Object externalId, TemplateField field) {

		// Short-circuits, so ODS is queried only when WIP has no reference.
		return hasReferences(externalId, field, wipDataSource, "PARAMETRIC_MEASURE") ||
				hasReferences(externalId, field, odsDataSource, "AR_PARAMETRIC_MEASURE");
	}

	/**
	 * Points the superclass at the given source and table for one check; the finally block
	 * restores the configured source and clears tableName, so later queries use the defaults even
	 * when the check throws.
	 */
	protected boolean hasReferences(Object externalId, TemplateField field, DataSource targetDataSource, String targetTableName) {
		try {
			super.setDataSource(targetDataSource);
			this.tableName = targetTableName;
			return super.hasReferences(externalId, field);
		} finally {
			restoreDataSource();
			this.tableName = null;
		}
	}

	@Override
	protected String makeTableName() {
		// Falls back to the superclass's name whenever no table override is set.
		return tableName != null ? tableName : super.makeTableName();
	}

	protected void restoreDataSource() {
		super.setDataSource(defaultDataSource);
	}

	/**
	 * Keeps the configured source as well, so restoreDataSource can return to it after a reference
	 * check.
	 */
	@Override
	public void setDataSource(DataSource dataSource) {
		this.defaultDataSource = dataSource;
		super.setDataSource(dataSource);
	}

	public void setWipDataSource(DataSource wipDataSource) {
		this.wipDataSource = wipDataSource;
	}

	public void setOdsDataSource(DataSource odsDataSource) {
		this.odsDataSource = odsDataSource;
	}

	@Override
	public void setTableName(String tableName) {
		this.tableName = tableName;
	}

}//end of ParametricMeasureDataAccessService class
