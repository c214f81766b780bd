package com.sap.me.collaboration;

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
 * Java class for CollaborationDefinitionKeyData complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CollaborationDefinitionKeyData", propOrder = {
    "ref",
    "collaborationDefName"
})
public class CollaborationDefinitionKeyData
        implements Serializable
{
    //-------------------------------------------------------------------------
    // Constants

    private static final long serialVersionUID = 1001L;

    //-------------------------------------------------------------------------
    // Variables

    /**
     * This is REF.
     */
    @MaxLength(412)
    protected String ref;

    /**
     * This is COLLABORATION_DEF_NAME.
     */
    @XmlElement(required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(40)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=:#\\-\\*\\. ]+$")
    protected String collaborationDefName;

    //-------------------------------------------------------------------------
    // Methods

    /**
     * default constructor
     */
    public CollaborationDefinitionKeyData() { }

    /**
     * Constructor
     *
     * @param collaborationDefName Collaboration Definition Name
     */
    public CollaborationDefinitionKeyData(String collaborationDefName) {
        // Only the business key is set and ref stays null. Two keys built this way are therefore
        // equal whatever their names are.
        this.collaborationDefName = collaborationDefName;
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
     * @param value allowed object is {@link String }
     */
    public void setRef(String value) {
        this.ref = value;
    }

    /**
     * Gets the value of the collaborationDefName property.
     *
     * @return possible object is {@link String }
     */
    public String getCollaborationDefName() {
        // On XML input CollapsedStringAdapter trims the name and collapses inner whitespace. For
        // example, "  A   B " becomes "A B".
        return collaborationDefName;
    }

    /**
     * Sets the value of the collaborationDefName property.
     *
     * @param value allowed object is {@link String }
     */
    public void setCollaborationDefName(String value) {
        // The setter does not apply the 40-character limit or the key pattern. That pattern allows
        // only digits, upper-case letters, space and the listed punctuation, and needs at least
        // one character.
        this.collaborationDefName = value;
    }

    /**
     * This object acts as key object where business key is {@link CollaborationDefinitionKeyData#collaborationDefName}
     * and data key is {@link CollaborationDefinitionKeyData#ref}.
     *
     * This implementation considers only DATA KEYs
     *
     * @param value Object to be compare
     * @return True if equals
     */
    @Override
    public boolean equals(Object value) {
        // Equality depends on ref alone; collaborationDefName is ignored. Null returns false.
        if (value == null) {
            return false;
        }
        // instanceof accepts subclasses, so a full configuration can equal a plain key that has
        // the same ref.
        if (!(value instanceof CollaborationDefinitionKeyData)) {
            return false;
        }
        CollaborationDefinitionKeyData compareValue = ((CollaborationDefinitionKeyData) value);
        // A non-null ref must match the other ref exactly.
        if (ref != null) {
            if (!ref.equals(compareValue.getRef())) {
                return false;
            }
        }
        // When ref is null, the other ref must also be null. Two objects with null refs are equal.
        if (ref == null) {
            if (compareValue.getRef() != null) {
                return false;
            }
        }
        return true;
    }

    /**
     * This object acts as key object where business key is {@link CollaborationDefinitionKeyData#collaborationDefName}
     * and data key is {@link CollaborationDefinitionKeyData#ref}.
     *
     * This implementation considers only DATA KEYs
     *
     * @return Hash code value
     */
    @Override
    public int hashCode() {
        // The hash is ref's hash, or 0 when ref is null. This matches equals, which also reads
        // only ref.
        int result = 0;
        if (ref != null) {
            result += ref.hashCode();
        }
        return result;
    }

}
