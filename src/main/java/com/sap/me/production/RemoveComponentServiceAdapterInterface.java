package com.sap.me.production;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;

/**
 * An interface that defines methods to remove components.
 * 
 */
public interface RemoveComponentServiceAdapterInterface {

	/**
	 * Removes a list of components.
	 * 
	 * @param inputData the input data
	 * @return the data
	 * @throws BasicBOBeanException -
	 *             thrown if a framework exception occurs
	 */
	public Data removeComponents(Data inputData) throws BasicBOBeanException;

	/**
	 * Removes a list of time based components.
	 * 
	 * @param inputData the input data
	 * @return the data
	 * @throws BasicBOBeanException -
	 *             thrown if a framework exception occurs
	 */
	public Data removeTimeBasedCoponents(Data inputData) throws BasicBOBeanException;

	/**
	 * Removes the list of non - bom components
	 * 
	 * @param inputData the input data
	 * @return the data
	 * @throws BasicBOBeanException -
	 *             thrown if a framework exception occurs
	 */
	public Data removeNonBomCoponents(Data inputData) throws BasicBOBeanException;

	/**
	 * Removes a single component
	 * 
	 * @param inputData the input data
	 * @throws BasicBOBeanException -
	 *             thrown if a framework exception occurs
	 */
	public void removeComponent(Data inputData) throws BasicBOBeanException;
}
