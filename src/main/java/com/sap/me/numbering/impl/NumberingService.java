/*
 * Handles next-number generation, next-number configuration maintenance and ID usage tracking.
 * Each method translates a typed request into a Data map, passes it to the NextNumberBO or
 * IDUsedBO bean, and maps the returned Data back into a response object. Both beans are looked up
 * by JNDI on every call rather than cached. Next-number records are addressed by a handle string,
 * which makeHandle rebuilds from site, type and three related handles when a response needs one.
 * Bean failures go through handleException, which always throws, so code after each catch block
 * runs only when the bean call succeeded.
 */
package com.sap.me.numbering.impl;

import com.sap.me.common.ObjectReference;
import com.sap.me.frame.BOHandle;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.EJBFactoryHelper;
import com.sap.me.frame.dao.ObjectNotFoundException;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.domain.BusinessRuntimeException;
import com.sap.me.frame.mapping.data.MapperFactory;
import com.sap.me.frame.service.CommonMethods;
import com.sap.me.frame.transitionutils.Exceptions;
import com.sap.me.numbering.CheckIDArchivedRequest;
import com.sap.me.numbering.CheckIDArchivedResponse;
import com.sap.me.numbering.CheckIDUsedRequest;
import com.sap.me.numbering.CheckIDUsedResponse;
import com.sap.me.numbering.FindNextNumberDefinitionByContextRequest;
import com.sap.me.numbering.FindNextNumberDefinitionByKeysRequest;
import com.sap.me.numbering.GenerateNextNumberRequest;
import com.sap.me.numbering.GenerateNextNumberResponse;
import com.sap.me.numbering.IDUsedBOInterface;
import com.sap.me.numbering.IdUsedException;
import com.sap.me.numbering.MarkIDUsedRequest;
import com.sap.me.numbering.NextNumberBOHandle;
import com.sap.me.numbering.NextNumberBOInterface;
import com.sap.me.numbering.NextNumberBasicConfiguration;
import com.sap.me.numbering.NextNumberConcurrencyException;
import com.sap.me.numbering.NextNumberConfiguration;
import com.sap.me.numbering.NextNumberFullConfiguration;
import com.sap.me.numbering.NextNumberInvalidFormatException;
import com.sap.me.numbering.NextNumberLengthException;
import com.sap.me.numbering.NextNumberNotLoadedException;
import com.sap.me.numbering.NextNumberSequenceExceededException;
import com.sap.me.numbering.NumberingServiceInterface;
import com.sap.me.numbering.UpdateNextNumberResponse;
import com.sap.me.numbering.domain.NextNumberDO;
import com.sap.me.user.UserBOHandle;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;

import javax.naming.NamingException;

/**
 * Numbering Service
 */
public class NumberingService implements NumberingServiceInterface {

	static final String _classRevision_ = "$Revision$";

	/**
	 * @return the next number BO
	 */
	private NextNumberBOInterface getNextNumberBO() {
        // A failed lookup becomes an unchecked BusinessRuntimeException, so callers need not
        // handle NamingException; getIDUsedBO instead leaves that to each caller.
        try {
            return (NextNumberBOInterface)EJBFactoryHelper.lookUpEJBService("NextNumberBO");
        } catch ( NamingException ne ) {
            throw new BusinessRuntimeException(ne);
        }
    }

    private IDUsedBOInterface getIDUsedBO() throws NamingException {
        return (IDUsedBOInterface)EJBFactoryHelper.lookUpEJBService("IDUsedBO");
    }	
	
	@Override
	public GenerateNextNumberResponse generateNextNumber(GenerateNextNumberRequest request) throws NextNumberNotLoadedException, NextNumberSequenceExceededException, NextNumberConcurrencyException, NextNumberInvalidFormatException, NextNumberLengthException, BusinessException {

		Data data = MapperFactory.mapToData(request);
		
		try {
        	data = getNextNumberBO().makeNextValues(data);
        	// The current user's reference is added to the generated values before mapping, so the
        	// response carries it alongside the numbers.
        	data.put("USER_BO", new UserBOHandle(CommonMethods.getUserRef()));
        } catch (BasicBOBeanException bbe) {
            handleException(bbe);
        } 
		
		GenerateNextNumberResponse response = (GenerateNextNumberResponse) MapperFactory.mapToVO(data, GenerateNextNumberResponse.class);
		return response;
	}

