package com.sap.me.datacollection.impl;

import com.sap.me.datacollection.DCGroupsToCollectResponse;
import com.sap.me.datacollection.DCParametersRequest;
import com.sap.me.datacollection.DCParametersResponse;
import com.sap.me.datacollection.DataCollectionServiceInterface;
import com.sap.me.datacollection.LogDCGroupRequest;
import com.sap.me.datacollection.LogDCGroupResponse;
import com.sap.me.datacollection.OperationRequest;
import com.sap.me.datacollection.ParametricResponse;
import com.sap.me.datacollection.ParametricsByOperationRequest;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.mapping.data.MapperFactory;
import com.sap.me.frame.transitionutils.Exceptions;
import com.zaltero.frame.service.ext.InvocationContext;
import com.zaltero.frame.service.ext.InvocationContextSetter;

/**
 * Adapts the typed DataCollectionServiceInterface to the Data-based interface. Each method maps
 * the Data to its request type, calls the service and maps the response back to Data.
 */
public class DataCollectionServiceAdapter implements DataCollectionServiceAdapterInterface
      , InvocationContextSetter
{
	public static final String _classRevision_ = "$Revision$"; 
    protected DataCollectionServiceInterface dcService;
    protected InvocationContext invocationContext;
 

	/**
	 * Adapter method for getting DC Groups.
	 * @param inData
	 * @return Data
	 * @throws BasicBOBeanException
	 */
	@Override
	public Data findDcGroupsToCollect(Data inData) throws BasicBOBeanException  
	{
		// BusinessException must be caught before Exception, or it would be wrapped as error 101
		// instead of being converted. Any other failure becomes error 101 with the exception
		// message stored under "ERROR". All four adapter methods follow this pattern.
		try {   
			//Map Data to appropriate VO
			OperationRequest request = (OperationRequest)MapperFactory.mapToVO(inData, OperationRequest.class);
			//Call the original service method
			DCGroupsToCollectResponse response = dcService.findDcGroupsToCollect(request);
			//Map the VO back to Data 
			return MapperFactory.mapToData(response);
		       	
		} catch (BusinessException bE) {
            throw Exceptions.convert(bE);        
		} catch (Exception ex) {
            throw new BasicBOBeanException(101, ex, new Data("ERROR",ex.getMessage()));                           
        }
	}
 
  
    /**
	 * Adapter method for getting DC Parameters.
	 * @param inData
	 * @return Data
	 * @throws BasicBOBeanException
	 */
	@Override
	@SuppressWarnings("null")
	public Data getDCParameters(Data inData) throws BasicBOBeanException  
	{
		DCParametersResponse response = null;
		try {
			//Map Data to VO
			DCParametersRequest request = (DCParametersRequest)MapperFactory.mapToVO(inData, DCParametersRequest.class);		
			//Call original service method
			response = dcService.getDCParameters(request);
			//Map the VO back to Data 
			return MapperFactory.mapToData(response);
		} catch (BusinessException bE) {
            throw Exceptions.convert(bE);        
        } catch (Exception ex) {
            throw new BasicBOBeanException(101, ex, new Data("ERROR",ex.getMessage()));                                    
        }
	}

 
    /**
	 * Adapter method for getting  Collected Data
	 * @param inData
	 * @return Data
	 * @throws BasicBOBeanException
	 */
	@Override
	@SuppressWarnings("null")
	public Data getCollectedData(Data inData) throws BasicBOBeanException  
	{
		try {
            //Map Data to VO
            ParametricsByOperationRequest  request = (ParametricsByOperationRequest )MapperFactory.mapToVO(inData,ParametricsByOperationRequest.class);
            //Call original service method             
            ParametricResponse  response  = dcService.findParametricByOperation(request);
            //Map VO back to  Data
            return MapperFactory.mapToData(response);
		} catch (BusinessException bE) {
            throw Exceptions.convert(bE);        
        } catch (Exception ex) {
            throw new BasicBOBeanException(101, ex, new Data("ERROR",ex.getMessage()));                                    
        }

	}


    /**
	 * Adapter method for logging DC Group
	 * @param inData
	 * @return Data
	 * @throws BasicBOBeanException
	 */
	@Override
	@SuppressWarnings("null")
	public Data logDCGroup(Data inData) throws BasicBOBeanException   
	{	
		try {
            //Map Data to VO
			LogDCGroupRequest  request = (LogDCGroupRequest )MapperFactory.mapToVO(inData,LogDCGroupRequest .class);
 			 //Call main service method             
			LogDCGroupResponse  response  = dcService.logDCGroup(request);
 
            //Map VO back to  Data
            return MapperFactory.mapToData(response);
            
		} catch (BusinessException bE) {
            throw Exceptions.convert(bE);        
        } catch (Exception ex) {
            throw new BasicBOBeanException(101, ex, new Data("ERROR",ex.getMessage()));                                    
        }

	}

    
 

	public void setInvocationContext(InvocationContext context) {
		this.invocationContext = context;		
	}
	
	
	/**
	 * Must be set before any adapter method is called, since each of them delegates to this
	 * service.
	 */
	public void setDcService(DataCollectionServiceInterface dcService) {
		this.dcService = dcService;
	}


}
