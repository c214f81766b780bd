package com.sap.me.production;

import com.zaltero.common.exception.BaseClientException;
import com.zaltero.model.UserRef;

/**
 * Interface for Components Panel
 */
public interface IComponentListDelegate {
    /**
     * 
     * @param assemblyPoint
     * @return ComponentListDTO[]
     * @throws BaseClientException
     */
    ComponentListDTO[] getComponentList(AssemblyPointDTO assemblyPoint) throws BaseClientException;

    /**
     * 
     * @param assemblyComponent
     * @return AssemblyComponentDTO[]
     * @throws BaseClientException
     */
    AssemblyComponentDTO[] getComponentDetails(AssemblyComponentDTO[] assemblyComponent) throws BaseClientException;

    /**
     * 
     * @param assemblyComponent
     * @return AssemblyComponentDTO[]
     * @throws BaseClientException
     */
    AssemblyComponentDTO[] assembleComponents(AssemblyComponentDTO[] assemblyComponent) throws BaseClientException;
    
    /**
     * 
     * @param userRef
     * @throws BaseClientException
     */
    void checkPermission(UserRef userRef) throws BaseClientException;
}
