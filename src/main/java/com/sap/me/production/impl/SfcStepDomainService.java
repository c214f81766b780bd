/*
 * Reads and updates SFC step records through named queries of the data access service. Finders put
 * their arguments into parameter maps and return the entities or ids found. findAllSfcSteps can
 * build and register a row-locking variant of its query, and returns steps sorted by step
 * sequence. update chooses, by locking type, between the inherited update and a guarded SQL
 * update. The guarded update succeeds only if four quantity and flag columns still hold the values
 * from an original copy of the step.
 */
package com.sap.me.production.impl;

import com.sap.me.frame.Utils;
import com.sap.me.frame.dao.DataAccessSystemException;
import com.sap.me.frame.dao.ProductionDataAccessService;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.domain.DefaultDomainService;
import com.sap.me.frame.domain.InvalidObjectVersionException;
import com.sap.me.frame.jdbc.DynamicQuery;
import com.sap.me.frame.jdbc.DynamicQueryFactory;
import com.sap.me.frame.jdbc.PreparedQuery;
import com.sap.me.production.LockingType;
import com.sap.me.production.RecordEditedException;
import com.sap.me.production.domain.SfcStepDO;

import java.math.BigDecimal;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Map;

import javax.sql.DataSource;

public class SfcStepDomainService extends DefaultDomainService<SfcStepDO> implements SfcStepDomainServiceInterface {

	public Collection<SfcStepDO> findSfcStepsAtOperation(String operationRef) {
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("operationRef", operationRef);
		return dataAccessService.find("findSfcStepsAtOperation", params);
	}

	/**
	 * Returns null when no row matches, and the first row the query returns when several do.
	 */
	public SfcStepDO findSfcStepForSfcAndRouterStep(String sfcRef, String routerRef, String stepId) {
		Map<String, Object> params = new HashMap<String, Object>(3);
		params.put("sfcRef", sfcRef);
		params.put("routerRef", routerRef);
		params.put("stepId", stepId);
		Collection<SfcStepDO> result = dataAccessService.find("findSfcStepForSfcAndRouterStep", params);
		return result.isEmpty() ? null : result.iterator().next();
	}

	public Collection<String> findSampledSfcOriginalStep(String sfcRef, String stepId) {
		Map<String,Object> params = new HashMap<String,Object>();
		params.put( "sfcRef", sfcRef );
		params.put( "stepId", stepId );
		return dataAccessService.findIDs( "findSampledSfcOriginalStep", params );
	}
	public Collection<String> findCompletedOperationsOnCurrentRouterBySfcRef(String sfcRef) {
		Map<String,Object> params = new HashMap<String,Object>();
		params.put( "sfcRef", sfcRef );
		return dataAccessService.findIDs( "findCompletedOperationsOnCurrentRouterBySfcRef", params );
	}

	public Collection<String> findAllOperationsBySfcRef(String sfcRef) {
		Map<String,Object> params = new HashMap<String,Object>();
		params.put( "sfcRef", sfcRef );
		return dataAccessService.findIDs( "findAllOperationsBySfcRef", params );
	}

	public Collection<SfcStepDO> findSfcStepsForSfcAndOperation(String sfcRef, String operationRef) {
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("sfcRef", sfcRef);
		params.put("operationRef", operationRef);
		return dataAccessService.find("findSfcStepsForSfcAndOperation", params);
	}

	/* (non-Javadoc)
	 * @see com.sap.me.production.impl.SfcStepDomainServiceInterface#findSfcStepsBySfc(java.lang.String)
	 */
	public Collection<SfcStepDO> findSfcStepsBySfc(String sfcRef) {
		// The query is keyed by routing reference, built here by prefixing the SFC reference, so
		// sfcRef ABC becomes SFCRoutingBO:ABC.
		return dataAccessService.find("findSfcStepsBySfc", Collections.singletonMap("sfcRoutingRef", "SFCRoutingBO:" + sfcRef));
	}

