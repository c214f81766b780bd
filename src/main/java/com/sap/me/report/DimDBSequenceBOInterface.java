/*
 * Business-object contract that adds to the CRUD operations two calls: fetch a value from a named
 * sequence, and reset that sequence using the given next value.
 */
package com.sap.me.report;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.CRUDInterface;

import java.math.BigDecimal;

public interface DimDBSequenceBOInterface extends CRUDInterface 
{   
    public static final String _classRevision_ = "$Revision: #1 $";

    public BigDecimal getSequenceVal(String sequencename) 
        throws BasicBOBeanException;
        
    public void resetSequence(String sequencename, BigDecimal nextSequenceVal) 
        throws BasicBOBeanException;                 
}
