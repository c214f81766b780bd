/*
 * Adds no fields or behaviour to TransactionLogTypeBasicConfiguration and only gives the same
 * settings their own XML type name, so equality and hash code still rest on the inherited ref
 * alone.
 */
package com.sap.me.diagnostics;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
* Transaction Logging configuration for objects of type TransactionLogType.
* 
*
*/
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TransactionLogTypeConfiguration")
public class TransactionLogTypeConfiguration
    extends TransactionLogTypeBasicConfiguration
    implements Serializable
{

    private static final long serialVersionUID = 1001L;

    /**
     * Default constructor
     * 
     */
    public TransactionLogTypeConfiguration() {
        super();
    }

    /**
     * Fully-initialising value constructor
     * 
     */
    public TransactionLogTypeConfiguration(final TransactionType transactionType) {
        // Only transactionType is set; every other inherited setting, ref included, stays null
        // until its setter is called.
        super(transactionType);
    }

}
