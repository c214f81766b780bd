package com.sap.me.productdefinition;

import com.zaltero.frame.metadata.KeyField;
import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * <p>Java class for FindBomsByKeyFieldsRequest complex type.</p> 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FindBomsByKeyFieldsRequest", propOrder = { "bomType", "bom", "revision" })
public class FindBomsByKeyFieldsRequest
    implements Serializable
{

    // All three keys are optional, and no constructor takes them, so any of them can be left null.
    private final static long serialVersionUID = 1001L;
    protected BomType bomType;
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(128)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String bom;
    // Revision is limited to 20 characters against 128 for bom. It uses the same whitespace
    // collapsing and the same allowed characters, with no colon.
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(20)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String revision;

    /**
     * Get the bomType
     */
    public BomType getBomType() {
        return bomType;
    }

    /**
     * Sets the value of the bomType property.
     * 
     * @param value
     *     allowed object is {@link BomType }
     */
    public void setBomType(BomType value) {
        this.bomType = value;
    }

    /**
     * Get the bom
     */
    public String getBom() {
        return bom;
    }

    /**
     * Sets the value of the bom property.
     * 
     * @param value
     *     allowed object is {@link String }
     */
    public void setBom(String value) {
        this.bom = value;
    }

    /**
     * Get the revision
     */
    public String getRevision() {
        return revision;
    }

    /**
     * Sets the value of the revision property.
     * 
     * @param value
     *     allowed object is {@link String }
     */
    public void setRevision(String value) {
        this.revision = value;
    }

}
