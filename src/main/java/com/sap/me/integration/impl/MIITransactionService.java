/*
 * Runs a named transaction through a runner found by JNDI and called entirely by reflection. The
 * activity overload maps its request with activityRequestMapper, sends it through
 * miiTransactionService and maps the reply back; the plain overload maps the request to an input
 * map with requestMapper, calls invokeTransaction and maps the output map with responseMapper. A
 * list of in-flight requests in the ServiceContext, shared by nested calls, makes a request equal
 * to one already running fail instead of looping.
 */
package com.sap.me.integration.impl;

import com.sap.me.common.XmlInvocationServiceInterface;
import com.sap.me.frame.Utils;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.domain.BusinessRuntimeException;
import com.sap.me.frame.jdbc.DatabaseUtils;
import com.sap.me.frame.mapping.ServiceContext;
import com.sap.me.integration.ExecuteMIITransactionRequest;
import com.sap.me.integration.ExecuteMIITransactionResponse;
import com.sap.me.integration.MIITransactionException;
import com.sap.me.integration.MIITransactionLoopBackException;
import com.sap.me.integration.MIITransactionServiceInterface;
import com.sap.me.integration.internal.ExecuteMIITransactionActivityRequest;
import com.sap.me.integration.internal.ExecuteMIITransactionActivityResponse;
import com.sap.me.integration.internal.MIITransactionInternalServiceInterface;
import com.zaltero.frame.mapping.bean.BeanMapperInterface;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.naming.InitialContext;
import javax.naming.NamingException;

