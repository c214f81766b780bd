/*
 * Declares the service contract for attaching an activity to a hook point, removing it, reading
 * attachments, and enabling or disabling a hook at a hook point. Each operation takes its own
 * request type. Every operation declares BusinessException, RequiredValueMissingException and
 * HookPointNotSupportedAtObjectLevelException.
 */
package com.sap.me.activity;

import com.sap.me.frame.domain.BusinessException;

public interface HookConfigurationServiceInterface
{

    /**
     * This is the only operation that also declares SequenceNumberDuplicatedException, and it
     * returns the same response type as readHookPointAttachment.
     */
    public abstract HookPointAttachmentResponse maintainActivityAtHookPoint(AssignActivityToHookPointRequest request)
        throws BusinessException, SequenceNumberDuplicatedException, RequiredValueMissingException, HookPointNotSupportedAtObjectLevelException;

    public abstract void removeActivityFromHookPoint(DeleteActivityFromHookPointRequest request)
        throws BusinessException, RequiredValueMissingException, HookPointNotSupportedAtObjectLevelException;

    public abstract HookPointAttachmentResponse readHookPointAttachment(ReadHookPointAttachmentRequest request)
        throws BusinessException, RequiredValueMissingException, HookPointNotSupportedAtObjectLevelException;

    public abstract void enableHookAtHookPoint(EnableHookAtHookPointRequest request)
        throws BusinessException, RequiredValueMissingException, HookPointNotSupportedAtObjectLevelException;

    public abstract void disableHookAtHookPoint(DisableHookAtHookPointRequest request)
        throws BusinessException, RequiredValueMissingException, HookPointNotSupportedAtObjectLevelException;
}
