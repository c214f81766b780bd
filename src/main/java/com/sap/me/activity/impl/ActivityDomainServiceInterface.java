package com.sap.me.activity.impl;

import com.sap.me.activity.ExecutionTypeNotSupportedException;
import com.sap.me.activity.domain.ActivityDO;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.domain.DomainServiceInterface;
import com.zaltero.frame.service.ext.ActivityInterface;

/**
 * Service for Activity domain business object.
 */
public interface ActivityDomainServiceInterface extends DomainServiceInterface<ActivityDO> {

    /**
     * Resolve Execution Type of specific activity record
     *
     * @param activityDO record to be instantiated
     * @return instance of activity, if not possible to be instantiated exception will be thrown
     * @throws com.sap.me.frame.domain.BusinessException
     *          in case of errors during instantiation
     */
    public <T> ActivityInterface<T> resolveExecutionActivity(ActivityDO activityDO) throws ExecutionTypeNotSupportedException, BusinessException;

    /**
     * Resolve the vendor Id for specific activity
     *
     * @param activityDO to resolve the vendor id
     * @return the vendor Id if one has been specified in the annotation of the matching plugin class, otherwise null
     */
    public String resolveVendorId(ActivityDO activityDO) throws ExecutionTypeNotSupportedException;
}
