package com.sap.me.wpmf.impl;

import com.sap.me.wpmf.ActivityExecutionContextInterface;
import com.sap.me.wpmf.ActivityExecutionEvent;
import com.sap.me.wpmf.ActivityExecutionHandlerInterface;
import com.sap.me.wpmf.ActivityExecutionListener;
import com.sap.me.wpmf.BaseManagedBean;
import com.sap.me.wpmf.PluginExecutionManagerInterface;
import com.sap.me.wpmf.PluginInterface;
import com.sap.me.wpmf.PodLayoutAreaEnum;
import com.sap.me.wpmf.WActivityConfiguration;
import com.sap.me.wpmf.util.ExceptionHandler;

import java.util.ArrayList;
import java.util.List;

import javax.faces.event.AbortProcessingException;

/**
 * The activities of a POD button or a plugin (managed bean pluginExecutionManager): each activity's plugin (its
 * managed-bean name) is loaded into the first area of the POD that lists the activity, or, when no area shows it, run
 * as an execution plugin (execute()). The activities run in order; an activity that fails ends the run with its
 * message, and the execution contexts added for the run are told when it ends.
 */
public class PluginExecutionManager extends BaseManagedBean implements PluginExecutionManagerInterface {

    private static final long serialVersionUID = 1L;

    private final List<ActivityExecutionContextInterface> contexts = new ArrayList<ActivityExecutionContextInterface>();

    private boolean executing;

    public boolean isExecutingActivity() {
        return executing;
    }

    public boolean isBlockingEnabled(WActivityConfiguration activity, WActivityConfiguration currentPodActivity) {
        return false;
    }

    public ActivityExecutionHandlerInterface getActivityExecutionHandler() {
        return null;
    }

    public void addExecutionContext(ActivityExecutionContextInterface context) {
        contexts.add(context);
    }

    public void notifyExecutionContexts(Throwable exception) {
        for (ActivityExecutionContextInterface context : new ArrayList<ActivityExecutionContextInterface>(contexts)) {
            if (exception == null) {
                context.activityExecutionsComplete();
            } else {
                context.activityExceptionNotification(exception);
            }
        }
        contexts.clear();
    }

    public void clear() {
        contexts.clear();
        executing = false;
    }

    /** the plugin of the running activity is done (it closed, or its execution ended) */
    public void activityComplete(PluginInterface plugin, boolean success) {
        executing = false;
    }

    public void fireExecutionEvent(ActivityExecutionEvent executionEvent) {
        getPluginEventManager().fireEvent(executionEvent, ActivityExecutionListener.class, "processExecutionEvent");
    }

    public void processActivityButton(List<WActivityConfiguration> activityList) throws AbortProcessingException {
        for (WActivityConfiguration activity : activityList) {
            if (!processActivity(activity)) {
                return;
            }
        }
        notifyExecutionContexts(null);
    }

    public void processGroupExecution(WActivityConfiguration activity) throws AbortProcessingException {
        processActivity(activity);
    }

    public void processGroupExecutionWithFeedback(WActivityConfiguration activity) throws AbortProcessingException {
        processActivity(activity);
    }

    /** runs the activity; false when it failed (its message is shown and the execution contexts told) */
    public boolean processActivity(WActivityConfiguration activity) throws AbortProcessingException {
        LayoutManager layout = (LayoutManager) getLayoutManager();
        executing = true;
        try {
            PodLayoutAreaEnum[] areas = layout.getPluginAreasForActivity(activity.getActivityId(), null);
            if (areas.length > 0) {
                layout.loadActivity(areas[0], activity);
            } else {
                layout.getPodPluginCache().findPlugin(activity.getManagedBeanName()).execute();
                executing = false;
            }
            return true;
        } catch (Exception e) {
            executing = false;
            ExceptionHandler.handle(e);
            notifyExecutionContexts(e);
            return false;
        }
    }
}
