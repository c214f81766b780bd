/*
 * Holds the identifying data of a process workflow (an optional reference, a required name and an
 * optional description) as a JAXB bean that the full configuration class extends. JAXB reads the
 * fields directly, while the constructor and setters store values with no validation.
 */
package com.sap.me.messaging;

import com.zaltero.frame.metadata.KeyField;
import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ProcessWorkflowBasicConfiguration", propOrder = {
    "processWorkflowRef",
    "processWorkflow",
    "description"
})
public class ProcessWorkflowBasicConfiguration
    implements Serializable
{

    private final static long serialVersionUID = 1001L;
    @MaxLength(412)
    protected String processWorkflowRef;
    // On unmarshalling, CollapsedStringAdapter trims the name and folds inner whitespace runs to
    // one space, so "  MY   FLOW " arrives as "MY FLOW". The declared key pattern accepts that
    // value, since it allows uppercase letters, digits, spaces and the listed symbols but not
    // lowercase letters.
    @XmlElement(required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(128)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String processWorkflow;
    @MaxLength(40)
    protected String description;

    public ProcessWorkflowBasicConfiguration() {
        super();
    }

    public ProcessWorkflowBasicConfiguration(final String processWorkflow) {
        super();
        this.processWorkflow = processWorkflow;
    }

    public String getProcessWorkflowRef() {
        return processWorkflowRef;
    }

    public void setProcessWorkflowRef(String value) {
        this.processWorkflowRef = value;
    }

    public String getProcessWorkflow() {
        return processWorkflow;
    }

    public void setProcessWorkflow(String value) {
        this.processWorkflow = value;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String value) {
        this.description = value;
    }

}
