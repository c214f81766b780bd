/*
 * Business object for tool numbers that sends CRUD, find, custom-field search and property lookups
 * to a tool-number DAO given through setDao. Read and update add the valid status codes for the
 * returned DTO's site. The other methods return the DAO result unchanged. setDao must be called
 * before any of them, or the null dao field fails on first use.
 */
package com.sap.me.tooling.service;

import com.sap.me.frame.BOHandle;
import com.sap.me.frame.BaseBOImpl;
import com.sap.me.frame.BaseDAOInterface;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.DTOListInterface;
import com.sap.me.frame.Data;
import com.sap.me.tooling.ToolNumberBOInterface;
import com.sap.me.tooling.ToolNumberDTO;
import com.sap.me.tooling.domain.ToolNumberDAOInterface;

/**
 *  ToolNumberBOImpl - Implementation class for Tool Number Business Object
 */
public class ToolNumberBOImpl extends BaseBOImpl implements ToolNumberBOInterface
{
	private ToolNumberDAOInterface dao = null;

	public void setDao( BaseDAOInterface dao )
	{
		super.setDao( dao );
		// Keeps a typed copy so the tool-number-only calls can be made; any other DAO type fails
		// this cast after the base class has stored it.
		this.dao = (ToolNumberDAOInterface)dao;
	}

	public ToolNumberDTO create( ToolNumberDTO dto )
	throws BasicBOBeanException
	{
		return dao.create( dto );
	}

	public ToolNumberDTO read( ToolNumberDTO dto )
	throws BasicBOBeanException
	{
		ToolNumberDTO returnObj = dao.read( dto );
		// Uses the site held in the DAO's result, so the codes match the stored record rather than
		// the request.
		returnObj.setValidStatusCodes(getValidStatusCodes(returnObj.getSite()));
	    return returnObj;
	}

	public ToolNumberDTO update( ToolNumberDTO dto )
	throws BasicBOBeanException
	{
		ToolNumberDTO returnObj = dao.update( dto );
		returnObj.setValidStatusCodes(getValidStatusCodes(returnObj.getSite()));
        return returnObj;	
	}

	public int delete( ToolNumberDTO dto )
	throws BasicBOBeanException
	{
		return dao.delete( dto );
	}

	public DTOListInterface find( ToolNumberDTO dto )
	throws BasicBOBeanException
	{
		DTOListInterface returnObj = dao.find( dto );
		return returnObj;
	}

	
	@Override
	public DTOListInterface findByCustomField(String site, String field, String value) 
		throws BasicBOBeanException 
	{
		// Site, field name and value go to the DAO as given, with no checking here.
		return dao.findByCustomField(site, field, value);
	}
	
	@Override
	public String getStatusCodeGroup()
	{
		return "RESOURCE";
	}
	
	/* (non-Javadoc)
	 * Gets the requested properties as local string values.
	 * @see com.sap.me.tooling.ToolNumberBOInterface#getProperties(com.sap.me.frame.BOHandle, java.lang.String)
	 */
	public Data getProperties(BOHandle handle, String fields)
		throws BasicBOBeanException
	{
		// The fields string is passed through unparsed; its format is up to the DAO.
		return dao.getProperties(handle, fields);
	}
}
