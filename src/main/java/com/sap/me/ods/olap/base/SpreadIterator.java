package com.sap.me.ods.olap.base;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;

/**
 * Simulates  an iterator over the given time range.
 */
public interface SpreadIterator {
    /**
     * Class revision string.
     */
    public static String _classRevision_ = "$Revision: #1 $";

    /**
     * Check if there is a next time frame element.
     * @return true if there is a next time frame element, otherwise false.
     */
    boolean hasNext();

    /**
     * Provides data from next iteration.
     * @return data
     */
    Data next() throws BasicBOBeanException;

}
