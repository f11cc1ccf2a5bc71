/*
 * Contract for components that expose a single init step.
 */
package com.vallator.common.com_router.api;

public interface IProvider {
    /**
     * 初始化
     */
    void init();
}
