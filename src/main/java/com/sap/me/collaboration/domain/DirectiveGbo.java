/*
 * Pairs a collaboration definition reference with a collaboration directive reference, bound to
 * XML by JAXB through its two fields. equals and hashCode use both references and treat null as a
 * value of its own. getService hands out one of them as the service object, preferring the
 * definition reference. Both fields are plain mutable strings, limited to 412 characters only by
 * annotation.
 */
package com.sap.me.collaboration.domain;

import com.zaltero.frame.configuration.ServiceConfigurationException;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.service.FactoryServiceInterface;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Represents a directive.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DirectiveGbo", propOrder = {
    "collaborationDefinitionRef",
    "collaborationDirectiveRef"
})
public class DirectiveGbo
    implements Serializable, FactoryServiceInterface
{

    private final static long serialVersionUID = 1001L;
    @MaxLength(value=412)
    protected String collaborationDefinitionRef;
    @MaxLength(value=412)
    protected String collaborationDirectiveRef;

    /**
     * Empty constructor (for Java beans compliance)
     */
    public DirectiveGbo() {
        // Leaves both references null, so getService returns null until a setter runs.
        super();
    }

    /**
     * Preferred constructor for creation
     */
    public DirectiveGbo(
        final String collaborationDefinitionRef,
        final String collaborationDirectiveRef)
    {
        this.collaborationDefinitionRef = collaborationDefinitionRef;
        this.collaborationDirectiveRef = collaborationDirectiveRef;
    }

    /**
     * @return Reference to a collaboration action.
     */
    public String getCollaborationDefinitionRef() {
        return collaborationDefinitionRef;
    }

    /**
     * Reference to a collaboration action.
     */
    public void setCollaborationDefinitionRef(String value) {
        this.collaborationDefinitionRef = value;
    }

    /**
     * @return Reference to a collaboration directive.
     */
    public String getCollaborationDirectiveRef() {
        return collaborationDirectiveRef;
    }

    /**
     * Reference to a collaboration directive.
     */
    public void setCollaborationDirectiveRef(String value) {
        this.collaborationDirectiveRef = value;
    }

    /**
     * Checks if this object is equal to another object
     */
    public boolean equals(Object value) {

        if (value == null) {
            return false;
        }

        if (!(value instanceof DirectiveGbo)) {
            return false;
        }

        DirectiveGbo compareValue = (DirectiveGbo) value;

        // The references are compared one after the other, a non-null value by equals and a null
        // only against a null; the other object's values come through its getters.
        if (this.collaborationDefinitionRef != null) {
            if (!this.collaborationDefinitionRef.equals(compareValue.getCollaborationDefinitionRef())) {
                return false;
            }
        }

        if (this.collaborationDefinitionRef == null) {
            if (compareValue.getCollaborationDefinitionRef() != null) {
                return false;
            }
        }

        if (this.collaborationDirectiveRef != null) {
            if (!this.collaborationDirectiveRef.equals(compareValue.getCollaborationDirectiveRef())) {
                return false;
            }
        }

        if (this.collaborationDirectiveRef == null) {
            if (compareValue.getCollaborationDirectiveRef() != null) {
                return false;
            }
        }

        return true;
    }

    /**
     * Computes a hash code for this object
     */
    public int hashCode() {

        // Adds the two string hashes, with null counting as 0; the sum is symmetric, so ("a","b")
        // and ("b","a") hash alike yet are unequal, and hash-based collections then tell them
        // apart through equals.
        int result = 0;

        if (this.collaborationDefinitionRef != null) {
            result += this.collaborationDefinitionRef.hashCode();
        }

        if (this.collaborationDirectiveRef != null) {
            result += this.collaborationDirectiveRef.hashCode();
        }

        return result;
    }

    /**
     * Returns the first reference that is set, or null if none is.
     */
    public Object getService()
        throws ServiceConfigurationException
    {
        // The definition reference is tested first, so when both are set it wins and the directive
        // reference is not returned; only null counts as unset.
        if (null!= collaborationDefinitionRef) {
            return collaborationDefinitionRef;
        }
        if (null!= collaborationDirectiveRef) {
            return collaborationDirectiveRef;
        }
        // Reached when both references are null; this body never throws the declared
        // ServiceConfigurationException.
        return null;
    }

}
