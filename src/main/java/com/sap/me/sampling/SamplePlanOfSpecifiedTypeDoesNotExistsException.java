package com.sap.me.sampling;

import com.sap.me.frame.domain.BusinessException;

/**
 * The sample plan exists, but not with the requested sample plan type.
 */
public class SamplePlanOfSpecifiedTypeDoesNotExistsException extends BusinessException {
    private static final long serialVersionUID = 1L;
    public static final int errorCode = 15707;
    private String samplePlan;
    private String samplePlanType;

    public SamplePlanOfSpecifiedTypeDoesNotExistsException(String samplePlan, String samplePlanType) {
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
