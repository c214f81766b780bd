package com.sap.me.nonconformance;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Code selection configuration object
 * 
 * 
 * <p>Java class for NCCodeSelectionConfiguration complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="NCCodeSelectionConfiguration">
 *   &lt;complexContent>
 *     &lt;extension base="{}SimpleObjectBase">
 *       &lt;sequence>
 *         &lt;element name="groupHeading" type="{}String1024" minOccurs="0"/>
 *         &lt;element name="codeHeading" type="{}String1024" minOccurs="0"/>
 *         &lt;element name="codeSortCriteria" type="{}NCCodeSortCriteria" minOccurs="0"/>
 *         &lt;element name="ncCodeDescriptionEnabled" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         &lt;element name="ncCodeDescriptionToolTipEnabled" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "NCCodeSelectionConfiguration", propOrder = {
    "groupHeading",
    "codeHeading",
    "codeSortCriteria",
    "ncCodeDescriptionEnabled",
    "ncCodeDescriptionToolTipEnabled"
})
public class NCCodeSelectionConfiguration
    implements Serializable
{

    // Changing this fixed value breaks deserialization of instances serialized with it.
    private final static long serialVersionUID = 1001L;
    // Both headings are optional and capped at 1024 characters. Null leaves the element out.
    @MaxLength(1024)
    protected String groupHeading;
    @MaxLength(1024)
    protected String codeHeading;
    // Optional; null omits the element, and nothing in this class chooses a default sort.
    protected NCCodeSortCriteria codeSortCriteria;
    // Both flags are primitives that default to false. They are always written, matching the
    // schema, which requires them.
    protected boolean ncCodeDescriptionEnabled;
    protected boolean ncCodeDescriptionToolTipEnabled;

    /**
     * Constructor
     * 
     */
    public NCCodeSelectionConfiguration() {
        // Leaves both flags false and every optional field null.
        super();
    }

    /**
     * Constructor
     * 
     * @param ncCodeDescriptionEnabled
     * @param ncCodeDescriptionToolTipEnabled
     * 
     */
    public NCCodeSelectionConfiguration(final boolean ncCodeDescriptionEnabled, final boolean ncCodeDescriptionToolTipEnabled) {
        // Sets only the two required flags. Headings and sort criteria stay null until their
        // setters run.
        super();
        this.ncCodeDescriptionEnabled = ncCodeDescriptionEnabled;
        this.ncCodeDescriptionToolTipEnabled = ncCodeDescriptionToolTipEnabled;
    }

    /**
     * Gets the value of the groupHeading property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getGroupHeading() {
        return groupHeading;
    }

    /**
     * Sets the value of the groupHeading property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setGroupHeading(String value) {
        this.groupHeading = value;
    }

    /**
     * Gets the value of the codeHeading property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCodeHeading() {
        return codeHeading;
    }

    /**
     * Sets the value of the codeHeading property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCodeHeading(String value) {
        this.codeHeading = value;
    }

    /**
     * Gets the value of the codeSortCriteria property.
     * 
     * @return
     *     possible object is
     *     {@link NCCodeSortCriteria }
     *     
     */
    public NCCodeSortCriteria getCodeSortCriteria() {
        return codeSortCriteria;
    }

    /**
     * Sets the value of the codeSortCriteria property.
     * 
     * @param value
     *     allowed object is
     *     {@link NCCodeSortCriteria }
     *     
     */
    public void setCodeSortCriteria(NCCodeSortCriteria value) {
        this.codeSortCriteria = value;
    }

    /**
     * Gets the value of the ncCodeDescriptionEnabled property.
     * 
     */
    public boolean isNcCodeDescriptionEnabled() {
        return ncCodeDescriptionEnabled;
    }

    /**
     * Sets the value of the ncCodeDescriptionEnabled property.
     * 
     */
    public void setNcCodeDescriptionEnabled(boolean value) {
        this.ncCodeDescriptionEnabled = value;
    }

    /**
     * Gets the value of the ncCodeDescriptionToolTipEnabled property.
     * 
     */
    public boolean isNcCodeDescriptionToolTipEnabled() {
        return ncCodeDescriptionToolTipEnabled;
    }

    /**
     * Sets the value of the ncCodeDescriptionToolTipEnabled property.
     * 
     */
    public void setNcCodeDescriptionToolTipEnabled(boolean value) {
        this.ncCodeDescriptionToolTipEnabled = value;
    }

}
