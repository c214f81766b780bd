package com.sap.me.production;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;

/**
 * Adapter view of the as-built operations on Data maps. Unlike AsBuiltServicesSOInterface it has
 * no structured query, no remove-all and no permission checks, and it adds a single
 * removeComponent call.
 */
public interface AsBuiltServiceAdapterInterface
{
    /**
     * Get list of components for passed in SFC or BO.
     *
     * @param inData
     *            Data object containing the field SFC or KEY to be checked
     * @return Data object that contains the assembly runtime data
     */
    Data getAsBuiltComponents(Data inData) throws BasicBOBeanException;

    /**
     * Assemble the list of components for the multiple SFC processing.
     *
     * @param assembleData
     *            Data Assemble data to pass to assembly service
     *            {Object which include component info, component toAssemble data & Multiple Sfcs}
     * @return Data components
     */
    Data assembleComponents(Data assembleData) throws BasicBOBeanException;

   /**
    * Remove one or more actual components from a parent SFC
    *
    * @param removeData
     *            Data containing:
     *            {Object which include component info & toRemove data}
    * @throws BasicBOBeanException thrown if BO fails validation
    */
    void removeComponent(Data removeData) throws BasicBOBeanException;

    /**
     * Remove one or more actual components
     *
     * @param removeData
     *            Data removeData to pass to removal service
     */
    void removeComponents(Data removeData) throws BasicBOBeanException;

}
