package com.zaltero.frame.configuration;

/**
 * The configuration of an interceptor. It is configured like a service (class, parent,
 * properties); its order sorts it among the interceptors of the same binding.
 *
 * @see BindingConfiguration
 */
public class InterceptorConfiguration extends ServiceConfiguration {

    private int order;

    /**
     * @return the position among the interceptors of a binding; 0 unless set
     */
    public int getOrder() {
        return order;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    /**
     * Besides the inherited values, an interceptor configuration without a name (a binding that
     * refers to a named interceptor) takes the name of its parent, and one without a module id
     * (an interceptor declared inside a binding) takes the module id of its parent, so that it
     * has a fully qualified name.
     */
    @Override
    public void setParent(ServiceConfiguration parent) {
        if (getName() == null) {
            setName(parent.getName());
        }
        if (getModuleId() == null) {
            setModuleId(parent.getModuleId());
        }
        super.setParent(parent);
    }
}
