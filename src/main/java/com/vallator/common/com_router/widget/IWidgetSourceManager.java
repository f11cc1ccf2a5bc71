/*
 * Stores objects by widget code and builds widget instances from them with a Context.
 */
package com.vallator.common.com_router.widget;

import android.content.Context;

public interface IWidgetSourceManager {
    void add(String widgetCode, Object widget);
    void remove(String widgetCode);
    Object getWidget(String widgetCode);
    <T> T getWidgetInstance(String widgetCode, Context mContext);
}
