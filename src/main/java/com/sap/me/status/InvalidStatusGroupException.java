/*
 * Business error tied to a status reference and a status group, keeping both values as fields and
 * as the exception's ordered details.
 */
package com.sap.me.status;

import com.sap.me.frame.domain.BusinessException;

public class InvalidStatusGroupException extends BusinessException {

    private static final long serialVersionUID = 1L;
    private String statusRef;
    private String statusGroup;

    public InvalidStatusGroupException(String statusRef, String statusGroup) {
        super(1411);
        this.statusRef = statusRef;
        this.statusGroup = statusGroup;
        // Details are ordered statusRef first, then statusGroup, so anything reading them by
        // position relies on this order.
        super.setDetails(new Object[] { this.statusRef, this.statusGroup });
    }

    /**
     * @return the statusRef
     */
    public String getStatusRef()
    {
    	return statusRef;
    }

    /**
     * @return the statusGroup
     */
    public String getStatusGroup()
    {
    	return statusGroup;
    }


}
