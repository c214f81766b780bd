package com.sap.me.activity;

import com.zaltero.frame.metadata.KeyField;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.ReferenceType;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * <summary> Represents the extension key fields. This class is used by
 * Extension-related classes to store header ref, name, and extension point ID.
 * </summary>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ExtensionKeyData", propOrder = { "ref",
	"extensionName",
	"extensionPointId"
})
public class ExtensionKeyData
	implements Serializable
{

    private static final long serialVersionUID = 1001L;
    // Optional reference with a declared maximum length of 412. It is the only field equals and
    // hashCode look at.
    @MaxLength(412)
	@ReferenceType("EXTENSION")
	protected String ref;
    // The declared pattern allows only upper-case letters, so "MY_EXT" fits and "My_Ext" does not.
    // The extension point ID pattern below allows lower case and '#', but not '/'. Both values are
    // whitespace-collapsed on unmarshalling.
    @XmlElement(required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(100)
	@KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
	protected String extensionName;
    @XmlElement(required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(412)
	@KeyField(pattern = "^[0-9A-Za-z_$!)(+~@^=\\-\\*\\. #]+$")
	protected String extensionPointId;

    /**
	 * Creates an instance with empty key fields.
	 * 
	 */
	public ExtensionKeyData()
	{
        // default constructor
	}

    /**
     * Creates a new class (extension key data) with given extension name and
     * extension point ID
     * 
     * @param extensionName
     * @param extensionPointId
     */
	public ExtensionKeyData(String extensionName, String extensionPointId)
	{
		this.extensionName = extensionName;
		this.extensionPointId = extensionPointId;
	}

    /**
     * Returns reference
     * 
     * @return String - ref
     */
    public String getRef() {
        return ref;
    }

    /**
     * Sets reference
     * 
     * @param value
     *            - reference to set
     */
    public void setRef(String value) {
        this.ref = value;
    }

    /**
     * Returns extension name
     * 
     * @return String - extension name
     */
    public String getExtensionName() {
        return extensionName;
    }

    /**
     * Sets extension name
     * 
     * @param value
     *            - extension name to set
     */
    public void setExtensionName(String value) {
        this.extensionName = value;
    }

    /**
     * Returns extension point ID
     * 
     * @return String - extension point ID
     */
    public String getExtensionPointId() {
        return extensionPointId;
    }

    /**
     * Sets extension point ID
     * 
     * @param value
     *            - extension point ID
     */
    public void setExtensionPointId(String value) {
        this.extensionPointId = value;
    }

    // Equality uses ref alone; extension name and extension point ID are ignored. Two instances
    // with null ref are equal. Because instanceof is used, a subclass such as
    // ExtensionConfiguration can equal a plain ExtensionKeyData with the same ref.
    @Override
    public boolean equals(Object value) {
        if (value == null)
        {
            return false;
        }
        if (!(value instanceof ExtensionKeyData))
        {
            return false;
        }
        ExtensionKeyData compareValue = (ExtensionKeyData) value;
        if ((this.ref != null) && (!this.ref.equals(compareValue.getRef())))
        {
            return false;
        }
        if ((this.ref == null) && (compareValue.getRef() != null))
        {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The hash comes from ref only and is 0 when ref is null, matching equals. Changing either
        // method requires changing the other.
        int result = 0;
        if (this.ref != null)
        {
            result += this.ref.hashCode();
        }
        return result;
    }

}
