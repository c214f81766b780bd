/*
 * Produces incident number key data for the current site, in one of three ways: decoding it from
 * an existing ref, generating a new number, or saving one from a request. Generation and saving go
 * through the IncidentNumberBO, looked up by name on each call. BO failures are rethrown as
 * BusinessException through handleException. Each result pairs the incident number with a handle
 * string, which serves as its ref.
 */
package com.sap.me.nonconformance.impl;

import com.sap.me.common.ObjectReference;
import com.sap.me.frame.BOHandle;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.EJBFactoryHelper;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.domain.BusinessRuntimeException;
import com.sap.me.frame.mapping.data.MapperFactory;
import com.sap.me.frame.service.CommonMethods;
import com.sap.me.nonconformance.IncidentNumberBOHandle;
import com.sap.me.nonconformance.IncidentNumberBOInterface;
import com.sap.me.nonconformance.IncidentNumberKeyData;
import com.sap.me.nonconformance.IncidentNumberServiceInterface;
import com.sap.me.nonconformance.NCDataBOInterface;
import com.sap.me.nonconformance.SaveIncidentNumberRequest;

import javax.naming.NamingException;

public class IncidentNumberService implements IncidentNumberServiceInterface {

	public IncidentNumberKeyData findIncidentNumberKeyDataByRef(
			ObjectReference incidentNumberRef) throws BusinessException {
		// The incident number is taken from the handle built from the ref,
		// without reading it through the BO service.
		IncidentNumberBOHandle handle = IncidentNumberBOHandle.convert(new BOHandle(incidentNumberRef.getRef()));
		IncidentNumberKeyData incidentNumberKeyData = new IncidentNumberKeyData(handle.getIncidentNumber());
		incidentNumberKeyData.setRef(incidentNumberRef.getRef());
		return incidentNumberKeyData;
	}
	
	public IncidentNumberKeyData generateIncidentNumber() throws BusinessException {
		IncidentNumberBOHandle incNumHandle = null;
		try {
			// The BO gets null as its first argument. The site is read twice: once for the BO call
			// and once to build the handle whose value becomes the ref.
			String incidentNumber = getIncidentNumberBO().generateIncidentNumber(null, CommonMethods.getSite());
			incNumHandle = new IncidentNumberBOHandle(CommonMethods.getSite(), incidentNumber);
			IncidentNumberKeyData incNumKeyData = new IncidentNumberKeyData(incidentNumber);
			incNumKeyData.setRef(incNumHandle.getValue());
			return incNumKeyData;
		}
		catch (BasicBOBeanException ex)
		{
			handleException(ex, null);
		}
		// Reached only if handleException returns without throwing. The base version always
		// throws, so this null return only matters for a subclass override.
		return null;
	}

	public IncidentNumberKeyData saveIncidentNumber(
			SaveIncidentNumberRequest request) throws BusinessException {
		Data data = MapperFactory.mapToData(request);
		IncidentNumberBOHandle incNumHandle = null;
		try
		{
			incNumHandle = IncidentNumberBOHandle.convert(getIncidentNumberBO().saveIncidentNumber(data));
		}
		catch (BasicBOBeanException ex)
		{
			handleException(ex, data);
		}
		// Relies on handleException throwing; incNumHandle is non-null only when the BO save
		// returned normally.
		IncidentNumberKeyData incNumKeyData = new IncidentNumberKeyData(incNumHandle.getIncidentNumber());
		incNumKeyData.setRef(incNumHandle.getValue());
		return incNumKeyData;
	}

	protected void handleException(BasicBOBeanException ex, 
			Data inData) 
					throws BusinessException {
		// Keeps the BO error code and message, with the original exception as the cause. The base
		// version does not use inData.
		throw new BusinessException(ex.getError(), ex.getMessage(), ex);
	}
	
    protected NCDataBOInterface getNCDataBO() 
    {
    	try
    	{
    		// Each call does a fresh name lookup. A NamingException becomes an unchecked
    		// BusinessRuntimeException, so lookup failures are not declared.
    		return (NCDataBOInterface) EJBFactoryHelper.lookUpEJBService("NCDataBO");
    	}
    	catch (NamingException ex) {
            throw new BusinessRuntimeException(ex);
        }
    }
    
    protected IncidentNumberBOInterface getIncidentNumberBO() 
    {
    	try
    	{
    		// Looked up anew on every generate or save call; a lookup failure surfaces as
    		// BusinessRuntimeException instead of BusinessException.
    		return (IncidentNumberBOInterface) EJBFactoryHelper.lookUpEJBService("IncidentNumberBO");
    	}
    	catch (NamingException ex) {
            throw new BusinessRuntimeException(ex);
        }
    }
}
