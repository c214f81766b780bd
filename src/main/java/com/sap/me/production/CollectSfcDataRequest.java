package com.sap.me.production;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Collect SFC to Other System.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CollectSfcDataRequest", propOrder = {
    "saveChangedOnly"
})
public class CollectSfcDataRequest
    extends SfcData
    implements Serializable
{
    // Changing this value makes previously serialized instances fail to deserialize.
    private static final long serialVersionUID = 1001L;
    // The initializer matches the XML defaultValue. Keep both true together so Java-built and
    // XML-read requests agree.
    @XmlElement(defaultValue = "true")
    protected boolean saveChangedOnly = true;

    // saveChangedOnly stays true, and inherited state comes from the SfcData constructor.
    public CollectSfcDataRequest() {
        super();
    }

    /**
     * Gets the saveChangedOnly.
     * 
     */
    public boolean isSaveChangedOnly() {
        return saveChangedOnly;
    }

    /**
     * Sets the saveChangedOnly.
     * 
     */
    public void setSaveChangedOnly(boolean value) {
        this.saveChangedOnly = value;
    }

	/**
	 * Creates a new instance of this class and initializes all the attributes.
	 * @param saveChangedOnly {@link #saveChangedOnly}
	 */
	public CollectSfcDataRequest(boolean saveChangedOnly) {
		// Runs the SfcData constructor first, so inherited fields start as that constructor leaves
		// them.
		super();
		this.saveChangedOnly = saveChangedOnly;
	}

}
