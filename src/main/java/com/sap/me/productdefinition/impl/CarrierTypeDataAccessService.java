/*
 * Adds an in-use check for carrier types to the generic data access service by running a named
 * query keyed by carrier type ref and reading its first column as a count. Cleanup runs in finally
 * on every path.
 */
package com.sap.me.productdefinition.impl;

import com.sap.me.frame.dao.DataAccessSystemException;
import com.sap.me.frame.dao.DataAccessUtils;
import com.sap.me.frame.dao.DomainDataAccessService;
import com.sap.me.frame.jdbc.PreparedQuery;
import com.sap.me.productdefinition.domain.CarrierTypeDO;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;

public class CarrierTypeDataAccessService extends DomainDataAccessService<CarrierTypeDO>
		implements CarrierTypeDataAccessServiceInterface {

	public boolean isCarrierTypeInUse(String carrierTypeRef)
	{
		String querySpec = getNamedQuery("findProcesslotNumByCarrierTypeRef");
		Map<String, String> parameters = new HashMap<String,String>();
		parameters.put("carrierTypeRef",carrierTypeRef);
		
		PreparedQuery query = createQueryObject(querySpec, parameters);
		ResultSet rs = null;		

		try {
			rs = query.executeQuery();
			// No row means not in use; otherwise a first-column value above zero means in use, so
			// 0 gives false and 2 gives true.
			if(!rs.next()){
				return false;
			}
			return rs.getInt(1)>0;
					
		} catch (SQLException e) {
			// SQL errors are rethrown wrapped in DataAccessSystemException, which the method
			// throws without declaring it.
			throw new DataAccessSystemException(e);
		} finally {
			// When caching is on, query-cache entries for this DO class are evicted within the
			// transaction.
			if (isCacheEnabled()) {
				DataAccessUtils.evictFromTransactionQueryCache(
						queryCache, getObjectClass());
			}
			// The query is closed and its parameters cleared whether the read returned a value,
			// found no row or threw.
			query.close();
			query.clearParameters();
		}
	}
}
