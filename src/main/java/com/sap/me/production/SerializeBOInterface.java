/*
 * Declares serialize on Data, not ApplicationVO, and unlike its siblings extends no other
 * interface.
 */
package com.sap.me.production;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;

/**
 * Business object interface for SFC serialization.
 */
public interface SerializeBOInterface {

    static final String _classRevision_ = ("$Revision: #1 $");
    
    Data serialize(Data dobj) throws BasicBOBeanException;

}
