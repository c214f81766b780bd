/*
 * Runs one service invocation described by an InvocationContext and returns its result.
 */
package com.zaltero.frame.service.ext;

public interface ServiceExecutionProcessInterface {

	Object execute(InvocationContext context) throws Exception;

}
