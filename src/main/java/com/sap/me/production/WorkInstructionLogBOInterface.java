package com.sap.me.production;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.CRUDInterface;
import com.sap.me.frame.Data;

/**
 * WorkInstructionLogBOInterface inherits from CRUDInterface
 *
 *
 * <P>
 * $Revision: #1 $
 *
 */

public interface WorkInstructionLogBOInterface extends CRUDInterface
{
    final static String _classRevision_ = "$Revision: #1 $";

    /**
     * log WorkInstruction in produciton. 1. do checking 2. call AutoId service
     * to create WI log handle 3. insert a row to WI Log log table.
     *
     * @param data
     * must contain all the primary key & required fields. disposition can be
     * null.
     * @throws BasicBOBeanException
     */
    public void log( Data data ) throws BasicBOBeanException;

    /**
     * Archive WI logs
     * 
     * @param data
     *            Site, archivePeriod
     * @return count of WI logs archived
     * @throws BasicBOBeanException
     */
    public int archive( Data data ) throws BasicBOBeanException;

    /**
     * A log is found by the SFC and operation references together; deleteWorkInstructionLog takes
     * the same pair.
     */
    public Data getWorkInstructionLog( String sfcRef, String operationRef ) throws BasicBOBeanException;

    public void deleteWorkInstructionLog( String sfcRef, String operationRef ) throws BasicBOBeanException;

    /**
     * Several handles arrive in one comma-separated string rather than as a list.
     */
    public void expandArchiveHandles( String comma_separated_workInstruct_handlers ) throws BasicBOBeanException;

}
