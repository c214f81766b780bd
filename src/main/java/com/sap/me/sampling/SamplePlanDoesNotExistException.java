package com.sap.me.sampling;

import com.sap.me.frame.domain.BusinessException;

/**
 * No sample plan of this name exists.
 */
public class SamplePlanDoesNotExistException extends BusinessException {
    private static final long serialVersionUID = 1L;
    public static final int errorCode = 15705;
    private String samplePlan;
    private String samplePlanType;

    public SamplePlanDoesNotExistException(String samplePlan, String samplePlanType) {
        super(errorCode);
        this.samplePlan = samplePlan;
        this.samplePlanType = samplePlanType;
        setDetails(new Object[] {samplePlan, samplePlanType});
    }

    public String getSamplePlan() {
        return samplePlan;
    }

    public void setSamplePlan(String samplePlan) {
        this.samplePlan = samplePlan;
    }

    public String getSamplePlanType() {
        return samplePlanType;
    }

    public void setSamplePlanType(String samplePlanType) {
        this.samplePlanType = samplePlanType;
    }
}
