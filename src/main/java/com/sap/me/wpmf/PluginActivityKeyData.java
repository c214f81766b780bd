package com.sap.me.wpmf;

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
 * This is a memory-only design time entity which stores the data identifying a plugin activity.
 * 
 * <p>Java class for PluginActivityKeyData complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * <complexType name="PluginActivityKeyData">
 *   <complexContent>
 *     <restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       <sequence>
 *         <element name="ref" type="{http://www.sap.com/me/wpmf}ResourceRef" minOccurs="0"/>
 *         <element name="activity" type="{http://www.sap.com/me/common}String20ConstrainedType"/>
 *       </sequence>
 *     </restriction>
 *   </complexContent>
 * </complexType>
 * </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PluginActivityKeyData", 
        propOrder = { "ref", "activity" })
public class PluginActivityKeyData implements Serializable {

    private static final long serialVersionUID = 1001L;

    /**
     * reference string.
     */
    @MaxLength(412)
    protected String ref;
    
    /**
     * activity name
     */
    @XmlElement(required = true, namespace = "http://www.sap.com/me/common")
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(20)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String activity;

    // JAXB needs this no-argument constructor; ref and activity both start null.
    public PluginActivityKeyData() {
        super();
    }

    // ref stays null, which matters because equality depends on ref alone.
    public PluginActivityKeyData(String activity) {
        super();
        this.activity = activity;
    }

    /**
     * Gets the value of the ref property.
     * 
     * @return possible object is {@link String }
     */
    public String getRef() {
        return ref;
    }

    /**
     * Sets the value of the ref property.
     * 
     * @param value
     *            allowed object is {@link String }
     */
    public void setRef(String value) {
        this.ref = value;
    }

    /**
     * Gets the value of the activity property.
     * 
     * @return possible object is {@link String }
     */
    public String getActivity() {
        return activity;
    }

    /**
     * Sets the value of the activity property.
     * 
     * @param value
     *            allowed object is {@link String }
     */
    public void setActivity(String value) {
        this.activity = value;
    }

    // Equality uses ref only, and activity is ignored: two instances with null ref are equal
    // whatever their activity names. The instanceof test lets subclass instances equal base
    // instances with the same ref. List contains, indexOf and remove on activity lists match by
    // this rule.
    @Override
    public boolean equals(Object value) {
        if (value == null) {
            return false;
        }
        if (!(value instanceof PluginActivityKeyData)) {
            return false;
        }
        PluginActivityKeyData compareValue = 
            (PluginActivityKeyData) value;
        if (this.ref != null) {
            if (!this.ref.equals(compareValue.getRef())) {
                return false;
            }
        } else {
            if (compareValue.getRef() != null) {
                return false;
            }
        }
        return true;
    }

    // This stays consistent with equals: 0 for a null ref, otherwise the hash of ref.
    @Override
    public int hashCode() {
        int result = 0;
        if (this.ref != null) {
            result += this.ref.hashCode();
        }
        return result;
    }
}
