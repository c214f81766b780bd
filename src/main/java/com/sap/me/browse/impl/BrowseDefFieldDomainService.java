/*
 * Finds and deletes browse definition field records through the inherited dataAccessService by
 * passing named queries a parameter map keyed by the interface constants. Both finders put in the
 * browse definition reference and a dbtype value for the vendor that Utils.getDBVendor reports.
 * deleteAllNonCustFields loads the fields that are not marked customized and deletes them one at a
 * time.
 */
package com.sap.me.browse.impl;

import com.sap.me.browse.domain.BrowseDefFieldDO;
import com.sap.me.frame.Utils;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.domain.DefaultDomainService;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class BrowseDefFieldDomainService extends DefaultDomainService<BrowseDefFieldDO> implements
		BrowseDefFieldDomainServiceInterface {

	@Override
	public Collection<BrowseDefFieldDO> findSearchCriteriaConfiguartionByBrowseDef(String browseDefBO) throws BusinessException {
		Map<String, Object> params = new HashMap<String, Object>();
		params.put(BROWSEDEFBO, browseDefBO);
		// Only ORACLE, SQLSERVER and HDB add the dbtype entry; for any other vendor the map holds
		// only the browse definition reference.
		if (Utils.getDBVendor().equals("ORACLE")) {
			params.put(DBTYPE, "ORACLE");
		} else if (Utils.getDBVendor().equals("SQLSERVER")) {
			params.put(DBTYPE, "SQLSERVER");

		} else if (Utils.getDBVendor().equals("HDB")) {
			params.put(DBTYPE, "HDB");

		}
		return dataAccessService.find("findSearchCriteriaByBrowseDef", params);
	}
	@Override
	public Collection<BrowseDefFieldDO> findBrowseDefFieldsByBrowseDef(String browseDefBO) throws BusinessException {
		Map<String, Object> params = new HashMap<String, Object>();
		params.put(BROWSEDEFBO, browseDefBO);
		if (Utils.getDBVendor().equals("ORACLE")) {
			params.put(DBTYPE, "ORACLE");
		} else if (Utils.getDBVendor().equals("SQLSERVER")) {
			params.put(DBTYPE, "SQLSERVER");

		} else if (Utils.getDBVendor().equals("HDB")) {
			params.put(DBTYPE, "HDB");

		}
		return dataAccessService.find("findBrowseDefFieldsByBrowseDef", params);
	}
	@Override
	public void deleteAllNonCustFields(String browseDefBO) throws BusinessException {
		Map<String, Object> params = new HashMap<String, Object>();
		params.put(BROWSEDEFBO, browseDefBO);
		// The flag is passed as the string "FALSE", not as a Boolean.
		params.put(CUSTOMIZED, "FALSE");
		Collection<BrowseDefFieldDO> coll = dataAccessService.find("findAllNonCustFields", params);
		// An empty result deletes nothing. Each record is removed by its own delete call.
		for (BrowseDefFieldDO bdf : coll) {
			dataAccessService.delete(bdf);
		}

	}

}
