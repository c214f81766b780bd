package com.sap.me.production;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;

/* ************************************************************************************************** *
 *                                                                                                    *
 *   $Revision$
 *                                                                                                    *
 * ************************************************************************************************** */
/**
 * <b>Adapter logic for input_QueryRetrieveQueue methods.</b><br>
 * Purpose of this interface is to provide a transition from similar legacy code to use of SFC Transactional activity
 * without making major dublicating of that legacy code.
 * <p>
 * This interface will be used to build SFCs from RS Data in Frozen activities or from WIP SFC tables, etc.
 * <p>
 * The SFC_DATA artifact, used to store and pass SFC data and transaction info is a Data object
 * outlined with keys:
 * <ol>
 * <li>SFC_BO [BOHandle] - BOHandle of SFC that this data set refer to (if known/applicable).</li>
 * <li>OPERATION [BOHandle] - BOHandle of OPERATION of this SFC (if known/applicable).</li>
 * <li>RESOURCE_BO [BOHandle] - BOHandle of Resource of this SFC (if known/applicable).</li>
 * <li>USER_BO [BOHandle] - BOHandle of user doing this SFC transaction (if known/applicable).</li>
 * <li>QTY [BigDecimal] - quantity for this SFC at this given step.</li>
 * <li>OP_YIELD [BigDecimal] - operation yield for this SFC on this step.</li>
 * </ol>
 */
public interface SfcDataAdapterInterface {
    /**
     * Apply DB call to retrieve SFC_DATA for given data.<br>
     * Return Data is SFC_DATA container with keys:
     * <ol>
     * <li>QTY_DONE [BigDecimal]</li>
     * <li>OP_YIELD [BigDecimal]</li>
     * </ol>
     * Can handle also a list of input data to search SFCs for. Then returning list of SFC_DATA.
     * 
     * @param input
     *            - data with SFC_BO or list of data that are supposed to have SFC_BO key.
     * @throws BasicBOBeanException
     */
    public Data findSfcDataBySfc(Data input) throws BasicBOBeanException;

    /**
     * Apply given SFC_DATA to given input data. Adapter will apply values in SFC_DATA to input data, adjusting for
     * needed conversions.
     * 
     * @param input
     *            - single SFC_DATA or a list of data that are supposed to have SFC handles.Contents of teh SFC_DATA or
     *            specific fields will be applied to this input.
     * @param sfcList
     *            - rows whose SFC_BO handles are added to the SFC list of the request.
     */
    public void collectSfcData(Data input, Data sfcList) throws BasicBOBeanException;
}
