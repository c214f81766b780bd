package com.sap.me.annotation;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * JAXB writes the inherited annotationRef before description and annotationData.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AnnotationBasicData", propOrder = {
    "description",
    "annotationData"
})
public class AnnotationBasicData extends AnnotationKeyData implements Serializable {

    private final static long serialVersionUID = 1001L;
    // Required in XML and limited to 40, but neither the constructor nor the setter enforces
    // either rule.
    @XmlElement(required = true)
    @MaxLength(value = 40)
    protected String description;
    // The limit equals Integer.MAX_VALUE, so in practice this is unbounded text.
    @MaxLength(value = 2147483647)
    protected String annotationData;

    public AnnotationBasicData() {
        super();
    }

    // Leaves annotationRef and annotationData null.
    public AnnotationBasicData(String description) {
        this.description = description;
    }

    /**
     * Gets the annotation description; required: {@link String }
     */
    public String getDescription() {
        return description;
    }

    /**
     * Sets the annotation description; required; allowed object is {@link String }
     */
    public void setDescription(String value) {
        this.description = value;
    }

    /**
     * Gets the annotation data; .
     * 
     * @return the annotation data; possible object is {@link String }
     */
    public String getAnnotationData() {
        return annotationData;
    }

    /**
     * Sets the annotation data; allowed object is {@link String }
     */
    public void setAnnotationData(String value) {
        this.annotationData = value;
    }
}
