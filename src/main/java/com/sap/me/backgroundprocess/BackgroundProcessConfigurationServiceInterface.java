package com.sap.me.backgroundprocess;

import com.sap.me.frame.domain.BusinessException;

import java.util.Collection;

/**
 * Manages the Background Process Configuration entity
 * 
 * @me.section Usage Restrictions
 * @me.description A Background Process Configuration maintains the data for a Background Process.
 *                  The create operation is intended for Development (Customer and Integrator) to create a new Background Process.
 *                  Such operation is unavailable in a production environment.
 * 
 * @me.section Row Level Security
 * @me.description Data Row Level Security Entities:
 * <table border="2" class="standard" summary="Entities related to Background Process."> 
 * <tr>
 *	<td>Entity Type</td>
 *	<td>Entity Code</td>
 *	<td>Description</td>
 *	<td>Related Fields</td>
 * </tr>
 * <tr>
 *	<td>PROCESS_SERVER</td>
 *	<td>COMPUTER_NAME - "0&#045;&#045;Enterprise" OR "1&#045;&#045;Plant" OR "2&#045;&#045;Process Server"</td>
 *	<td>Determines the process server assigned to process the Background Process. The computer name is set based on the site id the batch request is running.</td>
 *	<td>Process Name, Class Name</td>
 * </tr>
 * </table>
 * 
 * @me.section Faults
 * @me.field transactionResultDetailTypeCode
 * @me.description CANNOT_CREATE_BACKGROUND_PROCESS: CANNOT_CREATE_BACKGROUND_PROCESS
 * @me.description CANNOT_CREATE_BACKGROUND_PROCESS_INSIDE_TRANSACTION: CANNOT_CREATE_BACKGROUND_PROCESS_INSIDE_TRANSACTION [{0}]
 * @me.description INVALID_CLASSNAME: INVALID_CLASSNAME [{0}]
 * @me.description CANNOT_CREATE_BG_NONEXISTING_CLASSNAME : CANNOT_CREATE_BG_NONEXISTING_CLASSNAME [{0}]
 * @me.description BP_CLASSNAME_NO_IMPLEMENTS_BPU: BP_CLASSNAME_NO_IMPLEMENTS_BPU [{0}]
 * @me.description INSTANTIATE_BGP_DATA_FAILED: INSTANTIATE_BGP_DATA_FAILED [{0}]
 * @me.description LOAD_CLASSNAME_FAILED: LOAD_CLASSNAME_FAILED [{0}]
 * @me.description INSTANTIATE_BGP_CLASSNAME_FAILED: INSTANTIATE_BGP_CLASSNAME_FAILED [{0}]
 * @me.description BUSINESS_RULES_ERROR: Business Rules Failed. Check rules validation resources for current error message.
 */
public interface BackgroundProcessConfigurationServiceInterface {

    /**
     * Create the Background Process Configuration for a background process.
     * This operation is used to create a new background process.
     *
     * The create operation is intended for Development (Customer and Integrator) to create a new Background Process.
     * Such operation is unavailable in a production environment.
     * There is not defined Plant filtering.
     *
     * Verification of the JavaObject is set with a minimum constraint: the Class Name String length is tested.
     * Business Rules are validated and might throw exception to refuse to update the button data.
     *
     * Background Process Configuration refers a record with the process_name as key.
     * 
     * If the class name of the background process data already exists, the service fails.
     * 
     * If the background process is already being executed, it cannot be reloaded.
     *
     * Depending on the data, other message could be thrown.
     * Specifically, the business rules are performed and might throw several specific messages.
     *
     * The error messages are thrown whatever the background process enabled.
     *
     * To put in load the background process, this is the responsability of the caller (Maintenance UI) to call the load
     * btach processor operation. 
	 *
     * If the classname of the background process is a local class (NOT in the me.jar), the operation fails.
     * 
     * Depending on the calling UI, the following errors might be thrown:
     * MAD-BG0003: Error instantiating Background Process Data for Background Process [{0}]. [{1}]
     * MAD-BG0004: Unable to Load Class [{0}]
     * MAD-BG0005: Unable to Instantiate Background Process [{0}]. [{1}]
     * MAD-BG0001: The class name [{0}] for the background process [{1}] contains the local domain.
     * 
     * @param request The Request Parameters.
     * @me.return The result of the service is the data of the new Background Process.
	 * @me.return fields
	 * @me.return description Returned when the create Background Process succeeded.
     */
	public BackgroundProcessFullConfiguration createBackgroundProcess(BackgroundProcessConfiguration request)
            throws BusinessException;
	
	/**
	 * This operation returns a collection of background process record data, selected by an initial part or all of the
	 * Background Process Process Name.
	 * It's main purpose is to provide a list of similar process names as entered by a user.
	 * The user can then chose Background Process Process Name to select a Background Process.
	 * 
	 * If too many rows matches, only the first X rows sorted by processName are returned.
	 * 
	 * @param request The Request Parameters.
	 * @me.return fields The Background Processes data.
	 * @me.return description The collection of Background Processes data.
	 */
	public Collection<BackgroundProcessBasicConfiguration> findBackgroundProcessByKeyFields(FindBackgroundProcessByKeyFieldsRequest request)
            throws BusinessException;
	
	
}
