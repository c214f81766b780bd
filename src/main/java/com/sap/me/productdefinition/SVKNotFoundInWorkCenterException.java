package com.sap.me.productdefinition;

import com.sap.me.frame.domain.BusinessException;

/**
 * Thrown when the work center of a routing step has no standard value key; carries the work center.
 */
public class SVKNotFoundInWorkCenterException extends BusinessException {

    private static final long serialVersionUID = 1L;
    private static final int errorCode = 19975;
    private final String workCenter;

    public SVKNotFoundInWorkCenterException(String workCenter) {
        super(errorCode);
        this.workCenter = workCenter;
    }

    public String getWorkCenter() {
        return workCenter;
    }
}
