/*
 * Single-method callback that receives an Android Message when called.
 */
package com.vallator.common.com_router.event;

import android.os.Message;

public interface Event {
    void call(Message message);
}
