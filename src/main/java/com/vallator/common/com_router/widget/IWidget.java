package com.vallator.common.com_router.widget;

import android.view.ViewStub;

/**
 * desc   :widget继承类
 */

public interface IWidget {

    /**
     * Implementations receive a ViewStub in bind and a long extra in doRefresh.
     */
    void bind(ViewStub viewStub);

    /**
     * 刷新
     * @param extra 扩展类
     */
    void doRefresh(long extra);
}
