package com.sap.me.wpmf.util;

import com.sap.me.frame.Utils;
import com.sap.me.frame.utils.I18nUtility;
import com.sap.me.wpmf.MessageDisplayType;
import com.sap.me.wpmf.MessageEvent;
import com.sap.me.wpmf.MessageFamily;
import com.sap.me.wpmf.MessageType;
import com.sap.me.wpmf.MessagesListenerInterface;
import com.sap.me.wpmf.MessagesPluginInterface;
import com.sap.me.wpmf.PluginEventManagerInterface;
import com.sap.me.wpmf.PluginInterface;

import java.util.HashMap;
import java.util.Map;
import java.util.MissingResourceException;

import javax.faces.component.UIComponent;

/**
 * MessageHandler handles messages for plug-ins.
 */
public class MessageHandler {

    /**
     * Handles the message specified by the key.
     *
     * @param messageKey
     *                   - the key of the message/text. (required);
     * @param messageParams
     *                   - the parameters of the message/text. (optional);
     * @param messageType
     *                   - the type of message(can be null), default value is MessageType.INFO.
     */
    static public void handle(String messageKey, Map<String, Object> messageParams, MessageType messageType) {
        MessageEvent event = generateMessageEvent(messageKey, messageParams, messageType, null);
        // A blank key or a missing source fires nothing.
        if (event == null) {
            return;
        }

        fireMessageEvent(event);
    }

    /**
     * Handles the message specified by the key and plugin.
     *
     * @param messageKey
     *                   - the key of the message/text. (required);
     * @param messageParams
     *                   - the parameters of the message/text. (optional);
     * @param messageType
     *                   - the type of message(can be null), default value is MessageType.INFO.
     * @param plugin
     *                   - The plug-in as the source of the message event.(Required if the layout
     *                   is specified on the plug-in, not required for pod message).
     */
    static public void handle(String messageKey, Map<String, Object> messageParams, MessageType messageType, PluginInterface plugin) {
        MessageEvent event = generateMessageEvent(messageKey, messageParams, messageType, plugin);
        if (event == null) {
            return;
        }

        fireMessageEvent(event);
    }

    static public void clear() {
        clear(false);
    }
    /**
     * Clears all messages in message panel.
     */
    static public void clear(boolean required) {
        MessageEvent event = new MessageEvent(FacesUtility.getSessionMapValue("frameworkManagerBean"));
        event.setMessageDisplayType(MessageDisplayType.CLEAR);
        event.setMessageFamily(MessageFamily.PODMESSAGE);
        event.setClearRequired(required);
        fireMessageEvent(event);
    }

    /**
     * Clears all messages for the plugin specified in message panel.
     *
     * @param plugin
     *                   - the plug-in in which the layout is specified.
     */
    static public void clear(PluginInterface plugin) {
        // Without a plugin this falls back to a pod-wide clear with required set to false.
        if (plugin == null) {
            clear();
            return;
        }
        MessageEvent event = new MessageEvent(plugin);
        event.setMessageDisplayType(MessageDisplayType.CLEAR);
        event.setMessageFamily(MessageFamily.PLUGINMESSAGE);
        event.setPluginClass(plugin.getClass());
        event.setPluginMessageLayout(plugin.getPluginMessageLayout());
        fireMessageEvent(event);
    }

    static public void processMessageEventQueue(PluginInterface plugin, UIComponent matrixLayout, boolean podMessage) {
        // The session bean is preferred; beforeLoad runs only on an instance resolved from the
        // expression.
        MessagesPluginInterface mp = (MessagesPluginInterface)FacesUtility.getSessionMapValue("messagesPlugin");
        if (mp == null) {
            mp = (MessagesPluginInterface)FacesUtility.resolveExpression("#{messagesPlugin}");
            if (mp != null) {
                try {
                    ((PluginInterface)mp).beforeLoad();
                } catch (Exception ex) {
                    // A failing beforeLoad is logged and the queue is still processed.
                    FacesUtility.log("processMessageEventQueue: " + ex.getMessage());
                }
            }
        }
        if (mp != null) {
            mp.processMessageEventQueue(plugin, matrixLayout, podMessage);
        }
    }

    /**
     * Returns null, and adds nothing to the faces context, when the key is blank or there is no
     * event source; otherwise the event carries the resolved text.
     */
    static public MessageEvent generateMessageEvent(String messageKey, Map<String, Object> messageParams, MessageType messageType, PluginInterface plugin) {
        if (Utils.isBlank(messageKey)) {
            return null;
        }

        MessageType msgType = messageType;
        if (msgType == null) {
            msgType = MessageType.INFO;
        }

        HashMap<String, Object> params = null;
        if (messageParams != null) {
            // A HashMap is passed through as the same object, so the caller's map goes to
            // I18nUtility; other Map types are copied first.
            if (messageParams instanceof HashMap) {
                params = (HashMap<String, Object>) messageParams;
            } else {
                params = new HashMap<String, Object>(messageParams);
            }
        }

        // get either information message or error message; keys ending in .simple use the error message
        String typeMsg = "ERROR_MESSAGE";
        // ERROR messages and any key ending in ".simple" resolve as ERROR_MESSAGE; every other
        // type, including the INFO default, uses INFORMATION_MESSAGE.
        if (!msgType.equals(MessageType.ERROR) && !messageKey.endsWith(".simple")) {
            typeMsg = "INFORMATION_MESSAGE";
        }
        String text = null;
        try {
            // First, assume it is a message catalog key. (which is acceptable scenario)
            text = I18nUtility.i18nizeMessageText(messageKey, params, typeMsg);
        } catch (MissingResourceException mrE) {
            // A key missing from the catalog is shown as literal text.
            text = messageKey;
        }

        Object source = plugin;
        if (source == null) {
            source = FacesUtility.getSessionMapValue("frameworkManagerBean");
        }
        // With neither a plugin nor a session "frameworkManagerBean" there is no event source, so
        // the message is dropped.
        if (source == null) {
            return null;
        }

        // Runs only after a source is found; plugin may be null here for pod messages.
        FacesUtility.addMessageToContext(msgType, plugin, text, null);

        // build the message event
        MessageEvent event = new MessageEvent(source);
        MessageFamily msgFamily = MessageFamily.PODMESSAGE;
        UIComponent messageLayout = null;
        if (plugin != null) {
            event.setPluginClass(plugin.getClass());
            messageLayout = plugin.getPluginMessageLayout();
            msgFamily = MessageFamily.PLUGINMESSAGE;
        }
        event.setMessageFamily(msgFamily);
        event.setPluginMessageLayout(messageLayout);
        event.setMessageType(msgType);
        // The key field holds the resolved text, not the original key.
        event.setMessageKey(text);
        event.setMessageDisplayType(MessageDisplayType.PANEL);
        return event;
    }

    static public void fireMessageEvent(MessageEvent event) {
        PluginEventManagerInterface pluginEventManager =
            (PluginEventManagerInterface)FacesUtility.getSessionMapValue("pluginEventManagerBean");
        // The session must hold "pluginEventManagerBean"; a missing bean throws
        // NullPointerException here.
        pluginEventManager.fireEvent(event, MessagesListenerInterface.class, "processMessage");
    }

}
