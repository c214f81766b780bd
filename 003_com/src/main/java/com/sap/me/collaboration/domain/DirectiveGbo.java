package com.sap.me.collaboration.domain;

import com.zaltero.frame.configuration.ServiceConfigurationException;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.service.FactoryServiceInterface;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for directiveGbo complex type. This object wraps a Directive and the definition that associates it
 */

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DirectiveGbo", propOrder = {
        "collaborationDefinitionRef",
        "collaborationDirectiveRef"
})
public class DirectiveGbo implements Serializable, FactoryServiceInterface {

    // Changing this value breaks deserialization of instances serialized under the current value.
    private static final long serialVersionUID = 1001L;
    @MaxLength(412)
    protected String collaborationDefinitionRef;
    @MaxLength(412)
    protected String collaborationDirectiveRef;

    /**
     * Default (no argument) constructor
     */
    public DirectiveGbo() {
    }

    /**
     * Constructor takes all fields
     *
     * @param collaborationDefinitionRef reference to CollaborationDefinition BO
     * @param collaborationDirectiveRef  reference to CollaborationDirective BO
     */
    public DirectiveGbo(String collaborationDefinitionRef, String collaborationDirectiveRef) {
        // Either reference may be null; getService then falls back to whichever one is set.
        this.collaborationDefinitionRef = collaborationDefinitionRef;
        this.collaborationDirectiveRef = collaborationDirectiveRef;
    }

    /**
     * Gets the value of the collaborationDefinitionRef property.
     *
     * @return possible object is {@link String }
     */
    public String getCollaborationDefinitionRef() {
        return collaborationDefinitionRef;
    }

    /**
     * Sets the value of the collaborationDefinitionRef property.
     *
     * @param value allowed object is {@link String }
     */
    public void setCollaborationDefinitionRef(String value) {
        this.collaborationDefinitionRef = value;
    }

    /**
     * Gets the value of the collaborationDirectiveRef property.
     *
     * @return possible object is {@link String }
     */
    public String getCollaborationDirectiveRef() {
        return collaborationDirectiveRef;
    }

    /**
     * Sets the value of the collaborationDirectiveRef property.
     *
     * @param value allowed object is {@link String }
     */
    public void setCollaborationDirectiveRef(String value) {
        this.collaborationDirectiveRef = value;
    }

    // Equal only when both references match, with null matching only null. The instanceof test
    // lets a subclass instance compare equal.
    public boolean equals(Object value) {
        if (value == null) {
            return false;
        }
        if (!(value instanceof DirectiveGbo)) {
            return false;
        }
        DirectiveGbo compareValue = (DirectiveGbo) value;
        if (collaborationDefinitionRef != null) {
            if (!(collaborationDefinitionRef.equals(compareValue.getCollaborationDefinitionRef()))) {
                return false;
            }
        }
        if (collaborationDefinitionRef == null) {
            if (compareValue.getCollaborationDefinitionRef() != null) {
                return false;
            }
        }
        if (collaborationDirectiveRef != null) {
            if (!(collaborationDirectiveRef.equals(compareValue.getCollaborationDirectiveRef()))) {
                return false;
            }
        }
        if (collaborationDirectiveRef == null) {
            if (compareValue.getCollaborationDirectiveRef() != null) {
                return false;
            }
        }
        return true;
    }

    // Sums both reference hashes and skips nulls, consistent with equals. Swapping the two
    // references gives the same hash without making the objects equal.
    public int hashCode() {
        int result = 0;
        if (collaborationDefinitionRef != null) {
            result += collaborationDefinitionRef.hashCode();
        }
        if (collaborationDirectiveRef != null) {
            result += collaborationDirectiveRef.hashCode();
        }
        return result;
    }

    /**
     * Returns the definition reference if set, otherwise the directive reference.
     */
    public Object getService() throws ServiceConfigurationException {
        // The definition reference wins whenever it is set, even when the directive reference is
        // also set. With both null the result is null. The body shown throws nothing despite the
        // declared exception.
        if (null != collaborationDefinitionRef) {
            return collaborationDefinitionRef;
        }
        if (null != collaborationDirectiveRef) {
            return collaborationDirectiveRef;
        }
        return null;
    }

}
