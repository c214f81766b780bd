package com.sap.me.wpmf;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * This object contains factory methods for each Java content interface and Java
 * element interface generated in the com.sap.me.wpmf package.
 */
@XmlRegistry
public class ObjectFactory {

    /**
     * Create a new new instance of PluginActivityBasicConfiguration
     * 
     */
    public PluginActivityBasicConfiguration createPluginActivityBasicConfiguration() {
        // JAXB discovers this @XmlRegistry class and can call these factory methods while
        // unmarshalling. Each call returns a new instance with default field values.
        return new PluginActivityBasicConfiguration();
    }

    /**
     * Create a new PodLayoutConfiguration instance.
     * 
     */
    public PodLayoutConfiguration createPodLayoutConfiguration() {
        return new PodLayoutConfiguration();
    }

    /**
     * Create a new PodConfiguration instance.
     * 
     */
    public PodConfiguration createPodConfiguration() {
        return new PodConfiguration();
    }

    /**
     * Create a new PodButton instance.
     * 
     */
    public PodButton createPodButton() {
        return new PodButton();
    }

    /**
     * Create a new PluginOption instance.
     * 
     */
    public PluginOption createPluginOption() {
        return new PluginOption();
    }

    /**
     * Create a new PodButtonZone instance.
     * 
     */
    public PodButtonZone createPodButtonZone() {
        return new PodButtonZone();
    }

    /**
     * Create a new CustomPodConfiguration instance.
     * 
     */
    public CustomPodConfiguration createCustomPodConfiguration() {
        // A type added to this package that JAXB should create through this registry needs its own
        // create method here.
        return new CustomPodConfiguration();
    }

    /**
     * Create a new PluginActivityConfiguration instance.
     * 
     */
    public PluginActivityConfiguration createPluginActivityConfiguration() {
        return new PluginActivityConfiguration();
    }

    /**
     * Create a new PluginActivityKeyData instance.
     * 
     */
    public PluginActivityKeyData createPluginActivityKeyData() {
        return new PluginActivityKeyData();
    }

}
