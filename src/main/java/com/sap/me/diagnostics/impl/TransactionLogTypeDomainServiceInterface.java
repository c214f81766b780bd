/*
 * Adds a lookup of every transaction log type to the generic domain operations for
 * TransactionLogTypeDO.
 */
package com.sap.me.diagnostics.impl;

import com.sap.me.diagnostics.domain.TransactionLogTypeDO;
import com.sap.me.frame.domain.DomainServiceInterface;

import java.util.Collection;

public interface TransactionLogTypeDomainServiceInterface extends DomainServiceInterface<TransactionLogTypeDO> {

	Collection<TransactionLogTypeDO> findAllTransactionLogTypes();

}
