/*
 * Tests the WidgetWapperManager singleton, which maps a code to a class and builds a new instance
 * from that class's Context constructor. getWidgetInstance gives null when the code is unknown or
 * the class has no such constructor.
 */
package com.vallator.common.com_router.widget;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.content.Context;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WidgetWapperManagerTest {

    /**
     * Public Context constructor: the plain case.
     */
    static class ClockWidget {
        final Context mContext;

        public ClockWidget(Context context) {
            mContext = context;
        }
    }

    static class WeatherWidget {
        final Context mContext;

        /**
         * Private, yet the test still expects an instance, so the manager must open private
         * constructors.
         */
        private WeatherWidget(Context context) {
            mContext = context;
        }
    }

    /**
     * Has only the default constructor, so building it by Context must give null.
     */
    static class NoContextWidget {
    }

    /**
     * The singleton lives across tests, which is why tearDown removes every code the tests add.
     */
    private final WidgetWapperManager mManager = WidgetWapperManager.getInstance();
    private final Context mContext = RuntimeEnvironment.getApplication();

    @After
    public void tearDown() {
        mManager.remove("clock");
        mManager.remove("weather");
        mManager.remove("noContext");
    }

    @Test
    public void buildsEachAddedClassWithTheContextUntilRemoved() {
        mManager.add("clock", ClockWidget.class);
        mManager.add("weather", WeatherWidget.class);
        ClockWidget clock = mManager.getWidgetInstance("clock", mContext);
        WeatherWidget weather = mManager.getWidgetInstance("weather", mContext);
        assertSame(mContext, clock.mContext);
        assertSame(mContext, weather.mContext);

        mManager.remove("clock");
        // After remove the code is unknown again.
        assertNull(mManager.getWidgetInstance("clock", mContext));
    }

    @Test
    public void unknownCodeAndClassWithoutContextConstructorGiveNull() {
        mManager.add("noContext", NoContextWidget.class);
        assertNull(mManager.getWidgetInstance("unknown", mContext));
        assertNull(mManager.getWidgetInstance("noContext", mContext));
    }
}
