package com.sap.me.diagnostics.domain;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * JAXB registry for this package. JAXB builds each domain object through these factory methods, so
 * every type bound from XML needs a create method here.
 */
@XmlRegistry
public class ObjectFactory {

	/**
	 * Create a new ObjectFactory that can be used to create new instances of schema derived
	 * classes for package: com.sap.me.diagnostics.domain
	 */
	public ObjectFactory () {
	}

	/**
	 * Create a new TransactionLogTypeDO object.
	 * @return new TransactionLogTypeDO object
	 */
	public TransactionLogTypeDO createTransactionLogTypeDO () {
		return new TransactionLogTypeDO ();
	}

	/**
	 * Create a new TransactionLogSqlDO object.
	 * @return new TransactionLogSqlDO object
	 */
	public TransactionLogSqlDO createTransactionLogSqlDO () {
		return new TransactionLogSqlDO ();
	}

	/**
	 * Create a new TransactionLogDetailDO object.
	 * @return new TransactionLogDetailDO object
	 */
	public TransactionLogDetailDO createTransactionLogDetailDO () {
		return new TransactionLogDetailDO ();
	}

	/**
	 * Create a new TransactionLogDO object.
	 * @return new TransactionLogDO object
	 */
	public TransactionLogDO createTransactionLogDO () {
		return new TransactionLogDO ();
	}

}
