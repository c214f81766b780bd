package com.sap.me.activity.impl;

import com.sap.me.activity.ActivityInUseByExtensionException;
import com.sap.me.activity.domain.ActivityDO;
import com.sap.me.activity.domain.ExtensionDO;
import com.sap.me.frame.Utils;
import com.sap.me.frame.dao.EntityLifeCycleException;
import com.sap.me.frame.dao.EntityLifeCycleInterface;
import com.zaltero.frame.service.ServiceLocator;

import java.util.Collection;

/**
 * <code>EntityLifeCycleInterface</code> implementation to checks whether an
 * activity can be deleted or updated depending on whether it is used in an
 * extension.
 *
 */
public class ExtensionActivityLifeCycleListener implements
        EntityLifeCycleInterface<ActivityDO> {

    private ExtensionDomainServiceInterface extensionDomainService;

    private ActivityDomainServiceInterface activityDomainService;

    @Override
    public void onCreate(ActivityDO object) throws EntityLifeCycleException {
    }

    @Override
    public void afterCreate(ActivityDO object) throws EntityLifeCycleException {
    }

    /**
     * This method checks if the activity being deleted has any association with
     * any extension in the environment or not. If an association has found an
     * entity life cycle exception will be thrown, if not everything will be normal.
     *
     * @param activity
     *            activity to check out for the associations
     *
     * @throws EntityLifeCycleException
     *      if the activity is used by an extension
     */
    @Override
    public void onDelete(ActivityDO activity) throws EntityLifeCycleException {
        // Deletion is refused whenever any extension of the current site references the activity.
        checkForUseByExtension(activity, false);
    }

    @Override
    public void afterDelete(ActivityDO object) throws EntityLifeCycleException {
    }

    @Override
    public ActivityDO afterLoad(ActivityDO object) {
        return null;
    }

    @Override
    public void onUpdate(ActivityDO object) throws EntityLifeCycleException {
        // Updates are allowed unless the execution type or class or program of a referenced
        // activity changes.
        checkForUseByExtension(object, true);
    }

    @Override
    public void afterUpdate(ActivityDO object) throws EntityLifeCycleException {
    }

    private void checkForUseByExtension(ActivityDO object, boolean updateFlag)
            throws EntityLifeCycleException {
        // Services are looked up lazily on first use and cached on this listener.
        if (this.extensionDomainService == null) {
            this.extensionDomainService = (ExtensionDomainServiceInterface) ServiceLocator.getService(
                    "com.sap.me.activity",
                    "ExtensionDomainService");
        }
        String activityRef = object.getId();

        // Now join this activity with all extensions
        Collection<ExtensionDO> extensions = this.extensionDomainService
                .findExtensionsByActivity(activityRef);

        // if no association ignore
        // if there is an association, deletion is refused
        // if there is an association and updated then check if the execution type or class has been modified
        if (extensions != null && !extensions.isEmpty()) {
            if (!updateFlag) {
                ActivityInUseByExtensionException ex = new ActivityInUseByExtensionException(
                        object.getActivity());
                throw new EntityLifeCycleException(ex);
            } else {
                if (this.activityDomainService == null) {
                    this.activityDomainService = (ActivityDomainServiceInterface) ServiceLocator.getService(
                            "com.sap.me.activity",
                            "ActivityDomainService");
                }
                // The persisted state is read by id so it can be compared with the incoming
                // values.
                ActivityDO current = this.activityDomainService.readById(activityRef);
                // A change is detected only against a stored value: a null stored execution type
                // or a blank stored class or program lets any new value through.
                if ((current.getExecutionType()!=null && current.getExecutionType() != object.getExecutionType())||
                    ((!Utils.isBlank(current.getClassOrProgram()))
                            && !current.getClassOrProgram().equals(object.getClassOrProgram()))) {
                    ActivityInUseByExtensionException ex = new ActivityInUseByExtensionException(
                            object.getActivity());
                    throw new EntityLifeCycleException(ex);
                }
            }
        }
    }
}
