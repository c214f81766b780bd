package com.sap.me.production;

import com.sap.me.frame.domain.BusinessException;
import com.sap.me.production.exception.RouterNotMatchedException;

import java.util.List;

/**
 * OperationListService interface provides the list of operation list items
 * for the given parameters of a work center, user and one or more SFC definitions.
 * <p>
 * Overview of Methods: 
 * <p>
 * <li><code>readOperationListItems</code>
 * Retrieve a list of OperationListItem for a given OperationListRequest
 * </li>
 * @see OperationListRequest
 * @see OperationListItem
 */
public interface OperationListServiceInterface {

	/**
	 * This method retrieves the list of operation list items according to 
	 * the selection parameters of the request.
	 *  
	 * @param criteria OperationListRequest
	 * @return List of OperationListItem
	 */
	public List<OperationListItem> readOperationListItems(OperationListRequest criteria)
		throws InvalidOperationException, 
			   NoCurrentRevisionForOperationException,
			   RouterNotMatchedException,
			   BusinessException;
}
