/*
 * Looks up profile records through the inherited dataAccessService using named queries, and throws
 * AppRuntimeException before any query runs when the argument is empty. findProfileByItem narrows
 * the query result to one profile or null, while findProfilesBySelectionRule returns the query
 * result as it is.
 */
package com.sap.me.productdefinition.impl;

import com.sap.me.frame.Utils;
import com.sap.me.frame.domain.DefaultDomainService;
import com.sap.me.productdefinition.domain.ProfileDO;
import com.zaltero.frame.utils.AppRuntimeException;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class ProfileDomainService extends DefaultDomainService<ProfileDO>
        implements ProfileDomainServiceInterface {
    
    @Override
    public ProfileDO findProfileByItem(String item) {
        
        // This check runs first, so no query is issued for an empty item name.
        if (Utils.isEmpty(item)) {
            throw new AppRuntimeException("Item name is missing");
        }
        
        Map<String, Object> parameters = new HashMap<String, Object>();
        parameters.put("item", item);
        
        Collection<ProfileDO> profileDOList = this.dataAccessService.find(
                "findProfileByItem", parameters);
        
        // When nothing matches, the method returns null rather than throwing, so callers must
        // check the result.
        if (Utils.isEmpty(profileDOList)) {
            return null;
        }
        
        // If several profiles match the item, the one the collection's iterator yields first is
        // returned and the rest are ignored.
        return profileDOList.iterator().next();
    }

    @Override
    public Collection<ProfileDO> findProfilesBySelectionRule(String selectionRule) {
        if (Utils.isEmpty(selectionRule)) {
            throw new AppRuntimeException("Selection Rule is missing");
        }

        Map<String, Object> parameters = new HashMap<String, Object>();
        parameters.put("selectionRule", selectionRule);
        
        return dataAccessService.find("findProfilesBySelectionRule", parameters);
    }
}
