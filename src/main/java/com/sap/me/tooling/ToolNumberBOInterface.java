package com.sap.me.tooling;

import com.sap.me.frame.BOHandle;
import com.sap.me.frame.BaseBOInterface;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.DTOListInterface;
import com.sap.me.frame.Data;

/**
 * ToolNumber business object interface.
 *  
 *
 */
public interface ToolNumberBOInterface extends BaseBOInterface {


    /**
     * API to create a toolNumberDTO
     * @param toolNumberDTO
     * @return ToolNumberDTO
     * @throws BasicBOBeanException
     */
    public ToolNumberDTO create(ToolNumberDTO toolNumberDTO) throws BasicBOBeanException;

    /**
     * API to read a toolNumberDTO
     * @param toolNumberDTO
     * @return ToolNumberDTO
     * @throws BasicBOBeanException
     */
    public ToolNumberDTO read(ToolNumberDTO toolNumberDTO) throws BasicBOBeanException;

    /**
     * API to update a toolNumberDTO
     * @param toolNumberDTO
     * @return ToolNumberDTO
     * @throws BasicBOBeanException
     */
    public ToolNumberDTO update(ToolNumberDTO toolNumberDTO) throws BasicBOBeanException;
    
    /**
     * API to delete a toolNumberDTO
     * @param toolNumberDTO
     * @return int
     * @throws BasicBOBeanException
     */
    public int delete(ToolNumberDTO toolNumberDTO) throws BasicBOBeanException;

    /**
     * API to find a toolNumberDTO
     * @param toolNumberDTO
     * @return DTOListInterface
     * @throws BasicBOBeanException
     */
    public DTOListInterface find(ToolNumberDTO toolNumberDTO) throws BasicBOBeanException;
 
    /**
     * API to get properties from ToolNumberBO
     * @param handle
     * @param propertyNames
     * @return Data
     * @throws BasicBOBeanException
     */
    public Data getProperties(BOHandle handle, String propertyNames) throws BasicBOBeanException;

    /**
     * API to find Custom Field  
     * @param site 
     * @param customFieldName 
     * @param customFieldValue
     * @return DTOList
     * @throws BasicBOBeanException
     */
    public DTOListInterface findByCustomField(String site, String customFieldName, String customFieldValue) throws BasicBOBeanException;

}
