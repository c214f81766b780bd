/*
 * Carries one entry of a workflow's activity list as a serializable JAXB bean: the referenced
 * activity, its sequence number and an optional button label. JAXB binds the fields directly and
 * writes them in propOrder order, and the accessors pass values through without checks.
 */
package com.sap.me.messaging;

import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.MinLength;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ProcessWorkflowActivity", propOrder = {
    "activityRef",
    "sequence",
    "buttonLabel"
})
public class ProcessWorkflowActivity
    implements Serializable
{

    private final static long serialVersionUID = 1001L;
    // Marked required in the schema, so an unmarshalled activity is expected to carry a reference;
    // the 412 length bound is only declared here, and the setter does not check it.
    @XmlElement(required = true)
    @MaxLength(412)
    protected String activityRef;
    @XmlElement(required = true)
    @MaxLength(999999999)
    @MinLength(0)
    protected BigDecimal sequence;
    @MaxLength(40)
    protected String buttonLabel;

    public ProcessWorkflowActivity() {
        super();
    }

    // Sets the two required elements only; buttonLabel stays null until set.
    public ProcessWorkflowActivity(final String activityRef, final BigDecimal sequence) {
        super();
        this.activityRef = activityRef;
        this.sequence = sequence;
    }

    public String getActivityRef() {
        return activityRef;
    }

    public void setActivityRef(String value) {
        this.activityRef = value;
    }

    public BigDecimal getSequence() {
        return sequence;
    }

    public void setSequence(BigDecimal value) {
        this.sequence = value;
    }

    public String getButtonLabel() {
        return buttonLabel;
    }

    public void setButtonLabel(String value) {
        this.buttonLabel = value;
    }

}
