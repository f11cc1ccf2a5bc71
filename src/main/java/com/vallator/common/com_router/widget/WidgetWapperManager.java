/*
 * Process-wide registry mapping widget codes to classes and building a fresh instance of one on
 * request. The single instance lives in a holder class, so it is created once on first
 * getInstance.
 */
package com.vallator.common.com_router.widget;

import android.content.Context;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * desc   :widget管理类
 */
public class WidgetWapperManager implements IWidgetSourceManager {

    /**
     * Values are expected to be Class objects, since getWidgetInstance casts them.
     */
    private Map<String, Object> mWidgetMap = new LinkedHashMap<>();

    private static class WidgetSourceManagerHolder {
        private static WidgetWapperManager instance = new WidgetWapperManager();
    }

    private WidgetWapperManager() {
    }

    public static WidgetWapperManager getInstance() {
        return WidgetSourceManagerHolder.instance;
    }

    /**
     * 注册
     */
    @Override
    public void add(String widgetCode, Object widget) {
        mWidgetMap.put(widgetCode, widget);
    }

    /**
     * 移除
     */
    @Override
    public void remove(String widgetCode) {
        mWidgetMap.remove(widgetCode);
    }

    /**
     * 获取
     */
    @Override
    public Object getWidget(String widgetCode) {
        return mWidgetMap.get(widgetCode);
    }

    /**
     * 获取实例
     */
    @Override
    public <T> T getWidgetInstance(String widgetCode, Context mContext) {
        //获取已注册的类
        Object widget = getWidget(widgetCode);
        if (widget == null) {
            return null;
        } else {
            // A non-Class value added under this code fails here with an uncaught
            // ClassCastException.
            Class<?> clz = (Class<?>) widget;
            try {
                // Needs a constructor declared with exactly one Context parameter; setAccessible
                // below allows it to be private.
                Constructor constructor = clz.getDeclaredConstructor(Context.class);
                constructor.setAccessible(true);
                return (T)constructor.newInstance(mContext);
            } catch (NoSuchMethodException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InstantiationException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            }
        }
        // Any reflection failure above is printed and ends here as null, the same as an unknown
        // code.
        return null;
    }
}
