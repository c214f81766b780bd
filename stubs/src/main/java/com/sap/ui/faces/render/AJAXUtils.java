package com.sap.ui.faces.render;

/** Stand-in for the UI component library the web framework builds on (no registry serves it): the called members only, on the JSF API. */
public final class AJAXUtils {

    private static final String KEY = AJAXUtils.class.getName();

    private AJAXUtils() {
    }

    /** The components and scripts queued for the partial answer of the current request. */
    @SuppressWarnings("unchecked")
    private static java.util.List<Object> updates() {
        java.util.Map<String, Object> req = javax.faces.context.FacesContext.getCurrentInstance()
            .getExternalContext().getRequestMap();
        java.util.List<Object> list = (java.util.List<Object>) req.get(KEY);
        if (list == null) {
            list = new java.util.ArrayList<Object>();
            req.put(KEY, list);
        }
        return list;
    }

    public static boolean add(Object componentOrScript) {
        return !updates().contains(componentOrScript) && updates().add(componentOrScript);
    }

    public static boolean remove(Object componentOrScript) {
        return updates().remove(componentOrScript);
    }

    public static boolean contains(Object componentOrScript) {
        return updates().contains(componentOrScript);
    }

    public static boolean containsAll(Object[] componentsOrScripts) {
        return updates().containsAll(java.util.Arrays.asList(componentsOrScripts));
    }

    public static java.util.List<Object> getUpdates() {
        return java.util.Collections.unmodifiableList(updates());
    }
}
