package com.sap.me.security;

import java.security.Principal;

public interface MEPrincipal extends Principal {

    /**
     * Gets the site for this principal.
     * @return the site of this principal.
     */
    public String getSite();
}
