/*
 * Declares six tool number service operations, each taking a ToolNumberDTO and throwing
 * BasicBOBeanException; they return a DTO, an int or a DTO list.
 */
package com.sap.me.tooling;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.DTOListInterface;

public interface ToolNumberSOInterface {

	public ToolNumberDTO initToolNumber(ToolNumberDTO inDTO) throws BasicBOBeanException;
	
	public ToolNumberDTO createToolNumber(ToolNumberDTO inDTO) throws BasicBOBeanException;

	public ToolNumberDTO updateToolNumber(ToolNumberDTO inDTO) throws BasicBOBeanException;

	/**
	 * Only delete returns an int.
	 */
	public int deleteToolNumber(ToolNumberDTO inDTO) throws BasicBOBeanException;	

	public ToolNumberDTO readToolNumber(ToolNumberDTO inDTO) throws BasicBOBeanException;	
	
	public DTOListInterface findToolNumber(ToolNumberDTO inDTO) throws BasicBOBeanException;	

}
