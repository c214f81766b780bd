package com.sap.me.datacollection;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for Script complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="Script">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="ref" type="{http://www.sap.com/me/common}EntityReferenceType"/>
 *         &lt;element name="script" type="{http://www.sap.com/me/frame}ColumnDescriptionType"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Script", propOrder = {
    "ref",
    "script"
})
public class Script implements Serializable {

    // Changing this value breaks deserialization of previously serialized Script instances.
    private final static long serialVersionUID = 1001L;
    @XmlElement(required = true)
    @MaxLength(412)
    protected String ref;
    @XmlElement(required = true)
    @MaxLength(4000)
    protected String script;

    /**
     * Default constructor.
     *
     */
    public Script() {
    }
    
    
    /**
     * Constructor for the required properties.
     * 
     * @param ref
     * @param script
     */
    public Script(String ref, String script) {
    	this.ref = ref;
    	this.script = script;
    }
    
    /**
     * Gets the value of the ref property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getRef() {
        return ref;
    }

    /**
     * Sets the value of the ref property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setRef(String value) {
        this.ref = value;
    }

    /**
     * Gets the value of the script property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getScript() {
        return script;
    }

    /**
     * Sets the value of the script property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setScript(String value) {
        this.script = value;
    }


    // Equality uses ref only, so two Scripts with the same ref but different script text are
    // equal. Because of the instanceof check, subclass instances can also compare equal.
    @Override
    public boolean equals(Object value) {
        if (value == null) {
            return false;
        }
        if (!(value instanceof Script)) {
            return false;
        }
        Script compareValue = ((Script) value);
        // A null ref is equal only to another null ref.
        if (ref!= null) {
            if (!ref.equals(compareValue.getRef())) {
                return false;
            }
        } else {
            if (compareValue.getRef()!= null) {
                return false;
            }
        }
        return true;
    }

    // Uses only ref, which keeps it consistent with equals. A null ref hashes to 0.
    @Override
    public int hashCode() {
        int result = 0;
        if (ref!= null) {
            result += ref.hashCode();
        }
        return result;
    }
}
