package com.sap.me.production;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for BrowseOperationRequest complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BrowseOperationRequest", propOrder = {
    "operation",
    "site"
})
public class BrowseOperationRequest
    extends BaseSearchCriteriaRequest
    implements Serializable
{

    // Operation browse criteria. Paging comes from BaseSearchCriteriaRequest, with defaults 0 and
    // 10. operation and site are both optional, at most 128 characters each.
    private static final long serialVersionUID = 1001L;
    @MaxLength(128)
    protected String operation;
    @MaxLength(128)
    protected String site;

    /**
     * Gets the value of the operation property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getOperation() {
        return operation;
    }

    /**
     * Sets the value of the operation property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setOperation(String value) {
        this.operation = value;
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
