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

/**
 * JAXB binds the fields directly, so the names in propOrder must match the field names. Renaming
 * the field means updating propOrder too.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ProcessWorkflowFindRequest", propOrder = {
    "processWorkflow"
})
public class ProcessWorkflowFindRequest
    implements Serializable
{

    // Changing this value stops previously serialized instances from deserializing.
    private final static long serialVersionUID = 1001L;
    // The adapter trims whitespace and collapses inner runs of it, so the key pattern only ever
    // sees single inner spaces. The pattern admits uppercase letters, digits, space and the listed
    // symbols, up to 128 characters.
    @XmlElement(required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(128)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String processWorkflow;

    /**
     * Default no-arg constructor
     * 
     */
    public ProcessWorkflowFindRequest() {
        super();
    }

    /**
     * Fully-initialising value constructor
     * 
     */
    public ProcessWorkflowFindRequest(final String processWorkflow) {
        super();
        this.processWorkflow = processWorkflow;
    }

    /**
     * 
     *         The code that identifies the process workflow instruction required to build the message; for
     *         example PW001A.  Specify an external Process Workflow reference made up of alphanumeric characters
     *         and the following special characters: ! $ * + - . / space @ ^ _ ~ ( ) =
     *       
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getProcessWorkflow() {
        return processWorkflow;
    }

    /**
     * Sets the value of the processWorkflow property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setProcessWorkflow(String value) {
        this.processWorkflow = value;
    }

}
