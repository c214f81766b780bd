package com.sap.me.activity.impl;

import com.sap.me.activity.ActivityExecutionType;
import com.sap.me.activity.ExecutionTypeNotSupportedException;
import com.sap.me.activity.domain.ActivityDO;
import com.sap.me.activity.domain.ActivityOptionDO;
import com.sap.me.frame.LoadClassUtils;
import com.sap.me.frame.ServiceLocator;
import com.sap.me.frame.dao.OneToManyList;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.domain.DefaultDomainService;
import com.sap.me.frame.mapping.bean.DateTimeBeanMapper;
import com.zaltero.frame.mapping.bean.BeanMapperFactory;
import com.zaltero.frame.mapping.bean.BeanMapperFlag;
import com.zaltero.frame.mapping.bean.BeanMapperInterface;
import com.zaltero.frame.mapping.bean.ConfigurableBeanMapperInterface;
import com.zaltero.frame.service.ext.ActivityInterface;
import com.zaltero.frame.utils.ReflectionUtils;
import com.zaltero.frame.utils.ServiceUtils;
import com.zaltero.globalization.util.DateTimeInterface;

import java.util.ArrayList;
import java.util.List;

/**
 * Service for Activity domain business object.
 */
public class ActivityDomainService extends DefaultDomainService<ActivityDO> implements ActivityDomainServiceInterface {

    /**
     * Resolve Execution Type of specific activity record
     *
     * @param activityDO record to be instantiated
     * @return instance of activity, if not possible to be instantiated exception will be thrown
     * @throws com.sap.me.frame.domain.BusinessException
     *          in case of errors during instantiation
     */
    @SuppressWarnings("unchecked")
    @Override
    public <T> ActivityInterface<T> resolveExecutionActivity(ActivityDO activityDO) throws ExecutionTypeNotSupportedException, BusinessException {
        // A missing class or program name fails before the execution type is even checked.
        String clsName = activityDO.getClassOrProgram();

        if (clsName == null) {
            throw new ExecutionTypeNotSupportedException(activityDO.getId());
        }

        ActivityInterface<T> activity = null;
        Class<ActivityInterface<?>> activityClass = null;

        // The three class-based types load classOrProgram as a class name and create a new
        // instance on every call. SERVICE looks it up as a service name instead.
        switch (ActivityExecutionType.fromValue(activityDO.getExecutionType().value())) {
            case JAVA:
                activityClass = LoadClassUtils.loadClass(clsName);
                activity = (ActivityInterface<T>) ReflectionUtils.instantiate(activityClass);
                break;
            case PROCESS_WORKFLOW_AUTOMATIC:
                activityClass = LoadClassUtils.loadClass(clsName);
                activity = (ActivityInterface<T>) ReflectionUtils.instantiate(activityClass);
                break;
            case PROCESS_WORKFLOW_MANUAL:
                activityClass = LoadClassUtils.loadClass(clsName);
                activity = (ActivityInterface<T>) ReflectionUtils.instantiate(activityClass);
                break;
            case SERVICE:
                activity = (ActivityInterface<T>) ServiceLocator.getService(clsName);
                break;
            default:
                // Any other execution type is rejected.
                throw new ExecutionTypeNotSupportedException(activityDO.getId());
        }

        return activity;
    }

    /**
     * Resolve the vendor Id for specific activity
     *
     * @param activityDO to resolve the vendor id
     * @return the vendor Id if one has been specified in the annotation of the matching plugin class, otherwise null
     */
    @Override
    public String resolveVendorId(ActivityDO activityDO) throws ExecutionTypeNotSupportedException {
        String activityClassOrService = activityDO.getClassOrProgram();
        return ServiceUtils.getVendorId(activityClassOrService);
    }

    /**
     * Read activity DO instance and copy its associated ActivityOptionDO instances. Note, this will return a detached
     * instance, any change or merge to it won't affect data in database.
     *
     * @param id the Activity identifier.
     * @return A copy of <code>ActivityDO</code> instance or null if nothing is found for the identifier.
     */
    @Override
    public ActivityDO readById(Object id) {
        // Every read returns a copy, so callers never edit the managed instance. A missing record
        // still yields null.
        return copyActivityDO(super.readById(id));
    }

    static ActivityDO copyActivityDO(ActivityDO originalDO) {
        if (originalDO == null) return null;

        // The key fields go through the constructor, and the mapper copies the remaining
        // properties.
        ActivityDO copiedDO = new ActivityDO(originalDO.getActivity(), originalDO.getExecutionType(),
                originalDO.getClassOrProgram());
        BeanMapperInterface<ActivityDO, ActivityDO> mapper = BeanMapperFactory.instance().getMapper(ActivityDO.class, ActivityDO.class);
        // The DateTime mapper is registered only when the mapper can be configured.
        if (mapper instanceof ConfigurableBeanMapperInterface) {
            ((ConfigurableBeanMapperInterface) mapper).registerPropertyMapper(DateTimeInterface.class, new DateTimeBeanMapper());
        }
        mapper.map(originalDO, copiedDO, new BeanMapperFlag[0]);

        // Dates are copied explicitly so the copy never shares a mutable date object with the
        // original.
        if (originalDO.getCreatedDateTime() != null) {
            copiedDO.setCreatedDateTime(originalDO.getCreatedDateTime().createCopy());
        }
        if (originalDO.getModifiedDateTime() != null) {
            copiedDO.setModifiedDateTime(originalDO.getModifiedDateTime().createCopy());
        }

        // note, OneToManyList is not immutable, any changes to it need to be merged/saved
        // so, copying the option list
        copiedDO.setActivityOptionList(copyActivityOptionList(originalDO.getActivityOptionList()));

        return copiedDO;
    }

    private static List<ActivityOptionDO> copyActivityOptionList(List<ActivityOptionDO> originalList) {
        List<ActivityOptionDO> copiedList = null;
        if (originalList == null) return copiedList;

        // Copying and then clearing keeps the OneToManyList type without its elements.
        if (originalList instanceof OneToManyList) {
            copiedList = new OneToManyList((OneToManyList) originalList);
            copiedList.clear();
        } else {
            copiedList = new ArrayList<ActivityOptionDO>(originalList.size());
        }

        for (ActivityOptionDO originalDO : originalList) {
            // Each option becomes a new object with the same id and setting, so edits to the copy
            // do not reach the original options.
            ActivityOptionDO copiedDO = new ActivityOptionDO(originalDO.getExecUnitOption(), originalDO.getActivityRef());
            copiedDO.setId(originalDO.getId());
            copiedDO.setSetting(originalDO.getSetting());
            copiedList.add(copiedDO);
        }

        // The log is cleared so the entries added above are not recorded as changes to the list.
        if (copiedList instanceof OneToManyList) {
            ((OneToManyList) copiedList).clearLog();
        }

        return copiedList;
    }
}
