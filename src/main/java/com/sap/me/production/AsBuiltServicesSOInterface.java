package com.sap.me.production;

import com.sap.me.frame.BOHandle;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;

/**
 * AsBuiltServicesSOInterface
 * <p>
 */
public interface AsBuiltServicesSOInterface
{
    /**
     * Interface fields are implicitly public, static and final, so this is one constant and not
     * per-instance state. AsBuiltConfigHelper has an instance field with the same name, but the
     * two are unrelated because the helper does not implement this interface.
     */
    public String _classRevision_ = "$Revision$";

    /**
     * Query the list of current components for the SFC
     *
     * @param inData
     *            Data data
     * @return Data components
     */
    Data getAsBuiltComponents(Data inData) throws BasicBOBeanException;

    /**
     * Assemble the list of components
     *
     * @param assembleData
     *            Data Assemble data to pass to assembly service
     * @param bomData
     *            BOM Data bom data from getComponentForAssembly task (bom configs)
     * @return Data components
     */
    Data assembleComponentsNew(Data assembleData, Data bomData) throws BasicBOBeanException;

    /**
     * Assemble the list of components
     *
     * @param assembleData the assemble data
     * @return Data components
     * @throws BasicBOBeanException thrown if BO fails validation
     */
    Data assembleComponents(Data assembleData) throws BasicBOBeanException;

    /**
     * Remove list of components
     *
     * @param removeData
     *            Data Test data to pass to removal service
     */
    void removeComponents(Data removeData) throws BasicBOBeanException;

    /**
     * Remove all components from the specified node
     *
     * @param sfcData
     *            Data Test data to pass to removal service
     *
     * @param sfc
     *            String sfc to remove components from
     *
     * @param userBO
     *            BOHandle
     * @param site
     *            String site name
     *
     * @return Data components
     */
    Data removeAll(Data sfcData, String sfc, BOHandle userBO, String site) throws BasicBOBeanException;
    
    
    /**
     * Get the list of current components for the SFC
     *
     * @param inData
     *            Data data
     * @return Data components - structured by Item / Inventory ID
     */
    Data getAsBuiltComponentsStructured(Data inData) throws BasicBOBeanException;

    /**
     * check if the selected component should be returned
     * <p>
     *
     * @param sfcAssyRef String Reference number for sfc 
     * @return boolean
     * @throws com.sap.me.frame.BasicBOBeanException if the check fails
     */

    public boolean isAllowToReturn(String sfcAssyRef) throws BasicBOBeanException;

    /**
     * checks if the selected component should be sent to router
     * <p>
     *
     * @param sfcAssyRef String Reference number for sfc
     * @return boolean
     * @throws com.sap.me.frame.BasicBOBeanException if the check fails
     */
    public boolean isAllowToSendToRouter(String sfcAssyRef) throws BasicBOBeanException;



}
