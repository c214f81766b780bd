package com.sap.me.nonconformance.impl;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;

/**
 * Normalized Nonconformance Production Service APIs.
 */
public interface NCProductionServiceAdapterInterface {

	/**
	 * Creates an NC.
	 *
	 * @param data
	 * @return Data the NC Context returned.
	 * @throws BasicBOBeanException if an error occurred.
	 */
	  public abstract Data createNC(
		Data data)throws BasicBOBeanException;
	/**
	 * Replaces an NC.
	 *
	 * @param data
	 * @return Data the NC Context returned.
	 * @throws BasicBOBeanException if an error occurred.
	 */
	 public abstract Data replaceNC(
		Data data)throws BasicBOBeanException;

	/**
	 * Copies an existing NC.
	 *
	 * @param data
	 * @throws BasicBOBeanException if an error occurred.
	 */
	 public abstract void copyNC(
		Data data)throws BasicBOBeanException;

	/**
	 * Updates an NC with the specified status.
	 *
	 * @param data
	 * @throws BasicBOBeanException if an error occurred.
	 */
	 public abstract void updateNCStatus(
		Data data)throws BasicBOBeanException;

	/**
	 * Create a disposition action for NCData and update the NC status
	 *
	 * @param data
	 * @return Data the NC Context returned
	 * @throws BasicBOBeanException if an error occurred.
	 */
	 public abstract Data disposition(
		Data data)throws BasicBOBeanException;

	/**
	 * Returns an NC specified by the handle or nc number.
	 *
	 * @param data
	 * @return Data NC Context
	 * @throws BasicBOBeanException if an error occurred.
	 */
	 public abstract Data readNC(
		Data data)throws BasicBOBeanException;

	/**
	 * Returns an NCDataType specified by the handle or type name.
	 *
	 * @param data
	 * @return Data NCDataType
	 * @throws BasicBOBeanException if an error occurred.
	 */
	 public abstract Data readNCDataType(
		Data data)throws BasicBOBeanException;

	/**
	 * Return a Data with collection of NC records
	 *
	 * @param data
	 * @return Data the NC records
	 * @throws BasicBOBeanException if an error occurred.
	 */
	 public abstract Data findNCsBySFC(
		Data data)throws BasicBOBeanException;

	/**
	 * Returns the default NC code.
	 *
	 * @param data
	 * @return Data
	 * @throws BasicBOBeanException if an error occurred.
	 */
	 public abstract Data findDefaultNCCode(
		Data data)throws BasicBOBeanException;

	/**
	 * Returns the valid NC codes.
	 *
	 * @param data
	 * @return Data
	 * @throws BasicBOBeanException if an error occurred.
	 */
	 public abstract Data findValidNCCodes(
		Data data)throws BasicBOBeanException;

	/**
	 * Returns the valid NC groups and codes.
	 *
	 * @param data
	 * @return Data
	 * @throws BasicBOBeanException if an error occurred.
	 */
	 public abstract Data findValidNCGroupsAndCodes(
		Data data,
		boolean includeDescription)throws BasicBOBeanException;

}
