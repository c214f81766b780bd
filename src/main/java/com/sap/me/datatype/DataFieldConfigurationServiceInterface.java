package com.sap.me.datatype;

import com.sap.me.common.ObjectReference;
import com.sap.me.frame.domain.BusinessException;

import java.util.Collection;
import java.util.List;

/**
 * 
 *          Data field configuration service, provides the following functions:
 *          - find data field data
 *          - find data fields by data field name mask
 *          - read data field
 *          - create/update data field
 *          - delete data field
 *          
 *      
 * 
 */

public interface DataFieldConfigurationServiceInterface {
    
    /**
     * 查找符合objectReference值的数据
     * 根据提供的对象引用返回对象特定数据字段。
     */
    public FindDataFieldDataResponse findDataFieldDataByRef(ObjectReference objectReference)
            throws BusinessException;

    
    /**
     * 返回：
     * 域特定字段数据基本配置信息
     * 根据名称掩码查找匹配的领域特定字段。
     */
    public Collection<DataFieldBasicConfiguration> findDataFieldsByNameMask(
            FindDataFieldByNameMaskRequest findDataFieldByNameMaskRequest)
            throws BusinessException;

    
    /**
     * 返回：
     * 领域特定字段完整配置信息
     * 读取DataField对象
     * 根据提供的名称读取领域特定字段。
     */
    public DataFieldFullConfiguration readDataFieldByName(
            FindDataFieldByNameRequest findDataFieldByNameRequest)
            throws BusinessException;

    
    /**
     * 返回：
     * 领域特定字段完整配置信息
     * 读取DataField对象
     * 根据提供的引用读取领域特定字段。
     */
    public DataFieldFullConfiguration readDataField(
            ObjectReference dataFieldRef)
            throws BusinessException;

    
    /**
     * 返回：
     * 领域特定字段完整配置信息
     * 创建DataField对象。创建新的领域特定字段。
     */
    public DataFieldFullConfiguration createDataField(
            DataFieldConfiguration dataField)
            throws ActivityNotExistException, EmptyListException, DuplicateSequenceValuesException, DuplicateValuesException, PositiveWholeNumberException, BusinessException;

    
    /**
     * 返回：
     * 领域特定字段完整配置信息
     * 更新DataField对象。更新现有的领域特定字段。
     */
    public DataFieldFullConfiguration updateDataField(
            DataFieldFullConfiguration dataField)
            throws ActivityNotExistException, EmptyListException, DuplicateSequenceValuesException, DuplicateValuesException, PositiveWholeNumberException, BusinessException;

    
    /**
     * 删除DataField对象
     * 使用中的领域特定字段不能删除。
     */
    public void deleteDataField(
            ObjectReference dataFieldRef)
            throws DataFieldInUseException, BusinessException;

    
    /**
     * 验证DataField对象
     */
    public void validateDataField(
            DataFieldConfiguration dataField)
            throws ActivityNotExistException, EmptyListException, DuplicateSequenceValuesException, DuplicateValuesException, PositiveWholeNumberException, BusinessException;

    
    /**
     * 返回：
     * 域特定字段基本配置信息
     * 根据字段类型查找领域特定字段。
     */
    public List<DataFieldBasicConfiguration> findDataFieldByType(
            FindDataFieldByTypeRequest findDataFieldByTypeRequest)
            throws BusinessException;

    
    /**
     * 返回：
     * 域特定字段基本配置信息
     * 通过传递数据字段引用返回数据字段信息
     */
    public Collection<DataFieldBasicConfiguration> findDataFields(DataFieldReferenceBatchRequest dataFieldReferenceBatchRequest)
            throws BusinessException;

    
}
