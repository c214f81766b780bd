package com.sap.me.plant;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for SiteBasicConfiguration complex type.
 * 
 * <p>SiteBasicConfiguration <p/>XML schema fragment: <br/><pre>
 * &lt;complexType name="SiteBasicConfiguration"> &lt;complexContent> &lt;extension base="{}SiteKeyData"> &lt;sequence> &lt;element ref="{http://www.sap.com/me/common}description" minOccurs="0"/> &lt;element ref="{http://www.sap.com/me/common}timeZone" minOccurs="0"/> &lt;element ref="{}siteLocale" minOccurs="0"/> <br/>&lt;/sequence> &lt;/extension> &lt;/complexContent> &lt;/complexType> <br/></pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SiteBasicConfiguration", propOrder = {"description", "timeZone", "siteLocale"})
public class SiteBasicConfiguration
    extends SiteKeyData
    implements Serializable
{

    private final static long serialVersionUID = 1001L;
    // description and timeZone marshal in the common namespace, while siteLocale stays in the
    // default one.
    @XmlElement(namespace = "http://www.sap.com/me/common")
    @MaxLength(40)
    protected String description;
    // Required in XML and capped at 36 characters. The service interface declares
    // TimeZoneNotSupportedException for site creation and update.
    @XmlElement(namespace = "http://www.sap.com/me/common", required = true)
    @MaxLength(36)
    protected String timeZone;
    // Optional locale identifier of at most 40 characters.
    @MaxLength(40)
    protected String siteLocale;

    /**
     * Default no-arg constructor
     * 
     */
    public SiteBasicConfiguration() {
        super();
    }

     // Sets only the key site and the required time zone; description and siteLocale stay null.
     // Equality is inherited from SiteKeyData and compares ref alone, so two configurations
     // differing only in time zone or locale are equal.
     public SiteBasicConfiguration(final String site, final String timeZone) {
        super(site);
        this.timeZone = timeZone;
    }

    /**
     * A verbal description of the contents of this entity.
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDescription() {
        return description;
    }

    /**
     * Sets the value of the description property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDescription(String value) {
        this.description = value;
    }

    /**
     * The time zone where the Site is located, e.g. UTC.
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTimeZone() {
        return timeZone;
    }

    /**
     * Sets the value of the timeZone property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTimeZone(String value) {
        this.timeZone = value;
    }

    /**
     * Locale identifier that is used to configure the server language of a site. Typical values are "de" for a German site and "en_GB" for a British site.
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSiteLocale() {
        return siteLocale;
    }

    /**
     * Sets the value of the siteLocale property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSiteLocale(String value) {
        this.siteLocale = value;
    }

}
