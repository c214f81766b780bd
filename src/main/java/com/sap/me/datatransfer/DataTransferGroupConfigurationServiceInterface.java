package com.sap.me.datatransfer;

import com.sap.me.common.ObjectReference;
import com.sap.me.frame.domain.BusinessException;

import java.util.Collection;

/**
 * Create, delete and search for data transfer groups; every operation reports failures as
 * BusinessException.
 */
public interface DataTransferGroupConfigurationServiceInterface {

    /**
     * <b>BusinessMethodLabel</b> Data Transfer Group Creation
     * <b>BusinessMethodInfoMessage</b>Creates a DataTransferGroup object from configuration data model
     * @param configuration
     * <b>VariableInfoMessage</b>
     * <b>VariableLabel</b>Configuration Data
     * This structure contains data needed for the creation of a DataTransferGroup.
     * @return
     * <b>VariableLabel</b>Full Configuration Data
     * This structure contains data of data transfer group.
     * @throws BusinessException
     */
    DataTransferGroupFullConfiguration createDataTransferGroup(
        DataTransferGroupConfiguration configuration)
        throws BusinessException
    ;

	/**
	 * <b>BusinessMethodLabel</b> Deletes a Data Transfer Group
	 * <b>BusinessMethodInfoMessage</b>This method deletes a DataTransferGroup object defined in the system
	 * @param ref
	 * <b>VariableInfoMessage</b>
	 * <b>VariableLabel</b>Object Reference
	 * The internally generated reference of Data Transfer Group  object
	 * @throws BusinessException
	 */
	void deleteDataTransferGroup(ObjectReference ref) throws BusinessException;

    /**
	 * <b>BusinessMethodLabel</b> Finds Data Transfer Group entities
	 * <b>BusinessMethodInfoMessage</b>Finds Data Transfer Group entities matching the key fields in the given object data model
	 * @param request
	 * <b>VariableInfoMessage</b>
	 * <b>VariableLabel</b>Search Request
	 * Request to find Data Group entities matching the key fields in the given object data model.
	 * @return
	 * <b>VariableLabel</b>Basic Configuration Data
	 * This structure contains main configuration data of data transfer group.
	 * @throws BusinessException
	 */
    Collection<DataTransferGroupBasicConfiguration> findDataTransferGroupBykeyFields(
        FindDataTransferGroupByKeyFieldsRequest request)
        throws BusinessException
    ;

}
