/*
 * Holds one row of the SITE table: key, description, local flag, site type, time zone, connection
 * details and locale, mapped to columns by the framework annotations and serialised by field
 * through JAXB in the propOrder sequence. Identity rests on the site key alone. equals and
 * hashCode ignore every other field, so two instances with the same key but different descriptions
 * or time zones compare equal and share a hash. The local flag has two getter names, and both read
 * the same field.
 */
package com.sap.me.plant.domain;

import com.sap.me.common.domain.LockableObject;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.MinLength;
import com.zaltero.frame.metadata.crud.DataObject;
import com.zaltero.frame.metadata.ddl.Column;
import com.zaltero.frame.metadata.ddl.Table;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Contains information about a site
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SiteDO", propOrder = {"site", "description", "local", "type", "timeZone", "server", "port", "url", "logonid", "password", "siteLocale"})
@DataObject(name = "SiteBO", allowNonUnique = false, interfaceClass = "com.sap.me.plant.SiteBO", custom = false, dateValidity = false, prefix = "SiteBO")
@Table(name = "SITE")
@SuppressWarnings("serial")
public class SiteDO
    extends LockableObject
    implements Serializable
{
    // Fixed serial version; changing it makes previously serialised instances fail to deserialize
    // with InvalidClassException.
    private static final long serialVersionUID = 1001;

    /**
     * The unique identifier for the site
     */
    @XmlElement(namespace = "http://www.sap.com/me/common/domain", required = true)
    @MaxLength(6)
    @Column(name = "SITE", crudType = "SITE", globalConstraintName = "Site", keyOrder = 1)
    protected String site;

    /**
     * The site description
     */
    @XmlElement(namespace = "http://www.sap.com/me/common/domain")
    @MaxLength(40)
    @Column(name = "DESCRIPTION", crudType = "DESCRIPTION", globalConstraintName = "Description")
    protected String description;

    /**
     * flag indicating whether it is a local site or not
     */
    @Column(name = "IS_LOCAL", crudType = "IS_LOCAL", globalConstraintName = "boolean")
    protected Boolean local;

    /**
     * The type of Site (Transfer or Production)
     */
    @Column(name = "TYPE", crudType = "TYPE", globalConstraintName = "SiteTypeEnum")
    protected SiteTypeEnum type;

    /**
     * The time zone of the site
     */
    @XmlElement(namespace = "http://www.sap.com/me/common/domain", required = true)
    @MaxLength(36)
    @Column(name = "TIME_ZONE", crudType = "TIME_ZONE", globalConstraintName = "TimeZone")
    protected String timeZone;

    /**
     * The server name
     */
    @XmlElement(namespace = "http://www.sap.com/me/common/domain")
    @MaxLength(32)
    @Column(name = "SERVER", crudType = "SERVER", globalConstraintName = "Server")
    protected String server;

    /**
     * The server port
     */
    @XmlElement(namespace = "http://www.sap.com/me/common/domain")
    @MinLength(0)
    @Column(name = "PORT", crudType = "PORT", globalConstraintName = "Port")
    protected BigDecimal port;

    /**
     * The url of the site
     */
    @XmlElement(namespace = "http://www.sap.com/me/common/domain")
    @MaxLength(1024)
    @Column(name = "URL", crudType = "URL", globalConstraintName = "Url")
    protected String url;

    /**
     * Logon id of the site
     */
    @Column(name = "LOGON_ID", crudType = "USER_ID", globalConstraintName = "anyType")
    protected Object logonid;

    /**
     * Password of the site
     */
    @XmlElement(namespace = "http://www.sap.com/me/common/domain")
    @MaxLength(30)
    @Column(name = "PASSWORD", crudType = "PASSWORD", globalConstraintName = "Password")
    protected String password;

    /**
     * The locale of the site
     */
    @MaxLength(40)
    @Column(name = "SITE_LOCALE", crudType = "SITE_LOCALE", globalConstraintName = "siteLocale")
    protected String siteLocale;

    // Leaves every field null, including site and timeZone, the two that the XML mapping marks as
    // required.
    public SiteDO() {
        super();
    }

    // Sets only the key and the time zone, the two XML-required fields; the local flag, type and
    // all connection fields stay null until their setters run.
    public SiteDO(String site, String timeZone) {
        super();
        this.site = site;
        this.timeZone = timeZone;
    }

    public String getSite() {
        return site;
    }

    public void setSite(String value) {
        this.site = value;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String value) {
        this.description = value;
    }

    // Returns the Boolean wrapper, which is null when never set; unboxing it into a primitive
    // boolean then throws NullPointerException.
    public Boolean isLocal() {
        return local;
    }

    public void setLocal(Boolean value) {
        this.local = value;
    }

    public SiteTypeEnum getType() {
        return type;
    }

    // Stores the enum constant; its one-letter code is available through SiteTypeEnum.value() and
    // converts back through fromValue.
    public void setType(SiteTypeEnum value) {
        this.type = value;
    }

    public String getTimeZone() {
        return timeZone;
    }

    public void setTimeZone(String value) {
        this.timeZone = value;
    }

    public String getServer() {
        return server;
    }

    public void setServer(String value) {
        this.server = value;
    }

    public BigDecimal getPort() {
        return port;
    }

    // Accepts any BigDecimal, including null or fractional values, with no range check in this
    // setter.
    public void setPort(BigDecimal value) {
        this.port = value;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String value) {
        this.url = value;
    }

    // The field is typed as Object, so callers must cast the result to whatever type was stored.
    public Object getLogonid() {
        return logonid;
    }

    public void setLogonid(Object value) {
        this.logonid = value;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String value) {
        this.password = value;
    }

    public String getSiteLocale() {
        return siteLocale;
    }

    public void setSiteLocale(String value) {
        this.siteLocale = value;
    }

    // Reads the same field as isLocal; JavaBeans introspection matches is-prefixed getters only
    // for primitive boolean, so this gives the Boolean wrapper a get-style accessor.
    public Boolean getLocal() {
        return local;
    }

    @Override
    public boolean equals(Object value) {
        if (value == null) return false;
        if (!(value instanceof SiteDO)) return false;
        SiteDO compareValue = ((SiteDO) value);
        // Only site is compared; a null site equals only another null site, so two instances that
        // both lack a key are equal.
        if (this.site!= null) {
            if (!this.site.equals(compareValue.getSite())) return false;
        }
        if ((this.site == null)&&(compareValue.getSite()!= null)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Uses site alone so that the hash agrees with equals; a null site yields 0.
        int result = 0;
        if (site!= null) {
            result += site.hashCode();
        }
        return result;
    }

}
