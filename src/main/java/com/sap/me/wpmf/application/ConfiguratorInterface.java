package com.sap.me.wpmf.application;

import java.util.List;

/**
 * The interface implemented by all classes used to configure the
 * shell windows, panels, and other visual elements.
 */

public interface ConfiguratorInterface {

    /**
     *  returns the exceptions thrown in this configurator.
     */

    public List<Throwable> getExceptions();

}
