package com.sap.me.production;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;

import java.math.BigDecimal;

/**
 * TaskListBOInterface is the interface for TaskListBO. This interface provides
 * the method signatures which provide functionality for building the two tasklists:
 * operation-based and sfc-based.
 * 
 *
 *         $Revision: #1 $
 *
 */

public interface TaskListBOInterface
{
    /**
     * Revision marker only; nothing in this interface reads it.
     */
    final static String _classRevision_ = "$Revision: #1 $";

    /*
     * Selection type flags identify the method used to select units.
     */
    final static String SELECT_BY_USER = "U";

    /**
     * Selection codes and status codes are separate one-letter sets, and each code means something
     * only together with its flag kind. For example, "S" selects by SFC, while the status codes
     * are "Q", "A" and "B".
     */
    final static String SELECT_BY_ITEM = "I";

    final static String SELECT_BY_SFC = "S";

    /**
     * Shop order selection uses "O" because "S" already belongs to SFC selection, so the two must
     * stay distinct.
     */
    final static String SELECT_BY_SHOP_ORDER = "O";

    /*
     * Status flags identify the status of selected units. Both stands for both
     * inqueue and active status.
     */
    final static String STATUS_INQUEUE = "Q";

    /**
     * A status flag holds one code. A caller wanting both in-queue and active units passes
     * STATUS_BOTH, since there is no way to combine "Q" and "A".
     */
    final static String STATUS_ACTIVE = "A";

    final static String STATUS_BOTH = "B";

    /**
     * Builds an operation-based task list based on the selection criteria
     * passed in through a Data object.
     * 
     * @param data
     *            task list selection criteria
     * @return Data containing the task list
     * @throws BasicBOBeanException
     */
    public Data getList( Data data ) throws BasicBOBeanException;

    /**
     * Builds an SFC-based task list based on the selection criteria passed in
     * through a Data object.
     * 
     * @param data
     *            task list selection criteria
     * @return Data containing SFC task list
     * @throws BasicBOBeanException
     */
    public Data getSFCList( Data data ) throws BasicBOBeanException;

    /**
     * Returns count of active, qty based inqueue sfc's for a given operation.
     * 
     * @param data
     *            Data object input containing : userId, site, startOperation,
     *            dispatchMethod, bomSource, scInBOM If dispatch method =
     *            'AUTO', then: from,toUser If dispatch method = 'FIFO' then:
     *            WorkCenter. inputcount - if true will count both inqueue
     *            individual and active inqueue now sfc's else it will count
     *            only active inqueue now sfc's
     * 
     * @return BigDecimal INQUEUE_COUNT containing the count of active and/or
     *         inqueue sfc's
     * @throws BasicBOBeanException
     */
    public BigDecimal getInQueueCount( Data data ) throws BasicBOBeanException;

}
