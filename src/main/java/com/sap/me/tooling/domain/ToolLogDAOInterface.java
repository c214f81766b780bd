package com.sap.me.tooling.domain;

import com.sap.me.frame.BaseDAOInterface;
import com.sap.me.frame.BasicBOBeanException;

import java.math.BigDecimal;
import java.util.List;

/**
 * @see com.sap.me.frame.BaseDAOInterface.
 */
public interface ToolLogDAOInterface extends BaseDAOInterface
{
	/**
	 * Creates in the database a ToolLog with the specified attributes.
	 *
	 * @param toolLog the ToolLog.
	 * @return the persisted ToolLog.
	 *
	 * @throws BasicBOBeanException if an error occurs.
	 */	
	public ToolLogDTO create(ToolLogDTO toolLog) throws BasicBOBeanException;
	
	/**
	 * Reads a ToolLog with the specified attributes.
	 *
	 * @param toolLog the ToolLog.	
	 *
	 * @throws BasicBOBeanException if an error occurs.
	 */
	public ToolLogDTO read(ToolLogDTO toolLog) throws BasicBOBeanException;
	
	public ToolLogDTO update(ToolLogDTO toolLog) throws BasicBOBeanException;
	
	public int delete(ToolLogDTO toolLog) throws BasicBOBeanException;
	
	/**
	 * Null or blank fields add no filter; a null argument returns all logs.
	 */
	public List find(ToolLogDTO toolLog) throws BasicBOBeanException;
	
	/**
	 * Returns logs for one site, SFC and operation whose tool group has ERP "true".
	 */
	public List getToolLogsByERPGroup(ToolLogDTO toolLog) throws BasicBOBeanException; 
	
	/**
	 * Sum of QTY over the matching logs; zero when none match.
	 */
	public BigDecimal getLoggedAmount(ToolLogDTO toolLog) throws BasicBOBeanException;
}
