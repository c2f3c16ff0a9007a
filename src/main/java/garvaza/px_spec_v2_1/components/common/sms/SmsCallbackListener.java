/*
 * Declares the two SMS callbacks the application implements: one for a received message and one
 * for a delivery status, each passed as a bean holding its correlator.
 */
package garvaza.px_spec_v2_1.components.common.sms;

import garvaza.px_spec_v2_1.components.common.DeliveryInfoBean;

/**
 * Implemented by the application to receive SMS notifications.
 */
public interface SmsCallbackListener {

    void notifySmsReception(SmsMessageInfoBean smsMessageInfoBean);

    void notifySmsDeliveryStatus(DeliveryInfoBean deliveryInfoBean);

}
