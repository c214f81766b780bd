package com.sap.me.tooling;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Operation argument type.
 *
 *           <ul><li>toolRef – a reference to tool on which the operation is performed</li><li>sfcRef – a reference to serial on which the operation is performed</li><li>operationRef – a reference to the operation</li><li>resourceRef – a reference to shopfloor resource to which operation is reported</li><li>shopOrderRef – a reference to shop order</li><li>workCenterRef – a reference to workcenter to which operation is reported</li><li>toolNumber – a reference to
 * tool’s numbering</li><li>status – a new ResourceStatus to be applied</li></ul>
 *
 *
 * <p>Java class for ChangeToolStatusRequest complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ChangeToolStatusRequest", propOrder = {
    "toolRef",
    "sfcRef",
    "operationRef",
    "resourceRef",
    "shopOrderRef",
    "workCenterRef",
    "toolNumber",
    "status"
})
public class ChangeToolStatusRequest
    implements Serializable
{

    // This 1001L is shared by the request and response types here. Changing it makes previously
    // serialized instances fail to deserialize.
    private final static long serialVersionUID = 1001L;
    // Required reference to the tool, limited to 412 characters like the other reference fields.
    @XmlElement(required = true)
    @MaxLength(412)
    protected String toolRef;
    // This field and the four reference fields after it are optional context. Each may be null and
    // each is limited to 412 characters.
    @MaxLength(412)
    protected String sfcRef;
    @MaxLength(412)
    protected String operationRef;
    @MaxLength(412)
    protected String resourceRef;
    @MaxLength(412)
    protected String shopOrderRef;
    @MaxLength(412)
    protected String workCenterRef;
    // Required, but capped at 32 characters rather than 412. It is a plain number value, not a
    // reference, so a reference string placed here would exceed the limit.
    @XmlElement(required = true)
    @MaxLength(32)
    protected String toolNumber;
    // Typed as ResourceStatusEnum and required in the schema. No free-text variant exists for this
    // request.
    @XmlElement(required = true)
    protected ResourceStatusEnum status;

    public ChangeToolStatusRequest() {
        super();
    }

    // Fills only the three required elements. All five context references stay null until set.
    public ChangeToolStatusRequest(final String toolRef, final String toolNumber, final ResourceStatusEnum status) {
        super();
        this.toolRef = toolRef;
        this.toolNumber = toolNumber;
        this.status = status;
    }

    /**
     * Gets the value of the toolRef property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getToolRef() {
        return toolRef;
    }

    /**
     * Sets the value of the toolRef property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setToolRef(String value) {
        toolRef = value;
    }

    /**
     * Gets the value of the sfcRef property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getSfcRef() {
        return sfcRef;
    }

    /**
     * Sets the value of the sfcRef property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setSfcRef(String value) {
        sfcRef = value;
    }

    /**
     * Gets the value of the operationRef property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getOperationRef() {
        return operationRef;
    }

    /**
     * Sets the value of the operationRef property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setOperationRef(String value) {
        operationRef = value;
    }

    /**
     * Gets the value of the resourceRef property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getResourceRef() {
        return resourceRef;
    }

    /**
     * Sets the value of the resourceRef property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setResourceRef(String value) {
        resourceRef = value;
    }

    /**
     * Gets the value of the shopOrderRef property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getShopOrderRef() {
        return shopOrderRef;
    }

    /**
     * Sets the value of the shopOrderRef property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setShopOrderRef(String value) {
        shopOrderRef = value;
    }

    /**
     * Gets the value of the workCenterRef property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getWorkCenterRef() {
        return workCenterRef;
    }

    /**
     * Sets the value of the workCenterRef property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setWorkCenterRef(String value) {
        workCenterRef = value;
    }

    /**
     * Gets the value of the toolNumber property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getToolNumber() {
        return toolNumber;
    }

    /**
     * Sets the value of the toolNumber property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setToolNumber(String value) {
        toolNumber = value;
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

}
