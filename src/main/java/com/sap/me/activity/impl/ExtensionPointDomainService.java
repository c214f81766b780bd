/*
 * Domain service for extension point records, both queried by example: readAll filters an empty
 * example by site, while findByExtensionPointId filters by keys and returns the first match or
 * null when nothing matches.
 */
package com.sap.me.activity.impl;

import com.sap.me.activity.domain.ExtensionPointDO;
import com.sap.me.frame.common.DomainFilterType;
import com.sap.me.frame.domain.DefaultDomainService;

import java.util.Collection;

public class ExtensionPointDomainService extends DefaultDomainService<ExtensionPointDO> implements ExtensionPointDomainServiceInterface {

    @Override
    public Collection<ExtensionPointDO> readAll() {
        
        return readByExample(new ExtensionPointDO(), DomainFilterType.SITE_ONLY);
    }

    @Override
    public ExtensionPointDO findByExtensionPointId(String extensionPointId) {
        
        ExtensionPointDO example = new ExtensionPointDO();
        example.setExtensionPointId(extensionPointId);
        
        Collection<ExtensionPointDO> result = readByExample(example, DomainFilterType.KEYS_ONLY);

        if (!result.isEmpty()) {
            
            // With several matches, the one returned depends on the collection's iteration order.
            return result.iterator().next();
        }
        
        return null;
    }    
}
