package com.sap.me.annotation;

import com.sap.me.common.KeyFieldData;
import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Base key for annotation types. As superclass state, annotationRef is serialized ahead of every
 * subclass element.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AnnotationKeyData", propOrder = {
    "annotationRef"
})
public class AnnotationKeyData extends KeyFieldData implements Serializable {

    private final static long serialVersionUID = 1001L;
    // Length 412 is not checked by the setter; null is kept as is.
    @MaxLength(value = 412)
    protected String annotationRef;

    /**
     * Gets the annotation reference;.
     * 
     * @return the annotation reference; possible object is {@link String }
     */
    public String getAnnotationRef() {
        return annotationRef;
    }

    /**
     * Sets the annotation reference; allowed object is {@link String }
     */
    public void setAnnotationRef(String value) {
        this.annotationRef = value;
    }
}
