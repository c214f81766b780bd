package com.sap.me.browse;

import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.MinLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Evaluated Data of Browse Configuration.
 * 
 * <p>Java class for BrowseControlParserResponse complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BrowseControlParserResponse", propOrder = {
    "browseId",
    "upperCase",
    "title",
    "disabled",
    "guiPropsKey",
    "browseCustom"
})
public class BrowseControlParserResponse
    implements Serializable
{

    private static final long serialVersionUID = 1001L;
    // BrowseId is the only element marked required. The value constructor below sets just this
    // field.
    @XmlElement(name = "BrowseId", required = true)
    @MaxLength(40)
    @MinLength(0)
    protected String browseId;
    // The Boolean wrappers used here and below mean an absent element stays null, which is
    // distinct from false.
    @XmlElement(name = "UpperCase")
    protected Boolean upperCase;
    // The title may be up to 64 characters, longer than the 40 allowed for browseId and
    // guiPropsKey.
    @XmlElement(name = "Title")
    @MaxLength(64)
    @MinLength(0)
    protected String title;
    @XmlElement(name = "Disabled")
    protected Boolean disabled;
    @XmlElement(name = "GuiPropsKey")
    @MaxLength(40)
    @MinLength(0)
    protected String guiPropsKey;
    @XmlElement(name = "BrowseCustom")
    protected Boolean browseCustom;

    /**
     * The default no-arg constructor.
     * 
     */
    public BrowseControlParserResponse() {
        super();
    }

    /**
     * A fully-initialising value constructor.
     * 
     */
    public BrowseControlParserResponse(
        final String browseId)
    {
        super();
        // Every other field stays null after this constructor.
        this.browseId = browseId;
    }

    /**
     * Gets the value of the browseId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getBrowseId() {
        return browseId;
    }

    /**
     * Sets the value of the browseId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setBrowseId(String value) {
        this.browseId = value;
    }

    /**
     * Gets the value of the upperCase property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isUpperCase() {
        // Returns the wrapper, which may be null. Unboxing it directly into a boolean would throw
        // NullPointerException.
        return upperCase;
    }

    /**
     * Sets the value of the upperCase property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setUpperCase(Boolean value) {
        this.upperCase = value;
    }

    /**
     * Gets the value of the title property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTitle() {
        return title;
    }

    /**
     * Sets the value of the title property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTitle(String value) {
        this.title = value;
    }

    /**
     * Gets the value of the disabled property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isDisabled() {
        // This may be null, like isUpperCase, so check before unboxing.
        return disabled;
    }

    /**
     * Sets the value of the disabled property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setDisabled(Boolean value) {
        this.disabled = value;
    }

    /**
     * Gets the value of the guiPropsKey property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getGuiPropsKey() {
        return guiPropsKey;
    }

    /**
     * Sets the value of the guiPropsKey property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setGuiPropsKey(String value) {
        this.guiPropsKey = value;
    }

    /**
     * Gets the value of the browseCustom property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isBrowseCustom() {
        // This may be null, like isUpperCase, so check before unboxing.
        return browseCustom;
    }

    /**
     * Sets the value of the browseCustom property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setBrowseCustom(Boolean value) {
        this.browseCustom = value;
    }

}
