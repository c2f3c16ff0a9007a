/*
 * Pairs a notification's correlator with the schema's SmsMessage. The message is stored as given,
 * so its text is read through getSmsMessage().getMessage().
 */
package garvaza.px_spec_v2_1.components.common.sms;

import org.csapi.schema.parlayx.sms.v2_2.SmsMessage;

/**
 * A received SMS with the correlator of its notification.
 */
public class SmsMessageInfoBean {

    private String correlator;
    private SmsMessage smsMessage;

    public SmsMessageInfoBean(String correlator, SmsMessage smsMessage) {
        this.correlator = correlator;
        this.smsMessage = smsMessage;
    }

    public String getCorrelator() {
        return correlator;
    }

    public SmsMessage getSmsMessage() {
        return smsMessage;
    }

}
