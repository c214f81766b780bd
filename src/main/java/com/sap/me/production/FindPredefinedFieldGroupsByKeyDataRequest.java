package com.sap.me.production;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for FindPredefinedFieldGroupsByKeyDataRequest complex type.</p>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FindPredefinedFieldGroupsByKeyDataRequest", propOrder = {
        "fieldGroup"
})
public class FindPredefinedFieldGroupsByKeyDataRequest implements Serializable {

    // Keep this value fixed, or instances serialized earlier will fail to deserialize.
    private static final long serialVersionUID = 1001L;
    // Optional. When it is null, the element is left out of the XML.
    @MaxLength(16)
    protected String fieldGroup;

    public String getFieldGroup() {
        return fieldGroup;
    }

    /**
     * Sets the value of the fieldGroup property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setFieldGroup(String value) {
        this.fieldGroup = value;
    }

}
