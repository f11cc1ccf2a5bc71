/*
 * Contract for adding and removing a route name mapped to a class.
 */
package com.vallator.common.com_router.api;

public interface IRouterManager {
    /**
     * 路由注册
     */
    void register(String router, Class<?> target);
    /**
     * 路由移除
     */
    void unregister(String router);

}
