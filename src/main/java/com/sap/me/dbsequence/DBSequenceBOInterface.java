package com.sap.me.dbsequence;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.CRUDInterface;

/**
 * Title:        DBSequence
 */

public interface DBSequenceBOInterface extends CRUDInterface {

    /**
     * The methods below identify a sequence by table and column name. resetSequence sets an
     * absolute value, while adjustSequence adds to the current one.
     */
    public static final String _classRevision_ = "$Revision: #1 $";

    // Retrieve given sequence in given table
    long getSequenceVal(String table, String column) throws BasicBOBeanException;

    // Retrieve given sequence in given table, advancing it by the given increment
    long getSequenceVal(String table, String column, long increment) throws BasicBOBeanException;

    // Set sequence value to mandated level
    void resetSequence(String table, String column, long newValue) throws BasicBOBeanException;

    // Increment current sequence value by given amount
    void adjustSequence(String table, String column, long adjustment) throws BasicBOBeanException;
}
