package com.sap.me.tooling;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Operation argument type.
 *           <ul><li>sfcRef – a reference to the sfc on which the operation is performed</li><li>operationRef – a reference to the operation</li></ul>
 *
 *
 * <p>Java class for FindLoggedToolsRequest complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FindLoggedToolsRequest", propOrder = {
    "sfcRef",
    "operationRef"
})
public class FindLoggedToolsRequest
    implements Serializable
{

    // This 1001L is shared by the request and response types here. Changing it makes previously
    // serialized instances fail to deserialize.
    private final static long serialVersionUID = 1001L;
    // Required in the schema and limited to 412 characters.
    @XmlElement(required = true)
    @MaxLength(412)
    protected String sfcRef;
    // Optional, so null leaves the search unrestricted by operation as far as this request is
    // concerned.
    @MaxLength(412)
    protected String operationRef;

    public FindLoggedToolsRequest() {
        super();
    }

    // Sets only the required sfcRef. operationRef stays null until set.
    public FindLoggedToolsRequest(final String sfcRef) {
        super();
        this.sfcRef = sfcRef;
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

}
