package com.sap.me.browse.impl;

import com.sap.me.browse.BrowseServiceInterface;
import com.sap.me.browse.EmptyBrowseDTOException;
import com.sap.me.browse.EmptyBrowseIdException;
import com.sap.me.browse.InvalidBrowseTypeException;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.transitionutils.Exceptions;

public class BrowseService implements BrowseServiceInterface {

	// Error code for a null browse data transfer object.
	private static final int EMPTY_BROWSEDTO_EXCEPTION_ERRORCODE = 15265; 
	// Error code for a null or empty browse id.
	private static final int EMPTY_BROWSEID_EXCEPTION_ERRORCODE = 15266;
	// Error code for an invalid browse type.
	private static final int INVALID_BROWSETYPE_EXCEPTION_ERRORCODE = 15267;
	
	public com.sap.me.browse.BrowseDTO browse(com.sap.me.browse.BrowseDTO _bdto) throws EmptyBrowseDTOException,
			EmptyBrowseIdException, InvalidBrowseTypeException, BusinessException {
		//result BrowseDTO
		com.sap.me.browse.BrowseDTO rbdto = null;
		try {
			validateInput(_bdto);
		    //retrieve through BrowseUtility interface;
		    rbdto = BrowseUtility.getInstance().retrieve(_bdto);
		    return rbdto;
		} catch (BasicBOBeanException bEx) 
		{
			 BusinessException busEx = Exceptions.convert(bEx);
			 throw busEx; 
		}
	}

	
	private void validateInput(com.sap.me.browse.BrowseDTO _bdto) throws BusinessException
	{
		 //case -> Data Transfer object is null.
	    if (_bdto == null) 
	    { 
	      EmptyBrowseDTOException emptyBrowseDTOException = new EmptyBrowseDTOException();
		  throw emptyBrowseDTOException;
	    }

	    //case -> Browse id is null or empty.
	    if (_bdto.getBrowseId() == null ||  "".equals(_bdto.getBrowseId()))
	    {
	      EmptyBrowseIdException emptyBrowseIdException = new EmptyBrowseIdException();
		  throw emptyBrowseIdException;
	    }
		
		// assign default browse type 'standard'
		if (_bdto.getBrowseType() == null)  
		{
			_bdto.setBrowseType("standard");
		}
		
		if (_bdto.getBrowseType() != null
		    && !(_bdto.getBrowseType().equals("standard")
		        || _bdto.getBrowseType().equals("custom"))) 
		{ 
			InvalidBrowseTypeException invalidBrowseTypeException = new InvalidBrowseTypeException();
			invalidBrowseTypeException.setBrowseType(_bdto.getBrowseType());
		    throw invalidBrowseTypeException;
		}
	}
	
}
