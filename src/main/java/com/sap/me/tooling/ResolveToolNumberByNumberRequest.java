package com.sap.me.tooling;

import com.zaltero.frame.metadata.KeyField;
import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * 
 * <p/>
 * Returns the Tool Number object given a number
 * 
 * <p>Java class for ResolveToolNumberByNumberRequest complex type.</p>
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.</p>
 * 
 * <pre>
 * &lt;complexType name="ResolveToolNumberByNumberRequest">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="toolNumber" type="{http://www.sap.com/me/tooling}toolNumber"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ResolveToolNumberByNumberRequest", propOrder = {
    "toolNumber"
})
public class ResolveToolNumberByNumberRequest implements Serializable {
    // Serialized instances carry this value. Changing it makes objects written with 1001 fail to
    // deserialize against this class.
    private static final long serialVersionUID = 1001L;

    
    /**
     * Tool number
     * 
     */
    @XmlElement(required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(value = 32)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String toolNumber;

    /**
     * Default no-arg constructor to conform to the Java Bean standard.
     * 
     */
    public ResolveToolNumberByNumberRequest() {
        super();
    }

    /**
     * Constructor to set all properties in the class.
     * 
     */
    public ResolveToolNumberByNumberRequest(
        String toolNumber) {
        super();
        // Stored as given, and whitespace is collapsed only when the value is read from XML. The
        // KeyField pattern allows uppercase letters, digits, space and the listed punctuation, up
        // to 32 characters. "T-100" matches, but "t-100" and the empty string do not. This class
        // does not check the pattern itself.
        this.toolNumber = toolNumber;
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


}
