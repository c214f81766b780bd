/*
 * Reads every transaction log type with the inherited data access service's named query findAll.
 * The query takes no parameters, so an empty map is passed.
 */
package com.sap.me.diagnostics.impl;

import com.sap.me.diagnostics.domain.TransactionLogTypeDO;
import com.sap.me.frame.domain.DefaultDomainService;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class TransactionLogTypeDomainService extends DefaultDomainService<TransactionLogTypeDO> implements TransactionLogTypeDomainServiceInterface {

	@Override
	public Collection<TransactionLogTypeDO> findAllTransactionLogTypes() {
		Map<String,Object>  parameters = new HashMap<String,Object>();
		Collection<TransactionLogTypeDO> queryResult = dataAccessService.<TransactionLogTypeDO> find("findAll", parameters);
		return queryResult;
	}	

}
