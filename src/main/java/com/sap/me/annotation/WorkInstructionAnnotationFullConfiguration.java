/*
 * Adds the time of last modification to the basic work instruction annotation configuration; this
 * full form is what the service interface's create, read, update and find methods return. The
 * value is required, and it passes through XML as an xs:dateTime string using Adapter1.
 */
package com.sap.me.annotation;

import com.zaltero.globalization.util.DateTimeInterface;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "WorkInstructionAnnotationFullConfiguration", propOrder = {
    "modifiedDateTime"
})
public class WorkInstructionAnnotationFullConfiguration extends WorkInstructionAnnotationBasicConfiguration implements Serializable {

    private final static long serialVersionUID = 1001L;
    // namespace = "" puts this element in no namespace, unlike the package's other elements, which
    // the package-level schema qualifies with the annotation namespace.
    @XmlElement(namespace = "", required = true, type = String.class)
    @XmlJavaTypeAdapter(Adapter1.class)
    @XmlSchemaType(name = "dateTime")
    protected DateTimeInterface modifiedDateTime;

    public WorkInstructionAnnotationFullConfiguration() {
        super();
    }

    public WorkInstructionAnnotationFullConfiguration(String description, String workInstruction, DateTimeInterface modifiedDateTime) {
        super(description, workInstruction);
        this.modifiedDateTime = modifiedDateTime;
    }

    /**
     * Gets the modifiedDateTime; required.
     * 
     * @return the modifiedDateTime; possible object is {@link DateTimeInterface }
     */
    public DateTimeInterface getModifiedDateTime() {
        return modifiedDateTime;
    }

    /**
     * Sets the modifiedDateTime; required; allowed object is {@link DateTimeInterface }
     */
    public void setModifiedDateTime(DateTimeInterface value) {
        this.modifiedDateTime = value;
    }
}
