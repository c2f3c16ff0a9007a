/*
 * Declares the terminal location callbacks: a notification with its correlator, per-terminal beans
 * and direction, an error, and the end of a notification by correlator.
 */
package garvaza.px_spec_v2_1.components.common.tl;

import java.util.List;

/**
 * Implemented by the application to receive terminal location notifications.
 */
public interface TlCallbackListener {

    void locationNotification(String correlator, List<ExtendedLocationInfoBean> extendedLocationInfoBeanList, Criteria criteria);

    void locationError(TlServiceErrorInfoBean tlServiceErrorInfoBean);

    void locationEnd(String correlator);

}
