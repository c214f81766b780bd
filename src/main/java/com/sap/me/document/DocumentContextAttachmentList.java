/*
 * Wraps a list of context attachments for XML binding; with field access each entry is written as
 * a repeated contextAttachment element, and nothing is written while the field is null.
 */
package com.sap.me.document;

import com.zaltero.frame.metadata.CollectionElementType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for DocumentContextAttachmentList complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DocumentContextAttachmentList", propOrder = {
    "contextAttachment"
})
public class DocumentContextAttachmentList implements Serializable {
	
	private static final long serialVersionUID = 1001L;
	@CollectionElementType(ContextAttachment.class)
    protected List<ContextAttachment> contextAttachment;
    
    /**
     * Gets the value of the contextAttachment property.
     * 
     */
	@CollectionElementType(ContextAttachment.class)
    public List<ContextAttachment> getContextAttachment() {
        // The first call on a fresh object stores and returns a new empty list, so callers can add
        // to it in place.
        if (contextAttachment == null) {
            contextAttachment = new ArrayList<ContextAttachment>();
        }
        return this.contextAttachment;
    }

	public void setContextAttachment(List<ContextAttachment> contextAttachment) {
		this.contextAttachment = contextAttachment;
	}   
}
