package com.sap.me.productdefinition.domain;

import com.zaltero.frame.configuration.ServiceConfigurationException;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.service.FactoryServiceInterface;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Holds the references to the objects an attachment can point to.
 * {@link #getService()} returns the first reference that is set.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AttachmentToGbo", propOrder = {
    "messageRef",
    "ncDataRef",
    "dcGroupRef",
    "parametricMeasureRef",
    "productionCommentRef",
    "sfcRef",
    "shopOrderRef",
    "userRef"
})
public class AttachmentToGbo implements Serializable, FactoryServiceInterface {

    // Changing this value breaks deserialization of instances written under the current value.
    private static final long serialVersionUID = 1001L;

    // Each reference declares a maximum length of 412, but the constructor and setters store
    // values as given, so this class never checks it. With field access every field is bound to
    // XML, and the propOrder list above must name each one.
    @MaxLength(412)
    protected String messageRef;
    @MaxLength(412)
    protected String ncDataRef;
    @MaxLength(412)
    protected String dcGroupRef;
    @MaxLength(412)
    protected String parametricMeasureRef;
    @MaxLength(412)
    protected String productionCommentRef;
    @MaxLength(412)
    protected String sfcRef;
    @MaxLength(412)
    protected String shopOrderRef;
    @MaxLength(412)
    protected String userRef;

    public AttachmentToGbo() {
      super();
    }

    // All eight arguments are Strings taken by position, in field order. Swapping two of them
    // compiles without complaint and stores each reference in the other's field.
    public AttachmentToGbo(String messageRef, String ncDataRef, String dcGroupRef, String parametricMeasureRef,
            String productionCommentRef, String sfcRef, String shopOrderRef, String userRef) {
        super();
        this.messageRef = messageRef;
        this.ncDataRef = ncDataRef;
        this.dcGroupRef = dcGroupRef;
        this.parametricMeasureRef = parametricMeasureRef;
        this.productionCommentRef = productionCommentRef;
        this.sfcRef = sfcRef;
        this.shopOrderRef = shopOrderRef;
        this.userRef = userRef;
    }

