package com.sap.me.browse;

import com.zaltero.globalization.util.DateTimeInterface;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * 
 * 		Full Configuration of a browse engine rule, including modifiedDateTime.
 * 		
 * 
 * <p>Java class for BrowseEngineRuleFullConfiguration complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BrowseEngineRuleFullConfiguration", propOrder = {
    "modifiedDateTime"
})
public class BrowseEngineRuleFullConfiguration
    extends BrowseEngineRuleConfiguration
    implements Serializable
{

    // Serialized instances carry this value, and changing it breaks reading earlier forms.
    private static final long serialVersionUID = 1001L;
    // namespace "" places this element in no namespace. type = String.class together with Adapter1
    // makes it travel as xs:dateTime text, converted by DataTypeConverter.
    @XmlElement(namespace = "", required = true, type = String.class)
    @XmlJavaTypeAdapter(Adapter1 .class)
    @XmlSchemaType(name = "dateTime")
    protected DateTimeInterface modifiedDateTime;

    /**
     * The default no-arg constructor.
     * 
     */
    public BrowseEngineRuleFullConfiguration() {
        // Needed by JAXB. modifiedDateTime stays null until it is set.
        super();
    }

    /**
     * A fully-initialising value constructor.
     * 
     */
    public BrowseEngineRuleFullConfiguration(
        final String browseObjectRef, final String name, final String ruleType, final DateTimeInterface modifiedDateTime)
    {
        // This is the only constructor here that sets modifiedDateTime along with the key and
        // ruleType.
        super(browseObjectRef, name, ruleType);
        this.modifiedDateTime = modifiedDateTime;
    }

    /**
     * Gets the value of the modifiedDateTime property.
     * 
     * @return
     *     possible object is
     *     {@link DateTimeInterface }
     *     
     */
    public DateTimeInterface getModifiedDateTime() {
        return modifiedDateTime;
    }

    /**
     * Sets the value of the modifiedDateTime property.
     * 
     * @param value
     *     allowed object is
     *     {@link DateTimeInterface }
     *     
     */
    public void setModifiedDateTime(DateTimeInterface value) {
        this.modifiedDateTime = value;
    }

}
