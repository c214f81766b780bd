package com.sap.me.uom;

import com.zaltero.frame.metadata.CollectionElementType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for UomConfiguration complex type, an extension of
 * {@link UomBasicConfiguration } with a list of translations.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD )
@XmlType(name = "UomConfiguration", propOrder = {
    "uomTranslationsList"
})
public class UomConfiguration
    extends UomBasicConfiguration
    implements Serializable
{

    // This uses the same 1001 value as its parent class, which is also Serializable.
    private final static long serialVersionUID = 1001L;
    // propOrder here names only this list; JAXB writes the inherited base elements first and the
    // translations after them.
    @CollectionElementType(UomTranslation.class)
    protected List<UomTranslation> uomTranslationsList;

    /**
     *
     * Gets the value of the uomTranslationsList property.
     *
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     *
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getUomTranslationsList().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link UomTranslation }
     *
     *
     */
    @CollectionElementType(UomTranslation.class)
    public List<UomTranslation> getUomTranslationsList() {
        // The list is created on first access so callers can add translations without a null
        // check.
        if (uomTranslationsList == null) {
            uomTranslationsList = new ArrayList<UomTranslation>();
        }
        return this.uomTranslationsList;
    }

    public void setUomTranslationsList(List<UomTranslation> uomTranslationsList) {
        this.uomTranslationsList = uomTranslationsList;
    }

    // The no-arg constructor is for JAXB. The other one sets only the inherited required
    // erpInternalUom, and translations do not affect equality, which the parent bases on ref.
    public UomConfiguration() {
    }

    public UomConfiguration(String erpInternalUom) {
        super(erpInternalUom);
    }

}
