/*
 * Finds labor log records matching example values on both the log itself and its member rows. It
 * builds a find-by-example query for the parent, then restricts its HANDLE to the LABOR_LOG_BO
 * values of member rows matching the member example. Both parameter maps are merged so that one
 * query execution binds them all.
 */
package com.sap.me.labor.impl;

import com.sap.me.frame.dao.DataAccessException;
import com.sap.me.frame.dao.DataAccessUtils;
import com.sap.me.frame.dao.DomainDataAccessService;
import com.sap.me.labor.domain.LaborLogDO;
import com.sap.me.labor.domain.LaborLogMemberDO;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class LaborLogDataAccessService extends DomainDataAccessService<LaborLogDO> {

	public Collection<LaborLogDO> findLaborLogRecords(LaborLogDO laborLogDo, 
			                                          LaborLogMemberDO laborLogMemberDo) throws DataAccessException {
		  
		  // Find LaborLogRecords by searching for LaborLogMember objects
		  Map<String, Object> laborLogParameters = DataAccessUtils.convertToMap(laborLogDo, false);
		  Map<String, Object> laborLogMemberParameters = DataAccessUtils.convertToMap(laborLogMemberDo, false);
		  
		  // Empty collection values are dropped first so they do not produce conditions in the
		  // generated templates or count as member criteria in the check below.
		  filterEmptyParameters(laborLogParameters);
		  filterEmptyParameters(laborLogMemberParameters);
		  
		  String queryTemplate = DataAccessUtils.generateFindByExample(LaborLogDO.class, laborLogParameters);

		  
		  String childQueryTemplate = DataAccessUtils.generateFindByExample(LaborLogMemberDO.class, laborLogMemberParameters);
		  
		  StringBuilder query = new StringBuilder(queryTemplate);
		  
		  // add "in" subquery clause for child conditions
		  if (!laborLogMemberParameters.isEmpty()) {
			  // The parent template has a where clause only when a parameter names one of its
			  // fields.
			  query.append(queryTemplate.contains(" WHERE ") ? " and " : " where ");
			  query.append("HANDLE in (");

			  // The child template is turned into a subquery by replacing its first asterisk with
			  // the distinct parent key and filling in the member table name.
			  query.append(childQueryTemplate.replaceFirst("\\*", "distinct LABOR_LOG_BO").replaceFirst("#tableName", "LABOR_LOG_MEMBER"));
			  query.append(")");
			  
			  // Merged after the query is built; a key present in both maps takes the member's
			  // value.
			  laborLogParameters.putAll(laborLogMemberParameters);
		  }
		  return findInternal(laborLogParameters, query.toString());
	}
	
	private void filterEmptyParameters(Map<String, Object> parameters) {
		// Iteration runs over a copy so that entries can be removed from the original map without
		// disturbing the loop.
		Map<String, Object> copy = new HashMap<String, Object>(parameters);
		
		for(Map.Entry<String, Object> entry : copy.entrySet()) {
			if (entry.getValue() instanceof Collection) {
				Collection value = (Collection)entry.getValue();
				if(value.isEmpty()) {
					parameters.remove(entry.getKey());
				}
			}
		}
	}
	
}
