/*
 * Remote contract used by the archive batch program: each archiveBatch method takes the
 * archive-or-unarchive flag and an input map and returns a result map, which that program reads
 * for COUNT_DATA and OUTPUT_BUFFER. Shop order, ECO and inventory also offer handle expansion, and
 * only shop order has the expanded-column query.
 */
package com.sap.me.demand;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;

import java.rmi.RemoteException;

/**
 * Title:        ArchiveHelper
 *
 */
public interface ArchiveHelperInterface {
    public static final String _classRevision_ = "$Revision: #1 $";
	
    //SFC
    public Data archiveBatchSFC(boolean archiving, Data arcInput)throws RemoteException, BasicBOBeanException;
    
    //shop order
    public Data archiveBatchShopOrder(boolean archiving, Data arcInput)  throws RemoteException, BasicBOBeanException;
    
    /**
     * Returns a Boolean, which the batch program treats as false when null.
     */
    public Boolean isColumnExpandedShopOrder() throws RemoteException, BasicBOBeanException;
    
    public void expandArchiveHandlesShopOrder() throws RemoteException, BasicBOBeanException;
    
    //ECO
    public Data archiveBatchECO(boolean archiving, Data arcInput) throws RemoteException, BasicBOBeanException;
    
    public void expandArchiveHandlesECO() throws RemoteException, BasicBOBeanException;
    
    //INVENTORY
    public Data archiveBatchInventory(boolean archiving, Data arcInput) throws RemoteException, BasicBOBeanException;
    
    public void expandArchiveHandlesInventory()throws RemoteException, BasicBOBeanException;
    
    //HOLDLOG
    public Data archiveBatchHoldLog(boolean archiving, Data arcInput) throws RemoteException, BasicBOBeanException;

}
