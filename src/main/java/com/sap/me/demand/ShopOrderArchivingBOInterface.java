package com.sap.me.demand;

import com.sap.me.frame.BOHandle;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;

/**
 * Interface which defines methods for working with ShopOrderBOs and their archiving
 *
 * 
 * @version $Revision$
 */

public interface ShopOrderArchivingBOInterface extends ShopOrderBOInterface {

    /**
     * Archives the entire contents of a ShopOrder
     * <P>
     *
	 * @param prs Data -- array containing site and string array of ShopOrder
	 *                    names and optionally an additional Boolean to indicate
	 *                    whether only this shoporder should be archived in non-batch (avoids joining SERIAL_NUMBER_LOG)
	 *
	 * @return a process log Id for the archive activity
     * @throws BasicBOBeanException
     */
    public int archive (Data prs)
            throws BasicBOBeanException;
            
    /**
     * Retrieving ShopOrder archive with all includes
     * <P>
     *
     * @param pBOH - BOHandle of ShopOrder to archive
     * @param columns - the columns to select
     * @param archiving - whether to read the archived shop order (AR_SHOP_ORDER) instead of SHOP_ORDER
     * @return ArcData for each ShopOrder given
     * @throws BasicBOBeanException
     */
	public Data getArcData(BOHandle pBOH, String columns, boolean archiving)
            throws BasicBOBeanException;
            
    /**
     * Expands the Data as well solve arcBinary stuff and stores it at specified destination
     * <P>
     *
     * @param archiving boolean -- true to archive, false to unarchive
	 * @param prs Data -- array of ShopOrderArcData
     * @return ProcessLog to track that archiving was performed
     * @throws BasicBOBeanException
     */
	public Data archiveBatch(boolean archiving, Data prs)
            throws BasicBOBeanException;

    /**
     * Archives the given shop order sfc
     * <P>
     *
     * @param boh BOHandle -- handle of shop order sfc
     * @param lInDB boolean -- just to show if the record is in DB or in archive
     * @param prs Data -- array containing site and string array of ShopOrder
     *                    names
     * @param pMesBinary StringBuffer -- archive binary buffer
	 * @throws BasicBOBeanException
     */
	public void archiveShopOrderSFC(BOHandle boh, boolean lInDB, Data prs, StringBuffer pMesBinary)
            throws BasicBOBeanException;

	/**
	 * Expands the lazily loaded archive handles in the ShopOrder manifest columns for archive attributes
	 * @param site
	 * @throws BasicBOBeanException
	 */
	public void expandArchiveHandles(String site)
	   throws BasicBOBeanException;
	   
	/**
	 * Returns a boxed Boolean, so unboxing it into a boolean throws NullPointerException if an
	 * implementation returns null.
	 */
	public Boolean isColumnExpanded()
		throws BasicBOBeanException;

    /**
     * <P>
     *
     * @param prs Data -- List of BohShopOrder
     * @param pSite String -- the site
     * 
     * @return Data -- ShopOrderArcData
     * @throws BasicBOBeanException
     */						
	public Data getShopOrderArchive(Data prs, String pSite)
            throws BasicBOBeanException;
}
