/*
 * Holds a step update as a plain bean: three required string identifiers and four optional decimal
 * quantities. Callers fill it through the three-argument constructor or the setters, and JAXB
 * marshals it to XML in the namespace set for this package.
 */
package com.sap.me.production.internal;

import com.zaltero.frame.metadata.KeyField;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.MinLength;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * Field access makes JAXB read and write the fields directly, bypassing the accessors, and
 * propOrder fixes the order of the elements in the output XML.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "UpdateSfcStepRequest", propOrder = {
    "sfcRef",
    "routerRef",
    "stepId",
    "quantityInQueue",
    "quantityRejected",
    "quantityInWork",
    "quantityCompletePending"
})
public class UpdateSfcStepRequest implements Serializable {

    private static final long serialVersionUID = 1001L;

    @XmlElement(required = true)
    @MaxLength(412)
    protected String sfcRef;
    @XmlElement(required = true)
    @MaxLength(412)
    protected String routerRef;
    // The adapter collapses runs of whitespace and trims the ends when the value is unmarshalled;
    // the key pattern allows only digits, uppercase letters, space and the listed symbols.
    @XmlElement(required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(6)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String stepId;
    // None of the quantities is marked required, so each stays null unless set and a null one is
    // left out of the XML.
    @MinLength(0)
    protected BigDecimal quantityInQueue;
    @MinLength(0)
    protected BigDecimal quantityRejected;
    @MinLength(0)
    protected BigDecimal quantityInWork;
    @MinLength(0)
    protected BigDecimal quantityCompletePending;

    // JAXB needs this no-argument constructor to create instances while unmarshalling.
    public UpdateSfcStepRequest() {
    }

    // Sets only the three required fields; every quantity stays null.
    public UpdateSfcStepRequest(String sfcRef, String routerRef, String stepId) {
        super();
        this.sfcRef = sfcRef;
        this.routerRef = routerRef;
        this.stepId = stepId;
    }

    public String getSfcRef() {
        return sfcRef;
    }

    public void setSfcRef(String value) {
        this.sfcRef = value;
    }

    public String getRouterRef() {
        return routerRef;
    }

    public void setRouterRef(String value) {
        this.routerRef = value;
    }

    public String getStepId() {
        return stepId;
    }

    public void setStepId(String value) {
        this.stepId = value;
    }

    public BigDecimal getQuantityInQueue() {
        return quantityInQueue;
    }

    public void setQuantityInQueue(BigDecimal value) {
        this.quantityInQueue = value;
    }

    public BigDecimal getQuantityRejected() {
        return quantityRejected;
    }

    public void setQuantityRejected(BigDecimal value) {
        this.quantityRejected = value;
    }

    public BigDecimal getQuantityInWork() {
        return quantityInWork;
    }

    public void setQuantityInWork(BigDecimal value) {
        this.quantityInWork = value;
    }

    public BigDecimal getQuantityCompletePending() {
        return quantityCompletePending;
    }

    public void setQuantityCompletePending(BigDecimal value) {
        this.quantityCompletePending = value;
    }

}