    /**
     * Gets the value of the messageRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getMessageRef() {
        return messageRef;
    }

    /**
     * Sets the value of the messageRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setMessageRef(String value) {
        this.messageRef = value;
    }

    /**
     * Gets the value of the ncDataRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getNcDataRef() {
        return ncDataRef;
    }

    /**
     * Sets the value of the ncDataRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setNcDataRef(String value) {
        this.ncDataRef = value;
    }

    /**
     * Gets the value of the dcGroupRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDcGroupRef() {
        return dcGroupRef;
    }

    /**
     * Sets the value of the dcGroupRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDcGroupRef(String value) {
        this.dcGroupRef = value;
    }

    /**
     * Gets the value of the parametricMeasureRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getParametricMeasureRef() {
        return parametricMeasureRef;
    }

    /**
     * Sets the value of the parametricMeasureRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setParametricMeasureRef(String value) {
        this.parametricMeasureRef = value;
    }

    /**
     * Gets the value of the productionCommentRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getProductionCommentRef() {
        return productionCommentRef;
    }

    /**
     * Sets the value of the productionCommentRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setProductionCommentRef(String value) {
        this.productionCommentRef = value;
    }

    /**
     * Gets the value of the sfcRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSfcRef() {
        return sfcRef;
    }

    /**
     * Sets the value of the sfcRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSfcRef(String value) {
        this.sfcRef = value;
    }

    /**
     * Gets the value of the shopOrderRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getShopOrderRef() {
        return shopOrderRef;
    }

    /**
     * Sets the value of the shopOrderRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setShopOrderRef(String value) {
        this.shopOrderRef = value;
    }

    /**
     * Gets the value of the userRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getUserRef() {
        return userRef;
    }

    /**
     * Sets the value of the userRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setUserRef(String value) {
        this.userRef = value;
    }

    // Two instances are equal only when all eight references match pairwise, with null matching
    // only null. The check uses instanceof, so an instance of a subclass can compare equal to this
    // class. An empty string never matches an unset reference.
    @Override
    public boolean equals(Object value) {

        if (value == null) {
            return false;
        }

        if (!(value instanceof AttachmentToGbo)) {
            return false;
        }

        AttachmentToGbo compareValue = (AttachmentToGbo) value;

        // Each block is null-safe on both sides. A set field calls String.equals, which returns
        // false for null, and an unset field requires the other side to be unset too.
        if (this.messageRef != null) {
            if (!this.messageRef.equals(compareValue.getMessageRef())) {
                return false;
            }
        } else {
            if (compareValue.getMessageRef() != null) {
                return false;
            }
        }
        if (this.ncDataRef != null) {
            if (!this.ncDataRef.equals(compareValue.getNcDataRef())) {
                return false;
            }
        } else {
            if (compareValue.getNcDataRef() != null) {
                return false;
            }
        }
        if (this.dcGroupRef != null) {
            if (!this.dcGroupRef.equals(compareValue.getDcGroupRef())) {
                return false;
            }
        } else {
            if (compareValue.getDcGroupRef() != null) {
                return false;
            }
        }
        if (this.parametricMeasureRef != null) {
            if (!this.parametricMeasureRef.equals(compareValue.getParametricMeasureRef())) {
                return false;
            }
        } else {
            if (compareValue.getParametricMeasureRef() != null) {
                return false;
            }
        }
        if (this.productionCommentRef != null) {
            if (!this.productionCommentRef.equals(compareValue.getProductionCommentRef())) {
                return false;
            }
        } else {
            if (compareValue.getProductionCommentRef() != null) {
                return false;
            }
        }
        if (this.sfcRef != null) {
            if (!this.sfcRef.equals(compareValue.getSfcRef())) {
                return false;
            }
        } else {
            if (compareValue.getSfcRef() != null) {
                return false;
            }
        }
        if (this.shopOrderRef != null) {
            if (!this.shopOrderRef.equals(compareValue.getShopOrderRef())) {
                return false;
            }
        } else {
            if (compareValue.getShopOrderRef() != null) {
                return false;
            }
        }
        if (this.userRef != null) {
            if (!this.userRef.equals(compareValue.getUserRef())) {
                return false;
            }
        } else {
            if (compareValue.getUserRef() != null) {
                return false;
            }
        }

        return true;

    }

    // Sums the hash codes of the set references; unset fields add nothing, and no references at
    // all gives 0. The sum wraps on overflow and ignores field position. For example, messageRef
    // "a" (97) with ncDataRef "b" (98) gives 195, and so does the swapped pair, yet the two are
    // not equal. Any field added here must also be compared in equals.
    @Override
    public int hashCode() {

        int result = 0;
        
        if (this.messageRef != null) {
            result += this.messageRef.hashCode();
        }
        if (this.ncDataRef != null) {
            result += this.ncDataRef.hashCode();
        }
        if (this.dcGroupRef != null) {
            result += this.dcGroupRef.hashCode();
        }
        if (this.parametricMeasureRef != null) {
            result += this.parametricMeasureRef.hashCode();
        }
        if (this.productionCommentRef != null) {
            result += this.productionCommentRef.hashCode();
        }
        if (this.sfcRef != null) {
            result += this.sfcRef.hashCode();
        }
        if (this.shopOrderRef != null) {
            result += this.shopOrderRef.hashCode();
        }
        if (this.userRef != null) {
            result += this.userRef.hashCode();
        }

        return result;

    }

    // Returns the first set reference in this fixed priority: messageRef, ncDataRef, dcGroupRef,
    // parametricMeasureRef, productionCommentRef, sfcRef, shopOrderRef, userRef. When several are
    // set, the later ones are ignored, so reordering these checks changes the result. Here sfcRef
    // outranks shopOrderRef, the reverse of AttachedToGbo, so the same pair of values can resolve
    // differently in the two classes. An empty string counts as set and is returned.
    @Override
    public Object getService() throws ServiceConfigurationException {

        if (null != this.messageRef) {
            return this.messageRef;
        }
        if (null != this.ncDataRef) {
            return this.ncDataRef;
        }
        if (null != this.dcGroupRef) {
            return this.dcGroupRef;
        }
        if (null != this.parametricMeasureRef) {
            return this.parametricMeasureRef;
        }
        if (null != this.productionCommentRef) {
            return this.productionCommentRef;
        }
        if (null != this.sfcRef) {
            return this.sfcRef;
        }
        if (null != this.shopOrderRef) {
            return this.shopOrderRef;
        }
        if (null != this.userRef) {
            return this.userRef;
        }
        // No reference is set. Callers get null rather than an exception, even though the
        // signature declares ServiceConfigurationException.
        return null;
    }

}
