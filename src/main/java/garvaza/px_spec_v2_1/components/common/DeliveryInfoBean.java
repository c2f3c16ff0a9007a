/*
 * Copies the address and delivery status out of either the SMS schema's or the multimedia
 * messaging schema's DeliveryInformation, so one bean type carries receipts from both services
 * together with the notification's correlator.
 */
package garvaza.px_spec_v2_1.components.common;

/**
 * A delivery receipt of an SMS or multimedia message.
 */
public class DeliveryInfoBean {

    private String correlator;
    private String address;
    private String deliveryStatus;

    /**
     * The schema object must not be null, because its getters are called at once; only its two
     * strings are kept, not the object itself.
     */
    public DeliveryInfoBean(String correlator, org.csapi.schema.parlayx.sms.v2_2.DeliveryInformation deliveryInformation) {
        this.correlator = correlator;
        this.address = deliveryInformation.getAddress();
        this.deliveryStatus = deliveryInformation.getDeliveryStatus();
    }

    public DeliveryInfoBean(String correlator, org.csapi.schema.parlayx.multimedia_messaging.v2_4.DeliveryInformation deliveryInformation) {
        this.correlator = correlator;
        this.address = deliveryInformation.getAddress();
        this.deliveryStatus = deliveryInformation.getDeliveryStatus();
    }

    public String getCorrelator() {
        return correlator;
    }

    public String getAddress() {
        return address;
    }

    public String getDeliveryStatus() {
        return deliveryStatus;
    }

}
