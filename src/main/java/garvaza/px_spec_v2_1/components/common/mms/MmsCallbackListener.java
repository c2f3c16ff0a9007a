/*
 * Declares the two multimedia message callbacks the application implements: one for a received
 * message and one for a delivery receipt, each passed as a bean holding its correlator.
 */
package garvaza.px_spec_v2_1.components.common.mms;

import garvaza.px_spec_v2_1.components.common.DeliveryInfoBean;

/**
 * Implemented by the application to receive multimedia message notifications.
 */
public interface MmsCallbackListener {

    void notifyMessageReception(MmsMessageInfoBean mmsMessageInfoBean);

    void notifyMessageDeliveryReceipt(DeliveryInfoBean deliveryInfoBean);

}
