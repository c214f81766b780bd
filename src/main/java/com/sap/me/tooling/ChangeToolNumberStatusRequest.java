package com.sap.me.tooling;

import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.globalization.util.DateTimeInterface;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * Operation argument type.
 *           <ul><li>toolNumberRef – a reference to tool number on which the operation is performed</li><li>status – a new ResourceStatus to be applied</li><li>comments – operation’s comments</li><li>reasonCodeRef – a reference to reason code</li><li>dateTime - DateTimeInterface</li></ul>
 *
 *
 * <p>Java class for ChangeToolNumberStatusRequest complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ChangeToolNumberStatusRequest", propOrder = {
    "toolNumberRef",
    "status",
    "comments",
    "reasonCodeRef",
    "dateTime"
})
public class ChangeToolNumberStatusRequest
    implements Serializable
{

    // This 1001L is shared by the request and response types here. Changing it makes previously
    // serialized instances fail to deserialize.
    private final static long serialVersionUID = 1001L;
    // Required in the schema and limited to 412 characters, the same limit as the other reference
    // fields.
    @XmlElement(required = true)
    @MaxLength(412)
    protected String toolNumberRef;
    // Typed as ResourceStatusEnum, unlike the free-text status of
    // ChangeToolNumberCustomStatusRequest. Required in the schema.
    @XmlElement(required = true)
    protected ResourceStatusEnum status;
    // Optional, so it may be null, and it is limited to 2000 characters.
    @MaxLength(2000)
    protected String comments;
    @MaxLength(412)
    protected String reasonCodeRef;
    // Carried as a plain string in XML and converted by Adapter1 with the full date-time parser.
    // Null when the element is absent.
    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(Adapter1 .class)
    protected DateTimeInterface dateTime;

    public ChangeToolNumberStatusRequest() {
        super();
    }

    // Fills only the two required elements. Comments, reasonCodeRef and dateTime stay null until
    // set.
    public ChangeToolNumberStatusRequest(final String toolNumberRef, final ResourceStatusEnum status) {
        super();
        this.toolNumberRef = toolNumberRef;
        this.status = status;
    }

    /**
     * Gets the value of the toolNumberRef property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getToolNumberRef() {
        return toolNumberRef;
    }

    /**
     * Sets the value of the toolNumberRef property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setToolNumberRef(String value) {
        toolNumberRef = value;
    }

    /**
     * Gets the value of the status property.
     *
     * @return
     *     possible object is
     *     {@link ResourceStatusEnum }
     *
     */
    public ResourceStatusEnum getStatus() {
        return status;
    }

    /**
     * Sets the value of the status property.
     *
     * @param value
     *     allowed object is
     *     {@link ResourceStatusEnum }
     *
     */
    public void setStatus(ResourceStatusEnum value) {
        status = value;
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
        comments = value;
    }

    /**
     * Gets the value of the reasonCodeRef property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getReasonCodeRef() {
        return reasonCodeRef;
    }

    /**
     * Sets the value of the reasonCodeRef property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setReasonCodeRef(String value) {
        reasonCodeRef = value;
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
        dateTime = value;
    }

}
