package com.sap.me.productdefinition.impl;

import com.sap.me.frame.common.DomainFilterType;
import com.sap.me.frame.dao.DataAccessException;
import com.sap.me.frame.dao.DataAccessUtils;
import com.sap.me.frame.dao.DomainDataAccessService;
import com.sap.me.productdefinition.domain.OperationDO;

import java.util.Collection;
import java.util.Map;

/**
 * Data access service responsible for finding operations.
 */
public class OperationDataAccessService extends
        DomainDataAccessService<OperationDO> {

    /**
     * Finds operations matching the example, excluding the _SYSTEM operation
     * and ordering the results by operation.
     */
    @Override
    public Collection<OperationDO> findByExample(OperationDO example, DomainFilterType... filters)
    		throws DataAccessException {
    	Map<String, Object> conditions = DataAccessUtils.convertToMap(example, false);
    	conditions = processFilters(conditions, filters);
    	// The generated template has a WHERE clause only when a condition names a template field,
    	// so the _SYSTEM exclusion is joined with AND or with WHERE to match. ORDER BY must remain
    	// the last clause.
    	String queryTemplate = DataAccessUtils.generateFindByExample(OperationDO.class, conditions);
    	if (queryTemplate.contains(" WHERE ")) {
            queryTemplate = queryTemplate + " AND OPERATION <> '_SYSTEM' ORDER BY OPERATION";
        } else {
            queryTemplate = queryTemplate + " WHERE OPERATION <> '_SYSTEM' ORDER BY OPERATION";
        }
    	return findInternal(conditions, queryTemplate);
    }
}
