package com.sap.me.wpmf.application;

import com.sap.me.wpmf.FrameworkPhaseListener;

/**
 * The framework's phase listener with the application's request handler (POD_ID names the POD's configuration
 * bean); declared in the webapp's faces-config.xml.
 */
public class ApplicationPhaseListener extends FrameworkPhaseListener {

    private static final long serialVersionUID = 1L;

    public ApplicationPhaseListener() {
        super(new ApplicationRequestHandler());
    }
}
