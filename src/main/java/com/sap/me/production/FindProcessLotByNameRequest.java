/*
 * Carries the one process lot name that a lookup request sends, and because access is by field,
 * JAXB reads and writes processLot directly rather than through the getter and setter.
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
 * <p>Java class for FindProcessLotByNameRequest complex type.</p>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FindProcessLotByNameRequest", propOrder = {
        "processLot"
})
public class FindProcessLotByNameRequest implements Serializable {

    private static final long serialVersionUID = 1001L;
    // The element is placed in the common namespace rather than this type's own and is marked
    // required, and CollapsedStringAdapter trims and collapses its whitespace on unmarshal.
    @XmlElement(namespace = "http://www.sap.com/me/common", required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(128)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String processLot;

    public String getProcessLot() {
        return processLot;
    }

    /**
     * Sets the value of the processLot property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setProcessLot(String value) {
        this.processLot = value;
    }

    // JAXB needs this no-argument constructor to build the object when unmarshalling, and
    // processLot stays null until it is set.
    public FindProcessLotByNameRequest() {
    }

    // Stores the name exactly as given, with no length or pattern check at this point.
    public FindProcessLotByNameRequest(String processLot) {
        this.processLot = processLot;
    }

}
