/*
 * Enforces site rules around the create, update and read operations inherited from the base domain
 * service. Create and update reject any time zone missing from TimeZoneHandler's list, then
 * Base64-encode a non-empty password and make sure a marker row exists in CUSTOM_FIELDS before
 * delegating. The read methods decode the password again, so callers see the plain value. Create
 * also marks the site local and defaults its type.
 */
package com.sap.me.plant.impl;

import com.sap.me.frame.BODataSource;
import com.sap.me.frame.Data;
import com.sap.me.frame.TimeZoneHandler;
import com.sap.me.frame.Utils;
import com.sap.me.frame.common.DomainFilterType;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.domain.DefaultDomainService;
import com.sap.me.frame.domain.InvalidFieldException;
import com.sap.me.frame.domain.InvalidObjectVersionException;
import com.sap.me.frame.domain.NonUniqueObjectException;
import com.sap.me.frame.jdbc.DynamicQuery;
import com.sap.me.frame.jdbc.DynamicQueryFactory;
import com.sap.me.frame.logging.LoggingCategory;
import com.sap.me.plant.domain.SiteDO;
import com.sap.me.plant.domain.SiteTypeEnum;
import com.sap.me.security.EncryptionHelper;

import java.io.UnsupportedEncodingException;
import java.util.Collection;
import java.util.logging.Logger;

public class SiteDomainService extends DefaultDomainService<SiteDO> {
    private BODataSource dataSource;

    @Override
    public Object create(SiteDO object) throws InvalidFieldException, NonUniqueObjectException, BusinessException {
        // Exact, case-sensitive scan; a null time zone never matches because tz.equals(null) is
        // false. The check runs before any database write, so a rejected site leaves no marker row
        // behind.
        String[] tzs = TimeZoneHandler.getAvailableIDs();
        boolean found = false;
        for (String tz : tzs) {
            if (tz.equals(object.getTimeZone())) {
                found = true;
            }
        }
        if (!found) {
            throw new TimeZoneNotSupportedDomainException(object.getTimeZone());
        }
        object.setLocal(true);
        // Only a missing type is defaulted; an explicit one is kept.
        if (object.getType() == null) {
            object.setType(SiteTypeEnum.PRODUCTION);
        }
        // Generate the Base64-encoded representation of the password before
        // storage
        if (!Utils.isEmpty(object.getPassword())) {
            try {
                // The marker row is ensured before the password is replaced; a null or empty
                // password skips both steps.
                checkAndAddPasswordsEncodedRecord();
                // Stores Base64 of the UTF-8 bytes, e.g. "secret" becomes "c2VjcmV0"; the read
                // methods reverse this.
                object.setPassword(EncryptionHelper.base64Encode(object.getPassword().getBytes("UTF-8")));
            } catch (UnsupportedEncodingException e) {
                Logger.getLogger(LoggingCategory.LOCALIZATION.getName()).severe(e.getMessage());
            }
        }
        return super.create(object);
    }

    /**
     * Inserts the PASSWORDS_ENCODED = TRUE row under handle 'CTCBO:*' only when no row with that
     * handle exists, so calls after the first only run the select.
     */
    private void checkAndAddPasswordsEncodedRecord() {
        DynamicQuery query = DynamicQueryFactory.newInstance();
        query.append("select * from CUSTOM_FIELDS where handle = 'CTCBO:*'");
        Data foundRecord = dataSource.executeQuery(query);
        if (foundRecord == null || foundRecord.size() == 0) {
            query = DynamicQueryFactory.insertInstance("CUSTOM_FIELDS");
            query.insertColumn("HANDLE", "CTCBO:*");
            query.insertColumn("ATTRIBUTE", "PASSWORDS_ENCODED");
            query.insertColumn("VALUE", "TRUE");
            dataSource.executeUpdate(query);
        }
    }

    @Override
    public void update(SiteDO object) throws InvalidObjectVersionException, InvalidFieldException, BusinessException {
        // Same time zone rule as create; update leaves the local flag and type untouched.
        String[] tzs = TimeZoneHandler.getAvailableIDs();
        boolean found = false;
        for (String tz : tzs) {
            if (tz.equals(object.getTimeZone())) {
                found = true;
            }
        }
        if (!found) {
            throw new TimeZoneNotSupportedDomainException(object.getTimeZone());
        }
        // Generate the Base64-encoded representation of the password before
        // storage
        if (!Utils.isEmpty(object.getPassword())) {
            try {
                // The object must carry the plain password, as the read methods return it, or the
                // value is encoded twice.
                checkAndAddPasswordsEncodedRecord();
                object.setPassword(EncryptionHelper.base64Encode(object.getPassword().getBytes("UTF-8")));
            } catch (UnsupportedEncodingException e) {
                Logger.getLogger(LoggingCategory.LOCALIZATION.getName()).severe(e.getMessage());
            }
        }
        super.update(object);
    }

    @Override
    public SiteDO readById(Object id) {
        // The object comes back with its password decoded from Base64 into a UTF-8 string.
        SiteDO result = super.readById(id);
        // We decode the password AFTER reading it, so we do not have to deal
        // with the encoded version of it
        if (!Utils.isEmpty(result.getPassword())) {
            try {
                result.setPassword(new String(EncryptionHelper.base64Decode(result.getPassword()), "UTF-8"));
            } catch (UnsupportedEncodingException e) {
                Logger.getLogger(LoggingCategory.LOCALIZATION.getName()).severe(e.getMessage());
            }
        }
        return result;
    }

    @Override
    public Collection<SiteDO> readByExample(SiteDO example, DomainFilterType... filters) {
        Collection<SiteDO> result = super.readByExample(example, filters);
        // We decode the password AFTER reading it, so we do not have to deal
        // with the encoded version of it
        try {
            // Decodes each site in place; entries with a null or empty password are left as they
            // are.
            for (SiteDO siteDO : result) {
                if (!Utils.isEmpty(siteDO.getPassword())) {
                    siteDO.setPassword(new String(EncryptionHelper.base64Decode(siteDO.getPassword()), "UTF-8"));
                }
            }
        } catch (UnsupportedEncodingException e) {
            Logger.getLogger(LoggingCategory.LOCALIZATION.getName()).severe(e.getMessage());
        }
        return result;
    }

    public BODataSource getDataSource() {
        return dataSource;
    }

    /**
     * Must be set before a create or update with a non-empty password.
     */
    public void setDataSource(BODataSource dataSource) {
        this.dataSource = dataSource;
    }
}
