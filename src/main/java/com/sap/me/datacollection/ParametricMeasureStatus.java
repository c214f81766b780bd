/*
 * Serializable JAXB pair of a measure reference and a QM-accepted flag, marshalled by field in the
 * order parametricMeasureRef, qmAccepted. The one-argument constructor sets only the reference and
 * leaves qmAccepted null.
 */
package com.sap.me.datacollection;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ParametricMeasureStatus", propOrder = {
    "parametricMeasureRef",
    "qmAccepted"
})
public class ParametricMeasureStatus implements Serializable {

    private final static long serialVersionUID = 1001L;
    @XmlElement(required = true)
    @MaxLength(412)
    protected String parametricMeasureRef;
    // Boxed Boolean, so null is a third state apart from true and false, and the element is not
    // marked required in the XML.
    protected Boolean qmAccepted;

    public ParametricMeasureStatus() {
    }

    public ParametricMeasureStatus(String parametricMeasureRef) {
        this.parametricMeasureRef = parametricMeasureRef;
    }

    /**
     * Get the value of parametricMeasureRef
     *
     */
    public String getParametricMeasureRef() {
        return parametricMeasureRef;
    }

    /**
     * Set the value of parametricMeasureRef
     *
     */
    public void setParametricMeasureRef(String value) {
        this.parametricMeasureRef = value;
    }

    /**
     * Get the value of qmAccepted
     *
     */
    public Boolean isQmAccepted() {
        return qmAccepted;
    }

    /**
     * Set the value of qmAccepted
     *
     */
    public void setQmAccepted(Boolean value) {
        this.qmAccepted = value;
    }

    // Returns the same field as isQmAccepted, giving a get-prefixed accessor for the boxed
    // Boolean.
    public Boolean getQmAccepted() {
        return qmAccepted;
    }

}
