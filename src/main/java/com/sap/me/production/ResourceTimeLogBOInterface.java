/*
 * Declares four Data-based resource time log operations. split and removeFromWork return nothing,
 * placeInWork and resourceStatusChanged return a Data, and each may throw BasicBOBeanException.
 */
package com.sap.me.production;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;

public interface ResourceTimeLogBOInterface {
    public static final String _classRevision_ = "$Revision: #1 $";

    public void split(Data data) throws BasicBOBeanException;

    public Data placeInWork(Data data) throws BasicBOBeanException;

    public void removeFromWork(Data data) throws BasicBOBeanException;

    public Data resourceStatusChanged(Data data) throws BasicBOBeanException;
}
