/*
 * Registers JAXB factory methods, each returning a new instance of one of the five transaction log
 * classes made by its no-argument constructor, so a JAXBContext built on this package can create
 * them when reading XML.
 */
package com.sap.me.diagnostics.domain;

import javax.xml.bind.annotation.XmlRegistry;

@XmlRegistry
public class ObjectFactory {

	public ObjectFactory() {
	}

	public TransactionLogMethodHierarchyDO createTransactionLogMethodHierarchyDO() {
		return new TransactionLogMethodHierarchyDO();
	}

	public TransactionLogDetailDO createTransactionLogDetailDO() {
		return new TransactionLogDetailDO();
	}

	public TransactionLogSqlDO createTransactionLogSqlDO() {
		return new TransactionLogSqlDO();
	}

	public TransactionLogDO createTransactionLogDO() {
		return new TransactionLogDO();
	}

	public TransactionLogTypeDO createTransactionLogTypeDO() {
		return new TransactionLogTypeDO();
	}

}
