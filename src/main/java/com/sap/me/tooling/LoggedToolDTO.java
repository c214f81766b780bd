package com.sap.me.tooling;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 * <p/>
 * Tools Logged to an SFC. This is the result of the successfully logged tool
 * information
 * 
 * <p>Java class for LoggedToolDTO complex type.</p>
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.</p>
 * 
 * <pre>
 * &lt;complexType name="LoggedToolDTO">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="toolNumberRef" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="toolNumber" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="changeStatus" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "LoggedToolDTO", propOrder = {
    "toolNumberRef",
    "toolNumber",
    "changeStatus"
})
public class LoggedToolDTO implements Serializable {
    // Serialized instances carry this value. Changing it makes objects written with 1001 fail to
    // deserialize against this class.
    private static final long serialVersionUID = 1001L;

    
    /**
     * toolNumber reference of the logged tool
     * 
     */
    @XmlElement(required = true)
    @MaxLength(value = 412)
    protected String toolNumberRef;
    
    /**
     * Tool number
     * 
     */
    @XmlElement(required = true)
    @MaxLength(value = 32)
    protected String toolNumber;
    
    /**
     * flag indicating that the tool status was actually changed by the logging
     * 
     */
    protected boolean changeStatus;

    /**
     * Default no-arg constructor to conform to the Java Bean standard.
     * 
     */
    public LoggedToolDTO() {
        // changeStatus is a primitive, so here it starts as false, not null. Both string fields
        // start null.
        super();
    }

    /**
     * Constructor to set all properties in the class.
     * 
     */
    public LoggedToolDTO(
        String toolNumberRef,
        String toolNumber,
        boolean changeStatus) {
        super();
        this.toolNumberRef = toolNumberRef;
        this.toolNumber = toolNumber;
        this.changeStatus = changeStatus;
    }

        /**
     * Gets the value of the toolNumberRef property.
     * 
     */
    public String getToolNumberRef() {
        return toolNumberRef;
    }

    /**
     * Sets the value of the toolNumberRef property.
     * 
     */
    public void setToolNumberRef(String value) {
        this.toolNumberRef = value;
    }



        /**
     * Gets the value of the toolNumber property.
     * 
     */
    public String getToolNumber() {
        return toolNumber;
    }

    /**
     * Sets the value of the toolNumber property.
     * 
     */
    public void setToolNumber(String value) {
        this.toolNumber = value;
    }



        /**
     * Gets the value of the changeStatus property.
     * 
     */
    public boolean isChangeStatus() {
        // Primitive boolean, so it is always marshalled and can never be null. A response whose
        // changeStatus element is missing reads back as false, which looks the same as an
        // unchanged status.
        return changeStatus;
    }

    /**
     * Sets the value of the changeStatus property.
     * 
     */
    public void setChangeStatus(boolean value) {
        // false records that logging left the tool status as it was. true records that the status
        // was changed.
        this.changeStatus = value;
    }


}
