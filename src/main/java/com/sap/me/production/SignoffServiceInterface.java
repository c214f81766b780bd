/*
 * Declares one signoff operation that turns a SignoffRequest into a list of SignoffResponse
 * entries.
 */
package com.sap.me.production;

import com.sap.me.frame.domain.BusinessException;

import java.util.List;

public interface SignoffServiceInterface
{

    public final static String _classRevision_ = "$Revision$";

    /**
     * Returns a list, so one request may yield several responses.
     */
    List<SignoffResponse> signoffSfc(final SignoffRequest request)
        throws BusinessException, SfcNotInWorkAtAnyOperationException, SfcNotInWorkAtOperationException, SfcNotInWorkForOwnerException, LaborOffConfirmationRequiredException
    ;

}
