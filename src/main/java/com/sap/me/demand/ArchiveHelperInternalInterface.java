package com.sap.me.demand;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.system.base.ArchivableBOBean;

import java.util.List;

/**
 * The method(s) common to all ArchiveModuleHelperBOs.
 */
public interface ArchiveHelperInternalInterface {

    /**
     * Using a list of handle strings, build a batchQuery query, set the query
     * into the ArchivableBOBean inData object, then do the query.
     * @param handleList
     * @param vo
     * @throws BasicBOBeanException
     */
    public void expandArchiveHandlesUsingBatchQuery(List<String> handleList, ArchivableBOBean vo) throws BasicBOBeanException;

}
