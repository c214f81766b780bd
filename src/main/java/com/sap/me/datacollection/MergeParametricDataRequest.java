package com.sap.me.datacollection;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for MergeParametricDataRequest complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="MergeParametricDataRequest">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="childSfcRef" type="{http://xmlns.me.sap.com/dom/factory}Sfc"/>
 *         &lt;element name="parentSfcRef" type="{http://xmlns.me.sap.com/dom/factory}Sfc"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MergeParametricDataRequest", propOrder = {
    "childSfcRef",
    "parentSfcRef"
})
public class MergeParametricDataRequest
    implements Serializable
{

    // Changing this value makes previously serialized instances fail to deserialize.
    private final static long serialVersionUID = 1001L;
    // Both references are required and share the Sfc type and the 412-character limit.
    @XmlElement(required = true)
    @MaxLength(value = 412)
    protected String childSfcRef;
    @XmlElement(required = true)
    @MaxLength(value = 412)
    protected String parentSfcRef;

    /**
     * Default no-arg constructor
     *
     */
    public MergeParametricDataRequest() {
        // JAXB needs this constructor, and both references start null.
        super();
    }

    /**
     * Fully-initialising value constructor
     *
     */
    public MergeParametricDataRequest(final String childSfcRef, final String parentSfcRef) {
        // Both parameters are Strings, so swapping child and parent compiles without warning. The
        // first argument is the child, the second the parent.
        super();
        this.childSfcRef = childSfcRef;
        this.parentSfcRef = parentSfcRef;
    }

    /**
     * Gets the value of the childSfcRef property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getChildSfcRef() {
        return childSfcRef;
    }

    /**
     * Sets the value of the childSfcRef property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setChildSfcRef(String value) {
        this.childSfcRef = value;
    }

    /**
     * Gets the value of the parentSfcRef property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getParentSfcRef() {
        return parentSfcRef;
    }

    /**
     * Sets the value of the parentSfcRef property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setParentSfcRef(String value) {
        this.parentSfcRef = value;
    }

}
