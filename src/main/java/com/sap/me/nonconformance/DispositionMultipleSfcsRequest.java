/*
 * Requests a disposition for several SFCs at once. It adds a required list of SFC reference
 * strings and an optional bypassStepValidation flag to the production context held by
 * BaseDispositionRequest.
 */
package com.sap.me.nonconformance;

import com.zaltero.frame.metadata.CollectionElementType;
import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DispositionMultipleSfcsRequest", propOrder = {
    "sfcs",
    "bypassStepValidation"
})
@SuppressWarnings("all")
public class DispositionMultipleSfcsRequest
    extends BaseDispositionRequest
    implements Serializable
{

    private final static long serialVersionUID = 1001L;
    @XmlElement(required = true)
    @MaxLength(412)
    @CollectionElementType(String.class)
    protected List<String> sfcs;
    // Boolean so an unset flag stays null; isBypassStepValidation and getBypassStepValidation both
    // read this field.
    protected Boolean bypassStepValidation;

    public DispositionMultipleSfcsRequest() {
    }

    public DispositionMultipleSfcsRequest(final ProductionContext prodCtx) {
        super(prodCtx);
    }

    // Creates and stores an empty list on first access when none is set. It therefore never
    // returns null, and callers append SFC refs directly to the returned list.
    @CollectionElementType(String.class)
    public List<String> getSfcs() {
        if (sfcs == null) {
            sfcs = new ArrayList<String>();
        }
        return this.sfcs;
    }

    public Boolean isBypassStepValidation() {
        return bypassStepValidation;
    }

    public void setBypassStepValidation(Boolean value) {
        this.bypassStepValidation = value;
    }

    public Boolean getBypassStepValidation() {
        return bypassStepValidation;
    }

    public void setSfcs(List<String> sfcs) {
        this.sfcs = sfcs;
    }

}
