package com.sap.me.datatransfer;

import com.zaltero.frame.metadata.KeyField;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * Search criteria for groups. groupName is optional, but when set it must match the key pattern.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DataTransferGroupsSearchRequest", propOrder = {
        "groupName"
})
public class DataTransferGroupsSearchRequest
        implements Serializable {

    private static final long serialVersionUID = 1001L;
    // Surrounding whitespace is trimmed and inner runs are collapsed on unmarshalling.
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    protected String groupName;

    /**
     * Gets the value of the groupName property.
     * @return possible object is
     * {@link String }
     */
    public String getGroupName() {
        return groupName;
    }

    /**
     * Sets the value of the groupName property.
     * @param value allowed object is
     * {@link String }
     */
    public void setGroupName(String value) {
        this.groupName = value;
    }

}
