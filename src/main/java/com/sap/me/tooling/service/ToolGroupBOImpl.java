/*
 * Business object for tool groups that passes create, read, update, delete and find calls to a
 * tool-group DAO given through setDao. Read and update also fill in the returned DTO's valid
 * status codes for its site. setDao must run first, because the typed dao field starts as null.
 */
package com.sap.me.tooling.service;

import com.sap.me.frame.BaseBOImpl;
import com.sap.me.frame.BaseDAOInterface;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.DTOListInterface;
import com.sap.me.tooling.ToolGroupBOInterface;
import com.sap.me.tooling.ToolGroupDTO;
import com.sap.me.tooling.domain.ToolGroupDAOInterface;

/**
 *  ToolGroupBOImpl -  BO implementation of Tool Grouping.
 */

public class ToolGroupBOImpl extends BaseBOImpl implements ToolGroupBOInterface
{
	private ToolGroupDAOInterface dao = null;

	public void setDao( BaseDAOInterface dao )
	{
		super.setDao( dao );
		// The cast throws ClassCastException for any other DAO type, after super.setDao has
		// already stored it.
		this.dao = (ToolGroupDAOInterface)dao;
	}

	public ToolGroupDTO create( ToolGroupDTO dto )
	throws BasicBOBeanException
	{
		return dao.create( dto );
	}

	public ToolGroupDTO read( ToolGroupDTO dto )
	throws BasicBOBeanException
	{
		ToolGroupDTO returnObj = dao.read( dto );
		// Status codes come from the site of the DTO the DAO returned, not the one passed in.
		returnObj.setValidStatusCodes(getValidStatusCodes(returnObj.getSite()));
        return returnObj;
	}

	public ToolGroupDTO update( ToolGroupDTO dto )
	throws BasicBOBeanException
	{
		ToolGroupDTO returnObj = dao.update( dto );
		returnObj.setValidStatusCodes(getValidStatusCodes(returnObj.getSite()));
        return returnObj;		
	}

	public int delete( ToolGroupDTO dto )
	throws BasicBOBeanException
	{
		return dao.delete( dto );
	}

	public DTOListInterface find( ToolGroupDTO dto )
	throws BasicBOBeanException
	{
		DTOListInterface returnObj = dao.find( dto );
        return returnObj;
	}

	@Override
	public String getStatusCodeGroup()
	{
		return "BASIC";
	}
}
