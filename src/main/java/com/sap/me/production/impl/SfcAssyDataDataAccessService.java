/*
 * Reads SfcAssyDataDO rows through two named queries, one by parent record and one by top-level
 * SFC BOM reference. The parent lookup for removed components keeps one row per data field. The
 * BOM lookup returns rows exactly as the query yields them, and SfcAssyDataAccessService then
 * distributes those rows among its records.
 */
package com.sap.me.production.impl;

import com.sap.me.frame.dao.ProductionDataAccessService;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.production.domain.SfcAssyDataDO;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class SfcAssyDataDataAccessService extends ProductionDataAccessService<SfcAssyDataDO> implements SfcAssyDataDataAccessServiceInterface {

	public Collection<SfcAssyDataDO> findSfsAssyDataForRemovedComponent(String sfcAssyRef) throws BusinessException {
		Collection<SfcAssyDataDO> results = null;
		String query = namedQueries.get("findByParentForRemovedComponent");
		Map<String, String> parameters = new HashMap<String, String>();
		parameters.put("parentId", sfcAssyRef);
		
		results = super.findInternal(parameters, query);
		if ((results != null) && (results.size() > 0)) {
			// Rows are keyed by data field, so when a field repeats, the last row returned wins
			// and query order is lost. Null or empty results are returned unchanged.
			Map<String, SfcAssyDataDO> map = new HashMap<String, SfcAssyDataDO>();
			for (SfcAssyDataDO record : results) {
				map.put(record.getDataField(), record);
			}
			results = map.values();
		}
		return results;
	}
	
	@Override
	public Collection<SfcAssyDataDO> findByTopLevelSfcBomRef(String sfcBomRef) throws BusinessException {
		Collection<SfcAssyDataDO> results = null;
		String query = namedQueries.get("findByTopLevelSfcBomRef");
		Map<String, String> parameters = new HashMap<String, String>();
		parameters.put("sfcBomRef", sfcBomRef);
		
		results = super.findInternal(parameters, query);
		return results;
	}
}