	@Override
	public CheckIDUsedResponse checkIDUsed(CheckIDUsedRequest request) throws BusinessException {
		Data data = MapperFactory.mapToData(request);
		try {
        	data = getIDUsedBO().checkIDData(data);
        } catch (BasicBOBeanException bbe) {
            handleException(bbe);
        } catch (NamingException ne) {
            // NamingException from the IDUsedBO lookup is wrapped unchecked, matching how
            // getNextNumberBO reports lookup failures.
            throw new BusinessRuntimeException(ne);
        }
		
        CheckIDUsedResponse response = (CheckIDUsedResponse) MapperFactory.mapToVO(data, CheckIDUsedResponse.class);
		return response;
	}

	public NextNumberFullConfiguration createNextNumberConfiguration(NextNumberConfiguration request) throws BusinessException {
		Data data = MapperFactory.mapToData(request);
		try {
        	data = getNextNumberBO().dbCreateAndRead(data);
        	// HANDLE is built from the created row's key columns through makeHandle, so the
        	// response carries a reference to the new record.
        	data.put("HANDLE", makeHandle(data));                       	
        } catch (BasicBOBeanException bbe) {
            handleException(bbe);
        } 
		
		NextNumberFullConfiguration response = (NextNumberFullConfiguration) MapperFactory.mapToVO(data, NextNumberFullConfiguration.class);		
		return response; 
	}
	
	public void deleteNextNumberConfiguration(ObjectReference nextNumberRef) throws BusinessException {
		Data data = new Data("HANDLE", nextNumberRef.getRef());				
				
		try {			
        	// Reads first so that an absent record surfaces as ObjectNotFoundException. The delete
        	// then receives the full row as read, not just the handle.
        	Data recordData = getNextNumberBO().dbRead(data);
        	if (recordData == null) {
        		throw new ObjectNotFoundException(NextNumberDO.class, nextNumberRef.getRef());
        	}
        
        	getNextNumberBO().dbDelete(recordData);        	                       		
        } catch (BasicBOBeanException bbe) {
            handleException(bbe);
        }
	}

	public NextNumberBasicConfiguration findNextNumberConfigurationByContext(FindNextNumberDefinitionByContextRequest request)
			throws NextNumberNotLoadedException, BusinessException {

		Data data = MapperFactory.mapToData(request);		
		BOHandle retData = null;
		NextNumberFullConfiguration result = null;
		
		try {
        	// getEffective resolves the request's context to the handle of the applicable
        	// definition, which is then read in full. The full configuration is returned through
        	// the basic type, which it extends.
        	retData = getNextNumberBO().getEffective(data);
        	result = readNextNumberConfiguration(new ObjectReference(retData.toString()));
        } catch (BasicBOBeanException bbe) {
            handleException(bbe);
        } 
		
		return result;		
		
	}

	public Collection<NextNumberBasicConfiguration> findNextNumberConfigurationsByKeys(FindNextNumberDefinitionByKeysRequest request)
			throws BusinessException {

		Data data = MapperFactory.mapToData(request);
		Collection<NextNumberBasicConfiguration> response = new ArrayList<NextNumberBasicConfiguration>();
		
		try {
        	data = getNextNumberBO().dbRead(data);
        	// No matching rows yields an empty immutable list rather than null.
        	if (data==null) {
        		return Collections.EMPTY_LIST;
        	}
        } catch (BasicBOBeanException bbe) {
            handleException(bbe);
        } 
		
        NextNumberBasicConfiguration basicConfiguration;
        // Each row of the read result is a separate definition, and its HANDLE is rebuilt from its
        // key columns before mapping.
        for(Data row : data) {
        	row.put("HANDLE", makeHandle(row));        	
        	basicConfiguration = (NextNumberBasicConfiguration) MapperFactory.mapToVO(row,NextNumberBasicConfiguration.class);
        	response.add(basicConfiguration);
        }
        
        return response;
    }
	
    private NextNumberBOHandle makeHandle(Data data) {
    	// A missing SITE or NEXT_NUMBER_TYPE becomes an empty string, so a handle is still built;
    	// the three handles are taken as stored in the row.
    	return new NextNumberBOHandle(
				data.getString("SITE", ""), 
		        data.getString("NEXT_NUMBER_TYPE", ""),
		        data.getHandle("ITEM_OR_GROUP_GBO"),
		        data.getHandle("SHOP_ORDER_TYPE_BO"),
		        data.getHandle("CONTAINER_BO")
		        );
	}	

