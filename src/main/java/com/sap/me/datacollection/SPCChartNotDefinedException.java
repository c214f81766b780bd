/*
 * Business exception that carries a dcGroup, revision and dcParameter as optional detail strings;
 * both constructors pass the same fixed error code to BusinessException, and the details can be
 * given at construction or set later.
 */
package com.sap.me.datacollection;

import com.sap.me.frame.domain.BusinessException;

/**
 * <p>
 * Java class for SPCChartNotDefinedException complex type.
 *
 *
 */
public class SPCChartNotDefinedException
    extends BusinessException
{
    private final static long serialVersionUID = 1001L;
    private static final int errorCode = 19660;

    /**
     * All three details stay null when the no-argument constructor is used, so callers of the
     * getters must allow for null.
     */
    private String dcGroup = null;
    private String dcParameter = null;
    private String revision = null;


    public SPCChartNotDefinedException() {
        super(errorCode);
    }

    /**
     * Arguments come in the order dcGroup, revision, parameter, which differs from the field order
     * above; since all three are Strings, swapping the last two at a call site still compiles.
     */
    public SPCChartNotDefinedException(String dcGroup, String revision, String dcParamter) {
        super(errorCode);
        this.dcGroup = dcGroup;
        this.revision = revision;
        this.dcParameter = dcParamter;
    }

    public String getDcGroup() {
        return dcGroup;
    }

    public void setDcGroup(String dcGroup) {
        this.dcGroup = dcGroup;
    }

    public String getRevision() {
        return revision;
    }

    public void setRevision(String revision) {
        this.revision = revision;
    }

    public String getDcParameter() {
        return dcParameter;
    }

    public void setDcParameter(String dcParameter) {
        this.dcParameter = dcParameter;
    }


}
