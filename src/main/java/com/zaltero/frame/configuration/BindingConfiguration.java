package com.zaltero.frame.configuration;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * The interceptors bound to one method pattern of a service. They are kept in ascending order of
 * {@link InterceptorConfiguration#getOrder()}; interceptors of equal order keep the order in
 * which they were added.
 */
public class BindingConfiguration {

    private static final Comparator<InterceptorConfiguration> BY_ORDER = new Comparator<InterceptorConfiguration>() {
        @Override
        public int compare(InterceptorConfiguration one, InterceptorConfiguration another) {
            return Integer.compare(one.getOrder(), another.getOrder());
        }
    };

    private List<InterceptorConfiguration> interceptors = new ArrayList<InterceptorConfiguration>();

    /**
     * @return the bound interceptors, read-only
     */
    public Collection<InterceptorConfiguration> getInterceptors() {
        return Collections.unmodifiableList(interceptors);
    }

    /**
     * Adds interceptors to the binding. An interceptor configuration that is already bound (the
     * same object) is not added twice.
     *
     * @param configurations interceptor configurations
     */
    public void addInterceptors(Collection<InterceptorConfiguration> configurations) {
        for (InterceptorConfiguration configuration : configurations) {
            if (!interceptors.contains(configuration)) {
                interceptors.add(configuration);
            }
        }
        Collections.sort(interceptors, BY_ORDER);
    }

    /**
     * Replaces the bound interceptors.
     *
     * @param configurations interceptor configurations
     */
    public void replaceInterceptors(Collection<InterceptorConfiguration> configurations) {
        interceptors = new ArrayList<InterceptorConfiguration>();
        addInterceptors(configurations);
    }

    /**
     * Makes this binding hold the interceptors of another one. The interceptor configurations
     * themselves are shared, not copied.
     *
     * @param other the binding to copy
     */
    public void copyFrom(BindingConfiguration other) {
        interceptors = new ArrayList<InterceptorConfiguration>(other.interceptors);
    }
}
