package com.sap.me.production;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for BrowseItemRequest complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BrowseItemRequest", propOrder = {
    "item",
    "site"
})
public class BrowseItemRequest
    extends BaseSearchCriteriaRequest
    implements Serializable
{

    // Item browse criteria. firstRow and rowCount come from BaseSearchCriteriaRequest, with
    // defaults 0 and 10. item and site are both optional and may be left null.
    private static final long serialVersionUID = 1001L;
    @MaxLength(128)
    protected String item;
    @MaxLength(128)
    protected String site;

    /**
     * Gets the value of the item property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getItem() {
        return item;
    }

    /**
     * Sets the value of the item property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setItem(String value) {
        this.item = value;
    }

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

}
