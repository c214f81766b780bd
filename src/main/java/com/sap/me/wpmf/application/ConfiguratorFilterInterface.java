package com.sap.me.wpmf.application;

import com.sap.me.wpmf.PodConfiguration;

/**
 * Specifies an utility bean for modifying a PodConfiguration dynamically
 */
public interface ConfiguratorFilterInterface {

    /**
     * A name of the bean in JSF Job Config file
     */
    public static final String FILTER_BEAN_NAME = "podConfiguratorFilterBean";

    /**
     * Modifies the POD configuration object prior to being processed by a Configurator
     *
     * @param pPodConfiguration the POD configuration
     */
    public void modifyPodConfiguration(PodConfiguration pPodConfiguration);
}
