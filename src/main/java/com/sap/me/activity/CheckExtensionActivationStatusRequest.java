package com.sap.me.activity;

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
 * <p>
 * Java class for CheckExtensionActivationStatusRequest complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CheckExtensionActivationStatusRequest", propOrder = { "extensionName", "extensionPointId" })
public class CheckExtensionActivationStatusRequest implements Serializable {

    // Both fields are required. The no-argument constructor leaves them null only until JAXB or
    // the setters fill them.
    private static final long serialVersionUID = 1001L;

    // Collapsed on unmarshal, then limited to 100 characters of digits, upper-case letters, space
    // and the listed symbols, slash included.
    @XmlElement(required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(100)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String extensionName;
    // Looser than extensionName: lower-case letters and '#' are allowed, '/' is not, and up to 412
    // characters.
    @XmlElement(required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(412)
    @KeyField(pattern = "^[0-9A-Za-z_$!)(+~@^=\\-\\*\\. #]+$")
    protected String extensionPointId;

    public CheckExtensionActivationStatusRequest() {
    }

    // No checks are done here; the pattern and length rules exist only as annotations.
    public CheckExtensionActivationStatusRequest(String extensionName, String extensionPointId) {
        this.extensionName = extensionName;
        this.extensionPointId = extensionPointId;
    }

    /**
     * Gets the value of the extensionName property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getExtensionName() {
        return extensionName;
    }

    /**
     * Sets the value of the extensionName property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setExtensionName(String value) {
        this.extensionName = value;
    }

    /**
     * Gets the value of the extensionPointId property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getExtensionPointId() {
        return extensionPointId;
    }

    /**
     * Sets the value of the extensionPointId property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setExtensionPointId(String value) {
        this.extensionPointId = value;
    }

}
