/*
 * Declares the contract for running pod activities: a button's activity list, a group or a single
 * activity is processed, execution contexts are collected and told of a failure, and each plugin
 * reports completion through activityComplete.
 */
package com.sap.me.wpmf;

import com.sap.me.frame.domain.BusinessException;

import java.util.List;

import javax.faces.event.AbortProcessingException;

public interface PluginExecutionManagerInterface
{
    boolean isExecutingActivity();

    boolean isBlockingEnabled(WActivityConfiguration activity, WActivityConfiguration currentPodActivity);

    ActivityExecutionHandlerInterface getActivityExecutionHandler();

    void addExecutionContext(ActivityExecutionContextInterface context);

    void notifyExecutionContexts(Throwable exception);

    void clear();

    void activityComplete(PluginInterface plugin, boolean success);

    void fireExecutionEvent(ActivityExecutionEvent executionEvent);

    void processActivityButton(List<WActivityConfiguration> activityList) throws AbortProcessingException;

    void processGroupExecution(WActivityConfiguration activity) throws AbortProcessingException;

    /**
     * Unlike processGroupExecution, this variant also declares CancelProcessingException and
     * BusinessException, so callers must handle a cancel or a business failure as well as an
     * abort.
     */
    void processGroupExecutionWithFeedback(WActivityConfiguration activity) throws AbortProcessingException,
            CancelProcessingException, BusinessException;

    boolean processActivity(WActivityConfiguration activity) throws AbortProcessingException;
}
