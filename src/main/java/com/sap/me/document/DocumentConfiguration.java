/*
 * Extends the basic document configuration with three lists: custom values, document links and
 * document option values. JAXB binds fields directly, writing the inherited properties first and
 * then these three in propOrder. Each list getter creates an empty list on first use and returns
 * the live list, while the setters replace the stored reference.
 */
package com.sap.me.document;

import com.sap.me.common.CustomValue;
import com.zaltero.frame.metadata.CollectionElementType;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 *           The DocumentConfiguration is the configuration of the document.
 *       
 * 
 * <p>Java class for DocumentConfiguration complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DocumentConfiguration", propOrder = {
		"customData", "documentLinkList",
		"documentOptionValueList"
})
public class DocumentConfiguration extends DocumentBasicConfiguration
 implements Serializable {
	private static final long serialVersionUID = 1001L;
	
	@CollectionElementType(CustomValue.class)
    protected List<CustomValue> customData;
    @CollectionElementType(DocumentLink.class)
    protected List<DocumentLink> documentLinkList;
    @CollectionElementType(DocumentOptionValue.class)
    protected List<DocumentOptionValue> documentOptionValueList;

    public DocumentConfiguration() {
        super();
    }
    
    // Passes all six required values to the parent, which hands document and revision on to its
    // own parent; the three lists stay null until first read or set.
    public DocumentConfiguration(
            String document,
            String revision,
            String template,
            String documentTypeRef,
            BigDecimal printQty,
            DocumentStatusEnum statusRef)

        {
            super(document,revision,template,documentTypeRef,printQty,statusRef);       
        }
    

	/**
     * Gets the value of the customData property.
     * 
     */
	@CollectionElementType(CustomValue.class)
    public List<CustomValue> getCustomData() {
        // Lazy creation lets callers add custom values straight to the returned list; after
        // setCustomData(null) the next call builds a new empty one.
        if (customData == null) {
            customData = new ArrayList<CustomValue>();
        }
        return this.customData;
    }

    /**
     * Gets the value of the documentLinkList property.
     * 
     */
	@CollectionElementType(DocumentLink.class)
    public List<DocumentLink> getDocumentLinkList() {
        if (documentLinkList == null) {
            documentLinkList = new ArrayList<DocumentLink>();
        }
        return this.documentLinkList;
    }

    /**
     * Gets the value of the documentOptionValueList property.
     * 
     */
	@CollectionElementType(DocumentOptionValue.class)
    public List<DocumentOptionValue> getDocumentOptionValueList() {
        if (documentOptionValueList == null) {
            documentOptionValueList = new ArrayList<DocumentOptionValue>();
        }
        return this.documentOptionValueList;
    }

	// Keeps the given list itself rather than a copy, as do the two setters below, so the caller
	// and this object share one list.
	public void setCustomData(List<CustomValue> customData) {
		this.customData = customData;
	}

	public void setDocumentLinkList(List<DocumentLink> documentLinkList) {
		this.documentLinkList = documentLinkList;
	}

	public void setDocumentOptionValueList(List<DocumentOptionValue> documentOptionValueList) {
		this.documentOptionValueList = documentOptionValueList;
	}
    
}
