/*
 * An NC code summary extended with a category, a priority and a required data scenario. The
 * inherited ref and name come from NCCodeSummary and are written before these three elements.
 */
package com.sap.me.nonconformance;

import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.MinLength;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ValidNCCodeSummary", propOrder = {
    "category",
    "priority",
    "requiredDataScenario"
})
public class ValidNCCodeSummary
    extends NCCodeSummary
    implements Serializable
{

    private final static long serialVersionUID = 1001L;
    // The only one of the three added elements that is required in the schema.
    @XmlElement(required = true)
    protected NCCategory category;
    // Tagged with a 999 maximum and a minimum of 1; both constructors leave it null until
    // setPriority runs.
    @MaxLength(999)
    @MinLength(value = 1)
    protected BigDecimal priority;
    protected RequiredNCDataScenario requiredDataScenario;

    public ValidNCCodeSummary() {
        super();
    }

    // Passes ref and name to NCCodeSummary and stores the category; priority and
    // requiredDataScenario stay null.
    public ValidNCCodeSummary(String ref, String name, NCCategory category) {
        super(ref, name);
        this.category = category;
    }

    public NCCategory getCategory() {
        return category;
    }

    public void setCategory(NCCategory value) {
        this.category = value;
    }

    public BigDecimal getPriority() {
        return priority;
    }

    public void setPriority(BigDecimal value) {
        this.priority = value;
    }

    public RequiredNCDataScenario getRequiredDataScenario() {
        return requiredDataScenario;
    }

    public void setRequiredDataScenario(RequiredNCDataScenario value) {
        this.requiredDataScenario = value;
    }

}
