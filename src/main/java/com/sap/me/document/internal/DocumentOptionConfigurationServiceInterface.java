/*
 * Service contract for document options: create takes a configuration and returns the full form
 * with its modification time, and the key-field search returns basic configurations.
 */
package com.sap.me.document.internal;

import com.sap.me.frame.domain.BusinessException;

import java.util.Collection;

public interface DocumentOptionConfigurationServiceInterface {

    public DocumentOptionFullConfiguration createDocumentOption(
            DocumentOptionConfiguration document)
            throws BusinessException;

    public Collection<DocumentOptionBasicConfiguration> findDocumentOptionByKeyFields(
            FindDocumentOptionByKeyFieldsRequest criteria)
            throws BusinessException;

}
