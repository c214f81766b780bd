/*
 * Business exception with the fixed error code 1400, which the no-argument constructor hands to
 * BusinessException.
 */
package com.sap.me.reasoncode;

import com.sap.me.frame.domain.BusinessException;

/**
 ErrorCode von 1400
 */
public class InvalidResourceReasonCodeHierarchyException extends BusinessException{
        private static final long serialVersionUID = 1L;	
        private static final int errorCode=1400;
        public InvalidResourceReasonCodeHierarchyException(){
            super(errorCode);
        }
}
