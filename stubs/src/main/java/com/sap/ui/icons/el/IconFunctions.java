package com.sap.ui.icons.el;

/** Stand-in for the icon library of the UI component library (no registry serves it): an icon is a PNG file of its collection under the webapp's icons folder. */
public final class IconFunctions {

    private IconFunctions() {
    }

    public static String getIconUrl(String collectionId, String iconId) {
        return "/icons/" + collectionId + "/" + iconId + ".png";
    }
}
