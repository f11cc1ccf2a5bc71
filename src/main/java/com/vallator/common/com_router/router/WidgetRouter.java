/*
 * Wraps registered widgets in dynamic proxies and sends each proxy call to whichever widget is
 * stored under that widget's simple class name. invoke resolves the proxy to a code through
 * mProxyMap, then the code to a widget through mWidgetMap, so after unRegister the existing
 * proxies return null instead of calling the widget.
 */
package com.vallator.common.com_router.router;

import com.vallator.common.com_router.widget.IWidget;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * desc   :widget动态代理
 */
public class WidgetRouter implements InvocationHandler {

    /**
     * Keyed by simple class name: a later widget whose class shares that name replaces the earlier
     * one for all of its proxies.
     */
    private Map<String, IWidget> mWidgetMap = new LinkedHashMap<>();

    /**
     * Proxy to the widget code it was made for; by identity, as the proxy's own hashCode goes
     * through invoke.
     */
    private Map<Object, String> mProxyMap = new IdentityHashMap<>();


    /**
     * 注册
     */
    public Object register(IWidget widget) {
        mWidgetMap.put(widget.getClass().getSimpleName(), widget);
        return create(widget);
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
        String widgetCode = mProxyMap.get(o);
        Object widget = mWidgetMap.get(widgetCode);
        if (widget != null) {
            // Exceptions thrown by the target come back wrapped in InvocationTargetException by
            // reflection.
            return method.invoke(widget, objects);
        }
        return null;
    }

    private Object create(IWidget widget) {
        // The interfaces of the class and of its superclasses, each once.
        Set<Class<?>> interfaces = new LinkedHashSet<>();
        // getInterfaces lists only interfaces declared directly, hence the walk up the superclass
        // chain.
        for (Class<?> clz = widget.getClass(); clz != null; clz = clz.getSuperclass()) {
            interfaces.addAll(Arrays.asList(clz.getInterfaces()));
        }
        Object proxy = Proxy.newProxyInstance(widget.getClass().getClassLoader(),
                interfaces.toArray(new Class<?>[0]),
                this
        );
        mProxyMap.put(proxy, widget.getClass().getSimpleName());
        return proxy;
    }
}
