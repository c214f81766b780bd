package com.sap.me.annotation;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * With field access, JAXB reads assignmentRef directly and bypasses the accessors.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AnnotationAssignmentKeyData", propOrder = {
    "assignmentRef"
})
public class AnnotationAssignmentKeyData implements Serializable {

    private final static long serialVersionUID = 1001L;
    // The setter does not check this 412 limit, so an over-long value stays until validated
    // elsewhere.
    @MaxLength(value = 412)
    protected String assignmentRef;

    /**
     * Gets assignment reference;.
     * 
     * @return assignment reference; possible object is {@link String }
     */
    public String getAssignmentRef() {
        return assignmentRef;
    }

    /**
     * Sets the assignment reference; allowed object is {@link String }
     */
    public void setAssignmentRef(String value) {
        this.assignmentRef = value;
    }
}
