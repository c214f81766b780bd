package com.sap.me.datacollection;

import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.MinLength;
import com.zaltero.globalization.util.DateTimeInterface;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * Field access means JAXB reads and writes these fields directly and bypasses the accessors.
 * propOrder fixes the element order, so reordering it changes the XML.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ParametricMeasureDetail", propOrder = {
    "parametricMeasureRef",
    "measureName",
    "measureGroup",
    "measureStatus",
    "actual",
    "actualNumber",
    "dcComment",
    "originalDCComment",
    "editedUserRef",
    "paraContextRef",
    "parametricRef",
    "erpSent",
    "qmAccepted",
    "dataType",
    "testDateTime",
    "dcParameterRef"
})
public class ParametricMeasureDetail implements Serializable {

    // Keep this at 1001L so existing serialized instances still deserialize.
    private final static long serialVersionUID = 1001L;
    @XmlElement(required = true)
    @MaxLength(412)
    protected String parametricMeasureRef;
    @XmlElement(required = true)
    @MaxLength(30)
    protected String measureName;
    // This element is optional, so a null measureGroup is left out of the XML.
    @MaxLength(40)
    protected String measureGroup;
    @XmlElement(required = true)
    protected ParametricTestStatus measureStatus;
    @XmlElement(required = true)
    @MaxLength(1024)
    protected String actual;
    // actualNumber is optional and separate from actual. No setter keeps the two in step, so
    // callers must set both.
    @MaxLength(1410065407)
    @MinLength(-1410065407)
    protected BigDecimal actualNumber;
    @MaxLength(256)
    protected String dcComment;
    @MaxLength(256)
    protected String originalDCComment;
    @MaxLength(412)
    protected String editedUserRef;
    @MaxLength(412)
    protected String paraContextRef;
    @MaxLength(412)
    protected String parametricRef;
    // The flag is boxed so that null means "not set". A null flag is left out of the XML rather
    // than written as false.
    protected Boolean erpSent;
    protected Boolean qmAccepted;
    @XmlElement(required = true)
    protected ParameterDataType dataType;
    // testDateTime is written to the XML as a string through Adapter1.
    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(Adapter1.class)
    protected DateTimeInterface testDateTime;
    @MaxLength(412)
    protected String dcParameterRef;

    public ParametricMeasureDetail() {
    }

    // Sets exactly the five elements marked required. Every optional field starts null, including
    // both flags and testDateTime.
    public ParametricMeasureDetail(String parametricMeasureRef, String measureName, ParametricTestStatus measureStatus, String actual, ParameterDataType dataType) {
        this.parametricMeasureRef = parametricMeasureRef;
        this.measureName = measureName;
        this.measureStatus = measureStatus;
        this.actual = actual;
        this.dataType = dataType;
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
     * Get the value of measureName
     *
     */
    public String getMeasureName() {
        return measureName;
    }

    /**
     * Set the value of measureName
     *
     */
    public void setMeasureName(String value) {
        this.measureName = value;
    }

    /**
     * Get the value of measureGroup
     *
     */
    public String getMeasureGroup() {
        return measureGroup;
    }

    /**
     * Set the value of measureGroup
     *
     */
    public void setMeasureGroup(String value) {
        this.measureGroup = value;
    }

    /**
     * Get the value of measureStatus
     *
     */
    public ParametricTestStatus getMeasureStatus() {
        return measureStatus;
    }

    /**
     * Set the value of measureStatus
     *
     */
    public void setMeasureStatus(ParametricTestStatus value) {
        this.measureStatus = value;
    }

    /**
     * Get the value of actual
     *
     */
    public String getActual() {
        return actual;
    }

    /**
     * Set the value of actual
     *
     */
    public void setActual(String value) {
        this.actual = value;
    }

    /**
     * Get the value of actualNumber
     *
     */
    public BigDecimal getActualNumber() {
        return actualNumber;
    }

    /**
     * Set the value of actualNumber
     *
     */
    public void setActualNumber(BigDecimal value) {
        this.actualNumber = value;
    }

    /**
     * Get the value of dcComment
     *
     */
    public String getDcComment() {
        return dcComment;
    }

    /**
     * Set the value of dcComment
     *
     */
    public void setDcComment(String value) {
        this.dcComment = value;
    }

    /**
     * Get the value of originalDCComment
     *
     */
    public String getOriginalDCComment() {
        return originalDCComment;
    }

    /**
     * Set the value of originalDCComment
     *
     */
    public void setOriginalDCComment(String value) {
        this.originalDCComment = value;
    }

    /**
     * Get the value of editedUserRef
     *
     */
    public String getEditedUserRef() {
        return editedUserRef;
    }

    /**
     * Set the value of editedUserRef
     *
     */
    public void setEditedUserRef(String value) {
        this.editedUserRef = value;
    }

    /**
     * Get the value of paraContextRef
     *
     */
    public String getParaContextRef() {
        return paraContextRef;
    }

    /**
     * Set the value of paraContextRef
     *
     */
    public void setParaContextRef(String value) {
        this.paraContextRef = value;
    }

    /**
     * Get the value of parametricRef
     *
     */
    public String getParametricRef() {
        return parametricRef;
    }

    /**
     * Set the value of parametricRef
     *
     */
    public void setParametricRef(String value) {
        this.parametricRef = value;
    }

    /**
     * Get the value of erpSent
     *
     */
    public Boolean isErpSent() {
        return erpSent;
    }

    /**
     * Set the value of erpSent
     *
     */
    public void setErpSent(Boolean value) {
        this.erpSent = value;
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

    /**
     * Get the value of dataType
     *
     */
    public ParameterDataType getDataType() {
        return dataType;
    }

    /**
     * Set the value of dataType
     *
     */
    public void setDataType(ParameterDataType value) {
        this.dataType = value;
    }

    /**
     * Get the value of testDateTime
     *
     */
    public DateTimeInterface getTestDateTime() {
        return testDateTime;
    }

    /**
     * Set the value of testDateTime
     *
     */
    public void setTestDateTime(DateTimeInterface value) {
        this.testDateTime = value;
    }

    /**
     * Get the value of dcParameterRef
     *
     */
    public String getDcParameterRef() {
        return dcParameterRef;
    }

    /**
     * Set the value of dcParameterRef
     *
     */
    public void setDcParameterRef(String value) {
        this.dcParameterRef = value;
    }

    // Reads the same field as isErpSent, offered in get style. Either accessor can return null.
    public Boolean getErpSent() {
        return erpSent;
    }

    // Reads the same field as isQmAccepted, offered in get style. Either accessor can return null.
    public Boolean getQmAccepted() {
        return qmAccepted;
    }

}
