/*
 * Adds an optional display label to the document option key, written to XML after the inherited
 * ref and optionId. The MaxLength metadata caps the label at 50 characters, but the setter itself
 * does no length check.
 */
package com.sap.me.document.internal;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DocumentOptionBasicConfiguration", propOrder = {
        "label"
})
public class DocumentOptionBasicConfiguration extends DocumentOptionKeyData
        implements Serializable {

    private final static long serialVersionUID = 1001L;
    @MaxLength(50)
    protected String label;

    /**
     * Default constructor
     */
    public DocumentOptionBasicConfiguration() {
        super();
    }

    /**
     * Constructor for required fields
     */
    public DocumentOptionBasicConfiguration(String optionId) {
        // Only optionId is set here; ref and label stay null until their setters are called.
        super(optionId);
    }

    /**
     * Optional
     */
    public String getLabel() {
        return label;
    }

    /**
     * Optional
     */
    public void setLabel(String value) {
        this.label = value;
    }

}
