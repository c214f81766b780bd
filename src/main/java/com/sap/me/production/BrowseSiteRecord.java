package com.sap.me.production;

import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.ddl.Column;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for BrowseSiteRecord complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BrowseSiteRecord", propOrder = {
    "site",
    "description"
})
public class BrowseSiteRecord
    implements Serializable
{

    // One row of a site browse result, carried in BrowseSiteResponce. Both fields are optional
    // strings of at most 128 characters, and element names follow the field names.
    private static final long serialVersionUID = 1001L;
    @MaxLength(128)
    @Column(name = "SITE", crudType = "SITE", globalConstraintName = "String")
    protected String site;
    @MaxLength(128)
    @Column(name = "DESCRIPTION", crudType = "DESCRIPTION", globalConstraintName = "String")
    protected String description;

    /**
     * Gets the value of the site property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getSite() {
        return site;
    }

    /**
     * Sets the value of the site property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setSite(String value) {
        this.site = value;
    }

    /**
     * Gets the value of the description property.
     *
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

}
