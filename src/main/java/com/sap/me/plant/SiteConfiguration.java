package com.sap.me.plant;

import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.MinLength;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for SiteConfiguration complex type.
 * 
 * <p>SiteConfiguration <p/>XML schema fragment: <br/><pre>
 * &lt;complexType name="SiteConfiguration"> &lt;complexContent> &lt;extension base="{}SiteBasicConfiguration"> &lt;sequence> &lt;element ref="{}type"/> &lt;element ref="{}local"/> &lt;element ref="{}server" minOccurs="0"/> &lt;element ref="{}port" minOccurs="0"/> &lt;element ref="{}contextRoot" minOccurs="0"/> &lt;element ref="{}accessField1" minOccurs="0"/> &lt;element ref="{}accessField2" minOccurs="0"/> <br/>&lt;/sequence> &lt;/extension> &lt;/complexContent> &lt;/complexType> <br/></pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SiteConfiguration", propOrder = {"type", "local", "server", "port", "contextRoot", "accessField1", "accessField2"})
public class SiteConfiguration
    extends SiteBasicConfiguration
    implements Serializable
{

    private final static long serialVersionUID = 1001L;
    // Required. Marshals as "PRODUCTION" or "TRANSFER", while value() yields "P" or "T".
    @XmlElement(required = true)
    protected SiteTypeEnum type;
    // Primitive, so it is false after the no-arg constructor or when absent from the input, which
    // reads as a remote site. The getter cannot report "not given".
    protected boolean local;
    @MaxLength(32)
    protected String server;
    // Optional and null when not given. Held as a BigDecimal, so a port such as 8080 is a decimal
    // and callers needing an int convert it, e.g. with intValue().
    @MinLength(0)
    protected BigDecimal port;
    @MaxLength(1024)
    protected String contextRoot;
    // Free extension fields, each at most 30 characters.
    @MaxLength(30)
    protected String accessField1;
    @MaxLength(30)
    protected String accessField2;

    /**
     * Default no-arg constructor
     * 
     */
    public SiteConfiguration() {
        // Equality is still inherited from SiteKeyData and compares ref only.
        super();
    }

     // Covers exactly the required fields. site and timeZone go up the chain, and type and local
     // are set here. server, port and contextRoot stay null, which per the local property's
     // description suits only a local site.
     public SiteConfiguration(final String site, final String timeZone, final SiteTypeEnum type, final boolean local) {
        super(site, timeZone);
        this.type = type;
        this.local = local;
    }

    /**
     * The type of the site which can be "P" for a production site and "T" for a transfer site.
     * @return
     *     possible object is
     *     {@link SiteTypeEnum }
     *     
     */
    public SiteTypeEnum getType() {
        return type;
    }

    /**
     * Sets the value of the type property.
     * 
     * @param value
     *     allowed object is
     *     {@link SiteTypeEnum }
     *     
     */
    public void setType(SiteTypeEnum value) {
        this.type = value;
    }

    /**
     * Indicates whether the site is running on the same server. Used to determine whether the current site is accessed local or remote. If it is remote the server, port and contextRoot needs to be specified.
     */
    public boolean isLocal() {
        return local;
    }

    /**
     * Sets the value of the local property.
     * 
     */
    public void setLocal(boolean value) {
        // Per the local property's description, false makes server, port and contextRoot
        // necessary. This setter does not check them.
        this.local = value;
    }

    /**
     * The server name used to access the site.
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getServer() {
        return server;
    }

    /**
     * Sets the value of the server property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setServer(String value) {
        this.server = value;
    }

    /**
     * If given and if "local" is "false", specifies the port of the server to access the site.
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getPort() {
        return port;
    }

    /**
     * Sets the value of the port property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setPort(BigDecimal value) {
        this.port = value;
    }

    /**
     * The context root is the first part of the URL, before the name of the web application.
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getContextRoot() {
        return contextRoot;
    }

    /**
     * Sets the value of the contextRoot property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setContextRoot(String value) {
        this.contextRoot = value;
    }

    /**
     * Optional usage extension attribute for this entity
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAccessField1() {
        return accessField1;
    }

    /**
     * Sets the value of the accessField1 property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAccessField1(String value) {
        this.accessField1 = value;
    }

    /**
     * Optional usage extension attribute for this entity
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAccessField2() {
        return accessField2;
    }

    /**
     * Sets the value of the accessField2 property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAccessField2(String value) {
        this.accessField2 = value;
    }

}
