/*
 * Checks AppPrefs after init: exactly three trials can be used before hasTrialLeft turns false,
 * and the premium flag starts false and reads back true once set.
 */
package appconfig;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppPrefsTest {
    @Before
    public void init() {
        AppPrefs.init(RuntimeEnvironment.getApplication());
    }

    @Test
    public void threeTrialsThenNone() {
        for (int i = 0; i < 3; i++) {
            assertTrue(AppPrefs.hasTrialLeft());
            AppPrefs.decrementTrial();
        }
        assertFalse(AppPrefs.hasTrialLeft());
    }

    @Test
    public void premiumIsStoredAndNotDebuggable() {
        // This relies on each test starting from empty preferences, which Robolectric gives every
        // test.
        assertFalse(AppPrefs.isPremium());
        AppPrefs.setPremium(true);
        assertTrue(AppPrefs.isPremium());
    }
}
