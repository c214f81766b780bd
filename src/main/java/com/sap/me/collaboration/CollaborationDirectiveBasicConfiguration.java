package com.sap.me.collaboration;

import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.ReferenceType;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for CollaborationDirectiveBasicConfiguration complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CollaborationDirectiveBasicConfiguration", propOrder = {
    "ref",
    "directive",
    "description",
    "enabled",
    "acquisitionActivityRef",
    "acquisitionParameters",
    "formatterActivityRef",
    "formatterParameters",
    "transportActivityRef",
    "transportParameters",
    "callbackActivityRef",
    "callbackParameters",
    "writeErrorLog",
    "enableSynchronizedProcessing"
})
public class CollaborationDirectiveBasicConfiguration
        implements Serializable
{
    //-------------------------------------------------------------------------
    // Constants

    private static final long serialVersionUID = 1001L;

    //-------------------------------------------------------------------------
    // Variables

    /**
     * Reference
     */
    @MaxLength(412)
    protected String ref;

    /**
     * Directive
     */
    @XmlElement(required = true)
    @MaxLength(40)
    protected String directive;

    /**
     * Description
     */
    @MaxLength(40)
    protected String description;

    /**
     * True if enabled, false otherwise.
     */
    protected boolean enabled;

    /**
     * Acquisition Activity Reference
     */
    @MaxLength(412)
    @ReferenceType("ACTIVITY")
    protected String acquisitionActivityRef;

    /**
     * Acquisition Parameter
     */
    @MaxLength(256)
    protected String acquisitionParameters;

    /**
     * Formatter Activity Reference
     */
    @MaxLength(412)
    @ReferenceType("ACTIVITY")
    protected String formatterActivityRef;

    /**
     * Formatter Parameter
     */
    @MaxLength(256)
    protected String formatterParameters;

    /**
     * Transport Activity Reference
     */
    @MaxLength(412)
    @ReferenceType("ACTIVITY")
    protected String transportActivityRef;

    /**
     * Transport Parameters
     */
    @MaxLength(256)
    protected String transportParameters;

    /**
     * Callback Activity Reference
     */
    @MaxLength(412)
    @ReferenceType("ACTIVITY")
    protected String callbackActivityRef;

    /**
     * Callback Parameters
     */
    @MaxLength(256)
    protected String callbackParameters;

    /**
     * Enable flag for Write Error Log
     */
    protected Boolean writeErrorLog;

    /**
     * Enable flag for synchronized processing
     */
    protected Boolean enableSynchronizedProcessing;

    //-------------------------------------------------------------------------
    // Methods

    /**
     * default constructor
     */
    public CollaborationDirectiveBasicConfiguration() { }

    /**
     * Constructor
     *
     * @param directive Directive
     * @param enabled True if enabled
     */
    public CollaborationDirectiveBasicConfiguration(String directive, boolean enabled) {
        // enabled is a primitive boolean, so the no-argument constructor leaves it false. The
        // Boolean flags, by contrast, start out null.
        this.directive = directive;
        this.enabled = enabled;
    }

    /**
     * Gets the value of the ref property.
     *
     * @return possible object is {@link String }
     */
    public String getRef() {
        // ref is annotated with a 412-character maximum. The setter does not check it.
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
     * Gets the value of the directive property.
     *
     * @return possible object is {@link String }
     */
    public String getDirective() {
        // directive is declared as a required element with a 40-character maximum. Neither the
        // constructor nor the setter rejects null or a longer value.
        return directive;
    }

    /**
     * Sets the value of the directive property.
     *
     * @param value allowed object is {@link String }
     */
    public void setDirective(String value) {
        this.directive = value;
    }

    /**
     * Gets the value of the description property.
     *
     * @return possible object is {@link String }
     */
    public String getDescription() {
        // The description here is limited to 40 characters, not the 128 used on collaboration
        // definitions.
        return description;
    }

    /**
     * Sets the value of the description property.
     *
     * @param value allowed object is {@link String }
     */
    public void setDescription(String value) {
        this.description = value;
    }

    /**
     * Gets the value of the enabled property.
     *
     * @return true if enabled
     */
    public boolean isEnabled() {
        // Only an is-getter exists for this primitive flag; it never returns null.
        return enabled;
    }

    /**
     * Sets the value of the enabled property.
     *
     * @param value true if enabled
     */
    public void setEnabled(boolean value) {
        this.enabled = value;
    }

    /**
     * Gets the value of the acquisitionActivityRef property.
     *
     * @return possible object is {@link String }
     */
    public String getAcquisitionActivityRef() {
        // The four activity references are annotated as ACTIVITY references of up to 412
        // characters. Their parameter strings allow up to 256 characters.
        return acquisitionActivityRef;
    }

    /**
     * Sets the value of the acquisitionActivityRef property.
     *
     * @param value allowed object is {@link String }
     */
    public void setAcquisitionActivityRef(String value) {
        this.acquisitionActivityRef = value;
    }

    /**
     * Gets the value of the acquisitionParameters property.
     *
     * @return possible object is {@link String }
     */
    public String getAcquisitionParameters() {
        // The parameters string is stored as given. The 256-character limit is not checked here.
        return acquisitionParameters;
    }

    /**
     * Sets the value of the acquisitionParameters property.
     *
     * @param value allowed object is {@link String }
     */
    public void setAcquisitionParameters(String value) {
        this.acquisitionParameters = value;
    }

    /**
     * Gets the value of the formatterActivityRef property.
     *
     * @return possible object is {@link String }
     */
    public String getFormatterActivityRef() {
        // The same ACTIVITY type and 412-character limit apply as for the acquisition reference.
        return formatterActivityRef;
    }

    /**
     * Sets the value of the formatterActivityRef property.
     *
     * @param value allowed object is {@link String }
     */
    public void setFormatterActivityRef(String value) {
        this.formatterActivityRef = value;
    }

    /**
     * Gets the value of the formatterParameters property.
     *
     * @return possible object is {@link String }
     */
    public String getFormatterParameters() {
        return formatterParameters;
    }

    /**
     * Sets the value of the formatterParameters property.
     *
     * @param value allowed object is {@link String }
     */
    public void setFormatterParameters(String value) {
        this.formatterParameters = value;
    }

    /**
     * Gets the value of the transportActivityRef property.
     *
     * @return possible object is {@link String }
     */
    public String getTransportActivityRef() {
        // The same ACTIVITY type and 412-character limit apply as for the other activity
        // references.
        return transportActivityRef;
    }

    /**
     * Sets the value of the transportActivityRef property.
     *
     * @param value allowed object is {@link String }
     */
    public void setTransportActivityRef(String value) {
        this.transportActivityRef = value;
    }

    /**
     * Gets the value of the transportParameters property.
     *
     * @return possible object is {@link String }
     */
    public String getTransportParameters() {
        return transportParameters;
    }

    /**
     * Sets the value of the transportParameters property.
     *
     * @param value allowed object is {@link String }
     */
    public void setTransportParameters(String value) {
        this.transportParameters = value;
    }

    /**
     * Gets the value of the callbackActivityRef property.
     *
     * @return possible object is {@link String }
     */
    public String getCallbackActivityRef() {
        // The same ACTIVITY type and 412-character limit apply as for the other activity
        // references.
        return callbackActivityRef;
    }

    /**
     * Sets the value of the callbackActivityRef property.
     *
     * @param value allowed object is {@link String }
     */
    public void setCallbackActivityRef(String value) {
        this.callbackActivityRef = value;
    }

    /**
     * Gets the value of the callbackParameters property.
     *
     * @return possible object is {@link String }
     */
    public String getCallbackParameters() {
        return callbackParameters;
    }

    /**
     * Sets the value of the callbackParameters property.
     *
     * @param value allowed object is {@link String }
     */
    public void setCallbackParameters(String value) {
        this.callbackParameters = value;
    }

    /**
     * Gets the value of the writeErrorLog property.
     *
     * @return possible object is {@link Boolean }
     */
    public Boolean isWriteErrorLog() {
        // This reads the same field as getWriteErrorLog. Null means the flag was never given.
        return writeErrorLog;
    }

    /**
     * Sets the value of the writeErrorLog property.
     *
     * @param value allowed object is {@link Boolean }
     */
    public void setWriteErrorLog(Boolean value) {
        this.writeErrorLog = value;
    }

    /**
     * Gets the value of the enableSynchronizedProcessing property.
     *
     * @return possible object is {@link Boolean }
     */
    public Boolean isEnableSynchronizedProcessing() {
        // This reads the same field as getEnableSynchronizedProcessing. Null means the flag was
        // never given.
        return enableSynchronizedProcessing;
    }

    /**
     * Sets the value of the enableSynchronizedProcessing property.
     *
     * @param value allowed object is {@link Boolean }
     */
    public void setEnableSynchronizedProcessing(Boolean value) {
        this.enableSynchronizedProcessing = value;
    }

    /**
     * Gets the value of the writeErrorLog property.
     *
     * @return possible object is {@link Boolean }
     */
    public Boolean getWriteErrorLog() {
        // This duplicates isWriteErrorLog over the same field.
        return writeErrorLog;
    }

    /**
     * Gets the value of the enableSynchronizedProcessing property.
     *
     * @return possible object is {@link Boolean }
     */
    public Boolean getEnableSynchronizedProcessing() {
        // This duplicates isEnableSynchronizedProcessing over the same field.
        return enableSynchronizedProcessing;
    }

    /**
     * This object acts as key object where business key is {@link CollaborationDirectiveBasicConfiguration#directive}
     * and data key is {@link CollaborationDirectiveBasicConfiguration#ref}.
     *
     * This implementation considers only DATA KEYs
     *
     * @param value Object to be compare
     * @return True if equals
     */
    @Override
    public boolean equals(Object value) {
        // Equality depends on ref alone. The directive name, the activity references and every
        // flag are ignored.
        if (value == null) {
            return false;
        }
        // instanceof accepts subclasses, so directive configurations with different levels of
        // detail compare equal when their refs match.
        if (!(value instanceof CollaborationDirectiveBasicConfiguration)) {
            return false;
        }
        CollaborationDirectiveBasicConfiguration compareValue = ((CollaborationDirectiveBasicConfiguration) value);
        if (ref != null) {
            if (!ref.equals(compareValue.getRef())) {
                return false;
            }
        }
        // When ref is null, the other ref must also be null. All unsaved directives with null refs
        // are therefore equal to each other.
        if (ref == null) {
            if (compareValue.getRef() != null) {
                return false;
            }
        }
        return true;
    }

    /**
     * This object acts as key object where business key is {@link CollaborationDirectiveBasicConfiguration#directive}
     * and data key is {@link CollaborationDirectiveBasicConfiguration#ref}.
     *
     * This implementation considers only DATA KEYs
     *
     * @return Hash code value
     */
    @Override
    public int hashCode() {
        // The hash is ref's hash, or 0 when ref is null. It uses the same field as equals, so the
        // two stay consistent.
        int result = 0;
        if (ref != null) {
            result += ref.hashCode();
        }
        return result;
    }

}
