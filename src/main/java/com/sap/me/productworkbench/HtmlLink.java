package com.sap.me.productworkbench;

import com.sap.me.frame.Data;
import com.sap.me.frame.Localizable;
import com.sap.me.frame.security.validation.StringValidator;

import java.io.Serializable;

public class HtmlLink implements Localizable, Serializable {

	/** Revision tag */
	public static String _classRevision = "$Revision: #1 $";

	/** <p>
	 * Label of the link, also displayed. Note, this in in the default
	 * user locale (non-localizable).
	 * </p>
	 */
	private String label = null;

	/** <p>
	 * Property key for the label of this HTML link. If the proerty key
	 * is null, then the default label is used, if available.
	 * </p>
	 */
	private String propKey = null;

	/** URL target of link */
	private String href = null;

	private boolean printable = false;

	public HtmlLink() {
		;
	}

	public HtmlLink(String label, String href) {
		initialize(label, href, false);
	}

	public HtmlLink(String label, String href, boolean isLocalizable) {
		initialize(label, href, isLocalizable);
	}

	/**
	 * With isLocalizable the argument is kept only as the property key, and the display label
	 * stays null until setLocalizedObject supplies the text. Otherwise it becomes the label and no
	 * key is set. A second call does not clear the field set by the first.
	 */
	public void initialize(String label, String href,
			boolean isLocalizable) {

		if (isLocalizable) {
			this.propKey = label;
		} else {
			this.label = label;
		}
		this.href = href;
	}

    /**
     * Default behavior toString() is a Localized HTML output
     * @see com.sap.me.productworkbench.HtmlLink#setPrintable(boolean)
     */
    public void setPrintable(boolean printable) {
        this.printable = printable;
    }

    public boolean isPrintable() {
    	return printable;
    }


    /**
     * Not printable (the default) renders an anchor with the label HTML-escaped. Printable returns
     * the raw label, which is null for a localizable link that has not been localized yet.
     */
    public String toString() {
    	if(!printable)
    		return "<a href=\"" + href + "\" >" +
    				StringValidator.escapeToHTML(label) + "</a>";
    	else
    		return label;
    }

	public void setLabel(String label) {
		this.label = label;
	}

	public String getLabel() {
		return label;
	}

	public String getHref() {
		return href;
	}

	public void setHref(String href) {
		this.href = href;
	}

	//////////////////////// LOCALIZABLE METHODS ////////////////////////////////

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
        return propKey;
	}

    /**
     * Set the localized text
     */
    public void setLocalizedObject(Object obj) {
        // obj must not be null, or this throws NullPointerException.
        label = obj.toString();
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
        // Replacement parameters are dropped, so localized text is shown without substitution.
        ; // ignore, not supported
	}

	/**
	 * Return the replacement parameters for text substitution
	 * strings contained in the localized object.  
	 */
	public Data getReplacementParams() {
        return null;  // not supported
	}

}
