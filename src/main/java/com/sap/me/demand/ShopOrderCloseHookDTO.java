package com.sap.me.demand;

import com.sap.me.common.BoHandleReference;
import com.sap.me.common.ContextList;
import com.zaltero.frame.metadata.KeyField;
import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 *  Class containing the list hook parameters
 */
@SuppressWarnings("serial")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ShopOrderCloseHookDTO", propOrder = {
    "contextList",
    "hookPoint",
    "shopOrderBO",
    "site",
    "userBO"
})
public class ShopOrderCloseHookDTO implements Serializable {

    // Every field added here must also be listed in propOrder, or JAXB rejects the class.
    private static final long serialVersionUID = 1001L;

    @XmlElement(required = true)
    protected ContextList contextList;
    @XmlElement(required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    @MaxLength(20)
    protected String hookPoint;
    // Unlike contextList, hookPoint and site, this field and userBO are optional in XML and may be
    // null.
    protected BoHandleReference shopOrderBO;
    @XmlElement(required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    @MaxLength(6)
    protected String site;
    protected BoHandleReference userBO;

    // JAXB needs this for unmarshalling. It leaves the three required fields null.
    public ShopOrderCloseHookDTO() {
    }

    // Sets exactly the three fields the schema marks required; shopOrderBO and userBO stay null.
    public ShopOrderCloseHookDTO(ContextList contextList, String hookPoint, String site) {
        this.contextList = contextList;
        this.hookPoint = hookPoint;
        this.site = site;
    }

    /**
     * Gets the value of the contextList property.
     *
     * @return value of contextList
     */
    public ContextList getContextList() {
        return contextList;
    }

    /**
     * Sets the value of the contextList property.
     *
     * @param value new value of contextList
     */
    public void setContextList(ContextList value) {
        this.contextList = value;
    }

    /**
     * Gets the value of the hookPoint property.
     *
     * @return value of hookPoint
     */
    public String getHookPoint() {
        return hookPoint;
    }

    /**
     * Sets the value of the hookPoint property.
     *
     * @param value new value of hookPoint
     */
    public void setHookPoint(String value) {
        // Stored as given; CollapsedStringAdapter trims and collapses whitespace only when the
        // value is read from XML. The key pattern allows digits, upper-case letters, space and the
        // listed symbols, up to 20 characters.
        this.hookPoint = value;
    }

    /**
     * Gets the value of the shopOrderBO property.
     *
     * @return value of shopOrderBO
     */
    public BoHandleReference getShopOrderBO() {
        return shopOrderBO;
    }

    /**
     * Sets the value of the shopOrderBO property.
     *
     * @param value new value of shopOrderBO
     */
    public void setShopOrderBO(BoHandleReference value) {
        this.shopOrderBO = value;
    }

    /**
     * Gets the value of the site property.
     *
     * @return value of site
     */
    public String getSite() {
        return site;
    }

    /**
     * Sets the value of the site property.
     *
     * @param value new value of site
     */
    public void setSite(String value) {
        // Same rules as hookPoint, but at most 6 characters.
        this.site = value;
    }

    /**
     * Gets the value of the userBO property.
     *
     * @return value of userBO
     */
    public BoHandleReference getUserBO() {
        return userBO;
    }

    /**
     * Sets the value of the userBO property.
     *
     * @param value new value of userBO
     */
    public void setUserBO(BoHandleReference value) {
        this.userBO = value;
    }

}
