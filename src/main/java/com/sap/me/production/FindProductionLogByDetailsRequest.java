package com.sap.me.production;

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
 * <p>Java class for FindProductionLogByDetailsRequest complex type.</p>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FindProductionLogByDetailsRequest", propOrder = {
        "transactionId",
        "sfc",
        "activity",
        "item",
        "shopOrderRef",
        "operation"
})
public class FindProductionLogByDetailsRequest implements Serializable {

    // All six fields are optional; any of them may be null, and a null one is left out of the XML.
    private static final long serialVersionUID = 1001L;
    // Has no adapter or key pattern, so whitespace and lowercase pass through unchanged.
    @MaxLength(50)
    protected String transactionId;
    // Unlike the other key fields here, this pattern also admits '#'. Whitespace is collapsed on
    // unmarshal.
    @XmlElement(namespace = "http://www.sap.com/me/common")
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(128)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=#\\-\\*\\. ]+$")
    protected String sfc;
    // Uses the common namespace and whitespace collapsing like sfc, but with the narrower key
    // pattern and a 20-character limit.
    @XmlElement(namespace = "http://www.sap.com/me/common")
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(20)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String activity;
    // Unlike sfc, activity and operation, this pattern admits ':'.
    @XmlElement(namespace = "http://www.sap.com/me/common")
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(128)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=:\\-\\*\\. ]+$")
    protected String item;
    // A reference, so no key pattern or whitespace collapsing applies.
    @MaxLength(412)
    protected String shopOrderRef;
    @XmlElement(namespace = "http://www.sap.com/me/common")
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(36)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String operation;

    public String getTransactionId() {
        return transactionId;
    }

    /**
     * Sets the value of the transactionId property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setTransactionId(String value) {
        this.transactionId = value;
    }

    public String getSfc() {
        return sfc;
    }

    /**
     * Sets the value of the sfc property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setSfc(String value) {
        this.sfc = value;
    }

    public String getActivity() {
        return activity;
    }

    /**
     * Sets the value of the activity property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setActivity(String value) {
        this.activity = value;
    }

    public String getItem() {
        return item;
    }

    /**
     * Sets the value of the item property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setItem(String value) {
        this.item = value;
    }

    public String getShopOrderRef() {
        return shopOrderRef;
    }

    /**
     * Sets the value of the shopOrderRef property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setShopOrderRef(String value) {
        this.shopOrderRef = value;
    }

    public String getOperation() {
        return operation;
    }

    /**
     * Sets the value of the operation property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setOperation(String value) {
        this.operation = value;
    }

}
