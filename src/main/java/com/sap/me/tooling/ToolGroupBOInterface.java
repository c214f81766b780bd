/*
 * Defines create, read, update, delete and find for tool groups, each keyed by a ToolGroupDTO.
 * Failures surface as BasicBOBeanException; delete returns a count and find returns a list.
 */
package com.sap.me.tooling;

import com.sap.me.frame.BaseBOInterface;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.DTOListInterface;

public interface ToolGroupBOInterface extends BaseBOInterface {
	public ToolGroupDTO create(ToolGroupDTO paramToolGroupDTO)
			throws BasicBOBeanException;

	public ToolGroupDTO read(ToolGroupDTO paramToolGroupDTO)
			throws BasicBOBeanException;

	public ToolGroupDTO update(ToolGroupDTO paramToolGroupDTO)
			throws BasicBOBeanException;

	public int delete(ToolGroupDTO paramToolGroupDTO)
			throws BasicBOBeanException;

	public DTOListInterface find(ToolGroupDTO paramToolGroupDTO)
			throws BasicBOBeanException;
}
