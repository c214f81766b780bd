package com.sap.me.reporting;

import com.sap.me.report.Adapter1;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.globalization.util.DateTimeInterface;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * Bound by field, so JAXB uses the six fields directly. propOrder must name each one exactly and
 * fixes their order in the XML.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DeviceHistoryProductionComment", propOrder = {
    "commentRef",
    "commentType",
    "comments",
    "eco",
    "userRef",
    "dateTime"
})
public class DeviceHistoryProductionComment
    implements Serializable
{

    // Instances serialized under a different value fail to deserialize, so keep it unless old
    // serialized forms may be dropped.
    private final static long serialVersionUID = 1001L;
    @MaxLength(412)
    protected String commentRef;
    // No pattern and no whitespace collapsing, so spaces are kept when marshalling and
    // unmarshalling.
    @MaxLength(20)
    protected String commentType;
    @MaxLength(2000)
    protected String comments;
    @MaxLength(26)
    protected String eco;
    @MaxLength(412)
    protected String userRef;
    // Mapped to an XML string through Adapter1. A null value produces no element rather than an
    // empty one.
    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(Adapter1 .class)
    protected DateTimeInterface dateTime;

    /**
     * Gets the value of the commentRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCommentRef() {
        return commentRef;
    }

    /**
     * Sets the value of the commentRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCommentRef(String value) {
        this.commentRef = value;
    }

    /**
     * Gets the value of the commentType property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCommentType() {
        return commentType;
    }

    /**
     * Sets the value of the commentType property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCommentType(String value) {
        this.commentType = value;
    }

    /**
     * Gets the value of the comments property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getComments() {
        return comments;
    }

    /**
     * Sets the value of the comments property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setComments(String value) {
        this.comments = value;
    }

    /**
     * Gets the value of the eco property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getEco() {
        return eco;
    }

    /**
     * Sets the value of the eco property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setEco(String value) {
        this.eco = value;
    }

    /**
     * Gets the value of the userRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getUserRef() {
        return userRef;
    }

    /**
     * Sets the value of the userRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setUserRef(String value) {
        this.userRef = value;
    }

    /**
     * Gets the value of the dateTime property.
     * 
     * @return
     *     possible object is
     *     {@link DateTimeInterface }
     *     
     */
    public DateTimeInterface getDateTime() {
        return dateTime;
    }

    /**
     * Sets the value of the dateTime property.
     * 
     * @param value
     *     allowed object is
     *     {@link DateTimeInterface }
     *     
     */
    public void setDateTime(DateTimeInterface value) {
        this.dateTime = value;
    }

}
