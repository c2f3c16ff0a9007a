/*
 * Pairs a notification's correlator with the schema's MessageReference for a received multimedia
 * message.
 */
package garvaza.px_spec_v2_1.components.common.mms;

import org.csapi.schema.parlayx.multimedia_messaging.v2_4.MessageReference;

/**
 * A received multimedia message, with the correlator of its notification.
 */
public class MmsMessageInfoBean {

    private String correlator;
    private MessageReference messageReference;

    public MmsMessageInfoBean(String correlator, MessageReference messageReference) {
        this.correlator = correlator;
        // The reference is stored as given, so the message identifier and other details are read
        // through getMessageReference.
        this.messageReference = messageReference;
    }

    public String getCorrelator() {
        return correlator;
    }

    public MessageReference getMessageReference() {
        return messageReference;
    }

}
