package com.sap.me.productworkbench;

import com.sap.me.frame.Data;
import com.sap.me.frame.Localizable;

import java.io.Serializable;

/**
 * The display label and the value are kept apart: toString uses the label, getValue uses the
 * value.
 */
public class TreeNodeLabel implements Localizable, Serializable {

    /** Revision tag */
    public static String _classRevision = "$Revision: #1 $";

    /** <p>Label of the node, also displayed. This in in the default
     * user locale (non-localizable). </p> */
    private String label = null;

    /**
     * <p>Property key for this label.</p>
     */
    private String propKey = null;

    /** Value object */
    private Object value = null;

    /**
     * Default Constructor
     */
    public TreeNodeLabel() {
        ;
    }

    /**
     * Constructor
     * @param value Object to associate with label
     */
    public TreeNodeLabel(Object value) {
        // No label or key is set, so toString returns null until setLabel or setLocalizedObject is
        // called.
        this.value = value;
    }

    /**
     * Constructor
     * 
     * @param propKey Property key for the label
     * @param value Object to associate with label
     */
    public TreeNodeLabel(String propKey, Object value) {
        // The String is the property key, not the display text. The label stays null until
        // setLocalizedObject supplies the localized text.
        this.propKey = propKey;
        this.value = value;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getLabel() {
        return label;
    }

    public void setValue(Object value) {
        this.value = value;
    }

    /**
     * Get value of node as a string. The default implementation
     * simply returns the value object's toString() object, if any.
     * Override this method to provide a custom implementation, if desired.
     * 
     * @return String value
     */
    public String getValue() {
        if (value != null)
            return value.toString();
        else
            return null;
    }

    /**
     * Get value of node as Object.
     * Override this method to provide a custom implementation, if desired.
     * 
     * @return Object value
     */
    public Object getValueObject() {
        return this.value;
    }

    // ----------------------------------------------------------
    // LOCALIZABLE INTERFACE METHODS
    // ----------------------------------------------------------	

    /**
     * Determine if object has a propertyKey
     */
    public boolean hasPropertyKey() {
        return propKey != null;
    }

    /**
     * Set the resource bundle propertyKey name that will be set
     * with setPropertyName.
     */
    public void setPropertyKey(String propKey) {
        this.propKey = propKey;
    }

    /**
     * Return the resource bundle property key associated with
     * this object's localized value.
     */
    public String getPropertyKey() {
        return this.propKey;
    }

    /**
     * Set the localized text
     */
    public void setLocalizedObject(Object obj) {
        // obj must not be null, or this throws NullPointerException.
        this.label = obj.toString();
    }

    /**
     * Return the localized text
     */
    public Object getLocalizedObject() {
        return label;
    }

    /**
     * Set the Data replacement parameters to replace
     * text substitution strings in the localized object.
     */
    public void setReplacementParams(Data replacementParams) {
        // ignor, not supported
    }

    /**
     * Return the replacement parameters for text substitution
     * strings contained in the localized object.
     */
    public Data getReplacementParams() {
        // Replacement parameters are never kept, so this always returns null.
        return null;
    }

    public String toString() {
        // Only the label is used, so a label that was never set or localized gives null even when
        // a value exists.
        return getLabel();  // don't call getValue()
    }
}
