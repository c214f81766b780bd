package com.sap.me.productdefinition;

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
 * <p>Java class for WorkInstructionTranslation complex type: the description of a work
 * instruction in one locale (table WORK_INSTRUCTION_T).
 * 
 * <pre>
 * &lt;complexType name="WorkInstructionTranslation"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="locale" type="locale"/&gt;
 *         &lt;element name="description" type="str40"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 */
@XmlAccessorType(value = XmlAccessType.FIELD)
@XmlType(name = "WorkInstructionTranslation", propOrder = {
    "locale",
    "description"
})
public class WorkInstructionTranslation
    implements Serializable
{

    private static final long serialVersionUID = 1001L;
    @XmlElement(namespace = "http://www.sap.com/me/common", required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(value = 7)
    @KeyField(pattern = "[a-zA-Z]{1,8}(_[a-zA-Z0-9]{1,8})*")
    protected String locale;
    @XmlElement(namespace = "http://www.sap.com/me/common", required = true)
    @MaxLength(value = 40)
    protected String description;

    /**
     * Default constructor
     * 
     */
    public WorkInstructionTranslation() {
        super();
    }

    /**
     * Convenience constructor to set all mandatory primitives
     *
     */
    public WorkInstructionTranslation(final String locale, final String description) {
        super();
        this.locale = locale;
        this.description = description;
    }

    /**
     * Gets the value of the locale property.
     * 
     */
    public String getLocale() {
        return locale;
    }

    /**
     * Sets the value of the locale property.
     * 
     */
    public void setLocale(String value) {
        this.locale = value;
    }

    /**
     * Gets the value of the description property.
     * 
     */
    public String getDescription() {
        return description;
    }

    /**
     * Sets the value of the description property.
     * 
     */
    public void setDescription(String value) {
        this.description = value;
    }

}
