/*
 * Declares the SQL log lookups by reference that TransactionLogService uses, in addition to the
 * generic domain operations for TransactionLogSqlDO.
 */
package com.sap.me.diagnostics.impl;

import com.sap.me.diagnostics.domain.TransactionLogSqlDO;
import com.sap.me.frame.domain.DomainServiceInterface;

import java.util.Collection;

public interface TransactionLogSqlDomainServiceInterface extends DomainServiceInterface<TransactionLogSqlDO> {

    
    Collection<TransactionLogSqlDO> findAllTransactionLogSqlViolations(String ref);

    public Collection findTransactionLogSqlIds(String ref);

}
