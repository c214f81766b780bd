package com.sap.me.tooling;

import com.sap.me.common.ObjectReference;
import com.sap.me.frame.domain.BusinessException;

import java.math.BigDecimal;
import java.util.Collection;

/**
 * Every method declares the checked BusinessException, so each caller must catch or rethrow it.
 * logTool also lists specific exception types so that callers can tell its failures apart.
 */
public interface ToolLogServiceInterface {

	/**
	 * Validates the tool and adds a tool log.
     *
	 * @param logToolRequest request
	 * @throws ToolNumberCalibrationPeriodExpiredException
	 * thrown if the calibration period has expired on the tool
	 * @throws InvalidLoggedQuantityException
	 * thrown if the logged quantiy is < 1
	 * @throws InvalidToolGroupStatusException
	 * thrown if the status of the tool group is not ACTIVE
	 * @throws InvalidToolNumberStatusException
	 * thrown if the status of the tool number is not AVAILABLE or ASSIGNED
	 * @throws BusinessException
	 * It represents a business exception and can contain the error messages.
	 */
	public void logTool(LogToolRequest logToolRequest) throws ToolNumberCalibrationPeriodExpiredException,
					   InvalidLoggedQuantityException, InvalidToolGroupStatusException, 
					   InvalidToolNumberStatusException, BusinessException;
	
	/**
	 * Retrieves the logged quantity for the specified tool and the associated object.
	 * @param getLoggedQuantityRequest The logged quantity request.
	 * @return The logged quantity for the specified tool and the associated object.
	 * @throws BusinessException
	 * It represents a business exception and can contain the error messages.
	 */
    public BigDecimal getLoggedQuantity(GetLoggedQuantityRequest getLoggedQuantityRequest) throws BusinessException;
    
    /**
     * Copy tool logs between two objects
     * @param copyToolLogRequest the copy reference request
     * @throws BusinessException
     * It represents a business exception and can contain the error messages.
     */
    public void copyToolLogs(CopyToolLogRequest copyToolLogRequest) throws BusinessException;

    /**
     * Find the object references that the tool has been logged to
     * @param findLoggedToolsRequest the tool log find request
     * @return A collection of ObjectReferences
     * @throws BusinessException
     * It represents a business exception and can contain the error messages.
     */
    public Collection<ObjectReference> findLoggedTools(FindLoggedToolsRequest findLoggedToolsRequest) throws BusinessException;

}
