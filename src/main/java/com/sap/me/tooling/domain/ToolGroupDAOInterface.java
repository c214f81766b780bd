package com.sap.me.tooling.domain;

import com.sap.me.frame.BaseDAOInterface;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.DTOListInterface;
import com.sap.me.tooling.ToolGroupDTO;

/**
 * find with a null DTO applies no filter.
 */
public interface ToolGroupDAOInterface extends BaseDAOInterface {
	public ToolGroupDTO create(ToolGroupDTO dto) throws BasicBOBeanException;
	
	/**
	 * Throws error 17819 when no record matches.
	 */
	public ToolGroupDTO read(ToolGroupDTO dto) throws BasicBOBeanException;
	
	public ToolGroupDTO update(ToolGroupDTO dto) throws BasicBOBeanException;
	
	public int delete(ToolGroupDTO dto) throws BasicBOBeanException;
	
	/**
	 * This method finds all ToolGroup records that match the input parameters
	 *
	 * @param dto the query parameters.
	 * @throws BasicBOBeanException if the find fails.
	 */
	public DTOListInterface find(ToolGroupDTO dto) throws BasicBOBeanException;
}
