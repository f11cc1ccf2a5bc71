/*
 * Empty marker interface; it declares no methods for implementers.
 */
package com.vallator.common.com_router.widget;

public interface IWidgetWapper {
}
