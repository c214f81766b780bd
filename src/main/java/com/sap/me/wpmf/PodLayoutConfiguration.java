package com.sap.me.wpmf;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Structure representing the POD layout configuration.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PodLayoutConfiguration", propOrder = {
    "layoutType",
    "layoutUrl",
    "headerAreaUrl",
    "hiddenAreaUrl",
    "hiddenFormUrl",
    "toolbarHiddenAreaUrl",
    "layoutModelName"
})
public class PodLayoutConfiguration implements Serializable {

	/**Serial Version identifier*/
	private static final long serialVersionUID = 1001L;

    /** LAYOUT_TYPE. Type of the POD layout. */
    @XmlElement(required = true)
    protected PodLayoutTypeEnum layoutType;
    /** LAYOUT_URL. URL to POD layout. */
    @XmlElement(required = true)
    @MaxLength(256)
    protected String layoutUrl;
    /** HEADER_AREA_URL. URL to POD header area. */
    @MaxLength(256)
    protected String headerAreaUrl;
    /** HIDDEN_AREA_URL. URL to POD hidden area. */
    @MaxLength(256)
    protected String hiddenAreaUrl;
    /** HIDDEN_FORM_URL. URL to POD hidden form. */
    @MaxLength(256)
    protected String hiddenFormUrl;
    /** TOOLBAR_HIDDEN_AREA_URL. URL to POD toolbar hidden area. */
    @MaxLength(256)
    protected String toolbarHiddenAreaUrl;
    /** LAYOUT_MODEL_NAME. Model name of custom layout. */
    @XmlElement(required = true)
    @MaxLength(256)
    protected String layoutModelName;

    /**
     * Default constructor.
     */
    public PodLayoutConfiguration() {
    }

    /**
     * @param layoutType layout type
     * @param layoutUrl URL of POD layout
     * @param layoutModelName layout model name
     */
    public PodLayoutConfiguration(PodLayoutTypeEnum layoutType, String layoutUrl, String layoutModelName) {
        // Sets only the three fields the XML type marks as required. The header, hidden area,
        // hidden form and toolbar hidden area URLs stay null. No argument is checked.
        this.layoutType = layoutType;
        this.layoutUrl = layoutUrl;
        this.layoutModelName = layoutModelName;
    }

    /**
     * Gets the value of the layoutType property.
     * @return possible object is {@link PodLayoutTypeEnum }
     */
    public PodLayoutTypeEnum getLayoutType() {
        // Null after the no-argument constructor until set, although the element is required.
        return layoutType;
    }

    /**
     * Sets the value of the layoutType property.
     * @param value allowed object is {@link PodLayoutTypeEnum }
     */
    public void setLayoutType(PodLayoutTypeEnum value) {
        this.layoutType = value;
    }

    /**
     * Gets the value of the layoutUrl property.
     * @return possible object is {@link String }
     */
    public String getLayoutUrl() {
        return layoutUrl;
    }

    /**
     * Sets the value of the layoutUrl property.
     * @param value allowed object is {@link String }
     */
    public void setLayoutUrl(String value) {
        // Stored as given. The 256-character limit is not checked here.
        this.layoutUrl = value;
    }

    /**
     * Gets the value of the headerAreaUrl property.
     * @return possible object is {@link String }
     */
    public String getHeaderAreaUrl() {
        // Optional; null when no header area URL is set.
        return headerAreaUrl;
    }

    /**
     * Sets the value of the headerAreaUrl property.
     * @param value allowed object is {@link String }
     */
    public void setHeaderAreaUrl(String value) {
        this.headerAreaUrl = value;
    }

    /**
     * Gets the value of the hiddenAreaUrl property.
     * @return possible object is {@link String }
     */
    public String getHiddenAreaUrl() {
        // Optional and null unless set, like the other secondary URLs.
        return hiddenAreaUrl;
    }

    /**
     * Sets the value of the hiddenAreaUrl property.
     * @param value allowed object is {@link String }
     */
    public void setHiddenAreaUrl(String value) {
        this.hiddenAreaUrl = value;
    }

    /**
     * Gets the value of the hiddenFormUrl property.
     * @return possible object is {@link String }
     */
    public String getHiddenFormUrl() {
        // Optional and null unless set.
        return hiddenFormUrl;
    }

    /**
     * Sets the value of the hiddenFormUrl property.
     * @param value allowed object is {@link String }
     */
    public void setHiddenFormUrl(String value) {
        this.hiddenFormUrl = value;
    }

    /**
     * Gets the value of the toolbarHiddenAreaUrl property.
     * @return possible object is {@link String }
     */
    public String getToolbarHiddenAreaUrl() {
		// Optional and null unless set.
		return toolbarHiddenAreaUrl;
	}

    /**
     * Sets the value of the toolbarHiddenAreaUrl property.
     * @param value allowed object is {@link String }
     */
    public void setToolbarHiddenAreaUrl(String value) {
        this.toolbarHiddenAreaUrl = value;
    }

    /**
     * Gets the value of the layoutModelName property.
     *
     * @return possible object is {@link String }
     */
    public String getLayoutModelName() {
        // Required in XML and limited to 256 characters, but this class enforces neither.
        return layoutModelName;
    }

    /**
     * Sets the value of the layoutModelName property.
     * @param value allowed object is {@link String }
     */
    public void setLayoutModelName(String value) {
        // Any value is stored, including null.
        this.layoutModelName = value;
    }

}
