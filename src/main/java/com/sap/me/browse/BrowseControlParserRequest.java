package com.sap.me.browse;

import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.MinLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Request Data P0/P1 Evaluation.
 * 
 * <p>Java class for BrowseControlParserRequest complex type.
 	*/
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BrowseControlParserRequest", propOrder = {
    "valuePattern"
})
public class BrowseControlParserRequest
    implements Serializable
{

    // Serialized instances carry this value, and changing it breaks reading earlier forms.
    private static final long serialVersionUID = 1001L;
    // Required in the XML schema and up to 2048 characters, the same limit as valuePattern in the
    // engine rule types. An empty string is allowed.
    @XmlElement(name = "ValuePattern", required = true)
    @MaxLength(2048)
    @MinLength(0)
    protected String valuePattern;

    /**
     * The default no-arg constructor.
     *
     */
    public BrowseControlParserRequest() {
        // Needed by JAXB. valuePattern stays null until it is set.
        super();
    }

    /**
     * A fully-initialising value constructor.
     *
     */
    public BrowseControlParserRequest(
        final String valuePattern)
    {
        super();
        this.valuePattern = valuePattern;
    }

    /**
     * Gets the value of the valuePattern property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getValuePattern() {
        return valuePattern;
    }

    /**
     * Sets the value of the valuePattern property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setValuePattern(String value) {
        this.valuePattern = value;
    }

}
