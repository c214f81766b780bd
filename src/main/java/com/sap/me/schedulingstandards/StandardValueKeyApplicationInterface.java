package com.sap.me.schedulingstandards;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.system.base.ApplicationInterface;
import com.sap.me.system.base.ApplicationVO;

public interface StandardValueKeyApplicationInterface extends
		ApplicationInterface {

	/**
	 * 
	 * @param inVO Application context and Data
	 * @return Returns the ApplicationVO object
	 * @throws BasicBOBeanException
	 */
	@Override
	ApplicationVO insert(ApplicationVO inVO) throws BasicBOBeanException;

	/**
	 * 
	 * @param inVO Application context and Data
	 * @return Returns the ApplicationVO object
	 * @throws BasicBOBeanException
	 */
	@Override
	ApplicationVO delete(ApplicationVO inVO) throws BasicBOBeanException;

	/**
	 * 
	 * @param inVO Application context and Data
	 * @return Returns the ApplicationVO object
	 * @throws BasicBOBeanException
	 */
	@Override
	ApplicationVO retrieve(ApplicationVO inVO) throws BasicBOBeanException;

	/**
	 * 
	 * @param inVO Application context and Data
	 * @return Returns the ApplicationVO object
	 * @throws BasicBOBeanException
	 */
	@Override
	ApplicationVO clear(ApplicationVO inVO) throws BasicBOBeanException;

	/**
	 * 
	 * @param inVO Application context and Data
	 * @return Returns the ApplicationVO object
	 * @throws BasicBOBeanException
	 */
	@Override
	ApplicationVO update(ApplicationVO inVO) throws BasicBOBeanException;

}