	public Collection<SfcStepDO> findAllSfcSteps(String sfcRoutingRef, final LockingType lockingType ) {
		String queryName = "findAllSfcSteps";
		// The plain query name is used unless pessimistic locking is requested.
		String namedQuery = dataAccessService.getNamedQuery(queryName);
		if ( LockingType.PESSIMISTIC.equals( lockingType ) ) {
			queryName += "WithLock";
			namedQuery = dataAccessService.getNamedQuery(queryName);
			// The locking query is derived once from the plain one with Utils.selectForUpdate and
			// registered under findAllSfcStepsWithLock, so later pessimistic calls find it already
			// named.
			if ( Utils.isBlank( namedQuery ) ) {
				DynamicQuery lockQuery = DynamicQueryFactory.newInstance();
				lockQuery.append( dataAccessService.getNamedQuery("findAllSfcSteps") );
				namedQuery = Utils.selectForUpdate(lockQuery).toString();
				dataAccessService.addNamedQuery( queryName, namedQuery);
			}
		}
		Collection<SfcStepDO> steps = dataAccessService.find(queryName, Collections.singletonMap("sfcRoutingRef", sfcRoutingRef));
		// Steps are copied into a new list and sorted by ascending step sequence, so sequences 20,
		// 10, 30 come back as 10, 20, 30. An empty result is returned as is. compareTo needs every
		// step sequence to be non-null.
		if ( !Utils.isEmpty(steps) ) {
			ArrayList<SfcStepDO> allSfcSteps = new ArrayList<SfcStepDO>( steps );
			Comparator<SfcStepDO> stepComparator = new Comparator<SfcStepDO>() {
				@Override
				public int compare(SfcStepDO o1, SfcStepDO o2) {
					BigDecimal o1StepId = o1.getStepSequence();
					BigDecimal o2StepId = o2.getStepSequence();
					return o1StepId.compareTo(o2StepId);
				}
			};
			Collections.sort(allSfcSteps, stepComparator);
			steps = allSfcSteps;
		}
		return steps;
	}

	/**
	 * Optimistic and pessimistic locking take the same path: SfcStepDO changes held by the data
	 * access service are flushed before the checked SQL update runs. Any other locking type,
	 * including null, falls back to the inherited unchecked update.
	 */
	public void update( SfcStepDO objectUpdated, SfcStepDO objectOriginal, LockingType lockingType ) throws InvalidObjectVersionException, BusinessException {
		if ( LockingType.OPTIMISTIC.equals( lockingType ) ) {
			dataAccessService.flushByClass(SfcStepDO.class);
			executeUpdateWithCheckByUpdateFields(objectUpdated, objectOriginal);
		} else if ( LockingType.PESSIMISTIC.equals( lockingType ) ) {
			dataAccessService.flushByClass(SfcStepDO.class);
			executeUpdateWithCheckByUpdateFields(objectUpdated, objectOriginal);
		} else {
			super.update(objectUpdated);
		}
	}

	/**
	 * Reuses the generic executeUpdate statement for the SFC_STEP table and appends conditions on
	 * the original queue quantity, completed quantity, bypassed and done values. If another change
	 * moved any of them, for example qtyInQueue from 5 to 0, no row matches. Zero rows are then
	 * updated and RecordEditedException is thrown.
	 */
	private void executeUpdateWithCheckByUpdateFields(SfcStepDO objectUpdated, SfcStepDO objectOriginal) throws RecordEditedException {
		//workaround to execute the optimistic locking based on the update fields of the sfc step
		String updateStatement = dataAccessService.getNamedQuery("executeUpdate");
		String queryTemplate = updateStatement.replace("#tableName", "SFC_STEP") + " AND QTY_IN_QUEUE = $qtyInQueue2 AND QTY_COMPLETED = $qtyCompleted2 AND BYPASSED = $bypassed2 AND DONE = $done2";
		// The data access service must be a ProductionDataAccessService, because its data source
		// supplies the connection.
		DataSource dataSource = ((ProductionDataAccessService)dataAccessService).getDataSource();
		PreparedQuery query = new PreparedQuery(queryTemplate, objectUpdated, dataSource);
		query.addParameter("qtyInQueue2", objectOriginal.getQtyInQueue());
		query.addParameter("qtyCompleted2", objectOriginal.getQtyCompleted());
		query.addParameter("bypassed2", objectOriginal.getBypassed());
		query.addParameter("done2", objectOriginal.getDone());
		try {
			int result = query.executeUpdate(dataSource.getConnection());
			if (result < 1) {
				throw new RecordEditedException();
			}
		} catch (SQLException e) {
			// SQL failures are rethrown as DataAccessSystemException. The query is closed and its
			// parameters cleared whether or not the update succeeded.
			throw new DataAccessSystemException(e);
		} finally {
			query.close();
			query.clearParameters();
		}

	}

}
