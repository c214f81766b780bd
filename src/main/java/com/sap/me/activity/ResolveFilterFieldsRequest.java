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
 * <p>Java class for ResolveFilterFieldsRequest complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="ResolveFilterFieldsRequest">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="extensionPointId" type="{http://www.sap.com/me/activity}AdaptedNameAttribute"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@SuppressWarnings("PMD.UnusedPrivateField") @XmlAccessorType(XmlAccessType.FIELD)  @XmlType(name = "ResolveFilterFieldsRequest", propOrder = {
    "extensionPointId"
})
public class ResolveFilterFieldsRequest
    implements Serializable
{

    private final static long serialVersionUID = 1001L;
    // The id is whitespace-collapsed on unmarshal, for example "  EP   a " becomes "EP a". The
    // pattern allows the single inner space that remains. The 412 limit and the pattern are
    // metadata, and the setter checks neither.
    @XmlElement(required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(412)
    @KeyField(pattern = "^[0-9A-Za-z_$!)(+~@^=\\-\\*\\. #]+$")
    protected String extensionPointId;

    /**
     * Default no-arg constructor
     * 
     */
    public ResolveFilterFieldsRequest() {
        super();
    }

    /**
     * Fully-initialising value constructor
     * 
     */
    public ResolveFilterFieldsRequest(final String extensionPointId) {
        // Stored as given; no pattern, length or null check happens here.
        this.extensionPointId = extensionPointId;
    }

    /**
     * Get extension point id.
     * @return the extensionPointId
     */
    public String getExtensionPointId() {
        return extensionPointId;
    }

    /**
     * Set extension point id.
     * @param value the extensionPointId to set
     */
    public void setExtensionPointId(final String value) {
        this.extensionPointId = value;
    }

}
