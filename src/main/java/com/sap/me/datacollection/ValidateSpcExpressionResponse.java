package com.sap.me.datacollection;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ValidateSpcExpressionResponse complex type.
 * <p>
 * <pre>
 * &lt;complexType name="ValidateSpcExpressionResponse">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="syntaxValid" type="{http://www.w3.org/2001/XMLSchema}boolean" default="false" minOccurs="0"/>
 *         &lt;element name="spcMessage" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ValidateSpcExpressionResponse", propOrder = {
        "syntaxValid",
        "spcMessage"
})
public class ValidateSpcExpressionResponse implements Serializable {

    private static final long serialVersionUID = 1001L;
    // The schema default and the initialiser agree, so a missing element and the no-argument
    // constructor both give false.
    @XmlElement(defaultValue = "false")
    protected boolean syntaxValid = false;
    // Optional and limited to 412 characters. No constructor sets it, so it stays null unless
    // setSpcMessage is called.
    @MaxLength(412)
    protected String spcMessage;

    /**
     * Constructor
     */
    public ValidateSpcExpressionResponse() {
    }

    /**
     * Constructor
     *
     * @param syntaxValid
     */
    public ValidateSpcExpressionResponse(boolean syntaxValid) {
        // Only syntaxValid is set here. spcMessage remains null.
        this.syntaxValid = syntaxValid;
    }

    /**
     * Gets the value of the syntaxValid property.
     */
    public boolean isSyntaxValid() {
        return syntaxValid;
    }

    /**
     * Sets the value of the syntaxValid property.
     */
    public void setSyntaxValid(boolean value) {
        this.syntaxValid = value;
    }

    public String getSpcMessage() {
        return spcMessage;
    }

    public void setSpcMessage(String spcMessage) {
        this.spcMessage = spcMessage;
    }
}
