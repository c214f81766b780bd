/*
 * Carries an optional workflow name as the single search criterion for browsing workflows, bound
 * by JAXB through its field.
 */
package com.sap.me.messaging;

import com.zaltero.frame.metadata.KeyField;
import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ProcessWorkflowFindBrowseRequest", propOrder = {
    "processWorkflow"
})
public class ProcessWorkflowFindBrowseRequest
    implements Serializable
{

    private final static long serialVersionUID = 1001L;
    // Uses the same whitespace collapsing and key pattern as the workflow name in the basic
    // configuration; the setter leaves the value unchanged, and null is stored as is.
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(128)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String processWorkflow;

    public String getProcessWorkflow() {
        return processWorkflow;
    }

    public void setProcessWorkflow(String value) {
        this.processWorkflow = value;
    }

}
