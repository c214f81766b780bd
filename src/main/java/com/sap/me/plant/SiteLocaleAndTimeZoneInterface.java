package com.sap.me.plant;

import com.sap.me.frame.domain.BusinessException;

import java.util.Locale;

/**
 * Gives information about supported site locales and time zones.
 *
 */
public interface SiteLocaleAndTimeZoneInterface {

    /**
     * @return A sorted list of all supported site locales. If the list
     *         cannot be generated, a BusinessException is thrown.
     */
    public Locale[] getSupportedSiteLocales() throws BusinessException;

    /**
     * @return A sorted list of all ids of supported time zones.
     * @throws BusinessException When information about the supported time zones cannot be generated.
     */
    public String[] getSupportedSiteTimeZones() throws BusinessException;

    /**
     * Declares no checked exception, unlike the two listing methods, so callers get no
     * BusinessException from it.
     */
    public String findTimeZoneBySite(String site);
}
