package com.sap.me.production;

import com.sap.me.frame.domain.BusinessException;

/**
 * Exception to be used when the parent SFC's router does not support the selected Operation
 * <p>
 * 
 */
public class OperationNotOnRouterException extends BusinessException {
	
	private static final long serialVersionUID = 1L;
	private String operation;
	private String routerRef;
	private static final int errorCode = 13100;
	
	public OperationNotOnRouterException(){
		// Every constructor also passes this class's name to BusinessException alongside the error
		// code.
		super(errorCode, OperationNotOnRouterException.class.getName());
	}
	
	/**
	 * Construct the exception with the operation step ID and routerRef
	 * @param operation
	 * @param routerRef
	 */
	public OperationNotOnRouterException(String operation, String routerRef){
		// operation holds the operation step ID, routerRef the router that does not support it.
		super(errorCode, OperationNotOnRouterException.class.getName());
		this.operation = operation;
		this.routerRef = routerRef;
	}
	
	/**
	 * Construct the exception with the operation step ID only
	 * @param operation
	 */
	public OperationNotOnRouterException(String operation) {
		// routerRef stays null here; set it with setRouterRef once the router is known.
		super(errorCode, OperationNotOnRouterException.class.getName());
		this.operation = operation;
		
			}
	
	/**
	 * Set the operation step ID
	 * @param operation
	 */
	public void setOperation(String operation){
		this.operation = operation;
	}
	
	/**
	 * @return operation
	 */
	public String getOperation(){
		return this.operation;
	}
	
	/**
	 * Set the routerRef
	 * @param routerRef
	 */
	public void setRouterRef(String routerRef){
		this.routerRef = routerRef;
	}
	
	/**
	 * @return routerRef
	 */
	public String getRouterRef(){
		return this.routerRef;
	}
}
