package com.vallator.common.com_router.router;

import com.vallator.common.com_router.widget.IWidget;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * desc   :widget动态代理
 */
public class WidgetRouter implements InvocationHandler {

    /**
     * Keys are simple class names, so widget classes sharing a simple name in different packages
     * overwrite each other.
     */
    private Map<String, IWidget> mWidgetMap = new LinkedHashMap<>();


    /**
     * 注册
     */
    public void register(IWidget widget) {
        // Registering the same class again replaces the earlier instance; unRegister takes the
        // simple class name.
        mWidgetMap.put(widget.getClass().getSimpleName(), widget);
        create(widget);
    }

    /**
     * 移除
     */
    public void unRegister(String widgetCode) {
        mWidgetMap.remove(widgetCode);
    }

    public Object getWidget(String widgetCode) {
        return mWidgetMap.get(widgetCode);
    }


    @Override
    public Object invoke(Object o, Method method, Object[] objects) throws Throwable {
        String widgetCode = o.getClass().getSimpleName();
        Object widget = mWidgetMap.get(widgetCode);
        if (widget != null) {
            // Forwards the call to the registered widget; a missing key returns null instead of
            // throwing.
            return method.invoke(widget, objects);
        }
        return null;
    }

    private void create(IWidget widget) {

        Proxy.newProxyInstance(widget.getClass().getClassLoader(),
                new Class[]{widget.getClass()},
                this
        );
    }
}
