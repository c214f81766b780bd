/*
 * Defines persistence for tool log records: create, read, update and delete of ToolLogDTO, a
 * BigDecimal logged amount, and list lookups. Archiving takes a generic Data argument instead.
 */
package com.sap.me.tooling;

import com.sap.me.frame.BaseBOInterface;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.tooling.domain.ToolLogDTO;

import java.math.BigDecimal;
import java.util.List;

public interface ToolLogBOInterface extends BaseBOInterface{
	public ToolLogDTO create(ToolLogDTO paramToolLogDTO)
			throws BasicBOBeanException;

	public ToolLogDTO read(ToolLogDTO paramToolLogDTO)
			throws BasicBOBeanException;

	public ToolLogDTO update(ToolLogDTO paramToolLogDTO)
			throws BasicBOBeanException;

	public int delete(ToolLogDTO paramToolLogDTO) throws BasicBOBeanException;

	public BigDecimal getLoggedAmount(ToolLogDTO inDTO)
			throws BasicBOBeanException;

	/**
	 * find and getToolLogsByERPGroup return untyped Lists, so callers must cast each element
	 * themselves.
	 */
	public List find(ToolLogDTO inDTO) throws BasicBOBeanException;
	
	public List getToolLogsByERPGroup(ToolLogDTO inDTO) throws BasicBOBeanException;

	public void archive(Data inDTO) throws BasicBOBeanException;
}
