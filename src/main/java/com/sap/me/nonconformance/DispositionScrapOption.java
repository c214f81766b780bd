package com.sap.me.nonconformance;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for DispositionScrapOption complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DispositionScrapOption", propOrder = {
    "scrapOption"
})
public class DispositionScrapOption
    extends DispositionOption
    implements Serializable
{

    // Fixed for serialization compatibility. Changing it breaks existing serialized forms.
    private final static long serialVersionUID = 1001L;
    // The schema requires this field, so a marshalled option always names a scrap choice.
    @XmlElement(required = true)
    protected ScrapOption scrapOption;

    /**
     * Default no-arg constructor
     * 
     */
    public DispositionScrapOption() {
        super();
    }

    /**
     * Value constructor
     * 
     */
    public DispositionScrapOption(final String description, final ScrapOption scrapOption) {
        // Both required parts are set here: the description through DispositionOption, and the
        // scrap choice on this class.
        super(description);
        this.scrapOption = scrapOption;
    }

    /**
     * Gets the value of the scrapOption property.
     * 
     * @return
     *     possible object is
     *     {@link ScrapOption }
     *     
     */
    public ScrapOption getScrapOption() {
        return scrapOption;
    }

    /**
     * Sets the value of the scrapOption property.
     * 
     * @param value
     *     allowed object is
     *     {@link ScrapOption }
     *     
     */
    public void setScrapOption(ScrapOption value) {
        this.scrapOption = value;
    }

}
