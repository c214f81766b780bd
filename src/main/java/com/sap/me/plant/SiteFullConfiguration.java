package com.sap.me.plant;

import com.zaltero.globalization.util.DateTimeInterface;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * <p>Java class for SiteFullConfiguration complex type.
 * 
 * <p>SiteFullConfiguration <p/>XML schema fragment: <br/><pre>
 * &lt;complexType name="SiteFullConfiguration"> &lt;complexContent> &lt;extension base="{}SiteConfiguration"> &lt;sequence> &lt;element ref="{}modifiedDateTime"/> <br/>&lt;/sequence> &lt;/extension> &lt;/complexContent> &lt;/complexType> <br/></pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SiteFullConfiguration", propOrder = {"modifiedDateTime"})
public class SiteFullConfiguration
    extends SiteConfiguration
    implements Serializable
{

    private final static long serialVersionUID = 1001L;
    // Required, and marshalled as a string through Adapter1 with the XML dateTime type. Namespace
    // "" keeps it out of the common namespace that description and timeZone use.
    @XmlElement(namespace = "", required = true, type = String.class)
    @XmlJavaTypeAdapter(Adapter1.class)
    @XmlSchemaType(name = "dateTime")
    protected DateTimeInterface modifiedDateTime;

    /**
     * Default no-arg constructor
     * 
     */
    public SiteFullConfiguration() {
        super();
    }

     // Takes every required field of the chain plus modifiedDateTime; the optional fields stay
     // null. Two instances with the same ref are equal even if modifiedDateTime differs, since
     // equals comes from SiteKeyData.
     public SiteFullConfiguration(final String site, final String timeZone, final SiteTypeEnum type, final boolean local, final DateTimeInterface modifiedDateTime) {
        super(site, timeZone, type, local);
        this.modifiedDateTime = modifiedDateTime;
    }

    /**
     * Date and time when this entity was last modified.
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
