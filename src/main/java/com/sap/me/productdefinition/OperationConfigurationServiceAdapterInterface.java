package com.sap.me.productdefinition;

import com.sap.me.frame.BOHandle;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;

/**
 * The OperationConfigurationServiceAdapterInterface defines methods in support of the
 * OperationConfigurationService local adapter.
 */
public interface OperationConfigurationServiceAdapterInterface {

	/**
	 * Resolves a dynamic operation revision reference
	 * @param operationRef Dynamic operation revision reference
	 * @return The current operation revision handle
	 * @throws BasicBOBeanException All kinds of BO exceptions
	 */
	public BOHandle resolveCurrentRevision (BOHandle operationRef) throws BasicBOBeanException;
	
    /**
     * Gets all or specified properties of an operation
     * @param operationRef Operation reference
     * @param propertyList Properties desired
     * @return The Data object of properties
     * @throws BasicBOBeanException Can't get properties for operation
     */
    public Data getProperties(BOHandle operationRef, String propertyList)  throws BasicBOBeanException;    
    
    /**
     * Gets operation current revision by operation handle
     * @param operation Operation handle
     * @return Operation current revision
     * @throws BasicBOBeanException Can't find current revision for operation
     */
    public String getCurrentRevision(BOHandle operation) throws BasicBOBeanException;
    
    /**
     * Returns a boolean indicating whether a handle-based reference is valid.
     * @param boHandle A BOHandle representing some data object instance
     * @return A boolean value indicating the validity of the reference
     * @throws BasicBOBeanException
     */
    public boolean isValid(BOHandle boHandle) throws BasicBOBeanException;  
	
	
}
