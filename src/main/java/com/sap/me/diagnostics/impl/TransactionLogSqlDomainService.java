/*
 * Looks up SQL log rows through the inherited data access service with two named queries:
 * findAllSql returns the full rows and findSqlLogIds returns only their ids. Both bind the given
 * reference to the parameter named ref.
 */
package com.sap.me.diagnostics.impl;

import com.sap.me.diagnostics.domain.TransactionLogSqlDO;
import com.sap.me.frame.domain.DefaultDomainService;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class TransactionLogSqlDomainService extends DefaultDomainService<TransactionLogSqlDO> implements  TransactionLogSqlDomainServiceInterface {

    @Override
    public Collection<TransactionLogSqlDO> findAllTransactionLogSqlViolations(String ref) {
        Map<String, Object> parameters = new HashMap<String, Object>();
        parameters.put("ref", ref);
        Collection<TransactionLogSqlDO> queryResult = dataAccessService.<TransactionLogSqlDO> find("findAllSql", parameters);
        return queryResult;
    }

    @Override
    public Collection findTransactionLogSqlIds(String ref) {
        Map<String, Object> parameters = new HashMap<String, Object>();
        parameters.put("ref", ref);
        // Returns ids only; TransactionLogService uses this to count the rows in findNumSqlLogs.
        Collection col = dataAccessService.findIDs("findSqlLogIds", parameters);
        return col;
    }
    
}
