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
 * 
 * <p/>
 * Gets logged quantity for given SFC, operation, and work cell.
 * 
 * <p>Java class for GetLoggedQuantityRequest complex type.</p>
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.</p>
 * 
 * <pre>
 * &lt;complexType name="GetLoggedQuantityRequest">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="sfcRef" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="operationRef" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="attachmentRef" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="dateQueued" type="{http://www.w3.org/2001/XMLSchema}dateTime" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GetLoggedQuantityRequest", propOrder = {
    "sfcRef",
    "operationRef",
    "attachmentRef",
    "dateQueued"
})
public class GetLoggedQuantityRequest implements Serializable {
    // Serialized instances carry this value. Changing it makes objects written with 1001 fail to
    // deserialize against this class.
    private static final long serialVersionUID = 1001L;

    
    /**
     * Serial number
     * 
     */
    @XmlElement(required = true)
    @MaxLength(value = 412)
    protected String sfcRef;
    
    /**
     * Operation
     * 
     */
    @XmlElement(required = true)
    @MaxLength(value = 412)
    protected String operationRef;
    
    /**
     * workcell
     * 
     */
    @XmlElement(required = true)
    @MaxLength(value = 412)
    protected String attachmentRef;
    
    /**
     * Timestamp for quantity tool log activity.
     * 
     */
    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(Adapter2.class)
    protected DateTimeInterface dateQueued;

    /**
     * Default no-arg constructor to conform to the Java Bean standard.
     * 
     */
    public GetLoggedQuantityRequest() {
        super();
    }

    /**
     * Constructor to set all properties in the class.
     * 
     */
    public GetLoggedQuantityRequest(
        String sfcRef,
        String operationRef,
        String attachmentRef) {
        // Covers the three required references only. dateQueued is optional in the schema and
        // stays null, so it is omitted from the XML until setDateQueued is called.
        super();
        this.sfcRef = sfcRef;
        this.operationRef = operationRef;
        this.attachmentRef = attachmentRef;
    }

        /**
     * Gets the value of the sfcRef property.
     * 
     */
    public String getSfcRef() {
        return sfcRef;
    }

    /**
     * Sets the value of the sfcRef property.
     * 
     */
    public void setSfcRef(String value) {
        this.sfcRef = value;
    }



        /**
     * Gets the value of the operationRef property.
     * 
     */
    public String getOperationRef() {
        return operationRef;
    }

    /**
     * Sets the value of the operationRef property.
     * 
     */
    public void setOperationRef(String value) {
        this.operationRef = value;
    }



        /**
     * Gets the value of the attachmentRef property.
     * 
     */
    public String getAttachmentRef() {
        return attachmentRef;
    }

    /**
     * Sets the value of the attachmentRef property.
     * 
     */
    public void setAttachmentRef(String value) {
        this.attachmentRef = value;
    }



        /**
     * Gets the value of the dateQueued property.
     * 
     */
    public DateTimeInterface getDateQueued() {
        // In XML this field appears as a plain string, because of XmlElement(type = String.class).
        // Adapter2 converts between that string and the DateTimeInterface held here, so the Java
        // type and the wire type differ.
        return dateQueued;
    }

    /**
     * Sets the value of the dateQueued property.
     * 
     */
    public void setDateQueued(DateTimeInterface value) {
        // Passing null removes the element from the marshalled request. Values are not checked
        // here.
        this.dateQueued = value;
    }


}
