/*
 * Service contract for ncCode configurations. Lookups by ObjectReference or by a name request
 * return the key-data, basic, secondary-code or definition views. Read, create and update work
 * with NcCodeFullConfiguration. Every method declares BusinessException, and create and update
 * also declare InvalidSecondaryCodeException.
 */
package com.sap.me.nonconformance;

import com.sap.me.common.ObjectReference;
import com.sap.me.frame.domain.BusinessException;

public interface NcCodeConfigurationServiceInterface {

    NcCodeKeyData findNcCodeKeyDataByRef(ObjectReference ref) throws BusinessException;

    NcCodeBasicConfiguration findNcCodeByRef(ObjectReference ref) throws BusinessException;

    NcCodeBasicConfiguration findNcCodeByName(FindNcCodeByNameRequest request) throws BusinessException;

    FindSecondaryNcCodesResponse findSecondaryNcCodes(ObjectReference ref) throws BusinessException;

    NcDefinitionBasicConfiguration findNcDefinition(ObjectReference ref) throws BusinessException;

    NcCodeFullConfiguration updateNcCode(NcCodeFullConfiguration request) throws InvalidSecondaryCodeException, BusinessException;

    NcCodeFullConfiguration readNcCode(ObjectReference ref) throws BusinessException;

    NcCodeFullConfiguration createNcCode(NcCodeConfiguration ncCode) throws InvalidSecondaryCodeException, BusinessException;
}