	public void markIDUsed(MarkIDUsedRequest request) throws BusinessException, IdUsedException {
		Data data = MapperFactory.mapToData(request);
		try{
			getIDUsedBO().addID(data);
        } catch (BasicBOBeanException bbe) {
            handleException(bbe);
        } catch (NamingException ne) {
            throw new BusinessRuntimeException(ne);
        }
	}

	public CheckIDArchivedResponse checkIDArchived(CheckIDArchivedRequest request) throws BusinessException {
		CheckIDArchivedResponse response = new CheckIDArchivedResponse();
		Data data = MapperFactory.mapToData(request);
		try {
        	// The request maps to one row per ID. Each row is checked separately, with a fresh
        	// bean lookup, and only archived IDs are added, in input order; a row with no ID that
        	// is archived adds null.
        	for (Data rowData : data) {
        		String id = rowData.getString("ID", null);
        		if(getIDUsedBO().isIDArchived(rowData)){
        			response.getId().add(id);
        		}
        	}                     	
        } catch (BasicBOBeanException bbe) {
            handleException(bbe);
        } catch (NamingException ne) {
            throw new BusinessRuntimeException(ne);
        }
		return response;
	}
	
	public NextNumberFullConfiguration readNextNumberConfiguration(ObjectReference nextNumberRef) throws BusinessException {
		
    	Data data = new Data("HANDLE", nextNumberRef.getRef());	
        		
    	try {
        	data = getNextNumberBO().dbRead(data);
        	if (data == null) {
        		throw new ObjectNotFoundException(NextNumberDO.class, nextNumberRef.getRef());
        	}
        	// HANDLE is set back to the given reference, so the response's reference equals what
        	// the caller passed in.
        	data.put("HANDLE", nextNumberRef.getRef());     	                       	
        } catch (BasicBOBeanException bbe) {
            handleException(bbe);
        } 
        
        NextNumberFullConfiguration response = (NextNumberFullConfiguration) MapperFactory.mapToVO(data, NextNumberFullConfiguration.class);        
        return response; 
    }

	public NextNumberFullConfiguration updateNextNumberConfiguration(NextNumberFullConfiguration request) throws BusinessException {
		Data data = MapperFactory.mapToData(request);
		try {
        	data = getNextNumberBO().dbUpdateAndRead(data);                        	
        } catch (BasicBOBeanException bbe) {
        	handleException(bbe);			        	        	
        } 
		
		// The mapped UpdateNextNumberResponse is returned through the NextNumberFullConfiguration
		// return type, which it extends.
		UpdateNextNumberResponse response = (UpdateNextNumberResponse) MapperFactory.mapToVO(data, UpdateNextNumberResponse.class);		
		return response;
	}
	
	
	/**
	 * Maps known bean error codes to typed exceptions whose fields come from the error's Data; for
	 * example, code 15902 becomes NextNumberLengthException. Any other code is converted
	 * generically, so every path throws.
	 */
	public void handleException(BasicBOBeanException ex) throws BusinessException {
        BusinessException busEx;
        Data errData = ex.getData();
        switch (ex.getError()) {
             case 19058:
                busEx = (BusinessException)MapperFactory.mapToVO(errData, NextNumberConcurrencyException.class);
                break;
             case 15022:
            	busEx = (BusinessException)MapperFactory.mapToVO(errData, NextNumberNotLoadedException.class);
                break;
             case 15901:
            	busEx = (BusinessException)MapperFactory.mapToVO(errData, NextNumberInvalidFormatException.class);
                break;
             case 15902:
            	busEx = (BusinessException)MapperFactory.mapToVO(errData, NextNumberLengthException.class);
                break;
             case 15020:
            	busEx = (BusinessException)MapperFactory.mapToVO(errData, NextNumberSequenceExceededException.class);
                break;
             case 13082:
            	busEx = (BusinessException)MapperFactory.mapToVO(errData, IdUsedException.class);
                break;
            default:
                throw Exceptions.convert(ex);
       }
       throw busEx;
    }
}
