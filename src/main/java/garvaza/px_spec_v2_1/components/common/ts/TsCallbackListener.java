/*
 * Declares the terminal status callbacks. A notification passes only a list, so the correlator
 * travels in each TsInfoBean.
 */
package garvaza.px_spec_v2_1.components.common.ts;

import java.util.List;

/**
 * Implemented by the application to receive terminal status notifications.
 */
public interface TsCallbackListener {

    void statusNotification(List<TsInfoBean> tsInfoBeanList);

    void statusError(TsServiceErrorInfoBean tsServiceErrorInfoBean);

    void statusEnd(String correlator);

}