public class MIITransactionService implements MIITransactionServiceInterface,
		MIITransactionInternalServiceInterface {
	/**
	 * Default serialVersionUID
	 */
	private static final long serialVersionUID = 1L;
	private static final Logger logger = Logger.getLogger(MIITransactionService.class.getName());
	protected MIITransactionServiceInterface miiTransactionService;
	protected BeanMapperInterface<ExecuteMIITransactionActivityRequest, ExecuteMIITransactionRequest> activityRequestMapper;
	protected BeanMapperInterface<ExecuteMIITransactionResponse, ExecuteMIITransactionActivityResponse> activityResponseMapper;
	protected BeanMapperInterface<ExecuteMIITransactionRequest, Map<String, Object>> requestMapper;
	protected BeanMapperInterface<Map<String, String>, ExecuteMIITransactionResponse> responseMapper;
	
	/**
	 * Builds a plain request from the activity request, runs it through miiTransactionService, and
	 * returns a response for the same activity that carries the caller's input DTO plus the mapped
	 * result.
	 */
	@Override
	public ExecuteMIITransactionActivityResponse executeMIITransaction(
			ExecuteMIITransactionActivityRequest activityRequest)
			throws MIITransactionException, MIITransactionLoopBackException,
			BusinessException {
		ExecuteMIITransactionRequest request = new ExecuteMIITransactionRequest();
		activityRequestMapper.map(activityRequest, request);
		ExecuteMIITransactionResponse response = miiTransactionService.executeMIITransaction(request);
		ExecuteMIITransactionActivityResponse activityResponse = 
			new ExecuteMIITransactionActivityResponse(activityRequest.getActivity());
		activityResponse.setInputDTO(activityRequest.getInputDTO());
		activityResponseMapper.map(response, activityResponse);
		return activityResponse;
	}

	/**
	 * Returns null for a null request; otherwise pushes the request on the shared in-flight list,
	 * runs it, and pops it again even when the call throws.
	 */
	@Override
	public ExecuteMIITransactionResponse executeMIITransaction(
			ExecuteMIITransactionRequest request)
			throws MIITransactionException, MIITransactionLoopBackException,
			BusinessException {
		if (request == null) {
			return null;
		}
		// The list lives in the current service context, so a transaction that re-enters this
		// service sees its caller's request here; when nothing is running the property is absent
		// and a new list starts.
		List<ExecuteMIITransactionRequest> requestList = (List<ExecuteMIITransactionRequest>)
		ServiceContext.instance().getProperty(ExecuteMIITransactionRequest.class.getName());
		if (requestList == null) {
			requestList = new ArrayList<ExecuteMIITransactionRequest>();
		} else {
			// A loop is, for example, transaction A calling A again with equal parameters; a
			// different name or different parameters may nest.
			if (containsRequest(requestList, request)) {
				throw new MIITransactionLoopBackException(request.getTransactionName());
			}
		}
		requestList.add(request);
		ServiceContext.instance().setProperty(
				ExecuteMIITransactionRequest.class.getName(), requestList);
		Map<String, Object> inputParams = new HashMap<String, Object>();
		// areEqual compares this same mapping output, so changing the mapping also changes which
		// nested calls count as loops.
		requestMapper.map(request, inputParams);
		Map<String, String> outputParams;
		try {
			outputParams = invokeTransaction(request.getTransactionName(),
					inputParams, request.isExecuteTransactionWithoutXA());
		} finally {
			// remove the request since we no longer care about it after
			// invoking the mii transaction
			requestList.remove(requestList.size() - 1);
		}
		ExecuteMIITransactionResponse response = new ExecuteMIITransactionResponse();
		responseMapper.map(outputParams, response);
		return response;
	}
	
	/**
	 * Failed or terminated runs throw; naming, SQL and reflection failures are logged and wrapped
	 * in BusinessRuntimeException.
	 */
	@SuppressWarnings("unchecked")
	protected Map<String, String> invokeTransaction(String transactionName,
			Map<String, Object> inputParams, Boolean executeTransactionWithoutXA)
			throws MIITransactionException, BusinessException {
		InitialContext initialContext = null;
		try {
			initialContext = new InitialContext();
			String jndiName = "localejbs/TransactionRunnerBean";
			// The looked-up object is a home whose no-argument create method yields the runner
			// instance.
			Object homeObject = initialContext.lookup(jndiName);
			Method createMethod = homeObject.getClass().getMethod("create", null);
			Object txRunnerObj = createMethod.invoke(homeObject, null);
			
			Class[] paramTypes = new Class[2];
			paramTypes[0] = java.lang.String.class;
			paramTypes[1] = java.util.Map.class;		
			String executeMethodName;
			// XA in use with the flag TRUE gives executeTransaction; XA in use with the flag null
			// or FALSE gives executeTransactionWithSupport; with no XA driver it is always
			// executeTransaction.
			if (DatabaseUtils.isXADriverInUse()) {
				executeMethodName = "executeTransactionWithSupport";
				if (executeTransactionWithoutXA != null
						&& executeTransactionWithoutXA) {
					executeMethodName = "executeTransaction";
				}
			} else {
				executeMethodName = "executeTransaction";
			}
			Method executeMethod = txRunnerObj.getClass().getMethod(executeMethodName, paramTypes);
			Object[] params = new Object[2];
			params[0] = transactionName;
			params[1] = inputParams;
			Object outputObj = executeMethod.invoke(txRunnerObj, params);
			Method txStateMethod = outputObj.getClass().getMethod("getTransactionState", null);
			Object txStateObj = txStateMethod.invoke(outputObj, null);
			Method txStateDetailsMethod = outputObj.getClass().getMethod("getTransactionStateDetails", null);
			Object txStateDetailsObj = txStateDetailsMethod.invoke(outputObj, null);
			
			// Only the exact texts FAILED and TERMINATED count as failure; other states, or a null
			// state, go on to read the output parameters.
			if (txStateObj != null && (txStateObj.toString().equals("FAILED") || 
					txStateObj.toString().equals("TERMINATED"))) {
				// A failure recorded in the ServiceContext takes precedence over the runner's
				// state details: a BusinessException is rethrown as is and anything else is
				// wrapped.
				Throwable ex = (Throwable) ServiceContext.instance().getProperty(
						XmlInvocationServiceInterface.EXCEPTION_CONTEXT_KEY);
				if (ex != null) {
					if (ex instanceof BusinessException) {
						throw (BusinessException) ex;
					} else {
						throw new BusinessRuntimeException(ex);
					}
				} else {
					throw new MIITransactionException(transactionName,
							txStateDetailsObj.toString());
				}
			}
			Method outputParamsMethod = outputObj.getClass().getMethod("getOutputParameters", null);
			Map<String, String> outputParams = (Map<String, String>) outputParamsMethod.invoke(outputObj, null);
			return outputParams;
		} catch (NamingException e) {
			logger.log(Level.SEVERE, e.getMessage(), e);
			throw new BusinessRuntimeException(e);
		} catch (SQLException e) {
			logger.log(Level.SEVERE, e.getMessage(), e);
			throw new BusinessRuntimeException(e);
		} catch (InvocationTargetException e) {
			logger.log(Level.SEVERE, e.getMessage(), e);
			throw new BusinessRuntimeException(e);
		} catch (IllegalAccessException e) {
			logger.log(Level.SEVERE, e.getMessage(), e);
			throw new BusinessRuntimeException(e);
		} catch (NoSuchMethodException e) {
			logger.log(Level.SEVERE, e.getMessage(), e);
			throw new BusinessRuntimeException(e);
		} finally {
			// Closing is attempted on every path; a close failure is only logged, so it cannot
			// replace the result or the original exception.
			if (initialContext != null) {
				try {
					initialContext.close();
				} catch (NamingException e) {
					logger.log(Level.WARNING, e.getMessage(), e);
				}
			}
		}
	}
	
	protected boolean containsRequest(
			List<ExecuteMIITransactionRequest> requestList,
			ExecuteMIITransactionRequest request) {
		if (Utils.isEmpty(requestList) || request == null) {
			return false;
		}
		for (ExecuteMIITransactionRequest nextReq : requestList) {
			if (areEqual(request, nextReq)) {
				return true;
			}
		}
		return false;
	}
	
	/**
	 * Loop-detection equality: two nulls are equal, blank names match each other, names otherwise
	 * compare exactly, and parameters compare by count and then key by key on requestMapper
	 * output.
	 */
	protected boolean areEqual(ExecuteMIITransactionRequest request1, 
								ExecuteMIITransactionRequest request2) {
		if (request1 == null) {
			if (request2 == null) {
				return true;
			}
			return false;
		} else {
			if (request2 == null) {
				return false;
			}
		}
		
		if (Utils.isBlank(request1.getTransactionName())) {
			if (!Utils.isBlank(request2.getTransactionName())) {
				return false;
			}
		} else {
			if (!request1.getTransactionName().equals(request2.getTransactionName())) {
				return false;
			}
		}
		
		// Null and empty parameters count alike; when both sides have none, the names alone
		// decide.
		if (request1.getParameters() == null || request1.getParameters().isEmpty()) {
			if (request2.getParameters() == null || request2.getParameters().isEmpty()) {
				return true;
			} else {
				return false;
			}
		} else if (request2.getParameters() == null || request2.getParameters().isEmpty()) {
			return false;
		}
		
		if (request1.getParameters().size() != request2.getParameters().size()) {
			return false;
		}

		// Every key of the first map must be in the second with an equal value, where null matches
		// only null.
		Map<String,Object> request1Map = new HashMap<String, Object>();
		Map<String,Object> request2Map = new HashMap<String, Object>();
		this.requestMapper.map(request1, request1Map);
		this.requestMapper.map(request2, request2Map);
		Set<String> keySet = request1Map.keySet();
		for (String paramKey: keySet) {
			if (!request2Map.containsKey(paramKey)) {
				return false;
			}
			Object paramValue = request1Map.get(paramKey);
			Object request2ParamValue = request2Map.get(paramKey);
			if (paramValue == null) {
				if (request2ParamValue != null) {
					return false;
				}
				continue;
			}
			
			if (!paramValue.equals(request2ParamValue)) {
				return false;
			}
		}
		
		return true;
	}
	
	public void setMiiTransactionService(
			MIITransactionServiceInterface miiTransactionService) {
		this.miiTransactionService = miiTransactionService;
	}
	
	public void setActivityRequestMapper(
			BeanMapperInterface<ExecuteMIITransactionActivityRequest, ExecuteMIITransactionRequest> activityRequestMapper) {
		this.activityRequestMapper = activityRequestMapper;
	}
	
	public void setActivityResponseMapper(
			BeanMapperInterface<ExecuteMIITransactionResponse, ExecuteMIITransactionActivityResponse> activityResponseMapper) {
		this.activityResponseMapper = activityResponseMapper;
	}
	
	public void setRequestMapper(
			BeanMapperInterface<ExecuteMIITransactionRequest, Map<String, Object>> requestMapper) {
		this.requestMapper = requestMapper;
	}
	
	public void setResponseMapper(
			BeanMapperInterface<Map<String, String>, ExecuteMIITransactionResponse> responseMapper) {
		this.responseMapper = responseMapper;
	}
	
}
