package com.sap.me.productdefinition.wserpimpl;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;

/**
 * This class defines the interface for an adapter implementation that populates default values for the product
 * definition services, operating on the Data business bean API.
 * 
 */
public interface DefaultValuesStrategy {

    /**
     * This method is invoked to populate default values for the product definition data that is actually stored.
     * 
     * @param data
     *        the data to be stored
     * @return the updated product data
     * @throws BasicBOBeanException
     *         if the default values cannot be populated.
     */

    Data populateDefaultValues(Data data) throws BasicBOBeanException;

}
