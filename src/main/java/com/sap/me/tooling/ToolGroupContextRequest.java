package com.sap.me.tooling;

import com.zaltero.frame.metadata.CollectionElementType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Request for the context of attached tool groups at an SFC operation.
 * 
 * <p>
 * Java class for ToolGroupContextRequest complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="ToolGroupContextRequest">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="toolGroupAttchedRequestList" type="{http://www.sap.com/me/tooling}ToolGroupAttachedRequest" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="sfcOperationContext" type="{http://www.sap.com/me/tooling}SFCOperationContext"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ToolGroupContextRequest", propOrder = {"toolGroupAttchedRequestList", "sfcOperationContext"})
public class ToolGroupContextRequest
    implements Serializable
{

    // Fixed serial version; changing it breaks deserialization of previously serialized instances.
    private static final long serialVersionUID = 1001L;
    // Optional and unbounded. The field name is also the element name, so its spelling must stay
    // in step with propOrder and the schema.
    @CollectionElementType(value = ToolGroupAttachedRequest.class)
    protected List<ToolGroupAttachedRequest> toolGroupAttchedRequestList;
    // Required context; the one-argument constructor sets it.
    @XmlElement(required = true)
    protected SFCOperationContext sfcOperationContext;

    public ToolGroupContextRequest() {
        // default constructor
    }

    public ToolGroupContextRequest(SFCOperationContext sfcOperationContext) {
        this.sfcOperationContext = sfcOperationContext;
    }

    /**
     * Gets the value of the toolGroupAttchedRequestList property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make
     * to the returned list will be present inside the JAXB object.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getToolGroupAttchedRequestList().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list {@link ToolGroupAttachedRequest }
     * 
     * 
     */
    @CollectionElementType(value = ToolGroupAttachedRequest.class)
    public List<ToolGroupAttachedRequest> getToolGroupAttchedRequestList() {
        // Created on first access, so the getter never returns null. Items added to the returned
        // list go straight into this request.
        if (this.toolGroupAttchedRequestList == null) {
            this.toolGroupAttchedRequestList = new ArrayList<ToolGroupAttachedRequest>();
        }
        return this.toolGroupAttchedRequestList;
    }

    /**
     * Gets the value of the sfcOperationContext property.
     * 
     * @return possible object is {@link SFCOperationContext }
     * 
     */
    public SFCOperationContext getSfcOperationContext() {
        return sfcOperationContext;
    }

    /**
     * Sets the value of the sfcOperationContext property.
     * 
     * @param value
     *            allowed object is {@link SFCOperationContext }
     * 
     */
    public void setSfcOperationContext(SFCOperationContext value) {
        this.sfcOperationContext = value;
    }

    // Stores the caller's list itself, not a copy. Null is accepted and replaced by a new empty
    // list on the next get.
    public void setToolGroupAttchedRequestList(List<ToolGroupAttachedRequest> toolGroupAttchedRequestList) {
        this.toolGroupAttchedRequestList = toolGroupAttchedRequestList;
    }

}
