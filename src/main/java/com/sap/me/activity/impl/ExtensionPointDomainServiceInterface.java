/*
 * Contract for site-wide listing of extension point records and lookup of one by its extension
 * point id.
 */
package com.sap.me.activity.impl;

import com.sap.me.activity.domain.ExtensionPointDO;
import com.sap.me.frame.domain.DomainServiceInterface;

import java.util.Collection;

public interface ExtensionPointDomainServiceInterface extends DomainServiceInterface<ExtensionPointDO> {

    Collection<ExtensionPointDO> readAll();
    
    ExtensionPointDO findByExtensionPointId(String extensionPointId);
}
