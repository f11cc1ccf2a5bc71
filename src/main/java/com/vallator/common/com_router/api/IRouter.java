/*
 * Marker interface with no methods that router types can implement.
 */
package com.vallator.common.com_router.api;

public interface IRouter {

}
