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
 * 		Full Configuration of a browse join rule.
 * 		
 * 								
 * <p>Java class for BrowseEngineRuleFullJoinConfiguration complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BrowseEngineRuleFullJoinConfiguration", propOrder = {
    "modifiedDateTime"
})
public class BrowseEngineRuleFullJoinConfiguration
    extends BrowseEngineRuleJoinConfiguration
    implements Serializable
{

	// Serialized instances carry this value, and changing it breaks reading earlier forms.
	private static final long serialVersionUID = 1001L;
    // namespace "" places this element in no namespace. Adapter1 converts it to and from
    // xs:dateTime text through DataTypeConverter.
    @XmlElement(namespace = "", required = true, type = String.class)
    @XmlJavaTypeAdapter(Adapter1 .class)
    @XmlSchemaType(name = "dateTime")
    protected DateTimeInterface modifiedDateTime;

    /**
     * The default no-arg constructor.
     * 
     */
    public BrowseEngineRuleFullJoinConfiguration() {
        // Needed by JAXB. modifiedDateTime stays null until it is set.
        super();
    }

    /**
     * A fully-initialising value constructor.
     * 
     */
    public BrowseEngineRuleFullJoinConfiguration(
        final String browseObjectRef, final String name, final DateTimeInterface modifiedDateTime)
    {
        // Unlike BrowseEngineRuleFullConfiguration, this constructor takes no ruleType, because
        // the parent join type has none.
        super(browseObjectRef, name);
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
