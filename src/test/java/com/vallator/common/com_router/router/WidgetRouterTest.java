/*
 * Tests WidgetRouter, which keys each registered widget by its simple class name and hands back a
 * proxy from register. The proxy looks up the widget for that name on each call, so it follows
 * later registrations under the same name. After unRegister, calls through the proxy reach no
 * widget and throw nothing.
 */
package com.vallator.common.com_router.router;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.view.ViewStub;

import com.vallator.common.com_router.widget.IWidget;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WidgetRouterTest {

    /**
     * Keeps the last refresh value so a test can see which instance a proxy call reached.
     */
    static class ClockWidget implements IWidget {
        long mExtra;

        @Override
        public void bind(ViewStub viewStub) {
        }

        @Override
        public void doRefresh(long extra) {
            mExtra = extra;
        }
    }

    /**
     * Does nothing; it only gives the router a second name to keep apart from "ClockWidget".
     */
    static class WeatherWidget implements IWidget {
        @Override
        public void bind(ViewStub viewStub) {
        }

        @Override
        public void doRefresh(long extra) {
        }
    }

    /**
     * Declares no interfaces itself, so the proxy must take IWidget from the superclass.
     */
    static class BigClockWidget extends ClockWidget {
    }

    /**
     * JUnit makes a fresh test object per test, so registrations never carry over between tests.
     */
    private final WidgetRouter mRouter = new WidgetRouter();

    @Test
    public void registerGetWidgetAndUnRegisterBySimpleClassName() {
        ClockWidget clock = new ClockWidget();
        WeatherWidget weather = new WeatherWidget();
        mRouter.register(clock);
        mRouter.register(weather);
        assertSame(clock, mRouter.getWidget("ClockWidget"));
        assertSame(weather, mRouter.getWidget("WeatherWidget"));

        mRouter.unRegister("ClockWidget");
        assertNull(mRouter.getWidget("ClockWidget"));
        assertSame(weather, mRouter.getWidget("WeatherWidget"));
    }

    @Test
    public void proxyForwardsToTheWidgetRegisteredUnderItsCodeNow() {
        ClockWidget first = new ClockWidget();
        IWidget proxy = (IWidget) mRouter.register(first);
        proxy.doRefresh(1L);
        assertEquals(1L, first.mExtra);

        ClockWidget second = new ClockWidget();
        // Same simple name as first, so it replaces first; the earlier proxy now reaches second,
        // and first stays at 1.
        mRouter.register(second);
        proxy.doRefresh(2L);
        assertEquals(2L, second.mExtra);
        assertEquals(1L, first.mExtra);

        mRouter.unRegister("ClockWidget");
        // No widget is under "ClockWidget" now, so second keeps 2.
        proxy.doRefresh(3L);
        assertEquals(2L, second.mExtra);
    }

    @Test
    public void proxyOfASubclassImplementsTheInheritedInterfaces() {
        BigClockWidget bigClock = new BigClockWidget();
        IWidget proxy = (IWidget) mRouter.register(bigClock);
        proxy.doRefresh(4L);
        assertEquals(4L, bigClock.mExtra);
    }
}
