/*
 * Carries one optional carrier type filter for a process lot search, bound to XML by field access
 * with only the implicit default constructor.
 */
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
 * <p>Java class for FindProcessLotsByFiltersRequest complex type.</p>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FindProcessLotsByFiltersRequest", propOrder = {
        "carrierType"
})
public class FindProcessLotsByFiltersRequest implements Serializable {

    private static final long serialVersionUID = 1001L;
    // This element has no required flag, so it may be absent and carrierType then stays null; when
    // present it sits in the common namespace, with whitespace collapsed on unmarshal.
    @XmlElement(namespace = "http://www.sap.com/me/common")
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(128)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String carrierType;

    public String getCarrierType() {
        return carrierType;
    }

    /**
     * Sets the value of the carrierType property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setCarrierType(String value) {
        // Stores the value as given; neither the 128-character limit nor the key pattern is
        // checked here.
        this.carrierType = value;
    }

}
