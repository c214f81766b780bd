package com.sap.me.browse;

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
 * 			Key data for a browse engine rule.
 * 		
 * 
 * <p>Java class for BrowseEngineRuleKeyData complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BrowseEngineRuleKeyData", propOrder = {
    "browseObjectRef",
    "name"
})
public class BrowseEngineRuleKeyData
    implements Serializable
{

    // Serialized instances carry this value, and changing it breaks reading earlier forms.
    private static final long serialVersionUID = 1001L;
    // No element name is given, so this is written as browseObjectRef, while the field below is
    // written as Name.
    @XmlElement(required = true)
    @MaxLength(412)
    protected String browseObjectRef;
    // On unmarshal, CollapsedStringAdapter trims the name and collapses inner whitespace runs to
    // one space, so "  A   B " becomes "A B". The pattern below requires at least one character.
    @XmlElement(name = "Name", required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(40)
    // characters allowed in a rule name
    @KeyField(pattern = "^[0-9A-Za-z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String name;

    /**
     * The default no-arg constructor.
     * 
     */
    public BrowseEngineRuleKeyData() {
        // Needed by JAXB. Both key fields stay null until they are set.
        super();
    }

    /**
     * A fully-initialising value constructor.
     * 
     */
    public BrowseEngineRuleKeyData(
        final String browseObjectRef, final String name)
    {
        super();
        this.browseObjectRef = browseObjectRef;
        // Values set here skip the collapse adapter. Whitespace is normalized only when the name
        // is read from XML.
        this.name = name;
    }

    /**
     * Gets the value of the browseObjectRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getBrowseObjectRef() {
        return browseObjectRef;
    }

    /**
     * Sets the value of the browseObjectRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setBrowseObjectRef(String value) {
        this.browseObjectRef = value;
    }

    /**
     * Gets the value of the name property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getName() {
        return name;
    }

    /**
     * Sets the value of the name property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setName(String value) {
        // The name is stored without trimming or checking the pattern, so a name with surrounding
        // spaces can differ from the same name read from XML.
        this.name = value;
    }

}
