/*
 * Declares a disposition group service: one lookup returns a disposition function key for an
 * object reference, the other returns basic group configurations matching key fields; both may
 * throw BusinessException.
 */
package com.sap.me.nonconformance;

import com.sap.me.common.ObjectReference;
import com.sap.me.frame.domain.BusinessException;

import java.util.Collection;

public interface DispositionGroupConfigurationServiceInterface {

    public DispositionFunctionKeyData findDispositionFunctionKeyDataByRef(ObjectReference ncGroupObjRef)
        throws BusinessException;

    public Collection<DispositionGroupBasicConfiguration> findDispositionGroupByKeyFields(FindDispositionGroupByKeyFieldsRequest request)
        throws BusinessException;

}
