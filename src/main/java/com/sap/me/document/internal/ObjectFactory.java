/*
 * JAXB registry that gives the binding runtime a no-argument factory method for each bound type in
 * this package; each method returns a fresh instance from the default constructor, so required
 * fields such as optionId and modifiedDateTime start null.
 */
package com.sap.me.document.internal;

import javax.xml.bind.annotation.XmlRegistry;

@XmlRegistry
public class ObjectFactory {

    public FindDocumentOptionByKeyFieldsRequest createFindDocumentOptionByKeyFieldsRequest() {
        return new FindDocumentOptionByKeyFieldsRequest();
    }

    public DocumentOptionFullConfiguration createDocumentOptionFullConfiguration() {
        return new DocumentOptionFullConfiguration();
    }

    public DocumentOptionBasicConfiguration createDocumentOptionBasicConfiguration() {
        return new DocumentOptionBasicConfiguration();
    }

    public DocumentOptionKeyData createDocumentOptionKeyData() {
        return new DocumentOptionKeyData();
    }

    public DocumentOptionConfiguration createDocumentOptionConfiguration() {
        return new DocumentOptionConfiguration();
    }

}
