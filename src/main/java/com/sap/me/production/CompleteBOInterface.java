/*
 * Declares the business-object contract for completing work: complete, execute, a check of whether
 * next steps are identical, and publishing an SFC-complete message, all passing Data in and out.
 * As a HookableInterface it also names the hook points that run before and after start, complete,
 * batch start and batch complete.
 */
package com.sap.me.production;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.HookableInterface;

public interface CompleteBOInterface extends HookableInterface
{
  String _classRevision_ = "$Revision: #1 $";

  /**
   * Hook names come in PRE/POST pairs, and each value is its constant's name without the _HOOK
   * suffix.
   */
  String PRE_START_HOOK              = "PRE_START";
  String POST_START_HOOK             = "POST_START";

  String PRE_COMPLETE_HOOK           = "PRE_COMPLETE";
  String POST_COMPLETE_HOOK          = "POST_COMPLETE";

  String PRE_BATCH_START_HOOK        = "PRE_BATCH_START";
  String POST_BATCH_START_HOOK       = "POST_BATCH_START";

  String PRE_BATCH_COMPLETE_HOOK     = "PRE_BATCH_COMPLETE";
  String POST_BATCH_COMPLETE_HOOK    = "POST_BATCH_COMPLETE";

  Data complete(Data cdata) throws BasicBOBeanException;

  Data areNextStepsIdentical(Data cdata) throws BasicBOBeanException;

  Data execute(Data cdata) throws BasicBOBeanException;

  void publishSFCCompleteMessage( Data cdata ) throws BasicBOBeanException;
}
